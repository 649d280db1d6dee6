/*
 * Persists the signed-in user's session data in SharedPreferences as strings, booleans, longs and
 * Gson-serialized JSON: tokens, the user record, addresses, order details, identifiers and
 * assorted UI flags. Most entries live in one private file named after this object, while separate
 * files hold the login-prompt skip counter and the per-version skip flag. Every getter opens the
 * file again and parses on demand, so nothing is cached in memory here. Login state is derived
 * rather than stored: isUserLoggedIn inspects the saved user record, and putRestoreId writes only
 * once that check passes.
 */
package com.app.sugarcosmetics.local_storage

import android.annotation.SuppressLint
import android.content.Context
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.placedorder.PlacedOrderDetail
import com.google.gson.Gson
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.j7.a

/**
 * Holds no state apart from the file name; each method takes a Context only to reach
 * SharedPreferences, and MODE_PRIVATE limits the files to this app.
 */
object SugarPreferencesUser {
    // Preference file name, taken from this object's class name
    private val PreferenceName = javaClass.name

    /**
     * putUserSkipButton wipes this whole file, so it must hold nothing but the single per-version
     * skip flag.
     */
    private const val PreferenceRemoteConfig = "PreferenceRemoteConfig"

    /**
     * Kept apart from PreferenceRemoteConfig so that clearing that file leaves the skip counter
     * intact.
     */
    private const val PreferenceRemoteConfigForLogin = "PreferenceRemoteConfigForLogin"

    private const val WebEngageVersion = "61"

    /**
     * Null when no token pair is stored or when its token field is null.
     */
    fun getToken(context: Context): String? {
        val token = getSecurityToken(context)
        return token?.token
    }

    fun putUserInWebEngage(context: Context) {
        context.getSharedPreferences("webEngage", Context.MODE_PRIVATE)
    }

    /**
     * Reads a per-version flag from the WebEngage file; false when it was never written.
     */
    private fun isUserNotAvailableInWebEngage(context: Context, versionNumberKey: String): Boolean {
        val pref = context.getSharedPreferences("WebEngage", Context.MODE_PRIVATE)
        return pref.getBoolean(versionNumberKey, false)
    }

    fun isUserNotAvailableInWebEngage(context: Context) : Boolean {
        if (Integer.parseInt(WebEngageVersion) == 178) return !isUserNotAvailableInWebEngage(context, WebEngageVersion)
        return false
    }

    /**
     * Same lookup as getToken, returning the refresh half of the pair.
     */
    fun getRefreshToken(context: Context): String? {
        val token = getSecurityToken(context)
        return token?.refresh_token
    }

    /**
     * Replaces the stored pair as JSON with a synchronous commit, and only after that write
     * finishes does it call b.n with the context.
     */
    @SuppressLint("CommitPrefEdits")
    fun putSecurityToken(context: Context, securityToken: SecurityToken) {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = Gson()
        prefs.edit()
            .putString(Constants.Preferences.SecurityTokenObject, gson.toJson(securityToken))
            .commit()
        b.n(context)
    }

    /**
     * Parses what putSecurityToken stored; Gson returns null for the absent entry and throws
     * JsonSyntaxException if the stored text is not valid JSON.
     */
    fun getSecurityToken(context: Context): SecurityToken? {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = Gson()
        return gson.fromJson(
            prefs.getString(Constants.Preferences.SecurityTokenObject, null),
            SecurityToken::class.java
        )
    }
    //FreshChat

    fun getFreshChat(context: Context): FreshChatObject? {
        // Null until putRestoreId has stored a pair; the JSON keeps the customer id that was
        // current at that time alongside the restore id.
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = Gson()
        return gson.fromJson(
            prefs.getString(Constants.Preferences.FreshChatToken, null),
            FreshChatObject::class.java
        )
    }

