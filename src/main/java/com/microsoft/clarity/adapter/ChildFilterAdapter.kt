/*
 * Shows one filter group's options as check boxes and sends both row clicks and box ticks to the
 * context. The context must implement View.OnClickListener and
 * CompoundButton.OnCheckedChangeListener, or the casts throw. Each row and box carry the option
 * and the group label, which is read from selectedLabel at bind time.
 */
package com.microsoft.clarity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.FilterConvertedObject
import com.microsoft.clarity.w1.n

/**
 * The options of the chosen filter group: a check box each, ticked by the option's state. The row
 * and its box carry the option and the group's label (tag_filter_converted_object,
 * tag_filter_name); clicks and ticks go to the screen.
 */
class ChildFilterAdapter(
    private val context: Context,
    var items: ArrayList<FilterConvertedObject>?,
    private val selectedLabel: n<String>
) : RecyclerView.Adapter<ChildFilterAdapter.a>() {
    /** The state of the last option the user changed. */
    var isValueSelected: Boolean = false
        private set

    class a(view: View) : RecyclerView.ViewHolder(view) {
        val checkbox: CheckBox = view.findViewById(R.id.checkbox_filter)
    }

    /**
     * Only stores the flag; the adapter itself never reads it.
     */
    fun updateSelection(isValueSelected: Boolean) {
        this.isValueSelected = isValueSelected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        a(LayoutInflater.from(context).inflate(R.layout.adapter_filter_option, parent, false))

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: a, position: Int) {
        val item = items!![position]
        // The listener is detached first so that setting isChecked below, on a recycled box, does
        // not fire the screen's listener for the wrong option.
        holder.checkbox.setOnCheckedChangeListener(null)
        holder.checkbox.text = item.value
        holder.checkbox.isChecked = item.isValueSelected == true
        for (view in listOf(holder.itemView, holder.checkbox)) {
            view.setTag(R.string.tag_filter_converted_object, item)
            // The label is a snapshot: if it changes later, rows keep the old one until they are
            // bound again.
            view.setTag(R.string.tag_filter_name, selectedLabel.value)
        }
        holder.itemView.setOnClickListener(context as View.OnClickListener)
        holder.checkbox.setOnCheckedChangeListener(context as CompoundButton.OnCheckedChangeListener)
    }
}
