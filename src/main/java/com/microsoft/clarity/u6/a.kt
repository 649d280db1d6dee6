/*
 * Lists out-of-stock entries as single text rows: a Product shows its title, and any other entry
 * shows its toString.
 */
package com.microsoft.clarity.u6

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.entity.product.Product

/** The out-of-stock products of the out-of-stock dialog, by title. */
class a(private val dialog: DialogFragment, private val products: ArrayList<Any>) : RecyclerView.Adapter<a.ItemHolder>() {

    /**
     * The row view is the TextView itself, so no lookup by id is needed.
     */
    class ItemHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = products[position]
        holder.text.text = if (item is Product) item.title else item.toString()
    }

    override fun getItemCount(): Int = products.size
}
