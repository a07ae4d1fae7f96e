// Stand-in for a Play services task listener holder (renamed): the listener and the lock its calls run under.
package com.taskapi;

public class ListenerHolder {
    public final Object lock = new Object();
    public Object listener;
}
