package com.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.c.data.LineItem

// Base page: inflates its layout, then sets up the views and loads the first page.
abstract class XuFragment(layoutId: Int) : Fragment(layoutId) {
    var onLineSelected: ((LineItem) -> Unit)? = null

    abstract fun initView()

    abstract fun loadData(refresh: Boolean)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        loadData(true)
    }
}
