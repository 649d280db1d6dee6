/*
 * Shows a single, non-cancelable confirmation dialog whose title, button texts, click listeners
 * and host activity all live in the companion object as shared static state. Callers first store
 * listeners and texts through setOkButton and setCancelButton, then call show2. show2 records the
 * title and host and adds the one shared fragment unless it is already on screen. onCreateDialog
 * later reads that stored state to fill in the title and buttons, and onClick routes each press to
 * the stored listener by view id. Nothing here closes the dialog after a press, so listeners end
 * it through dismissDialog.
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
import com.microsoft.clarity.p5.vc
import com.microsoft.clarity.q5.b

class SugarDeleteReviewDialogFragment : DialogFragment(), View.OnClickListener,
    Toolbar.OnMenuItemClickListener {

    companion object {

        /**
         * Kept until the next show2 replaces it; onCreateDialog casts it to Context for the dialog
         * builder, so a null host at that point makes the cast fail.
         */
        private var hostActivity: AppCompatActivity? = null
        private var okListener: DeleteReviewClickListener? = null
        private var cancelListener: DeleteReviewClickListener? = null
        private var cancelText: String? = null
        private var okText: String? = ""
        private var titleText: String? = ""

        fun getInstance() = instance
        fun getFragmentTag() = fragmentTag

        /**
         * The one fragment every companion call works on, so at most one delete-review dialog is
         * added through show2 at a time.
         */
        private val instance = SugarDeleteReviewDialogFragment()
        private val fragmentTag = this::class.java.name

        fun setHostActivity(host: AppCompatActivity?) {
            hostActivity = host
        }

        fun setCancelListener(listener: DeleteReviewClickListener?) {
            cancelListener = listener
        }

        fun setOkListener(listener: DeleteReviewClickListener?) {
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

        /**
         * Passing no text stores null, which makes setupCancelButton fall back to the default
         * cancel string instead of keeping text from an earlier call.
         */
        fun setCancelButton(clickListener: DeleteReviewClickListener, cancelText: String? = null) {
            setCancelListener(clickListener)
            setCancelText(cancelText)
        }

        fun setOkButton(clickListener: DeleteReviewClickListener, okText: String? = null) {
            setOkListener(clickListener)
            setOkText(okText)
        }


        fun dismissDialog() {
            getInstance()?.dismiss()
        }

        fun show2(appCompatActivity: AppCompatActivity, titleContent: String): Unit {
            setTitleText(titleContent)
            setHostActivity(appCompatActivity)

            // Showing only when the fragment is neither visible nor added stops a repeated show2
            // from adding the same fragment twice, which the fragment manager rejects; the title
            // and host are still overwritten.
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

    lateinit var dialogAlertDeleteBinding: vc

    interface DeleteReviewClickListener {
        fun onButtonClick(view: View)
    }

    /**
     * A null listener changes nothing, so the button keeps the layout's own visibility; otherwise
     * clicks go to onClick, the stored text or the default cancel string is applied, and the
     * button is made visible.
     */
    private fun setupCancelButton(listener: DeleteReviewClickListener?) {
        listener?.let {
            dialogAlertDeleteBinding?.B?.setOnClickListener(this)

            // If custom text is provided, then set the same on button, else use the default string.
            cancelText?.let {
                getInstance().dialogAlertDeleteBinding?.B?.text = cancelText

            } ?: kotlin.run {
                getInstance().dialogAlertDeleteBinding?.B?.text =
                    hostActivity?.resources?.getString(R.string.title_cancel)
            }

            getInstance().dialogAlertDeleteBinding?.B?.visibility = View.VISIBLE

        }
    }

    private fun setupOkButton(listener: DeleteReviewClickListener?) {
        listener?.let {
            // Self-initiated listener of button's click
            dialogAlertDeleteBinding?.C?.setOnClickListener(this)

            // If custom text is provided, then set the same on button, else use the default string.
            okText?.let {
                getInstance().dialogAlertDeleteBinding?.C?.text = okText

            } ?:let {
                getInstance().dialogAlertDeleteBinding?.C?.text = hostActivity?.resources?.getString(R.string.title_ok)
            }

            getInstance().dialogAlertDeleteBinding?.C?.visibility = View.VISIBLE

        }
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_ok -> {
                okListener?.onButtonClick(view)
            }
            R.id.btn_cancel -> {
                cancelListener?.onButtonClick(view)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside do not close the dialog, so it closes only when code
        // dismisses it.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        val inflater = requireActivity().layoutInflater
        // The binding is rebuilt every time the dialog is created, so the title and buttons
        // reflect whatever the companion holds at that moment.
        dialogAlertDeleteBinding = vc.T(inflater, null)

        getInstance().dialogAlertDeleteBinding?.D?.text = titleText
        getInstance().dialogAlertDeleteBinding?.D?.visibility = View.VISIBLE

        setupOkButton(okListener)
        setupCancelButton(cancelListener)

        val builder = AlertDialog.Builder(hostActivity as Context)
        builder.setView(dialogAlertDeleteBinding.a())
        b.o(activity as AppCompatActivity)
        return builder.create()

    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.navigation_close -> {
                dismiss()
            }
            else -> {

            }
        }
        // Every item counts as handled, including ones other than navigation_close that do
        // nothing.
        return true
    }
}
