// Stand-ins for kotlin-reflect's LazyJavaResolverContext (cP1) and LazyJavaAnnotations (eww), obfuscated.
package com.vzY

class cP1

class eww(@JvmField val c: cP1, @JvmField val owner: com.kld.u2N, @JvmField val areDeclarationAnnotations: Boolean)
