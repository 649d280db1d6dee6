/*
 * Binds the buy-the-look rows. Each row takes one chosen entry and follows its category, product
 * and variant positions into the look's categories to show the product title, the shade title and
 * an image. The delete icon receives the row position, product and variant as tags and shares one
 * click listener, which reads those tags to know what to remove.
 */
package com.microsoft.clarity.j8

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.Vto.VTOCategory
import com.app.sugarcosmetics.entity.Vto.VTOCategoryHelper
import com.bumptech.glide.Glide

/**
 * The buy-the-look sheet's rows: each chosen category's product and shade, found in the look's
 * categories by the helper's positions; the delete view carries position, product and shade as
 * tags for the sheet's click listener.
 */
class a(
    private val selected: ArrayList<VTOCategoryHelper>,
    private val categories: ArrayList<VTOCategory>,
    private val clickListener: View.OnClickListener,
) : RecyclerView.Adapter<a.b>() {

    class b(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.imageview_btl_product)
        val title: TextView = view.findViewById(R.id.textview_btl_product_title)
        val shade: TextView = view.findViewById(R.id.textview_btl_shade)
        val delete: ImageView = view.findViewById(R.id.adapter_buythelook_delete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        b(LayoutInflater.from(parent.context).inflate(R.layout.adapter_buythelook, parent, false))

    override fun getItemCount() = selected.size

    override fun onBindViewHolder(holder: b, position: Int) {
        val helper = selected[position]
        // getOrNull at every level turns an out-of-range position into nulls instead of an
        // exception. Example: categoryPosition 5 with three categories gives a null product, empty
        // texts and no image load.
        val product = categories.getOrNull(helper.categoryPosition)?.products?.getOrNull(helper.productPosition)
        val variant = product?.variants?.getOrNull(helper.variantPosition)
        holder.title.text = product?.title
        holder.shade.text = variant?.title
        (variant?.images?.firstOrNull() ?: product?.image?.src)?.let { Glide.with(holder.image.context).load(it).into(holder.image) }
        // The tags are set on every bind, so a reused holder carries the current row's values, and
        // a null product or variant is stored as a null tag.
        holder.delete.setTag(R.string.tag_position, position)
        holder.delete.setTag(R.string.vto_btl_product, product)
        holder.delete.setTag(R.string.vto_btl_variant, variant)
        holder.delete.setOnClickListener(clickListener)
    }
}
