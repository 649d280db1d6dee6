/*
 * Lists the genders from Constants.Lists.userGender as full-width radio buttons, one per entry.
 * The button whose position equals genderIndex's value is shown checked. A tap writes that
 * position into genderIndex and dismisses the sheet.
 */
package com.microsoft.clarity.c8

import android.content.Context
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.constants.Constants
import com.microsoft.clarity.w1.n

/** The genders to choose from; the chosen one goes to genderIndex and the sheet closes. */
class d(
    private val context: Context,
    private val genderIndex: n<Int>,
    private val sheet: android.app.Dialog
) : RecyclerView.Adapter<d.Gender>() {

    class Gender(val button: RadioButton) : RecyclerView.ViewHolder(button)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Gender {
        val button = RadioButton(context)
        button.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Gender(button)
    }

    /**
     * The row count comes from the shared constant list, so the indices stored in genderIndex
     * index that same list.
     */
    override fun getItemCount() = Constants.Lists.userGender.size

    override fun onBindViewHolder(holder: Gender, position: Int) {
        holder.button.text = Constants.Lists.userGender[position]
        holder.button.isChecked = genderIndex.value == position
        holder.button.setOnClickListener {
            // Reads the position at tap time rather than the captured one, in case the row has
            // moved since it was bound.
            genderIndex.value = holder.bindingAdapterPosition
            sheet.dismiss()
        }
    }
}
