/*
 * Shows each category string as a chip and passes that string to listener.m on tap. h swaps the
 * list without notifying, so the caller must notify for the chips to change.
 */
package com.microsoft.clarity.x7

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingCategoryViewModel
import com.microsoft.clarity.z7.j

/** The customer's preferred categories as chips; a tap hands the category to the listener. */
class d0(
    private val context: Context,
    private var categories: ArrayList<String>,
    private val viewModel: SugarStreamingCategoryViewModel,
    private val listener: j
) : RecyclerView.Adapter<d0.a>() {

    class a(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.textview_category_chip)
    }

    fun h(list: ArrayList<String>) {
        categories = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        a(LayoutInflater.from(context).inflate(R.layout.item_sugar_streaming_category_chip, parent, false))

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: a, position: Int) {
        val category = categories[position]
        holder.name.text = category
        // The lambda captures this bind's string, so a chip always hands over exactly the text it
        // shows.
        holder.name.setOnClickListener { listener.m(category) }
    }
}
