/*
 * Shows a Menu item passed in the launch intent. It installs the binding's C view as the action
 * bar with an up button and no default title, then sets the item's title. When the item's url is
 * non-empty, it registers a listener on the binding's D view that passes that url on.
 */
package com.app.sugarcosmetics

import android.os.Bundle
import androidx.databinding.DataBindingUtil

import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.Menu
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.microsoft.clarity.p5.r3

class YouTubeActivity : SugarActivity() {

    lateinit var activityYouTubeBinding : r3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityYouTubeBinding = DataBindingUtil.setContentView(this@YouTubeActivity , R.layout.activity_you_tube)

        setSupportActionBar(activityYouTubeBinding.C)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // With no intent, the toolbar stays untitled and no listener is added.
        if (intent == null)
            return

        intent.getParcelableExtra<Menu?>(Constants.Intent.menu)?.let {item ->
            activityYouTubeBinding.C.setTitle(item.title)
            // A null or empty url skips the listener, and so does a null D view.
            item.url?.takeIf { it.isNotEmpty() }?.let {url ->
                activityYouTubeBinding.D?.let {
                    it.addYouTubePlayerListener(
                        object : com.microsoft.clarity.iu.a() {
                            override fun q(youTubePlayer : com.microsoft.clarity.hu.e) {
                                youTubePlayer.h(url.toString(), 0f)
                            }
                        }
                    )
                }
            }
        }
    }
}
