// Stand-in for kotlin-reflect's ProtoBuf.PackageFragment (renamed): the classes of a package.
package com.proto;

import java.util.List;

public final class PackageFragmentProto {
    private final List<ClassProto> classes;

    public PackageFragmentProto(List<ClassProto> classes) {
        this.classes = classes;
    }

    public List<ClassProto> getClass_List() {
        return classes;
    }
}
