/*
 * Serializes a product record to and from an Android Parcel by hand, so it can be passed between
 * components. writeToParcel and the Parcel constructor must handle fields in the same order,
 * because a Parcel stores no field names. Nullable numbers, lists and the image are guarded by a
 * 0/1 flag, while strings rely on Parcel's own null encoding. Lists go through the shared
 * readList/writeList helpers, which delegate each element to its own Parcelable code.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcel
import com.app.sugarcosmetics.entity.home.Variants
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class Variant_json(
    val id: Long? = null,
    val title: String? = null,
    val body_html: String? = null,
    val vendor: String? = null,
    val product_type: String? = null,
    val created_at: String? = null,
    val handle: String? = null,
    val updated_at: String? = null,
    val published_at: String? = null,
    val template_suffix: String? = null,
    val published_scope: String? = null,
    val tags: String? = null,
    val admin_graphql_api_id: String? = null,
    val variants: ArrayList<Variants>? = null,
    val options: ArrayList<Options>? = null,
    val images: ArrayList<Images>? = null,
    val image: Image? = null,
    val is_gwp: Long? = null
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. For example, a null id was written as a
     * single 0, so the reader sees 0 and yields null without consuming a long.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        readList(parcel, Variants.CREATOR),
        readList(parcel, Options.CREATOR),
        readList(parcel, Images.CREATOR),
        if (parcel.readInt() == 0) null else parcelableCreator<Image>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    // Every nullable value is preceded by a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag lets the reader tell a missing id from a stored value, since a bare long cannot
        // encode null.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // No flag is needed here because Parcel.writeString already encodes null strings.
        parcel.writeString(title)
        parcel.writeString(body_html)
        parcel.writeString(vendor)
        parcel.writeString(product_type)
        parcel.writeString(created_at)
        parcel.writeString(handle)
        parcel.writeString(updated_at)
        parcel.writeString(published_at)
        parcel.writeString(template_suffix)
        parcel.writeString(published_scope)
        parcel.writeString(tags)
        parcel.writeString(admin_graphql_api_id)
        // Each list is written as a presence flag, then a size, then its elements, which is the
        // layout readList expects.
        writeList(parcel, variants, flags)
        writeList(parcel, options, flags)
        writeList(parcel, images, flags)
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The image is written inline with no size header and is read back through
            // parcelableCreator<Image>().
            image.writeToParcel(parcel, flags)
        }
        if (is_gwp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(is_gwp)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Variant_json> {
        override fun createFromParcel(parcel: Parcel): Variant_json {
            return Variant_json(parcel)
        }

        override fun newArray(size: Int): Array<Variant_json?> {
            return arrayOfNulls(size)
        }

        private fun <T> readList(parcel: Parcel, creator: Parcelable.Creator<T>): ArrayList<T>? {
            if (parcel.readInt() == 0) {
                return null
            }
            // If size is 3, the loop reads three elements through the creator. A negative size
            // makes the ArrayList constructor throw.
            val size = parcel.readInt()
            val list = ArrayList<T>(size)
            var i = 0
            while (i != size) {
                list.add(creator.createFromParcel(parcel))
                i++
            }
            return list
        }

        /**
         * Elements carry no per-item flag, so a null element inside a non-null list cannot be
         * written.
         */
        private fun <T : Parcelable> writeList(parcel: Parcel, list: ArrayList<T>?, flags: Int) {
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                for (item in list) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }
}
