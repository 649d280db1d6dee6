/*
 * Binds either placedProducts or thankyouProducts, never a mix: a non-null placedProducts wins for
 * the count and for every bind, and thankyouProducts is read only when it is null. Both branches
 * fill the same five values, so the display rules after them apply alike.
 */
package com.microsoft.clarity.b7

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.placedorder.Product
import com.bumptech.glide.Glide

/**
 * The products of a placed order on the order-placed page: from the placed order's answer
 * (placedProducts) or, on the thank-you path, from the order's thank-you page (thankyouProducts).
 * Each row shows the product, its shade, the quantity and the price (the variant's price; on a
 * loot order the loot's own price stands, so no price is shown; a membership order shows the
 * member price label).
 */
class a(
    private val context: Context,
    private val placedProducts: ArrayList<Product>?,
    private val thankyouProducts: ArrayList<com.app.sugarcosmetics.entity.product.Product>?,
    private val isLoot: Boolean?,
    private val availableCV: Boolean,
) : RecyclerView.Adapter<a.Row>() {

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image_placed_product)
        val title: TextView = view.findViewById(R.id.text_placed_product_title)
        val variant: TextView = view.findViewById(R.id.text_placed_product_variant)
        val quantity: TextView = view.findViewById(R.id.text_placed_product_quantity)
        val price: TextView = view.findViewById(R.id.text_placed_product_price)
    }

    /**
     * An empty but non-null placedProducts gives no rows even when thankyouProducts has some.
     */
    override fun getItemCount() = placedProducts?.size ?: thankyouProducts?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(context).inflate(R.layout.adapter_placed_product, parent, false))

    override fun onBindViewHolder(row: Row, position: Int) {
        val title: String?
        val shade: String?
        val quantity: Int?
        val price: String?
        val image: String?
        if (placedProducts != null) {
            val p = placedProducts[position]
            val v = p.variants?.firstOrNull()
            // Quantity falls back from the product to its first variant's; price stays the
            // variant's text as given.
            title = p.title; shade = v?.title; quantity = p.quantity ?: v?.quantity; price = v?.price; image = p.image?.src
        } else {
            val p = thankyouProducts!![position]
            val v = p.variants?.firstOrNull()
            // Price is the variant's, else the product's, turned to text.
            title = p.title; shade = v?.title; quantity = p.quantity; price = (v?.price ?: p.price)?.toString(); image = p.image?.src
        }
        row.title.text = title.orEmpty()
        row.variant.text = if (shade.isNullOrEmpty() || shade == "Default Title") "" else shade
        // A missing quantity reads as "Qty: 1".
        row.quantity.text = "Qty: ${quantity ?: 1}"
        // Loot is checked first, so a loot order shows no price even for a member; price 299 reads
        // "Member price ₹299" with availableCV and "₹299" without.
        row.price.text = when {
            isLoot == true || price.isNullOrEmpty() -> ""
            availableCV -> "Member price ₹$price"
            else -> "₹$price"
        }
        if (image != null) Glide.with(context).load(image).into(row.image)
    }
}
