// Stand-in for recyclerview's RecyclerView.OnScrollListener (renamed): the real class under the used name.
package com.scroll

typealias ScrollListener = androidx.recyclerview.widget.RecyclerView.OnScrollListener
