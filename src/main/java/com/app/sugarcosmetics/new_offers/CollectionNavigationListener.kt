/*
 * Dialog button handler that hands the offers fragment's activity, the collection request code and
 * a bundle to a.a.N, then dismisses the dialog.
 */
package com.app.sugarcosmetics.new_offers

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.microsoft.clarity.s4.a

class CollectionNavigationListener(private val fragment: OffersFragment) :
  SugarDialogFragment.DialogClickListener {
  override fun onButtonClick(view: View) {
    val bundle = Bundle()
    // The source screen is always tagged "top navigation", whichever view was clicked.
    bundle.putString(Constants.source_Screen_Name, "top navigation")
    a.a.N(
      fragment.activity as AppCompatActivity,
      Constants.RequestCode.collectionActivity,
      bundle
    )
    SugarDialogFragment.dismissDialog()
  }
}
