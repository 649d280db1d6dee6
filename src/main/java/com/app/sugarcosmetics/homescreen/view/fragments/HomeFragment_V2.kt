package com.app.sugarcosmetics.homescreen.view.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProduct
import com.app.sugarcosmetics.entity.freeproduct.FreeProductBanners
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.entity.product.Product as ProductDetails
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse
import com.app.sugarcosmetics.freeproduct.view.FreeProductEventBottomsheet
import com.app.sugarcosmetics.homescreen.view.HomeScreenActivity
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.p5.be
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i
import com.microsoft.clarity.s4.a

/**
 * Shows the home feed and adds products to the cart from it. After each successful add, the bag
 * count is pushed to the host's callbackRegistry, so the host must be a HomeScreenActivity.
 */
class HomeFragment_V2 : Fragment() {

    private var binding: be? = null
    /**
     * These default to 0, 0 and "" and are only read for add-to-cart analytics. Nothing here
     * assigns them, so those events carry the defaults unless they are set elsewhere.
     */
    private var listPosition = 0
    private var sectionPosition = 0
    private var listSource = ""

    // region Free product
    inner class FreeProductSelectionListener(private val freeEventProduct: FreeEventProduct) :
        FreeProductEventBottomsheet.ProductClickListener {
        override fun onProductClicked(selectedProduct: ProductDetails?) {
            // A first variant priced above zero opens the product page instead of adding it. A
            // free item, or one with no first-variant price, goes straight to the cart flow below.
            if (selectedProduct?.variants?.get(0)?.price != null && selectedProduct.variants?.get(0)?.price!!
                    .toDouble() > 0.0
            ) {
                val bundle = Bundle()
                bundle.putString(Constants.Source_Screen_Name, "Home Screen")
                a.a.a0(
                    requireActivity() as AppCompatActivity,
                    selectedProduct.handle,
                    bundle
                )
            } else {
                // sugar_type 0 adds the first variant directly. Any other type, including a null
                // product, opens shade selection so a variant can be chosen.
                if (selectedProduct?.sugar_type == 0) {
                    addProductToCart(
                        SingleProduct(
                            selectedProduct.id,
                            selectedProduct.variants?.get(0)?.id,
                            null,
                            null
                        ), selectedProduct
                    )
                } else {
                    val dialogFragment = SelectShadesDialogFragment.newInstance(
                        selectedProduct,
                        null,
                        binding?.u0?.text.toString(),
                        "home screen",
                        null,
                        true,
                        freeEventProduct.productBanner?.gradient
                    )

                    // This analytics call runs before the dialog is shown. The event is logged
                    // even when the isAdded check below skips showing it.
                    i.a.U1(
                        "home screen",
                        null,
                        selectedProduct?.title,
                        selectedProduct?.variants?.get(0)?.title,
                        selectedProduct?.id,
                        selectedProduct?.product_type,
                        selectedProduct?.variants?.get(0)?.price,
                        d.a.f(selectedProduct?.sugar_type),
                        selectedProduct?.variants?.get(0)?.compare_at_price?.toDoubleOrNull(),
                        "type ${selectedProduct?.sugar_type}",
                        "yes",
                    )
                    // The listener holds the fragment, so a price picked in the dialog updates
                    // this screen's bag count.
                    dialogFragment.wishlistActionListener = ShadeSelectionListener(this@HomeFragment_V2)
                    // Check if it's not already added
                    if (!dialogFragment.isAdded) {
                        // The tag is the literal text "javaClass", not a class name.
                        dialogFragment.show(requireActivity().supportFragmentManager, "javaClass")
                    }
                }
            }
        }
    }

    class ShadeSelectionListener(private val homeFragment: HomeFragment_V2) :
        SelectShadesDialogFragment.WishlistActionListener {
        override fun onItemRemoved(removeWishListResponse: RemoveWishListResponse?) {

        }

        override fun onPriceSelected(price: String?) {
            homeFragment.setBagCount(price?.toDouble())
        }
    }

    /**
     * The value is truncated, not rounded: 2.7 becomes "2" and "3.0" becomes "3".
     */
    private fun setBagCount(quantity: Double?) {
        val callbackReg = (requireActivity() as HomeScreenActivity).callbackRegistry
        callbackReg.value = quantity?.toInt()?.toString()
    }
    // endregion

    private val cartViewModel by viewModels<CartViewModel>({ this@HomeFragment_V2 })

    /**
     * These getters are typed nullable but always return the stored non-null field.
     */
    fun getListPosition(): Int? {
        return listPosition
    }

    fun getSectionPosition(): Int? {
        return sectionPosition
    }

    fun getListSource(): String? {
        return listSource
    }

    private fun animateCartBadge(productImage: AppCompatImageView) {
    }

