/*
 * Builds a draft order from the cart, the address and the flag through the activity. It marks
 * whether a gift product is present, submits the order through the activity's view model and
 * observes the result with DraftOrderObserver. The same bundle is handed to the observer so the
 * success path can fill it. When the builder returns null, no request is made and an error message
 * may be shown instead.
 */
package com.app.sugarcosmetics.cartscreen2

import android.os.Bundle
import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.k5.d

internal class DraftOrderTask(
    private val activity: CartActivityV2,
    private val cart: Cart,
    private val address: AddressV2,
    private val flag: Boolean,
    private val bundle: Bundle
) : SugarHttpHandler(activity) {

    /**
     * A null result from buildDraftOrder is the only switch between submitting the order and
     * showing an error.
     */
    override fun execute() {
        val order = activity.buildDraftOrder(cart, address, flag)
        if (order != null) {
            println("Draft Order Object" + activity.buildDraftOrder(cart, address, flag))
            // has_free_gift is true when any cart product is flagged isGiftProduct == true;
            // null flags do not count.
            val gift = cart.products?.firstOrNull { it.isGiftProduct == true }
            val draftOrder: DraftOrder = activity.buildDraftOrder(cart, address, flag)!!.also {
                it.has_free_gift = gift != null
            }
            // The observer receives this task and the very draftOrder instance that was submitted,
            // tying the request and the handled response together.
            activity.draftOrderViewModel.G(draftOrder).observe(activity, DraftOrderObserver(activity, this, bundle, draftOrder))

        } else {
            // A message is shown when b.c() is non-null. Otherwise one appears only if the stored
            // user has both an email and a phone number; in every other case nothing is shown.
            val userObject = SugarPreferencesUser.getUserObject(activity)
            if (b.c() != null) {
                d(activity).a("Oops! Something went wrong :/")

            } else {
                if (userObject?.email != null) {
                    if (userObject.phoneNumber != null) {
                        d(activity).a("Oops! Something went wrong")

                    }
                }
            }
        }
    }

}
