// Stand-in for an unidentified library's list-item type (obfuscated name); GraphicsUtils only takes it as a parameter.
package com.wM9

open class m64
