/*
 * Holds one process-wide, insertion-ordered map with no synchronization around it.
 */
package com.dralafen;

public abstract class KeyedCache {
    public static final java.util.LinkedHashMap entries = new java.util.LinkedHashMap();
}
