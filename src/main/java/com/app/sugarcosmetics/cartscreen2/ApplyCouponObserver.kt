/*
 * Handles the coupon-apply network response for the cart screen and reacts to the server's
 * statusId. Status 2 opens a bottom sheet that asks the user to log in before claiming the coupon.
 * On the success path, status 1 passes the coupon to h.j and i.m, tells CartActivityV2 the coupon
 * is applied and picks a dialog from the invoice discount. The coupon code and Resbody given at
 * construction come from ApplyCouponRequest and are used only in that success branch.
 */
package com.app.sugarcosmetics.cartscreen2

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.CartDetailResponse
import com.app.sugarcosmetics.entity.promotion.Resbody
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i
import com.microsoft.clarity.s4.a

class ApplyCouponObserver(
    private val cartActivity: CartActivityV2,
    request: ApplyCouponRequest,
    private val couponCode: String?,
    private val resbody: Resbody?
) :
    SugarBlockingUiNetworkObserver<CartDetailResponse>(
        cartActivity,
        request,
        "applyCouponCode"
    ) {

    /**
     * Status 2 shows the login sheet here as well, and the sheet-building steps are repeated in
     * each handler below.
     */
    override fun responseIsOkWithCartQuantityIsOutOfRange(response: CartDetailResponse?) {
        super.responseIsOkWithFailFromSugarServer(response)
        response.toString()
        // A null response or a null statusId becomes 0, so neither opens the sheet.
        val statusId = response?.statusId ?: 0
        if (statusId == 2) {
            // Need to login for coupon claim

            val bottomSheetDialog = BottomSheetDialog(cartActivity, R.style.ThemeOverlay_Demo_BottomSheetDialog)
            // The confirmation layout is shared, so each view lookup can return null, and every
            // access below is null-safe.
            bottomSheetDialog.setContentView(R.layout.bottomsheet_pdp_confirmation)

            val cancelBtn : Button? = bottomSheetDialog.findViewById(R.id.bs_pdp_cancel)
            val doneBtn : Button? = bottomSheetDialog.findViewById(R.id.bs_pdp_done)
            val txtMessage : TextView? = bottomSheetDialog.findViewById(R.id.bs_pdp_msg)

            txtMessage?.text = cartActivity.resources.getString(R.string.title_login_for_apply_code)

            cancelBtn?.setOnClickListener { view ->
                bottomSheetDialog.dismiss()
            }

            // The bundle records "apply coupon" as the source screen and the cart fragment as the
            // screen to return to after login, and is handed to a.O before the sheet closes.
            doneBtn?.setOnClickListener { view ->
                val bundle = Bundle()
                bundle.putString(Constants.source_Screen_Name, "apply coupon")
                bundle.putString(Constants.Activity.proceedToPreviousScreenAfterLogin, Constants.Fragment.cartFragment)
                a.O(cartActivity, bundle)
                bottomSheetDialog.dismiss()
            }

            bottomSheetDialog.show()
            // The early return ends the handler once the sheet is shown, so no later status check
            // runs.
            return
        }
        if (statusId.toInt() == 1) {

        }
    }

    override fun responseIsOkWithFailFromSugarServer(response: CartDetailResponse?) {
        super.responseIsOkWithFailFromSugarServer(response)
        // With a null response the safe call yields null, which is not 2, so the sheet is skipped.
        if (response?.statusId == 2) {
            // Need to login for coupon claim
            val bottomSheetDialog = BottomSheetDialog(cartActivity, R.style.ThemeOverlay_Demo_BottomSheetDialog)
            bottomSheetDialog.setContentView(R.layout.bottomsheet_pdp_confirmation)

            val cancelBtn : Button? = bottomSheetDialog.findViewById(R.id.bs_pdp_cancel)
            val doneBtn : Button? = bottomSheetDialog.findViewById(R.id.bs_pdp_done)
            val txtMessage : TextView? = bottomSheetDialog.findViewById(R.id.bs_pdp_msg)

            txtMessage?.text = cartActivity.resources.getString(R.string.title_login_for_apply_code)

            cancelBtn?.setOnClickListener { view ->
                bottomSheetDialog.dismiss()
            }

            doneBtn?.setOnClickListener { view ->
                val bundle = Bundle()
                bundle.putString(Constants.source_Screen_Name, "apply coupon")
                bundle.putString(Constants.Activity.proceedToPreviousScreenAfterLogin, Constants.Fragment.cartFragment)
                a.O(cartActivity, bundle)
                bottomSheetDialog.dismiss()
            }

            bottomSheetDialog.show()
            return
        }
        if (response?.statusId?.toInt() == 1) {

            }

    }

    /**
     * Status 2 takes precedence and returns early, so an apply with statusId 1 is handled only
     * when it is not a login prompt.
     */
    override fun responseIsOkWithSuccessFromSugarServer(response: CartDetailResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        if (response?.statusId == 2) {
            // Need to login for coupon claim
            val bottomSheetDialog = BottomSheetDialog(cartActivity, R.style.ThemeOverlay_Demo_BottomSheetDialog)
            bottomSheetDialog.setContentView(R.layout.bottomsheet_pdp_confirmation)

            val cancelBtn : Button? = bottomSheetDialog.findViewById(R.id.bs_pdp_cancel)
            val doneBtn : Button? = bottomSheetDialog.findViewById(R.id.bs_pdp_done)
            val txtMessage : TextView? = bottomSheetDialog.findViewById(R.id.bs_pdp_msg)

            txtMessage?.text = cartActivity.resources.getString(R.string.title_login_for_apply_code)

            cancelBtn?.setOnClickListener { view ->
                bottomSheetDialog.dismiss()
            }

            doneBtn?.setOnClickListener { view ->
                val bundle = Bundle()
                bundle.putString(Constants.source_Screen_Name, "apply coupon")
                bundle.putString(Constants.Activity.proceedToPreviousScreenAfterLogin, Constants.Fragment.cartFragment)
                a.O(cartActivity, bundle)
                bottomSheetDialog.dismiss()
            }

            bottomSheetDialog.show()
            return
        }

        if (response?.statusId == 1) {
            val bundle = Bundle()
            Intent().putExtras(bundle)
            // Read before any callback, so the dialog choice below depends only on the invoice in
            // this response.
            val discountPrice = response?.resbody?.invoice?.discount_price
            // Both calls get the code the user entered, true, and the code from the Resbody passed
            // at construction, not the one in the response.
            h.j(appCompatActivity, couponCode, true, resbody?.code)
            
            i.m(appCompatActivity, couponCode, true, resbody?.code)
            
            // The activity is notified before the dialog is chosen, so it runs even when
            // discount_price is null and no dialog appears.
            cartActivity.onCouponApplied()
            if (discountPrice != null) {
                // A positive discount such as 50 shows the applied-coupon dialog with the response
                // body, while 0 or a negative value shows the instant-coupon dialog.
                if (discountPrice.toDouble() > 0) {
                    // If the response has no resbody, the applied dialog is skipped even though
                    // the discount was positive.
                    response.resbody?.let { cartActivity.showAppliedCouponDialog(it) }
                } else {
                    cartActivity.showInstantCouponDialog()
                }
            }
        }
    }

}
