/*
 * Fills the same card as the for-you list, this time from a GeneralOffersDTO: title, description,
 * code and an image that Glide loads over a placeholder. The tags use their own keys, tag_other
 * and tag_others_position, so the shared click listener can tell these cards from the for-you
 * ones. The copy button calls listener.C instead of listener.x.
 */
package com.microsoft.clarity.x6

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.new_offer.GeneralOffersDTO
import com.bumptech.glide.Glide
import com.microsoft.clarity.b5.b

/**
 * The offers for everyone: a card each, tagged with its offer and position for the screen's click
 * listener; the copy button hands the offer to [listener]. [host] is the offers tab or page.
 */
class l(
    private val host: LifecycleOwner,
    private val clickListener: View.OnClickListener,
    private val offers: ArrayList<GeneralOffersDTO>,
    private val listener: b
) : RecyclerView.Adapter<l.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.imageview_offer)
        val title: TextView = view.findViewById(R.id.textview_offer_title)
        val description: TextView = view.findViewById(R.id.textview_offer_description)
        val code: TextView = view.findViewById(R.id.textview_offer_code)
        val copy: View = view.findViewById(R.id.button_copy_code)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_new_offer, parent, false))

    /**
     * Read on each call; the adapter holds the owner's own list rather than a copy, so edits to it
     * show after a notify.
     */
    override fun getItemCount() = offers.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val offer = offers[position]
        holder.title.text = offer.title
        holder.description.text = offer.description
        holder.code.text = offer.code
        Glide.with(holder.itemView.context).load(offer.offers_img_url).placeholder(R.drawable.ic_placeholder).into(holder.image)
        holder.itemView.setTag(R.string.tag_other, offer)
        holder.itemView.setTag(R.string.tag_others_position, position)
        holder.itemView.setOnClickListener(clickListener)
        // The lambda keeps this bind's position and offer, so the first card sends 0; a rebind
        // installs a new lambda with fresh values.
        holder.copy.setOnClickListener { listener.C(position, offer) }
    }
}
