/*
 * Shows the customer's addresses as rows. ListAdapter diffs each new list with Same, matching rows
 * by id and comparing them by equality, so only changed rows rebind. Each bind writes the name,
 * the joined address lines and the phone, and tags both buttons with the row's address.
 */
package com.microsoft.clarity.u4

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.address.AddressV2

/**
 * The customer's addresses in the address list. The edit and remove buttons carry their address
 * (tag R.string.tag_address) and are handled by the screen, which is their click listener.
 */
class a(private val context: Context) : ListAdapter<AddressV2, a.Holder>(Same) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.text_address_name)
        val lines: TextView = view.findViewById(R.id.text_address_lines)
        val phone: TextView = view.findViewById(R.id.text_address_phone)
        val edit: View = view.findViewById(R.id.img_edit)
        val delete: View = view.findViewById(R.id.img_delete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.adapter_added_address, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val address = getItem(position)
        // Only nulls are dropped from the name, so a first name "A" with no last name shows just
        // "A".
        holder.name.text = listOfNotNull(address.first_name, address.last_name).joinToString(" ")
        holder.lines.text = listOfNotNull(address.address1, address.address2, address.city, address.province, address.zip)
            .filter { it.isNotBlank() }.joinToString(", ")
        holder.phone.text = address.phone
        for (button in listOf(holder.edit, holder.delete)) {
            // Set on every bind because holders are reused, so the tag always names the address
            // now shown.
            button.setTag(R.string.tag_address, address)
            // A context that is not a View.OnClickListener leaves the buttons with no listener.
            button.setOnClickListener(context as? View.OnClickListener)
        }
    }

    private object Same : DiffUtil.ItemCallback<AddressV2>() {
        override fun areItemsTheSame(oldItem: AddressV2, newItem: AddressV2) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: AddressV2, newItem: AddressV2) = oldItem == newItem
    }
}
