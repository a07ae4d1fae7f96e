// Stand-in for an unidentified Bluetooth-GATT library's value type (obfuscated), only passed around.
package com.Ppi

open class PVg
