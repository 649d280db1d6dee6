/*
 * Holds a set of nullable offer, price, date and banner values and lets Android move them through
 * a Parcel. writeToParcel writes the fields in declaration order, and the private Parcel
 * constructor reads them back in that same order, so the two must always be changed together.
 * Nullable numbers, the Boolean and the nested banner each carry a leading int flag. Strings rely
 * on Parcel's own null handling instead. Android rebuilds instances through CREATOR, which hands
 * off to the private constructor.
 */
package com.app.sugarcosmetics.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * master_customer_id and pdpLabel default to null, so callers may omit them, yet both are still
 * written and read as the last two strings.
 */
data class CVData(
    val memberState: String?,
    val costPrice: Double?,
    val sellingPrice: Double?,
    val offerLabel: String?,
    val benefits: String?,
    val validity: Int?,
    val cta: String?,
    val savings: Double?,
    val discount: Int?,
    val startDate: String?,
    val endDate: String?,
    val renewedDate: String?,
    val currentDate: String?,
    val remainingDays : Int?,
    val homeBanner : CVHomeBanner?,
    val active : Boolean?,
    val productId : String?,
    val variantId : String?,
    val newStartDate : String?,
    val master_customer_id : String? = null,
    val pdpLabel : String? = null,
) : Parcelable {
    /**
     * Each read must match the write at the same position, and one mismatch shifts every later
     * field. A flag of 0 yields null without reading a value, so a null costPrice is stored as
     * just [0] and the next read is offerLabel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if(it != 0) parcel.readDouble() else null },
        parcel.readInt().let { if(it != 0) parcel.readDouble() else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if(it != 0) parcel.readInt() else null },
        parcel.readString(),
        parcel.readInt().let { if(it != 0) parcel.readDouble() else null },
        parcel.readInt().let { if(it != 0) parcel.readInt() else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if(it != 0) parcel.readInt() else null },
        parcel.readInt().let { if(it != 0) CVHomeBanner.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let { if(it != 0) parcel.readInt() != 0 else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memberState)
        // The let branch writes flag 1 followed by the value. The run branch writes only flag 0.
        // The reader's if(it != 0) mirrors this pairing.
        costPrice?.let { parcel.writeInt(1); parcel.writeDouble(costPrice) } ?: run { parcel.writeInt(0) }
        sellingPrice?.let { parcel.writeInt(1); parcel.writeDouble(sellingPrice) } ?: run { parcel.writeInt(0) }
        parcel.writeString(offerLabel)
        parcel.writeString(benefits)
        validity?.let { parcel.writeInt(1); parcel.writeInt(validity) } ?: run { parcel.writeInt(0) }
        parcel.writeString(cta)
        savings?.let { parcel.writeInt(1); parcel.writeDouble(savings) } ?: run { parcel.writeInt(0) }
        discount?.let { parcel.writeInt(1); parcel.writeInt(discount) } ?: run { parcel.writeInt(0) }
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(renewedDate)
        parcel.writeString(currentDate)
        remainingDays?.let { parcel.writeInt(1); parcel.writeInt(remainingDays) } ?: run { parcel.writeInt(0) }
        // The banner's fields are written inline right after its flag, so CVHomeBanner's own write
        // order becomes part of this layout. The reader calls CVHomeBanner.CREATOR at exactly this
        // point.
        homeBanner?.let { parcel.writeInt(1); homeBanner.writeToParcel(parcel,flags) } ?: run { parcel.writeInt(0) }
        // A Boolean takes two ints: the flag, then 1 or 0. For example, false is stored as 1, 0
        // and reads back as false, while null is stored as a single 0.
        active?.let { parcel.writeInt(1); parcel.writeInt(if(active) 1 else 0) } ?: run { parcel.writeInt(0) }
        parcel.writeString(productId)
        parcel.writeString(variantId)
        parcel.writeString(newStartDate)
        parcel.writeString(master_customer_id)
        parcel.writeString(pdpLabel)
    }

    /**
     * Returning 0 reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CVData> {
        override fun createFromParcel(parcel: Parcel): CVData {
            return CVData(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for Android to fill when
         * reading Parcelable arrays.
         */
        override fun newArray(size: Int): Array<CVData?> {
            return arrayOfNulls(size)
        }
    }

}
