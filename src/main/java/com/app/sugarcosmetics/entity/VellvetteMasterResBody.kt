/*
 * Wraps an optional CVData and parcels it with a presence flag. writeToParcel writes 0 for null,
 * or 1 followed by CVData's own fields. CREATOR reads the flag first and only then hands the same
 * parcel to CVData.CREATOR.
 */
package com.app.sugarcosmetics.entity

import android.os.Parcel
import android.os.Parcelable

data class VellvetteMasterResBody(
    val cv: CVData?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<VellvetteMasterResBody> {
        override fun createFromParcel(parcel: Parcel): VellvetteMasterResBody {
            // takeIf turns a 0 flag into null, so CVData parsing runs only when a value was
            // written.
            return VellvetteMasterResBody(
                cv = parcel.readInt().takeIf { it != 0 }
                    ?.let { CVData.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<VellvetteMasterResBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (cv == null) {
                writeInt(0)
            } else {
                writeInt(1)
                cv.writeToParcel(this, flags)
            }
        }
    }
}
