/*
 * Describes one feed video with counts, flags, text fields and an optional list of Product, and
 * copies itself through an Android Parcel. writeToParcel emits the fields in declaration order.
 * createFromParcel reads them into locals in that same order before it builds the object, so any
 * added, removed or reordered field must change in both places. Strings go straight to the parcel,
 * while nullable numbers, booleans and the product list each carry a presence flag.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable

data class UserFeed(
    val L2tags: String? = null,
    val commentsCount: Int? = null,
    val customerName: String? = null,
    val hashtags: String? = null,
    val influencerID: String? = null,
    val isLiked: Boolean? = null,
    val isSaved: Boolean? = null,
    val likesCount: Int? = null,
    val products: List<Product>? = null,
    val thumbnail: String? = null,
    val title: String? = null,
    val url: String? = null,
    val videoId: String? = null,
    val viewCount: Int? = null
) : Parcelable {

    // Nullable values are written as a 0/1 presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(L2tags)
        val commentsCount = commentsCount
        if (commentsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(commentsCount)
        }
        parcel.writeString(customerName)
        parcel.writeString(hashtags)
        parcel.writeString(influencerID)
        // A nullable Boolean takes two ints: the flag, then 1 for true or 0 for false, so false
        // writes 1, 0 and null writes only 0.
        val isLiked = isLiked
        if (isLiked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLiked) 1 else 0)
        }
        val isSaved = isSaved
        if (isSaved == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSaved) 1 else 0)
        }
        val likesCount = likesCount
        if (likesCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likesCount)
        }
        val products = products
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader can loop over them; an empty list
            // writes 1, 0 and no items, and it reads back as an empty list rather than null.
            parcel.writeInt(products.size)
            for (product in products) {
                product.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(thumbnail)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(videoId)
        val viewCount = viewCount
        if (viewCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(viewCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserFeed> {
        override fun createFromParcel(parcel: Parcel): UserFeed {
            // Reads start with L2tags because writeToParcel writes it first; each read must match
            // the write at the same position, or later fields pick up the wrong values.
            val l2tags = parcel.readString()
            val commentsCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val customerName = parcel.readString()
            val hashtags = parcel.readString()
            val influencerID = parcel.readString()
            // Any non-zero second int reads back as true.
            val isLiked = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isSaved = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val likesCount = if (parcel.readInt() == 0) null else parcel.readInt()
            var products: ArrayList<Product>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // Products comes back as an ArrayList sized to the written count, whatever List
                // type was written.
                products = ArrayList(size)
                repeat(size) {
                    products.add(Product.CREATOR.createFromParcel(parcel))
                }
            }
            val thumbnail = parcel.readString()
            val title = parcel.readString()
            val url = parcel.readString()
            val videoId = parcel.readString()
            val viewCount = if (parcel.readInt() == 0) null else parcel.readInt()
            return UserFeed(
                l2tags, commentsCount, customerName, hashtags, influencerID, isLiked, isSaved,
                likesCount, products, thumbnail, title, url, videoId, viewCount
            )
        }

        override fun newArray(size: Int): Array<UserFeed?> {
            return arrayOfNulls(size)
        }
    }
}
