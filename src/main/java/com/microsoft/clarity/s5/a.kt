/*
 * The adapter keeps the caller's list by reference and reads it on every bind, so the rows follow
 * changes to that list only after the caller notifies the adapter. A single listener serves all
 * rows and tells them apart by the product each view carries, not by position.
 */
package com.microsoft.clarity.s5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.product.Product
import com.bumptech.glide.Glide
import com.microsoft.clarity.p5.x4

/**
 * The free gift products of an event. The card and its add-to-bag button carry the product under
 * tag_product_addtobag and report taps to the given click listener.
 */
class a(private val products: ArrayList<Product>, private val clickListener: View.OnClickListener) :
    RecyclerView.Adapter<a.ProductHolder>() {

    class ProductHolder(val binding: x4) : RecyclerView.ViewHolder(binding.a())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHolder =
        ProductHolder(x4.T(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ProductHolder, position: Int) {
        val product = products[position]
        holder.binding.D.text = product.title
        /**
         * The product's own image comes first, then the first of its images list. When neither
         * exists, Glide is given null.
         */
        Glide.with(holder.itemView.context).load(product.image?.src ?: product.images?.firstOrNull()?.src)
            .placeholder(R.drawable.ic_placeholder).into(holder.binding.C)
        /**
         * Tags are set again on every bind because holders are recycled, so each tag always holds
         * the row's current product.
         */
        holder.binding.B.setTag(R.string.tag_product_addtobag, product)
        holder.binding.E.setTag(R.string.tag_product_addtobag, product)
        holder.binding.B.setOnClickListener(clickListener)
        holder.binding.E.setOnClickListener(clickListener)
    }

    override fun getItemCount(): Int = products.size
}
