package com.app.sugarcosmetics.razorpay

import android.view.View

/**
 * Removes the card offer and refreshes the payment options.
 */
class ApplyCardOfferListener(private val fragment: RazorpayCardOfferDialogFragment,private val activity: RazorPayActivityNew) : RazorpayCardOfferDialogFragment.ClickListener {
    override fun onClick(view: View) {
        fragment.dismiss()
        // Drop the card offer: restore the total and clear the offer id
        activity.getCart()?.invoice?.total = activity.getCart()?.payment_mode?.removed_coupon_amt
        // An empty offer id marks that no offer is applied.
        activity.getCart()?.payment_mode?.data?.offerId = ""
        activity.removeCardOffer()
        activity.refreshPaymentOptions()
        activity.refreshPaymentOptions()
    }
}