    /**
     * Null when nothing is stored or when the stored pair has no restore id.
     */
    fun getFreshChatToken(context: Context): String?{
        return getFreshChat(context)?.restoreId
    }
    /**
     * Writes only for a logged-in user; in every other case the call returns without storing
     * anything.
     */
    @SuppressLint("CommitPrefEdits")
    fun putRestoreId(context: Context, restoreId: String) {
        if (isUserLoggedIn(context)) {
            val typeBasedCustomerId = getTypeBaseCustomerId(context)
            // Both ids are checked after trimming, so a restore id of only spaces is dropped, and
            // a null type-based customer id also skips the write.
            if (typeBasedCustomerId != null && typeBasedCustomerId.trim().isNotEmpty() && restoreId.trim().isNotEmpty()) {
                val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
                val gson = Gson()
                prefs.edit()
                    .putString(
                        Constants.Preferences.FreshChatToken,
                        gson.toJson(FreshChatObject(typeBasedCustomerId, restoreId))
                    )
                    .commit()
            }
        }
    }

    fun isFreshChatTokenAvailable(context: Context): Boolean {
        val freshChatToken = getFreshChatToken(context)
        // True only for a non-null restore id that contains at least one non-whitespace character.
        return !freshChatToken.isNullOrEmpty() && !freshChatToken.isNullOrBlank()
    }

    /**
     * Removes only the stored chat pair; tokens and the user record stay.
     */
    @SuppressLint("CommitPrefEdits", "ApplySharedPref")
    fun deleteFreshChatToken(context: Context) {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        prefs.edit()
            .remove(Constants.Preferences.FreshChatToken)
            .commit()
    }

    /**
     * Also clears the value written by putGUIDForReferralMapping, since both methods use the same
     * key.
     */
    @SuppressLint("CommitPrefEdits", "ApplySharedPref")
    fun deleteGUID(context: Context) {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        prefs.edit()
            .remove(Constants.Preferences.GUID)
            .commit()
    }

    /**
     * Removes the checkout address only; the separate Address entry is kept.
     */
    @SuppressLint("CommitPrefEdits")
    fun deleteCustomerCheckOutAddress(context: Context) {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        prefs.edit()
            .remove("CheckOutAddress")
            .commit()
    }

    @SuppressLint("CommitPrefEdits", "ApplySharedPref")
    fun deleteCustomerAddress(context: Context) {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        prefs.edit()
            .remove("Address")
            .commit()
    }

    /**
     * Removes the user record, which makes isUserLoggedIn return false from then on, and then runs
     * three SugarPreferences deletions in this order.
     */
    @SuppressLint("CommitPrefEdits", "ApplySharedPref")
    fun deleteUserObject(context: Context) {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        SugarPreferencesUser.getUserObject(context)
        prefs.edit()
            .remove("UserObject")
            .commit()
        SugarPreferences.deleteFreshChatToken(context)
        SugarPreferences.deleteCustomerAddressV2(context)
        SugarPreferences.deleteCustomerCheckOutAddressV2(context)
    }

    /**
     * Null when nothing is stored; isUserLoggedIn and getTypeBaseCustomerId read this same entry.
     */
    fun getUserObject(context: Context): UserObject? {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = Gson()
        return gson.fromJson(
            prefs.getString("UserObject", null),
            UserObject::class.java
        )
    }

    /**
     * Syncs the user to WebEngage before storing; putUserDataInWebEngage catches its own
     * exceptions, so the commit below still runs if that sync fails.
     */
    @SuppressLint("CommitPrefEdits")
    fun putUserObject(context: Context, userObject: UserObject) {
        SugarWebEngagePreferences.putUserDataInWebEngage(context, userObject)
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = Gson()
        prefs.edit()
            .putString("UserObject", gson.toJson(userObject))
            .commit()
    }

    /**
     * Kept under its own key, separate from putCustomerAddress, and committed synchronously.
     */
    @SuppressLint("CommitPrefEdits")
    fun putCustomerCheckOutAddress(
        context: Context,
        address: com.app.sugarcosmetics.entity.address.Address
    ) {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = Gson()
        prefs.edit()
            .putString(
                "CheckOutAddress",
                gson.toJson(address)
            )
            .commit()
    }

    /**
     * Returns null when no checkout address is stored, because Gson yields null for a null JSON
     * string.
     */
    fun getCustomerCheckOutAddress(context: Context): com.app.sugarcosmetics.entity.address.Address? {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = Gson()
        val addressPref = prefs.getString("CheckOutAddress", null)
        // Prints the raw stored text to standard output, or the text null when nothing is stored.
        println("AddressSugarPref: $addressPref")
        return gson.fromJson(
            addressPref,
            com.app.sugarcosmetics.entity.address.Address::class.java
        )
    }

