/*
 * Keeps no state of its own: each method builds one call through api(), with own() applied to the
 * request argument or to a new SugarRequest, and returns the LiveData made by live(). Where a
 * screen needs only part of the answer, pick narrows that LiveData to it, as getMemberData and
 * getCartQuantity do with resbody. Many public names are aliases of one another, so a change to a
 * shared call reaches every screen that uses any of its names.
 */
package com.microsoft.clarity.f5

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.addtocart.ProductWithGiftCard
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.network.own
import com.microsoft.clarity.network.pick
import com.microsoft.clarity.network.query

/**
 * The member (Club Vellvette) view model of the shopping screens: the member's master data and
 * membership purchase, with the bag, wishlist and product calls of the screens that show them.
 */
class j : ViewModel() {

    /** The member master data (membership state, prices, benefits). */
    fun r(request: SugarRequest?) = api().vellvetteMaster(request.own()).live()

    /** The membership (CV) master data, as the account page asks for it. */
    fun getMembership(request: SugarRequest?) = r(request)

    /**
     * Same request as r. getMembership, fetchHome, fetchVellvette, fetchVellvetteHome and
     * fetchVellvetteMaster are this one call too, so changing r changes all of them.
     */
    fun getVellvetteHome(request: SugarRequest?) = r(request)

    fun fetchHome(request: SugarRequest?) = r(request)

    /** The membership's page for the screen named by page (sections, terms, shop button). */
    fun getClubVellvetteData(page: String?) = api().vellvettePage(page, SugarRequest().own()).live()

    /** The member master data itself, once it arrives. */
    fun getMemberData(): LiveData<VellvetteMasterResBody?> = r(SugarRequest()).pick { it.resbody }

    /** The sections of a member page ("cv"). */
    

    /** Drafts the membership purchase. */
    fun l(order: DraftOrder?) = api().draftOrder(order).live()

    /** The customer's wishlist. */
    fun t(request: SugarRequest?) = api().wishlist(request.own()).live()

    /**
     * Builds a fresh SugarRequest itself, unlike t, which takes one from the caller, and uses the
     * wishlistIds endpoint instead of wishlist.
     */
    fun fetchCustomerWishlist() = api().wishlistIds(SugarRequest().own()).live()

    /**
     * addToWishList, with a capital L, forwards here.
     */
    fun addToWishlist(wishList: WishList?) = api().addToWishlist(wishList.own()).live()

    fun addToWishList(wishList: WishList?) = addToWishlist(wishList)

    fun removeFromWishlist(wishList: WishList?) = api().removeFromWishlist(wishList.own()).live()

    /**
     * The map's entries go through query() into the product request; fetchProduct is the same
     * call.
     */
    fun A(map: Map<*, *>?) = api().product(map.query()).live()

    /**
     * Asks the cartCount endpoint, while getCartQuantity asks cartDetail and keeps only resbody,
     * so the two return different data for the same CartQuantity.
     */
    fun n(quantity: CartQuantity?) = api().cartCount(quantity.own()).live()

    /** The bag with its totals. */
    fun getCartQuantity(quantity: CartQuantity?) = api().cartDetail(quantity.own()).live().pick { it.resbody }

    /**
     * Kotlin chooses among the addToCart overloads by the argument's static type:
     * ProductWithSwatches goes to addSwatchesToCart, ProductWithGiftCard to addGiftCardToCart and
     * SingleProduct to addToCart. A bare null argument does not compile without a cast, since all
     * three accept null.
     */
    fun addToCart(product: ProductWithSwatches?) = api().addSwatchesToCart(product.own()).live()

    fun addToCart(product: ProductWithGiftCard?) = api().addGiftCardToCart(product.own()).live()

    /**
     * Names the swatches overload explicitly, so no type is needed at the call site.
     */
    fun addProductWithSwatchesToCart(product: ProductWithSwatches?) = addToCart(product)

    /**
     * The single-product call; addToCart(SingleProduct?) forwards here, so this is the one to
     * change.
     */
    fun addSingleProductToCart(product: SingleProduct?) = api().addToCart(product.own()).live()

    fun addToCart(product: SingleProduct?) = addSingleProductToCart(product)

    fun fetchProduct(map: Map<*, *>?) = A(map)

    /** The sections the search screen shows when nothing is found. */
    fun getEmptySearch(body: com.app.sugarcosmetics.entity.search.EmptySearchBody?) = api().emptySearch(body.own()).live()

    /**
     * notifyProduct and the three-argument overload both end up in this call.
     */
    fun notifyMe(product: NotifyProduct?) = api().notifyMe(product.own()).live()
    /** Notify me from the try-on screen (the product and shade it shows). */
    fun notifyMe(product: NotifyProduct?, shown: com.app.sugarcosmetics.entity.product.Product?, variant: com.app.sugarcosmetics.entity.home.Variants?) = notifyMe(product)

    fun fetchVellvette(request: SugarRequest?) = r(request)

    /**
     * Always takes the gift-card overload of addToCart.
     */
    fun productAddToCart(product: ProductWithGiftCard?) = addToCart(product)

    fun fetchVellvetteHome(request: SugarRequest?) = r(request)

    fun notifyProduct(product: NotifyProduct?) = notifyMe(product)

    /** The membership order's thank-you data, once its payment is through. */
    fun cvStatus() = api().cvStatus(SugarRequest().own()).live()

    fun fetchVellvetteMaster(request: SugarRequest?) = r(request)

    /** Adds the chosen products of a bulk-buy collection to the bag, all or none. */
    fun loadCollection(products: ArrayList<com.app.sugarcosmetics.entity.addtocart.SingleBulkBuyProduct>?) = api().addBulkBuyToCart(
        mapOf("products" to products, "customer_id" to com.microsoft.clarity.j5.b.c(), "device_id" to com.microsoft.clarity.j5.b.d())
    ).live()
    /** The customer's delivery addresses. */
    fun getCustomerAddress(customerId: String?) =
        api().customerAddresses(SugarRequest(customerId?.toLongOrNull()).own()).live()

    /**
     * Alias of getCustomerAddress, where an id that is not a whole number, e.g. "12a", becomes
     * null in the SugarRequest instead of failing.
     */
    fun lookupAddress(customerId: String?) = getCustomerAddress(customerId)

    /** Puts the free gift picked for an offer in the bag. */
    fun getGwpOfferList(products: com.app.sugarcosmetics.entity.addtocart.GiftWithProducts?) = api().applyGwp(products.own()).live()

    /** Whether the bag can be delivered to a pincode (and paid on delivery there). */
    fun verifyPincode(pincode: Long?) = api().verifyPincode(pincode).live()

    /**
     * The request passes through own() like the others, while verifyPincode sends the bare Long.
     */
    fun getEstimatedDelivery(request: com.app.sugarcosmetics.entity.cart.EstimatedDeliveryRequest?) = api().estimatedDelivery(request.own()).live()
}
