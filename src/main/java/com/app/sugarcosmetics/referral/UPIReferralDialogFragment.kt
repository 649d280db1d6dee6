/*
 * Dialog form of UPI entry: an AlertDialog built around an inflated binding with a close menu item
 * and a save button. The fragment is not cancelable, so the toolbar close item is the way to
 * dismiss it.
 */
package com.app.sugarcosmetics.referral

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import br.com.ilhasoft.support.validation.a
import com.app.sugarcosmetics.R
import com.microsoft.clarity.m7.h
import com.microsoft.clarity.p5.jd

class UPIReferralDialogFragment:DialogFragment(), Toolbar.OnMenuItemClickListener, View.OnClickListener {

    /**
     * Null until onCreateDialog inflates it, and stays null if the fragment has no activity.
     */
    private var binding: jd? = null
    /**
     * Scoped to this fragment, so its values are not shared with UPIReferralActivity's view model.
     */
    val viewModel : h by lazy {
        ViewModelProviders.of(this).get(h::class.java)
    }

    private var validator: a? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks back-key and outside-touch dismissal, leaving the close menu item as the exit.
        isCancelable = false
    }

    override fun onCreateDialog(nullableSavedInstanceState:Bundle?):Dialog{
        super.onCreateDialog(nullableSavedInstanceState)
        activity?.layoutInflater?.let {
            binding = jd.T(it, null, false)
        }
        binding?.V(viewModel)
        binding?.E?.inflateMenu(R.menu.menu_close_rounded)
        binding?.E?.setOnMenuItemClickListener(this)
        binding?.B?.setOnClickListener(this)


        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(binding?.root)

        // Created after the listeners are attached, and receives a null binding if inflation did
        // not happen.
        validator = a(binding)

        val alertDialog = builder.create()

        return alertDialog
    }

    override fun onClick(p0: View?) {
        when(p0?.id){

            R.id.button_save_upi -> {

                val canSave = validator?.e()

                if(canSave!=null) {
                    if (canSave) {

                    }
                }
            }
        }
    }

    /**
     * Always returns true, so every menu item counts as handled, not only close.
     */
    override fun onMenuItemClick(p0: MenuItem): Boolean {
        when(p0?.itemId){
            R.id.navigation_close -> {
                dismiss()}
        }
        return true
    }
}
