package com.solrenix.film.video.ui.discover

import androidx.appcompat.app.AppCompatActivity
import com.databinding.ListBinding

class VodNetflixActivity : AppCompatActivity() {
    lateinit var binding: ListBinding
}
