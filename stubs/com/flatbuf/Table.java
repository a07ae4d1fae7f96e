// Stand-in for the FlatBuffers Table base that emoji2's metadata classes use (renamed): a table at position in buffer.
package com.flatbuf;

import java.nio.ByteBuffer;

public class Table {
    public int position;
    public ByteBuffer buffer;

    public Table(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** Offset of a field from the table start, 0 when the field is absent. */
    public int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    /** Start of the vector held by the field at fieldOffset. */
    protected int vector(int fieldOffset) {
        int at = fieldOffset + position;
        return at + buffer.getInt(at) + 4;
    }
}
