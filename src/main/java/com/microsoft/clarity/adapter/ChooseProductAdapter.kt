/*
 * Lists a kit's options, each with the product picked for it. The screen switches on error display
 * with setShowErrors, and from then on rows still missing a product show the error text in red.
 * Taps on the product text, which carries its option, go to onClick.
 */
package com.microsoft.clarity.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.product.SugarOptions

/**
 * The options of a kit: each row shows the option's title and the product chosen for it (or a
 * prompt); the row carries its option under tag_sugar and reports taps to the screen. Once errors
 * are shown, rows with no product chosen say so in red.
 */
class ChooseProductAdapter(
    private val onClick: View.OnClickListener,
    private val options: ArrayList<SugarOptions>
) : RecyclerView.Adapter<ChooseProductAdapter.OptionHolder>() {
    private var showErrors = false

    class OptionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.textview_option_title)
        val product: TextView = view.findViewById(R.id.textview_product)
    }

    fun setShowErrors(show: Boolean) {
        // Nothing is redrawn here; rows change when they are next bound.
        showErrors = show
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OptionHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_choose_product, parent, false))

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        val option = options[position]
        val kit = option.product_options_kit
        holder.title.text = option.title
        val context = holder.itemView.context
        holder.product.text = when {
            // A chosen product wins over any error. Nulls are dropped: product_title "Kit" and
            // title "Red" give "Kit - Red", and either one alone shows just itself.
            kit != null -> listOfNotNull(kit.product_title, kit.title).joinToString(" - ")
            showErrors -> context.getString(R.string.title_choose_product_error)
            else -> context.getString(R.string.title_choose_a_product)
        }
        // Black is set back explicitly because a recycled row may still be red.
        holder.product.setTextColor(if (kit == null && showErrors) Color.RED else Color.BLACK)
        holder.product.setTag(R.string.tag_sugar, option)
        holder.product.setOnClickListener(onClick)
    }
}
