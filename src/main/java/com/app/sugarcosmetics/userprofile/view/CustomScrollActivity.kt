/*
 * Shows a scrolling screen where one view shifts upward by a fixed fraction of another view's
 * scroll offset, giving a parallax effect.
 */
package com.app.sugarcosmetics.userprofile.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.sugarcosmetics.R
import com.microsoft.clarity.p5.c0

class CustomScrollActivity : AppCompatActivity() {
    lateinit var bind: c0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_scroll)
         bind= c0.T(layoutInflater)
        // Replaces the layout set just above with the binding's root.
        setContentView(bind.root)
        bind.B.viewTreeObserver.addOnScrollChangedListener {
            val scrollY = bind.B.scrollY
            val parallaxFactor = 0.46f
            // Example: scrollY of 100 gives a translationY of -46.
            bind.C.translationY = -scrollY * parallaxFactor
        }
    }

}
