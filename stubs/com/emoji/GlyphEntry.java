// Stand-in for emoji2's TypefaceEmojiRasterizer (renamed): glyph index into the repo's metadata list.
package com.emoji;

import com.flatbuf.GlyphInfo;
import com.flatbuf.MetadataList;
import com.talrolio.ComponentHelper;

public final class GlyphEntry {
    private final ComponentHelper repo;
    public final int index;

    public GlyphEntry(ComponentHelper repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public GlyphInfo getInfo() {
        return ((MetadataList) repo.holder).item(index);
    }
}
