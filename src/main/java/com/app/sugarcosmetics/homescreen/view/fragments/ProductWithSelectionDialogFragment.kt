/*
 * Shows a bottom sheet listing a product's option kits. newInstance stores the Product in the
 * arguments bundle, onCreateView inflates the binding, and onViewCreated reads the product back,
 * sets up the close menu and hands the kits to OptionsAdapter. Each row binds one kit and shows or
 * hides views by its position and inventory quantity. The companion keeps one shared fragment
 * object that every newInstance call reconfigures and returns.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.addtocart.ProductOptionsKit
import com.app.sugarcosmetics.entity.product.Product
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.microsoft.clarity.p5.k8
import com.microsoft.clarity.p5.m6

class ProductWithSelectionDialogFragment : BottomSheetDialogFragment(), Toolbar.OnMenuItemClickListener {
    private var product: Product? = null
    /**
     * Null until onCreateView; every use goes through safe calls, so calls made before then do
     * nothing.
     */
    private var binding: k8? = null
    private fun initToolbar() {
        binding?.D?.setOnMenuItemClickListener(this)
    }

    private fun showProduct(product: Product?) {
        binding?.C?.text = product?.title
        binding?.B?.layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL,
            false
        )
        binding?.B?.adapter = OptionsAdapter(product?.product_options_kit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Demo_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept in a field so onViewCreated, which runs after this, reaches the same views.
        binding = k8.T(inflater)
        return binding?.root
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Returns true for every item, so each click counts as handled even when it is not the
        // close item.
        if (item?.itemId == R.id.navigation_close) {
            dismiss()
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.D?.title = "View Products"
        binding?.D?.inflateMenu(R.menu.menu_close)
        initToolbar()
        // Without arguments product stays null, and showProduct then sets a null title and an
        // empty list.
        arguments?.let {
            product = it.getParcelable(Constants.Bundle.product)
        }

        showProduct(product)
    }

    inner class OptionsAdapter(private val kits: ArrayList<ProductOptionsKit>?) :
        RecyclerView.Adapter<OptionViewHolder>() {
        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            val kit = kits?.get(position)
            holder.adapterProductWithSelectionBinding.T(kit)
            if (kits != null) {
                if (position == kits.size - 1) {
                    holder.adapterProductWithSelectionBinding.G.visibility = View.GONE
                }
            }

            println("")
            // D is shown only when the quantity is present and exactly 0.0; for example 0.0 shows
            // it while 2.0 or null hides it, and both branches set it because holders are reused
            // for other rows.
            if (kit?.inventory_quantity != null && kit?.inventory_quantity == 0.0)
                holder.adapterProductWithSelectionBinding.D.visibility = View.VISIBLE
            else
                holder.adapterProductWithSelectionBinding.D.visibility = View.GONE
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            // attachToRoot is false because RecyclerView adds the row view itself.
            val binding: m6 = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.adapter_product_with_selection,
                parent, false
            )
            return OptionViewHolder(binding)
        }

        override fun getItemCount(): Int {
            // A null kit list gives zero rows, so onBindViewHolder never runs against a null list.
            return kits?.size ?: 0
        }
    }

    inner class OptionViewHolder(
        val adapterProductWithSelectionBinding: m6
    ) : RecyclerView.ViewHolder(adapterProductWithSelectionBinding.root)

    companion object {
        private var instance = ProductWithSelectionDialogFragment()
        fun getInstance(): ProductWithSelectionDialogFragment {
            return instance
        }

        /**
         * Every call returns the same shared object, so a later call replaces the arguments set by
         * an earlier one.
         */
        fun newInstance(product: Product?): ProductWithSelectionDialogFragment {
            val bundle = Bundle()
            bundle.putParcelable(Constants.Bundle.product, product)
            getInstance().arguments = bundle
            return getInstance()
        }
    }
}
