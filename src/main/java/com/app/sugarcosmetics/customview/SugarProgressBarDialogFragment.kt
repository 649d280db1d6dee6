package com.app.sugarcosmetics.customview

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.microsoft.clarity.p5.ze

/*
   Controller Will Control The Single Shared Instance Of This Progress Dialog Based On A Custom XML Layout
*/

class SugarProgressBarDialogFragment : DialogFragment() {
    lateinit var bind: ze

    companion object Controller {

        private val TAG = javaClass.name
        /**
         * One shared instance, replaced by the restored copy after recreation; bind is replaced each time its view is created.
         */
        private var instance: SugarProgressBarDialogFragment = SugarProgressBarDialogFragment()

        fun show4(appCompatActivity: AppCompatActivity, tag: String?) {
            System.out.println("Progress Called")
            // Skips show when the single instance is already attached or its add is pending, so
            // repeated calls do not add it twice.
            if (!instance.isVisible && instance.fragmentManager == null) {
                instance.show(appCompatActivity.supportFragmentManager, tag)
            }
        }


        fun dismissDialog() {
            // Dismisses the shared instance when it is attached or its add is pending.
            if (instance.fragmentManager != null) {
                instance.dismiss()
            }
        }

        // The names the network observers call these by.
        fun show(appCompatActivity: AppCompatActivity, tag: String?) = show4(appCompatActivity, tag)

        fun hide() = dismissDialog()

        fun hideOurProgressDialog() = dismissDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        // The user cannot close the progress dialog; only dismissDialog removes it.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Must run before the dialog content is set, or requestFeature throws.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Clears the window background so only the custom layout is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Inflate the layout for this fragment
        bind = ze.T(inflater)
        return bind.a()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start so the bound view restarts when the dialog returns to the
        // foreground.
        bind.C.v()
    }
}
