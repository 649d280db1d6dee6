/*
 * Sends the URL to the coupon repository's redirect call and hands the reply, together with the
 * same URL, to RedirectObserver, which needs it to open the banner.
 */
package com.app.sugarcosmetics.landingscreen

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.urlredirect.Url
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

internal class RedirectHandler(private val activity: LandingPageActivity,
                               private val url: Url,) : SugarHttpHandler(activity, R.id.lp_main){
    override fun execute() {
        LandingPageActivity.getCouponRepositoryFor(activity).redirect(url = url)?.observe(activity, RedirectObserver(activity, this, url))
    }
}
