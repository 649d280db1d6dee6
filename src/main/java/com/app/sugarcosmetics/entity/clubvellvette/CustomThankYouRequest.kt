/*
 * Carries a thank-you page name as a SugarRequest and parcels that single nullable string.
 */
package com.app.sugarcosmetics.entity.clubvellvette

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarRequest

data class CustomThankYouRequest(
    val thankYouPageName: String?
) : SugarRequest(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thankYouPageName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomThankYouRequest> {
        override fun createFromParcel(parcel: Parcel): CustomThankYouRequest {
            // Reading happens here in the creator because the class has no Parcel constructor, and
            // it must mirror writeToParcel's one string.
            return CustomThankYouRequest(parcel.readString())
        }

        override fun newArray(size: Int): Array<CustomThankYouRequest?> {
            return arrayOfNulls(size)
        }
    }

}
