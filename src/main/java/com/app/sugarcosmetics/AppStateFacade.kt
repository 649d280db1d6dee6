/*
 * Forwards reads and writes of the app-wide state kept in the AppStore singleton. Each setter
 * assigns one AppStore property and each getter or is-method returns one, with no validation,
 * copying or locking. Because the values live only in AppStore, a flag set here is the one
 * AppStore's own helpers and nested stores see, and the reverse also holds. Unset values read as
 * AppStore's initial values.
 */
package com.app.sugarcosmetics

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.collection.ScrollingFilter
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProduct
import com.app.sugarcosmetics.entity.homeV2.HomePageLogos
import com.app.sugarcosmetics.entity.otp.VerifyOTPResponse
import com.app.sugarcosmetics.entity.product.Product

/**
 * This is not the AppStateFacade nested inside AppStore, which extends AppStateAccessor, so code
 * that imports the name must pick the intended one.
 */
object AppStateFacade {

    fun setRegistered(v: Boolean) { AppStore.isRegistered = v }
    fun setLoggedIn(v: Boolean) { AppStore.isLoggedIn = v }
    /**
     * Writes the same flag as AppStore.ItemStore.setWishlistLoaded, so either path marks the
     * wishlist as loaded.
     */
    fun setWishlistLoaded(v: Boolean) { AppStore.isWishlistLoaded = v }
    fun setProfileLoaded(v: Boolean) { AppStore.isProfileLoaded = v }
    /**
     * Shares its flag with AppStore.setHomeApiLoaded.
     */
    fun setHomeLoaded(v: Boolean) { AppStore.isHomeLoaded = v }
    fun setHomePageLogos(v: HomePageLogos?) { AppStore.homePageLogos = v }
    fun setCartLoaded(v: Boolean) { AppStore.isCartLoaded = v }
    fun setFreeEventProduct(v: FreeEventProduct?) { AppStore.freeEventProduct = v }
    fun setFreeEventShown(v: Boolean) { AppStore.isFreeEventShown = v }
    fun setFreeEventChecked(v: Boolean) { AppStore.isFreeEventChecked = v }
    fun setSplashShown(v: Boolean) { AppStore.isSplashShown = v }
    /**
     * The same flags are also reachable through AppStore's searchActiveSet and
     * appUpdateRequiredSet methods.
     */
    fun setSearchActive(v: Boolean) { AppStore.isSearchActive = v }
    fun setAppUpdateRequired(v: Boolean) { AppStore.isAppUpdateRequired = v }
    fun setSelectedProduct(v: Product?) { AppStore.selectedProduct = v }
    fun setTrackingEnabled(v: Boolean) { AppStore.isTrackingEnabled = v }
    fun setScrollingFilter(v: ScrollingFilter?) { AppStore.scrollingFilter = v }
    fun setFilterApplied(v: Boolean) { AppStore.isFilterApplied = v }
    fun setTermsAccepted(v: Boolean) { AppStore.isTermsAccepted = v }
    fun setNotificationEnabled(v: Boolean) { AppStore.isNotificationEnabled = v }
    fun setAuthToken(v: String?) { AppStore.authToken = v }
    fun setPageSize(v: Int?) { AppStore.pageSize = v }
    fun setGuestMode(v: Boolean?) { AppStore.guestMode = v }
    fun setCouponApplied(v: Boolean) { AppStore.isCouponApplied = v }
    fun setCart(v: Cart?) { AppStore.cart = v }
    fun setCheckoutEnabled(v: Boolean) { AppStore.isCheckoutEnabled = v }
    fun setRatingValue(v: Float?) { AppStore.ratingValue = v }
    fun setDiscountValue(v: Float?) { AppStore.discountValue = v }
    /**
     * AppStore.DataCache treats its data as stale when now minus timestamp exceeds this value.
     * With a timestamp of 10_000 and the default of 60_000, the data is fresh at 70_000 and stale
     * at 70_001.
     */
    fun setCacheDurationMs(v: Long) { AppStore.cacheDurationMs = v }
    fun setStartTime(v: Long?) { AppStore.startTime = v }
    fun setEndTime(v: Long?) { AppStore.endTime = v }
    /**
     * A null timestamp makes AppStore.DataCache.isStale return true.
     */
    fun setTimestamp(v: Long?) { AppStore.timestamp = v }
    /**
     * AppStore.isCartLocked and isTrialActive return this same value, so setting it also changes
     * whether those methods report the bag as locked.
     */
    fun setTrialActive(v: Boolean?) { AppStore.trialActive = v }
    /**
     * Replaces the list reference only. The wishlist ids in AppStore.ItemStore are a separate list
     * and stay unchanged.
     */
    fun setWishlistItems(v: ArrayList<Any?>) { AppStore.wishlistItems = v }
    fun setPendingCount(v: Int?) { AppStore.pendingCount = v }
    fun setRecentSearches(v: ArrayList<Any>) { AppStore.recentSearches = v }
    fun setReferralCode(v: String) { AppStore.referralCode = v }
    fun setHomeVisible(v: Boolean) { AppStore.isHomeVisible = v }


