/*
 * Keeps the app's locally saved state in Android SharedPreferences, mostly in one private file
 * named after this object's class, with separate files for the version-skip flag, the login-skip
 * counter and one version flag. Each method opens its file from the given Context and reads or
 * writes a single key. Structured values are written as the string from f().s and read back
 * through f().j, so a getter only returns what its matching put method stored. Some methods build
 * on others: isUserLoggedIn and putRestoreId rely on the stored user object through
 * getTypeBaseCustomerId, and the token getters go through getSecurityToken or getFreshChat. The
 * object holds only file names, so every call reads the current file contents.
 */
package com.app.sugarcosmetics.local_storage

import android.content.Context
import android.content.SharedPreferences

import com.app.sugarcosmetics.constants.Constants.LoginType
import com.app.sugarcosmetics.constants.Constants.Preferences
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.firebase.FirebaseSugarSplash
import com.app.sugarcosmetics.entity.placedorder.PlacedOrderDetail
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.j7.a
import com.microsoft.clarity.kn.f

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object SugarPreferences {
    /**
     * Main file name, taken at runtime from this object's JVM class name; renaming or moving the
     * object changes the file name, and values saved under the old name would no longer be found.
     */
    private val PreferenceName = javaClass.name
    /**
     * Kept apart from the main file because putUserSkipButton clears this whole file, which must
     * not erase other keys.
     */
    private val PreferenceRemoteConfig = "PreferenceRemoteConfig"
    /**
     * Holds only the login skip counter, so clearing the remote-config file leaves that count
     * intact.
     */
    private val PreferenceRemoteConfigForLogin = "PreferenceRemoteConfigForLogin"

    val preferenceName: String
        get() = PreferenceName

    /**
     * Only exposed through preferenceNameV2; no method in this object reads or writes that file.
     */
    private val PreferenceNameV2 = SugarPreferencesUser.javaClass.name

    val preferenceNameV2: String
        get() = PreferenceNameV2

    /**
     * Parsed as a number in isUserNotAvailableInWebEngage, and also used as the text of the
     * boolean key read from the separate version file.
     */
    private val WebEngageVersion = "61"

    /**
     * A missing key counts as false, so the public overload turns an absent flag into true when it
     * reaches this call.
     */
    private fun isUserNotAvailableInWebEngage(context: Context, versionNumberKey: String): Boolean {
        val sharedPreferences = context.getSharedPreferences("WebEngage", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(versionNumberKey, false)
    }

    fun isUserNotAvailableInWebEngage(context: Context): Boolean {
        // The parsed version is compared with 178. With the value "61" the comparison is false, so
        // the else branch returns false and the file is never opened. If the two matched, the
        // stored flag would be inverted: stored true gives false.
        if (178 == Integer.parseInt(WebEngageVersion)) {
            val isUserAvailable = isUserNotAvailableInWebEngage(context, WebEngageVersion)
            return !isUserAvailable
        } else {
            return false
        }
    }

    /**
     * Formats today's date as year-month-day in the default time zone, so any two calls on the
     * same calendar day give equal strings; setCacheDeleteDate and isSavedDateToday both depend on
     * this exact pattern.
     */
    private fun getCurrentDate(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(Date())
    }

    /**
     * apply makes the new id visible to getCollectionId at once in this process and writes it to
     * disk in the background.
     */
    fun addCollectionId(context: Context, collectionId: Long) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        sharedPreferences.edit().putLong("CollectionId", collectionId).apply()
    }

    /**
     * commit writes to disk on the calling thread before returning, unlike the apply calls used by
     * several setters.
     */
    fun deleteCartMessageOnHomePage(context: Context) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName/*Local Class Name*/, Context.MODE_PRIVATE)
        sharedPreferences.edit().remove(Preferences.cartMessageOnHomePage).commit()
    }

    /**
     * Removes only the older Address entry; AddressV2 is a different key, cleared by
     * deleteCustomerAddressV2.
     */
    fun deleteCustomerAddress(context: Context) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        sharedPreferences.edit().remove("Address").commit()
    }

    fun deleteCustomerAddressV2(context: Context) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        sharedPreferences.edit().remove("AddressV2").commit()
    }

    /**
     * The checkout address is stored apart from the saved address, so clearing one leaves the
     * other in place.
     */
    fun deleteCustomerCheckOutAddress(context: Context) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        sharedPreferences.edit().remove("CheckOutAddress").commit()
    }

    fun deleteCustomerCheckOutAddressV2(context: Context) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        sharedPreferences.edit().remove("CheckOutAddressV2").commit()
    }

    fun deleteFreshChatToken(context: Context) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName/*Local Class Name*/, Context.MODE_PRIVATE)
        sharedPreferences.edit().remove(Preferences.FreshChatToken).commit()
    }

    fun deleteGUID(context: Context) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName/*Local Class Name*/, Context.MODE_PRIVATE)
        sharedPreferences.edit().remove(Preferences.GUID).commit()
    }

    /**
     * Removes the stored user, then the chat restore entry and both V2 address keys, each in its
     * own commit. Once UserObject is gone, getTypeBaseCustomerId returns null and isUserLoggedIn
     * returns false, so putRestoreId stops writing until a new user is stored.
     */
    fun deleteUserObject(context: Context) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        getUserObject(context)

        sharedPreferences.edit().remove("UserObject").commit()
        deleteFreshChatToken(context)
        deleteCustomerAddressV2(context)
        deleteCustomerCheckOutAddressV2(context)
    }

    /**
     * Null until putAdvertisingID has stored an id.
     */
    fun getAdvertisingID(context: Context): String? {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        return sharedPreferences.getString("AdvertisingId", null)
    }

    fun getAppIconString(context: Context): String? {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        return sharedPreferences.getString("iconString", null)
    }

    /**
     * Null until setCacheDeleteDate has run at least once.
     */
    fun getCacheDeleteDate(context: Context): String? {
        val pref = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        return pref.getString("cacheDeleteDate", null)
    }

    /**
     * Reads the string putCartDetails stored; when the key is absent, the value passed to f().j is
     * null.
     */
    fun getCartDetails(context: Context): PlacedOrderDetail? {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = f()
        val json = sharedPreferences.getString("PlacedOrderDetail", null)
        return gson.j(json, PlacedOrderDetail::class.java)
    }

    /**
     * A missing key reads as false. The return type is nullable, but getBoolean always gives a
     * value, so the result is never null.
     */
    fun getCartMessageOnHomePage(context: Context): Boolean? {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(Preferences.cartMessageOnHomePage, false)
    }

    /**
     * Returns 0L when no id is stored, so a stored 0 and a missing key look the same to callers.
     */
    fun getCollectionId(context: Context): Long {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        return sharedPreferences.getLong("CollectionId", 0L)
    }

    fun getCustomerAddress(context: Context): com.app.sugarcosmetics.entity.address.Address? {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = f()
        val json = sharedPreferences.getString("Address", null)
        return gson.j(json, com.app.sugarcosmetics.entity.address.Address::class.java)
    }

    fun getCustomerAddressV2(context: Context): AddressV2? {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = f()
        val json = sharedPreferences.getString("AddressV2", null)
        return gson.j(json, AddressV2::class.java)
    }

    /**
     * The checkout address is written with commit by putCustomerCheckOutAddress, so it is already
     * on disk when read after a restart.
     */
    fun getCustomerCheckOutAddress(context: Context): com.app.sugarcosmetics.entity.address.Address? {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = f()
        val json = sharedPreferences.getString("CheckOutAddress", null)
        println("AddressSugarPref: $json")
        return gson.j(json, com.app.sugarcosmetics.entity.address.Address::class.java)
    }

    fun getCustomerCheckOutAddressV2(context: Context): AddressV2? {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = f()
        val json = sharedPreferences.getString("CheckOutAddressV2", null)
        println("AddressSugarPref: $json")
        return gson.j(json, AddressV2::class.java)
    }

    /**
     * Defaults to the empty string, not null. putFileUri with a null uri removes the key, so that
     * case also reads back as empty.
     */
    fun getFileUri(context: Context): String? {
        val pref = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        return pref.getString("fileUri", "")
    }

    /**
     * Reads the entry written by putRestoreId, which pairs a customer id with a restore id.
     */
    fun getFreshChat(context: Context): FreshChatObject? {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = f()
        val json = sharedPreferences.getString(Preferences.FreshChatToken, null)
        return gson.j(json, FreshChatObject::class.java)
    }

    fun getFreshChatToken(context: Context): String? {
        val fChatObject = getFreshChat(context)
        return fChatObject?.restoreId
    }

    /**
     * getGUID and getGUIDForReferralMapping read the same Preferences.GUID key, so whichever of
     * putGUID or putGUIDForReferralMapping ran last decides what both return; a missing key gives
     * the empty string.
     */
    fun getGUID(context: Context): String? {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName/*Local Class Name*/, Context.MODE_PRIVATE)
        return sharedPreferences.getString(Preferences.GUID, "")
    }

    fun getGUIDForReferralMapping(context: Context): String? {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName/*Local Class Name*/, Context.MODE_PRIVATE)
        return sharedPreferences.getString(Preferences.GUID, "")
    }

    /**
     * Defaults to true until putInAppUpdate stores false; no method here sets it back to true.
     */
    fun getInAppUpdate(context: Context): Boolean? {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("InAppUpdate", true)
    }

    fun getLoginPlatform(context: Context): String? {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        return sharedPreferences.getString(Preferences.loginPlatform, "")
    }

    /**
     * Returns null without parsing when no splash entry exists; the entry comes from
     * setLottieAnimation and carries the animation text inside the object.
     */
    fun getLottieAnimation(context: Context): FirebaseSugarSplash? {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = f()
        // get saved json string
        val json = sharedPreferences.getString("splashJson", null)
        if (json != null) {
            val splashObj =
                gson.j(json, FirebaseSugarSplash::class.java) as FirebaseSugarSplash?
            return splashObj
        }
        return null
    }

    /**
     * Returns 0 until setNoOfsessionsBeforePermission stores a count; the key text must match the
     * setter's spelling exactly.
     */
    fun getNoOfsessionsBeforePermission(context: Context): Int {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val sessions = sharedPreferences.getInt("noOfsessionsBeforeNotifcation", 0)
        return sessions
    }

    /**
     * A missing key reads as "", so the length check skips parsing and the method returns null.
     * Otherwise the value is read a second time and passed to f().j, and a null result also ends
     * in null.
     */
    fun getProductBNPLApps(context: Context): a? {
        val gson = f()
        var buplObj = null
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val bNplJsonData = prefs.getString("ProductBNPLData", "")
        if (bNplJsonData!!.length > 0) {
            val mData = gson.j(prefs.getString("ProductBNPLData", ""), a::class.java)
            if (mData != null) {
                return mData
            }
        }
        return buplObj
    }

    /**
     * Null until putPushNotificationToken has stored a token.
     */
    fun getPushNotificationToken(context: Context): String? {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        return sharedPreferences.getString("PushNotificationToken", null)
    }

    fun getReferralMappingWithCustomerIdAvailable(context: Context): Boolean {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("isReferralMappingWithCustomerIdAvailable", false)
    }

    /**
     * The refresh and access token getters both go through getSecurityToken, so each call reads
     * and parses the stored object again; either gives null when no object is stored.
     */
    fun getRefreshToken(context: Context): String? {
        val mSecurityModel = getSecurityToken(context)
        return mSecurityModel?.refresh_token
    }

    /**
     * Reads the object putSecurityToken writes under Preferences.SecurityTokenObject.
     */
    fun getSecurityToken(context: Context): SecurityToken? {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName/*Local Class Name*/, Context.MODE_PRIVATE)
        val gson = f()
        val json = sharedPreferences.getString(Preferences.SecurityTokenObject, null)
        return gson.j(json, SecurityToken::class.java)
    }

    fun getSugarStreamingCategoryAvailability(context: Context): Boolean {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("isSugarStreamingCategoryAvailable", false)
    }

    fun getToken(context: Context): String? {
        val mSecurityModel = getSecurityToken(context)
        return mSecurityModel?.token
    }

    /**
     * Returns the stored user's id only when login_type equals one of the three LoginType values
     * tested below. Any other login type, or no stored user, gives null. The id is returned as
     * stored, whether or not it is numeric.
     */
    fun getTypeBaseCustomerId(context: Context): String? {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = f()
        val json = sharedPreferences.getString("UserObject", null)
        val userObject = gson.j(json, UserObject::class.java) as UserObject?
        if (userObject != null) {
            if (userObject.login_type == LoginType.NORMAL) {
                return userObject.id
            } else if (userObject.login_type == LoginType.FACEBOOK) {
                return userObject.id
            } else if (userObject.login_type == LoginType.GOOGLE) {
                return userObject.id
            }
        }
        return null
    }

    /**
     * Returns what putUserObject stored, with none of the field checks isUserLoggedIn applies.
     */
    fun getUserObject(context: Context): UserObject? {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = f()
        val json = sharedPreferences.getString("UserObject", null)
        return gson.j(json, UserObject::class.java)
    }

    /**
     * The customer id itself is the key in the main file, so each customer has a separate flag. It
     * stays false until updateReferralUrlShareFlag runs for that id.
     */
    fun haveYouSharedReferralURLAtleastOnce(context: Context, customerId: String): Boolean {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(customerId, false)
    }

    /**
     * True only for a non-null restore id with at least one non-whitespace character: "abc" gives
     * true, "  " gives false.
     */
    fun isFreshChatTokenAvailable(context: Context): Boolean {
        val token = getFreshChatToken(context)
        return ((token != null) && (token.trim().length > 0))
    }

    /**
     * False until putPushNotificationTokenForOnce stores true.
     */
    fun isPushNotificationTokenForOnce(context: Context): Boolean {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(Preferences.pushNotificationTokenForOnce, false)
    }

    /**
     * Compares the saved day with today's. When nothing is saved, the null-safe String equals
     * gives false. A date saved the day before also gives false until setCacheDeleteDate runs
     * again.
     */
    fun isSavedDateToday(context: Context): Boolean {
        return getCacheDeleteDate(context).equals(getCurrentDate())
    }

    /**
     * A stored user counts as logged in only if first_name and phoneNumber are non-null and
     * getTypeBaseCustomerId returns an id that parses as a Long. Each failed check calls
     * b.a.h(context) before returning false. When there is no user object at all, the method
     * returns false without that call.
     */
    fun isUserLoggedIn(context: Context): Boolean {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = f()
        val json = sharedPreferences.getString("UserObject", null)
        val userObject = gson.j(json, UserObject::class.java) as UserObject?
        if (userObject != null) {
            userObject.email
            if (userObject.first_name == null) {
                b.a.h(context)
                return false
            }

            if (userObject.phoneNumber == null) {
                b.a.h(context)
                return false
            }

            // This also rejects users whose login_type is not one of the three handled in
            // getTypeBaseCustomerId.
            if (getTypeBaseCustomerId(context) == null) {
                b.a.h(context)
                return false
            }
            // the customer id has to be numeric
            return try {
                val customerId = getTypeBaseCustomerId(context)
                customerId?.toLong()
                true
            } catch (e: Exception) {
                b.a.h(context)
                false
            }
        }
        return false
    }

    /**
     * The key is Preferences.minVersion with versionCode appended as decimal text. The result is
     * true only if putUserSkipButton ran for this same versionCode and the file has not been
     * cleared since.
     */
    fun isUserPressSkipButton(context: Context, versionCode: Int): Boolean {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceRemoteConfig, Context.MODE_PRIVATE)
        val val2 = sharedPreferences.getBoolean(Preferences.minVersion + versionCode, false)
        return val2
    }

    fun putAdvertisingID(context: Context, id: String) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        sharedPreferences.edit().putString("AdvertisingId", id).apply()
    }

    fun putCartDetails(
        context: Context,
        placedOrderDetail: PlacedOrderDetail
    ) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = f()
        val json = gson.s(placedOrderDetail)
        // commit, so the cart detail is on disk before the method returns.
        sharedPreferences.edit().putString("PlacedOrderDetail", json).commit()
    }

    fun putCartMessageOnHomePage(context: Context, isVisible: Boolean?) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        sharedPreferences.edit().putBoolean(Preferences.cartMessageOnHomePage, false).commit()
    }

    fun putCustomerAddress(
        context: Context,
        address: com.app.sugarcosmetics.entity.address.Address
    ) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = f()
        val json = gson.s(address)
        // The saved address uses apply while the checkout address uses commit; in both cases a
        // getter called right after in the same process sees the new value.
        sharedPreferences.edit().putString("Address", json).apply()
    }

    fun putCustomerAddressV2(context: Context, address: AddressV2) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = f()
        val json = gson.s(address)
        sharedPreferences.edit().putString("AddressV2", json).apply()
    }

    fun putCustomerCheckOutAddress(
        context: Context,
        address: com.app.sugarcosmetics.entity.address.Address
    ) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = f()
        val json = gson.s(address)
        sharedPreferences.edit().putString("CheckOutAddress", json).commit()
    }

    fun putCustomerCheckOutAddressV2(context: Context, address: AddressV2) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = f()
        val json = gson.s(address)
        sharedPreferences.edit().putString("CheckOutAddressV2", json).commit()
    }

    fun putFileUri(context: Context, uri: String?) {
        val pref = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        // Passing null for uri removes the key, and getFileUri then returns "".
        pref.edit().putString("fileUri", uri).commit()
    }

    fun putGUID(context: Context, GUID: String?) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName/*Local Class Name*/, Context.MODE_PRIVATE)
        // Writes the same key as putGUIDForReferralMapping, so each call replaces the other's
        // value.
        sharedPreferences.edit().putString(Preferences.GUID, GUID).commit()
    }

    fun putGUIDForReferralMapping(context: Context, GUIDForAppsFlyer: String?) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName/*Local Class Name*/, Context.MODE_PRIVATE)
        sharedPreferences.edit().putString(Preferences.GUID, GUIDForAppsFlyer).commit()
    }

    fun putInAppUpdate(context: Context, id: String) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        sharedPreferences.edit().putBoolean("InAppUpdate", false).apply()
    }

    fun putLoginPlatform(context: Context, platform: String) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        // getLoginPlatform returns "" until this has run.
        sharedPreferences.edit().putString(Preferences.loginPlatform, platform).apply()
    }

    fun putLoginSkipButton(context: Context) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceRemoteConfigForLogin, Context.MODE_PRIVATE)
        // Adds one to the stored count, starting from 0 when absent: the first call stores 1, the
        // second 2. shouldUserNavigateLoginScreen compares this count.
        val count: Int = sharedPreferences.getInt(Preferences.userSkipButtonCount, 0) + 1
        sharedPreferences.edit().putInt(Preferences.userSkipButtonCount, count).commit()
    }

    fun putPushNotificationToken(context: Context, pushNotificationToken: String) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName/*Local Class Name*/, Context.MODE_PRIVATE)
        // Read back by getPushNotificationToken, which returns null when this has never run.
        sharedPreferences.edit().putString("PushNotificationToken", pushNotificationToken).commit()
    }

    fun putPushNotificationTokenForOnce(context: Context, status: Boolean) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        sharedPreferences.edit().putBoolean(Preferences.pushNotificationTokenForOnce, status)
            .commit()
    }

    fun putReferralMappingWithCustomerIdAvailable(context: Context, status: Boolean) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        sharedPreferences.edit().putBoolean("isReferralMappingWithCustomerIdAvailable", status)
            .commit()
    }

    /**
     * Writes only when isUserLoggedIn is true, the customer id is non-blank after trim, and
     * restoreId is non-blank after trim. Otherwise it returns without writing, and any earlier
     * entry stays as it was.
     */
    fun putRestoreId(context: Context, restoreId: String) {
        if (isUserLoggedIn(context)) {
            val typeBaseCustomerId = getTypeBaseCustomerId(context)
            if ((typeBaseCustomerId != null) && (typeBaseCustomerId.trim().length > 0)) {
                if (restoreId.trim().length > 0) {
                    val sharedPreferences = context.getSharedPreferences(
                        PreferenceName,
                        Context.MODE_PRIVATE
                    )
                    val gson = f()
                    // Pairs the restore id with the current customer id, so the stored entry
                    // records which customer it belongs to.
                    val fChatObject = FreshChatObject(typeBaseCustomerId, restoreId)
                    val json = gson.s(fChatObject)
                    sharedPreferences.edit().putString(Preferences.FreshChatToken, json)
                        .commit()
                }
            }
        }
    }

    /**
     * The token object is committed before b.a.n(context) is called, so the write has finished by
     * the time that call runs.
     */
    fun putSecurityToken(context: Context, securityToken: SecurityToken) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName/*Local Class Name*/, Context.MODE_PRIVATE)
        val gson = f()
        val json = gson.s(securityToken)
        sharedPreferences.edit().putString(Preferences.SecurityTokenObject, json).commit()
        b.a.n(context)
    }

    fun putSugarStreamingCategoryAvailability(context: Context, status: Boolean) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        sharedPreferences.edit().putBoolean("isSugarStreamingCategoryAvailable", status).commit()
    }

    fun putUserInWebEngage(context: Context) {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("webEngage", Context.MODE_PRIVATE)
    }

    fun putUserObject(context: Context, userObject: UserObject) {
        // This helper runs before the object is saved below, so while it runs, getUserObject still
        // returns the previous user.
        SugarWebEngagePreferences.putUserDataInWebEngage(context, userObject)

        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val gson = f()
        val json = gson.s(userObject)
        sharedPreferences.edit().putString("UserObject", json).commit()
    }

    /**
     * Clears the whole remote-config file first, so only one version's flag exists at a time.
     * After skipping for version 40 and then 41, isUserPressSkipButton gives false for 40 and true
     * for 41.
     */
    fun putUserSkipButton(context: Context, versionCode: Int) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceRemoteConfig, Context.MODE_PRIVATE)
        sharedPreferences.edit().clear().commit()
        sharedPreferences.edit().putBoolean(Preferences.minVersion + versionCode, true)
            .commit()
    }

    fun removeCollectionId(context: Context) {
        val pref = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        // apply removes the id from memory at once, so getCollectionId returns 0L right after this
        // call.
        pref.edit().remove("CollectionId").apply()
    }

    fun setAppIconString(context: Context, iconString: String) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        sharedPreferences.edit().putString("iconString", iconString).apply()
    }

    /**
     * Stores today's date in the same format isSavedDateToday compares with.
     */
    fun setCacheDeleteDate(context: Context) {
        val pref = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val currentDate = getCurrentDate()
        pref.edit().putString("cacheDeleteDate", currentDate).apply()
    }

    fun setLottieAnimation(
        context: Context,
        lottieJsonString: String,
        splashObj: FirebaseSugarSplash
    ) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val splashlink = splashObj.splashlink
        val version = splashObj.version
        val shouldShow = splashObj.shouldShow
        // Builds a new splash object that copies splashlink, version and shouldShow from splashObj
        // and adds lottieJsonString, so the stored entry carries the animation text that
        // getLottieAnimation reads back.
        val splashObjV2 = FirebaseSugarSplash(splashlink, version, shouldShow, lottieJsonString)
        val gson = f()
        val json = gson.s(splashObjV2)
        sharedPreferences.edit().putString("splashJson", json).apply()
    }

    fun setNoOfsessionsBeforePermission(context: Context, sessions: Int) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        // The key must match the one getNoOfsessionsBeforePermission reads, spelling included.
        sharedPreferences.edit().putInt("noOfsessionsBeforeNotifcation", sessions).apply()
    }

    fun setProductBNPLApps(context: Context, bnplApps: a) {
        val gson = f()
        val prefs = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        // Written under the key getProductBNPLApps checks; commit finishes the write before
        // returning.
        prefs.edit().putString("ProductBNPLData", gson.s(bnplApps)).commit()
    }

    /**
     * True only when displayCount is non-null and the user has skipped fewer times than that. A
     * skip count of 2 with displayCount 3 gives true, 3 with 3 gives false, and null gives false
     * whatever the count.
     */
    fun shouldUserNavigateLoginScreen(context: Context, displayCount: Int?): Boolean {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceRemoteConfigForLogin, Context.MODE_PRIVATE)
        val skipCount: Int = sharedPreferences.getInt(Preferences.userSkipButtonCount, 0)
        if ((displayCount != null) && (skipCount < displayCount)) {
            return true
        }
        return false
    }

    /**
     * Raises the stored counter on every call and reports whether the count before this call was
     * below 3. The first three calls return true (counts 0, 1 and 2), and every later call returns
     * false while the counter keeps growing.
     */
    fun showVTOTutorial(context: Context): Boolean {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        val timesVTOTutorialShown = sharedPreferences.getInt("timesVTOTutorialShown", 0)
        sharedPreferences.edit().putInt("timesVTOTutorialShown", timesVTOTutorialShown + 1)
            .apply()
        sharedPreferences.getInt("timesVTOTutorialShown", 0)
        return timesVTOTutorialShown < 3
    }

    /**
     * Sets the per-customer flag read by haveYouSharedReferralURLAtleastOnce, keyed by the raw
     * customer id in the main file.
     */
    fun updateReferralUrlShareFlag(context: Context, customerId: String) {
        val sharedPreferences =
            context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        sharedPreferences.edit().putBoolean(customerId, true).commit()
    }
}