    /**
     * There is a single slot, so each call overwrites the previous order detail.
     */
    @SuppressLint("CommitPrefEdits", "ApplySharedPref")
    fun putCartDetails(context: Context, placedOrderDetail: PlacedOrderDetail) {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = Gson()
        prefs.edit()
            .putString("PlacedOrderDetail", gson.toJson(placedOrderDetail))
            .commit()
    }

    /**
     * Same as the address getters: returns null before putCartDetails has stored anything.
     */
    fun getCartDetails(context: Context): PlacedOrderDetail? {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = Gson()
        return gson.fromJson(
            prefs.getString(
                "PlacedOrderDetail",
                null
            ), PlacedOrderDetail::class.java
        )
    }

    /**
     * Uses apply, so the disk write is asynchronous, although getCustomerAddress in this process
     * sees the new value at once.
     */
    @SuppressLint("CommitPrefEdits")
    fun putCustomerAddress(
        context: Context,
        address: com.app.sugarcosmetics.entity.address.Address
    ) {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = Gson()
        prefs.edit()
            .putString(
                "Address",
                gson.toJson(address)
            )
            .apply()
    }

    /**
     * Null when putCustomerAddress has not stored anything or the entry was deleted.
     */
    fun getCustomerAddress(context: Context): com.app.sugarcosmetics.entity.address.Address? {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = Gson()
        return gson.fromJson(
            prefs.getString(
                "Address",
                null
            ), com.app.sugarcosmetics.entity.address.Address::class.java
        )
    }

    /**
     * Logged in means a stored user with non-null first_name and phoneNumber, plus a type-based
     * customer id that parses as a Long.
     */
    fun isUserLoggedIn(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = Gson()
        val userObject = gson.fromJson(
            prefs.getString(
                "UserObject",
                null
            ),
            UserObject::class.java
        )
        // Each failed check below calls b.h with the context before returning false.
        if (userObject != null) {
            userObject.email
            val first_name = userObject?.first_name
            if (first_name == null) {
                b.h(context)
                return false
            }
            if (userObject?.phoneNumber == null) {
                b.h(context)
                return false
            }
            if (getTypeBaseCustomerId(context) == null) {
                b.h(context)
                return false
            }
            // getTypeBaseCustomerId rereads the preferences here. Example: id "10452" parses and
            // gives true, while id "g-77" throws NumberFormatException, which the catch turns into
            // false.
            return try {
                getTypeBaseCustomerId(context)?.toLong()
                true
            } catch (ex: Exception) {
                b.h(context)
                false
            }
        }
        // With no stored user the result is false and b.h is not called.
        return false
    }

    /**
     * Returns the user's id only when login_type equals the NORMAL, FACEBOOK or GOOGLE constant;
     * any other or null login type, or no stored user, gives null, which isUserLoggedIn treats as
     * logged out.
     */
    fun getTypeBaseCustomerId(context: Context): String? {
        val userObject = getUserObject(context)
        if (userObject != null) {
            if (userObject.login_type.equals(Constants.LoginType.NORMAL)) return userObject.id
            if (userObject.login_type.equals(Constants.LoginType.FACEBOOK)) return userObject.id
            if (userObject.login_type.equals(Constants.LoginType.GOOGLE)) return userObject.id
        }
        return null
    }

    /**
     * Defaults to true until putInAppUpdate runs; the return type is nullable, but getBoolean with
     * a default never yields null.
     */
    fun getInAppUpdate(context: Context): Boolean? {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        return prefs.getBoolean("InAppUpdate", true)
    }

    /**
     * Stores false under InAppUpdate, so getInAppUpdate returns false from then on.
     */
    @SuppressLint("CommitPrefEdits")
    fun putInAppUpdate(context: Context, id: String) {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        prefs.edit()
            .putBoolean(
                "InAppUpdate",
                false
            )
            .apply()
    }

    @SuppressLint("CommitPrefEdits", "CommitTransaction")
    fun putGUID(context: Context, guid: String?) {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        prefs.edit()
            .putString(
                Constants.Preferences.GUID,
                guid
            )
            .commit()
    }

    /**
     * Returns an empty string rather than null when nothing is stored.
     */
    fun getGUID(context: Context): String? {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        return prefs.getString(Constants.Preferences.GUID, "")
    }

