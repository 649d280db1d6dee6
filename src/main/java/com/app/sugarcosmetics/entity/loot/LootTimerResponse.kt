/*
 * Wraps an optional LootTimer as a Parcelable response, storing a presence flag followed by the
 * timer's own fields inline.
 */
package com.app.sugarcosmetics.entity.loot

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class LootTimerResponse(
    val resbody: LootTimer?
): SugarResponse(),Parcelable {
    /**
     * The timer was written without a class name, so it is rebuilt by calling LootTimer.CREATOR
     * directly at the current parcel position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { flag ->
            if (flag == 0) null else LootTimer.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (resbody==null) 0 else 1) // due to nullable
        // When resbody is null, nothing follows the 0 flag.
        resbody?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LootTimerResponse> {
        override fun createFromParcel(parcel: Parcel): LootTimerResponse {
            return LootTimerResponse(parcel)
        }

        override fun newArray(size: Int): Array<LootTimerResponse?> {
            return arrayOfNulls(size)
        }
    }

}
