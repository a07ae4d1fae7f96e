// Stand-in for recyclerview-selection's SelectionPredicates.createSelectAnything() (obfuscated); AppHelpers is its merged base.
package com.WUf

class eww(kind: Int) : com.pelreLix.AppHelpers() {
    override fun acceptsValue(value: Int) = true
    override fun acceptsItem(item: Any?) = true
}
