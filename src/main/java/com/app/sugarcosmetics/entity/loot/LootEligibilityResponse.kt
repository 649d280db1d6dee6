/*
 * Wraps a nullable user status as a Parcelable response, writing a leading int flag for the null
 * case that the Parcel constructor reads back in the same order.
 */
package com.app.sugarcosmetics.entity.loot

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class LootEligibilityResponse(
    val userStatus: Boolean?
): SugarResponse(), Parcelable {
    /**
     * For example, null was written as a single 0, so reading stops there; true was written as 1
     * then 1, which gives status true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { flag ->
            if (flag == 0) null else parcel.readInt() != 0
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (userStatus == null) 0 else 1)
        userStatus?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LootEligibilityResponse> {
        override fun createFromParcel(parcel: Parcel): LootEligibilityResponse {
            return LootEligibilityResponse(parcel)
        }

        override fun newArray(size: Int): Array<LootEligibilityResponse?> {
            return arrayOfNulls(size)
        }
    }

}
