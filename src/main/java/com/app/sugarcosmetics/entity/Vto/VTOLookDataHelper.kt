/*
 * Holds the state of a selected look for parcelling: category, product and variant positions, a
 * label, a category url and an optional VellvetteMasterResBody. The nested response is written
 * behind an int flag, so a null can be told apart from a present object when the Parcel is read
 * back.
 */
package com.app.sugarcosmetics.entity.Vto

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.entity.VellvetteMasterResBody

data class VTOLookDataHelper(
    var categoryPosition : Int = 0,
    var categoryLabel: String? = null,
    var productPosition : Int = 0,
    var variantPosition : Int = 0,
    var vellvetteMasterResponse: VellvetteMasterResBody ?= null,
    var categoryUrl: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VTOLookDataHelper> = object : Parcelable.Creator<VTOLookDataHelper> {
            override fun createFromParcel(`in`: Parcel): VTOLookDataHelper? {
                // The order of named arguments is also the read order, so it must stay the same as
                // in writeToParcel.
                return VTOLookDataHelper(
                    categoryPosition = `in`.readInt(),
                    categoryLabel = `in`.readString(),
                    productPosition = `in`.readInt(),
                    variantPosition = `in`.readInt(),
                    vellvetteMasterResponse = if (`in`.readInt() == 0) null else VellvetteMasterResBody.CREATOR.createFromParcel(`in`),
                    categoryUrl = `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<VTOLookDataHelper?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(categoryPosition)
        dest.writeString(categoryLabel)
        dest.writeInt(productPosition)
        dest.writeInt(variantPosition)
        // A 0 flag means null and nothing follows. A 1 flag is followed by the nested object's
        // fields, so the flag must be consumed before delegating to
        // VellvetteMasterResBody.CREATOR.
        if (vellvetteMasterResponse == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            vellvetteMasterResponse!!.writeToParcel(dest, flags)
        }
        // categoryUrl comes after the nested object, so it is read correctly only if the nested
        // creator consumes exactly what its writeToParcel wrote.
        dest.writeString(categoryUrl)
    }
}
