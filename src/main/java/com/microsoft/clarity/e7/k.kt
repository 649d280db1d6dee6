/*
 * Lists a kit's options, each row with its own horizontal j0 of that option's products, preset to
 * the variant the option's kit already holds. Rows carry the same SugarOptions objects as the list
 * d returns, so a change made through a row's tag shows in d.
 */
package com.microsoft.clarity.e7

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.collections.ChooseProductItemsDialogFragment
import com.app.sugarcosmetics.entity.product.SugarOptions

/**
 * The options of a kit in the kit picker: one row per option (its title, the item chosen for it,
 * and its products to choose from, j0). A row carries its SugarOptions (tag_sugar_options); a
 * choice in it is written into the option's kit by the sheet's VariantChangeObserver.
 */
class k(
    private val activity: AppCompatActivity,
    private val options: ArrayList<SugarOptions>?,
    private val bagLimit: Long,
    private val listener: View.OnClickListener,
    private val selectedFlags: ArrayList<Boolean>?,
    private val fragment: ChooseProductItemsDialogFragment
) : RecyclerView.Adapter<k.a>() {

    /** The options, as the sheet edits them. */
    fun d() = options

    class a(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.text_view_kit_option_title)
        val chosen: TextView = view.findViewById(R.id.text_view_kit_option_chosen)
        val products: RecyclerView = view.findViewById(R.id.recycler_view_kit_option_products)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        a(LayoutInflater.from(activity).inflate(R.layout.adapter_kit_option, parent, false))

    override fun getItemCount() = options?.size ?: 0

    override fun onBindViewHolder(holder: a, position: Int) {
        val option = options?.get(position) ?: return
        holder.title.text = option.title
        holder.chosen.text = option.product_options_kit?.title
        holder.itemView.setTag(R.string.tag_sugar_options, option)
        // A fresh j0 is made on every bind, so each observer attaches to its own adapter instead
        // of piling onto one. position becomes the index on the product views' tags.
        val products = j0(activity, option.products, listener, position, bagLimit)
        // Preselects the kit's current variant. With no kit or no id, null is passed and no
        // product is marked.
        products.g(option.product_options_kit?.variant_id?.toString())
        // The observer is given this row's view, from which the row's SugarOptions tag can be
        // read.
        products.registerAdapterDataObserver(fragment.VariantChangeObserver(holder.itemView))
        holder.products.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        holder.products.adapter = products
    }
}
