/*
 * Binds one row per variant, showing its title and its first image loaded through Glide, and draws
 * as selected the row whose numeric id equals the one stored by f. The id is held only in
 * selectedId and read during binding, so after f the caller must rebind for the marking to move.
 * Rows are inflated from the swatch option layout and share the listener given to the constructor.
 */
package com.microsoft.clarity.e7

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.home.Variants
import com.bumptech.glide.Glide

/**
 * The products a kit option can be filled with (the shade picker's list for an option without
 * shades): one row a variant with its image and name, the chosen one (f, by variant id) marked. A
 * row carries its Variants (tag_variant) and reports taps to the picker.
 */
class p0(
    private val variants: ArrayList<Variants>?,
    private val listener: View.OnClickListener
) : RecyclerView.Adapter<p0.a>() {

    private var selectedId: Long? = null

    /** Marks the variant with this id as the chosen one. */
    fun f(variantId: Long?) {
        selectedId = variantId
    }

    class a(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image_view_option)
        val title: TextView = view.findViewById(R.id.text_view_option_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        a(LayoutInflater.from(parent.context).inflate(R.layout.adapter_swatch_option, parent, false))

    override fun getItemCount() = variants?.size ?: 0

    override fun onBindViewHolder(holder: a, position: Int) {
        val variant = variants?.get(position) ?: return
        holder.title.text = variant.title
        variant.images?.firstOrNull()?.let { Glide.with(holder.image.context).load(it).into(holder.image) }
        // Both ids are compared as Long; the null check keeps a variant with no id from matching
        // while nothing is chosen and both sides are null.
        holder.itemView.isSelected = variant.id != null && variant.id == selectedId
        holder.itemView.setTag(R.string.tag_variant, variant)
        holder.itemView.setOnClickListener(listener)
    }
}
