// Stand-in for Play services' Task (renamed): result or exception of a finished task.
package com.taskapi;

public interface Task {
    Exception getException();

    Object getResult();
}
