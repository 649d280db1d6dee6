/*
 * Carries the try-on payload as two nullable lists, vtolookItem looks and vtoCollections, and
 * writes them to a Parcel one after the other. Both lists use the same layout: a presence flag,
 * the size, then for each element a presence flag and, when that flag is 1, the element's own
 * fields. The creator rebuilds both lists as ArrayList in the same order.
 */
package com.app.sugarcosmetics.entity.Vto

import android.os.Parcel
import android.os.Parcelable

import com.microsoft.clarity.ln.c

import java.util.ArrayList

data class VirtualTryOnResBody(
    val looks: List<vtolookItem?>? = null,
    @field:c("collections")
    val vtoCollections: List<vtoCollections?>? = null
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualTryOnResBody> = object : Parcelable.Creator<VirtualTryOnResBody> {
            // The looks block must be read completely before the vtoCollections block, because
            // that is the write order. Each element creator must consume exactly the bytes its
            // writeToParcel produced, or the second list starts at the wrong place.
            override fun createFromParcel(`in`: Parcel): VirtualTryOnResBody {
                return VirtualTryOnResBody(
                    if (`in`.readInt() == 0) null else ArrayList<vtolookItem?>().apply {
                        repeat(`in`.readInt()) {
                            add(if (`in`.readInt() == 0) null else vtolookItem.CREATOR.createFromParcel(`in`))
                        }
                    },
                    if (`in`.readInt() == 0) null else ArrayList<vtoCollections?>().apply {
                        repeat(`in`.readInt()) {
                            add(if (`in`.readInt() == 0) null else vtoCollections.CREATOR.createFromParcel(`in`))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<VirtualTryOnResBody?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (looks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size is written before the elements so that the reader's repeat loop knows how
            // many flag/element pairs to consume.
            dest.writeInt(looks.size)
            for (value in looks) {
                if (value == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    value.writeToParcel(dest, flags)
                }
            }
        }
        // Example: with looks null and one collection C, the stream is 0, 1, 1, 1, C's fields. No
        // size is written for a null list.
        if (vtoCollections == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(vtoCollections.size)
            for (value in vtoCollections) {
                if (value == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    value.writeToParcel(dest, flags)
                }
            }
        }
    }
}
