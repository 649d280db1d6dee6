/*
 * Holds one content entry whose fields are all optional (media text and link, redirect target, an
 * embedded Product, timer and offer values, title styling and a TimerStyleData) and carries it
 * across an Android Parcel. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, passing each one by position to the
 * constructor. Nothing in the stream names a field, so adding, removing or reordering a property
 * means changing the constructor, the writer and the reader together.
 */
package com.app.sugarcosmetics.entity.homeV2

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.entity.home.Product

data class ContentData(
    val contentType: Int? = null,
    val createdAt: String? = null,
    val id: Int? = null,
    val isEnabled: Int? = null,
    var mediaText: String? = null,
    var mediaUrl: String? = null,
    val product_json: Product? = null,
    var redirectUrl: String? = null,
    val sectionId: Int? = null,
    val startDate: String? = null,
    val youtube_id: String? = null,
    var webViewTitle: String? = null,
    var isTimerEnable: Int? = null,
    var offerText: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var tnc: String?=null,
    var weTitle: String? = null,
    var weTitleColor: String? = null,
    var weTextAlignment: String? = null,
    var hiddenText: String? = null,
    val timerStyle: TimerStyleData? = null
) : Parcelable {

    // Nullable non-string values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, contentType = 5 writes 1 then 5, while null writes only 0, and the reader
        // then reads no value.
        if (contentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contentType)
        }
        // Strings need no flag because writeString and readString carry null themselves.
        parcel.writeString(createdAt)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (isEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isEnabled)
        }
        parcel.writeString(mediaText)
        parcel.writeString(mediaUrl)
        // Product writes itself inline, so Product.CREATOR must consume exactly those bytes before
        // redirectUrl is read.
        if (product_json == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            product_json.writeToParcel(parcel, flags)
        }
        parcel.writeString(redirectUrl)
        if (sectionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sectionId)
        }
        parcel.writeString(startDate)
        parcel.writeString(youtube_id)
        parcel.writeString(webViewTitle)
        // isTimerEnable is a var, so Kotlin cannot smart-cast it after a null check, and the local
        // val gives writeInt a non-null Int.
        val timerEnable = isTimerEnable
        if (timerEnable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timerEnable)
        }
        parcel.writeString(offerText)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(tnc)
        parcel.writeString(weTitle)
        parcel.writeString(weTitleColor)
        parcel.writeString(weTextAlignment)
        parcel.writeString(hiddenText)
        // TimerStyleData is written last, and its nested bytes must match what
        // TimerStyleData.CREATOR reads.
        if (timerStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timerStyle.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR lets the Android framework find the Creator that Parcelable types require.
     */
    companion object CREATOR : Parcelable.Creator<ContentData> {
        override fun createFromParcel(parcel: Parcel): ContentData {
            // Arguments run left to right, so each flag is read before its value. Swapping two
            // arguments of the same type would still compile but would shift the data.
            return ContentData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) TimerStyleData.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * Returns an array of nulls of the requested size, which the framework fills when it
         * unparcels arrays.
         */
        override fun newArray(size: Int): Array<ContentData?> {
            return arrayOfNulls(size)
        }
    }
}
