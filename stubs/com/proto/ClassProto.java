// Stand-in for kotlin-reflect's ProtoBuf.Class (renamed): the class's name index.
package com.proto;

public final class ClassProto {
    private final int fqName;

    public ClassProto(int fqName) {
        this.fqName = fqName;
    }

    public int getFqName() {
        return fqName;
    }
}
