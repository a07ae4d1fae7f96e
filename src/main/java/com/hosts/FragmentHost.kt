package com.hosts

import androidx.fragment.app.Fragment
import com.databinding.ListBinding

// A list page: its list binding and its page load.
abstract class FragmentHost : Fragment() {
    lateinit var binding: ListBinding

    abstract fun loadData(refresh: Boolean)
}
