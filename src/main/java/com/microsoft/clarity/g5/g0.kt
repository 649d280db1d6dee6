/*
 * Shows one row per SortType and makes bold the row whose label equals the stored selection. f
 * stores that label without redrawing, so the caller must refresh the list for the bold to move.
 * The row and its text both carry the SortType and the listener, so a tap on either works the same
 * way.
 */
package com.microsoft.clarity.g5

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.sort.SortType

/**
 * The rows of the sort sheet: one per sort order, the chosen one in bold. A row and its text carry
 * their SortType (tag_clicked_filter) and report taps to the sheet.
 */
class g0(
    private val listener: View.OnClickListener,
    private val sortList: ArrayList<SortType>?
) : RecyclerView.Adapter<g0.a>() {

    private var selectedLabel: String? = null

    /** Marks the sort order with this label as the chosen one. */
    fun f(label: String?) {
        selectedLabel = label
    }

    class a(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.textview_filter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        a(LayoutInflater.from(parent.context).inflate(R.layout.collection_adapter_filter_layout, parent, false))

    override fun getItemCount() = sortList?.size ?: 0

    override fun onBindViewHolder(holder: a, position: Int) {
        // A null entry leaves the recycled row as it was.
        val sort = sortList?.get(position) ?: return
        holder.text.text = sort.label
        // The style is set both ways on every bind, so a recycled row loses any stale bold. When
        // both labels are null they count as equal, and that row is bold.
        holder.text.setTypeface(null, if (sort.label == selectedLabel) Typeface.BOLD else Typeface.NORMAL)
        holder.itemView.setTag(R.string.tag_clicked_filter, sort)
        holder.text.setTag(R.string.tag_clicked_filter, sort)
        holder.itemView.setOnClickListener(listener)
        holder.text.setOnClickListener(listener)
    }
}
