// Stand-in for androidx ViewBinding (renamed): the real interface under the used name.
package com.bindings

typealias ViewBindingRoot = androidx.viewbinding.ViewBinding
