/*
 * Shows paged orders as cards. The screen feeds PagedLists through g, and the adapter diffs them
 * by order id. Each bind fills the texts, rebuilds the item lines and tags the clickable views for
 * the shared listener. The track view's visibility and tag come from the first entry of the
 * order's orders.
 */
package com.microsoft.clarity.a7

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.orders.Resbody
import com.microsoft.clarity.p5.c6

/**
 * My orders, page by page: each card shows the order's number, date, status, items and total.
 * The card, its items and "view details" carry the order (tag_order_detail) and hand their click
 * to the screen; "track" also carries the order's tracking (tag_order_tracking_url) and shows only
 * when there is a tracking link.
 */
class x(private val listener: View.OnClickListener, private val orderFrom: String?) :
    PagedListAdapter<Resbody, x.Card>(SAME) {

    class Card(val binding: c6) : RecyclerView.ViewHolder(binding.a())

    /** The orders shown now. */
    fun d() = currentList

    /** Shows these orders (a new page list). */
    fun g(orders: androidx.paging.PagedList<Resbody>?) = submitList(orders)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Card(c6.T(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Card, position: Int) {
        // getItem is null for a placeholder not yet loaded, and such a card is left as it was.
        val order = getItem(position) ?: return
        val context = holder.itemView.context
        with(holder.binding) {
            C.text = context.getString(R.string.title_order_number, order.order_number ?: order.name ?: "")
            D.text = order.created_at ?: ""
            E.text = order.order_status ?: ""
            // Recycled cards still hold the lines of the order they showed before, so they are
            // cleared first.
            F.removeAllViews()
            order.line_items?.forEach { item ->
                F.addView(TextView(context).apply {
                    text = context.getString(R.string.title_order_line, item.quantity ?: 0, item.title ?: item.name ?: "", item.price ?: 0.0)
                })
            }
            G.text = context.getString(R.string.title_order_total, order.total_price ?: 0.0)
            // Only the first entry of orders counts; with none, the track view is hidden and its
            // tag is null.
            val tracking = order.orders?.firstOrNull()
            I.visibility = if (tracking?.tracking_url != null) View.VISIBLE else View.GONE
            // All four views share one tag and listener, so the listener can tell them apart only
            // by the view itself.
            for (view in listOf(B, F, H, I)) {
                view.setTag(R.string.tag_order_detail, order)
                view.setOnClickListener(listener)
            }
            I.setTag(R.string.tag_order_tracking_url, tracking)
        }
    }

    companion object {
        private val SAME = object : DiffUtil.ItemCallback<Resbody>() {
            // The same id means the same order even if its fields changed; contents are then
            // compared with Resbody's equals.
            override fun areItemsTheSame(oldItem: Resbody, newItem: Resbody) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Resbody, newItem: Resbody) = oldItem == newItem
        }
    }
}
