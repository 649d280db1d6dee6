/*
 * Pages through review photos by URL with Glide and pairs each page with the entry of reviews at
 * the same index. bindReview fills or hides the reviewer and text views, and it is static so other
 * code can reuse it for a PhotoHolder.
 */
package com.microsoft.clarity.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.review.ImageWithReview
import com.bumptech.glide.Glide

/**
 * One review photo per page, by URL; when the review of a photo came along (same position), its
 * reviewer and text are shown under it.
 */
class SliderPhotoAdapter(
    private val photos: List<String>?,
    private val context: Context,
    private val reviews: List<Any?>?
) : RecyclerView.Adapter<SliderPhotoAdapter.PhotoHolder>() {

    class PhotoHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image_review_photo)
        val reviewer: TextView = view.findViewById(R.id.text_reviewer)
        val review: TextView = view.findViewById(R.id.text_review)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder =
        PhotoHolder(LayoutInflater.from(context).inflate(R.layout.adapter_slider_photo, parent, false))

    /**
     * Only photos are counted: extra reviews are ignored, and missing ones leave pages without
     * text.
     */
    override fun getItemCount(): Int = photos?.size ?: 0

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        Glide.with(context).load(photos?.get(position)).into(holder.image)
        // Entries that are not ImageWithReview, such as a null, count as no review.
        bindReview(holder, reviews?.getOrNull(position) as? ImageWithReview)
    }

    companion object {
        /** Shows "first last" and the review's title and text, or hides both without a review. */
        @JvmStatic
        fun bindReview(holder: PhotoHolder, review: ImageWithReview?) {
            // Visibility is reset on every bind because holders are recycled and may have hidden
            // views.
            val visibility = if (review == null) View.GONE else View.VISIBLE
            holder.reviewer.visibility = visibility
            holder.review.visibility = visibility
            if (review == null) return
            // Null names are dropped, so a first name alone shows without a trailing space.
            holder.reviewer.text = listOfNotNull(review.first_name, review.last_name).joinToString(" ")
            // Title and description go on separate lines; with both null the view stays visible
            // but empty.
            holder.review.text = listOfNotNull(review.title, review.description).joinToString("\n")
        }
    }
}
