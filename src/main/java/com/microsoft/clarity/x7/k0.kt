/*
 * Binds each UserFeed to a tile showing its title and thumbnail; the class is open, and j0 extends
 * it unchanged. A tap goes to the context, which must implement View.OnClickListener or the tile
 * gets no listener.
 */
package com.microsoft.clarity.x7

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.sugar_streaming.UserFeed
import com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingCategoryViewModel
import com.bumptech.glide.Glide

/**
 * Video tiles of a feed. A tile carries its position and the list as tags; taps go to the
 * screen (a View.OnClickListener), which opens the player there.
 */
open class k0(
    private val context: Context,
    private var videos: ArrayList<UserFeed>,
    private val viewModel: SugarStreamingCategoryViewModel
) : RecyclerView.Adapter<k0.a>() {

    class a(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = view.findViewById(R.id.imageview_thumbnail)
        val title: TextView = view.findViewById(R.id.textview_title)
    }

    /**
     * Swaps the list without notifying; tiles bound earlier keep the old list in their tag until
     * they are rebound.
     */
    fun f(list: ArrayList<UserFeed>) {
        videos = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        a(LayoutInflater.from(context).inflate(R.layout.item_sugar_streaming_feed, parent, false))

    override fun getItemCount() = videos.size

    override fun onBindViewHolder(holder: a, position: Int) {
        val video = videos[position]
        holder.title.text = video.title
        Glide.with(context).x(video.thumbnail).d0(R.drawable.ic_placeholder).L0(holder.thumbnail)
        holder.itemView.setTag(R.string.tag_sugar_single_streaming_category, position)
        // The tag holds the adapter's list itself, so the screen gets every video and can start
        // from the tagged position; for example, tile 3 gives 3 and the full list.
        holder.itemView.setTag(R.string.tag_sugar_streaming_categories, videos)
        holder.itemView.setOnClickListener(context as? View.OnClickListener)
    }
}
