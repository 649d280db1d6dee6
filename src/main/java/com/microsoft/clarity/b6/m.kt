/*
 * Lists gift products as radio rows: the id stored by f decides which row shows checked, and the
 * listener stored by g is attached at bind. Neither f nor g redraws, so they are called before
 * rows bind, or the caller notifies afterwards, for a change to show.
 */
package com.microsoft.clarity.b6

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.product.Product

/**
 * The free gifts (GWP) to pick from, one radio row each; f marks the picked product's id, g sets
 * who hears the taps on a row and on its radio button (each carries its product as a tag).
 */
class m(private val context: Context, private val products: ArrayList<Product>?) : RecyclerView.Adapter<m.GiftHolder>() {
    private var selectedId: Long? = null
    private var listener: View.OnClickListener? = null

    class GiftHolder(view: View) : RecyclerView.ViewHolder(view) {
        val radio: AppCompatRadioButton = view.findViewById(R.id.checkbox_product)
        val title: TextView = view.findViewById(R.id.text_gwp_product_title)
    }

    fun f(productId: Long?) {
        selectedId = productId
    }

    fun g(clickListener: View.OnClickListener) {
        listener = clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftHolder =
        GiftHolder(LayoutInflater.from(context).inflate(R.layout.adapter_cart_screen_gwp_bottom_sheet_product, parent, false))

    override fun onBindViewHolder(holder: GiftHolder, position: Int) {
        // products is only read when getItemCount is above zero, which needs a non-null list.
        val product = products!![position]
        holder.title.text = product.title
        // A product without an id is never checked, even while selectedId is null.
        holder.radio.isChecked = product.id != null && product.id == selectedId
        holder.radio.setTag(R.string.tag_clicked_gwp_bottom_sheet_product, product)
        holder.radio.setOnClickListener(listener)
        // Only the radio carries the product tag; the row itself is handed to the same listener
        // without one.
        holder.itemView.setOnClickListener(listener)
    }

    override fun getItemCount(): Int = products?.size ?: 0
}
