package com.solrenix.film.video.ui.discover

import androidx.appcompat.app.AppCompatActivity
import com.databinding.VodChannelBinding

class VodChannelActivity : AppCompatActivity() {
    lateinit var binding: VodChannelBinding
}
