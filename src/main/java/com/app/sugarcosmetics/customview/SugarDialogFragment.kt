/*
 * Shows one shared, non-cancelable alert dialog with a title and up to two buttons, driven by
 * static state in the companion object. Callers register click handlers and optional texts, under
 * any of several alias names, and then show the dialog. Showing records the title and host
 * activity and adds the single fragment if it is not already present. When the dialog is built, a
 * button with a listener is shown with its stored or default text, one without is hidden, and
 * presses reach the listener by view id. dismissDialog closes the dialog and drops the cancel
 * listener, so a later dialog has no cancel button unless one is set again.
 */
package com.app.sugarcosmetics.customview

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.app.sugarcosmetics.R
import com.microsoft.clarity.p5.tc
import com.microsoft.clarity.q5.b

class SugarDialogFragment : DialogFragment(), View.OnClickListener {

    companion object {
        private var hostActivity: AppCompatActivity? = null
        private var okListener: DialogClickListener? = null
        private var cancelListener: DialogClickListener? = null
        private var cancelText: String? = null
        private var okText: String? = ""
        private var titleText: String? = ""

        fun getInstance() = instance
        fun getFragmentTag() = fragmentTag

        /**
         * The single fragment all companion calls show, dismiss and configure.
         */
        private val instance = SugarDialogFragment()
        private val fragmentTag = this::class.java.name

        fun setHostActivity(host: AppCompatActivity?) {
            hostActivity = host
        }

        fun setCancelListener(listener: DialogClickListener?) {
            cancelListener = listener
        }

        fun setOkListener(listener: DialogClickListener?) {
            okListener = listener
        }

        fun setCancelText(text: String?) {
            cancelText = text
        }

        fun setTitleText(text: String?) {
            titleText = text
        }

        fun setOkText(text: String?) {
            okText = text
        }

        fun setCancelButton(clickListener: DialogClickListener, cancelText: String? = null) {
            setCancelListener(clickListener)
            setCancelText(cancelText)
        }

        fun setOkButton(clickListener: DialogClickListener, okText: String? = null) {
            setOkListener(clickListener)
            setOkText(okText)
        }


        /**
         * Example: after setOkButton(a), setCancelButton(c) and a first show3, dismissDialog
         * clears c but keeps a. A following show3 then builds a dialog with the cancel button gone
         * and the ok button still calling a, with its earlier text.
         */
        fun dismissDialog() {
            getInstance()?.dismiss()
            cancelListener = null
        }

        // The other names the screens call these by.
        val current get() = this

        fun dismiss() = dismissDialog()

        fun show(appCompatActivity: AppCompatActivity, titleContent: String) = show3(appCompatActivity, titleContent)

        fun showDialog(appCompatActivity: AppCompatActivity, titleContent: String) = show3(appCompatActivity, titleContent)

        fun showMessage(appCompatActivity: AppCompatActivity, titleContent: String) = show3(appCompatActivity, titleContent)

        /**
         * Despite its name, this overload shows the dialog and returns Unit rather than the
         * fragment.
         */
        fun getInstance(appCompatActivity: AppCompatActivity, titleContent: String) = show3(appCompatActivity, titleContent)

        /**
         * Wraps a DialogActionListener so the ok button forwards its clicked view to onAction; the
         * ok text is reset to null, which gives the default string.
         */
        fun setPositiveButton(listener: DialogActionListener) = setOkButton(object : DialogClickListener {
            override fun onButtonClick(view: View) = listener.onAction(view)
        })

        fun setNegativeButton(listener: DialogClickListener) = setCancelButton(listener)

        fun setPositiveClickListener(clickListener: DialogClickListener) = setOkButton(clickListener)

        fun setNegativeClickListener(clickListener: DialogClickListener) = setCancelButton(clickListener)

        /**
         * The lambda accepts a nullable View, but onClick only reaches it with the clicked view,
         * which is non-null there.
         */
        fun onPositiveClick(action: (View?) -> Unit) = setOkButton(object : DialogClickListener {
            override fun onButtonClick(view: View) = action(view)
        })

        fun onNegativeClick(action: (View?) -> Unit) = setCancelButton(object : DialogClickListener {
            override fun onButtonClick(view: View) = action(view)
        })

        fun show3(appCompatActivity: AppCompatActivity, titleContent: String): Unit {
            setTitleText(titleContent)
            setHostActivity(appCompatActivity)

            // The visibility and added check keeps a repeated show call from adding the
            // already-added fragment a second time.
            getInstance().let { instance ->
                if (instance.isVisible.not().and(instance.isAdded.not())) {
                    instance.show(
                        appCompatActivity.supportFragmentManager,
                        getFragmentTag()
                    )
                }
            }
        }
    }

    lateinit var dialogAlertBinding: tc

    interface DialogClickListener {
        fun onButtonClick(view: View)
    }

    /** A dialog button's listener under the other names the screens implement it by. */
    interface OnButtonClickListener : DialogClickListener

    interface DialogActionListener {
        fun onAction(view: View)
    }

    /**
     * A missing listener sets the button to GONE, so a dialog can carry only an ok button, only a
     * cancel button, or neither.
     */
    private fun setupCancelButton(listener: DialogClickListener?) {
        listener?.let {
            dialogAlertBinding?.B?.setOnClickListener(this)

            // If custom text is provided, then set the same on button, else use the default string.
            cancelText?.let {
                dialogAlertBinding?.B?.text = cancelText
            }?: run {
                dialogAlertBinding?.B?.text = hostActivity?.resources?.getString(R.string.title_cancel)
            }

            dialogAlertBinding?.B?.visibility = View.VISIBLE

        }?: run {
            dialogAlertBinding?.B?.visibility = View.GONE
        }
    }

    private fun setupOkButton(listener: DialogClickListener?) {
        listener?.let {
            // Self-initiated listener of button's click
            dialogAlertBinding?.C?.setOnClickListener(this)

            // If custom text is provided, then set the same on button, else use the default string.
            okText?.let {
                dialogAlertBinding?.C?.text = okText

            }?:run {
                dialogAlertBinding?.C?.text = hostActivity?.resources?.getString(R.string.title_ok)
            }

            dialogAlertBinding?.C?.visibility = View.VISIBLE

        }?: run {
            dialogAlertBinding?.C?.visibility = View.GONE
        }
    }


    /**
     * Neither branch dismisses the dialog; a listener that should close it calls dismissDialog
     * itself.
     */
    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.btn_ok -> {
                okListener?.onButtonClick(view!!)
            }
            R.id.btn_cancel -> {
                cancelListener?.onButtonClick(view!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        val inflater = requireActivity().layoutInflater
        dialogAlertBinding = tc.T(inflater, null)

        dialogAlertBinding?.D?.text = titleText
        dialogAlertBinding?.D?.visibility = View.VISIBLE

        setupOkButton(okListener)


        setupCancelButton(cancelListener)

        // hostActivity is set by show3 before the fragment is shown; a null host here makes the
        // Context cast fail.
        val builder = AlertDialog.Builder(hostActivity as Context)
        builder.setView(dialogAlertBinding.a())
        b.o(activity as AppCompatActivity)


        return builder.create()

    }

}
