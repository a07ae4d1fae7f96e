// Stand-in for kotlin-reflect's SourceElement of a binary class (renamed).
package com.source;

public final class SourceInfo {
    public final String location;

    public SourceInfo(String location) {
        this.location = location;
    }
}
