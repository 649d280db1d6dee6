/*
 * Handles the result of a draft order request started by DraftOrderTask. A successful response
 * with statusId 1 puts the submitted order, the response, the SDK payload and the customer id into
 * the shared bundle, then opens JusPayStatusActivity and closes the cart screen. Any other success
 * shows a retry toast. A failure is routed in a fixed order: order limit dialog, free product
 * banners, a server-described bottom sheet, and otherwise the base class handling.
 */
package com.app.sugarcosmetics.cartscreen2

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.entity.juspay.JusPayDraftOrderData
import com.app.sugarcosmetics.juspay_Test.JusPayStatusActivity
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.p5.a9

/**
 * The bundle comes from the task and is filled only on success. The order is the same object that
 * was submitted, so the next screen receives exactly the request that was sent.
 */
internal class DraftOrderObserver(

    private val activity: CartActivityV2,
    task: DraftOrderTask,
    private val bundle: Bundle,
    private val order: DraftOrder
) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, task) {

    /**
     * Only the first matching branch runs. A response that both exceeds the order limit and
     * carries a free product banner only shows the draft dialog. A null response skips every
     * branch and goes to the base handler.
     */
    private fun onDraftOrderFail(apiResponse: JusPayDraftOrderData?) {
        activity.isProcessing = true
        if (apiResponse?.resbody?.orderLimitExceeded == true) {
            activity.showDraftDialog(apiResponse)
        } else {
            val free = apiResponse?.resbody?.freeEventProduct?.productBanner

            if (free != null) {
                activity.applyFreeProductBanners(free)
            } else if (apiResponse != null && apiResponse.resbody?.isPopup == true) {
                val mapData = apiResponse.resbody

                // The sheet's content view is set from the inflated binding before any view is
                // filled, and show is called last, after the text, margins and listeners are in
                // place.
                val bottomSheetBinding = a9.T(
                    activity.layoutInflater
                )
                val bsDialog = BottomSheetDialog(activity, R.style.ThemeOverlay_Demo_BottomSheetDialog)
                bsDialog.setContentView(bottomSheetBinding.a())
                Glide.with(activity)
                    .load(mapData.errorPopup?.imgUrl)
                    .into(bottomSheetBinding.F)
                bottomSheetBinding.D.visibility = View.GONE
                val title = mapData.errorPopup?.title
                // A null or empty title hides its view rather than leaving an empty bold line. A
                // missing message simply leaves null text.
                if (!title.isNullOrEmpty()) {
                    bottomSheetBinding.H.text = b.d(title, StyleSpan(Typeface.BOLD))
                } else {
                    bottomSheetBinding.H.visibility = View.GONE
                }
                bottomSheetBinding.G.text =
                    mapData.errorPopup?.message?.let { b.d(it, ForegroundColorSpan(Color.parseColor("#212121"))) }
                bottomSheetBinding.B.text = mapData.errorPopup?.cta
                // Converts 20dp into pixels for the current screen. With a density of 2.625 this
                // gives 52.5, which toInt truncates to 52.
                val margin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20F,
                    activity.resources.displayMetrics
                ).toInt()
                val layoutParams = bottomSheetBinding.B.layoutParams as ViewGroup.MarginLayoutParams
                // Only the left and right margins are set, and top and bottom are forced to zero.
                // This changes the existing params object in place.
                layoutParams.setMargins(margin, 0, margin, 0)
                bottomSheetBinding.E.visibility = View.GONE
                // Both listeners only dismiss the sheet. E is hidden just above, so its listener
                // matters only if that view is shown again.
                bottomSheetBinding.E.setOnClickListener { dismissSheetFromButton(bsDialog) }
                bottomSheetBinding.B.setOnClickListener { dismissSheetFromCta(bsDialog) }
                bsDialog.show()
            } else {

                    // Covers every failure the earlier checks do not claim, including a null
                    // response.
                    super.responseIsOkWithFailFromSugarServer(apiResponse)

            }
        }
        println("Draft Order API Call in Fail: $apiResponse")
    }

    private fun dismissSheetFromButton(bsDialog: BottomSheetDialog) {
        bsDialog.dismiss()
    }

    private fun dismissSheetFromCta(bsDialog: BottomSheetDialog) {
        bsDialog.dismiss()
    }

    /**
     * The base success handler runs first. Continuing requires both a non-null resbody and
     * statusId 1; a missing body and any other status get the same toast.
     */
    private fun onDraftOrderSuccess(apiResponse: JusPayDraftOrderData?) {
        super.responseIsOkWithSuccessFromSugarServer(apiResponse)
        println("Draft Order API Call in Success: $apiResponse")
        if (apiResponse?.resbody != null) {
            if (apiResponse.statusId == 1) {
                // The stored OTP response is cleared before leaving the cart, so it is not reused
                // by later screens.
                AppStore.verifyOtpResponse = null
                AppStore.ignore(
                    "SDK_Payload: " + apiResponse.resbody?.sdk_payload
                )
                bundle.putParcelable(
                    Constants.Bundle.DRAFT_ORDER_REQUEST,
                    order
                )
                bundle.putParcelable(
                    Constants.Bundle.DRAFT_ORDER,
                    apiResponse
                )
                bundle.putString(Constants.Bundle.payload, apiResponse.resbody?.sdk_payload)
                bundle.putString(
                    Constants.Bundle.customer_Id,
                    apiResponse.resbody?.juspay_customer_id
                )
                bundle.putBoolean(Constants.Bundle.fromCart, true)
                // The bundle is fully populated before it is copied into the intent. finish()
                // removes the cart activity once the status screen is started.
                val intent = Intent(activity, JusPayStatusActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                activity.isProcessing = true
                activity.finish()
            } else {
                Toast.makeText(
                    activity,
                    "Something went wrong :/, Please try again later", Toast.LENGTH_LONG
                ).show()
            }
        } else {
            Toast.makeText(
                activity,
                "Something went wrong :/, Please try again later", Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Expects a non-null JusPayDraftOrderData. A null or different response type makes the cast
     * throw before onDraftOrderFail runs.
     */
    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        onDraftOrderFail(response as JusPayDraftOrderData)
    }

    /**
     * Same cast rule as the failure path, leading to onDraftOrderSuccess.
     */
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        onDraftOrderSuccess(response as JusPayDraftOrderData)

    }
}
