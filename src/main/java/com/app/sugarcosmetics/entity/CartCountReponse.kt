/*
 * Wraps an optional Resbody in a SugarResponse subclass and passes it through a Parcel as one
 * nested Parcelable, written by writeParcelable and read back by readParcelable.
 */
package com.app.sugarcosmetics.entity

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.ln.c

data class CartCountReponse(
    @c("resbody")
    val resbody: Resbody? = null
) : SugarResponse(), Parcelable {
    /**
     * readParcelable uses this class's loader to locate Resbody's creator. If writeParcelable was
     * given null, this read returns null, so an empty resbody round-trips unchanged.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable<Resbody>(CartCountReponse::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(resbody, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartCountReponse> {
        override fun createFromParcel(parcel: Parcel): CartCountReponse {
            return CartCountReponse(parcel)
        }

        override fun newArray(size: Int): Array<CartCountReponse?> {
            return arrayOfNulls(size)
        }
    }

}
