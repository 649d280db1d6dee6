/*
 * Renders a vertical list of home sections, each binding a nested horizontal list of its products.
 * Each section row builds a fresh ProductAdapter from the section's content and keeps only entries
 * that have a product_json. Product taps go through the host activity, and button taps go through
 * the optional RowActions; with no RowActions the button is hidden.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.entity.homeV2.Section
import com.bumptech.glide.Glide
import com.microsoft.clarity.s4.a

/**
 * The home feed: one row per section, its title over the products of its content; a product
 * opens its page, and its button hands it to the screen's [actions]: add to bag, or notify me for
 * a single product out of stock (the screen takes the other kinds through their pickers).
 */
class HomeSectionAdapter(
    private val host: () -> AppCompatActivity,
    private var sections: List<Section?>,
    private val sourceScreen: String = "home screen",
    private val actions: RowActions? = null
) :
    RecyclerView.Adapter<HomeSectionAdapter.SectionHolder>() {

    /** What a product row's button does on the screen that shows the feed. */
    interface RowActions {
        /**
         * Called only for products that the in-stock rule in ProductAdapter's binding accepts,
         * with the row's image view.
         */
        fun addToBag(product: Product, image: AppCompatImageView)
        /**
         * Called for every other product, with the tapped button.
         */
        fun notifyMe(product: Product, button: View)
    }

    /**
     * Holds one section row's title and its nested product list.
     */
    class SectionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.text_section_title)
        val products: RecyclerView = view.findViewById(R.id.recycler_section_products)
    }

    /**
     * Replaces the whole list and rebinds every row; nothing is compared item by item.
     */
    fun setSections(sections: List<Section?>) {
        this.sections = sections
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionHolder =
        SectionHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_section, parent, false))

    /**
     * A fresh layout manager and adapter on every bind mean a recycled row never keeps the
     * previous section's products.
     */
    override fun onBindViewHolder(holder: SectionHolder, position: Int) {
        val section = sections[position]
        holder.title.text = section?.title
        // A null or blank title hides the title view, so no empty gap is left.
        holder.title.visibility = if (section?.title.isNullOrBlank()) View.GONE else View.VISIBLE
        // Content entries without product_json are dropped; a null section or null content gives
        // an empty row.
        val products = section?.contentData?.mapNotNull { it.product_json } ?: emptyList()
        holder.products.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
        holder.products.adapter = ProductAdapter(products)
    }

    override fun getItemCount(): Int = sections.size

    /**
     * Inner, so it reads host, sourceScreen and actions of the enclosing adapter.
     */
    inner class ProductAdapter(private val products: List<Product>) : RecyclerView.Adapter<ProductAdapter.ProductHolder>() {
        inner class ProductHolder(view: View) : RecyclerView.ViewHolder(view) {
            val image: AppCompatImageView = view.findViewById(R.id.image_home_product)
            val title: TextView = view.findViewById(R.id.text_home_product_title)
            val price: TextView = view.findViewById(R.id.text_home_product_price)
            val action: AppCompatButton = view.findViewById(R.id.button_home_product_action)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHolder =
            ProductHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_product, parent, false))

        override fun onBindViewHolder(holder: ProductHolder, position: Int) {
            val product = products[position]
            holder.title.text = product.title
            val price = product.variants?.firstOrNull()?.price
            // Only the first variant's price is shown, through toInt(); no variants or a null
            // price leaves the text empty.
            holder.price.text = if (price != null) "\u20B9 ${price.toInt()}" else ""
            // Glide shows the placeholder while loading and also when src is null.
            Glide.with(holder.itemView.context).load(product.image?.src).placeholder(R.drawable.ic_placeholder)
                .into(holder.image)
            holder.itemView.setOnClickListener {
                // The bundle names sourceScreen for the opened page. host() is called at tap time,
                // so the activity is looked up then and not when the adapter is built.
                val bundle = Bundle()
                bundle.putString(Constants.Source_Screen_Name, sourceScreen)
                a.a0(host(), product.handle, bundle)
            }
            // A product counts as in stock when sugar_type is not 0, whatever its stock, or when
            // its first variant's inventory_quantity is above 0. For example, sugar_type 0 with
            // quantity 3 is in stock, while sugar_type 0 with no variants is not.
            val inStock = product.sugar_type != 0 || (product.variants?.firstOrNull()?.inventory_quantity ?: 0.0) > 0
            // With no RowActions the button is hidden; its taps would reach nothing anyway, since
            // both calls go through actions?.
            holder.action.visibility = if (actions == null) View.GONE else View.VISIBLE
            holder.action.setText(if (inStock) R.string.add_to_bag_home else R.string.notify_me_home)
            // inStock is captured when the row is bound, so the choice holds until the row is
            // bound again.
            holder.action.setOnClickListener {
                if (inStock) actions?.addToBag(product, holder.image) else actions?.notifyMe(product, it)
            }
        }

        override fun getItemCount(): Int = products.size
    }
}
