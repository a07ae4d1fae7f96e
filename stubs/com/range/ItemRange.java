// Stand-in for kotlin-reflect's Name (renamed): an identifier, or a special name written as "<...>".
package com.range;

public final class ItemRange {
    public final String name;
    public final boolean special;

    private ItemRange(String name, boolean special) {
        this.name = name;
        this.special = special;
    }

    public static ItemRange fromString(String name) { return new ItemRange(name, name.startsWith("<")); }

    @Override public String toString() { return name; }
}
