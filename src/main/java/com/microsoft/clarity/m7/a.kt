/*
 * A list adapter that shows each referred customer's name in a TextView built in code, with no
 * layout file.
 */
package com.microsoft.clarity.m7

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The customers who came with the customer's referral code, one a row. */
class a(private val customers: ArrayList<String>?) : RecyclerView.Adapter<a.Row>() {
    class Row(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val text = TextView(parent.context)
        /**
         * Converts 12 dp to pixels. At density 2.0 this is 24 px; at 2.625 it is 31.5, which toInt
         * truncates to 31.
         */
        val padding = (12 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        /**
         * Set here because the new view has no parent yet. MATCH_PARENT makes each row span the
         * list's width.
         */
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Row(text)
    }

    /**
     * A null list shows as an empty list rather than failing.
     */
    override fun getItemCount() = customers?.size ?: 0

    override fun onBindViewHolder(holder: Row, position: Int) {
        // position is always below the count above, so get stays in range.
        holder.name.text = customers?.get(position)
    }
}
