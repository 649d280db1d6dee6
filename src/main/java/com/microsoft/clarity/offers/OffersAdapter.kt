/*
 * Binds a nullable list of nullable offers into rows inflated from adapter_offers. A null list
 * shows no rows, and a null offer leaves all three texts empty.
 */
package com.microsoft.clarity.offers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.offers.OfferResBody

/** The older offers list: each row shows an offer and carries it as its tag; a click goes to the screen. */
class OffersAdapter(private val context: Context, private val offers: ArrayList<OfferResBody?>?) :
    RecyclerView.Adapter<OffersAdapter.OfferHolder>() {

    class OfferHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.textview_offer_title)
        val code: TextView = view.findViewById(R.id.textview_offer_code)
        val description: TextView = view.findViewById(R.id.textview_offer_description)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferHolder =
        OfferHolder(LayoutInflater.from(context).inflate(R.layout.adapter_offers, parent, false))

    override fun onBindViewHolder(holder: OfferHolder, position: Int) {
        val offer = offers?.get(position)
        holder.title.text = offer?.title
        holder.code.text = offer?.code
        holder.description.text = offer?.description
        // The offer is stored under the R.string.tag_offers_body key. The one shared click
        // listener learns which row was tapped by reading that tag from the clicked view.
        holder.itemView.setTag(R.string.tag_offers_body, offer)
        // A context that is not a View.OnClickListener passes null, which leaves the row without a
        // click handler.
        holder.itemView.setOnClickListener(context as? View.OnClickListener)
    }

    override fun getItemCount(): Int = offers?.size ?: 0
}
