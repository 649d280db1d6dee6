/*
 * Shows the given products as pages with title and image. Every page gets the same category label:
 * the one that lookData's categoryPosition points at when the page is bound.
 */
package com.microsoft.clarity.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.Vto.VTOCategory
import com.app.sugarcosmetics.entity.Vto.VTOLookDataHelper
import com.app.sugarcosmetics.entity.product.Product
import com.bumptech.glide.Glide

/** The pages of the try-on look screen's product pager: the chosen category's products, one a page. */
class VTOProductsAdapter(
    private val products: List<Product>,
    private val categories: ArrayList<VTOCategory>,
    private val lookData: MutableLiveData<VTOLookDataHelper>,
) : RecyclerView.Adapter<VTOProductsAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.imageview_vto_product)
        val title: TextView = view.findViewById(R.id.textview_vto_product_title)
        val category: TextView = view.findViewById(R.id.textview_vto_product_category)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_vto_product, parent, false))

    override fun getItemCount() = products.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val product = products[position]
        holder.title.text = product.title
        // The label is null when lookData has no value or categoryPosition is out of range; a
        // later change in lookData shows only on pages bound again.
        holder.category.text = lookData.value?.let { categories.getOrNull(it.categoryPosition)?.text }
        // Glide takes the ImageView's own context, so the adapter holds no context.
        product.image?.src?.let { Glide.with(holder.image.context).load(it).into(holder.image) }
    }
}
