package com.app.sugarcosmetics.cartscreen2

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelStore
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.entity.CartDetailResponse
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.addtocart.CartMaxQty
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.addtocart.Invoice
import com.app.sugarcosmetics.entity.otp.VerifyOTPResponse
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.microsoft.clarity.bn.k
import com.microsoft.clarity.g8.d
import com.microsoft.clarity.q5.b
import com.microsoft.clarity.q5.c
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.s4.a

/**
 * Supplies the activity's ViewModelStore on demand, in the function form a lazy ViewModel lookup
 * expects.
 */
class ViewModelStoreProvider2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.getViewModelStore()
    }
}

/**
 * Prefers the producer's extras. The activity's defaults are used when there is no producer or it
 * yields null.
 */
class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> com.microsoft.clarity.x1.a?)?,
    private val activity: ComponentActivity
) : () -> com.microsoft.clarity.x1.a {
    override fun invoke(): com.microsoft.clarity.x1.a {
        return extrasProducer?.invoke() ?: activity.getDefaultViewModelCreationExtras()
    }
}

/**
 * Behaves the same as ViewModelCreationExtrasProvider.
 */
class ViewModelCreationExtrasFallback(
    private val extrasProducer: (() -> com.microsoft.clarity.x1.a?)?,
    private val activity: ComponentActivity
) : () -> com.microsoft.clarity.x1.a {
    override fun invoke(): com.microsoft.clarity.x1.a {
        return extrasProducer?.invoke() ?: activity.getDefaultViewModelCreationExtras()
    }
}

/**
 * Any button click only dismisses the shared dialog.
 */
class DialogDismissListener : SugarDialogFragment.DialogClickListener {
    override fun onButtonClick(view: View) {
        SugarDialogFragment.Companion.dismissDialog()
    }
}

/**
 * Sends a quantity update and observes the result for the clicked view. The view's tag supplies
 * the per-item and overall limits.
 */
