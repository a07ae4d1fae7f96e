package com.core;

/**
 * A numbered action; kind 13 is handed to the download request helper (ComponentHelper) with a
 * download and carries no behaviour of its own there.
 */
public final class IndexedAction {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }
}
