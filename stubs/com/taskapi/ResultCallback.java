// Stand-in for Play services' OnSuccessListener (renamed): gets the task's result.
package com.taskapi;

public interface ResultCallback {
    void onValue(Object result);
}
