/*
 * Listener for the single-button dialog: on click it ignores the view and calls
 * SugarSingleButtonDialogFragment.show with the stored activity.
 */
package com.app.sugarcosmetics.orderscreen

import android.view.View
import com.app.sugarcosmetics.customview.SugarSingleButtonDialogFragment

    class OkButtonListener constructor (private val activity: OrderDetailActivity):
        SugarSingleButtonDialogFragment.OnButtonClickListener{
        override fun onButtonClick(view: View?) {
            SugarSingleButtonDialogFragment.show(activity)
        }
    }
