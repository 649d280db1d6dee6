/*
 * Maps each screen action to a fixed event name and passes that name and the method's arguments to
 * q5's track, unchanged and in parameter order. No method checks or converts a value, nulls go on
 * as nulls, and trackRecentlyViewedCount ignores its context. @JvmStatic lets Java call every
 * method statically. The default nulls of logAddToCart apply only to Kotlin callers; without
 * @JvmOverloads, Java must pass all twenty arguments.
 */
package com.microsoft.clarity.analytics

import com.microsoft.clarity.q5.track

/** The loot screens' analytics events, handed to the analytics SDK like the other trackers' (q5). */
object AnalyticsTracker {
    /**
     * Both values may be null; the event is sent either way.
     */
    @JvmStatic
    fun track_Event_Screen_View(screenName: String?, isMember: Boolean?) = track("Screen View", screenName, isMember)

    /**
     * The raid events carry only the customer id.
     */
    @JvmStatic
    fun track_CONTINUE_1_MINUTE_RAID(customerId: String?) = track("Continue 1 Minute Raid", customerId)

    /**
     * Only the customer id is sent; nothing about the timer's length goes with it.
     */
    @JvmStatic
    fun track_Raid_Timer_Start(customerId: String?) = track("Raid Timer Start", customerId)

    /** The home feed's free-gift animation ended on a gift the customer can pick. */
    @JvmStatic
    fun trackFreeProduct(screenName: String?, type: String?, product: Any?) = track("Free Product Popup Viewed", screenName, type, product)

    // The try-on look screen's events.
    @JvmStatic
    fun trackProductSwiped(direction: String?) = track("VTO Product Swiped", direction)

    /**
     * The event's values follow the parameter order, so swapping two arguments of the same type
     * goes unnoticed.
     */
    @JvmStatic
    fun trackVtoApplied(
        CURRENT_SCREEN: String?, PREVIOUS_EVENT_SKIPPED: Boolean?, SKU_NAME: String?, SHADE_NAME: String?,
        PRODUCT_ID: String?, CTA_NAME: String?, PRODUCT_CATEGORY: String?, SOURCE_SCREEN: String?,
    ) = track("VTO Applied", CURRENT_SCREEN, PREVIOUS_EVENT_SKIPPED, SKU_NAME, SHADE_NAME, PRODUCT_ID, CTA_NAME, PRODUCT_CATEGORY, SOURCE_SCREEN)

    /**
     * This and the following button events carry only the screen name.
     */
    @JvmStatic
    fun trackBuyTheLookClicked(screenName: String?) = track("Buy The Look Clicked", screenName)

    @JvmStatic
    fun trackGoToBagClicked(screenName: String?) = track("Go To Bag Clicked", screenName)

    @JvmStatic
    fun trackCompareClicked(screenName: String?) = track("VTO Compare Clicked", screenName)

    @JvmStatic
    fun trackResetClicked(screenName: String?) = track("VTO Reset Clicked", screenName)

    @JvmStatic
    fun trackResetCancelled(screenName: String?) = track("VTO Reset Cancelled", screenName)

    @JvmStatic
    fun trackResetConfirmed(screenName: String?) = track("VTO Reset Confirmed", screenName)

    /**
     * Sends the screen and category as given; a null category still sends the event.
     */
    @JvmStatic
    fun trackCategoryClicked(screenName: String?, category: String?) = track("VTO Category Clicked", screenName, category)

    /**
     * BAG_COUNT is sent as given, without being checked against IS_BAG_NOT_EMPTY.
     */
    @JvmStatic
    fun trackBagIconClicked(screenName: String?, IS_BAG_NOT_EMPTY: Boolean?, IS_LOGGED_IN: Boolean?, BAG_COUNT: Int?) =
        track("Bag Icon Clicked", screenName, IS_BAG_NOT_EMPTY, IS_LOGGED_IN, BAG_COUNT)

    /**
     * The whole products list goes as one value, not as one event per product.
     */
    @JvmStatic
    fun trackBuyTheLookAddToBag(screenName: String?, memberState: Any?, products: List<Any?>?) =
        track("Buy The Look Add To Bag", screenName, memberState, products)

