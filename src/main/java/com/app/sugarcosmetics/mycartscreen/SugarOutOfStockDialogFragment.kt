/*
 * Builds a non-cancelable AlertDialog whose view comes from the binding created in onCreateDialog,
 * then fills a vertical list from the shared companion products with a new adapter. The binding
 * must exist before setupRecyclerView runs, and products must be assigned before the dialog is
 * created.
 */
package com.app.sugarcosmetics.mycartscreen

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.sugarcosmetics.R
import com.microsoft.clarity.p5.rd
import com.microsoft.clarity.u6.a

class SugarOutOfStockDialogFragment : DialogFragment(), View.OnClickListener {
    /**
     * Assigned only in setupRecyclerView, so reading it earlier throws.
     */
    lateinit var adapter : a
    private var binding: rd? = null

    companion object {
        private val instance = SugarOutOfStockDialogFragment()
        private val tag = this::class.java.name
        private var activity: AppCompatActivity? = null
        /**
         * Lateinit, so setupRecyclerView throws if this is never assigned.
         */
        lateinit var products: ArrayList<Any>
    }


    private fun setupRecyclerView() {
        // With a null binding these safe calls silently skip setup.
        binding?.G?.layoutManager = LinearLayoutManager(requireContext(),  LinearLayoutManager.VERTICAL,false)
        adapter = a(this,products)
        binding?.G?.adapter = adapter
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.btn_Remove, R.id.btn_cross->{

            }


        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches won't dismiss the dialog.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        binding = rd.T(requireActivity().layoutInflater)
        // Uses the companion activity, not the fragment's own context.
        val builder = AlertDialog.Builder(activity as Context, R.style.CustomAlertDialog)
        builder.setView(binding?.root)
        // Must follow the binding assignment above, or the list is never configured.
        setupRecyclerView()
        return builder.create()
    }



}
