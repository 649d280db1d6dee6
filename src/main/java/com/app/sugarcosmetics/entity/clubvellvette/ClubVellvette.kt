package com.app.sugarcosmetics.entity.clubvellvette

import android.os.Parcelable
import com.app.sugarcosmetics.entity.homeV2.Section
import kotlinx.parcelize.Parcelize

/**
 * The club membership's page: its sections, terms (HTML), the shop button's text and the
 * thank-you texts shown after joining.
 */
@Parcelize
data class ClubVellvette(
    val sections: ArrayList<Section>? = null,
    val tnc: String? = null,
    val shopCTA: String? = null,
    val thankyou: CVThankYouResbody? = null
) : Parcelable
