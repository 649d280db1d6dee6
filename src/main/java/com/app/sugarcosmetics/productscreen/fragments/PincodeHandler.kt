/*
 * Starts a pincode check for the product fragment. execute() sends the pincode and the fragment's
 * session token to the pincode view model, then observes the result with a PincodeObserver that
 * holds this handler. If checkPincode returns null, no observer is attached and no callback runs.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.product.PincodeReq
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class PincodeHandler(
    private val fragment: ProductFragment,
    private val pincode: String,
    activity: FragmentActivity?,
) : SugarHttpHandler(activity as AppCompatActivity, R.id.root) {
    override fun execute() {
        getPincodeViewModel(fragment).checkPincode(PincodeReq(pincode, fragment.sessionToken))
            ?.observe(fragment, PincodeObserver(fragment, pincode, fragment.activity, this@PincodeHandler))
    }
}
