/*
 * Builds each row as a bare full-width CheckBox and remembers ticked indices in ticked, so
 * recycled boxes show the right state; each change goes to the listener's f with the reason's
 * text.
 */
package com.microsoft.clarity.b6

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView

/** The reasons for deleting the account, each ticked or not; every change is told to the screen (f). */
class k(private val reasons: ArrayList<String>, private val listener: a) : RecyclerView.Adapter<k.Reason>() {

    interface a {
        fun f(item: String, status: Boolean)
    }

    class Reason(val box: CheckBox) : RecyclerView.ViewHolder(box)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Reason {
        val box = CheckBox(parent.context)
        box.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Reason(box)
    }

    private val ticked = HashSet<Int>()

    override fun getItemCount() = reasons.size

    override fun onBindViewHolder(holder: Reason, position: Int) {
        // Clearing the old listener before setting isChecked stops the restored state of a
        // recycled box from being reported as a user change.
        holder.box.setOnCheckedChangeListener(null)
        holder.box.text = reasons[position]
        holder.box.isChecked = position in ticked
        holder.box.setOnCheckedChangeListener { _, checked ->
            val at = holder.bindingAdapterPosition
            if (checked) ticked.add(at) else ticked.remove(at)
            listener.f(reasons[at], checked)
        }
    }
}
