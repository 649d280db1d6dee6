package com.app.sugarcosmetics.entity.firebase

import android.os.Parcel
import android.os.Parcelable
import com.microsoft.clarity.ln.c

data class SugarNotification(
        var bigmessage: String?,
        var image: String?,
        var isexternal: String?,
        var body: String?,
        @c("nav-url")
        var nav_url: String?,
        var title: String?,
        var sound: String?,
        var time: String?,
    ): Parcelable {
    /**
     * Eight reads in field order, ending with time. This must stay in step with writeToParcel,
     * because a missing read shifts every later field by one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    // A field missing on either side counts as matching, except sound, which must be present on both and equal.
    // time is not compared.
    override fun equals(other: Any?): Boolean {
        val notification = other as? SugarNotification
        val isBigmessageEqual = if (bigmessage != null && notification?.bigmessage != null) bigmessage?.equals(notification?.bigmessage) else true
        val isImageEqual = if (image != null && notification?.image != null) image?.equals(notification?.image) else true
        val isIsexternalEqual = if (isexternal != null && notification?.isexternal != null) isexternal?.equals(notification?.isexternal) else true
        val isBodyEqual = if (body != null && notification?.body != null) body?.equals(notification?.body) else true
        val isNavUrlEqual = if (nav_url != null && notification?.nav_url != null) nav_url?.equals(notification?.nav_url) else true
        val isTitleEqual = if (title != null && notification?.title != null) title?.equals(notification?.title) else true
        // Unlike the other fields, a null sound on either side gives false. So a notification
        // without sound is never equal to anything, not even itself.
        val isSoundEqual = if (sound != null && notification?.sound != null) sound?.equals(notification?.sound) else false
        // The comparisons yield Boolean?, so each is checked against true explicitly.
        return isBigmessageEqual == true && isImageEqual == true && isIsexternalEqual == true && isBodyEqual == true &&
                isNavUrlEqual == true && isTitleEqual == true && isSoundEqual == true
    }

    /**
     * time is written last here even though equals ignores it, so it survives a Parcel round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bigmessage)
        parcel.writeString(image)
        parcel.writeString(isexternal)
        parcel.writeString(body)
        parcel.writeString(nav_url)
        parcel.writeString(title)
        parcel.writeString(sound)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SugarNotification> {
        override fun createFromParcel(parcel: Parcel): SugarNotification {
            return SugarNotification(parcel)
        }

        override fun newArray(size: Int): Array<SugarNotification?> {
            return arrayOfNulls(size)
        }
    }
}
