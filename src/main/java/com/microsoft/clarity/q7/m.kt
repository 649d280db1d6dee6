/*
 * Reuses SliderPhotoAdapter's holder type and its page layout: each page loads its photo URL with
 * Glide and lets SliderPhotoAdapter.bindReview fill in the reviewer and review text.
 */
package com.microsoft.clarity.q7

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.review.ImageWithReview
import com.bumptech.glide.Glide
import com.microsoft.clarity.adapters.SliderPhotoAdapter

/** The photo slider's pages: each review photo with its reviewer and review text. */
class m(
    private val images: ArrayList<ImageWithReview>?,
    private val context: Context
) : RecyclerView.Adapter<SliderPhotoAdapter.PhotoHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderPhotoAdapter.PhotoHolder =
        SliderPhotoAdapter.PhotoHolder(LayoutInflater.from(context).inflate(R.layout.adapter_slider_photo, parent, false))

    /**
     * A null list counts as empty, so the slider shows no pages instead of failing.
     */
    override fun getItemCount(): Int = images?.size ?: 0

    override fun onBindViewHolder(holder: SliderPhotoAdapter.PhotoHolder, position: Int) {
        // The safe call never meets a null list here, because a null list gives a count of zero
        // and no bind happens.
        val image = images?.get(position)
        Glide.with(context).load(image?.img).into(holder.image)
        SliderPhotoAdapter.bindReview(holder, image)
    }
}
