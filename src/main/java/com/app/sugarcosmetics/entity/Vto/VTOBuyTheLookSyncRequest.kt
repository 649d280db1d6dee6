/*
 * Sends a list of VTOCategoryHelper entries as a request and round-trips it through a Parcel. The
 * layout is a presence flag, then a size, then each helper's own data.
 */
package com.app.sugarcosmetics.entity.Vto

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarRequest

data class VTOBuyTheLookSyncRequest(
    var data: ArrayList<VTOCategoryHelper>? = null
):SugarRequest(),Parcelable {
    /**
     * Mirrors writeToParcel: a flag of 0 gives a null list. Otherwise size helpers are rebuilt in
     * order through VTOCategoryHelper.CREATOR.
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
        data.let {
            if (it == null) return@let parcel.writeInt(0)
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Helpers are written inline without a class name, so reading works only if each
            // element is read back by that same creator.
            for (helper in it) {
                helper.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<VTOBuyTheLookSyncRequest> {
        override fun createFromParcel(parcel: Parcel): VTOBuyTheLookSyncRequest {
            return VTOBuyTheLookSyncRequest(parcel)
        }

        override fun newArray(size: Int): Array<VTOBuyTheLookSyncRequest?> {
            return arrayOfNulls(size)
        }
    }

}
