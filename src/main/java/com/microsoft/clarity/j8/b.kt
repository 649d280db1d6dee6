/*
 * Shows one label per look category and redraws every row when the observed look data or apply
 * list changes. The chosen category is the one at lookData's categoryPosition; it is drawn bold
 * and selected. A row whose applyList entry has a productId is activated. The observers attach
 * only when the context is a LifecycleOwner, and they stop with that owner.
 */
package com.microsoft.clarity.j8

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.Vto.VTOCategory
import com.app.sugarcosmetics.entity.Vto.VTOCategoryHelper
import com.app.sugarcosmetics.entity.Vto.VTOLookDataHelper

/**
 * The look screen's categories, one label each, the chosen one in bold (selected) and those with a
 * product picked activated; a tap goes to the screen's
 * click listener (id vtoCategoryLabelLayout, position as tag). It redraws when the look data or the
 * apply list changes.
 */
class b(
    private val context: Context,
    private val clickListener: View.OnClickListener,
    private val categories: List<VTOCategory?>,
    private val lookData: MutableLiveData<VTOLookDataHelper>,
    private val applyList: ArrayList<VTOCategoryHelper>,
    applyListLiveData: MutableLiveData<ArrayList<VTOCategoryHelper>>,
) : RecyclerView.Adapter<b.a>() {

    init {
        (context as? LifecycleOwner)?.let { owner ->
            lookData.observe(owner) { notifyDataSetChanged() }
            applyListLiveData.observe(owner) { notifyDataSetChanged() }
        }
    }

    class a(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(R.id.textview_vto_category)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        a(LayoutInflater.from(context).inflate(R.layout.adapter_vto_category, parent, false))

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: a, position: Int) {
        val chosen = lookData.value?.categoryPosition == position
        holder.label.text = categories[position]?.text
        holder.label.setTypeface(null, if (chosen) Typeface.BOLD else Typeface.NORMAL)
        holder.itemView.isSelected = chosen
        // applyList is read at the same position as categories, so entry i must belong to category
        // i. A missing entry counts as nothing picked.
        holder.itemView.isActivated = applyList.getOrNull(position)?.productId != null
        // Every row gets this same id, so the shared listener can tell a category tap from other
        // views and then read the category from the position tag.
        holder.itemView.id = R.id.vtoCategoryLabelLayout
        holder.itemView.setTag(R.string.tag_position, position)
        holder.itemView.setOnClickListener(clickListener)
    }
}
