package com.solrenix.film.video.ui.discover

import androidx.appcompat.app.AppCompatActivity
import com.databinding.ListBinding

class VodTimelineActivity : AppCompatActivity() {
    lateinit var binding: ListBinding
}
