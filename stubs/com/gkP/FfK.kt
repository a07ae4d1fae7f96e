// Stand-in for an unidentified Bluetooth-GATT library's client class (obfuscated); GraphicsUtils.createWithDefaults only passes it on.
package com.gkP

open class FfK
