// Stand-in for kotlin-reflect's KotlinType (renamed): a type by name.
package com.types;

public final class TypeRef {
    public final String name;

    public TypeRef(String name) {
        this.name = name;
    }
}
