package com.app.sugarcosmetics.entity.notifyme

import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import kotlinx.parcelize.Parcelize

/**
 * Asks to be told by e-mail when an out-of-stock product (or one of its shades, variant_title)
 * is back in stock.
 */
@Parcelize
data class NotifyProduct(
    val title: String? = null,
    val handle: String? = null,
    val product_id: Long? = null,
    val email: String? = null,
    val variant_title: String? = null
) : SugarRequest(), Parcelable
