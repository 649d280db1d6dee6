/*
 * Holds an optional list of Banner objects and a title, and implements Parcelable. writeToParcel
 * and createFromParcel exchange one int, so after a parcel round trip the new Showcase has null
 * banners and a null title.
 */
package com.app.sugarcosmetics.entity.home

import android.os.Parcel
import com.app.sugarcosmetics.entity.collection.Banner
import android.os.Parcelable

class Showcase : Parcelable {
    var banners: ArrayList<Banner>? = null
    var title: String? = null

    override fun toString(): String {
        // The title is wrapped in quotes, so a null title prints as 'null'.
        return "Showcase(banners=$banners, title='$title')"
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is parcelled; banners and title are not carried over.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<Showcase> {
        override fun createFromParcel(parcel: Parcel): Showcase {
            // The int is read and discarded so the parcel position moves past what writeToParcel
            // wrote.
            parcel.readInt()
            return Showcase()
        }

        override fun newArray(size: Int): Array<Showcase?> {
            return arrayOfNulls(size)
        }
    }
}
