/*
 * Binds each ContentData entry into an AdapterCartProductCardBinding card, taking the product from
 * product_json and, when there is none, the entry's web-view title and media address. Every
 * tappable view shares one listener, so the screen tells button, try-on and card apart by the tags
 * set here; sequence, title and layoutType come from the constructor and are the same on every
 * card. vtoVisible is read only at bind, so a change to it shows once rows are rebound.
 */
package com.microsoft.clarity.b6

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.homeV2.ContentData
import com.bumptech.glide.Glide
import com.microsoft.clarity.databinding.AdapterCartProductCardBinding
import com.microsoft.clarity.w1.n

/**
 * A row of bestsellers (a home section's products). Each card and its button carry the entry,
 * its index and the section under the tags the screen reads; the button reads as the product
 * asks to be added: straight to the bag (one variant), pick a shade, a value (gift card) or the
 * kit's products, or NOTIFY ME when it is out of stock. Its Try on (while the try-on is offered)
 * carries the product. A web banner of the row (content without a product) shows its picture and
 * caption, and its card opens the page.
 */
class y0(
    private val contentData: ArrayList<ContentData>?,
    private val context: Context,
    private val listener: View.OnClickListener,
    private val sequence: Int?,
    private val title: String?,
    private val layoutType: Int?,
    private val cvLiveData: n<VellvetteMasterResBody>?,
    private val vtoVisible: n<Boolean>?
) : RecyclerView.Adapter<y0.CardHolder>() {

    class CardHolder(val binding: AdapterCartProductCardBinding) : RecyclerView.ViewHolder(binding.a())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder =
        CardHolder(AdapterCartProductCardBinding.T(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val entry = contentData?.get(position) ?: return
        val product = entry.product_json
        /**
         * Price and stock come from the first variant only.
         */
        val variant = product?.variants?.getOrNull(0)
        val card = holder.binding
        card.title.text = product?.title ?: entry.webViewTitle
        /**
         * Rounds half up to whole units: 499.5 reads as 500; no variant gives 0, though the price
         * is hidden for a banner anyway.
         */
        card.price.text = "\u20b9" + String.format("%.0f", variant?.price ?: 0.0)
        // a web banner (no product) shows its picture and caption only; the card opens its page
        card.price.visibility = if (product == null) View.GONE else View.VISIBLE
        /**
         * The button copies the price's visibility, so it too is gone for a banner.
         */
        card.addToBag.visibility = card.price.visibility
        Glide.with(holder.itemView.context).load(product?.image?.src ?: entry.mediaUrl)
            .placeholder(R.drawable.ic_placeholder).into(card.image)
        card.addToBag.text = when {
            (variant?.inventory_quantity ?: 0.0) <= 0.0 -> "NOTIFY ME"
            product?.sugar_type == com.microsoft.clarity.j5.d.a.d() -> context.getString(R.string.title_select_shade_collection)
            product?.sugar_type == com.microsoft.clarity.j5.d.a.a() -> context.getString(R.string.title_select_value_collection)
            product?.sugar_type == com.microsoft.clarity.j5.d.a.c() -> context.getString(R.string.title_choose_product_collection)
            else -> context.getString(R.string.title_add_to_cart_collection)
        }
        card.addToBag.setTag(R.string.tag_adapter_layout_three, entry)
        card.addToBag.setTag(R.string.tag_handle, product?.handle)
        card.addToBag.setOnClickListener(listener)
        card.vto.visibility = if (vtoVisible?.value == true && product != null) View.VISIBLE else View.GONE
        /**
         * The product tag is set even while the button is hidden, and is null for a banner.
         */
        card.vto.setTag(R.string.tag_collection, product)
        card.vto.setOnClickListener(listener)
        card.card.setTag(R.string.tag_adapter_layout_seven_like_google_play, entry)
        card.card.setTag(R.string.tag_layout_type, layoutType)
        card.card.setTag(R.string.tag_index, position)
        card.card.setTag(R.string.tag_main_item_view_index_new, sequence)
        card.card.setTag(R.string.tag_section_title, title)
        /**
         * Taken from the title text just set, so a banner carries its web-view title.
         */
        card.card.setTag(R.string.tag_product_name, card.title.text.toString())
        card.card.setTag(R.string.tag_handle, product?.handle)
        card.card.setOnClickListener(listener)
    }

    override fun getItemCount(): Int = contentData?.size ?: 0
}
