/*
 * Binds the categories list, held by reference, into adapter_menu_item rows, with one shared
 * listener for all rows.
 */
package com.microsoft.clarity.b6

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.category.Category
import com.bumptech.glide.Glide

/** The rows of the first categories screen: image and name; each row carries its category and position under the tags the screen reads. */
class h(private val listener: View.OnClickListener, private val categories: ArrayList<Category>?) : RecyclerView.Adapter<h.Row>() {
    class Row(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.adapter_menu_item, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        /**
         * getItemCount is 0 for a null list, so this return only satisfies the nullable type.
         */
        val category = categories?.get(position) ?: return
        holder.itemView.findViewById<TextView>(R.id.text_menu_title).text = category.text
        Glide.with(holder.itemView.context).load(category.image).placeholder(R.drawable.ic_placeholder)
            .into(holder.itemView.findViewById<ImageView>(R.id.image_menu_icon))
        holder.itemView.setTag(R.string.tag_clicked_category, category)
        /**
         * The position tag is the row's index at its last bind, which the screen reads along with
         * the category.
         */
        holder.itemView.setTag(R.string.tag_position, position)
        /**
         * One listener serves every row, so the tags are its only way to tell rows apart.
         */
        holder.itemView.setOnClickListener(listener)
    }

    override fun getItemCount() = categories?.size ?: 0
}
