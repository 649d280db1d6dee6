/*
 * Shows the applied coupon's code and discount, taken from a Cart passed in the arguments under
 * Constants.Bundle.cart, in a full dialog with its own theme and animation; a tap on B, H or the
 * root E closes it.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.microsoft.clarity.p5.dd

class AppliedCouponDialogFragment() : DialogFragment() {

    private var binding: dd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = dd.T(inflater, container, false)
        return binding?.E
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val attributes = dialog?.window?.attributes
        attributes?.windowAnimations = R.style.DialogAnimation_offers
        // Missing arguments give a null cart, which leaves the code empty and appends no price.
        val cart = arguments?.get(Constants.Bundle.cart) as Cart?
        binding?.C?.text = cart?.invoice?.discount_code
        val price = cart?.invoice?.discount_price
        if (price != null) {
            // Rounds to a whole number and appends it after the text already in G, so 149.6
            // becomes "150"; a null price appends nothing.
            val formatted = String.format("%.0f", price.toDouble())
            binding?.G?.append(formatted)
        }
        binding?.B?.setOnClickListener { dismiss() }
        binding?.H?.setOnClickListener { dismiss() }
        binding?.E?.setOnClickListener { dismiss() }
    }
}
