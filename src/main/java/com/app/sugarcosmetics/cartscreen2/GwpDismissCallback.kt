/*
 * GwpBottomSheetFragment listener that, when onSkip is called, dismisses the fragment instance
 * given to its constructor.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.homescreen.view.fragments.GwpBottomSheetFragment

public class GwpDismissCallback : GwpBottomSheetFragment.GwpClickListener {

    override fun onSkip() {
        fragment.dismiss()
        }

    private  var fragment: GwpBottomSheetFragment

    /**
     * The fragment passed here is the one closed on skip.
     */
    constructor(p_fragment: GwpBottomSheetFragment) : super() {
        this.fragment = p_fragment
        }

    }
