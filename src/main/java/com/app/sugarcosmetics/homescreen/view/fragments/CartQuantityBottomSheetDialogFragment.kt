/*
 * A bottom sheet that offers the quantities 1 to N in a horizontal list, where N comes from the
 * arguments under Constants.Bundle.quantity. Tapping a number hands it to the adapter and stores
 * it as a tag on B. Done then reports the last tapped value, or null if none was tapped, and the
 * toolbar close item goes to closeListener. Listeners must be set before the user taps, since taps
 * with none set do nothing.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.cartscreen2.CartActivityV2
import com.app.sugarcosmetics.constants.Constants
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.microsoft.clarity.b6.c1
import com.microsoft.clarity.c6.j
import com.microsoft.clarity.p5.a8

class CartQuantityBottomSheetDialogFragment : BottomSheetDialogFragment(), View.OnClickListener,
    Toolbar.OnMenuItemClickListener {

    companion object {

        /**
         * Every call builds a fresh fragment, so no listeners, arguments or views carry over
         * between showings.
         */
        fun newInstance(activityV2: CartActivityV2): CartQuantityBottomSheetDialogFragment {
            val fragment = CartQuantityBottomSheetDialogFragment()
            fragment.cartActivity = activityV2
            return fragment
        }
    }

    private var cartActivity: CartActivityV2? = null

    /**
     * Listeners belong to this instance, so setting them on one sheet leaves any other untouched.
     */
    private var closeListener: QuantityClickListener? = null

    private var doneListener: QuantityClickListener? = null

    private var binding: a8? = null

    private var adapter: c1? = null

    private var sheetView: View? = null

    /**
     * Rebuilt in each onViewCreated from the quantity argument.
     */
    private var quantities: ArrayList<Int>? = null

    fun setCloseListener(clickListener: QuantityClickListener) {
        closeListener = clickListener
    }

    fun setDoneListener(clickListener: QuantityClickListener) {
        doneListener = clickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = a8.T(inflater)
        return binding?.a()
    }

    /**
     * Returns true for every item, so every menu click counts as handled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.navigation_close -> {
                closeListener?.onCloseClicked()
            }
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.F?.title = "Cart Quantity"
        binding?.F?.inflateMenu(R.menu.menu_close)
        binding?.F?.setOnMenuItemClickListener(this)

        sheetView = view
        // Throws if the sheet's view has no parent, since the cast is to a non-null View.
        val parent = sheetView?.parent as View
        val behavior = BottomSheetBehavior.from(parent)

        // Set the peek height to 2/3 of the screen height
        val displayMetrics = context?.resources?.displayMetrics

        if (displayMetrics != null) {
            val screenHeight = displayMetrics.heightPixels
            // Uses integer division: a 2340-pixel screen gives 2340 - 780 = 1560, and a 2000-pixel
            // one gives 2000 - 666 = 1334.
            val sheetHeight = screenHeight - (screenHeight / 3) // Peek height

            binding?.C?.layoutParams?.height = sheetHeight
            behavior.peekHeight = sheetHeight
        } else {
            // Without display metrics, both the list height and the peek height fall back to the
            // fixed three_sixty_dp dimension.
            binding?.C?.layoutParams?.height =
                resources.getDimensionPixelSize(R.dimen.three_sixty_dp)
            behavior.peekHeight =
                resources.getDimensionPixelSize(R.dimen.three_sixty_dp) // Peek height

        }

        // Request layout update
        sheetView?.requestLayout()

        // Set LayoutManager
        binding?.E?.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        }
        quantities = ArrayList()
        // A quantity of 3 gives [1, 2, 3]; 0, a negative value or no arguments at all give an
        // empty list.
        val quantity = arguments?.getInt(Constants.Bundle.quantity, 0)
        quantity?.let {
            for (serial in 0 until it) {
                quantities?.add(serial + 1)
            }
        }
        // The host must be a CartActivityV2, since the cast throws otherwise. This fragment goes
        // to the adapter through f, and onClick below handles textview_qunatity clicks.
        adapter = c1(activity as CartActivityV2, quantities)
        adapter?.f(this)

        // Set Adapter
        binding?.E?.adapter = adapter

        binding?.E?.addItemDecoration(j())

        binding?.B?.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.textview_qunatity -> {
                // The item's tag must be a String, since the non-null cast throws on a missing
                // tag. The choice survives only as a tag on B, so tapping "3" and then Done
                // reports "3".
                val quantity = view.getTag(R.string.tag_quantity) as String
                adapter?.g(quantity)
                adapter?.notifyDataSetChanged()
                binding?.B?.setTag(R.string.tag_quantity, quantity)
            }

            R.id.button_done -> {
                // The view here is B, whose tag stays null until an item has been tapped.
                doneListener?.onDoneClicked(view.getTag(R.string.tag_quantity) as String?)
            }
        }
    }

    /**
     * Empty defaults let a caller override only the callback it needs.
     */
    abstract class QuantityClickListener {

        open fun onCloseClicked() {
            // do nothing
        }

        open fun onDoneClicked(quantity: String?) {
            // do nothing
        }
    }
}
