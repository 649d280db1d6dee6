/*
 * Holds one promotion tied to a product (optional ids, terms, display text and variant lists) and
 * lets it pass between Android components as a Parcelable. The Parcel constructor must read fields
 * in exactly the order writeToParcel writes them, and CREATOR is how the framework rebuilds an
 * Offer through that constructor.
 */
package com.app.sugarcosmetics.entity.product

import android.os.Parcel
import android.os.Parcelable

data class Offer(
    val promotionType: String? = null,
    val priority: Int? = null,
    val promotionId: Int? = null,
    val tnc: String? = null,
    val prerequisite_variant_id: List<String>? = null,
    val variants_id: List<String>? = null,
    val productOfferText: String? = null,
    var collection_url: String? = null
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(source: Parcel) : this(
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.createStringArrayList(),
        source.createStringArrayList(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(promotionType)
        // For example, priority 5 writes 1 then 5, while null writes only 0, so the reader checks
        // the flag before reading a value.
        if (priority == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(priority)
        }
        if (promotionId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(promotionId)
        }
        writeString(tnc)
        // A null list is read back as null by createStringArrayList, so a missing list stays
        // distinct from an empty one.
        writeStringList(prerequisite_variant_id)
        writeStringList(variants_id)
        writeString(productOfferText)
        writeString(collection_url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Offer> = object : Parcelable.Creator<Offer> {
            override fun createFromParcel(source: Parcel): Offer = Offer(source)
            override fun newArray(size: Int): Array<Offer?> = arrayOfNulls(size)
        }
    }
}
