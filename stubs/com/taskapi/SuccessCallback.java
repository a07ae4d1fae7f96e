// Stand-in for Play services' OnCompleteListener (renamed): gets the finished task.
package com.taskapi;

public interface SuccessCallback {
    void onSuccess(Task task);
}
