/*
 * Persists the announcement list through a single delegate whose default is an empty
 * AnnouncementList. updateNotice replaces the whole stored value with the list it is given.
 */
package com.dralafen;

import com.c.data.AnnouncementList;

public final class NoticeListHolder {
    public static final kotlin.reflect.KProperty[] properties;
    public static final NoticeListHolder INSTANCE = new NoticeListHolder();
    public static final com.objects.PaddingListener noticeListDelegate;

    static {
        kotlin.jvm.internal.MutablePropertyReference1Impl reference = new kotlin.jvm.internal.MutablePropertyReference1Impl(NoticeListHolder.class, "noticeList", "getNoticeList()Lcom/c/data/AnnouncementList;", 0);
        properties = new kotlin.reflect.KProperty[]{com.BmH.DmG.m64.mutableProperty1(reference)};
        // The class and default instance tell the delegate what to build when nothing has been
        // stored yet.
        noticeListDelegate = new com.objects.PaddingListener(AnnouncementList.class, new AnnouncementList(null, 1, null), 28);
    }

    public static void updateNotice(java.util.List list) {
        // The list is wrapped in a new AnnouncementList and written as one value. properties[0] is
        // the only entry.
        noticeListDelegate.setValue(INSTANCE, properties[0], new AnnouncementList(list));
    }
}
