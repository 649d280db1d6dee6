/*
 * Shows the activity_swatch_type_zero layout and has no behaviour of its own.
 */
package com.app.sugarcosmetics.productscreen.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.app.sugarcosmetics.R

class SwatchTypeZeroActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_swatch_type_zero)
    }
}
