/*
 * Holds one short-video entry (counts, tags, product links and media fields, all nullable) and
 * converts it to and from an Android Parcel. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them. The nullable numbers, the Boolean and the product list each
 * carry a presence flag. Any added or reordered field must be changed in both places, or every
 * later field is read from the wrong position.
 */
package com.app.sugarcosmetics.entity.product

import android.os.Parcel
import android.os.Parcelable

data class ShortVideosPlaylist(
    val L2tags: String? = null,
    val commentsCount: Int? = null,
    val ctaPosition: String? = null,
    val hashtags: String? = null,
    val influencerID: String? = null,
    val isHomePage: Boolean? = null,
    val likesCount: Int? = null,
    val parentProducts: List<String>? = null,
    val products: List<ProductJson>? = null,
    val thumbnail: String? = null,
    val title: String? = null,
    val url: String? = null,
    val videoId: String? = null,
    val viewCount: Int? = null
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // Each product is rebuilt with ProductJson's CREATOR, one per counted entry, matching
            // the loop in writeToParcel.
            val size = parcel.readInt()
            ArrayList<ProductJson>(size).apply {
                repeat(size) { add(ProductJson.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(L2tags)
        if (commentsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(commentsCount)
        }
        parcel.writeString(ctaPosition)
        parcel.writeString(hashtags)
        parcel.writeString(influencerID)
        if (isHomePage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int after its presence flag. A stored false arrives as
            // 1, 0 and is read back as 0 != 0, which is false; a null arrives as a lone 0.
            parcel.writeInt(if (isHomePage) 1 else 0)
        }
        if (likesCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likesCount)
        }
        // writeStringList encodes null on its own, so parentProducts needs no separate flag;
        // createStringArrayList reads it back.
        parcel.writeStringList(parentProducts)
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            for (json in products) {
                json.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(thumbnail)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(videoId)
        // viewCount is the last value written. For viewCount = 1200 the parcel ends with 1
        // followed by 1200.
        if (viewCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(viewCount)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShortVideosPlaylist> {
        override fun createFromParcel(parcel: Parcel): ShortVideosPlaylist {
            return ShortVideosPlaylist(parcel)
        }

        override fun newArray(size: Int): Array<ShortVideosPlaylist?> {
            return arrayOfNulls(size)
        }
    }
}
