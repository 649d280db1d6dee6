/*
 * Shows the instant coupon's code and discount from a Cart supplied through newInstance, in a
 * themed, animated dialog that closes on a tap of B, G or the root E.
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
import com.microsoft.clarity.p5.ld

/**
 * The cart arrives through the arguments, so it is restored if the system recreates the fragment.
 */
class AppliedInstantCouponDialogFragment : DialogFragment() {

    companion object {
        /**
         * Build the dialog only through this method, since onActivityCreated reads the cart from
         * the arguments it sets.
         */
        fun newInstance(cart: Cart): AppliedInstantCouponDialogFragment {
            val fragment = AppliedInstantCouponDialogFragment()
            fragment.arguments = Bundle().apply { putParcelable(Constants.Bundle.cart, cart) }
            return fragment
        }
    }

    private var binding: ld? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ld.T(inflater, container, false)
        return binding?.E
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val attributes = dialog?.window?.attributes
        attributes?.windowAnimations = R.style.DialogAnimation_offers
        // Without arguments the cart is null, and both texts end up empty.
        val cart = arguments?.getParcelable<Cart>(Constants.Bundle.cart)
        binding?.D?.text = cart?.invoice?.discount_code
        // The discount is shown exactly as received, with no rounding or number formatting.
        binding?.C?.text = cart?.invoice?.discount_price

        binding?.B?.setOnClickListener { dismiss() }
        binding?.G?.setOnClickListener { dismiss() }
        binding?.E?.setOnClickListener { dismiss() }
    }
}
