/*
 * Closes the card-offer dialog on click and leaves the cart and offer state as they are.
 */
package com.app.sugarcosmetics.razorpay

import android.view.View

class CloseCardOfferListener(private val fragment : RazorpayCardOfferDialogFragment) : RazorpayCardOfferDialogFragment.ClickListener {
    override fun onClick(view: View?) {
       fragment.dismiss()
    }
}
