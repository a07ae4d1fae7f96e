// Stand-in for kotlin-reflect's ClassId (renamed): a "pkg/Outer.Inner" class name split into package and relative name.
package com.range;

public final class RangeValues {
    public final String packageName, className;
    public final boolean local;

    private RangeValues(String packageName, String className, boolean local) {
        this.packageName = packageName;
        this.className = className;
        this.local = local;
    }

    public static RangeValues of(String string, boolean local) {
        int slash = string.lastIndexOf('/');
        return new RangeValues(slash < 0 ? "" : string.substring(0, slash).replace('/', '.'), string.substring(slash + 1), local);
    }

    @Override public boolean equals(Object o) {
        return o instanceof RangeValues && ((RangeValues) o).packageName.equals(packageName) && ((RangeValues) o).className.equals(className) && ((RangeValues) o).local == local;
    }

    @Override public int hashCode() { return (packageName.hashCode() * 31 + className.hashCode()) * 31 + (local ? 1 : 0); }

    @Override public String toString() { return packageName.isEmpty() ? className : packageName.replace('.', '/') + "/" + className; }
}
