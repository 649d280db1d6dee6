/*
 * Handles the reply to the draft-order request made by DraftOrderLoader. On success it runs the
 * base success handling and, when the reply carries an SDK payload, does four things: it sets the
 * second-pay flag and the pending receipt on the activity, switches three views of its binding,
 * and passes the parsed payload to the activity's hyperInstanceV2. On failure it builds a bottom
 * sheet from the reply's errorPopup fields when the server asks for a popup, and otherwise falls
 * back to the base failure handling. Both buttons of the sheet only dismiss it.
 */
package com.app.sugarcosmetics.juspay_Test

import android.graphics.Color
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.juspay.JusPayDraftOrderData
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.j0.h
import com.microsoft.clarity.p5.a9
import org.json.JSONObject

class DraftOrderObserver constructor(
    private val activity: JusPayStatusActivity,
    loader: DraftOrderLoader,
) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, loader) {

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) =
        showErrorPopup(response as JusPayDraftOrderData?)

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) =
        processSdkPayload(response as JusPayDraftOrderData?)

    fun processSdkPayload(data: JusPayDraftOrderData?) {
        super.responseIsOkWithSuccessFromSugarServer(data)
        val sdkPayload = data?.resbody?.sdk_payload
        if (sdkPayload != null) {
            JusPayStatusActivity.setSecondPay(activity, true)
            // The !! assertions cannot fail here, because a non-null sdkPayload means data and
            // resbody are both non-null.
            JusPayStatusActivity.setPendingReceipt(activity, data!!.resbody!!.receipt)
            // JSONObject throws JSONException if the payload is not valid JSON, and by then the
            // flag and receipt have already been set.
            val json = JSONObject(sdkPayload)
            JusPayStatusActivity.getBinding(activity)?.O?.visibility = View.VISIBLE
            JusPayStatusActivity.getBinding(activity)?.R?.visibility = View.GONE
            JusPayStatusActivity.getBinding(activity)?.N?.visibility = View.GONE
            activity.hyperInstanceV2.process(json)
        }
    }

    fun showErrorPopup(data: JusPayDraftOrderData?) {
        // The sheet is built only when resbody exists and isPopup is exactly true. Because also
        // returns the non-null resbody, the elvis fallback runs only for null data, null resbody,
        // or isPopup false or null.
        data?.resbody?.takeIf { it.isPopup == true }?.also {
            val errorPopupBinding: a9 = a9.T(activity.getLayoutInflater())
            val mBottomSheetDialog = BottomSheetDialog(activity, R.style.ThemeOverlay_Demo_BottomSheetDialog)
            mBottomSheetDialog.setContentView(errorPopupBinding.a())


            //logo
            errorPopupBinding.F.setImageDrawable(h.f(activity.getResources(), R.drawable.ic_delete_user_account, activity.getTheme()))

            errorPopupBinding.D.visibility = View.GONE

            // title
            val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#212121"))
            // An empty or missing title hides that view, while the message is set even when it is
            // null.
            if (it.errorPopup?.title != null && it.errorPopup?.title!!.isNotEmpty()) {
                errorPopupBinding.H.text = it.errorPopup?.title?.let { title -> b.a.d(title, StyleSpan(Typeface.BOLD)) }
            } else {
                errorPopupBinding.H.visibility = View.GONE
            }

            errorPopupBinding.G.text = it.errorPopup?.message?.let { message -> b.a.d(message, StyleSpan(Typeface.BOLD)) }

            //cta
            errorPopupBinding.B.text = it.errorPopup?.cta

            //img-url
            Glide.with(activity).load(it.errorPopup?.imgUrl).into(errorPopupBinding.F)
            // Converts 20 dp to pixels for the side margins of B; at a screen density of 3.0 this
            // gives 60 px.
            val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, activity.resources.displayMetrics).toInt()
            val layoutParams = errorPopupBinding.B.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(width, 0, width, 0)
            errorPopupBinding.E.visibility = View.GONE

            errorPopupBinding.E.setOnClickListener { v -> onSheetCloseClicked(mBottomSheetDialog, v) }
            errorPopupBinding.B.setOnClickListener { v -> onSheetCtaClicked(mBottomSheetDialog, v) }

            mBottomSheetDialog.show()
        } ?: super.responseIsOkWithFailFromSugarServer(data)
    }

    private fun onSheetCloseClicked(bsDialog: BottomSheetDialog, v: View?) {
        bsDialog.dismiss()
    }

    private fun onSheetCtaClicked(bsDialog: BottomSheetDialog, v: View?) {
        bsDialog.dismiss()
    }
}
