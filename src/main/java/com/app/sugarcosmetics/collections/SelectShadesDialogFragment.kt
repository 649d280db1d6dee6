package com.app.sugarcosmetics.collections

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.q5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

public class SelectShadesDialogFragment() : BottomSheetDialogFragment() {

    class AddToCartHandler(selectShadesDialogFragment: SelectShadesDialogFragment, product: ProductWithSwatches, activity: FragmentActivity) :
        SugarHttpHandler(activity as AppCompatActivity) {
        private val fragment: SelectShadesDialogFragment = selectShadesDialogFragment
        private val product: ProductWithSwatches = product

        override fun execute() {
            val viewModel = fragment.getViewModel()
            val responseLiveData: LiveData<ProductAddToCartResponse>? = viewModel.addProductToCart(product)
            // The observer is bound to the host activity's lifecycle, not the dialog's, so it can
            // still fire after the sheet is dismissed.
            responseLiveData?.observe(fragment.requireActivity() as AppCompatActivity, AddToCartObserver(fragment, product, fragment.requireActivity(), this))
        }
    }

    class AddToCartObserver : SugarBlockingUiNetworkObserver<ProductAddToCartResponse> {
        private val fragment: SelectShadesDialogFragment
        private val product: ProductWithSwatches

        constructor(fragment: SelectShadesDialogFragment, product: ProductWithSwatches, activity: FragmentActivity, handler: AddToCartHandler
        ) : super(activity as AppCompatActivity, handler) {
            this.fragment = fragment
            this.product = product
        }

        fun showAddToCartMessage(addToCartResponse: ProductAddToCartResponse?) {
            // Runs the base failure handling before the snackbar; a null response or message shows
            // the text "null".
            super.responseIsOkWithFailFromSugarServer()
            val message = addToCartResponse?.message.toString()
            Snackbar.make(fragment.bottomSheetDialogSwatchesShadesBinding.B, message, Snackbar.LENGTH_LONG).show()
        }

