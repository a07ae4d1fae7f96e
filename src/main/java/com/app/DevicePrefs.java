/*
 * Singleton MMKV provider for device-level values. StartupValueFactory(11) creates the store on
 * the first getMmkv() call, and the same store is kept for the process. uuidPref is a string codec
 * with an empty default.
 */
package com.app;

import com.dralafen.MmkvCodecs;
import com.dralafen.MmkvProvider;
import com.lannodor.StartupValueFactory;
import com.prefs.StyledAttributes;
import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

// Device settings in the "device" MMKV store: the store itself and the device uuid.
public final class DevicePrefs implements MmkvProvider {
    /**
     * Property references for mmkv and the mutable uuid, in the form Kotlin hands to property
     * delegates.
     */
    public static final KProperty[] $$delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(DevicePrefs.class, "mmkv", "getMmkv()Lcom/tencent/mmkv/MMKV;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(DevicePrefs.class, "uuid", "getUuid()Ljava/lang/String;", 0))};
    public static final DevicePrefs INSTANCE = new DevicePrefs();
    public static final Lazy mmkv = LazyKt.lazy(new StartupValueFactory(11));
    public static final StyledAttributes uuidPref = MmkvCodecs.stringCodec("");

    @Override
    public MMKV getMmkv() {
        // The Lazy is untyped, so its value is cast back here.
        return (MMKV) mmkv.getValue();
    }
}
