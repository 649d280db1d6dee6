/*
 * Binds one product card per paged Result: image, title, price block, wishlist heart, try-on
 * button and a main button whose label follows stock and product type. All clickable views share
 * the one listener, which tells them apart by view and tag. Bulk-buy mode, set through m, swaps
 * the main button for a tick box. vtoEnabled and bulkBuy are read at each bind, so a change
 * appears only on rows bound after it.
 */
package com.microsoft.clarity.g5

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.collection.Result
import com.app.sugarcosmetics.entity.collection.ScrollingFilter
import com.bumptech.glide.Glide
import com.microsoft.clarity.w1.n
import kotlin.math.roundToInt

/**
 * The product grid of a collection, page by page (g takes the paged list): a card per product
 * with its image, title, price (₹ selling price, struck-out compare-at price, "n% off"), wishlist
 * heart and its button: ADD TO BAG for a single product in stock, a picker for shades, kits and
 * gift cards, NOTIFY ME out of stock. Taps and bulk-buy ticks go to the screen (listener); the views
 * carry the product under the tags the screen reads.
 */
class d0(
    private val listener: View.OnClickListener,
    private val vtoEnabled: n<Boolean>?,
    private val scrollingFilter: ScrollingFilter?,
    private val filterItems: ArrayList<*>?,
    private val bannerCount: n<Int?>?,
    private val refreshing: n<Boolean?>?,
    private val cvResponse: n<VellvetteMasterResBody>?
) : PagedListAdapter<Result, d0.a>(DIFF) {

    /**
     * Only the exact, case-sensitive text "YES" turns bulk-buy on; null or any other value leaves
     * it off.
     */
    private var bulkBuy: String? = null

    /** The products shown. */
    fun d(): List<Result>? = currentList

    /** Shows this page list. */
    fun g(list: PagedList<Result>?) = submitList(list)

    /** Bulk-buy mode ("YES"): the cards get a tick box instead of their button. */
    fun m(bulkBuy: String?) {
        // Nothing is redrawn here, so rows already on screen keep their old button until they are
        // rebound.
        this.bulkBuy = bulkBuy
    }

    class a(view: View) : RecyclerView.ViewHolder(view) {
        val image: AppCompatImageView = view.findViewById(R.id.image_view_product)
        val wishlist: ImageView = view.findViewById(R.id.image_view_wish_list)
        val bulk: CheckBox = view.findViewById(R.id.checkbox_bulk_buy)
        val vto: TextView = view.findViewById(R.id.btn_vto_try_on)
        val title: TextView = view.findViewById(R.id.text_view_product_title)
        val price: TextView = view.findViewById(R.id.text_view_price)
        val compareAt: TextView = view.findViewById(R.id.text_view_compare_at_price)
        val save: TextView = view.findViewById(R.id.text_view_save)
        val button: TextView = view.findViewById(R.id.button)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        a(LayoutInflater.from(parent.context).inflate(R.layout.adapter_collection_v3, parent, false))

    override fun onBindViewHolder(holder: a, position: Int) {
        // A paged list may return null for a slot that has not loaded yet; that row then keeps
        // whatever its recycled views last showed.
        val result = getItem(position) ?: return
        val product = result.product_json
        // Only the first variant is read, and it drives the price, the compare-at price and the
        // stock.
        val variant = product?.variants?.firstOrNull()
        val resources = holder.itemView.resources
        holder.title.text = product?.title
        // Uses the main image, or else the first gallery image, with the placeholder showing while
        // it loads.
        Glide.with(holder.image.context).load(product?.image?.src ?: product?.images?.firstOrNull()?.src)
            .placeholder(R.drawable.ic_placeholder).into(holder.image)

        // The variant's price comes first and the product's price is used otherwise. The
        // compare-at price arrives as text; if it does not parse, the struck-out price and the
        // discount stay empty.
        val price = variant?.price ?: product?.price
        val compareAt = variant?.compare_at_price?.toDoubleOrNull()
        // Rounded to a whole number, so 499.5 shows as ₹500.
        holder.price.text = price?.let { "₹" + it.roundToInt() }
        holder.compareAt.paintFlags = holder.compareAt.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Shown only when it is above the price; equal or missing values set null, which clears
        // text left over from a recycled card.
        holder.compareAt.text = if (compareAt != null && price != null && compareAt > price) "₹" + compareAt.roundToInt() else null
        // The discount is taken on the compare-at price: a price of 600 with a compare-at of 800
        // gives 200 × 100 / 800 = 25, shown as "25% off".
        holder.save.text = if (compareAt != null && price != null && compareAt > price) ((compareAt - price) * 100 / compareAt).roundToInt().toString() + "% off" else null

        // A missing variant or quantity counts as zero, so the card is out of stock and NOTIFY ME
        // wins over every type label.
        val inStock = (variant?.inventory_quantity ?: 0.0) > 0
        holder.button.text = resources.getString(
            when {
                !inStock -> R.string.title_notify_me
                // The type checks run in order and the first match wins; a null or unmatched type
                // falls through to the add-to-bag label.
                product?.sugar_type == com.microsoft.clarity.j5.d.d() -> R.string.title_select_shade_collection
                product?.sugar_type == com.microsoft.clarity.j5.d.c() -> R.string.title_choose_product_collection
                product?.sugar_type == com.microsoft.clarity.j5.d.a() -> R.string.title_select_value_collection
                else -> R.string.title_add_to_cart_collection
            }
        )
        // The button also carries the image view, for the listener to read alongside the Result.
        holder.button.setTag(R.string.tag_collection, result)
        holder.button.setTag(R.string.tag_collection_item_image, holder.image)
        holder.button.setOnClickListener(listener)

        holder.itemView.setTag(R.string.tag_collection, result)
        holder.itemView.setOnClickListener(listener)

        val wishlisted = result.isWishlisted == true
        holder.wishlist.setImageResource(if (wishlisted) R.drawable.ic_heart_black_filled else R.drawable.ic_heart_black_stroke)
        holder.wishlist.setTag(R.string.tag_wish_list, product)
        holder.wishlist.setTag(R.string.tag_collection, result)
        holder.wishlist.setOnClickListener(listener)

        // Read at bind time; if the holder or its value is null, the button is hidden.
        holder.vto.visibility = if (vtoEnabled?.value == true) View.VISIBLE else View.GONE
        holder.vto.setTag(R.string.tag_collection, result)
        holder.vto.setOnClickListener(listener)

        val bulkBuyMode = bulkBuy.equals("YES")
        holder.bulk.visibility = if (bulkBuyMode) View.VISIBLE else View.GONE
        holder.button.visibility = if (bulkBuyMode) View.GONE else View.VISIBLE
        // Cleared first so that setting isChecked from data does not report a tick while the box
        // still carries the previous row's Result tag.
        holder.bulk.setOnCheckedChangeListener(null)
        holder.bulk.isChecked = result.isSelected
        holder.bulk.setTag(R.string.tag_bulk_buy, result)
        // Ticks reach the screen only if its listener also handles checked changes.
        if (listener is CompoundButton.OnCheckedChangeListener) holder.bulk.setOnCheckedChangeListener(listener)
    }

    companion object {
        /**
         * Items match by id, and a matched item is redrawn when equals finds any difference.
         */
        private val DIFF = object : DiffUtil.ItemCallback<Result>() {
            override fun areItemsTheSame(oldItem: Result, newItem: Result) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Result, newItem: Result) = oldItem == newItem
        }
    }
}
