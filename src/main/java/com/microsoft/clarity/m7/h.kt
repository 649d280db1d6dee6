/*
 * Backs the home and referral screens. Most methods send one request through api() and return the
 * result of live(), some passing the request through own() first. u instead fills its own
 * MutableLiveData from a SugarCallback. The view model also holds the UPI id being typed, shared
 * through t(). redirect and getHomeData are aliases that start new requests of their own.
 */
package com.microsoft.clarity.m7

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.sugarcosmetics.entity.referral.ReferralMappingRequest
import com.app.sugarcosmetics.entity.referral.ReferralMappingResponse
import com.app.sugarcosmetics.sugar_customs.SugarCallback
import com.microsoft.clarity.i5.c
import com.microsoft.clarity.i5.g
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.referral.FetchReferralRequest
import com.app.sugarcosmetics.entity.referral.ReferralCodeRequest
import com.app.sugarcosmetics.entity.referral.ReferralRequest
import com.app.sugarcosmetics.entity.referral.UpdateUpiRequest
import com.app.sugarcosmetics.entity.urlredirect.Url
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.network.own
import com.microsoft.clarity.w1.n

/** The home view model: home links and notify-me, referral code, referral earnings and the payout UPI id. */
class h(application: Application) : AndroidViewModel(application) {

    /**
     * Sends the referral mapping; the answer (or the failure) arrives in the live data, which holds
     * nothing before (no loading state: the worker reads the answer's body).
     */
    fun u(request: ReferralMappingRequest): LiveData<ReferralMappingResponse>? {
        // A new live data for each call, so each caller observes only its own answer.
        val data = MutableLiveData<ReferralMappingResponse>()
        c.h(this, g::class.java).referralMapping(request)
            .C0(object : SugarCallback<ReferralMappingResponse>(ReferralMappingResponse::class.java) {
                override fun response(t: ReferralMappingResponse?) {
                    // Success and failure both write into the same data, so an observer cannot
                    // tell them apart by the path taken. A null t reaches it too.
                    data.value = t
                }

                override fun fail(t: ReferralMappingResponse?) {
                    data.value = t
                }
            })
        return data
    }

    /** The UPI id the referral payouts go to, as typed. */
    private val upi = n<String>()

    fun t(): n<String> = upi

    /** The customer's referral code and what it earns. */
    fun p(request: ReferralCodeRequest?) = api().referralCode(request.own()).live()

    /**
     * Unlike p and l, the request goes to the API as it is, without own().
     */
    fun q(request: ReferralRequest?) = api().referralInfo(request).live()

    /** The referral earnings of the customer. */
    fun l(request: FetchReferralRequest?) = api().referralEarnings(request.own()).live()

    /** Saves the payout UPI id. */
    fun v(request: UpdateUpiRequest?) = api().updateUpi(request).live()

    /** Where an in-app link leads (product, collection or page). */
    fun m(url: Url?) = api().redirect(url).live()

    /**
     * Same as m: each call sends a new request.
     */
    fun redirect(url: Url?) = m(url)

    /**
     * The product goes through own() before it is sent.
     */
    fun V(product: NotifyProduct?) = api().notifyMe(product.own()).live()

    /** The home feed: its sections, power button, logos and header animation. */
    fun getBannerData() = api().home(com.app.sugarcosmetics.sugar_customs.SugarRequest().own()).live()

    /** A campaign landing page: its sections, logo, colours and header animation. */
    /** The home feed (the same answer as getBannerData). */
    fun getHomeData() = getBannerData()

    /**
     * The handle is passed straight to landing, with no own() step, unlike the home request.
     */
    fun loadLandingData(handle: String) = api().landing(handle).live()
}
