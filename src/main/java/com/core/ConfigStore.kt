package com.core

import com.c.data.Me
import com.tencent.mmkv.MMKV

/** The signed-in user and the account key (the key is kept across restarts). */
object ConfigStore {
    @Volatile
    var me: Me = Me()

    var userKey: String
        get() = MMKV.mmkvWithID("config").decodeString("userKey", "") ?: ""
        set(value) {
            MMKV.mmkvWithID("config").encode("userKey", value)
        }
}
