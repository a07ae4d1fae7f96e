// Stand-in for emoji2's flatbuffer MetadataItem (renamed): field 4 is the id, field 16 the code point vector.
package com.flatbuf;

import java.nio.ByteBuffer;

public final class GlyphInfo extends Table {
    public GlyphInfo(ByteBuffer buffer, int position) {
        super(buffer, position);
    }

    public int codepoint(int index) {
        int o = offset(16);
        return o != 0 ? buffer.getInt(vector(o) + index * 4) : 0;
    }
}
