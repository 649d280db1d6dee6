/*
 * Fills the no-results search screen with one row per section. Each row shows a title and a
 * horizontal product list built by b6.y0 from the section's content. The screen's click listener
 * and the two shared n values are passed unchanged to every inner list.
 */
package com.microsoft.clarity.u7

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.search.EmptySearchSectionData
import com.microsoft.clarity.w1.n

/** What the search screen shows when nothing is found: a titled row of products per section (the home's product card list b6.y0). */
class c(
    private val context: Context,
    private val sections: ArrayList<EmptySearchSectionData>?,
    private val listener: View.OnClickListener,
    private val cvResponse: n<VellvetteMasterResBody>?,
    private val vtoVisible: n<Boolean>?
) : RecyclerView.Adapter<c.a>() {

    class a(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.text_empty_search_section)
        val list: RecyclerView = view.findViewById(R.id.recycler_view_empty_search_section)
    }

    /**
     * A null section list shows no rows.
     */
    override fun getItemCount() = sections?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        a(LayoutInflater.from(parent.context).inflate(R.layout.adapter_empty_search_section, parent, false))

    override fun onBindViewHolder(holder: a, position: Int) {
        val section = sections?.get(position)?.section ?: return
        // Reaching here means sections is not null, so it is indexed directly; a null title falls
        // back to the section name.
        holder.title.text = section.title ?: sections[position].sectionName
        holder.list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // A new inner adapter is made on every bind, so a reused row never keeps the previous
        // section's products.
        holder.list.adapter = com.microsoft.clarity.b6.y0(
            section.contentData, context, listener, section.sequence, section.title, section.layoutType, cvResponse, vtoVisible
        )
    }
}