    /**
     * Shares the GUID key with putGUID, so each method overwrites the other's value.
     */
    @SuppressLint("CommitPrefEdits", "CommitTransaction")
    fun putGUIDForReferralMapping(context: Context, guid: String?) {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        prefs.edit()
            .putString(
                Constants.Preferences.GUID,
                guid
            )
            .commit()
    }

    /**
     * Reads the same entry as getGUID, with the same empty-string default.
     */
    fun getGUIDForReferralMapping(context: Context): String? {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        return prefs.getString(Constants.Preferences.GUID, "")
    }

    /**
     * Applied asynchronously; getCollectionId in this process still sees the new value at once.
     */
    @SuppressLint("CommitPrefEdits", "CommitTransaction")
    fun addCollectionId(context: Context, collectionId: Long) {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        prefs.edit()
            .putLong(
                "CollectionId",
                collectionId
            )
            .apply()
    }

    /**
     * Returns 0L when nothing is stored or after removeCollectionId.
     */
    fun getCollectionId(context: Context): Long {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        return prefs.getLong("CollectionId", 0L)
    }

    @SuppressLint("CommitPrefEdits", "CommitTransaction")
    fun removeCollectionId(context: Context) {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        prefs.edit()
            .remove("CollectionId")
            .apply()
    }

    /**
     * Null until putAdvertisingID has run.
     */
    fun getAdvertisingID(context: Context): String? {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        return prefs.getString("AdvertisingId", null)
    }

    @SuppressLint("CommitPrefEdits", "CommitTransaction")
    fun putAdvertisingID(context: Context, id: String) {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        prefs.edit()
            .putString(
                "AdvertisingId",
                id
            )
            .apply()
    }

    @SuppressLint("CommitPrefEdits", "CommitTransaction")
    fun putCartMessageOnHomePage(context: Context, isVisible: Boolean?) {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        prefs.edit()
            .putBoolean(
                Constants.Preferences.cartMessageOnHomePage,
                false
            )
            .commit()
    }

    /**
     * False when nothing is stored.
     */
    fun getCartMessageOnHomePage(context: Context): Boolean? {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        return prefs.getBoolean(Constants.Preferences.cartMessageOnHomePage, false)
    }

    @SuppressLint("CommitPrefEdits", "CommitTransaction")
    fun deleteCartMessageOnHomePage(context: Context) {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        prefs.edit()
            .remove(Constants.Preferences.cartMessageOnHomePage)
            .commit()
    }

    /**
     * Applied asynchronously, like the address and collection id writes.
     */
    @SuppressLint("CommitPrefEdits", "CommitTransaction")
    fun putLoginPlatform(context: Context, platform: String) {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        prefs.edit()
            .putString(
                Constants.Preferences.loginPlatform,
                platform
            )
            .apply()
    }

    /**
     * Returns an empty string when no platform is stored.
     */
    fun getLoginPlatform(context: Context): String? {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        return prefs.getString(Constants.Preferences.loginPlatform, "")
    }

    @SuppressLint("CommitPrefEdits", "CommitTransaction")
    fun putPushNotificationToken(context: Context, pushNotificationToken: String) {
        val preference = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        preference.edit().putString("PushNotificationToken", pushNotificationToken).commit()
    }

    /**
     * Null until putPushNotificationToken has run.
     */
    fun getPushNotificationToken(context: Context): String? {
        val preference = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        return preference.getString("PushNotificationToken", null)
    }

    /**
     * Exposes the main file name so other code can open the same SharedPreferences.
     */
    fun getPreferenceName(): String {
        return PreferenceName
    }

    @SuppressLint("CommitPrefEdits", "CommitTransaction")
    fun putPushNotificationTokenForOnce(context: Context, value: Boolean) {
        val preference = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        preference.edit().putBoolean(Constants.Preferences.pushNotificationTokenForOnce, value)
            .commit()
    }

    /**
     * False until putPushNotificationTokenForOnce stores true.
     */
    fun isPushNotificationTokenForOnce(context: Context): Boolean {
        val preference = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        return preference.getBoolean(Constants.Preferences.pushNotificationTokenForOnce, false)
    }

