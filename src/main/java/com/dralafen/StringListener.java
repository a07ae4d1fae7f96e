/*
 * A callback that receives a single string value through onValue.
 */
package com.dralafen;

public interface StringListener {
    void onValue(String str);
}
