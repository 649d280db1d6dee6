/*
 * Copies the given list into items, taking UpSell entries and Product objects alike. Each card
 * shows a product's title, price and image, and its add button carries the product with
 * tag_isupsell_product set true and calls the shared listener.
 */
package com.microsoft.clarity.b6

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.addtocart.UpSell
import com.app.sugarcosmetics.entity.product.Product
import com.bumptech.glide.Glide
import com.microsoft.clarity.databinding.AdapterCartProductCardBinding
import com.microsoft.clarity.w1.n

/**
 * The products offered with the bag (upsell entries or products). Their add button carries the
 * product and tag_isupsell_product, which the screen handles as an upsell add.
 */
class d1(
    list: ArrayList<*>?,
    private val context: Context,
    private val listener: View.OnClickListener,
    private val cvLiveData: n<VellvetteMasterResBody>?
) : RecyclerView.Adapter<d1.CardHolder>() {

    /**
     * A copy of list, empty when list is null, so later changes to the caller's list do not reach
     * the adapter.
     */
    private val items = ArrayList<Any?>(list ?: ArrayList<Any?>())

    class CardHolder(val binding: AdapterCartProductCardBinding) : RecyclerView.ViewHolder(binding.a())

    /** The entries shown, to change in place. */
    fun d(): ArrayList<Any?> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder =
        CardHolder(AdapterCartProductCardBinding.T(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val item = items[position]
        // An UpSell gives its product_json; an entry that is neither type yields null, and the
        // card then shows no title, a price of 0 and the placeholder image.
        val product = if (item is UpSell) item.product_json else item as? Product
        val card = holder.binding
        card.title.text = product?.title
        // Uses the first variant's price, else the product's price, else 0.0, shown with no
        // decimals: 349.5 shows as 350 under String.format's half-up rounding.
        card.price.text = "\u20b9" + String.format("%.0f", product?.variants?.getOrNull(0)?.price ?: product?.price ?: 0.0)
        Glide.with(holder.itemView.context).load(product?.image?.src ?: product?.images?.firstOrNull()?.src)
            .placeholder(R.drawable.ic_placeholder).into(card.image)
        card.addToBag.text = context.getString(R.string.title_add_to_cart_collection)
        card.addToBag.setTag(R.string.tag_isupsell_product, true)
        card.addToBag.setTag(R.string.tag_clicked_product, product)
        card.addToBag.setOnClickListener(listener)
    }

    override fun getItemCount(): Int = items.size
}
