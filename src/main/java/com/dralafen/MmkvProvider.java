/*
 * Lets an owner object supply the MMKV store that its persisted properties use.
 */
package com.dralafen;

import com.tencent.mmkv.MMKV;

public interface MmkvProvider {
    MMKV getMmkv();
}
