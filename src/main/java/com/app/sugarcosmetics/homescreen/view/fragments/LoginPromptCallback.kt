/*
 * Login-check callback guarding the wishlist. A logged-in user opens the collection screen
 * directly. A logged-out user sees a bottom sheet asking them to log in: Done opens the login
 * screen with source top navigation and closes the sheet, while Cancel only closes it.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.navigation.AppNavigator
import com.microsoft.clarity.utils.LoginChecker

class LoginPromptCallback(private val fragment: HomeFragment_V2) : LoginChecker.LoginCallback
{
    override fun onUserNotLoggedIn(msg: String)
    {
        // The sheet reuses the product-page confirmation layout. Every lookup is nullable, so a
        // missing view id just skips that view's text or click handler.
        val bsDialog = BottomSheetDialog(fragment.requireContext(), R.style.ThemeOverlay_Demo_BottomSheetDialog)
        bsDialog.setContentView(R.layout.bottomsheet_pdp_confirmation)
        val btnCancel: Button? = bsDialog.findViewById(R.id.bs_pdp_cancel)
        val btnDone: Button? = bsDialog.findViewById(R.id.bs_pdp_done)
        val msg: TextView? = bsDialog.findViewById(R.id.bs_pdp_msg)
        val image: ImageView? = bsDialog.findViewById(R.id.bs_pdp_image)

        // Only the message text is replaced; the buttons keep the labels defined in the layout.
        msg?.let { it.text = fragment.resources.getString(R.string.title_login_for_wishlist) }
        btnCancel?.setOnClickListener {
            bsDialog.dismiss()
        }
        btnDone?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(Constants.source_Screen_Name, "top navigation")
            // The fragment must still be attached when Done is tapped, since fragment.activity is
            // cast. This uses the same collection request code as the logged-in path.
            AppNavigator.openLoginScreen(fragment.activity as AppCompatActivity, Constants.RequestCode.collectionActivity, bundle)
            bsDialog.dismiss()
        }

        bsDialog.show()
    }

    override fun onUserLoggedIn(msg: String)
    {
        AppNavigator.openCollection(fragment.activity as AppCompatActivity, Constants.RequestCode.collectionActivity)
    }
}
