/*
 * Applies a successful kit-update reply: it runs base handling, passes the CartDetailResponse to
 * the cart activity's updateCart, then calls binding.K.v().
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.entity.CartDetailResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class UpdateKitObserver : SugarBlockingUiNetworkObserver<SugarResponse> {

    override fun responseIsOkWithSuccessFromSugarServer(p_response: SugarResponse?) {
        ( p_response as CartDetailResponse ) . let {
            // The reply must be a CartDetailResponse; with a plain as cast, any other type or null
            // throws before this line.
            super.responseIsOkWithSuccessFromSugarServer(p_response) 

            cartActivity . updateCart ( it ) 
            cartActivity .binding . K.v() 
            }
        }

    private  var cartActivity: CartActivityV2

    public constructor(p_cartActivity: CartActivityV2, p_updateKitHandler: UpdateKitHandler) : super(p_cartActivity , p_updateKitHandler , "updateProuctWithKitFromCart" ) {
        cartActivity = p_cartActivity 
        }

    }
