// Stand-in for kotlin-reflect's ReflectProperties.Val (obfuscated): a lazily computed value read with invoke().
package com.O3U

abstract class byK {
    abstract operator fun invoke(): Any?
}
