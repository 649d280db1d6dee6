/*
 * Shows hot picks as tiles with an image and text. Each tile carries its pick and its bind
 * position as view tags, which the screen's click listener reads when the tile is tapped.
 */
package com.microsoft.clarity.u7

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.updatesearch.HotPicks
import com.bumptech.glide.Glide

/** The search screen's hot picks: a tile per pick (image and text); a tap goes to the screen with the pick and its place. */
class d(private val listener: View.OnClickListener, private val picks: ArrayList<HotPicks>?) : RecyclerView.Adapter<d.a>() {

    class a(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image_hot_pick)
        val text: TextView = view.findViewById(R.id.text_hot_pick)
    }

    /**
     * A null list shows no tiles.
     */
    override fun getItemCount() = picks?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        a(LayoutInflater.from(parent.context).inflate(R.layout.adapter_search_hot_pick, parent, false))

    override fun onBindViewHolder(holder: a, position: Int) {
        val pick = picks?.get(position) ?: return
        holder.text.text = pick.product_text
        // Glide loads with the image view's context and shows the placeholder until the picture
        // arrives.
        Glide.with(holder.image.context).load(pick.imageURL).placeholder(R.drawable.ic_placeholder).into(holder.image)
        holder.itemView.setTag(R.string.tag_hot_picks, pick)
        // Both tags are rewritten on every bind because tiles are reused.
        holder.itemView.setTag(R.string.tag_hot_picks_position, position)
        holder.itemView.setOnClickListener(listener)
    }
}
