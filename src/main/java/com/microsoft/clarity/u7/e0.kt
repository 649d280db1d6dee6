/*
 * Shows the customer's wishlisted products in a row. g replaces the whole list and redraws it, and
 * each bind tags the item view with its product and position for the screen's click listener.
 */
package com.microsoft.clarity.u7

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.wishlist.GetWishListResponseBody
import com.bumptech.glide.Glide

/** The search screen's row of wishlisted products (g takes the list); a tap goes to the screen with the item and its place. */
class e0(private val listener: View.OnClickListener) : RecyclerView.Adapter<e0.a>() {
    private var items: List<GetWishListResponseBody?> = emptyList()

    class a(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image_search_wishlisted)
        val title: TextView = view.findViewById(R.id.text_search_wishlisted)
    }

    fun g(list: List<GetWishListResponseBody?>?) {
        // A null list becomes empty, so the row shows nothing.
        items = list.orEmpty()
        // The whole list is swapped, so every row is redrawn rather than diffed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        a(LayoutInflater.from(parent.context).inflate(R.layout.content_wishlisted_item, parent, false))

    override fun onBindViewHolder(holder: a, position: Int) {
        // A null entry returns before any text, image or tag is set.
        val item = items[position] ?: return
        holder.title.text = item.title
        Glide.with(holder.image.context).load(item.image?.src).placeholder(R.drawable.ic_placeholder).into(holder.image)
        holder.itemView.setTag(R.string.tag_wish_list_item, item)
        // Rewritten on every bind, so a reused tile reports its current position.
        holder.itemView.setTag(R.string.tag_wish_list_item_position, position)
        holder.itemView.setOnClickListener(listener)
    }
}
