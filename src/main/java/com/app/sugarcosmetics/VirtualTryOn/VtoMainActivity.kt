/*
 * Shows the try-on main layout on creation. The ViewModel is obtained from ViewModelProvider only
 * on first access and is scoped to this activity, so it survives configuration changes.
 */
package com.app.sugarcosmetics.VirtualTryOn

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.app.sugarcosmetics.R
import com.microsoft.clarity.r4.b

class VtoMainActivity : AppCompatActivity() {

    private val viewModel: b by lazy {
        ViewModelProvider(this).get(b::class.java)
    }

    private val items = ArrayList<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vto_main)
    }
}
