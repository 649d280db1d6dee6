/*
 * Runs a delivery check, as DeliveryCheckHandler does: on execute, the params map goes to the
 * fragment's delivery view model. A DeliveryCheckObserver holding this handler observes the
 * result, with the fragment as lifecycle owner.
 */
package com.app.sugarcosmetics.productscreen.fragments

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import kotlin.jvm.internal.Ref

class FetchProductHandler(
    private val fragment: ProductFragment,
    private val params: Ref.ObjectRef<*>,
    private val view: View,
    activity: FragmentActivity?
) : SugarHttpHandler(
    activity as AppCompatActivity,
    R.id.root
) {

    override fun execute() {

        fragment.getDeliveryViewModel().checkDelivery(params.element as Map<*, *>?)
            ?.observe(
                fragment,
                DeliveryCheckObserver(
                    this, fragment, view, fragment.activity
                )
            )
    }
}
