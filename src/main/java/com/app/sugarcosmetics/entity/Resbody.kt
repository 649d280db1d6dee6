/*
 * Holds an optional cart count, whose field carries the c("cart_count") annotation. It parcels the
 * count by hand as a presence int, followed by the value only when the count is not null.
 */
package com.app.sugarcosmetics.entity

import android.os.Parcel
import android.os.Parcelable
import com.microsoft.clarity.ln.c

data class Resbody(
    @field:c("cart_count")
    val cartCount: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Resbody> {
        override fun createFromParcel(parcel: Parcel): Resbody {
            return Resbody(
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Resbody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (cartCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The smart cast to Int works because cartCount is a val checked just above. For
            // example, 3 is written as 1, 3.
            dest.writeInt(cartCount)
        }
    }
}
