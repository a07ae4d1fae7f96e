package com.solrenix.film.video.ui.discover

import androidx.appcompat.app.AppCompatActivity
import com.databinding.VodListCategoryBinding

class VodListCategoryActivity : AppCompatActivity() {
    lateinit var binding: VodListCategoryBinding
}
