/*
 * Routes incoming Firebase push messages and token refreshes to the Freshchat and WebEngage SDKs.
 * For WebEngage payloads it first reads the "custom" key/value list nested in "message_data". That
 * list can stop the notification from showing, clear the app cache directory, or switch the
 * launcher icon through AppIconManager aliases. The chosen icon name is stored in
 * AppStore.accessor.referralCode and in SugarPreferences before the alias is switched. The custom
 * keys are only acted on while AppStore.accessor.isSplashShown is false.
 */
package com.app.sugarcosmetics.firebase

import android.content.ComponentName
import android.content.Context
import com.app.sugarcosmetics.AppIconManager
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.webengage.sdk.android.WebEngage
import org.json.JSONObject
import java.io.File
import java.util.Locale

class SugarFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val remoteData = remoteMessage.data

        // There is no return after handling, so a Freshchat message is still checked against the
        // WebEngage condition below.
        if (Freshchat.isFreshchatNotification(remoteMessage)) {
            Freshchat.handleFcmMessage(this, remoteMessage)
        }

        // Only payloads whose "source" value is exactly "webengage" (case-sensitive) go down this
        // path. Everything else is ignored apart from the Freshchat handling above.
        if (remoteData.containsKey("source")
            && "webengage" == remoteData["source"]
        ) {
            AppStore.accessor.ignore("WebEngage Notification: $remoteData")
            // The payload is built from the data map itself, so its values are taken as plain
            // strings whatever characters they contain.
            val webEngageCp = JSONObject(remoteData as Map<*, *>)

            AppStore.accessor.ignore("WebEngage Notification Json: $webEngageCp")
            if (webEngageCp.has("message_data")) {
                // Starts as true and is only set to false by a "show_notification" entry whose
                // trimmed value is exactly "false". Any other casing, such as "False", still shows
                // the notification.
                var isPlayNotification = true
                // "message_data" holds a JSON string inside the data map, so it is parsed a second
                // time. If it is not valid JSON, the JSONException leaves onMessageReceived and
                // WebEngage never receives the message.
                val msgDataObj = JSONObject(webEngageCp.getString("message_data"))
                if (msgDataObj.has("custom")) {
                    val customArray = msgDataObj.getJSONArray("custom")
                    for (index in 0 until customArray.length()) {
                        val customObject = customArray.getJSONObject(index)
                        if (customObject.has("key")) {
                            val customProperty = customObject.getString("key")
                            // Once the splash has been shown, every custom entry is skipped, so
                            // none of the three actions below can run.
                            if (!AppStore.accessor.isSplashShown) {
                                if (customProperty.equals(
                                        "show_notification",
                                        ignoreCase = true
                                    )
                                ) {
                                    if (customObject.has("value")) {
                                        val showNotification = customObject.getString("value")
                                        if (showNotification.trim() == "false") {
                                            isPlayNotification = false
                                        }
                                    }
                                }

                               if (customProperty.equals("deleteCache", ignoreCase = true)){
                                   if (customObject.has("value")){
                                       val isCacheDelete = customObject.getString("value")
                                       if (isCacheDelete.trim() == "true"){
                                           try {
                                               clearCache(this)
                                           }catch (e : java.lang.Exception){
                                               e.printStackTrace()
                                           }
                                       }
                                   }
                               }
                                if (customProperty.equals("changeLogo", ignoreCase = true)) {
                                    if (customObject.has("value")) {
                                        val logoValue = customObject.getString("value")
                                        // Only values containing a non-whitespace character reach
                                        // changeLogo.
                                        if (logoValue.isNotEmpty() && !logoValue.isBlank()) {
                                            changeLogo(logoValue)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Returning here skips WebEngage.get().receive, which suppresses the
                    // notification. This check is only reached when a "custom" array exists.
                    if (!isPlayNotification) {
                        return
                    }
                }
            }
            WebEngage.get().receive(remoteData)
        }
    }

    /**
     * Each new FCM token is handed to both SDKs so that both keep delivering pushes to this
     * device.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        WebEngage.get().setRegistrationID(token)
        Freshchat.getInstance(this).setPushRegistrationToken(token)
    }

    /**
     * Deletes the whole cacheDir tree, including the directory itself. The Boolean from
     * deleteRecursive is discarded, so a partial delete goes unreported.
     */
    private fun clearCache(context: Context){
        try {
            val dir: File = context.cacheDir
            if (dir.isDirectory) {
               deleteRecursive(dir)
            }
        }catch (e : java.lang.Exception){
            e.printStackTrace()
        }
    }

    /**
     * Deletes depth-first, children before their parent, because File.delete fails on a non-empty
     * directory. For cache/a/b.txt it deletes b.txt, then a, then cache. The first failure returns
     * false and leaves the remaining entries in place. A null from list() is treated as having no
     * children.
     */
    private fun deleteRecursive(fileOrDirectory: File): Boolean {
        if (fileOrDirectory.isDirectory) for (child in fileOrDirectory.list().orEmpty()) if (!deleteRecursive(
                File(
                    fileOrDirectory, child
                )
            )
        ) return false
        return fileOrDirectory.delete()
    }

    private fun changeLogo(logo: String) {
        try {
            var app = AppIconManager(applicationContext)
            var enableAliasName: ComponentName? = null
            var changeIcon = false
            val currentIcon = SugarPreferences.getAppIconString(applicationContext)
            // The "-cv" suffix is kept from the stored icon; for example a stored "holi-cv" with
            // logo "woman" gives "woman-cv". When the stored icon has no suffix, logo is used
            // as is.
            if (currentIcon?.contains("-cv") == true) {
                AppStore.accessor.referralCode = "$logo-cv"
            } else {
                AppStore.accessor.referralCode = logo
            }
            // The preference is saved before any alias change, so it keeps the new name even if
            // switching the alias throws.
            SugarPreferences.setAppIconString(applicationContext, AppStore.accessor.referralCode)
            AppStore.accessor.ignore("LogoValue: ${AppStore.accessor.referralCode}")
            // Lowercasing with Locale.ROOT makes the match case-insensitive while the stored value
            // keeps its case. For example, "Holi" selects the holi alias.
            when (AppStore.accessor.referralCode.lowercase(Locale.ROOT)) {
                "valentine" -> {
                    enableAliasName = ComponentName(
                        applicationContext,
                        "com.app.sugarcosmetics.valentine"
                    )
                    changeIcon = true
                }

                "valentine-cv" -> {
                    enableAliasName = ComponentName(
                        applicationContext,
                        "com.app.sugarcosmetics.valentine_cv"
                    )
                    changeIcon = true
                }

                "woman" -> {
                    enableAliasName = ComponentName(
                        applicationContext,
                        "com.app.sugarcosmetics.woman"
                    )
                    changeIcon = true
                }

                "woman-cv" -> {
                    enableAliasName = ComponentName(
                        applicationContext,
                        "com.app.sugarcosmetics.woman_cv"
                    )
                    changeIcon = true
                }

                "holi" -> {
                    enableAliasName = ComponentName(
                        applicationContext,
                        "com.app.sugarcosmetics.holi"
                    )
                    changeIcon = true
                }

                "holi-cv" -> {
                    enableAliasName = ComponentName(
                        applicationContext,
                        "com.app.sugarcosmetics.holi_cv"
                    )
                    changeIcon = true
                }

                else -> {
                    // Names not listed above enable generic_cv when they contain "-cv" and
                    // SplashActivity otherwise. They do this directly, so changeIcon stays false
                    // and the block below is skipped.
                    if (AppStore.accessor.referralCode.contains("-cv")) {
                        app = AppIconManager(applicationContext)
                        app.clearAliases()
                        app.enableAlias(
                            ComponentName(
                                applicationContext,
                                "com.app.sugarcosmetics.generic_cv"
                            )
                        )
                    } else {
                        app = AppIconManager(applicationContext)
                        app.clearAliases()
                        app.enableAlias(
                            ComponentName(
                                applicationContext,
                                "com.app.sugarcosmetics.SplashActivity"
                            )
                        )
                    }
                }
            }
            // For the six named cases, the new alias is only enabled if clearAliases reports
            // success. If it fails, no alias is enabled.
            if (changeIcon) {
                if (enableAliasName != null) {
                    val success = app.clearAliases()
                    if (success) {
                        app.enableAlias(enableAliasName)
                    }
                }
            }
        } catch (e: Exception) {
            val app = AppIconManager(applicationContext)
            app.clearAliases()
            app.enableAlias(
                ComponentName(
                    applicationContext,
                    "com.app.sugarcosmetics.SplashActivity"
                )
            )
        }
    }
}