    /**
     * execute() sends the same add request again and attaches a fresh observer that points back to
     * this handler. The observer is tied to the fragment lifecycle, not the view lifecycle.
     */
    inner class AddSingleProductHandler(
        private val singleProduct: SingleProduct,
        private val product: Product?,
        private val productImage: AppCompatImageView,
        activity: FragmentActivity?,
    ) : SugarHttpHandler(activity as AppCompatActivity, R.id.fragment_home) {
        override fun execute() {
            cartViewModel.addSingleProduct(singleProduct)?.observe(
                this@HomeFragment_V2,
                AddSingleProductObserver(
                    this,
                    this@HomeFragment_V2,
                    product,
                    productImage,
                    singleProduct,
                    this@HomeFragment_V2.activity
                )
            )
        }
    }

    /**
     * Null and unparsable input both map to null. So does an actual value of -1.0, because -1.0 is
     * also the sentinel. For example, "499" gives 499.0 and "abc" gives null.
     */
    private fun parseCompareAtPrice(compareAtPrice: String?): Double? {
        val price = try {
            compareAtPrice?.toDouble() ?: -1.0
        } catch (e: Exception) {
            -1.0
        }
        return if (price == -1.0) null else price
    }

    private fun onCvAdded() {
    }

    inner class AddSingleProductObserver(
        handler: AddSingleProductHandler,
        private val homeFragment: HomeFragment_V2,
        private val product: Product?,
        private val productImage: AppCompatImageView,
        private val singleProduct: SingleProduct,
        activity: FragmentActivity?,
    ) : SugarBlockingUiNetworkObserver(activity as AppCompatActivity, handler) {
        /**
         * The response is cast to the add-to-cart type. Any other subtype throws here.
         */
        override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse) {
            handleAddToCartSuccess(sugarResponse as ProductAddToCartResponse?)
        }

        override fun responseIsOkWithFailFromSugarServer(sugarResponse: SugarResponse?) {
            handleAddToCartFailure(sugarResponse as ProductAddToCartResponse?)
        }

        private fun handleAddToCartFailure(sugarResponse: ProductAddToCartResponse?) {
            // The base failure handling runs first. The message is read but not shown from here.
            super.responseIsOkWithFailFromSugarServer()
            val message = sugarResponse?.message
        }

