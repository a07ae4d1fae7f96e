// Stand-in for kotlin-reflect's SourceElement (renamed).
package com.descriptors;

public class SourceRef {
    public static final EmptySource NONE = new EmptySource();
}
