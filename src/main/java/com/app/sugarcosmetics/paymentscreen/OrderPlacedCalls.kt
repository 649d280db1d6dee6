/*
 * Sends the order-placed page's requests. Each extension function asks api() for one call, turns
 * it into LiveData with live(), and passes it to ShopifyCallback.follow along with a function that
 * picks the part of the answer the caller wants. follow observes that LiveData for as long as the
 * callback's activity lives and, after the base observer's success handling, hands the picked part
 * to the handler. Only the success override calls the handler, so a failed answer never reaches it
 * here. getShoify builds its own callback around a ShopifyLoginHandler, ignores the answer and
 * runs only its block.
 */
package com.app.sugarcosmetics.paymentscreen

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.sugarcosmetics.entity.clubvellvette.CVMasterData
import com.app.sugarcosmetics.entity.homeV2.LootBannerResponse
import com.app.sugarcosmetics.entity.pincode.ShippingDetailsResponse
import com.app.sugarcosmetics.entity.placedorder.PlacedOrderCvResponse
import com.app.sugarcosmetics.entity.referral.ReferralCodeRequest
import com.app.sugarcosmetics.entity.referral.ReferralCodeResponseBody
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.network.own

/**
 * An answer wanted by the order-placed page: handler gets the part of a successful answer it
 * reads (null when the call failed or had no such part); the answer is observed on activity.
 */
class ShopifyCallback<T>(
    val activity: AppCompatActivity,
    val httpHandler: SugarHttpHandler? = null,
    val handler: (T?) -> Unit,
) {
    /** Observes data on the activity and hands part(answer) of a successful answer to handler. */
    fun <R : SugarResponse> follow(data: androidx.lifecycle.LiveData<R>, part: (R) -> T?) {
        // Each call adds a new observer, so following the same LiveData twice runs the handler
        // twice per answer.
        data.observe(activity, object : SugarNonBlockingUiNetworkObserver<R>(null, activity, httpHandler) {
            override fun responseIsOkWithSuccessFromSugarServer(response: R?) {
                // Base success handling runs before the handler sees the answer.
                super.responseIsOkWithSuccessFromSugarServer(response)
                // A null response skips part and gives the handler null; part may also return null
                // itself.
                handler(response?.let(part))
            }
        })
    }
}

/** The guest's customer record, wanted after a guest checkout; block runs once it is known. */
class ShopifyLoginHandler(val activity: AppCompatActivity, val httpHandler: SugarHttpHandler?, val block: () -> Unit)

/** The placed order's Club Vellvette savings, for the snackbar of the thank-you page. */
fun com.microsoft.clarity.j7.c.placedOrder(callback: ShopifyCallback<PlacedOrderCvResponse>, customerId: String?) =
    callback.follow(api().placedOrderCv(mapOf("customer_id" to customerId.orEmpty())).live()) { it }

/** The district, state and delivery time of a PIN code. */
fun com.microsoft.clarity.j7.c.getShippingDetails(callback: ShopifyCallback<ShippingDetailsResponse>, pincode: String?) =
    callback.follow(api().shippingDetails(pincode).live()) { it }

/** The customer's referral code and share text. */
fun com.microsoft.clarity.x4.b.getReferralCodeFlowAlt(callback: ShopifyCallback<ReferralCodeResponseBody>, activity: AppCompatActivity, body: ReferralCodeRequest) =
    callback.follow(api().referralCode(body.own()).live()) { it.resbody }

/** The membership page with its benefits, for the benefits sheet. */
fun com.microsoft.clarity.m7.h.getCVMasterData(callback: ShopifyCallback<CVMasterData>) =
    callback.follow(api().clubVellvetteData("thankyou").live()) { answer ->
        CVMasterData(answer.resbody, answer.resbody.sections?.mapNotNullTo(ArrayList()) { it.title })
    }

/** The loot banner of a loot order's thank-you page. */
fun com.microsoft.clarity.g6.i.getLootBanner(callback: ShopifyCallback<LootBannerResponse>, activity: AppCompatActivity) =
    callback.follow(api().lootBanner(SugarRequest().own()).live()) { it }

/** The logged-in (guest) customer's record; the handler's block runs once it arrives. */
fun com.microsoft.clarity.f5.j.getShoify(login: ShopifyLoginHandler) {
    // With no saved user, both profile arguments are null and the request is still sent.
    val user = SugarPreferencesUser.getUserObject(login.activity)
    // The answer is discarded: block runs once for each successful profile answer.
    ShopifyCallback<SugarResponse>(login.activity, login.httpHandler) { login.block() }
        .follow(api().profile(user?.phoneNumber, user?.id).live()) { it }
}

/** A message at the foot of the page. */
fun OrderPlacedActivity.showSnackBar(view: View?, message: String) {
    // A null view shows nothing and gives no other sign.
    if (view != null) Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
}
