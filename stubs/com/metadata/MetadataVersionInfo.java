// Stand-in for kotlin-reflect's BinaryVersion of the metadata (renamed).
package com.metadata;

public final class MetadataVersionInfo {
    public final int[] numbers;

    public MetadataVersionInfo(int... numbers) {
        this.numbers = numbers;
    }
}
