/*
 * Runs the first-launch walkthrough, taking page content from a remote-config JSON list and
 * showing it in a horizontal ViewPager2 with a row of indicator dots. onCreate sets a placeholder
 * empty adapter, then setupListeners fetches remote config, builds the indicators and wires the
 * page-change and button callbacks. After that, the first dot is highlighted. When remote config
 * reports an update, each parsed entry becomes an OnBoardingItem and a new adapter replaces the
 * placeholder. Both Next past the last page and Skip record completion in shared preferences, then
 * open the home screen and close this activity.
 */
package com.app.sugarcosmetics.onBoarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.firebase.FirebaseRemoteConfigSkipButton
import com.app.sugarcosmetics.entity.onBoarding.OnBoardingItem
import com.app.sugarcosmetics.homescreen.view.HomeScreenActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.databinding.ActivityOnBoardingBinding
import com.microsoft.clarity.helpers.AnalyticsTracker
import com.microsoft.clarity.helpers.RemoteConfigHelper
import com.microsoft.clarity.onboarding.OnBoardingAdapter
import com.webengage.sdk.android.WebEngage
import java.lang.reflect.Type

class OnBoardingActivity : AppCompatActivity() {

    var binding: ActivityOnBoardingBinding? = null


    var adapter: OnBoardingAdapter? = null
    var itemCount: Int = 0

    /**
     * Replaced by the parsed remote-config list, where each entry supplies the url, title and
     * description for one page.
     */
    var skipButtons: ArrayList<FirebaseRemoteConfigSkipButton>? = ArrayList()
    /**
     * Set by createIndicators, so highlightIndicator must not run before it or the lateinit access
     * throws.
     */
    private lateinit var indictorsContainer: LinearLayout

    private fun getFireBase() {

        RemoteConfigHelper.getInstance(this).setListener(object : RemoteConfigHelper.UpdateListener() {

            override fun onUpdateNeeded(firebaseRemoteConfig: FirebaseRemoteConfig) {

                // The ON_BOARDING value is read as a JSON string and parsed into the list type
                // below; the TypeToken keeps the generic element type, which would otherwise be
                // lost at runtime.
                val remoteConfig2 = firebaseRemoteConfig.getValue(Constants.FirebaseRemoteConfig.ON_BOARDING)
                val config = remoteConfig2.asString().toString()
                val gson = GsonBuilder().create()

                val listType: Type =
                    object : TypeToken<ArrayList<FirebaseRemoteConfigSkipButton>>() {}.type

                skipButtons = gson.fromJson(config, listType)

                skipButtons?.indices?.forEach { i ->
               items.add(
                    OnBoardingItem(
                        skipButtons!![i].url,
                        skipButtons!![i].title,
                        skipButtons!![i].description
                        )
                   )
               }


                val strText = getPendingText(this@OnBoardingActivity)
                println(strText)


                // itemCount and the new adapter both reflect items after this update's entries
                // have been appended.
                itemCount = items.size
                adapter = OnBoardingAdapter(items, this@OnBoardingActivity)

                adapter!!.setItems(items)
                binding?.viewPager?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                binding?.viewPager?.adapter = adapter
            }

            // A failed fetch leaves the placeholder empty adapter in place, so the pager shows no
            // pages.
            override fun onFailure() {
                return

            }

        }).fetch()

        // Runs right after fetch is started, so the dots already exist when onCreate highlights
        // the first one.
        createIndicators()
    }

    val items = ArrayList<OnBoardingItem>()
    private var pendingText = "";


