/*
 * Fetches product data when the HTTP handler executes and hands the result to a MemberDataObserver
 * that holds this handler.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarRequest

class ProductRequestHandler(private val fragment: ProductFragment, activity: FragmentActivity?) : SugarHttpHandler(
    activity as AppCompatActivity,
    R.id.root
) {
    override fun execute() {
        // The activity, not the fragment, is the lifecycle owner here, so the observation follows
        // the activity's lifecycle.
        fragment.getProductViewModel().fetchProduct(SugarRequest())
            ?.observe(fragment.activity as AppCompatActivity, MemberDataObserver(this,fragment,fragment.activity))
    }
}
