/*
 * Base activity that finishes on back press. On creation it pins font scaling so the system
 * font-size setting has no effect.
 */
package com.app.sugarcosmetics.sugar_customs

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.app.sugarcosmetics.SugarApplication
import com.microsoft.clarity.j5.b

open class SugarActivity : AppCompatActivity() {

    override fun onBackPressed() {
        finish()
    }


    override fun onCreate(savedInstance: Bundle?) {

        b.a.m(this,null)

        println("SavdInstance : $savedInstance")
        // Either branch passes null, so super.onCreate never restores saved state.
        if(savedInstance != null)
            super.onCreate(null)
        else
            super.onCreate(savedInstance)

        /**
         * to prevent to user changing font size in phone
         * */
        resources.configuration.fontScale = 1F
        val metrics = resources.displayMetrics
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        // Setting scaledDensity equal to density makes sp text sizes scale like dp, which matches
        // the forced fontScale of 1.
        metrics.scaledDensity = resources.configuration.fontScale * metrics.density
        baseContext.resources.updateConfiguration(resources.configuration, metrics)
        // Throws ClassCastException if the application is not a SugarApplication.
        application as SugarApplication
    }

    open fun setHomeFragment() {}

    open fun notifyDataSetChangedForHomeScreenPager() {}
}