    companion object {

        /**
         * Companion helpers take the activity as an argument and call its private members on it.
         */
        fun getPendingText(activity: OnBoardingActivity): String? {

            return activity.pendingText;
        }

        private fun onSkipClicked(activity: OnBoardingActivity, view: View?) {

            activity.markOnboardingFinished()
            activity.openHomeScreen()

        }

        fun onPageSelected(activity: OnBoardingActivity, position: Int) {
            activity.highlightIndicator(position)
        }

        // Moves to the next page, or finishes onboarding after the last one
        private fun onNextClicked(activity: OnBoardingActivity, view: View?) {
            // Advances while a next page exists, using the count from whichever adapter is
            // current. For example, with 3 items the check from page 1 is 2 < 3, which moves to
            // page 2, while from page 2 it is 3 < 3, which ends onboarding.
            if (activity.binding?.viewPager?.currentItem?.plus(1)!! < activity.adapter!!.itemCount) {
                activity.binding?.viewPager?.currentItem = activity.binding?.viewPager?.currentItem!! + 1
                // The logged value is the new page index after advancing.
                activity.logPageEvent(activity.binding?.viewPager?.currentItem.toString())
            } else {
                activity.markOnboardingFinished()
                activity.openHomeScreen()
            }
        }
    }


    private fun openHomeScreen() {

        val intent = Intent(applicationContext, HomeScreenActivity::class.java)
        startActivity(intent)
        // Finishing after starting the home screen removes this activity from the back stack, so
        // pressing back does not return to onboarding.
        finish()
    }

    private fun markOnboardingFinished() {

        // The "Finished" flag in the private "onBoarding" preferences records that onboarding was
        // completed or skipped; apply writes it asynchronously.
        val sharedPreferences = getSharedPreferences("onBoarding", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("Finished", true)
        editor.apply()
    }

    private fun highlightIndicator(index: Int) {

        val childCount = indictorsContainer.childCount

        // Only the dot at index gets the active drawable, and an index at or beyond the dot count
        // leaves all dots inactive.
        for (i in 0 until childCount) {

            val imageView = indictorsContainer.getChildAt(i) as ImageView
            if (i == index) {

                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext, R.drawable.indicator_active_background
                    )
                )
            } else {

                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext, R.drawable.indicator_inactive_background
                    )
                )
            }
        }
    }

    private fun setupListeners() {
        getFireBase()
        // Every page selection, whether from a swipe or from Next, updates the highlighted dot.
        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                OnBoardingActivity.onPageSelected(
                    this@OnBoardingActivity,
                    position
                )
            }
        })
        (binding?.viewPager?.getChildAt(0) as RecyclerView).overScrollMode =
            RecyclerView.OVER_SCROLL_NEVER
        binding?.btnNext?.setOnClickListener({ view ->
            onNextClicked(
                this,
                view
            )
        })
        binding?.btnSkip?.setOnClickListener({ view -> onSkipClicked(this, view) })
    }

    private fun logPageEvent(index: String) {
        AnalyticsTracker.trackOnBoardingPage(index)

    }

    private fun createIndicators() {
        indictorsContainer = findViewById<LinearLayout>(
            R.id.indicatorsContainer
        )
        // The row always has three dots, whatever number of pages the config supplies.
        val indicator: Array<ImageView?> = arrayOfNulls(3)
        val layoutParent = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // All dots share one LayoutParams instance, which has 8-pixel margins on each side.
        layoutParent.setMargins(8, 0, 8, 0)
        for (i in indicator.indices) {
            indicator[i] = ImageView(applicationContext)
            indicator[i]?.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.indicator_inactive_background
                )
            )

            indicator[i]!!.layoutParams = layoutParent;
            indictorsContainer.addView(indicator[i]);
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOnBoardingBinding.inflate(LayoutInflater.from(this));

        setContentView(binding?.root)
        // Gives adapter a non-null empty value until remote config replaces it. It is not attached
        // to the pager here, and until then Next sees zero items and ends onboarding.
        adapter = OnBoardingAdapter(
            ArrayList(), this@OnBoardingActivity
        )
        setupListeners()

        // Must follow setupListeners, which creates the indicators this method reads.
        highlightIndicator(0)

    }

    override fun onStart() {
        super.onStart()

        // Reports the screen view to WebEngage each time the activity starts.
        WebEngage.get().analytics().screenNavigated("On Boarding Screen")
    }

}
