/*
 * Runs a delivery check when the HTTP handler executes: the map in params goes to the fragment's
 * delivery view model, and a DeliveryCheckObserver watches the result.
 */
package com.app.sugarcosmetics.productscreen.fragments

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import kotlin.jvm.internal.Ref

/**
 * The activity must be a non-null AppCompatActivity, or the cast in the superclass call throws.
 */
class DeliveryCheckHandler(
    private val fragment: ProductFragment,
    private val params: Ref.ObjectRef<*>,
    private val view: View,
    activity: FragmentActivity?
) : SugarHttpHandler(
    activity as AppCompatActivity,
    R.id.root
) {
    override fun execute() {
        // params.element must be null or a Map, or this cast throws; if checkDelivery returns
        // null, no observer is attached.
        fragment.getDeliveryViewModel().checkDelivery(params.element as Map<*, *>?)
            ?.observe(
                fragment,
                DeliveryCheckObserver(
                    this, fragment, view, fragment.activity
                )
            )
    }
}
