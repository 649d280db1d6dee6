/*
 * Turns a master response into a logo choice. The icon string comes from Firebase Remote Config,
 * and members or near-expiry members get a "-cv" suffix before the fragment applies it. Nothing is
 * applied when the body has no cv or the config string is empty.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

internal class LogoChangeCallback(
        private val remoteConfig: FirebaseRemoteConfig,
    private val fragment: HomeFragment_V2) :
    kotlin.jvm.functions.Function1<VellvetteMasterResBody?, Unit> {
    override fun invoke(body: VellvetteMasterResBody?) {
        applyLogo(body)
    }

    fun applyLogo(body: VellvetteMasterResBody?) {
        val logoURl = remoteConfig.getString(Constants.FirebaseRemoteConfig.SUGAR_ANDROID_ICON)
        AppStore.accessor.ignore("LogoChange: Step1 $logoURl")
        AppStore.accessor.ignore(
            "CONDITIONA: ${logoURl.length != 0} && CONDITIONB: ${logoURl != SugarPreferences.getAppIconString(
                fragment.requireContext()
            )}"
        )
        // Emptiness is checked before trimming, so a string of only spaces still passes and is
        // applied in its trimmed form.
        if (body?.cv != null && logoURl.length != 0) {
            var logoURl = logoURl.trim()
            AppStore.accessor.ignore("LogoString: ${body.cv?.memberState} ${body.cv?.memberState == "member" || body.cv?.memberState?.contains("nearexpirymember") == true}")
            // The suffix needs an exact state match, unlike the logged check above, which uses
            // contains. For example, "logo" with state member becomes "logo-cv".
            if (body.cv?.memberState == "member" || body.cv?.memberState == "nearexpirymember") {
                logoURl += "-cv"
            }
            AppStore.accessor.ignore("LogoChange: Step2: $logoURl")
            fragment.applyLogoUrl(logoURl)
        }
    }
}
