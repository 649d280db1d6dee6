package com.app.sugarcosmetics.homescreen.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.cartscreen2.CartActivityV2
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.homescreen.view.HomeScreenActivity
import com.microsoft.clarity.p5.e8

/**
 * Bottom-sheet dialog that lets the user pick one gift product from a list and apply it, or skip.
 * The selected product lives as a tag on view B, which the apply branch of onClick reads back.
 */
@Suppress("DEPRECATION")
class GwpBottomSheetFragment : DialogFragment(),
        View.OnClickListener,
        Toolbar.OnMenuItemClickListener {
    /* widgets */
    private var binding: e8? = null

    /* others */
    private var adapter: com.microsoft.clarity.b6.m? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = e8.T(inflater)
        return binding?.D
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.navigation_skip -> {
                skipListener?.onSkip()
            }
        }
        return true
    }

    private fun selectSingleProduct(gwpList: ArrayList<Product>?, adapterGwp: com.microsoft.clarity.b6.m?) {
        adapterGwp?.let {
            if (gwpList != null) {
                // With exactly one gift there is nothing to choose, so it is preselected and Apply
                // works without a tap. Empty or null lists leave nothing selected.
                if (gwpList.size == 1) {
                    val product = gwpList[0]
                    it.f(product.id)
                    it.notifyDataSetChanged()
                    // Apply reads this tag, so preselection must set it as well as the adapter's
                    // selection.
                    binding?.B?.setTag(R.string.tag_clicked_gwp_bottom_sheet_product_for_apply_button, product)
                }
            }
        }
    }

    /**
     * Keeps the adapter selection and the Apply tag in step. Unchecking clears both, so a later
     * Apply asks the user to pick again.
     */
    private fun handleProductChecked(checkbox: AppCompatRadioButton) {
        if (checkbox.isChecked) {
            // The row's radio button must carry its Product under this tag, or the cast throws.
            val product = checkbox.getTag(R.string.tag_clicked_gwp_bottom_sheet_product) as Product
            binding?.B?.setTag(R.string.tag_clicked_gwp_bottom_sheet_product_for_apply_button, product)
            adapter?.f(product.id)
            adapter?.notifyDataSetChanged()
        } else {
            val product = checkbox.getTag(R.string.tag_clicked_gwp_bottom_sheet_product) as Product
            binding?.B?.setTag(R.string.tag_clicked_gwp_bottom_sheet_product_for_apply_button, null)
            adapter?.f(null)
            adapter?.notifyDataSetChanged()
        }
    }

    private fun bindListeners() {
        binding?.B?.setOnClickListener(this)
        binding?.F?.setOnMenuItemClickListener(this)
    }

    private fun setupProductList(gwpList: ArrayList<Product>?) {
        binding?.C?.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        }
        adapter = com.microsoft.clarity.b6.m((activity as HomeScreenActivity), gwpList)
        adapter?.g(this)
        binding?.C?.adapter = adapter
        // Must run after the adapter is created and attached, since it updates that adapter.
        selectSingleProduct(gwpList, adapter)
        binding?.C?.addItemDecoration(com.microsoft.clarity.c6.b())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        com.microsoft.clarity.q5.b.a.E(activity as AppCompatActivity)

        /* set bottom sheet dialog animation */
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation

        // The skip menu is inflated here. Its item is handled in onMenuItemClick, which is wired
        // up in bindListeners.
        binding?.F?.inflateMenu(R.menu.menu_skip)

        /* pull data from the bundle */
        val gwpList = arguments?.getParcelableArrayList<Product>(Constants.Bundle.GWP_Product)

        /* setup list */
        setupProductList(gwpList)

        /* bind widgets to listeners */
        bindListeners()
    }

    /**
     * Methods invoked when views are clicked.
     *
     * @param view
     */
    override fun onClick(view: View?) {
        if (view == null) {
            return
        }

        when (view.id) {
            R.id.checkbox_product -> {
                val checkbox = view as AppCompatRadioButton
                handleProductChecked(checkbox)
            }

            R.id.constraintlayout_gwp_product -> {
                val constraintlayout = view as ConstraintLayout
                
                constraintlayout.apply {
                    val checkbox = findViewById<AppCompatRadioButton>(R.id.checkbox_product)
                    // A tap on the row flips the radio button by hand before the shared handler
                    // runs, so the row and the button behave the same.
                    checkbox.isChecked = !checkbox.isChecked
                    handleProductChecked(checkbox)
                }
            }

            R.id.button_gwp_apply_bottom_sheet -> {
                val tag = view.getTag(R.string.tag_clicked_gwp_bottom_sheet_product_for_apply_button)

                // Anything other than a Product, including null after unchecking, counts as no
                // selection.
                if (tag is Product) {
                    com.microsoft.clarity.q5.b.a.F(activity as AppCompatActivity)

                    applyListener?.onApply(tag)
                } else {
                    // ask the user to select a product first
                    com.microsoft.clarity.k5.b(activity as AppCompatActivity)
                            .a(resources.getString(R.string.title_select_gwp))
                }
            }

        }
    }

    /**
     * @param tag --- just a string used to identify this specific fragment.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // Showing an instance that is already added would throw, and the shared instance makes
        // that likely on repeated taps.
        if (!isAdded) {
            super.show(manager, tag)
        }
    }

    companion object {
        /**
         * One shared instance per process, so show guards against adding it twice, and the
         * listeners below outlive any single display.
         */
        private val instance = GwpBottomSheetFragment()

        /* others */
        private lateinit var cartActivity: CartActivityV2
        /**
         * Held in the companion, so a listener set on any instance stays until replaced, even
         * after the dialog is dismissed.
         */
        private var skipListener: GwpClickListener? = null
        private var applyListener: GwpClickListener? = null

        fun newInstance(cartActivityV2: CartActivityV2): GwpBottomSheetFragment {
            /* keep track of current cartActivity */
            cartActivity = cartActivityV2

            return instance
        }
    }

    /**
     * Sets the skip listener.
     *
     * @param clickListener
     */
    fun setSkipListener(clickListener: GwpClickListener) {
        skipListener = clickListener
    }

    /**
     * Sets the apply listener.
     *
     * @param clickListener
     */
    fun setApplyListener(clickListener: GwpClickListener) {
        applyListener = clickListener
    }

    /**
     * A listener for GWP related actions.
     */
    abstract class GwpClickListener {
        open fun onSkip() {
        }

        open fun onApply(product: Product) {
        }
    }
}
