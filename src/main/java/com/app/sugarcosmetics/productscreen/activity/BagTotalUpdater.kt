/*
 * Stores each new bag total in a shared reference and shows it in the binding's M or P view,
 * chosen by the membership state text held in a second shared reference. Being a (String) -> Unit,
 * an instance can be passed wherever a string callback is expected; invoke only forwards to
 * updateBagTotal.
 */
package com.app.sugarcosmetics.productscreen.activity

import android.view.View
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.microsoft.clarity.p5.lf
import kotlin.jvm.internal.Ref

class BagTotalUpdater(private val bagTotal: Ref.ObjectRef<String>,
                      private val cvState: Ref.ObjectRef<String>,
                      private val responseBagCV: ProductAddToCartResponse?,
                      private val binding: lf
) : (String) -> Unit {

    fun updateBagTotal(it: String){
        // The total is stored first, so the shared reference holds it even when the state matches
        // neither branch and no view changes.
        bagTotal.element = it
        // The non-member states are tested first because each of them also contains "member" and
        // would otherwise be caught by the member branch below.
        if (cvState.element.contains("nonmember") || cvState.element.contains("expiredmember")
            || cvState.element.contains("almostmember")) {
            if (responseBagCV != null && responseBagCV.isCvAdded == true) {
                binding.M.text = "Bag Total: ₹" + bagTotal.element
                binding.P.visibility = View.GONE
                binding.M.visibility = View.VISIBLE
            }
            else {
                if (AppStore.accessor.trialActive == true) {
                    binding.P.visibility = View.GONE
                } else {
                    binding.P.text = "Bag Total: ₹" + bagTotal.element
                }
                binding.P.visibility = View.VISIBLE
            }
        }
        else if (cvState.element.contains("member") || cvState.element.contains("incartmember") ||cvState.element.contains("nearexpirymember")) {
            binding.M.text = "Bag Total: ₹" + bagTotal.element
            binding.P.visibility =View.GONE
            binding.M.visibility = View.VISIBLE
        }
    }

    override fun invoke(p1: String) {
        updateBagTotal(p1)
    }
}
