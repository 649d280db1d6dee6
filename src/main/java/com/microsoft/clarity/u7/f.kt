/*
 * Shows search results as a paged grid. g submits a new PagedList, which PagedListAdapter diffs
 * against the current one with DIFF, and d returns the list now shown. Each bind fills one card
 * from the result's first variant and writes the result, image view and prices into view tags, so
 * the single click listener can tell what was tapped from the view alone.
 */
package com.microsoft.clarity.u7

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.search.Results
import com.bumptech.glide.Glide
import com.microsoft.clarity.w1.n

/**
 * The search results grid, page by page (g takes the paged list, d gives the shown list): a card
 * per product with its image, title, price, wishlist heart and the button its kind and stock call
 * for, and its Try on while the try-on is offered; taps go to the screen, which reads the result from
 * the view tags.
 */
class f(
    private val listener: View.OnClickListener,
    private val cvResponse: n<VellvetteMasterResBody>?,
    private val vtoVisible: n<Boolean>?
) : PagedListAdapter<Results, f.a>(DIFF) {

    class a(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image_view_product)
        val wishlist: ImageView = view.findViewById(R.id.image_view_wish_list)
        val title: TextView = view.findViewById(R.id.text_view_product_title)
        val price: TextView = view.findViewById(R.id.text_view_price)
        val button: TextView = view.findViewById(R.id.button)
        // The card's Try on, under the id the search screen's click listener reads.
        val vto: TextView = view.findViewById<TextView>(R.id.btn_vto_try_on).also { it.id = R.id.collection_btn_vto }
    }

    fun d(): List<Results>? = currentList

    fun g(list: PagedList<Results>?) = submitList(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        a(LayoutInflater.from(parent.context).inflate(R.layout.adapter_collection_v3, parent, false))

    override fun onBindViewHolder(holder: a, position: Int) {
        // getItem is null for a slot whose page has not loaded, and such a card is left as it is.
        val result = getItem(position) ?: return
        // Price and stock come from the first variant only; with no variants, both are missing.
        val variant = result.variants?.firstOrNull()
        holder.title.text = result.title
        Glide.with(holder.image.context).load(result.image?.src).placeholder(R.drawable.ic_placeholder).into(holder.image)
        val price = variant?.price
        // Rounded to a whole rupee, so 499.5 shows as "₹500" and 499.4 as "₹499"; no price leaves
        // the text empty.
        holder.price.text = price?.let { "₹" + Math.round(it) }
        // A missing variant or quantity counts as 0, which makes the product out of stock.
        val inStock = (variant?.inventory_quantity ?: 0) > 0
        holder.button.text = holder.itemView.resources.getString(
            when {
                // The first true branch wins: out of stock always shows Notify me, and an in-stock
                // product with both the swatch and gift-card tags shows Select shade.
                !inStock -> R.string.title_notify_me
                result.tags?.contains(com.app.sugarcosmetics.constants.Constants.Tags.PRODUCT_WITH_SWATCHES) == true -> R.string.title_select_shade_collection
                result.tags?.contains(com.app.sugarcosmetics.constants.Constants.Tags.PRODUCT_WITH_SELECTION) == true -> R.string.title_choose_product_collection
                result.tags?.contains(com.app.sugarcosmetics.constants.Constants.Tags.GIFT_CARD) == true -> R.string.title_select_value_collection
                else -> R.string.title_add_to_cart_collection
            }
        )
        // The member (cv) price the heart's callbacks keep; without member pricing the price itself.
        val cvPrice = price?.let { Math.round(it).toInt() } ?: 0
        // A missing price stores 0 as the member price, and the discount stored is always 0.
        holder.wishlist.setTag(R.string.tag_cv_price, cvPrice)
        holder.wishlist.setTag(R.string.tag_cv_discount, 0)
        holder.wishlist.setTag(R.string.tag_wish_list, result)
        // Only an explicit true fills the heart; null or false shows the outline.
        holder.wishlist.setImageResource(if (result.isWishlisted == true) R.drawable.ic_heart_black_filled else R.drawable.ic_heart_black_stroke)
        holder.button.setTag(R.string.tag_result, result)
        // The button also carries the card's image view, so the click handler gets the image along
        // with the result.
        holder.button.setTag(R.string.tag_search_result_item_image, holder.image)
        holder.itemView.setTag(R.string.tag_result, result)
        // The value is read only when the card binds, so a later change shows only on cards as
        // they are rebound.
        holder.vto.visibility = if (vtoVisible?.value == true) View.VISIBLE else View.GONE
        holder.vto.setTag(R.string.tag_collection, result)
        for (v in listOf(holder.button, holder.wishlist, holder.itemView, holder.vto)) v.setOnClickListener(listener)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Results>() {
            // Results with the same id are the same card, and equals decides whether the card must
            // be rebound.
            override fun areItemsTheSame(oldItem: Results, newItem: Results) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Results, newItem: Results) = oldItem == newItem
        }
    }
}
