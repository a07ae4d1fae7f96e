// Stand-in for kotlin-metadata's NameResolver (renamed): strings and class names of a metadata string table.
package com.source;

public interface IndexedSource {
    String getString(int index);

    String getQualifiedName(int index);

    boolean isLocal(int index);
}
