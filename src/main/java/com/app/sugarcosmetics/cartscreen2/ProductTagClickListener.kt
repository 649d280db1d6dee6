/*
 * Dialog button listener that closes the dialog and then asks the cart activity to refresh the
 * product stored on the given view under the R.string.tag_clicked_product tag key.
 */
package com.app.sugarcosmetics.cartscreen2

import android.view.View
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.entity.product.Product

public class ProductTagClickListener : SugarDialogFragment.DialogClickListener {

    override fun onButtonClick(p_view: View) {
        SugarDialogFragment . dismiss ( ) 
        val t_product: Any? = v . getTag ( R.string.tag_clicked_product ) 
        // With as?, a missing tag or a tag that is not a Product reaches refreshProduct as null.
        cartActivity . refreshProduct ( t_product as? Product ) 
        }

    private  var v: View

    private  var cartActivity: CartActivityV2

    constructor(p_v: View, p_cartActivity: CartActivityV2) {
        v=p_v
        cartActivity=p_cartActivity
        }

    }
