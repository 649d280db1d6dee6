/*
 * Response object whose only parceled value is a nullable CategoriesObj, preceded by a presence
 * int so that a missing body costs one int.
 */
package com.app.sugarcosmetics.entity.categoriesV3

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.ln.c

data class CategoriesV3Data(
    @c("resbody")
    val resbody : CategoriesObj?):SugarResponse(),Parcelable {
    /**
     * Only resbody is written, and nothing else on this object goes into the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (resbody == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            resbody.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoriesV3Data> {
        override fun createFromParcel(parcel: Parcel): CategoriesV3Data {
            // A 0 flag yields a null body without reading further.
            return CategoriesV3Data(if (parcel.readInt() == 0) null else CategoriesObj.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CategoriesV3Data?> {
            return arrayOfNulls(size)
        }
    }
}