    /**
     * PRICE and SALE_PRICE are strings here, unlike the Double prices of the add-to-cart events.
     */
    @JvmStatic
    fun trackProductAdded(
        name: String?, SKU_NAME: String?, SHADE_NAME: String?, PRODUCT_ID: String?, CATEGORY_NAME: String?, PRICE: String?,
        PRODUCT_CATEGORY: String?, SALE_PRICE: String?, IMAGE_URL: Any?, ITEM_ADAPTER_POS: Int?, TAGS: Any?,
    ) = track("Product Added", name, SKU_NAME, SHADE_NAME, PRODUCT_ID, CATEGORY_NAME, PRICE, PRODUCT_CATEGORY, SALE_PRICE, IMAGE_URL, ITEM_ADAPTER_POS, TAGS)

    /**
     * Both overloads take 21 arguments, and the compiler picks between them by type: a Long
     * productId, ArrayList images or non-null Boolean isPreOrder selects the next one. Both send
     * "Add To Cart", but with different values in each slot.
     */
    @JvmStatic
    fun trackAddToCart(
        screenName: String?, skuName: String?, shadeName: String?, productId: Any?, categoryName: String?, price: Any?,
        productCategory: String?, compareAtPrice: Double?, itemPosition: Any?, collectionName: Any?, searchTerm: Any?,
        tags: Any?, isWishlisted: Boolean?, offer: String?, variantId: Any?, isVto: Boolean?,
        CV_PRICE: Any?, CV_DISCOUNT: Int?, MEMBER_STATE: Any?, OFFER_NAME: String?, CV_FINAL_PRICE: Any?,
    ) = track(
        "Add To Cart", screenName, skuName, shadeName, productId, categoryName, price, productCategory, compareAtPrice, itemPosition,
        collectionName, searchTerm, tags, isWishlisted, offer, variantId, isVto, CV_PRICE, CV_DISCOUNT, MEMBER_STATE, OFFER_NAME, CV_FINAL_PRICE,
    )

    /** A kit put in the bag from the product page (pre-order or not, with or without its bundle). */
    @JvmStatic
    fun trackAddToCart(
        screenName: String?, title: String?, variantTitle: String?, productId: Long?, productType: String?, price: Double?,
        sugarType: String?, compareAtPrice: Double?, images: ArrayList<String>?, rating: Double?, reviewCount: Int?,
        tags: String?, isPreOrder: Boolean, dispatchDate: String?, variant_id: Long?, is_bundle_included: String?,
        cart_quantity: Int?, stock_left: Double?, memberState: String?, cvStatus: String?, sourceCategory: String?,
    ) = track(
        "Add To Cart", screenName, title, variantTitle, productId, productType, price, sugarType, compareAtPrice, images, rating,
        reviewCount, tags, isPreOrder, dispatchDate, variant_id, is_bundle_included, cart_quantity, stock_left, memberState,
        cvStatus, sourceCategory,
    )

    /** A product put in the bag from the shade picker's similar products. */
    @JvmStatic
    fun logAddToCart(
        source: String?, title: String?, variantTitle: String?, productId: Long?, category: String?, price: Double?,
        productType: String?, compareAtPrice: Double?, images: ArrayList<String>?, rating: Double?, reviewCount: Int?,
        tags: String?, dispatchToday: Boolean, dispatchLabel: String?, variantId: Long?, backInCvDays: Int? = null,
        backInHyDays: Int? = null, memberState: String? = null, widgetNo: Int? = null, cvDiscountedPrice: Int? = null,
    ) = track(
        "Product Added To Cart", source, title, variantTitle, productId, category, price, productType, compareAtPrice, images,
        rating, reviewCount, tags, dispatchToday, dispatchLabel, variantId, backInCvDays, backInHyDays, memberState, widgetNo,
        cvDiscountedPrice,
    )

    /** The product page's recently viewed card was filled with that many products. */
    @JvmStatic
    fun trackRecentlyViewedCount(context: android.content.Context?, count: Int) = track("Recently Viewed Products", count)
}
