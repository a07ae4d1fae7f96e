package com.solrenix.film.sb.ui

import androidx.appcompat.app.AppCompatActivity
import com.databinding.ActivitySecuritySettingBinding

// Security code set-up screen for the phone number phoneCode.
class SecuritySettingActivity : AppCompatActivity() {
    lateinit var binding: ActivitySecuritySettingBinding
    var phoneCode = ""
}
