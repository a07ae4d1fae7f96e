// Stand-in for emoji2's flatbuffer MetadataList (renamed): field 6 is the vector of glyph tables.
package com.flatbuf;

import java.nio.ByteBuffer;

public final class MetadataList extends Table {
    public MetadataList(ByteBuffer buffer, int position) {
        super(buffer, position);
    }

    public GlyphInfo item(int index) {
        int at = vector(offset(6)) + index * 4;
        return new GlyphInfo(buffer, at + buffer.getInt(at));
    }
}
