/*
 * Binds similar-product cards: the title, the price rounded to whole rupees, the first image, and
 * a button whose label depends on how many variants the product has. Every pricing tag is worked
 * out here at bind time from product_price and cv_price, so the click handler reads ready numbers
 * instead of recomputing them. All cards share one listener and are told apart by the tags on the
 * button.
 */
package com.microsoft.clarity.e7

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.product.SimilarProduct
import com.bumptech.glide.Glide
import kotlin.math.roundToInt

/**
 * The similar products under the "added to bag" popup. Each card's button adds the product (one
 * shade) or asks to pick a shade (several), and carries the product, its position and its member
 * (CV) price, saving and discounted price as tags for the screen's click handler.
 */
class o0(
    private val context: Context,
    private val products: ArrayList<SimilarProduct>?,
    private val listener: View.OnClickListener,
    private val shadeTitle: String?,
    private val productTitle: String?
) : RecyclerView.Adapter<o0.a>() {

    class a(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image_view_similar_product)
        val title: TextView = view.findViewById(R.id.text_view_similar_product_title)
        val price: TextView = view.findViewById(R.id.text_view_similar_product_price)
        val button: TextView = view.findViewById(R.id.button_similar_product_add_to_cart)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        a(LayoutInflater.from(context).inflate(R.layout.adapter_popup_similar_product, parent, false))

    override fun getItemCount() = products?.size ?: 0

    override fun onBindViewHolder(holder: a, position: Int) {
        val product = products?.get(position) ?: return
        holder.title.text = product.title
        // A missing or non-numeric product_price gives null, which leaves the price text empty and
        // counts as 0 in the saving below.
        val price = product.product_price?.toDoubleOrNull()
        // Halves round up, e.g. 349.5 shows as ₹350.
        holder.price.text = price?.let { "₹" + it.roundToInt() }
        (product.images?.firstOrNull() ?: product.image?.src)?.let { Glide.with(context).load(it).into(holder.image) }
        // A missing no_of_variants counts as one, so only a product known to have two or more
        // shades gets the select-shade label.
        holder.button.text = context.getString(
            if ((product.no_of_variants ?: 1) > 1) R.string.title_select_shade_collection else R.string.title_add_to_cart_collection
        )
        // The member price falls back to the rounded list price, then to 0, e.g. cv_price null
        // with price 499.6 gives 500.
        val cvPrice = product.cv_price ?: price?.roundToInt() ?: 0
        holder.button.setTag(R.string.tag_similar_product_add_to_cart, product)
        holder.button.setTag(R.string.position_similar, position)
        holder.button.setTag(R.string.tag_cv_price, cvPrice)
        // Saving is list price minus member price, e.g. 599.0 and 499 gives 100; without cv_price
        // it comes out 0, e.g. 499.6 − 500 = −0.4 rounds to 0.
        holder.button.setTag(R.string.tag_cv_discount, ((price ?: 0.0) - cvPrice).roundToInt())
        holder.button.setTag(R.string.tag_cv_discounted_price, cvPrice)
        holder.button.setOnClickListener(listener)
    }
}
