/*
 * Shows one row per variant with its title, drawing as selected any row whose id matches
 * selectedId. The selection is read only while binding, so after f the caller must rebind or
 * notify for rows to update. Every row shares the one listener, which tells rows apart by the
 * attached tag.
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
 * The values of the gift-card picker: one per variant, the chosen one (f, by variant id) marked.
 * A value's row carries its Variants (tag_gift_variant) and reports taps to the sheet.
 */
class n(
    private val activity: AppCompatActivity,
    private val variants: ArrayList<Variants>?,
    private val listener: View.OnClickListener
) : RecyclerView.Adapter<n.a>() {

    private var selectedId: String? = null

    /** Marks the variant with this id as the chosen one. */
    fun f(variantId: String?) {
        selectedId = variantId
    }

    class a(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.text_view_gift_card_value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        a(LayoutInflater.from(activity).inflate(R.layout.adapter_gift_card_value, parent, false))

    override fun getItemCount() = variants?.size ?: 0

    override fun onBindViewHolder(holder: a, position: Int) {
        val variant = variants?.get(position) ?: return
        holder.title.text = variant.title
        // The id is compared as text, so a variant with id 42 is selected only after f("42");
        // before any f call selectedId is null and nothing matches.
        holder.itemView.isSelected = variant.id.toString() == selectedId
        holder.itemView.setTag(R.string.tag_gift_variant, variant)
        holder.itemView.setOnClickListener(listener)
    }
}
