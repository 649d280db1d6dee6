/*
 * Wraps a ClubVellvette body as a SugarResponse and parcels it as a nested parcelable, which
 * records the body's class so the body can be rebuilt when read.
 */
package com.app.sugarcosmetics.entity.clubvellvette

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class ClubVellvetteResponseData(
    val resbody: ClubVellvette
) : SugarResponse(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }


    /**
     * This class's loader lets the framework find the body's class while reading, and the cast
     * expects the stored value to be a ClubVellvette.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<ClubVellvette>(ClubVellvetteResponseData::class.java.classLoader) as ClubVellvette

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(resbody, flags)

    }

     companion object CREATOR : Parcelable.Creator<ClubVellvetteResponseData> {
        override fun createFromParcel(parcel: Parcel): ClubVellvetteResponseData {
            return ClubVellvetteResponseData(parcel)
        }

        override fun newArray(size: Int): Array<ClubVellvetteResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
