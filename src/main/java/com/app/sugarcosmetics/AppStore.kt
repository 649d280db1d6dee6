package com.app.sugarcosmetics

import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.collection.ScrollingFilter
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProduct
import com.app.sugarcosmetics.entity.homeV2.HomePageLogos
import com.app.sugarcosmetics.entity.otp.VerifyOTPResponse
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse

/**
 * Process-wide mutable state with no synchronization. Every read and write should happen on one
 * thread, or values may be seen stale.
 */
object AppStore {

    var isRegistered: Boolean = false
    var isLoggedIn: Boolean = false
    var isWishlistLoaded: Boolean = false
    var isProfileLoaded: Boolean = false
    var isHomeLoaded: Boolean = false
    var homePageLogos: HomePageLogos? = null
    var isCartLoaded: Boolean = false
    var freeEventProduct: FreeEventProduct? = null
    var isFreeEventShown: Boolean = false
    var isFreeEventChecked: Boolean = false
    var isSplashShown: Boolean = false

    /**
     * A compile-time constant, so readers get the value inlined and it cannot be switched at
     * runtime.
     */
    const val isDebug: Boolean = false
    var isSearchActive: Boolean = false
    var isAppUpdateRequired: Boolean = false
    var selectedProduct: Product? = null
    var isTrackingEnabled: Boolean = true
    var scrollingFilter: ScrollingFilter? = null

    var isFilterApplied: Boolean = false
    var isTermsAccepted: Boolean = false
    var verifyOtpResponse: VerifyOTPResponse? = null

    var isNotificationEnabled: Boolean = true
    var authToken: String? = null
    var pageSize: Int? = null
    var guestMode: Boolean? = null
    var isCouponApplied: Boolean = false
    var cart: Cart? = null
    var isCheckoutEnabled: Boolean = false
    var ratingValue: Float? = null
    var discountValue: Float? = null
    /**
     * 60_000 ms is one minute.
     */
    var cacheDurationMs: Long = 60_000L
    var startTime: Long? = null
    var endTime: Long? = null
    var timestamp: Long? = null

    /**
     * Nullable but starts as false, so readers must treat null and false apart.
     */
    var trialActive: Boolean? = false

    /**
     * These collections are shared instances. Code holding a reference sees later in-place
     * changes, but not a whole list swapped in by a setter.
     */
    var wishlistItems: ArrayList<Any?> = ArrayList()
    var pendingCount: Int? = 0

    var recentSearches: ArrayList<Any> = ArrayList()
    var bannerList: ArrayList<Any> = ArrayList()


    var extraParams: HashMap<Any, Any?> = HashMap()
    var referralCode: String = ""
    var isHomeVisible = true
    /** Set when a screen opens the try-on from a collection. */
    var collectionView: Boolean? = null
    /**
     * 2000 ms, also inlined at use sites because it is const.
     */
    const val requestTimeoutMs: Int = 2000

    /**
     * Has its own enabled flag, separate from every flag in the outer object.
     */
    /** The wishlist ids' store under the name the product page reads it by. */
    val SugarSingleton get() = ItemStore

    object ItemStore {
        @get:JvmName("itemList") @set:JvmName("itemList")
        var items: ArrayList<CustomerWishlistIdsResponse.WishlistItem>? = ArrayList()
        @get:JvmName("enabledFlag") @set:JvmName("enabledFlag")
        var enabled: Boolean = false

        // The customer's wishlist ids under the names the screens read them by.
        val instance get() = this
        var wishlistItems: ArrayList<CustomerWishlistIdsResponse.WishlistItem>?
            get() = items
            set(value) { items = value }
        fun getItems() = items
        fun setItems(items: ArrayList<CustomerWishlistIdsResponse.WishlistItem>?) { this.items = items }
        fun getWishlistIds() = items
        fun setWishlistIds(ids: ArrayList<CustomerWishlistIdsResponse.WishlistItem>?) { items = ids }
        fun setWishlistLoaded(loaded: Boolean) { AppStore.isWishlistLoaded = loaded }
        fun isEnabled() = enabled
        fun setEnabled(enabled: Boolean) { this.enabled = enabled }
    }

    /**
     * Also has its own enabled flag, separate from the one in ItemStore.
     */
    object MasterConfig {
        @get:JvmName("masterResBodyValue") @set:JvmName("masterResBodyValue")
        var masterResBody: VellvetteMasterResBody? = null
        @get:JvmName("enabledFlag") @set:JvmName("enabledFlag")
        var enabled: Boolean = false
        var isEnabled: Boolean get() = enabled
            @JvmName("enabledSet") set(value) { enabled = value }
        val instance get() = this
        // The membership master data under the names the home screens read and write it by.
        fun getMasterResBody() = masterResBody
        fun setMasterResBody(body: VellvetteMasterResBody?) { masterResBody = body }
        fun setEnabled(enabled: Boolean) { this.enabled = enabled }
        fun getVellvetteMasterResBody() = masterResBody
        val masterResBodyLiveData: androidx.lifecycle.LiveData<VellvetteMasterResBody> get() = androidx.lifecycle.MutableLiveData(masterResBody)
    }

