/*
 * Loads each photo URL into an ImageView cell with Glide and hangs four tags on the cell, so one
 * shared click listener can find the tapped photo, its review and both full lists. Photos and
 * reviews pair up by position.
 */
package com.microsoft.clarity.photos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.review.ImageReviewsData
import com.bumptech.glide.Glide

/**
 * The review photo grid: one photo a cell; each cell carries its photo, its review and the whole
 * lists as tags (the keys the screen's click handler reads) and reports clicks to the screen.
 */
class AllPhotosAdapter(
    private val photos: ArrayList<String?>,
    private val onClick: View.OnClickListener,
    private val reviews: ArrayList<ImageReviewsData>
) : RecyclerView.Adapter<AllPhotosAdapter.PhotoHolder>() {

    class PhotoHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder =
        PhotoHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_all_photos, parent, false) as ImageView)

    override fun getItemCount(): Int = photos.size

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        Glide.with(holder.image.context).load(photos[position]).into(holder.image)
        holder.image.setTag(R.string.tag_single_photo, photos[position])
        // getOrNull gives null when reviews is shorter than photos: 5 photos and 3 reviews leave
        // this tag null at positions 3 and 4.
        holder.image.setTag(R.string.tag_single_photo_review, reviews.getOrNull(position))
        // These tags hold the adapter's own lists, not copies, so later changes to them show up in
        // what the listener reads.
        holder.image.setTag(R.string.tag_all_photos, photos)
        holder.image.setTag(R.string.tag_all_photos_review, reviews)
        holder.image.setOnClickListener(onClick)
    }
}
