/*
 * Shows the onboarding items as slides inflated from item_on_boarding. The whole list can be
 * swapped with setItems, and each bind sets both texts and has Glide load the item's url into the
 * image.
 */
package com.microsoft.clarity.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.onBoarding.OnBoardingItem
import com.bumptech.glide.Glide

/** The onboarding slides: an image with a title and a description each. */
class OnBoardingAdapter(private var items: List<OnBoardingItem>, private val context: Context) :
    RecyclerView.Adapter<OnBoardingAdapter.SlideHolder>() {

    class SlideHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image_onboarding)
        val title: TextView = view.findViewById(R.id.text_onboarding_title)
        val description: TextView = view.findViewById(R.id.text_onboarding_description)
    }

    fun setItems(items: List<OnBoardingItem>) {
        this.items = items
        // The whole list is replaced without a diff, so every visible slide is bound again.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideHolder =
        SlideHolder(LayoutInflater.from(context).inflate(R.layout.item_on_boarding, parent, false))

    override fun onBindViewHolder(holder: SlideHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.description.text = item.description
        // Glide ties the load to the context's lifecycle. On a recycled holder it replaces the
        // earlier request on the same ImageView, so a late image cannot land on the wrong slide.
        Glide.with(context).load(item.url).into(holder.image)
    }

    override fun getItemCount(): Int = items.size
}
