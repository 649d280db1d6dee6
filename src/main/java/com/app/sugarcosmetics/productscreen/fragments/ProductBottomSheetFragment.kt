/*
 * Shows terms-and-conditions text from the fragment arguments in a bottom sheet dialog.
 * onCreateView creates the i8 binding and returns a view from it. onViewCreated runs afterwards:
 * it adds a close menu, a title and a listener, sizes the sheet from the screen height and fills
 * in the text. Tapping the close item dismisses the sheet.
 */
package com.app.sugarcosmetics.productscreen.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.microsoft.clarity.p5.i8

class ProductBottomSheetFragment : BottomSheetDialogFragment(), Toolbar.OnMenuItemClickListener {

    /**
     * Stays null until onCreateView runs, and every later access uses safe calls, so a missing
     * binding simply skips that setup step.
     */
    private var binding: i8? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = i8.T(inflater, container, false)
        return binding?.C
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.navigation_close) {
            dismiss()
        }
        // Returns true for every item, so items other than close are also reported as handled.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.D?.let {
            it.x(R.menu.menu_close_rounded)
            it.setTitle("Terms & Conditions")
            it.setOnMenuItemClickListener(this)
        }
        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(
            binding?.C as View
        )
        // Sheet takes two thirds of the screen height, or a fixed size when the height is unknown
        val screenHeight = context?.resources?.displayMetrics?.heightPixels
        if (screenHeight != null) {
            // Integer maths: a 1920-pixel screen gives 1920 - 640 = 1280, about two thirds, and
            // the same value goes to the layout params and to V0.
            val height = screenHeight - screenHeight / 3
            binding?.B?.layoutParams?.height = height
            bottomSheetBehavior.V0(height)
        } else {
            binding?.B?.layoutParams?.height =
                resources.getDimensionPixelSize(R.dimen.three_sixty_dp)
            bottomSheetBehavior.V0(
                resources.getDimensionPixelSize(R.dimen.three_sixty_dp)
            )
        }
        val termsConditionDetails =
            arguments?.getString(Constants.Bundle.terms_Conditions)
        // If the argument is missing, the text is set to null.
        binding?.E?.text = termsConditionDetails
    }
}
