/*
 * Shows one kit option's variants, marking the selected one and dimming low stock. Everything a
 * shared click listener needs rides on the tapped view's tags, including this adapter, so the
 * listener can call g on the right one.
 */
package com.microsoft.clarity.e7

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.home.Variants

/**
 * The products of one kit option: one per variant, the chosen one (g, by variant id; d reads it)
 * marked, out-of-stock ones (at or below bagLimit) dimmed. A product's view carries this adapter
 * (its tag), its Variants (tag_clicked_variants) and the option's index (tag_index).
 */
class j0(
    private val activity: AppCompatActivity,
    private val variants: ArrayList<Variants>?,
    private val listener: View.OnClickListener,
    private val optionIndex: Int,
    private val bagLimit: Long
) : RecyclerView.Adapter<j0.a>() {

    /**
     * Changed only through g, which does not notify. The mark moves once the caller rebinds the
     * rows.
     */
    private var selectedId: String? = null

    /** The id of the chosen variant. */
    fun d() = selectedId

    /** Chooses the variant with this id. */
    fun g(variantId: String?) {
        selectedId = variantId
    }

    class a(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.text_view_kit_product_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        a(LayoutInflater.from(activity).inflate(R.layout.adapter_kit_option_product, parent, false))

    override fun getItemCount() = variants?.size ?: 0

    override fun onBindViewHolder(holder: a, position: Int) {
        val variant = variants?.get(position) ?: return
        holder.title.text = variant.title
        // The id is turned into text so it can match the string g stored; a null selection marks
        // nothing.
        holder.itemView.isSelected = variant.id.toString() == selectedId
        // Missing stock counts as 0.0. With bagLimit 2, stock 3 is fully opaque and stock 2 is
        // dimmed to half.
        holder.itemView.alpha = if ((variant.inventory_quantity ?: 0.0) > bagLimit) 1f else 0.5f
        holder.itemView.tag = this
        holder.itemView.setTag(R.string.tag_clicked_variants, variant)
        holder.itemView.setTag(R.string.tag_index, optionIndex)
        holder.itemView.setOnClickListener(listener)
    }
}
