/*
 * Holds the home page payload: sections with their count, plus optional logo, navigation colour,
 * Lottie and power button settings, all Parcelable.
 */
package com.app.sugarcosmetics.entity.homeV2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.microsoft.clarity.ln.c as SerializedName

import java.util.ArrayList

/**
 * Only sections and totalSectionCount lack defaults and must be passed, though either may be null
 * and the list may hold null entries.
 */
@Parcelize
data class Resbody(
    val sections: ArrayList<Section?>?,
    val totalSectionCount: Int?,
    val logo: String? = null,
    val navBGColor: String? = null,
    val navIconColor: String? = null,
    val isLottie: Boolean? = null,
    val lottieUrl: String? = null,
    @SerializedName("home_page_logo")
    val homePageLogo : HomePageLogos? = null,
    val powerButton : HomePowerButton? = null,
): Parcelable
