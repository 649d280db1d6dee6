/*
 * Binds each tagged product to a row showing its title and price, with a button whose label comes
 * from buttonTitle. The row and its button carry the same product under the same tag key, and both
 * go to the context as click listener, so the screen gets the same product whichever is tapped.
 * The context must implement View.OnClickListener; otherwise the safe cast yields null and no
 * listener is set.
 */
package com.microsoft.clarity.x7

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.MasterResBody
import com.app.sugarcosmetics.entity.sugar_streaming.Product
import com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingCategoryViewModel
import com.microsoft.clarity.w1.n

/**
 * The products tagged in a video. The card and its button carry the product as a tag for the
 * screen's click listener; the button's text says what a tap does (add to bag, or pick a shade, a
 * value or the kit's products on the product page).
 */
class a(
    private val context: Context,
    private val products: ArrayList<Product>,
    private val viewModel: SugarStreamingCategoryViewModel,
    private val masterData: n<MasterResBody?>?
) : RecyclerView.Adapter<a.b>() {

    class b(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.textview_product_title)
        val price: TextView = view.findViewById(R.id.textview_product_price)
        val button: AppCompatTextView = view.findViewById(R.id.button)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        b(LayoutInflater.from(context).inflate(R.layout.item_sugar_streaming_product, parent, false))

    override fun getItemCount() = products.size

    override fun onBindViewHolder(holder: b, position: Int) {
        val product = products[position]
        holder.title.text = product.title
        holder.price.text = product.product_price
        holder.button.text = context.getString(buttonTitle(product.sugar_type))
        holder.button.setTag(R.string.tag_sugar_streaming_player_product_button_clicked, product)
        holder.itemView.setTag(R.string.tag_sugar_streaming_player_product_button_clicked, product)
        holder.button.setOnClickListener(context as? View.OnClickListener)
        holder.itemView.setOnClickListener(context as? View.OnClickListener)
    }

    /**
     * Kept in the companion so that z's player pages reuse the same mapping for their product
     * button.
     */
    companion object {
        /** The button's title for a product kind (j5.d): single, shades, gift card, kit. */
        @JvmStatic
        fun buttonTitle(sugarType: Int?): Int = when (sugarType) {
            // The branches are tried in order against the three j5.d values, read fresh at each
            // call. For example, a sugar_type equal to j5.d.a() gets
            // title_select_value_collection, while null or any unmatched value gets the
            // add-to-cart title.
            com.microsoft.clarity.j5.d.d() -> R.string.title_select_shade_collection
            com.microsoft.clarity.j5.d.a() -> R.string.title_select_value_collection
            com.microsoft.clarity.j5.d.c() -> R.string.title_choose_product_collection
            else -> R.string.title_add_to_cart_collection
        }
    }
}
