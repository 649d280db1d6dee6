/*
 * Shows the free event product returned by AppStore.accessor.getFreeEventProduct() in a dialog
 * styled with CustomBottomSheetDialog. It shows a background image, a banner, and a horizontal
 * product list. The fragment itself is passed to the list adapter, so taps on items come back
 * through onClick. There they dismiss the dialog and forward the tagged Product to the
 * ProductClickListener. setProductClickListener has to be called before the user taps, otherwise
 * taps only dismiss.
 */
package com.app.sugarcosmetics.freeproduct.view

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.product.Product
import com.bumptech.glide.Glide
import com.microsoft.clarity.mc.z
import com.microsoft.clarity.p5.i9
import com.microsoft.clarity.vc.h
import com.microsoft.clarity.wc.c
import com.microsoft.clarity.xc.d

class FreeProductEventBottomsheet :
    DialogFragment(),
    View.OnClickListener {

    /**
     * Assigned in onCreateView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: i9

    private var productClickListener: ProductClickListener? = null

    fun setProductClickListener(productClicked: ProductClickListener) {
        this.productClickListener = productClicked
    }

    /**
     * setStyle has to run here, before the dialog is created, for the theme to apply.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style = DialogFragment.STYLE_NORMAL
        val theme = R.style.CustomBottomSheetDialog
        setStyle(style, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = i9.T(inflater)
        return binding.a()
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.G.setOnClickListener(::onCloseClicked)
        binding.D.setOnClickListener(::logPrintClick)

        // This can be null. Glide then loads a null model, and the list gets no adapter.
        val freeEventProduct = AppStore.accessor.getFreeEventProduct()
        Glide.with(this)
            .load(freeEventProduct?.productBanner?.backgroundImg)
            .apply(h.y0(z(requireContext().resources.getDimensionPixelSize(R.dimen.tweleve_dp))))
            .into(
                object : c<Drawable>() {
                    override fun f(resource: Drawable, transition: d<in Drawable>?) {
                        // Only a BitmapDrawable is applied as the background; other drawable types
                        // are ignored.
                        if (resource is BitmapDrawable) {
                            binding.C.background = resource
                        }
                    }
                    override fun j(drawable: Drawable?) {}
                }
            )


        val freeGiftBannerResponse = Glide.with(this)
            .load(freeEventProduct?.productBanner?.productBanner)
            .apply(h.y0(z(requireContext().resources.getDimensionPixelSize(R.dimen.tweleve_dp))))
            .d0(R.drawable.ic_placeholder)
            .q0(true)

        freeGiftBannerResponse.into(binding.E)


        binding.F.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )

        // The adapter and item decoration are only set when products is non-null. Each run of
        // onViewCreated adds one more decoration.
        freeEventProduct?.products?.let {
            binding.F.adapter = com.microsoft.clarity.s5.a(it, this)
            binding.F.addItemDecoration(com.microsoft.clarity.c6.a())
        }


        binding.B.setOnClickListener(::onDismissClicked)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }
    private fun onDismissClicked(view: View) {
        dismiss()
    }

    private fun logPrintClick(view: View) {
       AppStore.accessor.ignore("PRINT PRINT")
    }

    /**
     * Both ids dismiss first and then read the tag stored under R.string.tag_product_addtobag. A
     * null or a Product is forwarded; a tag of any other type is dropped without calling the
     * listener.
     */
    override fun onClick(view: View?) {
        when (view?.id ?: null) {
            R.id.freeProductLayout -> {
                dismiss()
                val openProductDetail = view?.getTag(R.string.tag_product_addtobag) ?: null
                if (openProductDetail == null || openProductDetail is Product) {
                    productClickListener?.onProductClicked(openProductDetail as Product?)
                }
            }
            R.id.freeProductAddToBag -> {
                dismiss()
                val addToBag: Any? = view?.getTag(R.string.tag_product_addtobag) ?: null
                if (addToBag == null || addToBag is Product) {
                    productClickListener?.onProductClicked(addToBag as Product?)
                }
            }
        }
    }

    interface ProductClickListener {
        fun onProductClicked(product: Product?)
    }
}