class CartQuantityTagHandler(
    activity: CartActivityV2,
    view: View
) : SugarHttpHandler(activity, R.id.fragment_cart_holder) {
    private val activity: CartActivityV2
    private val view: View

    init {
        this.activity = activity
        this.view = view
    }

    override fun execute() {
        // The update is built with only the middle value set to 1. A null LiveData means no
        // observer is attached and nothing follows.
        val livedata: LiveData<*>? = this.activity.getViewModel().updateCartQuantity(CartQuantity(null, 1, null))
        if (livedata != null) {
            livedata.observe(
                this.activity,
                CartQuantityTagObserver(
                    this.activity,
                    this,
                    this.view,
                    this.activity.getBinding().progressLayout
                )
            )
        }
    }

    /**
     * Handles the quantity update result. It passes the progress layout to the base observer, and
     * the checks run in order: checkout enabled, per-item limit, then overall limit.
     */
    class CartQuantityTagObserver(
        private val activity: CartActivityV2,
        handler: CartQuantityTagHandler,
        private val view: View,
        layout: RelativeLayout?
    ) : SugarNonBlockingUiNetworkObserver<SugarResponse>(layout, activity, handler) {
        fun handleCartDetail(response: CartDetailResponse?) {
            // The base class handles the success response first; cart-specific handling follows.
            super.responseIsOkWithSuccessFromSugarServer(response)
            var resBody: Cart? = if (response != null) response.resbody else null
            if (resBody != null) {
                // Any null bag quantity, invoice or total, or a total that is not numeric, throws
                // inside this block and is swallowed. Only the tracking call is skipped; the
                // checks below still run.
                try {
                    val tracker: b = b.a
                    val cart: Cart = resBody
                    val activity: CartActivityV2 = this.activity
                    val quantity: Double? = cart.bag_quantity
                    // toInt truncates toward zero, so a bag quantity of 2.9 is reported as 2.
                    val i: Int = quantity!!.toInt()
                    val invoice: Invoice? = cart.invoice
                    tracker.I(activity, i, invoice!!.total!!.toDouble())
                } catch (e: Exception) {
                }
                c.a.d(
                    this.activity,
                    this.activity.getBinding().checkoutLayout.checkoutText?.text.toString().trim()
                )
                // The limits come from the tag on the clicked view and may be absent.
                val maxValue: CartMaxQty? = this.view.getTag(R.string.tag_clicked_cart_qty_max) as CartMaxQty?
                CartActivityV2.setProcessing(this.activity, true)
                if (CartActivityV2.isCheckoutEnabled(this.activity)) {
                    if (CartActivityV2.isQuantityValid(
                            this.activity,
                            maxValue,
                            resBody
                        )
                    ) {
                        if (CartActivityV2.isWithinMaxQty(
                                this.activity,
                                maxValue,
                                resBody
                            )
                        ) {
                            b.a.l(this.activity)
                            // Checkout continues through the callback below, which is given the
                            // cart from this response.
                            com.microsoft.clarity.j5.b.a.m(
                                this.activity,
                                CartQuantityTagCheckoutCallback(
                                    this.activity,
                                    resBody
                                )
                            )
                        } else {
                            com.microsoft.clarity.k5.b(this.activity)
                                .a("Oops, the bag is heavy! Reduce number of products in bag to " + (if (maxValue != null) maxValue.overall else null) + " or less to proceed")
                        }
                    } else {
                        com.microsoft.clarity.k5.b(this.activity).a(
                            "Max " + (if (maxValue != null) maxValue.per_item else null) + " units allowed per product. Please reduce items to proceed"
                        )
                    }
                } else {
                    // Runs when either list exists. Pending items are appended in place to the
                    // activity's own selected list, so each pass adds them again with no duplicate
                    // check.
                    if (CartActivityV2.getPendingItems(this.activity) != null || CartActivityV2.getSelectedItems(
                            this.activity
                        ) != null
                    ) {
                        val pendingItems: Collection<Product> =
                            CartActivityV2.getPendingItems(this.activity) as Collection<Product>
                        val selectedItems2: ArrayList<Product>? =
                            CartActivityV2.getSelectedItems(this.activity)
                        if (selectedItems2 != null) {
                            selectedItems2.addAll(pendingItems)
                        }
                    }
                    val selectedItems: ArrayList<Product>? = CartActivityV2.getSelectedItems(
                        this.activity
                    )
                    if (selectedItems != null) {
                        // A gift product in the bag takes precedence over refreshing the list
                        val giftProduct: Product? = selectedItems.firstOrNull { it.isGiftProduct == true }
                        if (giftProduct != null) {
                            CartActivityV2.onProductSelected(this.activity, giftProduct)
                            return
                        }
                        CartActivityV2.updateProductList2(this.activity, selectedItems)
                        return
                    }
                }
            }
        }

        /**
         * Every success response is treated as a cart detail response. Null passes through, and
         * the handler then does nothing.
         */
        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            this.handleCartDetail(response as CartDetailResponse?)
        }

        /**
         * Receives the two checkout outcomes. k routes to the next screen according to the refresh
         * flag and the adapter state; w tracks the order and moves on to the address step.
         */
        class CartQuantityTagCheckoutCallback(
            private val activity: CartActivityV2,
            private val cart: Cart
        ) : com.microsoft.clarity.j5.b.a {
            override fun k(voucher: String?) {
                var c: Boolean? =
                    CartActivityV2.cartRefreshRequested(this.activity)
                if (c == true) {
                    h.a_6.q(this.activity)
                    val arguments: Bundle =
                        Bundle()
                    arguments.putString(Constants.source_Screen_Name, "cart screen")
                    CartActivityV2.setCouponFlag(this.activity, true)
                    // Re-read after setCouponFlag so the bundle carries the value as it stands
                    // after the flag is set. The !! throws if it is null at that point.
                    c = CartActivityV2.cartRefreshRequested(
                        this.activity
                    )
                    arguments.putBoolean("GUEST_AVAILABLE", c!!)
                    arguments.putParcelable(Constants.Bundle.cart, this.cart)
                    // The remote config singleton is handed to the activity before any navigation
                    // below. Only this callback does it.
                    this.activity.setRemoteConfig(FirebaseRemoteConfig.getInstance())
                    val cartAdapter: k? =
                        CartActivityV2.getCartAdapter(this.activity)
                    // A missing adapter is handled the same way as one whose check returns false.
                    if (cartAdapter != null && cartAdapter.c()) {
                        if (CartActivityV2.isOrderEligible(this.activity)) {
                            a.a.p(this.activity, arguments)
                        } else {
                            CartActivityV2.refreshInvoice(this.activity)
                        }
                    } else {
                        a.a.C(this.activity, arguments)
                    }
                } else {
                    // Without a refresh request, the screen is opened for a result with the shared
                    // request code and no cart in the bundle.
                    h.a_6.q(this.activity)
                    val arguments: Bundle =
                        Bundle()
                    arguments.putString(Constants.source_Screen_Name, "cart screen")
                    a.a.N(
                        this.activity,
                        Constants.RequestCode.requestCode,
                        arguments
                    )
                }
            }

            /**
             * Tracks the order first, then branches on whether a saved address exists.
             */
            override fun w(voucher: String?) {
                h.a_6.v(
                    this.activity,
                    "yes",
                    CartActivityV2.getCvPrice(this.activity),
                    this.cart.invoice?.subtotal?.let {
                        // The subtotal is converted only when present; a null subtotal is passed
                        // on as null.
                        d.e(
                            it
                        )
                    },
                    this.cart.invoice?.discount_code,
                    this.cart.invoice?.discount_price?.let {
                        d.e(
                            it
                        )
                    },
                    this.cart.products,
                    this.activity.getOrderTrackingInfo()
                )
                val sharedPref: SharedPreferences? =
                    this.activity.getSharedPreferences(SugarPreferences.preferenceName, 0)
                val savedAddress: AddressV2? = this.activity.getSavedAddress()
                if (sharedPref != null) {
                    if (savedAddress != null) {
                        val address1: CharSequence? = savedAddress.address1
                        // A null or empty address line falls through with no action at all, and
                        // processing stays set.
                        if (address1 != null && address1.length != 0) {
                            // Processing is cleared only on this saved-address path.
                            CartActivityV2.setProcessing(this.activity, false)
                            val stringBuilder: StringBuilder =
                                StringBuilder().append("FreeOrder ").append(
                                    this.cart.invoice?.total
                                ).append(" && ").append(
                                    this.cart.invoice?.total == "0.0"
                                )
                            println(stringBuilder.toString())
                            // Parsing the total as a number makes "0", "0.0" and "0.00" all count
                            // as a free order, while the printed text check above matches only
                            // "0.0". A missing or non-numeric total gives null, which never equals
                            // 0.0 and so goes to refreshAddressView.
                            val total: Double? = this.cart.invoice?.total?.toDoubleOrNull()
                            if (total == 0.0) {
                                println("FreeDraftOrder!")
                                CartActivityV2.updateAddress(
                                    this.activity,
                                    this.cart,
                                    savedAddress
                                )
                            } else {
                                CartActivityV2.refreshAddressView(
                                    this.activity,
                                    this.cart,
                                    savedAddress
                                )
                            }
                        }
                    } else {
                        val verifyOTPResponse: VerifyOTPResponse? =
                            AppStore.accessor.getVerifyOtpResponse()
                        val platform: String? = verifyOTPResponse?.resbody?.platform
                        // The platform match ignores case. On a match, totals are refreshed and
                        // the coupon call below is skipped.
                        if (platform != null && platform.equals(
                                "gokwik",
                                ignoreCase = true
                            )
                        ) {
                            println("ShowAddressBS1")
                            CartActivityV2.refreshTotals(this.activity)
                            return
                        }
                        // The voucher is passed on as received, including null.
                        CartActivityV2.applyCouponCode(
                            this.activity,
                            voucher
                        )
                    }
                }
            }
        }
    }
}

