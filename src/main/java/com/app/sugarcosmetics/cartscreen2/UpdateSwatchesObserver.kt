/*
 * Applies a swatch-update reply. On success it passes the CartDetailResponse to updateCart and
 * then calls binding.K.v(); on a null reply it hides the progress dialog after the base null
 * handling.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.customview.SugarProgressBarDialogFragment
import com.app.sugarcosmetics.entity.CartDetailResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class UpdateSwatchesObserver : SugarBlockingUiNetworkObserver<SugarResponse> {

    override fun responseIsOkWithSuccessFromSugarServer(p_response: SugarResponse?) {
        ( p_response as CartDetailResponse ) . let {
            super.responseIsOkWithSuccessFromSugarServer(p_response) 

            // The plain as cast means a reply of another type throws before the cart is updated.
            cartActivity . updateCart ( it ) 
            cartActivity .binding . K.v() 
            }
        }

    override fun responseIsNull() {
        super.responseIsNull() 
        // The static SugarProgressBarDialogFragment.hide call runs only after the base null
        // handling has finished.
        SugarProgressBarDialogFragment . hide ( ) 
        }

    private  var cartActivity: CartActivityV2

    public constructor(p_cartActivity: CartActivityV2, p_updateSwatchesHandler: UpdateSwatchesHandler) : super(p_cartActivity , p_updateSwatchesHandler , "updateProductWithSwatches" ) {
        cartActivity = p_cartActivity 
        }

    }
