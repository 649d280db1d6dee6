/*
 * Wraps a thank-you body as a SugarResponse and parcels it by handing the work to the body, so the
 * parcel holds only the body's seven strings with no extra header.
 */
package com.app.sugarcosmetics.entity.clubvellvette

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class CVThankYouResponse(
    val resbody: CVThankYouResbody
) : SugarResponse(), Parcelable {

    // The body is written inline, not as a nested parcelable
    constructor(parcel:Parcel): this(CVThankYouResbody.CREATOR.createFromParcel(parcel))

    /**
     * Must stay paired with the secondary constructor: anything written here before the body would
     * be read back as the body's first string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        resbody.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CVThankYouResponse> {
        override fun createFromParcel(parcel: Parcel): CVThankYouResponse {
            return CVThankYouResponse(
                parcel
            )
        }

        override fun newArray(size: Int): Array<CVThankYouResponse?> {
            return arrayOfNulls(size)
        }
    }

}
