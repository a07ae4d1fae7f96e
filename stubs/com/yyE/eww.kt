// Stand-in for kotlin-reflect's ClassLiteralValue (obfuscated): a class id plus its array dimensions.
package com.yyE

data class eww(@JvmField val classId: com.LuS.gzN, @JvmField val arrayNestedness: Int)
