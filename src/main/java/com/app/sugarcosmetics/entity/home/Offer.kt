/*
 * Moves a cart offer's text and its upsell list through a Parcel: the text as a string and the
 * list as a typed value.
 */
package com.app.sugarcosmetics.entity.home

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.entity.addtocart.UpSell

/**
 * The cart's offer block: its text and the products offered with the cart (upsell).
 */
data class Offer(
    val text: String? = null,
    val upsell: ArrayList<UpSell>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // writeValue records the list's type, or null, so readValue in createFromParcel can
        // rebuild it as an ArrayList, using Offer's class loader for the elements.
        parcel.writeValue(upsell)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Offer> {
        /**
         * The list's element type cannot be checked at run time, hence the suppressed warning on
         * the cast.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Offer = Offer(
            parcel.readString(),
            parcel.readValue(Offer::class.java.classLoader) as ArrayList<UpSell>?
        )

        override fun newArray(size: Int): Array<Offer?> = arrayOfNulls(size)
    }
}
