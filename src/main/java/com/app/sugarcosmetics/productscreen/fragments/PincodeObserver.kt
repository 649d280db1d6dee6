/*
 * Handles the result of a pincode check on the product fragment. On success it first runs the base
 * handling, turns on JavaScript for the D1 view of the x0 binding, and builds a delivery-date text
 * from pdp_deliveryDate_messageV2. It then resets the pincode controls. Success and failure both
 * end by calling i.Q0 and h.e0 with the product and variant titles and the response statusId; only
 * i.Q0 also gets the pincode.
 */
package com.app.sugarcosmetics.productscreen.fragments

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.go.a
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

class PincodeObserver(
    private val fragment: ProductFragment,
    private val pincode: String,
    activity: FragmentActivity?,
    handler: PincodeHandler,
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity as AppCompatActivity, handler) {
    override fun responseIsOkWithSuccessFromSugarServer(message: SugarResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(message)
        val binding = getBinding(fragment)
        binding.x0.D1.settings.javaScriptEnabled = true
        val deliveryDateBuilder = a()
        deliveryDateBuilder.c(message?.pdp_deliveryDate_messageV2)
        deliveryDateBuilder.b()
        // Only a non-null message updates q1 and D1. The built delivery-date text goes to q1,
        // while the trimmed message itself is loaded into D1 with no base URL and no MIME type.
        message?.message?.trim()?.let {
            binding.x0.q1.text = deliveryDateBuilder.a().trim()
            binding.x0.D1.loadDataWithBaseURL(
                null,
                it,
                null,
                "charset=UTF-8",
                null
            )
        }

        // These lines run on every success, so D1 ends up hidden even right after content was
        // loaded into it, and p1 is reset to a two-line label.
        binding.x0.z0.visibility = View.GONE
        binding.x0.p1.text = "Check\n" + " Pincode"
        binding.x0.D1.visibility = View.GONE
        i.Q0(appCompatActivity, binding.T()?.title, binding.V()?.title, pincode, message?.statusId)
        h.e0(appCompatActivity, binding.T()?.title, binding.V()?.title, message?.statusId)
    }

    /**
     * Failure leaves the views unchanged and only makes the same two calls as success.
     */
    override fun responseIsOkWithFailFromSugarServer(message: SugarResponse?) {
        super.responseIsOkWithFailFromSugarServer(message)
        val binding = getBinding(fragment)
        i.Q0(appCompatActivity, binding.T()?.title, binding.V()?.title, pincode, message?.statusId)
        h.e0(appCompatActivity, binding.T()?.title, binding.V()?.title, message?.statusId)
    }
}
