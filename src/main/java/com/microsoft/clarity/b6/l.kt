/*
 * A ListAdapter that diffs offer-gift products by their first variant's id and shows one title
 * line each. g submits a copy of the given list, so the caller changing its own list later can't
 * slip past the diff; null clears the list.
 */
package com.microsoft.clarity.b6

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.entity.product.Product

/** The bag's offer gifts (GWP lines); g submits them, currentList is what the bag checks for stock. */
class l(private val context: Context?, private val listener: Any?) : ListAdapter<Product, l.GiftHolder>(SAME) {

    class GiftHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun g(list: List<Product>?) = submitList(list?.toList())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftHolder =
        GiftHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: GiftHolder, position: Int) {
        holder.text.text = getItem(position).title
    }

    companion object {
        private val SAME = object : DiffUtil.ItemCallback<Product>() {
            // Two products without variants both have a null id and so count as the same item.
            override fun areItemsTheSame(old: Product, new: Product) = old.variants?.getOrNull(0)?.id == new.variants?.getOrNull(0)?.id
            override fun areContentsTheSame(old: Product, new: Product) = old == new
        }
    }
}
