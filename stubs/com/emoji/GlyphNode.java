// Stand-in for emoji2's MetadataRepo.Node (renamed): a trie over code points.
package com.emoji;

import android.util.SparseArray;

public final class GlyphNode {
    private final SparseArray<GlyphNode> children;
    public GlyphEntry data;

    public GlyphNode(int capacity) {
        children = new SparseArray<>(capacity);
    }

    public GlyphNode get(int codepoint) { return children.get(codepoint); }

    /** Adds entry under its code points start..end. */
    public void put(GlyphEntry entry, int start, int end) {
        int codepoint = entry.getInfo().codepoint(start);
        GlyphNode node = children.get(codepoint);
        if (node == null) {
            node = new GlyphNode(1);
            children.put(codepoint, node);
        }
        if (end > start) node.put(entry, start + 1, end);
        else node.data = entry;
    }
}
