/*
 * Runs a redirect lookup. execute gets the owner's home view model, calls m with url, and observes
 * any non-null result with a RedirectResponseObserver tied to the fragment's view lifecycle.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.urlredirect.Url
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

/**
 * The cast throws when activity is null or not an AppCompatActivity.
 */
class RedirectLookupTask(private val owner: HomeFragment_V2, private val url: Url, activity: FragmentActivity?) : SugarHttpHandler(activity as AppCompatActivity, R.id.fragment_home) {
    override fun execute() {
        val redirectData = HomeFragment_V2.getHomeViewModel(owner).m(this@RedirectLookupTask.url)
        redirectData?.observe(owner.viewLifecycleOwner, RedirectResponseObserver(this@RedirectLookupTask, owner, url, owner.activity))
    }
}
