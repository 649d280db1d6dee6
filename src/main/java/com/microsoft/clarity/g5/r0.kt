/*
 * Builds each chip in code as a padded TextView and marks it selected when its position equals the
 * value held by selected. Every chip shares one view id and carries its category, its position and
 * the listener. Selection is read at bind time, so a move shows only after a rebind.
 */
package com.microsoft.clarity.g5

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.collection.CategoryData
import com.microsoft.clarity.w1.n

/**
 * The sub-categories of a collection, as chips in a row, the one at the selected position marked.
 * A chip carries its CategoryData and position (tag_collection_subcategory, ..._position).
 */
class r0(
    private val context: Context,
    private val items: ArrayList<*>?,
    private val listener: View.OnClickListener,
    private val selected: n<*>?
) : RecyclerView.Adapter<r0.a>() {

    class a(val chip: TextView) : RecyclerView.ViewHolder(chip)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): a {
        val chip = TextView(context)
        chip.id = R.id.layout_subcategory
        /**
         * 12 dp at the sides and half that above and below: at density 2 this is 24 px and 12 px.
         */
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        chip.setPadding(padding, padding / 2, padding, padding / 2)
        chip.setBackgroundResource(R.drawable.drawable_selectable_chip_collections)
        return a(chip)
    }

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: a, position: Int) {
        // An element that is not a CategoryData binds as an empty chip with a null tag.
        val category = items?.get(position) as? CategoryData
        holder.chip.text = category?.text
        // No chip is selected when the holder or its value is null.
        holder.chip.isSelected = selected?.value == position
        holder.chip.setTag(R.string.tag_collection_subcategory, category)
        holder.chip.setTag(R.string.tag_collection_subcategory_position, position)
        holder.chip.setOnClickListener(listener)
    }
}
