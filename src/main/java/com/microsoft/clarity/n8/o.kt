/*
 * Shows wishlist entries in a RecyclerView and sends every click on a row to the one listener
 * given at construction. submitList or g replaces the whole list and redraws every row.
 * onBindViewHolder fills a row from the entry's first variant, then stores the entry, the prices
 * and the image view as view tags under fixed keys. The listener works only from those tags, so a
 * key changed here must also change where the tags are read.
 */
package com.microsoft.clarity.n8

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.wishlist.GetWishListResponseBody
import com.bumptech.glide.Glide
import kotlin.math.roundToInt

/**
 * The wishlist grid: each saved product with its image, price, heart (remove) and the button its
 * kind and stock call for; every click goes to the screen, which reads the item from the view tags.
 */
class o(
    private val listener: View.OnClickListener,
    private val memberData: LiveData<*>?,
    private val vtoVisible: LiveData<Boolean>?
) : RecyclerView.Adapter<o.a>() {
    /**
     * Starts empty so the count is defined before the first submit; each submit replaces the list
     * as a whole.
     */
    private var items: List<GetWishListResponseBody?> = emptyList()

    class a(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image_view_collection)
        val heart: ImageView = view.findViewById(R.id.image_view_wish_list)
        val vto: TextView = view.findViewById(R.id.wishlist_btn_vto)
        val title: TextView = view.findViewById(R.id.text_wishlist_item_title)
        val price: TextView = view.findViewById(R.id.text_wishlist_item_price)
        val button: TextView = view.findViewById(R.id.button)
    }

    /**
     * A null list becomes empty; notifyDataSetChanged rebinds every row, with no diff between the
     * old and new entries.
     */
    fun submitList(list: List<GetWishListResponseBody?>?) {
        items = list.orEmpty()
        notifyDataSetChanged()
    }

    /** The list after a removal. */
    fun g(list: List<GetWishListResponseBody?>?) = submitList(list)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        a(LayoutInflater.from(parent.context).inflate(R.layout.adapter_wishlisted_product, parent, false))

    override fun onBindViewHolder(holder: a, position: Int) {
        // A null entry returns before any view is set.
        val item = items[position] ?: return
        // Price and stock come from the first variant only; with no variants the price is blank
        // and the item counts as out of stock.
        val variant = item.variants?.firstOrNull()
        holder.title.text = item.title
        Glide.with(holder.image.context).load(item.image?.src).placeholder(R.drawable.ic_placeholder).into(holder.image)
        val price = variant?.price
        // roundToInt rounds half up, so 349.5 shows as ₹350; a null price leaves the text null.
        holder.price.text = price?.let { "₹" + it.roundToInt() }
        val inStock = (variant?.inventory_quantity ?: 0.0) > 0
        // Out of stock wins over every type, so a sold-out item of any type still gets the
        // notify-me label.
        holder.button.text = holder.itemView.resources.getString(
            when {
                !inStock -> R.string.title_notify_me
                item.sugar_type == com.microsoft.clarity.j5.d.d() -> R.string.title_select_shade_collection
                item.sugar_type == com.microsoft.clarity.j5.d.c() -> R.string.title_choose_product_collection
                item.sugar_type == com.microsoft.clarity.j5.d.a() -> R.string.title_select_value_collection
                else -> R.string.title_add_to_cart_collection
            }
        )
        // The member (cv) price and discounts the screen reads with the item; without member
        // pricing the price itself and no discount.
        val cvPrice = price?.roundToInt() ?: 0
        // compare_at_price is a string; when it is null or not a number the discount is 0. With
        // price 349.0 and "499.00" the three tags hold 349, 150 and 349.
        val compareAt = variant?.compare_at_price?.toDoubleOrNull()?.roundToInt() ?: cvPrice
        for (v in listOf(holder.button, holder.heart)) {
            v.setTag(R.string.tag_cv_price, cvPrice)
            v.setTag(R.string.tag_cv_discount, compareAt - cvPrice)
            v.setTag(R.string.tag_cv_discounted_price, cvPrice)
        }
        // Each view carries the entry under its own key: the heart under tag_wish_list, the vto
        // view under tag_collection and the rest under tag_wish_list_item; the button also carries
        // the image view.
        holder.button.setTag(R.string.tag_wish_list_item, item)
        holder.button.setTag(R.string.tag_wish_list_item_image, holder.image)
        holder.heart.setTag(R.string.tag_wish_list, item)
        holder.itemView.setTag(R.string.tag_wish_list_item, item)
        holder.image.setTag(R.string.tag_wish_list_item, item)
        holder.vto.setTag(R.string.tag_collection, item)
        // vtoVisible is read only while binding, so a later change shows only when the rows are
        // bound again.
        holder.vto.visibility = if (vtoVisible?.value == true && item.sugar_type == com.microsoft.clarity.j5.d.d()) View.VISIBLE else View.GONE
        // All five views share one listener, which has only the clicked view to tell them apart.
        for (v in listOf(holder.button, holder.heart, holder.itemView, holder.image, holder.vto)) v.setOnClickListener(listener)
    }
}
