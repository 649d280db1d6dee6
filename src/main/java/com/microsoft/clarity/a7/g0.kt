/*
 * Lists cancellation reasons as radio buttons built in code. d turns the server's strings into
 * numbered reasons, and g records the chosen id. Each bind checks the button whose reason id
 * matches and gives its clicks, with the reason as tag, to the shared listener.
 */
package com.microsoft.clarity.a7

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.orders.Reason

/**
 * The reasons a customer may give for cancelling (numbered from 1 in the server's order); the
 * chosen one is checked. A reason's button carries it (tag_reason) and hands its click to the
 * dialog.
 */
class g0(private val listener: View.OnClickListener) : RecyclerView.Adapter<g0.Row>() {
    private val reasons = ArrayList<Reason>()
    /**
     * The buttons are not in a RadioGroup, so a tap checks its own button but unchecks no other;
     * only a rebind after g does that.
     */
    private var selectedId: Int? = null

    class Row(val button: RadioButton) : RecyclerView.ViewHolder(button)

    /** The reasons the server gave. */
    fun d(list: List<String>?) {
        reasons.clear()
        /**
         * Ids come from the position: ["Damaged", "Late"] becomes reasons 1 and 2, and a null list
         * leaves the list empty.
         */
        list?.forEachIndexed { index, text -> reasons.add(Reason(index + 1, text)) }
        notifyDataSetChanged()
    }

    /** Marks the reason with this id as chosen. */
    fun g(reasonId: Int?) {
        // Takes effect only when rows are next bound.
        selectedId = reasonId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val button = RadioButton(parent.context)
        button.id = R.id.radioButton
        button.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Row(button)
    }

    override fun getItemCount() = reasons.size

    override fun onBindViewHolder(holder: Row, position: Int) {
        val reason = reasons[position]
        holder.button.text = reason.cancellationReason
        holder.button.isChecked = reason.reason_id == selectedId
        holder.button.setTag(R.string.tag_reason, reason)
        holder.button.setOnClickListener(listener)
    }
}
