package com.microsoft.clarity.j7

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.addtocart.ProductWithGiftCard
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.orders.CustomerOrderRatingRequest
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.network.own
import com.microsoft.clarity.network.query
import com.microsoft.clarity.w1.n

/**
 * The cart view model of the product screens: adds to the bag, reads the bag count, loads a
 * product, notify-me, recently viewed, and the review checks of the product page. Each call
 * answers through the live data it returns.
 */
class c : ViewModel() {

    /** The gift card being put together in the gift-card sheet. */
    private val giftCard = n<ProductWithGiftCard>()

    /**
     * C() returns this same instance on every call, so all readers of one view model share the
     * same gift card.
     */
    fun C(): n<ProductWithGiftCard> = giftCard

    /** Adds one product (variant and quantity) to the bag. */
    fun S(product: SingleProduct?) = api().addToCart(product.own()).live()

    /**
     * addToCart, addSingleToCart, addSingleProduct and addSingleProductToCart all call S(), so
     * each sends the same add-to-bag request, and a change to S() reaches every one of them.
     */
    fun addToCart(product: SingleProduct?) = S(product)

    fun addSingleToCart(product: SingleProduct?) = S(product)

    fun addSingleProduct(product: SingleProduct?) = S(product)

    fun addSingleProductToCart(product: SingleProduct?) = S(product)

    /** Adds a product with a chosen shade to the bag. */
    fun addSwatchesToCart(product: ProductWithSwatches?) = api().addSwatchesToCart(product.own()).live()

    /** The number of items in the bag. */
    fun n(quantity: CartQuantity?) = api().cartCount(quantity.own()).live()

    /**
     * These names, and updateCart and updateCartQuantity, all fetch only the count through n(),
     * not the full bag that o() loads.
     */
    fun fetchCartCount(quantity: CartQuantity?) = n(quantity)

    fun cart_Quantity(quantity: CartQuantity?) = n(quantity)

    fun getCartCount(quantity: CartQuantity?) = n(quantity)

    /** The bag count, as the account page asks for it. */
    fun updateCart(quantity: CartQuantity?) = n(quantity)

    /** The whole bag (the home tab reads its count from the cart details). */
    fun o(quantity: CartQuantity?) = api().cartDetail(quantity.own()).live()

    fun updateCartQuantity(quantity: CartQuantity?) = n(quantity)

    /** One product, by the screen's parameters (handle or id). */
    fun A(map: Map<*, *>?) = api().product(map.query()).live()

    /**
     * Every product-fetch name, getProductScreen at the end included, leads to A(), which sends
     * the map through query().
     */
    fun getProduct(params: Map<*, *>?) = A(params)

    fun fetchProductData(params: Map<*, *>?) = A(params)

    fun fetchProductDetails(params: Map<*, *>?) = A(params)

    fun fetchProductScreen(params: Map<*, *>?) = A(params)

    fun fetchProduct(params: Map<*, *>?) = A(params)

    /** Asks to be told when a product is back in stock. */
    fun V(product: NotifyProduct?) = api().notifyMe(product.own()).live()

    /**
     * Both names send the same notify-me request as V().
     */
    fun notifyProduct(product: NotifyProduct?) = V(product)

    fun notifyMe(product: NotifyProduct?) = V(product)

    /** The products the profile (customer or device) looked at last. */
    fun getRecentlyViewedProducts(profileId: String?) = api().recentlyViewed(profileId).live()

    /** Whether the customer may review the product of the parameters (sku). */
    fun q(params: Map<*, *>?) = api().reviewEligibility(params.query()).live()

    /** Deletes the customer's review. */
    fun l(request: CustomerOrderRatingRequest?) = api().deleteReview(request.own()).live()

    /**
     * addSwatchToCart and addProductToCart are aliases of addSwatchesToCart for a product with a
     * chosen shade, not of S().
     */
    fun addSwatchToCart(product: ProductWithSwatches?) = addSwatchesToCart(product)

    fun addProductToCart(product: ProductWithSwatches?) = addSwatchesToCart(product)

    /**
     * One more alias of A(), so the product screen loads a product with the same request as
     * fetchProduct().
     */
    fun getProductScreen(params: Map<*, *>?) = A(params)
}
