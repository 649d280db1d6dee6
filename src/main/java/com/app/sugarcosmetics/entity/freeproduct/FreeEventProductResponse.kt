/*
 * Response wrapper holding an optional FreeEventProduct body, parcelled as a presence flag
 * followed by the nested object's own fields.
 */
package com.app.sugarcosmetics.entity.freeproduct

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class FreeEventProductResponse(
    val resbody: FreeEventProduct? = null
) : SugarResponse(), Parcelable {
    /**
     * Delegates to FreeEventProduct.createFromParcel only when the flag is nonzero. With flag 0
     * nothing more is read and resbody stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeUnless { it == 0 }?.let { FreeEventProduct.createFromParcel(parcel) }
    )



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the body inline through its writeToParcel rather than writeParcelable, so no
        // class name is stored and the reader must already know the type.
        resbody?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FreeEventProductResponse> {
        override fun createFromParcel(parcel: Parcel): FreeEventProductResponse {
            return FreeEventProductResponse(parcel)
        }

        override fun newArray(size: Int): Array<FreeEventProductResponse?> {
            return arrayOfNulls(size)
        }
    }
}