/**
 * Same flow as CartQuantityTagHandler, but the observer gets no progress layout.
 */
class CartQuantityHandler2(
    activity: CartActivityV2,
    view: View
) : SugarHttpHandler(activity, R.id.fragment_cart_holder) {
    private val activity: CartActivityV2
    private val view: View

    init {
        this.activity = activity
        this.view = view
    }

    override fun execute() {
        val livedata: LiveData<*>? = this.activity.getViewModel().updateCartQuantity(CartQuantity(null, 1, null))
        if (livedata != null) {
            livedata.observe(
                this.activity,
                CartQuantityObserver(this.activity, this, this.view)
            )
        }
    }

    /**
     * Differs from the tag observer in three ways: no progress layout, refreshing is flagged
     * instead of processing, and there is no gift-product branch.
     */
    class CartQuantityObserver(
        private val activity: CartActivityV2,
        handler: CartQuantityHandler2,
        private val view: View
    ) : SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity, handler) {
        fun handleCartDetail(response: CartDetailResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(response)
            // Set before the body is checked, so refreshing is flagged even when the response has
            // no cart.
            CartActivityV2.setRefreshing(this.activity, true)
            var resBody: Cart? = if (response != null) response.resbody else null
            if (resBody != null) {
                try {
                    val tracker: b = b.a
                    val cart: Cart = resBody
                    val activity: CartActivityV2 = this.activity
                    val quantity: Double? = cart.bag_quantity
                    val i: Int = quantity!!.toInt()
                    val invoice: Invoice? = cart.invoice
                    tracker.I(activity, i, invoice!!.total!!.toDouble())
                } catch (e: Exception) {
                }
                c.a.d(
                    this.activity,
                    this.activity.getBinding().checkoutLayout.checkoutText?.text.toString().trim()
                )
                val maxValue: CartMaxQty? = this.view.getTag(R.string.tag_clicked_cart_qty_max) as CartMaxQty?
                if (CartActivityV2.isCheckoutEnabled(this.activity)) {
                    if (CartActivityV2.isQuantityValid(
                            this.activity,
                            maxValue,
                            resBody
                        )
                    ) {
                        if (CartActivityV2.isWithinMaxQty(
                                this.activity,
                                maxValue,
                                resBody
                            )
                        ) {
                            b.a.l(this.activity)
                            com.microsoft.clarity.j5.b.a.m(
                                this.activity,
                                CartQuantityCheckoutCallback(this.activity, resBody)
                            )
                        } else {
                            com.microsoft.clarity.k5.b(this.activity)
                                .a("Oops, the bag is heavy! Reduce number of products in bag to " + (if (maxValue != null) maxValue.overall else null) + " or less to proceed")
                        }
                    } else {
                        com.microsoft.clarity.k5.b(this.activity).a(
                            "Max " + (if (maxValue != null) maxValue.per_item else null) + " units allowed per product. Please reduce items to proceed"
                        )
                    }
                } else {
                    if (CartActivityV2.getPendingItems(this.activity) != null || CartActivityV2.getSelectedItems(
                            this.activity
                        ) != null
                    ) {
                        val pendingProducts: Collection<Product> =
                            CartActivityV2.getPendingItems(this.activity) as Collection<Product>
                        val selectedItems: ArrayList<Product>? =
                            CartActivityV2.getSelectedItems(this.activity)
                        if (selectedItems != null) {
                            selectedItems.addAll(pendingProducts)
                        }
                    }
                    val selectedItems: ArrayList<Product>? = CartActivityV2.getSelectedItems(
                        this.activity
                    )
                    // Unlike the tag observer, a gift product here gets no special handling. The
                    // list is always refreshed.
                    if (selectedItems != null) {
                        CartActivityV2.updateProductList2(this.activity, selectedItems)
                    }
                }
            }
        }

        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            this.handleCartDetail(response as CartDetailResponse?)
        }

        class CartQuantityCheckoutCallback(
            private val activity: CartActivityV2,
            private val cart: Cart
        ) : com.microsoft.clarity.j5.b.a {
            /**
             * Same routing as the tag callback, but it does not set the remote config.
             */
            override fun k(voucher: String?) {
                var c: Boolean? =
                    CartActivityV2.cartRefreshRequested(this.activity)
                if (c == true) {
                    h.a_6.q(this.activity)
                    val arguments: Bundle =
                        Bundle()
                    arguments.putString(Constants.source_Screen_Name, "cart screen")
                    arguments.putParcelable(Constants.Bundle.cart, this.cart)
                    CartActivityV2.setCouponFlag(this.activity, true)
                    c = CartActivityV2.cartRefreshRequested(
                        this.activity
                    )
                    arguments.putBoolean("GUEST_AVAILABLE", c!!)
                    arguments.putParcelable(Constants.Bundle.cart, this.cart)
                    val cartAdapter: k? =
                        CartActivityV2.getCartAdapter(this.activity)
                    if (cartAdapter != null && cartAdapter.c()) {
                        if (CartActivityV2.isOrderEligible(this.activity)) {
                            a.a.p(this.activity, arguments)
                        } else {
                            CartActivityV2.refreshInvoice(this.activity)
                        }
                    } else {
                        a.a.C(this.activity, arguments)
                    }
                } else {
                    h.a_6.q(this.activity)
                    // Called before the screen opens for a result.
                    CartActivityV2.peekCart(this.activity)
                    val arguments: Bundle =
                        Bundle()
                    arguments.putString(Constants.source_Screen_Name, "cart screen")
                    a.a.N(
                        this.activity,
                        Constants.RequestCode.requestCode,
                        arguments
                    )
                }
            }

            override fun w(voucher: String?) {
                h.a_6.v(
                    this.activity,
                    "yes",
                    CartActivityV2.getCvPrice(this.activity),
                    this.cart.invoice?.subtotal?.let {
                        d.e(
                            it
                        )
                    },
                    this.cart.invoice?.discount_code,
                    this.cart.invoice?.discount_price?.let {
                        d.e(
                            it
                        )
                    },
                    CartActivityV2.peekCart(this.activity).products,
                    this.activity.getOrderTrackingInfo()
                )
                val sharedPref: SharedPreferences? =
                    this.activity.getSharedPreferences(SugarPreferences.preferenceName, 0)
                val savedAddress: AddressV2? = this.activity.getSavedAddress()
                if (sharedPref != null) {
                    if (savedAddress != null) {
                        val address1: CharSequence? = savedAddress.address1
                        if (address1 != null && address1.length != 0) {
                            // The free-order and address decision is left to
                            // validateAddressAndProceed here. Processing is not cleared on this
                            // path.
                            this.activity.validateAddressAndProceed(savedAddress, this.cart)
                        }
                    } else {
                        val verifyOTPResponse: VerifyOTPResponse? =
                            AppStore.accessor.getVerifyOtpResponse()
                        val platform: String? = verifyOTPResponse?.resbody?.platform
                        if (platform != null && platform.equals(
                                "gokwik",
                                ignoreCase = true
                            )
                        ) {
                            println("ShowAddressBS2")
                            CartActivityV2.refreshTotals(this.activity)
                            return
                        }
                        CartActivityV2.applyCouponCode(
                            this.activity,
                            voucher
                        )
                    }
                }
            }
        }
    }
}
