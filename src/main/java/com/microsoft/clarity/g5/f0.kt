/*
 * Builds one ImageView page per banner and loads its image. The shared listener reads the banner
 * and its position from tags on the page. Each page is added to the container when created and
 * removed when destroyed, and the page itself is the key the pager tracks.
 */
package com.microsoft.clarity.g5

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.collection.Banner
import com.bumptech.glide.Glide

/** The banners at the top of a collection, one page each; a banner carries itself and its place (tag_banner, tag_position). */
class f0(
    private val banners: ArrayList<*>?,
    private val listener: View.OnClickListener
) : PagerAdapter() {

    override fun getCount() = banners?.size ?: 0

    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // An element that is not a Banner still gets a page, with a null image and a null banner
        // tag.
        val banner = banners?.get(position) as? Banner
        val page = ImageView(container.context)
        // All pages share one id, so the listener can recognise a banner tap.
        page.id = R.id.root_banner
        page.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(container.context).load(banner?.image).placeholder(R.drawable.ic_placeholder).into(page)
        page.setTag(R.string.tag_banner, banner)
        page.setTag(R.string.tag_position, position)
        page.setOnClickListener(listener)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
