package com.dralafen;

import com.c.data.AppConfig;
import com.c.data.Doh;
import com.c.data.TabGroup;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * DNS-over-HTTPS choices with the selected one (kept in MMKV), and the app configuration the server sent last.
 */
public final class DohRegistry {
    public static final DohRegistry INSTANCE = new DohRegistry();
    // The choices: the system resolver (the default), and the DoH endpoint (RFC 8484) of the app's API server, at the
    // API host of the settings as it is when read.
    public static final List<Doh> entries = new AbstractList<Doh>() {
        @Override
        public Doh get(int index) {
            return index == 0 ? new Doh("system", "系统", "", null)
                    : new Doh("api", "API", MmkvSettings.INSTANCE.getLastTxtDomain() + "dns-query", null);
        }

        @Override
        public int size() {
            return 2;
        }
    };
    // AppUtils reads slot 2 (selectedId); the first two slots belong to settings outside this slice.
    public static final KProperty[] properties = {null, null,
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(DohRegistry.class, "selectedId", "getSelectedId()Ljava/lang/String;", 0))};
    public static final com.prefs.StyledAttributes selectedId = MmkvCodecs.stringCodec("system");
    public static final Shared shared = new Shared();
    // Used while the server has sent no tab list: one group without tabs.
    public static final List<TabGroup> defaultRankingQuery = Collections.singletonList(new TabGroup(Collections.emptyList(), ""));
    public static final List<TabGroup> defaultReleaseQuery = Collections.singletonList(new TabGroup(Collections.emptyList(), ""));

    public String getSelectedId() {
        return (String) selectedId.getValue(this, properties[2]);
    }

    /** The app configuration: read from the app data the server sent last (UserSession.appData). */
    public static final class Shared {
        private Object data;
        private AppConfig config = new AppConfig();

        public synchronized AppConfig config() {
            Object now = com.core.UserSession.INSTANCE.getAppData().getValue();
            if (now != data) {
                data = now;
                config = now == null ? new AppConfig() : (AppConfig) com.json.JsonAdapters.DEFAULT.adapter(AppConfig.class).fromJsonValue(now);
            }
            return config;
        }
    }
}
