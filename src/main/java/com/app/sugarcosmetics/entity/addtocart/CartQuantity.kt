/*
 * A SugarRequest that carries only an optional device id and can be passed as a Parcelable.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.app.sugarcosmetics.sugar_customs.SugarRequest

@Parcelize
class CartQuantity (
    var deviceId: String? = null)
    : SugarRequest(), Parcelable
