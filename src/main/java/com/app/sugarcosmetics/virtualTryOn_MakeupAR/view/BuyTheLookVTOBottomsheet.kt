/*
 * Shows a dialog-styled sheet that lists the try-on items that have a product id, next to the look
 * categories, and lets the user confirm or trim that selection. create supplies both lists before
 * the fragment is shown. onViewCreated copies the filtered items into selectedList and hands that
 * same list to the adapter, with this fragment as click handler. A delete tap reaches onClick and
 * opens a confirmation sheet. Confirming removes the item, refreshes the adapter and title, and
 * reports through the listener given to setClickListener.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.Vto.VTOCategory
import com.app.sugarcosmetics.entity.Vto.VTOCategoryHelper
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.product.Product
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.j8.a
import com.microsoft.clarity.p5.w9
import com.microsoft.clarity.q5.i

class BuyTheLookVTOBottomsheet : DialogFragment(), View.OnClickListener {
    /**
     * Set by create and read only once, in onViewCreated, so changing it after the view exists
     * does not change what is shown.
     */
    var applyList: ArrayList<VTOCategoryHelper> = arrayListOf()
    var lookList: ArrayList<VTOCategory> = arrayListOf()
    /**
     * Shared by reference with the adapter, so removals here are what the list shows after
     * notifyDataSetChanged. It stays empty until onViewCreated fills it.
     */
    private var selectedList: ArrayList<VTOCategoryHelper> = arrayListOf()
    lateinit var bsBinding: w9

    interface BuyTheLookClickListener {
        /**
         * Both callbacks receive the live selectedList, not a copy.
         */
        fun onSelectionChanged(selectedList: ArrayList<VTOCategoryHelper>)
        fun onItemRemoved(item: VTOCategoryHelper, selectedList: ArrayList<VTOCategoryHelper>)
    }

    companion object {
        fun create(
            vtoApplyList: ArrayList<VTOCategoryHelper>,
            vtoLookDataResponse: ArrayList<VTOCategory>
        ): BuyTheLookVTOBottomsheet {
            // Every call sets the lists on its own new instance, so a later create leaves any
            // sheet still showing untouched.
            val instance = BuyTheLookVTOBottomsheet()
            instance.applyList = vtoApplyList
            instance.lookList = vtoLookDataResponse
            return instance
        }
    }

    private fun dismissSheet(view: View) {
        dismiss()
    }

    /**
     * Reports the current selection without closing the sheet. Nothing is sent when no listener
     * has been set.
     */
    private fun confirmSelection(view: View) {
        println("BuyTheLookVTOBS: ${selectedList.size}")
        clickListener?.onSelectionChanged(selectedList)
    }

    private fun cancelSheet(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Demo_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bsBinding = w9.T(inflater, container, false)
        return bsBinding.a()
    }

    /**
     * Runs on every dismissal, whether from the close or cancel buttons or from outside the sheet,
     * and passes the screen name to i.a_6.o.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        i.a_6.o("Standalone VTO Screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up close button
        bsBinding.B.setOnClickListener { dismissSheet(it) }

        // ArrayList(...) copies the filtered result, so removals change only this list and leave
        // applyList intact. Items without a productId never appear.
        selectedList = ArrayList(applyList.filter { it.productId != null })

        // The label is singular unless there is more than one item: 0 gives "0 Item", 1 gives "1
        // Item", 3 gives "3 Items".
        bsBinding.C.text = "BUY THE LOOK (${selectedList.size} Item${if (selectedList.size > 1) "s" else ""})"

        // Passing this fragment as the adapter's listener is how delete taps reach onClick.
        val adapter = a(
            selectedList,
            lookList, this
        );
        // Set up RecyclerView
        bsBinding.E.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        bsBinding.E.adapter = adapter

        // Set up confirm and cancel buttons
        bsBinding.D.setOnClickListener { confirmSelection(it) }
        bsBinding.F.setOnClickListener { cancelSheet(it) }
    }

    /**
     * Builds a new confirmation sheet from the cart layout on each call, hiding its recycler,
     * divider and title and relabelling its buttons. Only the yes button carries the item data on
     * to confirmRemoveItem.
     */
    private fun showRemoveDialog(position: Int, product: Product?, variants: Variants?) {
        val bsDialog = BottomSheetDialog(requireContext(), R.style.ThemeOverlay_Demo_BottomSheetDialog)
        bsDialog.setContentView(R.layout.bottomsheet_cartproducts)
        val yesNoButton = bsDialog.findViewById<Button>(R.id.bs_cart_saveforlater)
        val cancelButton = bsDialog.findViewById<Button>(R.id.bs_cart_remove)
        val title = bsDialog.findViewById<TextView>(R.id.bs_cart_title)
        val descText = bsDialog.findViewById<TextView>(R.id.bs_cart_msg)
        val productImg = bsDialog.findViewById<ImageView>(R.id.bs_cart_img)
        val recyclerView = bsDialog.findViewById<RecyclerView>(R.id.bs_cart_productRecycler)
        recyclerView?.visibility = android.view.View.GONE

        val closeIcon = bsDialog.findViewById<ImageView>(R.id.cart_close)
        val v = bsDialog.findViewById<View>(R.id.bs_cart_divider)
        v?.visibility = android.view.View.GONE
        title?.visibility = android.view.View.GONE
        descText?.text = resources.getString(R.string.title_remove_item)
        productImg?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_bag_remove))
        closeIcon?.setOnClickListener { closeRemoveDialog(bsDialog,it) }
        cancelButton?.text = "NO, CANCEL"
        cancelButton?.setOnClickListener { cancelRemoveDialog(bsDialog,it) }
        yesNoButton?.text = "YES, REMOVE"
        yesNoButton?.setOnClickListener { confirmRemoveItem(bsDialog, product, variants, position,it) }
        bsDialog.show()
    }

    private fun closeRemoveDialog(bsDialog: BottomSheetDialog,view: View) {
        bsDialog.dismiss()
    }

    private fun cancelRemoveDialog(bsDialog: BottomSheetDialog,view: View) {
        bsDialog.dismiss()
    }

    private fun confirmRemoveItem(bsDialog: BottomSheetDialog,product: Product?, variants: Variants?, position: Int,view: View){
        bsDialog.dismiss()
        i.a_6.v2(
            "Standalone VTO Screen",product?.title,variants?.title
        )
        // position comes from the tapped row's tag and must still index selectedList, or removeAt
        // throws. Removing from the shared list before the refresh keeps adapter and title in
        // step: for example, 3 items minus one shows "BUY THE LOOK (2 Items)".
        val removedItem = selectedList.removeAt(position)
        bsBinding.E.adapter?.notifyDataSetChanged()
        bsBinding.C.text = "BUY THE LOOK (${selectedList.size} Item${if (selectedList.size > 1) "s" else ""})"
        // Called last, so the host sees the list already shortened.
        clickListener?.onItemRemoved(removedItem, selectedList)
    }

    private var clickListener: BuyTheLookClickListener? = null
    fun setClickListener(clickListener: BuyTheLookClickListener) {
        this.clickListener = clickListener
    }


    /**
     * Only the delete view id is handled. If the position tag is not an Int, nothing happens.
     * Product and variant tags that are missing or of another type become null instead of failing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.adapter_buythelook_delete -> {
                val position =
                    v.getTag(R.string.tag_position)
                val product =
                    v.getTag(R.string.vto_btl_product)
                val variant =
                    v.getTag(R.string.vto_btl_variant)
                if (position is Int) {
                    showRemoveDialog(
                        position,
                        product as? Product?,
                        variant as? Variants?)
                }
            }
        }
    }
}
