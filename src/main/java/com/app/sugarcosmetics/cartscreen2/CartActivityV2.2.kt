package com.app.sugarcosmetics.cartscreen2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.CartDetailResponse
import com.app.sugarcosmetics.entity.addtocart.GiftWithProducts
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.wishlist_v2.WishListProductWithSwatches
import com.app.sugarcosmetics.homescreen.view.fragments.GwpBottomSheetFragment
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

class CartActivityV2
{
    // Removes a swatch-based product from the cart. On success it updates the cart UI and reports
    // removal events for the given product.
    class RemoveProductWithSwatchesHandler(
        private val activity: CartActivityV2,
        private val swatches: ProductWithSwatches,
        private val product: Product
    ) : SugarHttpHandler(activity, R.id.fragment_cart_holder) {
        override fun execute() {

            activity.getCartRepository().removeWithSwatches(swatches)?.observe(activity,
                object :
                    SugarBlockingUiNetworkObserver<SugarResponse>(
                        activity,
                        this@RemoveProductWithSwatchesHandler,
                        "removeProuctWithSwatchesFromCart"
                    ) {
                    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse) {
                        // The cast throws a ClassCastException if the server's success response is
                        // not a CartDetailResponse. The cart update below depends on that type.
                        val response = response as CartDetailResponse
                        super.responseIsOkWithSuccessFromSugarServer(response)
                        // The cart is updated from the response before the view is refreshed. The
                        // totals and orderValue passed to the event below therefore reflect the
                        // cart after the removal.
                        updateCartFromResponse(activity, response)
                        activity.binding.cartContent.refresh()
                        b.a.i(activity)

                        val productName = product.title
                        // Category, price, shade and dispatch data all come from the first variant
                        // only. An empty variants list throws an IndexOutOfBoundsException rather
                        // than yielding null.
                        val productCategory = product.variants?.get(0)?.title
                        val productId = product.id
                        val productPrice = product.variants?.get(0)?.price
                        val productImage = product.image?.src
                        val productMrp = product.compare_at_price?.toDouble()
                        // Savings is the gap between the product-level compare_at_price and price,
                        // not the first variant's; it is null when either is null. Example:
                        // compare_at_price "499", price "399" gives 100.0.
                        val productSavings = product.price?.let { productMrp?.minus(it.toDouble()) }
                        val productQuantity = product.quantity
                        val productType = product.product_type
                        val shade = getVariantLabel(activity, product.variants?.get(0))
                        var dispatchAnswer: String? = null
                        val product_pdp_dispatchDate =
                            product.variants?.get(0)?.dispatch_date
                        // A variant with no dispatch_date counts as out of stock. Otherwise
                        // isDateValid decides.
                        val product_pdp_isInStock =
                            product_pdp_dispatchDate?.let { activity.isDateValid(it) } ?: false
                        // The callback writes only a local that nothing after it reads, so the
                        // event below carries null in that slot whether the answer is yes or no.
                        com.microsoft.clarity.j5.b.a.m(appCompatActivity, object : com.microsoft.clarity.j5.b.a {
                            override fun w(result: String) {
                                dispatchAnswer = "yes"
                            }

                            override fun k(result: String) {
                                dispatchAnswer = "no"
                            }
                        })
                        i.I1(
                            appCompatActivity,
                            product_pdp_isInStock,
                            productName,
                            productCategory,
                            productId.toString(),
                            productPrice,
                            productQuantity,
                            shade,
                            productSavings,
                            productImage,
                            activity.getTotalQuantity(),
                            activity.getTotalItems(),
                            activity.bindingField?.value?.cv?.memberState,
                            null,
                            activity.orderValue.toString()

                        )

                        h.x0(
                            appCompatActivity,
                            productName,
                            productCategory,
                            productId.toString(),
                            productPrice,
                            productQuantity,
                            shade,
                            productSavings,
                            productImage
                        )

                        // The cart state is reloaded last, after both analytics events have read
                        // the current totals.
                        reloadCartState(activity)
                    }
                })
        }
    }

    // Supplies the activity's own ViewModelStore, so ViewModels share the activity's lifetime.
    class ViewModelStoreSupplier3(private val activity: ComponentActivity) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return activity.viewModelStore // Provide the actual ViewModelStore
        }
    }

    // Same behaviour as ViewModelStoreSupplier3.
    class ViewModelStoreSupplier22(private val activity: ComponentActivity) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return activity.viewModelStore // Provide the actual ViewModelStore
        }
    }

    // Gift-with-purchase picker callback. A null selection leaves the bottom sheet open and sends
    // nothing.
    class GiftSelectionListener(
        private val fragment: GwpBottomSheetFragment,
        private val activity: CartActivityV2
    ) : GwpBottomSheetFragment.GwpClickListener() {
        override fun onApply(selectedProduct: Product?) {
            if (selectedProduct != null) {
                fragment.dismiss()

                // The gift always uses the first variant of the chosen product, with no parent
                // gift and is_grp set to 1.
                val gwp_product = GiftWithProducts(
                    selected_product_id = selectedProduct.id,
                    selected_variant_id = selectedProduct.variants?.get(0)?.id,
                    gwp_parent_id = null,
                    is_grp = 1
                )

                relayGiftProducts(activity, gwp_product)
            }

        }
    }

    // Moves a cart item to the wishlist. On success it reports wishlist events and shows a
    // confirmation. It does not update the cart contents itself.
    class MoveToWishListHandler(
        private val activity: CartActivityV2,
        private val swatches: WishListProductWithSwatches,
        private val product: Product,
        private val variant: Variants?
    ) : SugarHttpHandler(activity, R.id.fragment_cart_holder) {
        override fun execute() {

            activity.getWishListRepository().moveToWishList(swatches)?.observe(activity,
                object :
                    SugarBlockingUiNetworkObserver<SugarResponse>(
                        activity,
                        this@MoveToWishListHandler,
                        "moveToWishListProductWithSwatches"
                    ) {
                    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse) {
                        super.responseIsOkWithSuccessFromSugarServer(response)
                        // quantity, product_type, variantid and productPrice are computed here but
                        // never passed on. Only the values given to the calls below affect
                        // behaviour.
                        val quantity = swatches.cart?.quantity
                        val product_type = swatches.cart?.sugar_product_type
                        var productName = product.title
                        val productCategory = product.variants?.get(0)?.title
                        val variantid = product.variants?.get(0)?.id
                        val productPrice = product.variants?.get(0)?.price
                        val productId = product.id
                        // The shade comes from the variant passed in, while the other variant
                        // fields come from the product's first variant. The two can differ.
                        var productShade = getVariantLabel(activity, variant)
                        val productVegType = d.a.f(product.sugar_type)
                        val productType = product.product_type
                        val wishlistSource = "cart screen"
                        val productImage = product.image?.src
                        val productMrp = product.variants?.get(0)?.compare_at_price
                        val productPrice1 = product.variants?.get(0)?.price
                        // Here savings come from the first variant's compare_at_price minus its
                        // price, unlike the removal handlers, which read the product-level fields.
                        // The !! throws when the variant price is null but its compare_at_price is
                        // set.
                        val productSavings = productMrp?.toDouble()?.minus(productPrice1!!)
                        val dispatchLabel = product.variants?.get(0)?.dispatch_label
                        val product_pdp_dispatchDate =
                            product.variants?.get(0)?.dispatch_date
                        val product_pdp_isInStock =
                            product_pdp_dispatchDate?.let { activity.isDateValid(it) } ?: false
                        val variantsku = product.variants?.get(0)?.sku
                        val variantid1 = product.variants?.get(0)?.id
                        val memberState = activity.bindingField?.value?.cv?.memberState
                        i.k(
                            appCompatActivity,
                            dispatchLabel,
                            productType,
                            productName,
                            productCategory,
                            productShade,
                            productVegType,
                            wishlistSource,
                            productImage,
                            productMrp?.toDouble(),
                            productSavings,
                            productPrice1!!,
                            product_pdp_isInStock,
                            variantsku,
                            variantid1,
                            activity.getTotalQuantity(),
                            activity.getTotalItems(),
                            memberState,
                            productId
                        )

                        h.f(
                            appCompatActivity,
                            productType, productName, productCategory,
                            productShade, productVegType, wishlistSource, productImage, productMrp?.toDouble(), productSavings,
                            productPrice1
                        )

                        // The progress indicator is dismissed only at the end of the success path.
                        // Any exception above leaves it showing.
                        com.microsoft.clarity.k5.b(activity).a(
                            activity.resources.getString(R.string.added_to_wishlist))
                        activity.dismissProgress()
                    }
                })
        }
    }

    // Removes a single product from the cart. When clearCart is true, it also resets state and
    // refreshes the whole cart after the server confirms.
    class RemoveSingleProductHandler(
        private val activity: CartActivityV2,
        private val singleProduct: SingleProduct,
        private val product: Product,
        private val clearCart: Boolean
    ) : SugarHttpHandler(activity, R.id.fragment_cart_holder) {
        override fun execute() {

            activity.getCartRepository().removeSingle(singleProduct)?.observe(activity,
                object :
                    SugarBlockingUiNetworkObserver<SugarResponse>(
                        activity,
                        this@RemoveSingleProductHandler,
                        "removeSingleProductFromCart"
                    ) {
                    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse) {
                        val response = response as CartDetailResponse
                        super.responseIsOkWithSuccessFromSugarServer(response)
                        updateCartFromResponse(activity, response)
                        activity.binding.cartContent.refresh()
                        b.a.i(activity)

                        val productName = product.title
                        val productCategory = product.variants?.get(0)?.title
                        val productId = product.id
                        val productPrice = product.variants?.get(0)?.price
                        val productImage = product.image?.src
                        val productMrp = product.compare_at_price?.toDouble()
                        val productSavings = product.price?.let { productMrp?.minus(it.toDouble()) }
                        val productQuantity = product.quantity
                        val productType = product.product_type
                        val shade = getVariantLabel(activity, product.variants?.get(0))
                        var answer: String? = null
                        val product_pdp_dispatchDate =
                            product.variants?.get(0)?.dispatch_date
                        val product_pdp_isInStock =
                            product_pdp_dispatchDate?.let { activity.isDateValid(it) } ?: false
                        com.microsoft.clarity.j5.b.a.m(appCompatActivity, object : com.microsoft.clarity.j5.b.a {
                            override fun w(result: String) {
                                answer = "yes"
                            }

                            override fun k(result: String) {
                                answer = "no"
                            }
                        })
                        // The extra reset and refresh run only when the caller asked to clear the
                        // cart. They run before the analytics calls, so the totals read below may
                        // already reflect the cleared state.
                        if (clearCart) {
                            i.H()
                            refreshCart(activity)
                        }

                        i.I1(
                            appCompatActivity,
                            product_pdp_isInStock,
                            productName,
                            productCategory,
                            productId.toString(),
                            productPrice,
                            productQuantity,
                            shade,
                            productSavings,
                            productImage,
                            activity.getTotalQuantity(),
                            activity.getTotalItems(),
                            activity.bindingField?.value?.cv?.memberState,
                            null,
                            activity.orderValue.toString()

                        )
                        h.x0(
                            appCompatActivity,
                            productName,
                            productCategory,
                            productId.toString(),
                            productPrice,
                            productQuantity,
                            shade,
                            productSavings,
                            productImage
                        )

                        // As in the swatch removal, the reload comes after the events so that they
                        // see the totals from the server response.
                        reloadCartState(activity)
                    }
                })
        }
    }
}
