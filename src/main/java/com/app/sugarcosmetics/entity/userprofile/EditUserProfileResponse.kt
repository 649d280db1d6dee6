/*
 * Wraps the optional profile data from an edit. The writer puts a presence marker first and, when
 * data exists, writes its fields straight into the same parcel. The creator reads the marker to
 * decide whether to rebuild the data.
 */
package com.app.sugarcosmetics.entity.userprofile

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class EditUserProfileResponse(
        val resbody: EditUserProfileResponseData? = null
):SugarResponse(),Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The local copy lets the null check smart-cast the body to non-null.
        val resbody = this.resbody
        // A leading marker int tells the reader whether a body follows
        if (resbody == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            resbody.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditUserProfileResponse> {
        override fun createFromParcel(parcel: Parcel): EditUserProfileResponse {
            return EditUserProfileResponse(
                if (parcel.readInt() == 0) null
                else EditUserProfileResponseData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<EditUserProfileResponse?> {
            return arrayOfNulls(size)
        }
    }
}