    /** The trial (minute loot) state; null when none is known. */
    fun isTrialActive(): Boolean? = trialActive

    /** The home feed has answered (the launcher-icon switch waits for it). */
    fun setHomeApiLoaded(loaded: Boolean) {
        isHomeLoaded = loaded
    }

    /** The permission prompt's flags in the call form the home feed's session observer uses. */
    @JvmName("searchActiveNow")
    fun isSearchActive() = isSearchActive

    @JvmName("searchActiveSet")
    fun setSearchActive(active: Boolean) {
        isSearchActive = active
    }

    @JvmName("appUpdateRequiredNow")
    fun isAppUpdateRequired() = isAppUpdateRequired

    @JvmName("appUpdateRequiredSet")
    fun setAppUpdateRequired(required: Boolean) {
        isAppUpdateRequired = required
    }

    /** Debug output the app discards. */
    fun ignore(message: String) {
    }

    /** Debug output under its tag name, discarded too. */
    fun TAG(message: String) = ignore(message)

    /** Debug output to the log (the profile screen's). */
    fun log(message: Any?) {
        android.util.Log.d("SugarApp", message.toString())
    }

    /** The draft order kept for a payment being set up (the loot clears it once its payment opens). */
    private var draftOrder: com.app.sugarcosmetics.entity.DraftOrder? = null

    fun setDraftOrder(order: com.app.sugarcosmetics.entity.DraftOrder?) {
        draftOrder = order
    }

    val isProduction = false

    /** Whether the membership (Club Vellvette) is on, by the master config the screens keep. */
    fun isCvEnabled() = MasterConfig.masterResBody?.cv?.active == true
    // The bag's flags: the address sheet to show after the address screen, a bag to reload, the
    // free-shipping animation shown once, the minute-loot timer and its status screen.
    var showAddressSheet: Boolean? = null
    var showNoAddress: Boolean? = null
    var isCartRefreshNeeded: Boolean = false
    var isFreeShippingAnimShown: Boolean = false
    var minuteLootTimer: Any? = null
    var isMinuteLootStatusOpen: Boolean = false
    /** The categories tab's loot banner state, and where its loot clock was left and with how long to go. */
    var isLootBannerLoaded: Boolean = false
    var lootClockX: Float? = null
    var lootClockY: Float? = null
    var lootMillisLeft: Long? = null
    /** Whether leaving home with Back first offers the loot sheet. */
    var lootOnBackEnabled: Boolean? = false

    /** The bag is locked while a trial order runs. */
    fun isCartLocked() = trialActive

    /** The membership's master config (MasterConfig's) as the membership thank-you screen reads it. */
    var masterResBody: VellvetteMasterResBody?
        get() = MasterConfig.masterResBody
        set(value) { MasterConfig.masterResBody = value }
    var enabled: Boolean
        get() = MasterConfig.enabled
        set(value) { MasterConfig.enabled = value }
    // A listing's filters and scrolling-filter page size as its last answer gave them, and the
    // values picked in its in-grid filter row.
    var filterList: ArrayList<com.app.sugarcosmetics.entity.collection.Filter>? = null
    var selectedSize: Int? = null
    private var selectedFilterValues: ArrayList<String>? = null
    fun getSelectedFilters() = selectedFilterValues
    /** The same master config under the name the home screen reads it by. */
    val MasterData get() = MasterConfig

    // The list screens' (wishlist, search) names for the loot state and the cached bag count.
    var cartData: com.app.sugarcosmetics.entity.BaseResponse<Int>? = null
    var isCartDataStale: Boolean = true
    val isMinuteLootActive: Boolean? get() = minuteLootTimer != null
    var lootSession: Any? get() = minuteLootTimer; set(v) { minuteLootTimer = v }
    val isOrderStatusShown: Boolean get() = isMinuteLootStatusOpen
    var lootTimerX: Float? get() = lootClockX; set(v) { lootClockX = v }
    var lootTimerY: Float? get() = lootClockY; set(v) { lootClockY = v }
    var lootTimeLeft: Long? get() = lootMillisLeft; set(v) { lootMillisLeft = v }
    @JvmName("minuteLootActive") fun isMinuteLootActive(): Boolean? = minuteLootTimer != null
    fun isMinuteLootOrderOpened(): Boolean = isMinuteLootStatusOpen
    fun setMinuteLootState(state: Any?) { minuteLootTimer = state }
    fun setMinuteLootRemaining(ms: Long?) { lootMillisLeft = ms }
    fun clockTranslationX(): Float? = lootClockX
    fun clockTranslationY(): Float? = lootClockY

    /** The member (cv) master data as last fetched, stale after cacheDurationMs from timestamp. */
    object DataCache {
        fun cachedValue(): VellvetteMasterResBody? = MasterConfig.masterResBody
        fun isStale(): Boolean = timestamp?.let { System.currentTimeMillis() - it > cacheDurationMs } ?: true
    }

    /** The customer's wishlisted product and variant ids. */
    object WishlistStore {
        fun items() = ItemStore.items
    }

    object AppStateFacade : AppStateAccessor()
    @JvmField val accessor = AppStateFacade
}
