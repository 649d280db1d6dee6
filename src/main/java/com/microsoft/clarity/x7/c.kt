/*
 * Shows each category's name on a background that marks whether it is chosen, and flips the choice
 * on tap. The choice lives in each Categories object's selected field, so e() hands back the same
 * objects carrying the current choices. i() swaps the list without notifying.
 */
package com.microsoft.clarity.x7

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.sugar_streaming.Categories
import com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingCategoryViewModel

/** The categories to choose from: a tap selects or unselects one; e() answers the list with the choices. */
class c(
    private val context: Context,
    private var categories: ArrayList<Categories>,
    private val viewModel: SugarStreamingCategoryViewModel
) : RecyclerView.Adapter<c.a>() {

    class a(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.textview_category)
    }

    fun i(list: ArrayList<Categories>) {
        categories = list
    }

    fun e(): ArrayList<Categories> = categories

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        a(LayoutInflater.from(context).inflate(R.layout.item_sugar_streaming_category, parent, false))

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: a, position: Int) {
        val category = categories[position]
        // selected is set from isSelected only while it is still null, so later binds keep what
        // taps made it. For example, isSelected true starts it true, and null or false starts it
        // false.
        if (category.selected == null) category.selected = category.isSelected == true
        holder.name.text = category.name
        holder.name.setBackgroundColor(
            ContextCompat.getColor(context, if (category.selected == true) R.color.selected_streaming else R.color.surface_streaming)
        )
        holder.name.setOnClickListener {
            category.selected = category.selected != true
            // bindingAdapterPosition gives the row's current place, which may differ from the
            // position of the bind that set this listener.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }
}
