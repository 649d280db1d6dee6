/*
 * Supplies the promotion screen as a fragment: onCreateView inflates the layout into a nullable
 * binding tied to the view's lifecycle, and onActivityCreated, which runs after it, reads a
 * product list and an invoice from the fragment's arguments.
 */
package com.app.sugarcosmetics.promotion

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.addtocart.Invoice
import com.microsoft.clarity.k7.r
import com.microsoft.clarity.p5.m8

class PromotionFragment : Fragment() {
    /**
     * viewModels() creates the view model lazily on first access, scoped to this fragment so it
     * survives configuration changes.
     */
    private val viewModel: r by viewModels()
    private var binding: m8? = null


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle = this.arguments
        // With no arguments, bundle is null and both reads yield null rather than throwing.
        val dataList = bundle?.getParcelableArrayList<Parcelable>(Constants.Bundle.ProductDataList)
        val invoiceData = bundle?.getParcelable<Invoice>(Constants.Bundle.INVOICE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        // Inflate the layout for this fragment
        binding=m8.T(layoutInflater,container,false)
        // The view's owner is used because the view can be destroyed while the fragment itself
        // lives on.
        binding?.lifecycleOwner=viewLifecycleOwner


        return binding?.root
    }


}
