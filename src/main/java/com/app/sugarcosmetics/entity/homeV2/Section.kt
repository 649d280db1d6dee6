/*
 * Carries one section record as a Parcelable value so it can be passed between Android components.
 * writeToParcel and CREATOR.createFromParcel must stay in exact lockstep, because the parcel holds
 * no field names. Each field is written and read in constructor order, and every nullable Int is
 * preceded by a 0/1 presence flag. Reordering or adding a field on one side without the other
 * shifts every later read.
 */
package com.app.sugarcosmetics.entity.homeV2

import android.os.Parcel
import android.os.Parcelable
import com.microsoft.clarity.fw.b
import java.util.ArrayList

data class Section(

    val contentData: ArrayList<ContentData>? = null,

    val id: Int? = null,

    val layoutType: Int? = null,

    val sequence: Int? = null,

    val title: String? = null,

    val isTitleEnabled: Int? = null,

    val backgroundImg: String? = null,

    val backgroundColor: String? = null,

    val text: String? = null,

    val contentType: Int? = null,

    val weCampaignData: b? = null,

    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Section> = object : Parcelable.Creator<Section> {
            override fun createFromParcel(parcel: Parcel): Section {
                // Arguments follow the constructor's parameter order, matching the write order in
                // writeToParcel.
                return Section(
                    if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                        ArrayList<ContentData?>(count).apply {
                            repeat(count) {
                                // Each element has its own presence flag, so a list of two entries
                                // reads as 1, 2, 1, item, 1, item.
                                add(if (parcel.readInt() == 0) null else ContentData.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } as ArrayList<ContentData>?,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readValue(Section::class.java.classLoader) as b?
                )
            }

            override fun newArray(size: Int): Array<Section?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only the flag 0, while an empty list writes 1 and then a count of 0,
        // so the two stay distinct after reading.
        if (contentData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contentData.size)
            contentData.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        // Nullable Int pattern: write flag 1 and then the value, or flag 0 alone, so a present 0
        // is never mistaken for null on the read side.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (layoutType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(layoutType)
        }
        if (sequence == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sequence)
        }
        // Strings need no flag because writeString and readString carry null themselves.
        parcel.writeString(title)
        if (isTitleEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isTitleEnabled)
        }
        parcel.writeString(backgroundImg)
        parcel.writeString(backgroundColor)
        parcel.writeString(text)
        if (contentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contentType)
        }
        // Written with writeValue, so the read side uses readValue with Section's class loader and
        // then casts the result.
        parcel.writeValue(weCampaignData)
    }
}
