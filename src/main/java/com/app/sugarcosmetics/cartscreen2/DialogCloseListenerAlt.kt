/*
 * Dialog button listener whose only action on any button click is the static
 * SugarDialogFragment.dismiss call; the clicked view is ignored.
 */
package com.app.sugarcosmetics.cartscreen2

import android.view.View
import com.app.sugarcosmetics.customview.SugarDialogFragment

public class DialogCloseListenerAlt : SugarDialogFragment.DialogClickListener {

    override fun onButtonClick(p_view: View) {
        SugarDialogFragment . dismiss ( ) 
        }

    constructor() {
        }

    }
