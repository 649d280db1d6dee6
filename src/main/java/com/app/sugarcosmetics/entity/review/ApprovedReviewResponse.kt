package com.app.sugarcosmetics.entity.review

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.constants.Constants

/**
 * All three fields default to null, so an empty instance parcels as three 0 flags.
 */
data class ApprovedReviewResponse(
    val resbody: ApprovedReviewResbody? = null,
    var statusForUI: Constants.Status? = null,
    var statusId: Int? = null,): Parcelable {
    /**
     * Reads must follow writeToParcel's order: resbody, then status, then statusId, each behind a
     * 0/1 flag.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0)
            null
        else
            ApprovedReviewResbody.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0)
            null
        else
            Constants.Status.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0)
            null
        else
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (resbody == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            resbody?.writeToParcel(parcel,flags)
        }
        if (statusForUI == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is written by name rather than ordinal, so reordering the constants keeps
            // old parcels readable.
            parcel.writeString(statusForUI?.name)
        }
        if (statusId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusId!!)
        }
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of [.writeToParcel],
     * the return value of this method must include the
     * [.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApprovedReviewResponse> {
        override fun createFromParcel(parcel: Parcel): ApprovedReviewResponse {
            return ApprovedReviewResponse(parcel)
        }

        override fun newArray(size: Int): Array<ApprovedReviewResponse?> {
            return arrayOfNulls(size)
        }
    }
}
