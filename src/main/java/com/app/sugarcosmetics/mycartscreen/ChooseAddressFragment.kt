/*
 * Shows a bottom sheet listing the addresses from its arguments and turns a tap into a saved
 * checkout address. A row tap goes through pick, which stores the address in SugarPreferences,
 * dismisses the sheet and then tells selectionListener. The close and add views also dismiss the
 * sheet first and then call their listener with the tapped view.
 */
package com.app.sugarcosmetics.mycartscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.microsoft.clarity.p5.c8
import com.microsoft.clarity.p5.h4

/**
 * The sheet to pick the delivery address of the bag (or of a minute-loot order): the customer's
 * addresses from the arguments (Constants.Bundle.addressList). A picked address becomes the
 * checkout address and is reported to selectionListener; the close button is reported there too,
 * tagged tag_addressbs_close; "add address" goes to addClickListener.
 */
class ChooseAddressFragment : BottomSheetDialogFragment() {

    /** What the screen does once an address is picked (or the sheet is closed), or a new one asked for. */
    fun interface OnAddressActionListener {
        /**
         * Receives the tapped view, not an address; after a pick, the address is already in
         * SugarPreferences, and the close view is told apart by its tag.
         */
        fun onAddressAction(address: View)
    }

    var selectionListener: OnAddressActionListener? = null
        @JvmName("selectionListenerValue") set

    /**
     * Renamed for the same clash with setAddClickListener.
     */
    var addClickListener: OnAddressActionListener? = null
        @JvmName("addClickListenerValue") set

    fun setSelectionListener(listener: OnAddressActionListener?) {
        selectionListener = listener
    }

    fun setAddClickListener(listener: OnAddressActionListener?) {
        addClickListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = c8.T(inflater, container, false)
        // Missing arguments or a missing list give an empty list, so the sheet opens with no rows
        // instead of failing.
        val addresses: ArrayList<AddressV2> =
            arguments?.getParcelableArrayList<AddressV2>(Constants.Bundle.addressList) ?: ArrayList()
        binding.B.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.B.adapter = AddressAdapter(addresses)
        binding.C.setOnClickListener { view ->
            dismiss()
            addClickListener?.onAddressAction(view)
        }
        // The close view carries a true tag under R.string.tag_addressbs_close. Both close and a
        // pick reach selectionListener, so this tag is how the listener can tell closing from
        // picking.
        binding.D.setTag(R.string.tag_addressbs_close, true)
        binding.D.setOnClickListener { view ->
            dismiss()
            selectionListener?.onAddressAction(view)
        }
        return binding.a()
    }

    /**
     * The address is saved before dismissing and notifying, so it is already stored by the time
     * selectionListener runs. requireContext needs the sheet to be attached, which holds while its
     * rows take taps.
     */
    private fun pick(address: AddressV2, view: View) {
        SugarPreferences.putCustomerCheckOutAddressV2(requireContext(), address)
        dismiss()
        selectionListener?.onAddressAction(view)
    }

    /**
     * A private inner class, so that row taps can call pick.
     */
    private inner class AddressAdapter(private val addresses: ArrayList<AddressV2>) :
        RecyclerView.Adapter<AddressAdapter.AddressHolder>() {

        inner class AddressHolder(val binding: h4) : RecyclerView.ViewHolder(binding.a())

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressHolder =
            AddressHolder(h4.T(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: AddressHolder, position: Int) {
            val address = addresses[position]
            /**
             * Null parts are left out, so a missing last name leaves no trailing space; empty
             * strings are kept.
             */
            holder.binding.B.text = listOfNotNull(address.first_name, address.last_name).joinToString(" ")
            /**
             * For example, address1 12 Park Road, address2 null, city Pune and zip 411001 give 12
             * Park Road, Pune, 411001.
             */
            holder.binding.C.text = listOfNotNull(address.address1, address.address2, address.city, address.zip).joinToString(", ")
            holder.binding.D.text = address.phone
            /**
             * Only this view of the row picks the address; the rest of the row does not react.
             */
            holder.binding.E.setOnClickListener { pick(address, it) }
        }

        override fun getItemCount(): Int = addresses.size
    }
}
