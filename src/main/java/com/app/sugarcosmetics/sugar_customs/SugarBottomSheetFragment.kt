/*
 * Bottom sheet that fills binding.D with the HTML string passed in arguments under
 * Constants.Bundle.Terms_Conditions. It sizes binding.B and the sheet's peek height to two thirds
 * of the screen height, and the close item of menu_close_rounded dismisses it through
 * onMenuItemClick.
 */
package com.app.sugarcosmetics.sugar_customs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.microsoft.clarity.p5.y7

class SugarBottomSheetFragment : BottomSheetDialogFragment(), Toolbar.OnMenuItemClickListener {
    lateinit var binding: y7

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must be set here because onViewCreated reads it, and reading a lateinit
        // property before it is set throws.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_dialog_fragment, container, false)
        return binding.C;
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.navigation_close) {
            dismiss()
        }
        // Returns true for every item, so every click counts as handled even when the item is not
        // navigation_close.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.E.inflateMenu(R.menu.menu_close_rounded)
        binding.E.title = "Terms & Conditions"
        binding.E.setOnMenuItemClickListener(this@SugarBottomSheetFragment)

        // BottomSheetBehavior.from needs the sheet container, which is the root view's parent; it
        // throws if that view has no BottomSheetBehavior.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.C?.parent as View)

        val displayMetrics = this.context?.resources?.displayMetrics
        val height = displayMetrics?.heightPixels
        if (height != null) {
            // Integer division: on a 2400 px screen, 2400 - 800 = 1600 px, two thirds of the
            // height.
            binding?.B?.layoutParams?.height = height - height / 3
            bottomSheetBehavior.peekHeight = height - height / 3
        } else {
            // Used when the fragment has no context, so the display height cannot be read.
            binding?.B?.layoutParams?.height = resources.getDimensionPixelSize(R.dimen.three_sixty_dp)
            bottomSheetBehavior.peekHeight = resources.getDimensionPixelSize(R.dimen.three_sixty_dp)
        }

       val terms  = arguments?.getString(Constants.Bundle.Terms_Conditions)

        binding?.D?.settings?.javaScriptEnabled = true;
        terms?.let {
            // Nothing is loaded when the argument is missing. The base URL and MIME type are
            // passed as null.
            binding?.D?.loadDataWithBaseURL(null, it, null, "charset=UTF-8", null);}

    }
}
