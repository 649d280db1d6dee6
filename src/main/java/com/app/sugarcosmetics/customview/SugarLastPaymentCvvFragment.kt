/*
 * Shows a non-cancelable dialog asking for a card's CVV, labelled with the card's digits and an
 * icon picked from the card type held in the companion. When the dialog is built, updateCardIcon
 * fills in the label and icon and, for American Express, limits the input to 4 characters. onClick
 * reacts to the continue button by copying the typed text into cvvValue.
 */
package com.app.sugarcosmetics.customview

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.app.sugarcosmetics.R
import com.microsoft.clarity.p5.nd

class SugarLastPaymentCvvFragment : DialogFragment(), View.OnClickListener {


    /**
     * Holds the input text read on the last continue press; it stays null until that button is
     * pressed.
     */
    private var cvvValue: String? = null
    companion object {
        private var cardType: String? = ""
        private var cardDigits: String? = ""
        private val fragmentTag = SugarDeleteProductDialogFragment.javaClass.name
    }

    lateinit var dialogLastPaymentCardCvvBinding: nd

    interface CvvActionListener {

    }

    /**
     * The label is the card_cvv_dialog string, a space, then the stored cardDigits, e.g. the
     * string followed by " 1234". The type is lowercased before matching, so "VISA" and "Visa"
     * both pick the visa icon; a null type or one outside these cases leaves the layout's image in
     * place.
     */
    private fun updateCardIcon(digits: String?, type: String?) {

        dialogLastPaymentCardCvvBinding?.H?.text = getString(R.string.card_cvv_dialog) + " " + cardDigits
        when (type?.lowercase()) {
            "mastercard" -> {
                dialogLastPaymentCardCvvBinding?.F?.setImageResource(R.drawable.mastercard)
            }

            "visa" -> {
                dialogLastPaymentCardCvvBinding?.F?.setImageResource(R.drawable.visa)
            }

            "american express" -> {
                dialogLastPaymentCardCvvBinding?.F?.setImageResource(R.drawable.amex)
                // Only this branch sets a length filter, so other card types keep whatever limit
                // the layout gives the input.
                dialogLastPaymentCardCvvBinding?.E?.filters = arrayOf(InputFilter.LengthFilter(4))
            }

            "rupay" -> {
                dialogLastPaymentCardCvvBinding?.F?.setImageResource(R.drawable.rupay_icon)
            }

            "discover" -> {
                dialogLastPaymentCardCvvBinding?.F?.setImageResource(R.drawable.discover)
            }


            "unknown" -> {
                dialogLastPaymentCardCvvBinding?.F?.setImageResource(R.drawable.creditcard)
            }

        }
    }

    /**
     * The given listener only decides whether this fragment is attached as the click handler; it
     * is not stored, and onClick works from the view id.
     */
    private fun setupSaveListener(listener: CvvActionListener?) {
        listener?.let {
            // Self-initiated listener for button.
            dialogLastPaymentCardCvvBinding?.C?.setOnClickListener(this)
        }
    }


    private fun setupCancelListener(listener: CvvActionListener?) {
        listener?.let {
            // Self-initiated listener for button.
            dialogLastPaymentCardCvvBinding?.B?.setOnClickListener(this)

            dialogLastPaymentCardCvvBinding?.B?.visibility = View.VISIBLE
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.button_continue_save_card -> {
                cvvValue = dialogLastPaymentCardCvvBinding?.E?.text.toString()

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
        dialogLastPaymentCardCvvBinding = nd.T(inflater, null)

        updateCardIcon(cardDigits, cardType)

        setupCancelListener(null)
        setupSaveListener(null)


        // Uses the activity this fragment is currently attached to.
        val builder = AlertDialog.Builder(requireActivity() as Context, R.style.CustomAlertDialog)
        builder.setView(dialogLastPaymentCardCvvBinding.a())

        return builder.create()
    }
}
