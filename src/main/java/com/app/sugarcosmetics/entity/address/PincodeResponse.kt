/*
 * Carries one untyped response body in resbody and lets it cross process or component boundaries
 * as a Parcelable; writeToParcel and CREATOR.createFromParcel form a matched pair that move only
 * resbody.
 */
package com.app.sugarcosmetics.entity.address

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.app.sugarcosmetics.sugar_customs.SugarResponse

@Keep
data class PincodeResponse
                        (var resbody: Any? = null): SugarResponse(),
    Parcelable  {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue stores a type tag before the value so readValue can rebuild it; null is
        // stored as a null tag, and a type Parcel cannot write makes this throw.
        dest.writeValue(resbody)
    }

    companion object CREATOR : Parcelable.Creator<PincodeResponse> {
        override fun createFromParcel(parcel: Parcel): PincodeResponse {
            // The class loader lets readValue resolve any Parcelable or Serializable class held in
            // resbody.
            return PincodeResponse(parcel.readValue(PincodeResponse::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<PincodeResponse?> {
            return arrayOfNulls(size)
        }
    }


}
