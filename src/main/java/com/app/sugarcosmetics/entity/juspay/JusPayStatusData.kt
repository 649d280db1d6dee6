/*
 * Lets a status response, which holds an optional JusPayStatusObj, travel through an Android
 * Parcel. writeToParcel writes an int flag before the nested object, and CREATOR reads that flag
 * first, so both sides must keep the same order.
 */
package com.app.sugarcosmetics.entity.juspay

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class JusPayStatusData(
    val resbody: JusPayStatusObj?
) : SugarResponse(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 flag with nothing after it stands for a null body; a 1 means the nested object's
        // fields follow.
        if (resbody == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            resbody.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<JusPayStatusData> {
        override fun createFromParcel(parcel: Parcel): JusPayStatusData {
            return JusPayStatusData(
                if (parcel.readInt() == 0) null else JusPayStatusObj.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<JusPayStatusData?> {
            return arrayOfNulls(size)
        }
    }
}
