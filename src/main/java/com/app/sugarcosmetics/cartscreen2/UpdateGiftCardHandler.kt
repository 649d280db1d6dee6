/*
 * Sends a gift-card update for a cart product through the cart activity's orderRepository and
 * observes the returned LiveData with an UpdateGiftCardObserver that holds this handler. When
 * updateGiftCard returns null, nothing is observed.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.ProductWithGiftCard
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class UpdateGiftCardHandler : SugarHttpHandler {

    override fun execute() {
        val t_resultLiveData = cartActivity .orderRepository . updateGiftCard ( card 
         ) 
        t_resultLiveData?.observe(cartActivity, UpdateGiftCardObserver(cartActivity, this)) 
        }

    private  var cartActivity: CartActivityV2

    private  var card: ProductWithGiftCard

    /**
     * R.id.fragment_cart_holder goes to the base handler together with the activity.
     */
    public constructor(p_cartActivity: CartActivityV2, p_card: ProductWithGiftCard ) : super(p_cartActivity , R.id.fragment_cart_holder) {
        cartActivity = p_cartActivity 
        card = p_card 
        }

    }
