/*
 * Chooses the logo shown in the home fragment's binding.V from a membership reply. invoke forwards
 * the body to updateLogos, which branches on whether a cv entry exists and is active, and then on
 * its memberState. Every branch passes a logo source and placeholder resources to the same
 * a.v(owner) chain, which ends at that view.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.homeV2.HomePageLogos
import com.bumptech.glide.a

internal class LogoUpdateCallback(private val owner: HomeFragment_V2, private val logos: HomePageLogos?) : (VellvetteMasterResBody?) -> Unit {
    override fun invoke(body: VellvetteMasterResBody?) {
        updateLogos(body)
    }

    // Members get the CV logo, the other known member states the non-CV logo, anything else the default logo
    fun updateLogos(body: VellvetteMasterResBody?) {
        // A null cv, or an active flag that is false or null, goes to the else branch with
        // ic_sugar placeholders. Example: active true with memberState "member" loads
        // logos.mobileCV.
        if (body?.cv != null && body.cv!!.active == true
        ) {
            // Any other state, null included, matches neither group and falls through to the
            // default load below.
            when (body.cv!!.memberState) {
                "nearexpirymember", "member" -> {
                    // The logged value comes from getFirebaseSugarLogo, while the image source
                    // comes from logos. A null logos gives a null source.
                    println("HomeFragment Logo2: " + owner.getFirebaseSugarLogo()?.logoCV)
                    // Returns without loading when getBinding or its V is null.
                    val view = HomeFragment_V2.getBinding(this@LogoUpdateCallback.owner)?.V ?: return
                    a.v(this@LogoUpdateCallback.owner).x(logos?.mobileCV)
                        .d0(R.mipmap.sugar_logo_mobile)
                        .q0(true)
                        .m(R.mipmap.sugar_logo_mobile)
                        .L0(view)
                    // Returning here keeps the fall-through default load below from replacing this
                    // logo.
                    return
                }
                "incartmember", "nonmember", "almostmember", "expiredmember" -> {
                    println("HomeFragment Logo1: " + owner.getFirebaseSugarLogo()?.logoNonCV)
                    val view = HomeFragment_V2.getBinding(this@LogoUpdateCallback.owner)?.V ?: return
                    a.v(this@LogoUpdateCallback.owner).x(logos?.mobileNonCV)
                        .d0(R.mipmap.sugar_logo_mobile)
                        .q0(true)
                        .m(R.mipmap.sugar_logo_mobile)
                        .L0(view)
                    return
                }
                else -> {
                }
            }
            // Reached only for an active cv whose state matches neither group. Its placeholder is
            // sugar_logo_mobile, unlike the ic_sugar used when cv is inactive.
            println("HomeFragment Logo3: " + owner.getFirebaseSugarLogo()?.sugarLogo)
            val view = HomeFragment_V2.getBinding(this@LogoUpdateCallback.owner)?.V ?: return
            a.v(this@LogoUpdateCallback.owner).x(owner.getFirebaseSugarLogo()?.sugarLogo)
                .d0(R.mipmap.sugar_logo_mobile)
                .q0(true)
                .m(R.mipmap.sugar_logo_mobile)
                .L0(view)
        } else {
            val view = HomeFragment_V2.getBinding(this@LogoUpdateCallback.owner)?.V ?: return
            a.v(this@LogoUpdateCallback.owner).x(owner.getFirebaseSugarLogo()?.sugarLogo)
                .d0(R.drawable.ic_sugar)
                .q0(true)
                .m(R.drawable.ic_sugar)
                .L0(view)
        }
    }

}
