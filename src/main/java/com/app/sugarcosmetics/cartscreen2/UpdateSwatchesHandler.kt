/*
 * Sends a swatch update for a cart product through the cart activity's orderRepository and
 * observes the returned LiveData with an UpdateSwatchesObserver that holds this handler. When
 * updateSwatches returns null, nothing is observed.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class UpdateSwatchesHandler : SugarHttpHandler {

    override fun execute() {
        val t_resultLiveData = cartActivity .orderRepository . updateSwatches ( productSwatches 
         ) 
        t_resultLiveData?.observe(cartActivity, UpdateSwatchesObserver(cartActivity, this)) 
        }

    private  var cartActivity: CartActivityV2

    private  var productSwatches: ProductWithSwatches

    /**
     * R.id.fragment_cart_holder goes to the base handler together with the activity.
     */
    public constructor(p_cartActivity: CartActivityV2, p_productSwatches: ProductWithSwatches ) : super(p_cartActivity , R.id.fragment_cart_holder) {
        cartActivity = p_cartActivity 
        productSwatches = p_productSwatches 
        }

    }
