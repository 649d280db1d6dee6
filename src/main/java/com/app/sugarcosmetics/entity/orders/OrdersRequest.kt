/*
 * Request with limit and offset, both null by default, built on SugarRequest and made Parcelable.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrdersRequest(
    var limit: Int? = null,
    var offset: Int? = null
) : SugarRequest(), Parcelable
