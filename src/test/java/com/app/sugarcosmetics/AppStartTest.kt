/*
 * Launches the app's launcher intent under Robolectric with BackendRule in place and checks which
 * screen it ends on. A fresh install lands on onboarding, and once the onboarding preference is
 * set it lands on home. The onboarding pager must hold three slides, each showing an image.
 * StartApp does the launching, follows each started activity and collects the visible texts.
 */
package com.app.sugarcosmetics

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.app.sugarcosmetics.core.BackendRule
import com.app.sugarcosmetics.homescreen.view.HomeScreenActivity
import com.app.sugarcosmetics.onBoarding.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The launcher intent starts the app under its application and opens onboarding first. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AppStartTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun launcherShowsOnboardingFirst() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // Robolectric builds the manifest's application class, so this fails if the manifest names
        // another.
        assertTrue(app is SugarApplication)

        val first = StartApp.launch(StartApp.startIntent())
        assertTrue(first is OnBoardingActivity)
        assertTrue(StartApp.texts(first).isNotEmpty())
    }

    @Test
    fun finishedOnboardingOpensHome() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // commit() writes at once, so the flag is stored before launch; each Robolectric test gets
        // fresh preferences, which is why the first test still sees onboarding.
        app.getSharedPreferences("onBoarding", Context.MODE_PRIVATE).edit().putBoolean("Finished", true).commit()

        val home = StartApp.launch(StartApp.startIntent())
        assertTrue(home is HomeScreenActivity)
        assertTrue(StartApp.texts(home).isNotEmpty())
    }

    @Test
    fun onboardingShowsItsSlides() {
        val first = StartApp.launch(StartApp.startIntent())
        assertEquals(3, first.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).adapter?.itemCount)
        assertTrue(StartApp.texts(first).contains("Makeup for every look"))
        val pager = first.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)
        for (i in 0 until 3) {
            pager.setCurrentItem(i, false)
            StartApp.settle()
            // ViewPager2 keeps its pages in an inner RecyclerView at child 0; the holder is null
            // unless settle has laid out page i, and the !! then fails the test.
            val slide = (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(i)
            assertTrue(slide!!.itemView.findViewById<android.widget.ImageView>(R.id.image_onboarding).drawable != null)
        }
    }
}
