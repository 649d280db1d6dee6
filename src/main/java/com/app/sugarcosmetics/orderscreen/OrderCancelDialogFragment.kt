/*
 * Shows a non-cancelable dialog with a list of cancel reasons that the user picks from before
 * confirming or cancelling. The companion object stores the host activity, listeners and button
 * texts, and show5 displays one shared instance. onCreateDialog builds the view and wires the
 * buttons from those stored values, so setCancelAction and setConfirmAction must run before show5.
 * After creation, ReasonsLoader observes viewModel.p() and passes the response body to the list
 * adapter, and onClick routes every click to the stored listeners.
 */
package com.app.sugarcosmetics.orderscreen

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.orders.CancelReasonsResponse
import com.app.sugarcosmetics.entity.orders.Reason
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.a7.f
import com.microsoft.clarity.a7.g0
import com.microsoft.clarity.p5.zc
import com.microsoft.clarity.q5.b

class OrderCancelDialogFragment : DialogFragment(), View.OnClickListener {
    var binding: zc? = null
    val viewModel by lazy {
        ViewModelProviders.of(this).get(f::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this off, back presses and outside taps do not close the dialog, so it closes only
        // through dismiss().
        isCancelable = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateDialog, so binding and its adapter already exist when the
        // response fills the list.
        loadReasons()
    }

    private fun loadReasons() {
        ReasonsLoader().start()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val layoutInflater = requireActivity().layoutInflater
        binding = zc.T(layoutInflater)
        binding?.F?.apply {
            setLayoutManager(LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false))
            // onClick and handleReasons cast the adapter back to g0, so both depend on it being
            // set here.
            adapter = g0(this@OrderCancelDialogFragment)
        }
        setupOkButton(confirmListener)
        setupCancelButton(cancelListener)
        // hostActivity comes from show5, so showing the fragment any other way leaves the builder
        // context null.
        val builder = AlertDialog.Builder(hostActivity as Context).apply {
            setView(binding?.root)
        }
        b.o(activity as AppCompatActivity)
        return builder.create()
    }

    /**
     * The text goes to this dialog's own binding, so it reaches the instance that is being shown.
     */
    private fun setupCancelButton(listener: ActionListener?) {
        if (listener != null) {
            binding?.B?.setOnClickListener(this)
            if (cancelText != null) {
                binding?.B?.setText(cancelText)
            } else {
                binding?.B?.text = hostActivity?.resources?.getString(R.string.title_cancel)
            }
            binding?.B?.visibility = View.VISIBLE
        }
    }

    private fun setupOkButton(listener: ActionListener?) {
        if (listener != null) {
            binding?.C?.setOnClickListener(this)
            // A null text falls back to R.string.title_ok. The default okText is "", but with no
            // confirmListener this block is skipped and the text is never applied.
            if (okText != null) {
                binding?.C?.setText(okText)
            } else {
                binding?.C?.text = hostActivity?.resources?.getString(R.string.title_ok)
            }
            binding?.C?.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_ok -> {
                // The tag is only present once the radioButton branch has written the selected
                // reason onto binding.C. Until then the click does nothing.
                val selectedReason =  v?.getTag(R.string.tag_selected_reason) as Reason?
                if (  selectedReason != null) {
                    confirmListener?.onAction(v)
                }
            }
            R.id.btn_cancel -> cancelListener?.onAction(v)
            R.id.radioButton -> {
                // This cast is not null-safe, so it needs the binding and adapter from
                // onCreateDialog to exist.
                val reasonsAdapter = binding?.F?.adapter as g0
                val selection = v?.getTag(R.string.tag_reason) as Reason?
                reasonsAdapter.g(selection?.reason_id)
                reasonsAdapter.notifyDataSetChanged()
                // Both views carry the same selection, so a later click on either one can read the
                // chosen reason from its own tag.
                binding?.B?.setTag(R.string.tag_selected_reason, selection)
                binding?.C?.setTag(R.string.tag_selected_reason, selection)
            }
        }
    }

    private inner class ReasonsLoader : SugarHttpHandler() {
        override fun execute() {
            // binding?.E may be null, in which case the observer gets no progress bar.
            viewModel.p()?.observe(this@OrderCancelDialogFragment,ReasonsObserver(this, this@OrderCancelDialogFragment,  binding?.E, activity))
        }

        private inner class ReasonsObserver(loader: ReasonsLoader, private val fragment: OrderCancelDialogFragment, bar: ProgressBar?, activity: FragmentActivity?) : SugarNonBlockingUiNetworkObserver<SugarResponse>(bar, activity as AppCompatActivity, loader) {
            override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                handleReasons(response as CancelReasonsResponse?)
            }

            fun handleReasons(response: CancelReasonsResponse?) {
                // The base handler runs before the list is filled, so whatever it does still
                // happens for successful responses.
                super.responseIsOkWithSuccessFromSugarServer(response)
                val reasonsAdapter = fragment.binding?.F?.adapter as g0
                reasonsAdapter.d(response?.resbody)
            }
        }
    }

    interface ActionListener {
        fun onAction(v: View?)
    }

    // The dialog is shown through a single shared instance configured by these static settings.
    companion object {
        private var hostActivity: AppCompatActivity? = null
        /**
         * Created once when the class loads, so every show5 call reuses the same fragment and its
         * binding.
         */
        private val instance: OrderCancelDialogFragment = OrderCancelDialogFragment()
        private var cancelListener: ActionListener? = null
        private var confirmListener: ActionListener? = null
        private var cancelText: String? = null
        private var okText: String? = ""
        private var titleContent: String? = ""
        /**
         * Inside the companion, javaClass gives the companion's own class, so the fragment tag is
         * that class name.
         */
        private val tag: String = javaClass.name

        fun setCancelAction(clickListener: ActionListener, cancelT: String?) {
            cancelListener = clickListener
            cancelText = cancelT
        }

        fun setConfirmAction(clickListener: ActionListener, cancelT: String?) {
            confirmListener = clickListener
            okText = cancelT
        }

        fun show5(appCompatActivity: AppCompatActivity, title_content: String) {
            titleContent = title_content
            hostActivity = appCompatActivity
            // The guard keeps a repeated show5 from adding the same fragment twice, which the
            // fragment manager would reject.
            if (!instance.isVisible && !instance.isAdded) {
                instance.show(appCompatActivity.supportFragmentManager, tag)
            }
        }

        fun dismiss() {
            val instance = OrderCancelDialogFragment.instance
            // The dialog closes only if the shared instance is currently shown.
            instance?.dismiss()
        }
    }
}
