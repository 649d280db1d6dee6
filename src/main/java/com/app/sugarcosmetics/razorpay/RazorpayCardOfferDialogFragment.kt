/*
 * Shows a bottom sheet telling the user that the cart's discount code does not apply. It also
 * shows the payable total, the item count and the amount payable without the coupon. The cart
 * comes from the fragment arguments and is read in onViewCreated, after onCreateView has set
 * binding. Button clicks go to listeners held in the companion object, so callers must register
 * them through the setters before the sheet is shown; until then clicks do nothing.
 */
package com.app.sugarcosmetics.razorpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.microsoft.clarity.p5.hd

class RazorpayCardOfferDialogFragment : BottomSheetDialogFragment(), Toolbar.OnMenuItemClickListener,
    View.OnClickListener {
    lateinit var binding: hd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not dismiss the sheet, so the close menu item is the
        // built-in way out.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding must be assigned here because onViewCreated reads it; the lateinit property
        // throws if it is read earlier.
        binding = hd.T(inflater)
        return binding.a()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.navigation_close -> dismiss()
        }
        // Returns true for every item, so all menu clicks count as handled, even ids other than
        // navigation_close.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.G.inflateMenu(R.menu.menu_close)
        binding.G.setOnMenuItemClickListener(this)
        // getParcelable returns null when no cart was passed, so every later use goes through safe
        // calls.
        val cart = arguments?.getParcelable<Cart>(Constants.Bundle.cart)

        binding.D.setOnClickListener(this)
        binding.C.setOnClickListener(this)

        binding.F.append("\n${cart?.invoice?.discount_code} is not applicable")
        binding.E.text = "To Pay Rs.${cart?.invoice?.total?.toDouble()}(${cart?.products?.size} items)"
        binding.C.text = "${resources.getString(R.string.title_proceed_without_discount)} " +
                "(Rs.${cart?.payment_mode?.removed_coupon_amt?.toDouble()})"
    }

    override fun onClick(v: View?) {
        // Clicks from views with other ids, or with no registered listener, are ignored.
        when (v?.id) {
            R.id.button_try_others -> tryOthersListener?.onClick(v)
            R.id.button_proceed_with_discount -> proceedWithoutDiscountListener?.onClick(v)
        }
    }

    companion object {
        /**
         * These are static across instances: the last listener set applies to every sheet, and it
         * stays referenced after the sheet is dismissed.
         */
        private var tryOthersListener: ClickListener? = null
        private var proceedWithoutDiscountListener: ClickListener? = null

        fun setTryOthersListener(clickListenerTryOthers : ClickListener){
            tryOthersListener = clickListenerTryOthers
        }

        fun setProceedWithoutDiscountListener(clickListenerProceedWithoutDiscount : ClickListener){
            proceedWithoutDiscountListener = clickListenerProceedWithoutDiscount
        }
    }

    interface ClickListener{
        fun onClick(view : View?)
    }
}
