/*
 * Shows each avatar URL as a 64 dp square image loaded with Glide. The row whose position equals
 * avatarIndex's current value is drawn selected. A tap writes the row's position into avatarIndex
 * and then dismisses the sheet, so whoever observes avatarIndex learns the choice after the sheet
 * closes.
 */
package com.microsoft.clarity.c8

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.userprofile.UserProfileData
import com.bumptech.glide.Glide
import com.microsoft.clarity.w1.n

/**
 * The avatars a customer may take as profile photo; picking one sets its position in
 * avatarIndex (which shows it) and closes the sheet.
 */
class b(
    private val context: Context,
    private val avatars: ArrayList<String>?,
    private val avatarIndex: n<Int>,
    private val sheet: android.app.Dialog,
    private val profile: UserProfileData?
) : RecyclerView.Adapter<b.Avatar>() {

    class Avatar(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Avatar {
        /**
         * The 64 dp side in pixels; each ImageView is built in code, with no layout inflated.
         */
        val size = (64 * parent.resources.displayMetrics.density).toInt()
        val image = ImageView(parent.context)
        image.layoutParams = RecyclerView.LayoutParams(size, size)
        return Avatar(image)
    }

    /**
     * A null list shows no rows, so onBindViewHolder is never called.
     */
    override fun getItemCount() = avatars?.size ?: 0

    override fun onBindViewHolder(holder: Avatar, position: Int) {
        Glide.with(context).load(avatars?.get(position)).placeholder(R.drawable.ic_profile_placeholder).into(holder.image)
        holder.image.isSelected = avatarIndex.value == position
        holder.image.setOnClickListener {
            // Reads the position at tap time, not the bound position, so a row that has moved
            // since binding still reports where it is now.
            avatarIndex.value = holder.bindingAdapterPosition
            sheet.dismiss()
        }
    }
}
