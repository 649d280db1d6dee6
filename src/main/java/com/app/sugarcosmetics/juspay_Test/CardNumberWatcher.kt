/*
 * Restyles a button and caps the length of a second field after each change to the watched text.
 * It reads the card input rather than the edited text. Only afterTextChanged does any work.
 */
package com.app.sugarcosmetics.juspay_Test

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

import androidx.appcompat.widget.AppCompatButton

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.juspay_Test.interfaces.DebitCreditV2

class CardNumberWatcher(
    private val cardInput: DebitCreditV2,
    val button: AppCompatButton,
    val activity:JusPayPaymentActivity,
    val editText: EditText
):TextWatcher {

    override fun beforeTextChanged(s: CharSequence?,start: Int,count: Int,after: Int) {

    }

    override fun onTextChanged(s: CharSequence?,start: Int,before: Int,count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {

        // A null card text gets the same black-on-grey styling as a short one.
        if(cardInput.text != null){
            // Text longer than 12 characters gets white text on black. For example, 13 characters
            // switch the style, and exactly 12 keep it grey.
            if(cardInput.text!!.length >12){
                button.setTextColor(Color.parseColor("#FFFFFF"))
                button.setBackgroundDrawable(activity.getDrawable(R.drawable.drawable_rounded_corner_black_background_add_to_cart))
            }else{
                button.setTextColor(Color.parseColor("#000000"))
                button.setBackgroundDrawable(activity.getDrawable(R.drawable.drawable_rounded_corner_grey))
            }
        }
        else{
            button.setTextColor(Color.parseColor("#000000"))
            button.setBackgroundDrawable(activity.getDrawable(R.drawable.drawable_rounded_corner_grey))
        }

        println("${activity.clientId} CardType : ${cardInput.cardType}")
        // A null cardType becomes the string "null", so it gets the 3-character cap. Assigning
        // filters replaces every filter set earlier.
        if(cardInput.cardType.toString().contains("AMEX")){
            editText.filters = arrayOf(InputFilter.LengthFilter(4))
        }else{
            editText.filters = arrayOf(InputFilter.LengthFilter(3))
        }
    }

}
