// Stand-in for kotlin-reflect's member-annotation collector (renamed): annotations per member signature.
package com.loader;

import java.util.HashMap;

public final class MemberCollector {
    public final HashMap entries = new HashMap();
    public Object visitorFactory;
}
