/*
 * Shows each Int of quantities as a chip, marks the chip whose text equals the picked quantity,
 * and gives every chip the one listener plus its quantity tag.
 */
package com.microsoft.clarity.b6

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R

/**
 * The quantities to pick from (1 to the most allowed), one chip each carrying its value as a tag;
 * f sets who hears a tap, g marks the picked quantity.
 */
class c1(private val context: Context, private val quantities: ArrayList<Int>?) : RecyclerView.Adapter<c1.QuantityHolder>() {
    private var listener: View.OnClickListener? = null
    /**
     * Held as text because chips compare their toString with it: g("2") selects the chip showing
     * 2.
     */
    private var selected: String? = null

    class QuantityHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun f(clickListener: View.OnClickListener) {
        listener = clickListener
    }

    fun g(quantity: String?) {
        // Does not notify the adapter, so the mark moves only when rows are next bound.
        selected = quantity
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuantityHolder =
        QuantityHolder(LayoutInflater.from(context).inflate(R.layout.adapter_cart_quantity, parent, false) as TextView)

    override fun onBindViewHolder(holder: QuantityHolder, position: Int) {
        // getItemCount reports 0 when quantities is null, so no row is bound and the !! is not
        // reached.
        val quantity = quantities!![position].toString()
        holder.text.text = quantity
        holder.text.isSelected = quantity == selected
        holder.text.setTag(R.string.tag_quantity, quantity)
        holder.text.setOnClickListener(listener)
    }

    override fun getItemCount(): Int = quantities?.size ?: 0
}
