/*
 * Models a notification as eight nullable strings and makes it Parcelable. Equality and hashing
 * use seven of them and leave out time. writeToParcel and the parcel constructor carry all eight
 * in the same fixed order, so time survives a parcel round trip even though it never affects
 * equality.
 */
package com.app.sugarcosmetics.entity.firebase

import android.os.Parcel
import android.os.Parcelable
import com.microsoft.clarity.ln.c
import java.util.Objects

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
     * Reads the strings in the order writeToParcel writes them, with time last; both lists must
     * change together or values land in the wrong fields.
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

    // Every field but time must be equal on both sides, a missing one only to a missing one; time
    // is not compared, so hashCode below leaves it out too.
    override fun equals(other: Any?): Boolean {
        // Null or any other type fails the safe cast and returns false.
        val notification = other as? SugarNotification ?: return false
        val isBigmessageEqual = bigmessage == notification.bigmessage
        val isImageEqual = image == notification.image
        val isIsexternalEqual = isexternal == notification.isexternal
        val isBodyEqual = body == notification.body
        val isNavUrlEqual = nav_url == notification.nav_url
        val isTitleEqual = title == notification.title
        val isSoundEqual = sound == notification.sound
        return isBigmessageEqual && isImageEqual && isIsexternalEqual && isBodyEqual &&
                isNavUrlEqual && isTitleEqual && isSoundEqual
    }

    /**
     * Hashing the same fields that equals compares keeps equal notifications on equal hash codes,
     * which hash-based sets and maps need.
     */
    override fun hashCode(): Int = Objects.hash(bigmessage, image, isexternal, body, nav_url, title, sound)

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

        /**
         * Returns an array of nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<SugarNotification?> {
            return arrayOfNulls(size)
        }
    }
}
