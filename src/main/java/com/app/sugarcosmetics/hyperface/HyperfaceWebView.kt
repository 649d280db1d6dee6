/*
 * Activity that shows the activity_hyperface_web_view layout when created and adds no behaviour of
 * its own.
 */
package com.app.sugarcosmetics.hyperface

import android.os.Bundle
import android.view.KeyEvent

import androidx.appcompat.app.AppCompatActivity

import com.app.sugarcosmetics.R

class HyperfaceWebView : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hyperface_web_view)
    }

    /**
     * Passes every key straight to the superclass, so Back and other keys behave as in a plain
     * AppCompatActivity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }
}
