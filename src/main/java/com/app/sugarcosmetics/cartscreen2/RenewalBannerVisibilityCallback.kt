/*
 * Shows or hides the renewal banner in the club renewal layout. When shown, the offer layout is
 * hidden. If a new start date exists, it is written into a sentence with the date coloured.
 */
package com.app.sugarcosmetics.cartscreen2

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.app.sugarcosmetics.entity.CVData

class RenewalBannerVisibilityCallback(
    private val cartActivity: CartActivityV2,
    private val data: CVData
) : (Boolean) -> Unit {

    override fun invoke(isVisible: Boolean) {
        applyRenewalBannerVisibility(isVisible)
    }

    private fun applyRenewalBannerVisibility(isVisible: Boolean) {
        if (isVisible) {
            cartActivity.binding.clubVellvetteRenewalLayout.renewalBanner.visibility = View.VISIBLE
            cartActivity.binding.clubVellvetteRenewalLayout.offerLayout.visibility = View.GONE
            val newStartDate = data.newStartDate

            // With a null newStartDate, the start-date text keeps its previous visibility and
            // content.
            if (newStartDate != null) {
                cartActivity.binding.clubVellvetteRenewalLayout.renewalStartDateText.visibility = View.VISIBLE

                val spannableString =
                    SpannableString("* Your renewed membership will start from $newStartDate")
                // The span starts at the first occurrence of the date text. The fixed prefix is 42
                // characters long, so a 10-character value spans indices 42 to 52.
                val startIndex = spannableString.indexOf(newStartDate)
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#F9D46A")),
                    startIndex,
                    startIndex + newStartDate.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )

                cartActivity.binding.clubVellvetteRenewalLayout.renewalStartDateText.text = spannableString
            }
        } else {
            // Hiding touches only the banner; offerLayout and the start-date text keep their last
            // state.
            cartActivity.binding.clubVellvetteRenewalLayout.renewalBanner.visibility = View.GONE
        }
    }
}
