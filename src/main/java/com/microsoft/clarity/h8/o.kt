/*
 * Shows one swatch row per variant and keeps the selected position in selected.value. A tap stores
 * the new position and rebinds the old and the new row, so exactly those two rows redraw their
 * selected state.
 */
package com.microsoft.clarity.h8

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.home.Variants
import com.bumptech.glide.Glide
import com.microsoft.clarity.w1.n

/**
 * The shades of the try-on screen: one swatch a variant; tapping one sets the selected index, which
 * the screen observes to apply that shade.
 */
class o(private val variants: List<Variants>?, private val selected: n<Int>) :
    RecyclerView.Adapter<o.a>() {

    class a(view: View) : RecyclerView.ViewHolder(view) {
        val swatch: ImageView = view.findViewById(R.id.imageview_shade)
        val title: TextView = view.findViewById(R.id.textview_shade_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        a(LayoutInflater.from(parent.context).inflate(R.layout.adapter_vto_shade, parent, false))

    /**
     * A null variant list shows no rows.
     */
    override fun getItemCount() = variants?.size ?: 0

    override fun onBindViewHolder(holder: a, position: Int) {
        val variant = variants?.get(position)
        holder.title.text = variant?.title
        // Selection is matched by position, not by variant, so a reordered list keeps the
        // highlighted index.
        holder.itemView.isSelected = selected.value == position
        variant?.swatch_url?.let { Glide.with(holder.swatch.context).load(it).into(holder.swatch) }
        holder.itemView.setOnClickListener {
            val previous = selected.value
            // The position is read at tap time instead of being captured at bind, so a row moved
            // since binding reports its current index. During a pending update it can be
            // RecyclerView.NO_POSITION (-1).
            selected.value = holder.bindingAdapterPosition
            // Rebinding the previous row clears its highlight; for example, moving from 2 to 5
            // rebinds only rows 2 and 5. On the first tap previous is null, so only the new row
            // redraws.
            previous?.let { notifyItemChanged(it) }
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }
}
