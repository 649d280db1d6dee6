/*
 * Applies the server reply to a gift-card update. A success reply is cast to CartDetailResponse
 * and passed to updateCart, after which binding.K.v() runs. A fail reply has its message passed to
 * b(cartActivity).a.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.entity.CartDetailResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.b

class UpdateGiftCardObserver : SugarBlockingUiNetworkObserver<SugarResponse> {

    /**
     * The reply is cast to CartDetailResponse, and base success handling runs before the message
     * is passed on; a null message is passed as the text "null".
     */
    override fun responseIsOkWithFailFromSugarServer(p_response: SugarResponse?) {
        ( p_response as CartDetailResponse ) . let {
            super.responseIsOkWithSuccessFromSugarServer(p_response) 

            b ( cartActivity ) . a ( p_response . message . toString ( ) ) 
            }
        }

    override fun responseIsOkWithSuccessFromSugarServer(p_response: SugarResponse?) {
        ( p_response as CartDetailResponse ) . let {
            super.responseIsOkWithSuccessFromSugarServer(p_response) 

            // updateCart receives the cast reply before binding.K.v() is called.
            cartActivity . updateCart ( it ) 
            cartActivity .binding . K.v() 
            }
        }

    private  var cartActivity: CartActivityV2

    public constructor(p_cartActivity: CartActivityV2, p_updateGiftCardHandler: UpdateGiftCardHandler) : super(p_cartActivity , p_updateGiftCardHandler , "updateGiftCardFromCart" ) {
        cartActivity = p_cartActivity 
        }

    }
