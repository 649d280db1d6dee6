/*
 * A non-cancelable confirmation dialog for deleting items, served by one shared DialogFragment
 * whose listeners, labels, message and host activity live in companion-object fields. Callers set
 * actions first and then call showDialog, which stores the message and activity and shows the
 * instance. onCreateDialog later reads those fields to fill the layout and build an AlertDialog.
 * The fields persist across shows, so values from an earlier use stay until they are overwritten.
 * Button clicks go through onClick to the stored listeners, while the toolbar's close item
 * dismisses directly.
 */
package com.app.sugarcosmetics.customview

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.app.sugarcosmetics.R
import com.microsoft.clarity.databinding.DialogAlertDeleteItemsBinding
import com.microsoft.clarity.q5.b

class SugarDeleteProductDialogFragment : DialogFragment(), View.OnClickListener, Toolbar.OnMenuItemClickListener {

    companion object {

        /**
         * Every show uses this one instance, so only one delete dialog can be up at a time.
         */
        private val INSTANCE = SugarDeleteProductDialogFragment()

        /**
         * Host from the latest showDialog. onCreateDialog uses it as the builder context and for
         * default button labels, so showDialog must come first.
         */
        private var activity: AppCompatActivity? = null

        private val TAG = this::class.java.name

        private var positiveListener: ClickListener? = null
        private var cancelListener: ClickListener? = null
        private var closeListener: ClickListener? = null

        /**
         * titleText becomes the cancel button's label and contentText the OK button's label; null
         * falls back to string resources.
         */
        private var titleText: String? = null
        private var contentText: String? = ""

        private var message: String = ""

        fun setCancelAction(clickListener: ClickListener, str: String?) {
            cancelListener = clickListener
            titleText = str
        }

        /**
         * Only the listener is kept; onClick calls it for a view with id close.
         */
        fun setCloseAction(clickListener: ClickListener, str: String? = null) {
            closeListener = clickListener
        }

        fun setPositiveAction(clickListener: ClickListener, str: String?) {
            positiveListener = clickListener
            contentText = str
        }

        fun dismissDialog() {
            INSTANCE.dismiss()
        }

        fun showDialog(
            appCompatActivity: AppCompatActivity, title_content: String
        ) {
            message = title_content
            activity = appCompatActivity
            // When the instance is already added or visible, a repeat call only updates message
            // and activity, which the open dialog does not read again.
            if (!INSTANCE.isVisible && !INSTANCE.isAdded) INSTANCE
                .show(appCompatActivity.supportFragmentManager, TAG)
        }
    }

    lateinit var dialogAlertDeleteItemsBinding: DialogAlertDeleteItemsBinding
    /**
     * Routes by view id; a null view or an unknown id does nothing, and so does a null listener.
     */
    override fun onClick(v: View?) {
        val itemId = v?.id
        if (itemId != null) {
            when (itemId) {
                R.id.btn_ok -> {
                    positiveListener?.onClick(v)
                }
                R.id.btn_cancel -> {

                    cancelListener?.onClick(v)
                }
                R.id.close -> {

                    closeListener?.onClick(v)
                }
                else -> {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside touches do not dismiss the dialog; it closes only through dismissDialog
        // or the toolbar close item.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val inflater = requireActivity().layoutInflater
        dialogAlertDeleteItemsBinding = DialogAlertDeleteItemsBinding
            .inflate(
                inflater,
                null
            )

        // These writes go through INSTANCE, which is this fragment when it was shown through
        // showDialog, so they reach the binding inflated just above.
        INSTANCE.dialogAlertDeleteItemsBinding?.txtMessage?.text = message
        INSTANCE.dialogAlertDeleteItemsBinding?.txtMessage?.visibility = View.VISIBLE

        // A button is wired and relabelled only when its listener is set; otherwise it keeps its
        // layout state.
        setupPositiveButton(positiveListener)
        setupCancelButton(cancelListener)
        setupCloseButton(cancelListener)

        INSTANCE.dialogAlertDeleteItemsBinding?.toolbar?.inflateMenu(R.menu.menu_close_rounded)
        INSTANCE.dialogAlertDeleteItemsBinding?.toolbar?.title = "Delete"
        INSTANCE.dialogAlertDeleteItemsBinding?.toolbar?.setOnMenuItemClickListener(this)


        // Built on the stored host activity with the CustomAlertDialog style, using the inflated
        // view as the content.
        val dialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder(
                Companion.activity as Context,
                R.style.CustomAlertDialog
            )
        dialogBuilder.setView(dialogAlertDeleteItemsBinding.root)
        b.o(activity as AppCompatActivity)
        return dialogBuilder.create()
    }

    /**
     * Dismisses without calling any of the stored listeners.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {

        when (item?.itemId) {
            R.id.navigation_close -> {
                dismiss()
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The OK label is contentText, or R.string.title_ok when it is null. The button is made
     * visible only here.
     */
    private fun setupPositiveButton(positiveListener: ClickListener?) {
        if (positiveListener != null) {
            dialogAlertDeleteItemsBinding?.btnOk?.setOnClickListener(this)

            if (contentText != null)
                INSTANCE.dialogAlertDeleteItemsBinding?.btnOk?.text = contentText
            else
                INSTANCE.dialogAlertDeleteItemsBinding?.btnOk?.text = Companion.activity?.resources?.getString(R.string.title_ok)

            INSTANCE.dialogAlertDeleteItemsBinding?.btnOk?.visibility = View.VISIBLE
        }
    }

    /**
     * The cancel label is titleText, or R.string.title_cancel when it is null.
     */
    private fun setupCancelButton(cancelListener: ClickListener?) {
        if (cancelListener != null) {
            dialogAlertDeleteItemsBinding?.btnCancel?.setOnClickListener(this)

            if (titleText != null)
                INSTANCE.dialogAlertDeleteItemsBinding?.btnCancel?.text = titleText
            else
                INSTANCE.dialogAlertDeleteItemsBinding?.btnCancel?.text = Companion.activity?.resources?.getString(R.string.title_cancel)

            INSTANCE.dialogAlertDeleteItemsBinding?.btnCancel?.visibility = View.VISIBLE
        }
    }

    private fun setupCloseButton(cancelListener: ClickListener?) {
        if (cancelListener != null) {
            dialogAlertDeleteItemsBinding?.btnClose?.setOnClickListener(this)
        }
    }

    /**
     * Callback that receives the clicked view from onClick.
     */
    interface ClickListener {
        fun onClick(view: View?)
    }
}
