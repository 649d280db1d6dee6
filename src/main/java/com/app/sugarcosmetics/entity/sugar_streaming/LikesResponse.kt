/*
 * Wraps a nullable list of strings as a response body and moves it through a Parcel as one string
 * list.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LikesResponse(val resbody: ArrayList<String>? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(resbody)    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LikesResponse> {
        override fun createFromParcel(parcel: Parcel): LikesResponse {
            // createStringArrayList is the reading partner of writeStringList, so a null list
            // comes back as null and an empty one as an empty ArrayList.
            return LikesResponse(parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<LikesResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LikesResponse> = Creator()
    }

}
