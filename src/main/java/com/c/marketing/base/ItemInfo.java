package com.c.marketing.base;

/** One marketing placement: its key and the page an ad click opens. */
public class ItemInfo {
    public final String key;
    public String link;

    public ItemInfo(String key) {
        this.key = key;
    }
}
