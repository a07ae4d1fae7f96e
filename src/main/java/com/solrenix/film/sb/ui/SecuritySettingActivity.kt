package com.solrenix.film.sb.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.databinding.ActivitySecuritySettingBinding
import com.evnora.ActionRunnable
import com.solrenix.film.video.R
import com.talrolio.ActionDispatcher

// Security code set-up screen for the phone number phoneCode (extra): the code input gets the keyboard once shown,
// confirm checks the code and goes on to the confirm route.
class SecuritySettingActivity : AppCompatActivity() {
    lateinit var binding: ActivitySecuritySettingBinding
    var phoneCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_security_setting)
        phoneCode = intent.getStringExtra("phoneCode").orEmpty()
        binding = ActivitySecuritySettingBinding(findViewById(R.id.securityRoot), findViewById(R.id.codeInput))
        findViewById<android.view.View>(R.id.btnConfirm).setOnClickListener { ActionDispatcher(this, 28)(it) }
        binding.codeInput.requestFocus()
        binding.codeInput.post(ActionRunnable(binding.codeInput, 26))
    }
}
