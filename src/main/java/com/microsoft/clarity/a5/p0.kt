/*
 * Binds one list row per bag product, using Android's simple_list_item_1 layout. That layout's
 * root is a TextView, so the inflated view can be cast to it directly.
 */
package com.microsoft.clarity.a5

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.entity.product.Product

/** The out-of-stock products of the bag, by title and shade, in the sheet that asks to take them out. */
class p0(private val products: ArrayList<Product>) : RecyclerView.Adapter<p0.ItemHolder>() {

    class ItemHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val product = products[position]
        /**
         * Example: title Lip with first shade Red gives "Lip - Red"; with no shades the row reads
         * "Lip"; with both missing the row is empty.
         */
        holder.text.text = listOfNotNull(product.title, product.variants?.getOrNull(0)?.title).joinToString(" - ")
    }

    override fun getItemCount(): Int = products.size
}
