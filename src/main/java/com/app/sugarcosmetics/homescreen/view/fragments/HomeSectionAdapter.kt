package com.app.sugarcosmetics.homescreen.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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
 * opens its page.
 */
class HomeSectionAdapter(
    private val host: () -> AppCompatActivity,
    private var sections: List<Section?>,
    private val sourceScreen: String = "home screen"
) :
    RecyclerView.Adapter<HomeSectionAdapter.SectionHolder>() {

    class SectionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.text_section_title)
        val products: RecyclerView = view.findViewById(R.id.recycler_section_products)
    }

    fun setSections(sections: List<Section?>) {
        this.sections = sections
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionHolder =
        SectionHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_section, parent, false))

    override fun onBindViewHolder(holder: SectionHolder, position: Int) {
        val section = sections[position]
        holder.title.text = section?.title
        holder.title.visibility = if (section?.title.isNullOrBlank()) View.GONE else View.VISIBLE
        val products = section?.contentData?.mapNotNull { it.product_json } ?: emptyList()
        holder.products.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
        holder.products.adapter = ProductAdapter(products)
    }

    override fun getItemCount(): Int = sections.size

    inner class ProductAdapter(private val products: List<Product>) : RecyclerView.Adapter<ProductAdapter.ProductHolder>() {
        inner class ProductHolder(view: View) : RecyclerView.ViewHolder(view) {
            val image: ImageView = view.findViewById(R.id.image_home_product)
            val title: TextView = view.findViewById(R.id.text_home_product_title)
            val price: TextView = view.findViewById(R.id.text_home_product_price)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHolder =
            ProductHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_product, parent, false))

        override fun onBindViewHolder(holder: ProductHolder, position: Int) {
            val product = products[position]
            holder.title.text = product.title
            val price = product.variants?.firstOrNull()?.price
            holder.price.text = if (price != null) "\u20B9 ${price.toInt()}" else ""
            Glide.with(holder.itemView.context).load(product.image?.src).placeholder(R.drawable.ic_placeholder)
                .into(holder.image)
            holder.itemView.setOnClickListener {
                val bundle = Bundle()
                bundle.putString(Constants.Source_Screen_Name, sourceScreen)
                a.a0(host(), product.handle, bundle)
            }
        }

        override fun getItemCount(): Int = products.size
    }
}
