/*
 * Gives Java and Kotlin callers one object for the app's shared state while holding almost none
 * itself. Nearly every method forwards to AppStateFacade.INSTANCE or straight to AppStore, so a
 * value written under one name is read back under every alias that reaches the same store. For
 * example, setLootTimeLeft, saveLootTimeLeft and setMillisUntilFinishedCategoriesFragmentV2 all
 * write AppStore's loot millis. Only fromCartScreen, lootOrderInProgress and imageReviews live on
 * the instance, beside the LoginCallback and Session holders. getCart, getCacheDurationMs and
 * getPendingCount read AppStore while their setters go through the facade; bannerList and
 * extraParams do the reverse.
 */
package com.app.sugarcosmetics;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.app.sugarcosmetics.entity.addtocart.Cart;
import com.app.sugarcosmetics.entity.collection.ScrollingFilter;
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProduct;
import com.app.sugarcosmetics.entity.homeV2.HomePageLogos;
import com.app.sugarcosmetics.entity.otp.VerifyOTPResponse;
import com.app.sugarcosmetics.entity.product.Product;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The type behind AppStore.accessor: the fields of AppStore and the calls of AppStateFacade under
 * one Java type, so callers may use either getX()/setX() or property syntax.
 */
public class AppStateAccessor {
    public boolean isRegistered() { return AppStateFacade.INSTANCE.isRegistered(); }
    public void setRegistered(boolean v) { AppStateFacade.INSTANCE.setRegistered(v); }
    public boolean isLoggedIn() { return AppStateFacade.INSTANCE.isLoggedIn(); }
    public void setLoggedIn(boolean v) { AppStateFacade.INSTANCE.setLoggedIn(v); }
    public boolean isWishlistLoaded() { return AppStateFacade.INSTANCE.isWishlistLoaded(); }
    public void setWishlistLoaded(boolean v) { AppStateFacade.INSTANCE.setWishlistLoaded(v); }
    public boolean isProfileLoaded() { return AppStateFacade.INSTANCE.isProfileLoaded(); }
    public void setProfileLoaded(boolean v) { AppStateFacade.INSTANCE.setProfileLoaded(v); }
    public boolean isHomeLoaded() { return AppStateFacade.INSTANCE.isHomeLoaded(); }
    public void setHomeLoaded(boolean v) { AppStateFacade.INSTANCE.setHomeLoaded(v); }
    public HomePageLogos getHomePageLogos() { return AppStateFacade.INSTANCE.getHomePageLogos(); }
    public void setHomePageLogos(HomePageLogos v) { AppStateFacade.INSTANCE.setHomePageLogos(v); }
    public boolean isCartLoaded() { return AppStateFacade.INSTANCE.isCartLoaded(); }
    public void setCartLoaded(boolean v) { AppStateFacade.INSTANCE.setCartLoaded(v); }
    public FreeEventProduct getFreeEventProduct() { return AppStateFacade.INSTANCE.getFreeEventProduct(); }
    public void setFreeEventProduct(FreeEventProduct v) { AppStateFacade.INSTANCE.setFreeEventProduct(v); }
    public boolean isFreeEventShown() { return AppStateFacade.INSTANCE.isFreeEventShown(); }
    public void setFreeEventShown(boolean v) { AppStateFacade.INSTANCE.setFreeEventShown(v); }
    public boolean isFreeEventChecked() { return AppStateFacade.INSTANCE.isFreeEventChecked(); }
    public void setFreeEventChecked(boolean v) { AppStateFacade.INSTANCE.setFreeEventChecked(v); }
    public boolean isSplashShown() { return AppStateFacade.INSTANCE.isSplashShown(); }
    public void setSplashShown(boolean v) { AppStateFacade.INSTANCE.setSplashShown(v); }
    /**
     * Read-only on this type: it reads AppStore's static isDebug field, and no setter is offered
     * here.
     */
    public boolean isDebug() { return AppStore.isDebug; }
    public boolean isSearchActive() { return AppStateFacade.INSTANCE.isSearchActive(); }
    public void setSearchActive(boolean v) { AppStateFacade.INSTANCE.setSearchActive(v); }
    public boolean isAppUpdateRequired() { return AppStateFacade.INSTANCE.isAppUpdateRequired(); }
    public void setAppUpdateRequired(boolean v) { AppStateFacade.INSTANCE.setAppUpdateRequired(v); }
    public Product getSelectedProduct() { return AppStateFacade.INSTANCE.getSelectedProduct(); }
    public void setSelectedProduct(Product v) { AppStateFacade.INSTANCE.setSelectedProduct(v); }
    public boolean isTrackingEnabled() { return AppStateFacade.INSTANCE.isTrackingEnabled(); }
    public void setTrackingEnabled(boolean v) { AppStateFacade.INSTANCE.setTrackingEnabled(v); }
    public ScrollingFilter getScrollingFilter() { return AppStateFacade.INSTANCE.getScrollingFilter(); }
    public void setScrollingFilter(ScrollingFilter v) { AppStateFacade.INSTANCE.setScrollingFilter(v); }
    public boolean isFilterApplied() { return AppStateFacade.INSTANCE.isFilterApplied(); }
    public void setFilterApplied(boolean v) { AppStateFacade.INSTANCE.setFilterApplied(v); }
    public boolean isTermsAccepted() { return AppStateFacade.INSTANCE.isTermsAccepted(); }
    public void setTermsAccepted(boolean v) { AppStateFacade.INSTANCE.setTermsAccepted(v); }
    public VerifyOTPResponse getVerifyOtpResponse() { return AppStateFacade.INSTANCE.getVerifyOtpResponse(); }
    public void setVerifyOtpResponse(VerifyOTPResponse v) { AppStateFacade.INSTANCE.setVerifyOtpResponse(v); }
    public boolean isNotificationEnabled() { return AppStateFacade.INSTANCE.isNotificationEnabled(); }
    public void setNotificationEnabled(boolean v) { AppStateFacade.INSTANCE.setNotificationEnabled(v); }
    public String getAuthToken() { return AppStateFacade.INSTANCE.getAuthToken(); }
    public void setAuthToken(String v) { AppStateFacade.INSTANCE.setAuthToken(v); }
    /**
     * The type is a boxed Integer, so null is allowed. A Java caller that assigns it to an int
     * unboxes it and throws NullPointerException on null; the same holds for the other boxed
     * getters below.
     */
    public Integer getPageSize() { return AppStateFacade.INSTANCE.getPageSize(); }
    public void setPageSize(Integer v) { AppStateFacade.INSTANCE.setPageSize(v); }
    public Boolean getGuestMode() { return AppStateFacade.INSTANCE.getGuestMode(); }
    public void setGuestMode(Boolean v) { AppStateFacade.INSTANCE.setGuestMode(v); }
    public boolean isCouponApplied() { return AppStateFacade.INSTANCE.isCouponApplied(); }
    /**
     * A second name for the coupon flag, so Kotlin property syntax couponApplied resolves through
     * getCouponApplied as well as through isCouponApplied.
     */
    public boolean getCouponApplied() { return isCouponApplied(); }
    public void setCouponApplied(boolean v) { AppStateFacade.INSTANCE.setCouponApplied(v); }
    /**
     * Reads AppStore directly, whereas setCart writes through AppStateFacade; cacheDurationMs and
     * pendingCount are split the same way.
     */
    public Cart getCart() { return AppStore.INSTANCE.getCart(); }
    public void setCart(Cart v) { AppStateFacade.INSTANCE.setCart(v); }
    public boolean isCheckoutEnabled() { return AppStateFacade.INSTANCE.isCheckoutEnabled(); }
    public void setCheckoutEnabled(boolean v) { AppStateFacade.INSTANCE.setCheckoutEnabled(v); }
    public Float getRatingValue() { return AppStateFacade.INSTANCE.getRatingValue(); }
    public void setRatingValue(Float v) { AppStateFacade.INSTANCE.setRatingValue(v); }
    public Float getDiscountValue() { return AppStateFacade.INSTANCE.getDiscountValue(); }
    public void setDiscountValue(Float v) { AppStateFacade.INSTANCE.setDiscountValue(v); }
    public long getCacheDurationMs() { return AppStore.INSTANCE.getCacheDurationMs(); }
    public void setCacheDurationMs(long v) { AppStateFacade.INSTANCE.setCacheDurationMs(v); }
    public Long getStartTime() { return AppStateFacade.INSTANCE.getStartTime(); }
    public void setStartTime(Long v) { AppStateFacade.INSTANCE.setStartTime(v); }
    public Long getEndTime() { return AppStateFacade.INSTANCE.getEndTime(); }
    public void setEndTime(Long v) { AppStateFacade.INSTANCE.setEndTime(v); }
    public Long getTimestamp() { return AppStateFacade.INSTANCE.getTimestamp(); }
    public void setTimestamp(Long v) { AppStateFacade.INSTANCE.setTimestamp(v); }
    public Boolean getTrialActive() { return AppStateFacade.INSTANCE.getTrialActive(); }
    public void setTrialActive(Boolean v) { AppStateFacade.INSTANCE.setTrialActive(v); }
    public ArrayList<Object> getWishlistItems() { return AppStateFacade.INSTANCE.getWishlistItems(); }
    public void setWishlistItems(ArrayList<Object> v) { AppStateFacade.INSTANCE.setWishlistItems(v); }
    public Integer getPendingCount() { return AppStore.INSTANCE.getPendingCount(); }
    public void setPendingCount(Integer v) { AppStateFacade.INSTANCE.setPendingCount(v); }
    public ArrayList<Object> getRecentSearches() { return AppStateFacade.INSTANCE.getRecentSearches(); }
    public void setRecentSearches(ArrayList<Object> v) { AppStateFacade.INSTANCE.setRecentSearches(v); }
    public ArrayList<Object> getBannerList() { return AppStateFacade.INSTANCE.getBannerList(); }
    /**
     * Written straight to AppStore, while getBannerList reads through AppStateFacade; extraParams
     * below is split the same way.
     */
    public void setBannerList(ArrayList<Object> v) { AppStore.INSTANCE.setBannerList(v); }
    public HashMap<Object, Object> getExtraParams() { return AppStateFacade.INSTANCE.getExtraParams(); }
    public void setExtraParams(HashMap<Object, Object> v) { AppStore.INSTANCE.setExtraParams(v); }
    public String getReferralCode() { return AppStateFacade.INSTANCE.getReferralCode(); }
    public void setReferralCode(String v) { AppStateFacade.INSTANCE.setReferralCode(v); }
    public boolean isHomeVisible() { return AppStateFacade.INSTANCE.isHomeVisible(); }
    public void setHomeVisible(boolean v) { AppStateFacade.INSTANCE.setHomeVisible(v); }
    /**
     * Read-only: a static AppStore field, with no setter here.
     */
    public int getRequestTimeoutMs() { return AppStore.requestTimeoutMs; }
    public boolean isProduction() { return AppStateFacade.INSTANCE.isProduction(); }
    /**
     * The activity is handed to AppStateFacade, which does the whole check.
     */
    public boolean isNetworkAvailable(AppCompatActivity activity) { return AppStateFacade.INSTANCE.isNetworkAvailable(activity); }
    /**
     * ignore hands the message to AppStateFacade, while log writes it to Logcat at debug level
     * under the tag SugarApp.
     */
    public void ignore(Object message) { AppStateFacade.INSTANCE.ignore(message); }
    /**
     * String.valueOf turns a null message into the text null instead of throwing.
     */
    public void log(Object message) { Log.d("SugarApp", String.valueOf(message)); }
    public void logMessage(Object message) { log(message); }
    // The bag's names for the same state
    public Boolean isFreeOrderFlow() { return AppStore.INSTANCE.getTrialActive(); }
    public VerifyOTPResponse getOtpResponse() { return getVerifyOtpResponse(); }
    public void setOtpResponse(VerifyOTPResponse v) { setVerifyOtpResponse(v); }
    public void setCurrentProduct(Product v) { setSelectedProduct(v); }
    public Boolean getShowAddressSheet() { return AppStore.INSTANCE.getShowAddressSheet(); }
    public void setShowAddressSheet(Boolean v) { AppStore.INSTANCE.setShowAddressSheet(v); }
    /**
     * Write-only here: no getter on this type reads the no-address flag back.
     */
    public void setShowNoAddress(Boolean v) { AppStore.INSTANCE.setShowNoAddress(v); }
    public void setCartRefreshNeeded(boolean v) { AppStore.INSTANCE.setCartRefreshNeeded(v); }
    public boolean isFreeShippingAnimShown() { return AppStore.INSTANCE.isFreeShippingAnimShown(); }
    public void setFreeShippingAnimShown(boolean v) { AppStore.INSTANCE.setFreeShippingAnimShown(v); }
    public void setMinuteLootTimer(Object v) { AppStore.INSTANCE.setMinuteLootTimer(v); }
    public boolean isMinuteLootStatusOpen() { return AppStore.INSTANCE.isMinuteLootStatusOpen(); }
    // Login: the verified login, whether it came from the bag, and the login listener.
    private boolean fromCartScreen;
    /**
     * Same as setVerifyOtpResponse; getVerifyOtpResponse and getOtpResponse read back what it
     * stores.
     */
    public void saveVerifyOtpResponse(VerifyOTPResponse v) { setVerifyOtpResponse(v); }
    public boolean isFromCartScreen() { return fromCartScreen; }
    public void setFromCartScreen(boolean v) { fromCartScreen = v; }
    // Minute loot: set while the loot order is being confirmed.
    private boolean lootOrderInProgress;
    public void setLootOrderInProgress(boolean v) { lootOrderInProgress = v; }
    /** Told once a login has gone through (a screen waiting for it may set the callback). */
    public final LoginCallbackHolder LoginCallback = new LoginCallbackHolder();
    public static class LoginCallbackHolder {
        public interface Callback { void onResult(Object result); }
        /**
         * The default does nothing, so onResult may be called before any screen assigns a
         * callback. The field is public and reassignable, so the last assignment wins and an
         * earlier waiter is no longer told.
         */
        public Callback callback = result -> { };
    }
    public void setFilterList(java.util.ArrayList<com.app.sugarcosmetics.entity.collection.Filter> v) { AppStore.INSTANCE.setFilterList(v); }
    public void setSelectedSize(Integer v) { AppStore.INSTANCE.setSelectedSize(v); }
    // The offers tab's names for the loot state, the loot clock's place and the membership data
    /** Whether the bag's trial lock is on (the search screen hides its wishlist row then). */
    public boolean isTrialActive() { return Boolean.TRUE.equals(AppStore.INSTANCE.getTrialActive()); }
    /**
     * Reads the same minute-loot status flag as isMinuteLootStatusOpen.
     */
    public boolean isOrderStatusShown() { return AppStore.INSTANCE.isMinuteLootStatusOpen(); }
    /**
     * Reads through getTrialActive and so follows the facade's value, while isFreeOrderFlow and
     * isTrialActive read AppStore's.
     */
    public Boolean isLootRunning() { return getTrialActive(); }
    public void setLootStatus(Boolean v) { setTrialActive(v); }
    /**
     * The loot clock X, which getLootTimerX and getEroInitialXCategoriesFragmentV2 also read and
     * setEroInitialXCategoriesFragmentV2 writes; timerPositionY pairs with the Y versions.
     */
    public Float timerPositionX() { return AppStore.INSTANCE.getLootClockX(); }
    public Float timerPositionY() { return AppStore.INSTANCE.getLootClockY(); }
    /**
     * Takes a primitive long, so this name cannot store null, unlike
     * setMillisUntilFinishedCategoriesFragmentV2, which takes a Long.
     */
    public void setLootTimeLeft(long v) { AppStore.INSTANCE.setLootMillisLeft(v); }
    public com.app.sugarcosmetics.entity.VellvetteMasterResBody cvMasterData() { return AppStore.INSTANCE.getMasterResBody(); }
    public HomePageLogos homePageLogos() { return getHomePageLogos(); }
    // The home screen's names for the same state
    public boolean isForceUpdatePending() { return isAppUpdateRequired(); }
    public void setForceUpdatePending(boolean v) { setAppUpdateRequired(v); }
    /**
     * Writes the freeEventShown flag, so isFreeEventShown reads back what this sets.
     */
    public void setFreeProductAnimationShown(boolean v) { setFreeEventShown(v); }
    // The categories tab's names for the loot state
    public void setLootBannerLoaded(boolean v) { AppStore.INSTANCE.setLootBannerLoaded(v); }
    public Float getEroInitialXCategoriesFragmentV2() { return AppStore.INSTANCE.getLootClockX(); }
    public void setEroInitialXCategoriesFragmentV2(Float v) { AppStore.INSTANCE.setLootClockX(v); }
    public Float getEroInitialYCategoriesFragmentV2() { return AppStore.INSTANCE.getLootClockY(); }
    public void setEroInitialYCategoriesFragmentV2(Float v) { AppStore.INSTANCE.setLootClockY(v); }
    public Long getMillisUntilFinishedCategoriesFragmentV2() { return AppStore.INSTANCE.getLootMillisLeft(); }
    public void setMillisUntilFinishedCategoriesFragmentV2(Long v) { AppStore.INSTANCE.setLootMillisLeft(v); }
    public Object getLootTimer() { return AppStore.INSTANCE.getMinuteLootTimer(); }
    public void setLootTimer(Object v) { AppStore.INSTANCE.setMinuteLootTimer(v); }
    /**
     * True whenever any timer object is stored, whether or not it is still counting; it never
     * returns null, even though the type is Boolean.
     */
    public Boolean isLootTimerActive() { return AppStore.INSTANCE.getMinuteLootTimer() != null; }
    public Boolean isLootOnBackEnabled() { return AppStore.INSTANCE.getLootOnBackEnabled(); }
    // The shade picker's names for the loot state, the loot clock's place and the bag refresh
    public boolean isLootOrderPlaced() { return lootOrderInProgress; }
    public Float getLootTimerX() { return AppStore.INSTANCE.getLootClockX(); }
    public Float getLootTimerY() { return AppStore.INSTANCE.getLootClockY(); }
    public void saveLootTimeLeft(long v) { AppStore.INSTANCE.setLootMillisLeft(v); }
    /**
     * Stores the opposite value: setCartRefreshed(true) sets cartRefreshNeeded to false, and false
     * sets it to true.
     */
    public void setCartRefreshed(boolean v) { setCartRefreshNeeded(!v); }
    // The account screens' names: the session a logout ends, and the flags it sets
    public final SessionState Session = new SessionState();
    public static class SessionState {
        public String getToken() { return AppStore.INSTANCE.getAuthToken(); }
        public void setToken(String v) { AppStore.INSTANCE.setAuthToken(v); }
        public boolean getLoggedOut() { return !AppStore.INSTANCE.isLoggedIn(); }
        /**
         * setLoggedOut(true) stores loggedIn as false, and getLoggedOut then reads back true.
         */
        public void setLoggedOut(boolean v) { AppStore.INSTANCE.setLoggedIn(!v); }
    }
    public boolean getHomeLoaded() { return isHomeLoaded(); }
    /**
     * getHomeLoaded and getLoadHome both read the home-loaded flag, and setLoadHome writes it.
     */
    public boolean getLoadHome() { return isHomeLoaded(); }
    public void setLoadHome(boolean v) { setHomeLoaded(v); }
    public boolean getHomeVisible() { return isHomeVisible(); }
    public boolean getCartLoaded() { return isCartLoaded(); }
    /**
     * Returns this same object, so getInstance().x and x reach the same state.
     */
    public AppStateAccessor getInstance() { return this; }
    // The review photos of the product page shown last
    private java.util.List<?> imageReviews = new ArrayList<>();
    /**
     * A null argument is replaced by a new empty list. Any other list is kept as given, not
     * copied, so later changes the caller makes to it show through getImageReviews.
     */
    public void handleImageReviews(java.util.List<?> images) { imageReviews = images == null ? new ArrayList<>() : images; }
    public java.util.List<?> getImageReviews() { return imageReviews; }
}
