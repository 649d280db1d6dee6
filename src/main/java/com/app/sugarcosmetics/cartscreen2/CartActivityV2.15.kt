package com.app.sugarcosmetics.cartscreen2

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.sugarcosmetics.AppState
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDeleteProductDialogFragment
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.addtocart.CartMaxQty
import com.app.sugarcosmetics.entity.addtocart.Loyalty_details
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.homeV2.ContentData
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.promotion.Resbody
import com.app.sugarcosmetics.homescreen.view.fragments.CartQuantityBottomSheetDialogFragment
import com.app.sugarcosmetics.homescreen.view.fragments.ProductWithSelectionDialogFragment
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.loyalty.view.LoyaltyDialogFragment
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.microsoft.clarity.q5.f

class CartActivityV2 : SugarActivity(), f.c, View.OnClickListener,
    com.microsoft.clarity.b6.g.a, SwipeRefreshLayout.OnRefreshListener, com.microsoft.clarity.y5.a {

    private val loginRequestCode = 0

    private var lastBannerTime: Long = 0L

    private var cvPrice: Int? = null
    private var cvDiscount: Int? = null
    private var cvDiscountedPrice: Int? = null

    private var cartLoaded = false

    private var currencyCode: String = ""

    private var appliedOfferCode: String? = null
    private var cvApplied: Boolean = false
    private var loyaltyDetails: Loyalty_details? = null
    private var bagQuantity: Double? = null
    private var bagUpdated = false

    override fun onClick(view: View?) {
        if (view == null) return

        when (view.id) {

            R.id.button_checkout -> {
                // cartLoaded is cleared before any work, so a second tap on checkout does nothing
                // until something sets the flag true again.
                if(cartLoaded) {
                    cartLoaded = false
                    com.microsoft.clarity.q5.b.a.h(this)

                    if (AppState.isFreeOrderFlow() == true) {
                        val tempCart = buildCart()

                        val tempBagQty = bagQuantity
                        val tempBagTotal = tempCart.invoice?.subtotal?.let { com.microsoft.clarity.g8.d.e(it) }
                        val tempDiscCode = tempCart.invoice?.discount_code
                        val tempDiscPrice = tempCart.invoice?.discount_price?.let { com.microsoft.clarity.g8.d.e(it) }
                        val tempCvUsed = cvApplied
                        // This calls buildCart a second time instead of reusing tempCart, so the
                        // products list comes from a separate build.
                        val products = buildCart().products

                        com.microsoft.clarity.q5.h.a_6.v(
                            this,
                            "yes",
                            tempBagQty,
                            tempBagTotal,
                            tempDiscCode,
                            tempDiscPrice,
                            products,
                            tempCvUsed
                        )

                        val cartSharedPref = getSharedPreferences(
                            SugarPreferences.preferenceName,
                            0
                        )
                        val selectedAddress = getSavedAddress()

                        // The draft order is only submitted when both preferences and a saved
                        // address exist. Otherwise checkout quietly does nothing, and cartLoaded
                        // stays false.
                        if (cartSharedPref != null && selectedAddress != null) {
                            // The total is forced to "0.0" only on this local copy of the cart,
                            // and only after the values above were read for the event. The
                            // submitted draft order therefore carries a zero total, while the
                            // tracked subtotal and discount stay as they were.
                            tempCart.invoice?.total = "0.0"

                            println("FreeDraftOrder 2")

                            submitDraftOrder(tempCart, selectedAddress)
                        }
                    } else {

                        getCartDetail_checkoutBtn(view)
                    }
                }
            }

            R.id.layout_textview_quantity -> {
                // This is a hard cast. A view without a Product under this tag throws here instead
                // of opening the sheet.
                val quantity = view.getTag(R.string.tag_clicked_product) as Product
                val quantityMax =
                    getCartBinding().P.B.getTag(R.string.tag_clicked_cart_qty_max) as? CartMaxQty

                var fragment =
                    CartQuantityBottomSheetDialogFragment.newInstance(this)
                var bundle = Bundle()
                // The per-item limit is only put into the bundle when the cart binding tag holds a
                // CartMaxQty. Without it, the sheet gets an empty bundle.
                quantityMax?.per_item?.let { bundle.putInt(Constants.Bundle.quantity, it) }
                fragment.arguments = bundle
                fragment.show(
                    supportFragmentManager,
                    CartQuantityBottomSheetDialogFragment::class.java.name
                )
                // The listeners are attached after show(). They are still in place by the time the
                // user can press done or close.
                fragment.setDoneListener(QuantityUpdateListener(fragment, this, quantity))
                fragment.setCloseListener(
                    QuantitySheetDismissListener(fragment)
                )
            }

            R.id.image_view_gwp_delete -> {
                SugarDeleteProductDialogFragment.apply {
                    getInstance(
                        this@CartActivityV2,
                        resources.getString(R.string.title_remove_item)
                    )
                    setCloseAction(DeleteProductNoOpListener())
                    setPositiveAction(
                        GwpProductRemoveListener(view, this@CartActivityV2),
                        resources.getString(R.string.title_remove)
                    )
                    setCancelAction(
                        DeleteProductDialogNoOpListener(),
                        resources.getString(R.string.title_cancel)
                    )
                }
            }

            R.id.text_view_selection -> {
                val clickedProduct =
                    view.getTag(R.string.tag_clicked_product) as Product?
                var fragmentProduct = ProductWithSelectionDialogFragment.newInstance(clickedProduct)
                val bundle = Bundle()
                // This bundle is filled but never passed on. The dialog only receives the product
                // through newInstance.
                bundle.putParcelable(Constants.Bundle.product, clickedProduct)
                fragmentProduct.show(supportFragmentManager, fragmentProduct.javaClass.name)
            }

            R.id.collection_btn_vto_horizontal -> {
                val collectionDetails =
                    view.getTag(R.string.tag_collection) as? com.app.sugarcosmetics.entity.home.Product
                // Every field is read through a null-safe call, so a missing tag builds a Product
                // with all fields null. toString() then turns those into the text "null" in the
                // analytics and request map.
                val productId = collectionDetails?.id?.toLong()
                val productVariants = collectionDetails?.variants
                val sugarType = collectionDetails?.sugar_type
                val productTitle = collectionDetails?.title
                val productHandle = collectionDetails?.handle
                val productTags = collectionDetails?.tags
                val product = Product(
                    id = productId,
                    title = productTitle,
                    handle = productHandle,
                    tags = productTags,
                    variants = productVariants,
                    sugar_type = sugarType
                )
                val isLoggedIn = com.microsoft.clarity.j5.b.a.c() != null
                val productIdText = product.id.toString()
                val sugarTypeText = product.sugar_type.toString()
                val title = product.title
                // get(0) on an empty variants list throws. Only a null list is covered by the safe
                // call.
                val variantTitle = product.variants?.get(0)?.title
                val images = product.images
                val productName = product.title
                com.microsoft.clarity.q5.i.t2(
                    com.microsoft.clarity.q5.i.a_6,
                    "Product Screen",
                    null,
                    isLoggedIn,
                    title,
                    variantTitle,
                    productIdText,
                    null,
                    sugarTypeText,
                    productName,
                    images,
                    66,
                    null
                )
                val map = HashMap<String, String>()
                map["handle"] = product.handle.toString()
                map["id"] = product.id.toString()
                // If c() returns null, the map gets the string "null" as customerId, the same
                // check that sets isLoggedIn to false above.
                map["customerId"] = com.microsoft.clarity.j5.b.a.c().toString()
                AppState.setCurrentProduct(product)
                ProductDetailsHttpHandler(this, map, collectionDetails).start()
            }

            R.id.ll_lastPayment -> {
                // bagUpdated works the same way as cartLoaded on checkout: the first tap clears
                // it, and later taps are ignored until it is set again.
                if (bagUpdated) {
                    bagUpdated = false
                    com.microsoft.clarity.q5.b.a.h(this)
                    getCartDetail_payusingBtn(view)
                }
            }

            R.id.cartCVInfo -> {
                loadCart()
                val clickTargetValue: String = "cv pdp"
                val sourceScreenValue: String = "cart screen"

                com.microsoft.clarity.q5.i.a_6.B(
                    sourceScreenValue,
                    clickTargetValue
                )
            }
            R.id.buttonAdd_upsell -> {
                handleUpsellTags(view)
            }
            R.id.main -> {

                println("IsThisWorking")
                var product = view.getTag(R.string.tag_clicked_product) as Product?
                var productHandle = view.getTag(R.string.tag_handle) as String?
                var productVariantId = view.getTag(R.string.tag_variant_id) as? Long
                var bundle = Bundle()
                bundle.putString(Constants.source_Screen_Name, "cart screen")

                AppState.log("OnClickMain: $product")

                // Taps on the main row of a CV-added or gift product do nothing, so these items
                // never open a product page from the cart.
                if (product?.isCvAdded == true || product?.isGiftProduct == true) {
                    return
                }

                com.microsoft.clarity.s4.a.a.b0(
                    this@CartActivityV2,
                    productHandle,
                    productVariantId,
                    bundle
                )
            }
            R.id.image_view_delete -> {
                println("delete delete delete delete")
                showProductOptions(view)
            }
            R.id.decrement -> {
                // The tag is cast and null-checked before the force unwrap, so a missing or
                // non-Int tag skips the tap instead of crashing.
                if (view.getTag(R.string.product_qty) is Int? &&
                    (view.getTag(R.string.product_qty) as Int?) != null
                ) {
                    val currentQuantity = (view.getTag(R.string.product_qty) as Int?)!!
                    // a quantity of one or less removes the item instead of decrementing
                    if (currentQuantity in 0..1) {
                        showProductOptions(view)
                    } else {
                        // The third argument false goes with the decrement path. Other callers of
                        // z may pass a different value.
                        z((view.getTag(R.string.product_qty) as Int?)!! - 1, view, false)
                    }
                }
            }
            R.id.button_move_to_wishlist -> {
                SugarDialogFragment.apply {
                    getInstance(
                        this@CartActivityV2,
                        resources.getString(R.string.title_move_to_wishlist)
                    )
                    setOkButton(
                        ProductTagClickListener(view, this@CartActivityV2),
                        resources.getString(R.string.title_ok)
                    )
                    setCancelButton(
                        DialogCloseListenerAlt(),
                        resources.getString(R.string.title_cancel)
                    )
                }
            }
            R.id.button_shop_now -> com.microsoft.clarity.s4.a.a.I(this@CartActivityV2)
            R.id.button_remove_offer_cart -> {
                /*Remove Coupon Code*/
                applyCoupon()
            }
            R.id.content_apply_coupon -> {
                showAllOffers()
            }
            R.id.button_apply_offers -> {
                // The input is trimmed only for this emptiness check. Resbody gets the raw text,
                // including any surrounding spaces.
                if (getCartBinding().O.F.text.toString().trim().isNotEmpty()) {
                    val couponCodeData = Resbody(getCartBinding().O.F.text.toString())
                    applyDiscountCode(
                        couponCodeData,
                        couponCodeData.discountType,
                        "Manual",
                        "typed"
                    )
                    // The field is cleared right after the request starts, whether or not the code
                    // is accepted.
                    getCartBinding().O.F.text.clear()
                }
            }
            R.id.button_change -> {
                sendRequest(com.microsoft.clarity.j5.b.a.c())
            }
            R.id.productAddToBag -> {
                // Upsell products are handled before the button-text checks, so the label on an
                // upsell button never matters.
                if ((view.getTag(R.string.tag_isupsell_product) as Boolean?) == true) {
                    handleUpsellTags(view)
                    return
                }
                val collectionId = SugarPreferences.getCollectionId(this)
                val collectionItem = view.getTag(R.string.tag_adapter_layout_three) as ContentData?
                val productJson = collectionItem?.product_json
                // These CV values are stored on the activity for every tap. A tap without the tags
                // resets them to null.
                cvPrice = view.getTag(R.string.tag_cv_price) as? Int
                cvDiscount = view.getTag(R.string.tag_cv_discount) as? Int
                cvDiscountedPrice = view.getTag(R.string.tag_cv_discounted_price) as? Int
                view.getTag(R.string.tag_product_type)
                val productHandle = view.getTag(R.string.tag_handle) as? String
                val button = view as AppCompatButton
                val buttonText = button.text.toString()
                // The action is chosen by comparing the button's visible text with string
                // resources. A label changed elsewhere, or one that matches none of them, makes
                // the tap do nothing.
                if (buttonText == button.resources?.getString(R.string.title_add_to_cart_collection)) {
                    val productId = productJson?.id?.toLong()
                    val variantId = productJson?.variants?.get(0)?.id
                    // The variant comes from the first entry in variants. The last argument is
                    // fixed at 0.
                    val product = SingleProduct(productId, variantId, null, null, collectionId, 0)
                    if (productJson != null) {
                        // In the free-order flow, every add branch opens the product page instead
                        // of adding directly.
                        if (AppState.isFreeOrderFlow() == true) {
                            val bundle = Bundle()
                            bundle.putString(Constants.source_Screen_Name, "cart screen")
                            com.microsoft.clarity.s4.a.a.a0(this, productHandle, bundle)
                        } else {
                            addHomeProduct(product, productJson)
                        }
                    }
                } else if (buttonText == button.resources?.getString(R.string.title_select_shade_collection)) {
                    if (AppState.isFreeOrderFlow() == true) {
                        val bundle = Bundle()
                        bundle.putString(Constants.source_Screen_Name, "cart screen")
                        com.microsoft.clarity.s4.a.a.a0(this, productHandle, bundle)
                    } else {
                        trackProductAdded(productJson, button, this)
                    }
                } else if (buttonText == button.resources?.getString(R.string.title_select_value_collection)) {
                    if (AppState.isFreeOrderFlow() == true) {
                        val bundle = Bundle()
                        bundle.putString(Constants.source_Screen_Name, "cart screen")
                        com.microsoft.clarity.s4.a.a.a0(this, productHandle, bundle)
                    } else {
                        trackProductAdded(productJson, button, this)
                    }
                } else if (buttonText == button.resources?.getString(R.string.title_choose_product_collection)) {
                    if (AppState.isFreeOrderFlow() == true) {
                        val bundle = Bundle()
                        bundle.putString(Constants.source_Screen_Name, "cart screen")
                        com.microsoft.clarity.s4.a.a.a0(this, productHandle, bundle)
                    } else {
                        trackProductAdded(productJson, button, this)
                    }
                } else if (buttonText == "NOTIFY ME") {
                    val userObject = SugarPreferencesUser.getUserObject(this)
                    // Without a stored user, a login prompt appears instead of the notify request.
                    if (userObject != null) {
                        val notifyProduct = NotifyProduct(
                            productJson?.title,
                            productJson?.handle,
                            productJson?.id?.toLong(),
                            userObject.email,
                            null
                        )
                        NotifyMeHttpHandler(this, notifyProduct, productJson).start()
                    } else {
                        SugarDialogFragment.apply {
                            getInstance(
                                this@CartActivityV2,
                                resources.getString(R.string.title_login_for_notify_me)
                            )
                            setPositiveButton(object : SugarDialogFragment.DialogActionListener {
                                override fun onAction(view: View) {
                                    val bundle = Bundle()
                                    bundle.putString(Constants.source_Screen_Name, "cart screen")
                                    com.microsoft.clarity.s4.a.a.N(this@CartActivityV2, null, bundle)
                                    SugarDialogFragment.dismissDialog()
                                }
                            })
                            setNegativeButton(LoginDialogCancelListener())
                        }
                    }
                } else if (buttonText == resources.getString(R.string.title_view_item_collection)) {
                    val bundle = Bundle()
                    bundle.putString(Constants.source_Screen_Name, "cart screen")
                    com.microsoft.clarity.s4.a.a.a0(this, productHandle, bundle)
                }
            }
            R.id.cl_view_all_offers -> {
                showAllOffers()
            }
            R.id.imageViewInfo -> {
                // The time comes from elapsedRealtime, so changing the wall clock cannot cause or
                // suppress a repeat. A tap less than 1000 ms after the last accepted one is
                // dropped. Only accepted taps move lastBannerTime, so a run of quick taps opens
                // one dialog.
                if (SystemClock.elapsedRealtime() - lastBannerTime < 1000) {
                    return // ignore repeated taps within a second
                }
                lastBannerTime = SystemClock.elapsedRealtime()
                val bundle = Bundle()
                val cart: Cart = buildCart()
                bundle.putParcelable(Constants.Bundle.cart, cart)
                LoyaltyDialogFragment.show(this@CartActivityV2, bundle)
            }
            R.id.imageViewCVInfo -> {
                loadCart()
            }
            R.id.productCardHorizontal -> {

                val clickedCollectionItem =
                    view.getTag(R.string.tag_adapter_layout_seven_like_google_play) as ContentData
                view.getTag(R.string.tag_layout_type).toString()
                clickedCollectionItem.mediaUrl?.let { com.microsoft.clarity.g8.d.h(it) }
                val index = view.getTag(R.string.tag_index).toString()
                val mainIndex =
                    view.getTag(R.string.tag_main_item_view_index_new).toString()
                val collectionTitle = view.getTag(R.string.tag_section_title) as? String
                val productName = view.getTag(R.string.tag_product_name).toString()
                val collectionHandle = view.getTag(R.string.tag_handle) as? String

                val source = com.microsoft.clarity.j5.e.a.a(
                    mapTagsToProductType(clickedCollectionItem.product_json?.tags)
                )

                val productId = clickedCollectionItem.product_json?.id
                val productTitle = clickedCollectionItem.product_json?.title

                val variantTitle = clickedCollectionItem.product_json?.let { product ->
                    product.variants?.let { variants ->
                        variants.get(0)?.let { it.title }
                    }
                }
                println("Sugar Type  : $source")
                val contentShortCaption = clickedCollectionItem.webViewTitle
                // When the caption is missing or blank, it is replaced with "Blogs" on the shared
                // item itself. The change stays for later taps on the same item.
                if (clickedCollectionItem.webViewTitle == null || contentShortCaption?.trim()
                        .isNullOrEmpty()
                ) {
                    clickedCollectionItem.webViewTitle = "Blogs"
                }


                val bundle = bundleOf(
                    Pair("id", productId),
                    Pair("url", clickedCollectionItem.redirectUrl),
                    Pair("title", clickedCollectionItem.webViewTitle.toString())
                )

                com.microsoft.clarity.q5.i.a_6.M(
                    this@CartActivityV2,
                    productTitle,
                    variantTitle,
                    index.toInt(),
                    "cart screen"
                )

                // Content type 4 opens with the bundle alone. Every other type gets the source
                // screen name added and opens through the redirect URL.
                if (clickedCollectionItem.contentType == 4) {
                    com.microsoft.clarity.s4.a.a.t0(
                        this@CartActivityV2,
                        bundle
                    )
                } else {
                    bundle.putString(Constants.source_Screen_Name, "cart screen")
                    com.microsoft.clarity.s4.a.a.x(
                        this@CartActivityV2,
                        clickedCollectionItem.redirectUrl,
                        bundle
                    )
                }

            }
        }
    }

    companion object {
        /**
         * This only forwards to isSessionFlag().
         */
        fun checkFlag(): Boolean {
            return isSessionFlag()
        }

        /**
         * This only forwards to setUpdatePending().
         */
        fun setActive(value: Boolean) {
            setUpdatePending(value)
        }
    }
}
