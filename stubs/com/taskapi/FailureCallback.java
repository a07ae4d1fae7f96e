// Stand-in for Play services' OnFailureListener (renamed).
package com.taskapi;

public interface FailureCallback {
    void onFailure(Exception e);
}
