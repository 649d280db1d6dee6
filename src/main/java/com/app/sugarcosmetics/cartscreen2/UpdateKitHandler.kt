/*
 * Sends a kit update for a cart product through the cart activity's orderRepository and observes
 * the returned LiveData with an UpdateKitObserver that holds this handler. When updateKit returns
 * null, nothing is observed.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.ProductWithKit
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class UpdateKitHandler : SugarHttpHandler {

    override fun execute() {
        val t_resultLiveData = cartActivity .orderRepository . updateKit ( productKit 
         ) 
        t_resultLiveData?.observe(cartActivity, UpdateKitObserver(cartActivity, this)) 
        }

    private  var cartActivity: CartActivityV2

    private  var productKit: ProductWithKit

    /**
     * R.id.fragment_cart_holder goes to the base handler together with the activity.
     */
    public constructor(p_cartActivity: CartActivityV2, p_productKit: ProductWithKit ) : super(p_cartActivity , R.id.fragment_cart_holder) {
        cartActivity = p_cartActivity 
        productKit = p_productKit 
        }

    }
