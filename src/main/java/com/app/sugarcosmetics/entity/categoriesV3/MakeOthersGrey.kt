package com.app.sugarcosmetics.entity.categoriesV3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//state for greying out the other items
@Parcelize
data class MakeOthersGrey(
    var makeItGrey:Boolean,
    var notGreyPosition:Int,
    var isPosition:Int
) : Parcelable