        private fun handleAddToCartSuccess(sugarResponse: ProductAddToCartResponse?) {
            // The base success handling runs before any cart or analytics work.
            super.responseIsOkWithSuccessFromSugarServer(sugarResponse)
            b.a.i(homeFragment.activity as AppCompatActivity)
            val productTitle = product?.title
            val variantTitle = product?.variants?.get(0)?.title
            val productId = product?.id?.toLong()
            val productType = product?.product_type
            val price = product?.variants?.get(0)?.price
            // product must be non-null at this point. A null product throws here, before the bag
            // count is updated.
            val productCategory = d.a.f(product!!.sugar_type)
            val compareAtPrice = parseCompareAtPrice(product?.variants?.get(0)?.compare_at_price)
            val imageUrls: MutableList<String> = ArrayList()
            val imageListSize = product?.images?.size
            // limit is size - 1, so an empty image list gives -1 and the loop is skipped. A null
            // list gives a null limit. An image with a null src is added as the text "null".
            val limit = imageListSize?.minus(1)
            if (limit != null && limit >= 0) {
                for (i in 0..limit) {
                    imageUrls.add(product?.images?.get(i)?.src.toString())
                }
            }
            animateCartBadge(productImage)
            // This writes the bag quantity to the registry. The end of this method writes the same
            // value again, and the last write is what observers keep.
            updateCartState(sugarResponse, product)
            if (sugarResponse?.isCvAdded == true) {
                onCvAdded()
            }
            i.a.j(
                "Home screen",
                productTitle,
                variantTitle,
                productId,
                productType,
                price,
                productCategory,
                compareAtPrice,
                imageUrls,
                0.toDouble(),
                0,
                product?.tags,
                false,
                "",
                singleProduct.variant_id,
                null, null,
                homeFragment.getListPosition(),
                homeFragment.getSectionPosition(),
                getMasterConfigLiveData()?.value?.cv?.memberState,
                null,
                homeFragment.getListSource(),
                null, null
            )

            (getAppCompatActivity() as HomeScreenActivity).callbackRegistry.value =
                sugarResponse?.bag_quantity?.toString()
        }
    }

    /**
     * The product argument is not used. Only the response's bag_quantity, or null, is written.
     */
    private fun updateCartState(sugarResponse: ProductAddToCartResponse?, product: Product?) {
        (requireActivity() as HomeScreenActivity).callbackRegistry.value =
            sugarResponse?.bag_quantity?.toString()
    }

    private fun addProductToCart(singleProduct: SingleProduct?, product: ProductDetails?) {
        // singleProduct must be non-null, or this throws before any request is sent. This observer
        // follows the view lifecycle, while the handler's retry path observes on the fragment
        // itself.
        cartViewModel.addSingleProduct(singleProduct!!)?.observe(
            viewLifecycleOwner, AddProductToCartObserver(
                product,
                this@HomeFragment_V2,
                AddProductToCartHandler(singleProduct, product, requireActivity()),
                requireActivity()
            )
        )
    }

    inner class AddProductToCartHandler(
        private val singleProduct: SingleProduct,
        private val product: ProductDetails?,
        activity: FragmentActivity?,
    ) : SugarHttpHandler(activity as AppCompatActivity, R.id.fragment_home) {
        override fun execute() {
            cartViewModel.addSingleProduct(singleProduct)?.observe(
                this@HomeFragment_V2,
                AddProductToCartObserver(
                    product,
                    this@HomeFragment_V2,
                    this,
                    this@HomeFragment_V2.activity
                )
            )
        }
    }

    /**
     * This is the success path for items added from the free-product sheet. It updates the bag,
     * sends analytics, and may show a gift banner.
     */
    inner class AddProductToCartObserver(
        private val product: ProductDetails?,
        private val homeFragment: HomeFragment_V2,
        handler: SugarHttpHandler, activity: FragmentActivity?
    ) :
        SugarBlockingUiNetworkObserver(
            activity as AppCompatActivity, handler, "addSingleToCart"
        ) {
        /**
         * A non-null cast is used here, so a response of a different type throws.
         */
        override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse) {
            handleAddToCartSuccess(sugarResponse as ProductAddToCartResponse)
        }

        private fun handleAddToCartSuccess(sugarResponse: ProductAddToCartResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(sugarResponse)
            // The price is force-cast to Double. A failed cast, or any other error in this event,
            // is caught and printed so the cart flow still continues.
            try {
                com.microsoft.clarity.q5.b.a.d(
                    this.getAppCompatActivity(),
                    "${product?.title}",
                    "${product?.product_id}",
                    product?.price as Double,
                    "${product?.product_type}"

                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            b.a.i(requireContext())

            // bag_quantity goes through setBagCount, so it is stored as a truncated whole-number
            // string.
            setBagCount(sugarResponse?.bag_quantity?.toDouble())
            val productVariant = product?.variants?.get(0)
            val productTitle = product?.title
            val variantTitle = productVariant?.title
            val productId = product?.id
            val productType = product?.product_type
            val sharedPrice = productVariant?.price
            val productCategory = d.a.f(product?.sugar_type)
            val compDisPrice = parseCompareAtPrice(productVariant?.compare_at_price)
            val ratingAverage = product?.rating?.average
            val ratingCount = product?.rating?.count
            val featuredImage = product?.tags
            val imageUrls: MutableList<String> = ArrayList()
            val imageListSize = product?.images?.size
            val limit = imageListSize?.minus(1)
            val mTabInfo = product?.variants?.get(0)?.dispatch_label
            val orderText = product?.variants?.get(0)?.dispatch_date
            // This is the same image collection as the home-product path. Empty or null lists add
            // nothing.
            if (limit != null && limit >= 0) {
                for (i in 0..limit) {
                    imageUrls.add(product?.images?.get(i)?.src.toString())
                }
            }
            mTabInfo?.length
            // The list position, section position and source are passed as null here. The
            // home-product path passes the fragment's stored values instead.
            i.a.j(
                "home screen",
                productTitle,
                variantTitle,
                productId,
                productType,
                sharedPrice,
                productCategory,
                compDisPrice,
                imageUrls,
                ratingAverage,
                ratingCount, featuredImage,
                false,
                "",
                productVariant?.id,
                null,
                null,
                null,
                null, AppStore.MasterConfig.instance.masterResBody?.cv?.memberState,
                null,
                null,
                null,
                null
            )

            // Unlike the event above, this one also carries the first variant's sku.
            h.a.i(
                homeFragment.activity as AppCompatActivity,
                "home screen",
                productTitle,
                variantTitle,
                productId,
                productType,
                sharedPrice,
                productCategory,
                compDisPrice,
                imageUrls,
                ratingAverage,
                ratingCount,
                featuredImage,
                skuID = productVariant?.sku
            )

            val freeEventProduct = sugarResponse?.giftProductNudge
            val freeProductBanners = freeEventProduct?.productBanner
            // The gift banner is offered only when the nudge has a banner and its customer_status
            // is anything other than "new_cycle". A null status still qualifies.
            if (freeProductBanners != null && sugarResponse?.giftProductNudge?.productBanner?.customer_status != "new_cycle") {
                showGiftBanner(freeProductBanners)
            }
        }
    }

    /**
     * This can return null, so callers read value through safe calls. memberState is then null
     * until config arrives.
     */
    private fun getMasterConfigLiveData(): LiveData<VellvetteMasterResBody>? {
        return AppStore.MasterConfig.instance.masterResBodyLiveData
    }

    inner class OpenCartClickListener : SugarDialogFragment.DialogClickListener {
        override fun onButtonClick(view: View) {
            val bundle = Bundle()
            bundle.putString(Constants.Source_Screen_Name, "cart screen")

            a.a.N(
                requireActivity() as AppCompatActivity,
                null, bundle
            )
            // The dialog is dismissed only after navigation to the cart has been requested.
            SugarDialogFragment.dismissDialog()
        }
    }

    private fun showGiftBanner(freeProductBanners: FreeProductBanners?) {
    }
}
