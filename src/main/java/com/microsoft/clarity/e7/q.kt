/*
 * Binds each image, an Image or any value whose text is a url, into a 48 dp square inside a plain
 * LinearLayout row. The url handed to Glide is also stored as the row's tag, so the shared
 * listener learns which image was tapped without looking up the list.
 */
package com.microsoft.clarity.e7

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.home.Image
import com.bumptech.glide.Glide

/** The images of the chosen shade, small, in a row; each carries its url (tag_variant_new). */
class q(
    private val images: ArrayList<*>?,
    private val listener: View.OnClickListener
) : RecyclerView.Adapter<q.a>() {

    class a(val layout: LinearLayout, val image: ImageView) : RecyclerView.ViewHolder(layout)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): a {
        val size = (48 * parent.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(parent.context)
        /**
         * Every row gets this same id; it marks the kind of row, not one row.
         */
        layout.id = R.id.linearLayout_swatch
        val image = ImageView(parent.context)
        layout.addView(image, LinearLayout.LayoutParams(size, size))
        return a(layout, image)
    }

    override fun getItemCount() = images?.size ?: 0

    override fun onBindViewHolder(holder: a, position: Int) {
        // A null entry gives a null url, which is still stored as the tag.
        val url = images?.get(position).let { if (it is Image) it.src else it?.toString() }
        Glide.with(holder.image.context).load(url).placeholder(R.drawable.ic_placeholder).into(holder.image)
        holder.layout.setTag(R.string.tag_variant_new, url)
        holder.layout.setOnClickListener(listener)
    }
}
