// Stand-in for an obfuscated host whose component helper registers it when it starts.
package com.host;

public interface HostComponent {
    Helper getComponentHelper();

    interface Helper {
        void register(HostComponent host);
    }
}
