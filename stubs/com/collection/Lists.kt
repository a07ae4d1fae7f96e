// Stand-in for kotlin-stdlib's listOf(element) (renamed): hands on to it.
package com.collection

object Lists {
    fun <T> of(element: T): List<T> = listOf(element)
}
