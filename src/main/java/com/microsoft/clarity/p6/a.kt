/*
 * Binds each CustomerData to a radio row showing its e-mail, with one shared click listener for
 * every row. f only stores the id, so the caller must rebind the rows, for example with
 * notifyDataSetChanged, before the check mark moves.
 */
package com.microsoft.clarity.p6

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.otp.CustomerData

/**
 * The accounts (e-mails) a phone number belongs to. A row carries its customer under
 * tag_email and hands its click to the screen, which marks it chosen through f.
 */
class a(private val customers: ArrayList<CustomerData>, private val listener: View.OnClickListener) :
    RecyclerView.Adapter<a.Row>() {

    private var selectedId: String? = null

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val email: RadioButton = view.findViewById(R.id.radio_email)
    }

    /** Marks the customer with this id as the chosen one. */
    fun f(id: String?) {
        selectedId = id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.adapter_customer_email, parent, false))

    override fun getItemCount() = customers.size

    override fun onBindViewHolder(holder: Row, position: Int) {
        val customer = customers[position]
        holder.email.text = customer.email
        // A null id never matches, so nothing is checked until f gets a non-null id; with ids "7"
        // and "9" and selectedId "9", only the second row is checked.
        holder.email.isChecked = customer.id != null && customer.id == selectedId
        holder.itemView.setTag(R.string.tag_email, customer)
        holder.itemView.setOnClickListener(listener)
    }
}
