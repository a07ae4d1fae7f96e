// Stand-in for an obfuscated deferred view update.
package com.view;

public interface PendingUpdate {
    void perform();
}
