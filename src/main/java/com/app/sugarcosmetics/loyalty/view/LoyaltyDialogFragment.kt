/*
 * Shows a loyalty dialog that cannot be cancelled, built from a custom layout inside an
 * AlertDialog, with one "know more" link that opens NewRewardsActivity and then closes the dialog.
 * Callers go through show6, which reuses one instance held in the companion object, so a repeat
 * call while that instance is added is ignored. The bundle given to show6 becomes the arguments
 * that onCreateDialog reads. A menu click on navigation_close also dismisses it.
 */
package com.app.sugarcosmetics.loyalty.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.referral.NewRewardsActivity

class LoyaltyDialogFragment:DialogFragment(),Toolbar.OnMenuItemClickListener,View.OnClickListener {
    companion object {
        private val TAG: String = LoyaltyDialogFragment::class.java.getSimpleName()
        val dialogTag: String
            get() = TAG

        /**
         * Created once when the companion is initialized and shared by every show6 call; its
         * arguments are replaced each time it is shown.
         */
        private val instance: LoyaltyDialogFragment = LoyaltyDialogFragment();

        fun show6(appCompatActivity: AppCompatActivity, bundle: Bundle){
            // A call made while the shared dialog is added does nothing.
            if (!instance.isAdded) {
                instance.setArguments(bundle)
                // showNow commits synchronously, so isAdded is already true when show6 returns and
                // an immediate second call is skipped.
                instance.showNow(appCompatActivity.supportFragmentManager, dialogTag)
            }
        }

    }


    override fun onClick(v: View?) {
       when(v?.id){
           R.id.text_view_know_more ->{
               var intent = Intent(context,NewRewardsActivity::class.java)
               var mBundle = Bundle()
               // Index 1 is passed to NewRewardsActivity under the "index" key.
               mBundle.putInt("index", 1)
               intent.putExtras(mBundle)
               startActivity(intent)
               // Dismissing after starting the activity removes the shared instance, so isAdded
               // turns false and the next show6 can show it again.
               dismiss()
           }
       }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // Back presses and outside taps do not close it, so only the link or the close menu item
        // dismisses it.
        setCancelable(false)
        val args = arguments
        if (args != null) {
            val cart: Cart? = args.getParcelable(Constants.Bundle.cart)
        }
        val layoutInflater = requireActivity().layoutInflater
        // Inflated with a null root because AlertDialog.Builder supplies the container through
        // setView.
        val view = layoutInflater.inflate(R.layout.fragment_loyalty_dialog,null,false)
        view.findViewById<View>(R.id.text_view_know_more)?.setOnClickListener(this)
        val activity = activity as AppCompatActivity
        val builder = AlertDialog.Builder(activity)
        builder.setView(view)
        return builder.create()
    }



    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val id = item?.itemId
        if (id == R.id.navigation_close) {
            dismiss()
        }
        // Every menu item is reported as handled, including items other than navigation_close.
        return true
    }
}
