package com.app;

import com.itemtype.ItemType;

import java.util.ArrayList;
import java.util.List;

// The row kinds the app's multi-type lists know.
public final class ItemTypes {
    public static final List<ItemType> types = new ArrayList<>();

    public static ItemType[] all() {
        return types.toArray(new ItemType[0]);
    }
}
