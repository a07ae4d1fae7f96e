// Stand-ins for an unidentified serialization format (fF4) and its options builder (tGx), obfuscated.
package com.pf5

class tGx { @JvmField var m64_3 = false }

class fF4(@JvmField val options: tGx)
