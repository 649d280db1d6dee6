/*
 * Shows a product's variants as titled swatches, with each row's selected state taken from the
 * variant's selected flag. The screen moves the mark by updating the flags and rebinding. Taps go
 * to the shared click listener.
 */
package com.microsoft.clarity.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.Vto.VTOLookDataHelper
import com.app.sugarcosmetics.entity.home.Variants
import com.bumptech.glide.Glide

/**
 * The shades of the product on the try-on look screen: one swatch a variant, the chosen one
 * marked; a tap goes to the screen's click listener (id vtoShadeLayout, position as tag).
 */
class VTOShadesAdapter(
    private val variants: ArrayList<Variants>,
    private val context: Context,
    private val clickListener: View.OnClickListener,
    private val lookData: MutableLiveData<VTOLookDataHelper>,
) : RecyclerView.Adapter<VTOShadesAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val swatch: ImageView = view.findViewById(R.id.imageview_shade)
        val title: TextView = view.findViewById(R.id.textview_shade_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.adapter_vto_shade, parent, false))

    override fun getItemCount() = variants.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val variant = variants[position]
        holder.title.text = variant.title
        // Set on every bind so that a recycled row drops the mark of its old variant.
        holder.itemView.isSelected = variant.selected
        variant.swatch_url?.let { Glide.with(context).load(it).into(holder.swatch) }
        // The fixed id lets the listener, which is shared with other views, recognise a shade tap;
        // the tag gives the position at bind time.
        holder.itemView.id = R.id.vtoShadeLayout
        holder.itemView.setTag(R.string.tag_position, position)
        holder.itemView.setOnClickListener(clickListener)
    }
}
