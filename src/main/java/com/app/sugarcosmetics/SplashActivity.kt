/*
 * Picks the first screen from the Finished flag in the onBoarding preferences, which reads false
 * when it was never written.
 */
package com.app.sugarcosmetics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.sugarcosmetics.homescreen.view.HomeScreenActivity
import com.app.sugarcosmetics.onBoarding.OnBoardingActivity

/**
 * The launcher: onboarding until it has been finished once, then home. The deep link or shortcut
 * action that started the app is handed on.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val onBoardingFinished = getSharedPreferences("onBoarding", Context.MODE_PRIVATE)
            .getBoolean("Finished", false)
        val next = if (onBoardingFinished) HomeScreenActivity::class.java else OnBoardingActivity::class.java
        // Intent(intent) copies the launch intent's action, data and extras, and setClass only
        // changes the target, so the deep link reaches the next screen. finish takes the launcher
        // off the back stack.
        startActivity(Intent(intent).setClass(this, next))
        finish()
    }
}
