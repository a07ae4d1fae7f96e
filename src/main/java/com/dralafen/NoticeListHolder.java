package com.dralafen;

import com.c.data.AnnouncementList;

public final class NoticeListHolder {
    public static final com.KHg.N5U[] properties;
    public static final NoticeListHolder INSTANCE = new NoticeListHolder();
    public static final com.objects.PaddingListener noticeListDelegate;

    static {
        // Property reference for noticeList. The delegate below is given AnnouncementList.class
        // and a freshly built AnnouncementList.
        com.BmH.QcT reference = new com.BmH.QcT(NoticeListHolder.class, "noticeList", "getNoticeList()Lcom/c/data/AnnouncementList;", 0);
        properties = new com.KHg.N5U[]{com.BmH.DmG.m64.hoM(reference)};
        noticeListDelegate = new com.objects.PaddingListener(AnnouncementList.class, new AnnouncementList(null, 1, null), 28);
    }
}
