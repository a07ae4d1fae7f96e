package com.solrenix.film.sb.data;

import com.c.marketing.base.ItemInfo;

/** A marketing placement on the shelf pages. */
public class ItemUnit extends ItemInfo {
    public ItemUnit(String key) {
        super(key);
    }
}
