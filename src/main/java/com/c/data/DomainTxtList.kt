package com.c.data

// Domains read from a domain txt list.
data class DomainTxtList(val list: List<String> = emptyList()) {
    // Bit 0 of mask set: the default (empty) list.
    constructor(list: List<String>?, mask: Int, marker: Any?) : this(if (mask and 1 != 0) emptyList() else list!!)
}
