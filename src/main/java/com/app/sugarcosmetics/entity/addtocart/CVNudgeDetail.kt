/*
 * Describes a nudge with an int show flag, several optional texts, two optional style objects and
 * a call-to-action string, and round-trips it through a Parcel. Each style object is written
 * inline after an int presence marker, not as a separate Parcelable entry, so writeToParcel and
 * the parcel constructor must mirror each other field for field. CREATOR only delegates to that
 * constructor.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CVNudgeDetail(
    val show_nudge: Int = 0,
    val title: String? = null,
    val message: String? = null,
    val message_styleText: CVDiscountStyleObj? = null,
    val cvOfferText: String? = null,
    val cvOfferText_styleText: CVOfferTextStyleObj? = null,
    val cta: String? = null
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes; for each style object a marker of 0 means
     * null, and any other value means that object's fields follow at once.
     */
    constructor(parcel: Parcel) : this(
        show_nudge = parcel.readInt(),
        title = parcel.readString(),
        message = parcel.readString(),
        message_styleText = if (parcel.readInt() == 0) null else CVDiscountStyleObj(parcel),
        cvOfferText = parcel.readString(),
        cvOfferText_styleText = if (parcel.readInt() == 0) null else CVOfferTextStyleObj.CREATOR.createFromParcel(parcel),
        cta = parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(show_nudge)
        parcel.writeString(title)
        parcel.writeString(message)
        // The marker keeps a null style object apart from one whose fields are all null: null
        // writes [0], a non-null one writes [1, discount_price].
        if (message_styleText == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the nested fields straight into this parcel, matching the
            // CVDiscountStyleObj(parcel) read on the other side.
            message_styleText.writeToParcel(parcel, flags)
        }
        parcel.writeString(cvOfferText)
        if (cvOfferText_styleText == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // These fields are read back through CVOfferTextStyleObj.CREATOR, so the round trip
            // depends on that class's own write and read agreeing.
            cvOfferText_styleText.writeToParcel(parcel, flags)
        }
        // cta comes last, so it is read only after any style object fields have been consumed.
        parcel.writeString(cta)
    }

    companion object CREATOR : Parcelable.Creator<CVNudgeDetail> {
        override fun createFromParcel(parcel: Parcel): CVNudgeDetail {
            return CVNudgeDetail(parcel)
        }

        override fun newArray(size: Int): Array<CVNudgeDetail?> {
            return arrayOfNulls(size)
        }
    }
}
