package com.hosts

import androidx.appcompat.app.AppCompatActivity
import com.databinding.ListBinding

// A list screen: its list binding and its page load.
abstract class ActivityHost : AppCompatActivity() {
    lateinit var binding: ListBinding

    abstract fun loadData(refresh: Boolean)
}
