/*
 * Wraps a redirect response body so it can travel as a Parcelable, storing the Resbody as a nested
 * parcel whose own creator rebuilds it on read.
 */
package com.app.sugarcosmetics.entity.urlredirect

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class RedirectDTO(
    val resbody: Resbody
) : SugarResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(resbody, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RedirectDTO> {
        override fun createFromParcel(parcel: Parcel): RedirectDTO {
            // The non-null assertion throws if the parcel holds no Resbody, because the
            // constructor requires one.
            return RedirectDTO(
                parcel.readParcelable(RedirectDTO::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<RedirectDTO?> {
            return arrayOfNulls(size)
        }
    }

}