    /**
     * Increments the counter in the login file: an absent counter reads 0, so the first call
     * stores 1 and the second stores 2, each with its own read and then write.
     */
    fun putLoginSkipButton(context: Context) {
        val preference = context.getSharedPreferences(PreferenceRemoteConfigForLogin, Context.MODE_PRIVATE)
        var skipButtonCount = preference.getInt(Constants.Preferences.userSkipButtonCount, 0)
        skipButtonCount++
        preference.edit().putInt(Constants.Preferences.userSkipButtonCount, skipButtonCount).commit()
    }

    @SuppressLint("CommitPrefEdits", "CommitTransaction")
    fun putUserSkipButton(context: Context, value: Int) {
        val preference = context.getSharedPreferences(PreferenceRemoteConfig, Context.MODE_PRIVATE)
        // Clearing first means only the latest version's flag survives; the two commits are
        // separate, so a reader between them finds no flag.
        preference.edit().clear().commit()
        // Key is minVersion with the number appended, so value 5 gives a key ending in "5".
        preference.edit().putBoolean(Constants.Preferences.minVersion + value, true).commit()
    }

    /**
     * True only when the flag for this exact versionCode was the last one stored by
     * putUserSkipButton.
     */
    fun isUserPressSkipButton(context: Context, versionCode: Int): Boolean {
        val preference = context.getSharedPreferences(PreferenceRemoteConfig, Context.MODE_PRIVATE)
        return preference.getBoolean(Constants.Preferences.minVersion + versionCode, false)

    }

    /**
     * True only while the skip count is below displayCount. Example: displayCount 3 with 2 skips
     * gives true and with 3 skips gives false; a null displayCount always gives false.
     */
    fun shouldUserNavigateLoginScreen(context: Context, displayCount: Int?): Boolean {
        val preference = context.getSharedPreferences(PreferenceRemoteConfigForLogin, Context.MODE_PRIVATE)
        val skipButtonCount = preference.getInt(Constants.Preferences.userSkipButtonCount, 0)
        return displayCount?.let {
            if (skipButtonCount < it) {
                true
            } else {
                false
            }
        } ?: false
    }

    /**
     * The customer id itself is the key, so each customer keeps a separate flag in the main file.
     */
    @SuppressLint("CommitPrefEdits", "CommitTransaction")
    fun updateReferralUrlShareFlag(context: Context, customerId: String) {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        prefs.edit().putBoolean(customerId, true).commit()
    }

    /**
     * False for any customer that updateReferralUrlShareFlag has not marked.
     */
    fun haveYouSharedReferralURLAtleastOnce(context: Context, customerId: String): Boolean =
        context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE).getBoolean(customerId, false)

    @SuppressLint("CommitPrefEdits", "CommitTransaction")
    fun putReferralMappingWithCustomerIdAvailable(context: Context, value: Boolean) {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        prefs.edit().putBoolean("isReferralMappingWithCustomerIdAvailable", value).commit()
    }

    /**
     * False until putReferralMappingWithCustomerIdAvailable stores true.
     */
    fun getReferralMappingWithCustomerIdAvailable(context: Context): Boolean =
        context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE).getBoolean("isReferralMappingWithCustomerIdAvailable", false)

    @SuppressLint("CommitPrefEdits", "CommitTransaction")
    fun putSugarStreamingCategoryAvailability(context: Context, value: Boolean) {
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        prefs.edit().putBoolean("isSugarStreamingCategoryAvailable", value).commit()
    }

    /**
     * False until putSugarStreamingCategoryAvailability stores true.
     */
    fun getSugarStreamingCategoryAvailability(context: Context): Boolean =
        context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE).getBoolean("isSugarStreamingCategoryAvailable", false)

    // BNPLApps
    @SuppressLint("CommitPrefEdits", "CommitTransaction")
    fun setProductBNPLApps(context: Context, bnplApps: a) {
        // Serializes the argument with Gson and commits it, replacing any earlier entry.
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = Gson()
        prefs.edit().putString("ProductBNPLData", gson.toJson(bnplApps)).commit()
    }

    fun getProductBNPLApps(context: Context): a? {
        val gson = Gson()
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val jsonBnplTag = prefs.getString("ProductBNPLData", "")
        // An absent key returns the default, whose length is zero, which leads to the null path
        // below.
        if (jsonBnplTag!!.length > 0) {
            // The stored data is parsed and returned
            return gson.fromJson(
                prefs.getString(
                    "ProductBNPLData",
                    ""
                ), a::class.java
            )
        }
        // Callers get null when nothing is stored.
        return null
    }

}
