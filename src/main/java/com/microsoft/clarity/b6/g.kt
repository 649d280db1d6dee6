/*
 * Binds the bag's products into rows built by d4.T, reading every row from the products list that
 * u replaces and k returns. Each bind hangs the product, and on some views its handle, variant id,
 * quantity or the limit object, on the tapped views, so one screen listener can tell the taps
 * apart; only the plus button is decided here. Since u redraws everything, each bind sets every
 * text, visibility and tag again rather than relying on what a recycled row held.
 */
package com.microsoft.clarity.b6

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.addtocart.CartMaxQty
import com.app.sugarcosmetics.entity.product.Product
import com.bumptech.glide.Glide
import com.microsoft.clarity.p5.d4
import com.microsoft.clarity.w1.n

/**
 * The bag's lines: product, shade, price and quantity. Taps go to the screen (a View.OnClickListener),
 * which reads the line's product, handle, variant and quantity from the view's tags; a raised
 * quantity is reported through a.z, and only while it stays within the per-item limit. Free gifts,
 * offer gifts and the membership line keep their quantity and can't move to the wishlist.
 */
class g(
    private val cart: Cart?,
    private var cartMaxQty: CartMaxQty?,
    private var products: ArrayList<Product>,
    private val listener: a,
    private val cvLiveData: n<VellvetteMasterResBody>?
) : RecyclerView.Adapter<g.LineHolder>() {

    /** Gets a line's new quantity. */
    interface a {
        /**
         * From this adapter, quantity is the line's current quantity plus one, and swipeButton is
         * always false.
         */
        fun z(quantity: Int, view: View, swipeButton: Boolean)
    }

    class LineHolder(val binding: d4) : RecyclerView.ViewHolder(binding.a())

    /** Shows the given lines instead. */
    fun u(list: ArrayList<Product>?) {
        /**
         * A null list becomes an empty one, so getItemCount and k never see null.
         */
        products = list ?: ArrayList()
        notifyDataSetChanged()
    }

    /** The lines shown. */
    fun k(): ArrayList<Product> = products

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineHolder =
        LineHolder(d4.T(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LineHolder, position: Int) {
        val product = products[position]
        // Only the first variant is read; with none, the shade is blank and the price falls back
        // to the product's own.
        val variant = product.variants?.getOrNull(0)
        val line = holder.binding
        line.title.text = product.title
        line.variant.text = variant?.title
        // Variant price, else product price, else 0.0, with two decimals: 499.0 reads as 499.00
        // after the sign.
        line.price.text = "\u20b9" + String.format("%.2f", variant?.price ?: product.price ?: 0.0)
        line.comparePrice.text = variant?.compare_at_price?.let { "\u20b9$it" }
        line.quantity.text = (product.quantity ?: 0).toString()
        Glide.with(holder.itemView.context).load(product.image?.src ?: product.images?.firstOrNull()?.src)
            .placeholder(R.drawable.ic_placeholder).into(line.image)

        // Any is_gwp other than 1 counts as an ordinary line.
        val fixed = product.isGiftProduct == true || product.isCvAdded == true || product.is_gwp == 1
        line.quantityLayout.visibility = if (fixed) View.GONE else View.VISIBLE
        line.moveToWishlist.visibility = if (fixed) View.GONE else View.VISIBLE
        line.selection.visibility =
            if (product.sugar_type == com.microsoft.clarity.j5.d.a.c()) View.VISIBLE else View.GONE

        // When the listener isn't also a View.OnClickListener, setOnClickListener gets null and
        // these views have no handler.
        val clicks = listener as? View.OnClickListener
        for (view in listOf(line.main, line.delete, line.moveToWishlist, line.quantityLayout, line.decrement, line.selection)) {
            view.setTag(R.string.tag_clicked_product, product)
            view.setOnClickListener(clicks)
        }
        line.main.setTag(R.string.tag_handle, product.handle)
        line.main.setTag(R.string.tag_variant_id, variant?.id)
        line.decrement.setTag(R.string.product_qty, product.quantity)
        line.quantityLayout.setTag(R.string.tag_clicked_cart_qty_max, cartMaxQty)
        line.increment.setTag(R.string.tag_clicked_product, product)
        line.increment.setOnClickListener { view ->
            val quantity = (product.quantity ?: 0) + 1
            // With quantity 3 and per_item 3, the new 4 exceeds the limit and nothing is reported;
            // with no limit every tap reports.
            val perItem = cartMaxQty?.per_item
            if (perItem == null || quantity <= perItem) listener.z(quantity, view, false)
        }
    }

    override fun getItemCount(): Int = products.size
}
