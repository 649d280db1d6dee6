package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class LootThankyouResponse(
    val resbody: LootThankyou? = null
) : SugarResponse(), Parcelable {
    /**
     * Reads one int flag; only if it is non-zero are the nested LootThankyou fields read. For
     * example, a null resbody is written as the single int 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else LootThankyou.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val resbody = this.resbody
        if (resbody == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            resbody.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LootThankyouResponse> {
        override fun createFromParcel(parcel: Parcel): LootThankyouResponse {
            return LootThankyouResponse(parcel)
        }

        override fun newArray(size: Int): Array<LootThankyouResponse?> {
            return arrayOfNulls(size)
        }
    }
}
