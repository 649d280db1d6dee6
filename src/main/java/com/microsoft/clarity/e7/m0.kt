/*
 * Shows each variant as a colour swatch with its title, marking the one whose id f last stored.
 * Taps go to the caller's listener, which finds the variant on the view's tag_variant tag.
 */
package com.microsoft.clarity.e7

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.home.Variants

/**
 * The shades of the shade picker: one per variant (its colour and name), the chosen one (f, by
 * variant id) marked. A shade carries its Variants (tag_variant) and reports taps to the sheet.
 */
class m0(
    private val variants: ArrayList<Variants>?,
    private val listener: View.OnClickListener
) : RecyclerView.Adapter<m0.a>() {

    /**
     * f only stores the id; the mark moves when the rows are rebound.
     */
    private var selectedId: String? = null

    /** Marks the variant with this id as the chosen one. */
    fun f(variantId: String?) {
        selectedId = variantId
    }

    class a(view: View) : RecyclerView.ViewHolder(view) {
        val colour: View = view.findViewById(R.id.view_swatch_colour)
        val title: TextView = view.findViewById(R.id.text_view_swatch_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        a(LayoutInflater.from(parent.context).inflate(R.layout.adapter_shade_swatch, parent, false))

    override fun getItemCount() = variants?.size ?: 0

    override fun onBindViewHolder(holder: a, position: Int) {
        val variant = variants?.get(position) ?: return
        holder.title.text = variant.title
        // A null code, or one that parseColor rejects, falls back to light grey. For example,
        // "#FF0000" gives red, while "FF0000" without the # gives grey.
        holder.colour.setBackgroundColor(runCatching { Color.parseColor(variant.hexCode) }.getOrDefault(Color.LTGRAY))
        // The id is compared as text, so a null selection marks nothing.
        holder.itemView.isSelected = variant.id.toString() == selectedId
        holder.itemView.setTag(R.string.tag_variant, variant)
        holder.itemView.setOnClickListener(listener)
    }
}
