/*
 * Pages are plain ImageViews created in instantiateItem and removed in destroyItem; the page view
 * is itself the key object, which is why isViewFromObject compares by identity. The images are a
 * private copy that C refills. Because getItemPosition always answers POSITION_NONE, each
 * notifyDataSetChanged drops and rebuilds every page, so after C the old pages are replaced rather
 * than kept.
 */
package com.microsoft.clarity.e7

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.home.Image
import com.bumptech.glide.Glide
import com.microsoft.clarity.w1.n

/**
 * The product image pager of the pickers: one page per image (an image url, or an Image of the
 * product), loaded with Glide; C swaps in the images of another variant. The product's video url,
 * when it has one, is kept for the video page the thumbnails mark.
 */
class y(
    private val activity: AppCompatActivity,
    images: ArrayList<*>?,
    private val pageState: n<Boolean>?,
    private val videoUrl: String?,
    private val zoomable: Boolean,
    private val fitCenter: Boolean = false
) : PagerAdapter() {

    /**
     * A null list starts empty.
     */
    private val images = ArrayList<Any?>(images.orEmpty())

    /** Shows these images instead. */
    fun C(images: ArrayList<*>?) {
        this.images.clear()
        this.images.addAll(images.orEmpty())
        notifyDataSetChanged()
    }

    override fun getCount() = images.size

    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = ImageView(activity)
        // fitCenter shows the whole image, letterboxed; the default crops it to fill the page.
        page.scaleType = if (fitCenter) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
        val image = images[position]
        Glide.with(activity).load(if (image is Image) image.src else image?.toString()).placeholder(R.drawable.ic_placeholder).into(page)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun getItemPosition(item: Any) = POSITION_NONE
}