    fun getAuthToken(): String? = AppStore.authToken
    fun getPageSize(): Int? = AppStore.pageSize
    fun getGuestMode(): Boolean? = AppStore.guestMode
    fun getScrollingFilter(): ScrollingFilter? = AppStore.scrollingFilter
    fun getSelectedProduct(): Product? = AppStore.selectedProduct
    fun getHomePageLogos(): HomePageLogos? = AppStore.homePageLogos
    fun getFreeEventProduct(): FreeEventProduct? = AppStore.freeEventProduct
    /**
     * Returns the very list AppStore holds, and there is no setter, so callers change it in place
     * and every other reader sees the change. The wishlist, recent-search and extra-params getters
     * below work the same way.
     */
    fun getBannerList(): ArrayList<Any> = AppStore.bannerList
    fun getRatingValue(): Float? = AppStore.ratingValue
    fun getDiscountValue(): Float? = AppStore.discountValue
    fun getStartTime(): Long? = AppStore.startTime
    fun getEndTime(): Long? = AppStore.endTime
    fun getTimestamp(): Long? = AppStore.timestamp
    fun getTrialActive(): Boolean? = AppStore.trialActive
    fun getWishlistItems(): ArrayList<Any?> = AppStore.wishlistItems
    fun getRecentSearches(): ArrayList<Any> = AppStore.recentSearches
    fun getExtraParams(): HashMap<Any, Any?> = AppStore.extraParams
    fun getReferralCode(): String = AppStore.referralCode
    fun getVerifyOtpResponse(): VerifyOTPResponse? = AppStore.verifyOtpResponse
    fun setVerifyOtpResponse(v: VerifyOTPResponse?) { AppStore.verifyOtpResponse = v }


    fun isRegistered(): Boolean = AppStore.isRegistered
    fun isLoggedIn(): Boolean = AppStore.isLoggedIn
    fun isWishlistLoaded(): Boolean = AppStore.isWishlistLoaded
    fun isProfileLoaded(): Boolean = AppStore.isProfileLoaded
    fun isHomeLoaded(): Boolean = AppStore.isHomeLoaded
    fun isCartLoaded(): Boolean = AppStore.isCartLoaded
    fun isFreeEventShown(): Boolean = AppStore.isFreeEventShown
    fun isFreeEventChecked(): Boolean = AppStore.isFreeEventChecked
    fun isSplashShown(): Boolean = AppStore.isSplashShown
    /**
     * Both this and isProduction read values fixed at false in AppStore, so neither has a setter.
     */
    fun isDebug(): Boolean = AppStore.isDebug
    fun isSearchActive(): Boolean = AppStore.isSearchActive
    fun isAppUpdateRequired(): Boolean = AppStore.isAppUpdateRequired
    fun isTrackingEnabled(): Boolean = AppStore.isTrackingEnabled
    fun isFilterApplied(): Boolean = AppStore.isFilterApplied
    fun isTermsAccepted(): Boolean = AppStore.isTermsAccepted
    fun isNotificationEnabled(): Boolean = AppStore.isNotificationEnabled
    fun isCouponApplied(): Boolean = AppStore.isCouponApplied
    fun isCheckoutEnabled(): Boolean = AppStore.isCheckoutEnabled
    fun isHomeVisible(): Boolean = AppStore.isHomeVisible
    fun isProduction(): Boolean =AppStore.isProduction

    /**
     * A compile-time constant of 2000 in AppStore.
     */
    fun getRequestTimeoutMs(): Int = AppStore.requestTimeoutMs

    /**
     * Cellular or Wi-Fi networks count only when they report both internet access and validation,
     * while any Ethernet transport counts without those checks.
     */
    fun isNetworkAvailable(activity: AppCompatActivity?): Boolean {
        val connectivityManager = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        // Null capabilities, as when no network is active, give false. For example, Wi-Fi with
        // internet access that is not yet validated gives false, and Ethernet alone gives true.
        return capabilities != null &&
                ((capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) ||
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))

    }

    /**
     * Accepts any value and does nothing with it.
     */
    fun ignore(ignore: Any?) {
    }
}
