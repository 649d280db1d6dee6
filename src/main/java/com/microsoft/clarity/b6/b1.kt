/*
 * Binds each Menu to an adapter_menu_item row and gives every row the same click listener, which
 * receives the row view and can tell rows apart only by the tags set here.
 */
package com.microsoft.clarity.b6

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.Menu

/** The rows of the More menu: icon and title; each row carries its title and Menu under the tags the screen reads. */
class b1(private val context: Context?, private val menus: ArrayList<Menu>) : RecyclerView.Adapter<b1.Row>() {
    /**
     * Null until f is called; rows bound before then get no click handler until they are rebound.
     */
    private var listener: View.OnClickListener? = null

    class Row(view: View) : RecyclerView.ViewHolder(view)

    fun f(listener: View.OnClickListener?) {
        this.listener = listener
        /**
         * Rebinds every row so that those already on screen pick up the new listener.
         */
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.adapter_menu_item, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val menu = menus[position]
        // menu.id is used as a drawable resource id, and the icon is set only when it is not null.
        menu.id?.let { holder.itemView.findViewById<ImageView>(R.id.image_menu_icon).setImageResource(it) }
        holder.itemView.findViewById<TextView>(R.id.text_menu_title).text = menu.title
        holder.itemView.setTag(R.string.tag_menu_title, menu.title)
        holder.itemView.setTag(R.string.tag_menu, menu)
        holder.itemView.setOnClickListener(listener)
    }

    override fun getItemCount() = menus.size
}
