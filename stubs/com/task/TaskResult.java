// Stand-in for an obfuscated task result receiver: passes the delivered value on.
package com.task;

public interface TaskResult {
    void deliver(Object value);
}
