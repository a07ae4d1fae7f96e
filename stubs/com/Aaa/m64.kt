// Stand-in for an unidentified Bluetooth-GATT library's connection options (obfuscated), built by GraphicsUtils.createWithDefaults.
package com.Aaa

class m64(
    @JvmField val client: com.gkP.FfK, @JvmField val fixAndroidGattInternalAuthenticationFailure: Boolean,
    @JvmField val promptUnlock: Boolean, @JvmField val preferred: List<com.Ppi.PVg>?, defaultsMask: Int
)
