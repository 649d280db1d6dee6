/*
 * Holds the list of VTOCategoryHelper entries returned in resbody. It uses the same Parcel layout
 * as the sync request: presence flag, count, then each helper inline.
 */
package com.app.sugarcosmetics.entity.Vto

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class VTOBuyTheLookSyncResponse(
    val resbody: ArrayList<VTOCategoryHelper>? = null
):SugarResponse(),Parcelable{
    /**
     * A null resbody round-trips as null and an empty one as an empty list; only the leading flag
     * tells the two apart.
     */
    constructor(parcel: Parcel) : this({
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<VTOCategoryHelper>(size)
            repeat(size) { list.add(VTOCategoryHelper.CREATOR.createFromParcel(parcel)) }
            list
        }
    }())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        resbody.let {
            if (it == null) return@let parcel.writeInt(0)
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Helper order in the parcel is the list order, and the constructor appends them back
            // in that order.
            for (helper in it) {
                helper.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VTOBuyTheLookSyncResponse> {
        override fun createFromParcel(parcel: Parcel): VTOBuyTheLookSyncResponse {
            return VTOBuyTheLookSyncResponse(parcel)
        }

        override fun newArray(size: Int): Array<VTOBuyTheLookSyncResponse?> {
            return arrayOfNulls(size)
        }
    }
}