        fun handleAddToCartSuccess(addToCartResponse: ProductAddToCartResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(addToCartResponse)
            val existingProducts = AppStore.ItemStore.getItems()

            // The filter keeps an item only when both its product id and its variant id differ
            // from the added product's, so an item matching on either one is dropped; the result
            // is cast to ArrayList, so the store must hand back an ArrayList.
            AppStore.ItemStore.setItems(existingProducts?.filter { item ->
                    item.product_id != product.product_id.toString() && item.variant_id != product.variant_id.toString() } as ArrayList<CustomerWishlistIdsResponse.WishlistItem>)

            // A null cart product or a non-Double price makes the cast throw; the catch swallows
            // it so the remaining success handling still runs.
            try{
                val cartProduct = fragment.getProduct()
                b.d(appCompatActivity,
                    cartProduct?.title.toString(),
                    cartProduct?.product_id.toString(), cartProduct?.price as Double,
                    cartProduct?.product_type.toString())
            }catch (e:Exception){
                // Do nothing.
            }

            // The checkout total and cart refresh apply only while checkout is active and the
            // free-event box is not ticked; a null flag counts as not active.
            if(fragment.isCheckoutActive == true && fragment.freeEventChecked!=true){
                fragment.totalLiveData?.value = addToCartResponse?.invoice?.total
                fragment.updateCart(addToCartResponse,fragment.getProduct())
                // The sheet is dismissed only when a listener is set; the listener is notified on
                // the next line either way, and skipped when null.
                if(fragment.getAddToCartListener() !=null){
                    fragment.dismiss()
                }
                fragment.getAddToCartListener()?.onAddToCart(addToCartResponse)

            }

            if(fragment.freeEventChecked ==true) {
                var productBanner = addToCartResponse?.giftProductNudge?.productBanner
                // A banner whose customer status is "new_cycle" is not shown.
                if(productBanner != null && productBanner.customer_status != "new_cycle"){
                    fragment.setFreeEventBanner(productBanner)
                }
            }

            fragment.updateBagQuantity(addToCartResponse?.bag_quantity)

            val productName = fragment.getProduct()?.title
            val productVariant = fragment.getSelectedVariant()?.title
            val productId = fragment.getProduct()?.product_id
            val productType = fragment.getProduct()?.product_type
            val productPrice = fragment.getSelectedVariant()?.price
            // The current variant is passed back to its own setter, so any side effect of setting
            // it runs again after the add.
            fragment.setSelectedVariant(fragment.getSelectedVariant())


            var sugarType = com.microsoft.clarity.j5.d.f(fragment.getProduct()?.sugar_type)
            var product_tags = fragment.getProduct()?.tags

            var shadeCount = fragment.getProduct()?.variants?.size

            var varriant_compare_at_price = fragment.getSelectedVariant()?.compare_at_price

            val compare_at_price = fragment.getCompareAtPrice(varriant_compare_at_price)
            var ratingAverage = fragment.getProduct()?.rating?.average
            var ratingCount = fragment.getProduct()?.rating?.count

            // Free-event adds report an empty image list, as does a product with no images.
            var productImageList = if (!fragment.getProduct()?.images.isNullOrEmpty() && fragment.freeEventChecked!=true)
                fragment.getProduct()?.images?.map { it.src.toString() }?.toMutableList()
            else mutableListOf()


            // Dispatch label and date come from the first variant, not the selected one; get(0)
            // throws on an empty, non-null variant list.
            val dispatch_band_label = fragment.getProduct()?.variants?.get(0)?.dispatch_label
            val dispatch_date = fragment.getProduct()?.variants?.get(0)?.dispatch_date

            var isPreorder: Boolean? = null

            // With no dispatch date the item counts as not a preorder, so isPreorder is never null
            // when sent.
            if (dispatch_date != null) {
                isPreorder = fragment.isDispatchInFuture(dispatch_date)

            } else {
                isPreorder = false
            }
            // Despite the name, this holds the selected variant's id and is sent as
            // variant_item_id.
            val isInWaitList = fragment.getSelectedVariant()?.id

            val cartCount = fragment.cartCount
            val wishCount = fragment.wishlistCount
            val memberType = fragment.getCvData()?.memberState
            // Both analytics calls take the same derived values; only this one carries cart,
            // wishlist, membership and gift fields, and only the next one carries the SKU.
            i.j(
                event = "collection screen",
                product_name = productName,
                product_variant = productVariant,
                product_id = productId,
                product_type = productType,
                product_price = productPrice,
                sugar_type = sugarType,
                compare_at_price = compare_at_price,
                product_image = productImageList,
                rating = ratingAverage,
                review_count = ratingCount,
                product_tags = product_tags,
                is_preorder = isPreorder,
                dispatch_band_label = dispatch_band_label,
                variant_item_id = isInWaitList,
                cart_count = cartCount,
                wishlist_count = wishCount,
                membership_type = memberType,
                is_sub = null,
                data = fragment.getAnalyticsData(),
                is_snm = "yes",
                is_gift = if(fragment.freeEventChecked==true) "yes" else "no",
            )
            h.i(
                fragment.requireActivity() as AppCompatActivity,
                event = "collection screen", product_name = productName,
                product_variant = productVariant, product_id = productId,
                product_type = productType, product_price = productPrice,
                sugar_type = sugarType,
                compare_at_price = compare_at_price, product_image = productImageList,
                rating = ratingAverage,
                review_count = ratingCount, product_tags = product_tags,
                variant_sku = fragment.getSelectedVariant()?.sku
            )
        }

        /**
         * The base response is cast to the add-to-cart type, so this observer must only be
         * attached to add-to-cart responses.
         */
        override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
            this.showAddToCartMessage(response as ProductAddToCartResponse?)
        }

        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            this.handleAddToCartSuccess(response as ProductAddToCartResponse?)
        }
    }

}
