/*
 * Shows one shared, non-cancelable dialog with a text and a single button, keeping the content,
 * button title and click listener in companion state. Callers set these through the controller,
 * and showWithContent adds the single instance once. onCreateDialog reads the stored strings when
 * the dialog is built, and a tap on the button goes to the stored listener.
 */
package com.app.sugarcosmetics.customview

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.app.sugarcosmetics.R
import com.microsoft.clarity.p5.bd

class SugarSingleButtonDialogFragment : DialogFragment(),
    View.OnClickListener {

    interface OnButtonClickListener{
        fun onButtonClick(v: View?)
    }

    //Create Our Own Controller
    companion object Controller {

        /**
         * Every caller works on this one instance, so text and listener set for one screen carry
         * over to the next show.
         */
        private val instance: SugarSingleButtonDialogFragment = SugarSingleButtonDialogFragment()
        private val TAG = javaClass.name
        private var activity: AppCompatActivity? = null

        private var clickListener : OnButtonClickListener? = null

        private var contentText: String? = null
        private var buttonText : String? = null

        fun setActivity(appCompatActivity: AppCompatActivity?) {
            activity = appCompatActivity
        }

        fun setContentText(content : String?){
            contentText  = content
        }
        fun setButtonText(buttonTitle : String?){
            buttonText  = buttonTitle
        }

        /**
         * Unlike showWithContent, this transaction calls show rather than add on the shared
         * instance.
         */
        fun show(appCompatActivity: AppCompatActivity){
            setActivity(appCompatActivity)
            val transaction = appCompatActivity.supportFragmentManager.beginTransaction()
            transaction.show(instance)
            transaction.commit()
        }

        fun showWithContent(appCompatActivity: AppCompatActivity,content : String){
            setContentText(content)
            setActivity(appCompatActivity)
            // When the instance is already added, only the stored content changes; an open dialog
            // keeps the text it was built with.
            if (instance.isAdded) return
            val transaction = appCompatActivity.supportFragmentManager.beginTransaction()
            transaction.add(instance, TAG)
            transaction.commit()
        }

        /**
         * Only stores the title and listener without showing anything, so call it before the
         * dialog is built for the title to appear.
         */
        fun showWithClickListener(clickListener : OnButtonClickListener,buttonOkTitle : String){
            setButtonText(buttonOkTitle)
            this.clickListener = clickListener
        }

    }//Controller


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // Get the layout inflater
        val inflater: LayoutInflater = requireActivity().layoutInflater
        val binding = bd.T(inflater)
        // Uses the activity this fragment is currently attached to.
        val builder = AlertDialog.Builder(requireActivity() as Context)
        // Null stored values leave the layout's own texts in place.
        if(contentText != null){
            binding.C.text  = contentText
        }

        if(buttonText  != null){
            binding.B.text = buttonText
        }
        binding.B.setOnClickListener(this)
        builder.setView(binding.a())

        return builder.create()
    }


    override fun onClick(v: View?) {
       when(v?.id){
           // Passes the tap to the stored listener, if one is set; the dialog is not dismissed
           // here.
           R.id.btn_dismiss ->{
               clickListener?.onButtonClick(v)
           }

       }


    }

}
