/*
 * Reads an Invoice and a bag quantity from the fragment arguments once the activity is created,
 * keeps both in fields and inflates content_view_details as its view.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.addtocart.Invoice

class CheckOutDetailBottomSheetDialogFragment : Fragment() {

    private var invoice:Invoice? = null
    private var bagQuantity :Double? = null

    companion object {

    }

    private fun setupViews() {
   }

    private fun setInvoiceData(invoice: Invoice?,bag_quantity: Double?) {
        this.bagQuantity= bag_quantity
        this.invoice=invoice;

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
        // Without arguments both fields keep their earlier values, which are null on first
        // creation.
        if (arguments != null) {
            invoice = arguments?.getParcelable(Constants.Bundle.INVOICE)
            // Bundle.getDouble returns 0.0 for a missing key, so when arguments exist bagQuantity
            // is never null after this line.
            bagQuantity = arguments?.getDouble(Constants.Bundle.Bag_Quantity)
        }

        // Passes the values just read back through the setter, so the fields end up the same
        // either way.
        setInvoiceData(invoice,bagQuantity )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        val binding = inflater.inflate(R.layout.content_view_details, container, false)

        return binding
    }

}
