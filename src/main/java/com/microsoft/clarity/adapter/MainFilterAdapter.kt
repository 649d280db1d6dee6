/*
 * Lists the filter groups of the filter screen, reading the current values of selectedTextFacets
 * and selectedPosition at every bind. The context must implement View.OnClickListener or the cast
 * throws.
 */
package com.microsoft.clarity.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.collection.Filter
import com.app.sugarcosmetics.entity.collection.MainFilterModel
import com.microsoft.clarity.w1.n

/**
 * The filter groups of the filter screen: each row the group's label, with the number of values
 * ticked in it when filters are applied; the row at the selected position in bold. A row carries
 * its group and position (tag_filters_key, ..._position) and its click goes to the screen.
 */
class MainFilterAdapter(
    private val context: Context,
    private val items: ArrayList<MainFilterModel>,
    private val isFilterApplied: Boolean?,
    private val selectedPosition: n<Int>,
    private val selectedTextFacets: n<ArrayList<Filter>>
) : RecyclerView.Adapter<MainFilterAdapter.a>() {
    private var selectedFilter: MainFilterModel? = null

    class a(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(R.id.textview_filter)
    }

    fun updateSelectedFilter(filter: MainFilterModel) {
        // Once set, this label decides the bold row instead of selectedPosition; the change shows
        // only when rows are next bound.
        selectedFilter = filter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        a(LayoutInflater.from(context).inflate(R.layout.collection_adapter_filter_layout, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: a, position: Int) {
        val item = items[position]
        val ticked = if (isFilterApplied == true)
            // Counts the options of the first applied facet with the same label, so a group
            // "Colour" with three options shows "Colour (3)". No match, or no applied filters,
            // gives the bare label.
            selectedTextFacets.value?.firstOrNull { it.filter_label == item.filter_label }?.filter_options?.size ?: 0 else 0
        holder.label.text = if (ticked > 0) "${item.filter_label} ($ticked)" else item.filter_label
        // Positions are compared only while no filter, or no filter label, has been set.
        val selected = selectedFilter?.filter_label?.let { it == item.filter_label } ?: (selectedPosition.value == position)
        holder.label.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        holder.itemView.setTag(R.string.tag_filters_key, item)
        // This is the position at bind time.
        holder.itemView.setTag(R.string.tag_filters_key_position, position)
        holder.itemView.setOnClickListener(context as View.OnClickListener)
    }
}
