/*
 * Copies the given list into items once, so later changes to the caller's list aren't shown and
 * null gives no rows. Each row is one text line: an UpSell shows its product title and offer text
 * on separate lines, skipping either when null; anything else shows its toString.
 */
package com.microsoft.clarity.c5

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.entity.addtocart.UpSell
import com.app.sugarcosmetics.entity.clubvellvette.ClubVellvette

/** The Club Vellvette sheet's list: the offered products (upsell entries) or the benefits, one line each. */
class a(private val context: Context, list: ArrayList<*>?, private val cv: ClubVellvette?) :
    RecyclerView.Adapter<a.LineHolder>() {

    private val items = ArrayList<Any?>(list ?: ArrayList<Any?>())

    class LineHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineHolder =
        LineHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: LineHolder, position: Int) {
        val item = items[position]
        holder.text.text = if (item is UpSell) listOfNotNull(item.product_json?.title, item.offer_text).joinToString("\n") else item?.toString()
    }

    override fun getItemCount(): Int = items.size
}
