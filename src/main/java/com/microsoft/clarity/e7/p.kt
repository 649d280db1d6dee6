/*
 * Builds square thumbnails from a private copy of the images, which may be Image objects or any
 * value whose text is a url. The page held in selected's value is drawn opaque and the rest at
 * half opacity. Tapping a thumbnail writes its position there and rebinds every row, so anything
 * sharing selected sees the change; f swaps the whole list and rebinds.
 */
package com.microsoft.clarity.e7

import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.home.Image
import com.bumptech.glide.Glide
import com.microsoft.clarity.w1.n

/**
 * The thumbnails under the picker's image pager: one per image, the page shown (selected) in full;
 * with a video the first thumbnail stands for the video page.
 */
class p(
    images: ArrayList<*>?,
    private val selected: n<Int>?,
    private val hasVideo: Boolean,
    private val activity: AppCompatActivity
) : RecyclerView.Adapter<p.a>() {

    /**
     * Copied so that f can clear and refill it without touching the caller's list; a null list
     * starts empty.
     */
    private val images = ArrayList<Any?>(images.orEmpty())

    class a(val image: ImageView) : RecyclerView.ViewHolder(image)

    /** Shows the thumbnails of these images instead. */
    fun f(images: ArrayList<*>?) {
        this.images.clear()
        this.images.addAll(images.orEmpty())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): a {
        // 56 dp in pixels, e.g. 168 px on a screen of density 3.
        val size = (56 * parent.resources.displayMetrics.density).toInt()
        val image = ImageView(parent.context)
        image.layoutParams = RecyclerView.LayoutParams(size, size)
        return a(image)
    }

    override fun getItemCount() = images.size

    override fun onBindViewHolder(holder: a, position: Int) {
        val image = images[position]
        holder.image.alpha = if (selected?.value == position) 1f else 0.5f
        Glide.with(activity).load(if (image is Image) image.src else image?.toString()).placeholder(R.drawable.ic_placeholder).into(holder.image)
        holder.image.setOnClickListener {
            // Read at tap time rather than captured at bind time, so a thumbnail that has moved
            // since binding still reports its current place.
            selected?.value = holder.bindingAdapterPosition
            notifyDataSetChanged()
        }
    }
}
