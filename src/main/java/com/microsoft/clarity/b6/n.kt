/*
 * Keeps its own copy of help entries: g empties it, adds the given ones (none for null) and
 * redraws every row, so the caller's list can change afterwards without touching the rows.
 */
package com.microsoft.clarity.b6

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.Help

/** The rows of the help sheet: the contact's logo and value; each row carries its Help under tag_help. */
class n(private val listener: View.OnClickListener) : RecyclerView.Adapter<n.Row>() {
    private val helps = ArrayList<Help>()

    class Row(view: View) : RecyclerView.ViewHolder(view)

    fun g(list: List<Help>?) {
        helps.clear()
        list?.let { helps.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.adapter_help_item, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val help = helps[position]
        // logo is used as a drawable resource id.
        holder.itemView.findViewById<ImageView>(R.id.image_help_icon).setImageResource(help.logo)
        holder.itemView.findViewById<TextView>(R.id.text_help_value).text = help.Value
        // One listener serves every row, so the screen reads the entry from this tag.
        holder.itemView.setTag(R.string.tag_help, help)
        holder.itemView.setOnClickListener(listener)
    }

    override fun getItemCount() = helps.size
}
