/*
 * Shows one name per row. Every row gets the same listener and no tag, so the listener knows the
 * row only by its view. f swaps the list without notifying, so the caller must notify for the rows
 * to change.
 */
package com.microsoft.clarity.x7

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R

/** The names of the customers who liked a video. */
class n(
    private val context: Context,
    private var names: ArrayList<String>,
    private val listener: View.OnClickListener
) : RecyclerView.Adapter<n.a>() {

    class a(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.textview_name)
    }

    fun f(list: ArrayList<String>) {
        names = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        a(LayoutInflater.from(context).inflate(R.layout.item_sugar_streaming_like, parent, false))

    override fun getItemCount() = names.size

    override fun onBindViewHolder(holder: a, position: Int) {
        holder.name.text = names[position]
        holder.itemView.setOnClickListener(listener)
    }
}
