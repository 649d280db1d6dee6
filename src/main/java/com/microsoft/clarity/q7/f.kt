/*
 * g hands each page list to submitList, and DIFF matches items by review_id and then compares them
 * with equals, so only changed rows are rebound. Binding wraps every image URL of a review in an
 * ImageWithReview that carries the reviewer and review text; the first one becomes the visible
 * photo and both reach the listener as tags.
 */
package com.microsoft.clarity.q7

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.review.ImageWithReview
import com.app.sugarcosmetics.entity.review.Rows
import com.bumptech.glide.Glide

/**
 * The reviews of the all-reviews screen, page by page: rating, title, text, reviewer and the first
 * photo; a tap on the photo goes to the screen's click listener with the photo and all the
 * review's photos as tags.
 */
class f(private val context: Context, private val listener: View.OnClickListener) :
    PagedListAdapter<Rows, f.a>(DIFF) {

    class a(view: View) : RecyclerView.ViewHolder(view) {
        val rating: RatingBar = view.findViewById(R.id.ratingbar_review)
        val title: TextView = view.findViewById(R.id.textview_review_title)
        val description: TextView = view.findViewById(R.id.textview_review_description)
        val name: TextView = view.findViewById(R.id.textview_reviewer_name)
        val photo: ImageView = view.findViewById(R.id.other_customer_image)
    }

    /** Shows the given page list. */
    fun g(list: PagedList<Rows>?) = submitList(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        a(LayoutInflater.from(context).inflate(R.layout.adapter_all_review, parent, false))

    override fun onBindViewHolder(holder: a, position: Int) {
        // getItem is null while a page placeholder is not loaded yet, and binding stops there.
        val review = getItem(position) ?: return
        // A missing rating shows as zero stars.
        holder.rating.rating = review.rating ?: 0f
        holder.title.text = review.title
        holder.description.text = review.description
        // Null name parts are dropped before joining: first "A" with last null gives "A", and both
        // null give an empty name.
        holder.name.text = listOfNotNull(review.first_name, review.last_name).joinToString(" ")
        val photos = review.imageURL.orEmpty().map {
            ImageWithReview(review.first_name, review.last_name, review.rating, it, review.title, review.description)
        }
        // The visibility is set either way, so a recycled holder hides its old photo when this
        // review has none; the earlier tags and listener stay on the hidden view.
        holder.photo.visibility = if (photos.isEmpty()) View.GONE else View.VISIBLE
        if (photos.isNotEmpty()) {
            Glide.with(context).load(photos[0].img).into(holder.photo)
            holder.photo.setTag(R.string.tag_other_customer_review, photos[0])
            holder.photo.setTag(R.string.tag_all_other_customer_review, ArrayList(photos))
            holder.photo.setOnClickListener(listener)
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Rows>() {
            override fun areItemsTheSame(old: Rows, new: Rows) = old.review_id == new.review_id
            override fun areContentsTheSame(old: Rows, new: Rows) = old == new
        }
    }
}
