/*
 * Binds each row of two category tiles. Each tile shows its category's text and opens its url on
 * tap, and the row whose position animateLiveData holds is raised. The row list is fixed at
 * construction. The animation state is read only at bind time, so a change shows once the adapter
 * rebinds that row.
 */
package com.microsoft.clarity.e6

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.categoriesV3.AnimateWithPosition
import com.app.sugarcosmetics.entity.categoriesV3.CatL1
import com.app.sugarcosmetics.entity.categoriesV3.CategoriesV3ForAdapter
import com.app.sugarcosmetics.homescreen.view.fragments.categoriesV3.CategoriesFragmentV3
import com.microsoft.clarity.s4.a

/**
 * The categories tab's rows, two top categories a row; a tile opens its category's page. The row
 * the fragment animates (animateLiveData) is the one shown raised.
 */
class h(
    private val fragment: CategoriesFragmentV3,
    private val rows: ArrayList<CategoriesV3ForAdapter>,
    private val bannerLiveData: MutableLiveData<AnimateWithPosition>,
    private val animateLiveData: MutableLiveData<AnimateWithPosition>
) : RecyclerView.Adapter<h.RowHolder>() {

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val first: TextView = view.findViewById(R.id.text_category_first)
        val second: TextView = view.findViewById(R.id.text_category_second)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_category_row, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        bind(holder.first, rows[position].category1)
        bind(holder.second, rows[position].category2)
        val animated = animateLiveData.value
        // Every bind sets elevation, 8 px when raised and 0 otherwise, so a recycled holder never
        // keeps a raised look.
        holder.itemView.elevation = if (animated?.shouldAnimate == true && animated.position == position) 8f else 0f
    }

    override fun getItemCount(): Int = rows.size

    private fun bind(view: TextView, category: CatL1?) {
        view.text = category?.text
        // INVISIBLE, unlike GONE, keeps the empty slot's space. The listener is still set, but an
        // invisible view gets no taps.
        view.visibility = if (category == null) View.INVISIBLE else View.VISIBLE
        view.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(Constants.Source_Screen_Name, "categories screen")
            // requireActivity throws IllegalStateException if the fragment is detached when the
            // tap arrives.
            a.x(fragment.requireActivity(), category?.url, bundle)
        }
    }
}
