package com.ext

object CollectionExt {
    fun <T> concat(first: List<T>, second: List<T>): List<T> = first + second

    // The list without any element equal to element.
    fun <T> without(element: T, list: List<T>): List<T> = list.filter { it != element }
}
