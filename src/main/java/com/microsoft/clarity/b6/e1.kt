/*
 * A ListAdapter whose diff callback matches wishlist entries by id and compares them with equals.
 * Binding reads the first variant for price, compare price and stock, labels the button by
 * sugar_type, and leaves on the button and the card the tags that the fragment's click handler
 * reads.
 */
package com.microsoft.clarity.b6

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.wishlist.GetWishListResponseBody
import com.app.sugarcosmetics.homescreen.view.fragments.WishListFragment
import com.bumptech.glide.Glide
import com.microsoft.clarity.w1.n

/**
 * The bag's wishlist row: a card a wishlisted product, each two cards to the list's width. The
 * card's button says what a tap does (add, pick a shade, value or items, notify me) and carries the
 * product and its prices as tags; taps go to the fragment.
 */
class e1(
    private val fragment: WishListFragment,
    private val listWidth: Int,
    private val memberData: n<VellvetteMasterResBody>?
) : ListAdapter<GetWishListResponseBody, e1.CardHolder>(SAME) {

    class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image_wishlist_product)
        val title: TextView = view.findViewById(R.id.text_wishlist_title)
        val price: TextView = view.findViewById(R.id.text_wishlist_price)
        val button: AppCompatButton = view.findViewById(R.id.productAddToBag)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_wishlist_product, parent, false)
        // Half the list width so two cards fit across, e.g. 1080 gives 540; a width of 0 or less
        // keeps the layout's own width.
        if (listWidth > 0) view.layoutParams.width = listWidth / 2
        return CardHolder(view)
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val item = getItem(position)
        val variant = item.variants?.getOrNull(0)
        val price = variant?.price?.toInt() ?: 0
        // compare_at_price is text; when it is missing or not a number the compare price equals
        // price, so the discount tag becomes 0. For example, "499.0" gives 499.
        val comparePrice = variant?.compare_at_price?.toDoubleOrNull()?.toInt() ?: price
        // True only when memberData holds a value whose cv is active.
        val member = memberData?.value?.cv?.active == true
        holder.title.text = item.title
        holder.price.text = "\u20B9 $price"
        Glide.with(holder.itemView.context).load(item.image?.src).placeholder(R.drawable.ic_placeholder).into(holder.image)
        // No variant or no inventory counts as out of stock.
        val inStock = (variant?.inventory_quantity ?: 0.0) > 0.0
        val res = holder.itemView.resources
        // Stock is checked first, whatever the sugar_type; otherwise sugar_type is matched against
        // j5.d's values in order, with a view-item label for the rest.
        holder.button.text = when {
            !inStock -> "NOTIFY ME"
            item.sugar_type == com.microsoft.clarity.j5.d.e() -> res.getString(R.string.title_add_to_cart_collection)
            item.sugar_type == com.microsoft.clarity.j5.d.d() -> res.getString(R.string.title_select_shade_collection)
            item.sugar_type == com.microsoft.clarity.j5.d.a() -> res.getString(R.string.title_select_value_collection)
            item.sugar_type == com.microsoft.clarity.j5.d.c() -> res.getString(R.string.title_choose_product_collection)
            else -> res.getString(R.string.title_view_item_collection)
        }
        holder.button.setTag(R.string.tag_wish_list_item, item)
        holder.button.setTag(R.string.tag_cv_price, price)
        // The compare price minus the price: 499 and 349 give 150.
        holder.button.setTag(R.string.tag_cv_discount, comparePrice - price)
        // Members get price and others get comparePrice, so 349 or 499 with the numbers above.
        holder.button.setTag(R.string.tag_cv_discounted_price, if (member) price else comparePrice)
        // When in stock, the fragment gets "sugar_type_" followed by the type; when out of stock,
        // it gets NOTIFY_ME whatever the type.
        holder.button.setTag(R.string.tag_product_type, if (inStock) "sugar_type_${item.sugar_type}" else Constants.Tags.NOTIFY_ME)
        holder.button.setOnClickListener(fragment)
        // The card carries the entry too, so a tap beside the button reaches the fragment with the
        // item but without the price tags.
        holder.itemView.setTag(R.string.tag_wish_list_item, item)
        holder.itemView.setOnClickListener(fragment)
    }

    companion object {
        private val SAME = object : DiffUtil.ItemCallback<GetWishListResponseBody>() {
            // The same id means the same entry, so a changed entry is rebound in place rather than
            // removed and inserted.
            override fun areItemsTheSame(old: GetWishListResponseBody, new: GetWishListResponseBody) = old.id == new.id
            override fun areContentsTheSame(old: GetWishListResponseBody, new: GetWishListResponseBody) = old == new
        }
    }
}
