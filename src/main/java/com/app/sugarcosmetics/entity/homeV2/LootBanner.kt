/*
 * Holds the content of one home-screen loot banner (images, text and color strings, a CTA, dates,
 * timer values, amounts and an optional product) and lets it pass through Android Parcels.
 * writeToParcel writes the fields in declaration order, and Creator.createFromParcel reads them
 * back in that same order as constructor arguments, so the two methods share one fixed layout. The
 * companion object's CREATOR exposes that Creator under the static name the platform looks up when
 * unparceling.
 */
package com.app.sugarcosmetics.entity.homeV2

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.entity.home.Product

/**
 * main_text is the only var, so it alone can be reassigned after construction.
 */
data class LootBanner(
    val banner_img: String?,
    val bg_img: String?,
    val logo: String?,
    val text_1: String?,
    val text_1_color: String?,
    val text_2: String?,
    val text_2_color: String?,
    val text_3: String?,
    val text_3_color: String?,
    val cta_text: String?,
    val cta_text_color: String?,
    val cta_bg_color: ArrayList<String>?,
    val cta: CTA?,
    val start_date: String?,
    val end_date: String?,
    val date_color: String?,
    val current_time: Long?,
    val last_time: Long?,
    val time_color: String?,
    val content_type: String?,
    val time_to_target: String?,
    val bag_amount: String?,
    val bag_amount_color: String?,
    val offer_amount: String?,
    val offer_amount_color: String?,
    var main_text: String?,
    val text_color: String?,
    val message: String?,
    val timerColor: String?,
    val timerTextColor: String?,
    val collection_banner_img: String?,
    val product_json: Product?,
    val product_bg_color: String?,
    val content_img :String?,
    val url: String?,
    val shutter: String?
) : Parcelable {

    /**
     * Each write here must line up with the matching argument in createFromParcel; adding,
     * removing or reordering a field on one side only shifts every later read and scrambles the
     * rebuilt object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner_img)
        parcel.writeString(bg_img)
        parcel.writeString(logo)
        parcel.writeString(text_1)
        parcel.writeString(text_1_color)
        parcel.writeString(text_2)
        parcel.writeString(text_2_color)
        parcel.writeString(text_3)
        parcel.writeString(text_3_color)
        parcel.writeString(cta_text)
        parcel.writeString(cta_text_color)
        // A null list is written with length -1, which createStringArrayList turns back into null,
        // so null and empty lists stay distinct.
        parcel.writeStringList(cta_bg_color)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (cta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // CTA writes its fields inline instead of going through writeParcelable, so the reader
            // must call CTA.CREATOR right after the flag rather than readParcelable.
            cta.writeToParcel(parcel, flags)
        }
        parcel.writeString(start_date)
        parcel.writeString(end_date)
        parcel.writeString(date_color)
        // Long? has no null-aware write, hence the flag; for example null writes only 0, while
        // 1500 writes 1 then 1500.
        if (current_time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(current_time)
        }
        if (last_time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(last_time)
        }
        parcel.writeString(time_color)
        parcel.writeString(content_type)
        parcel.writeString(time_to_target)
        parcel.writeString(bag_amount)
        parcel.writeString(bag_amount_color)
        parcel.writeString(offer_amount)
        parcel.writeString(offer_amount_color)
        parcel.writeString(main_text)
        parcel.writeString(text_color)
        parcel.writeString(message)
        parcel.writeString(timerColor)
        parcel.writeString(timerTextColor)
        parcel.writeString(collection_banner_img)
        // writeParcelable stores the class name before the product's data, and readParcelable uses
        // it with the given class loader to find the creator; a null product is read back as null.
        parcel.writeParcelable(product_json, flags)
        parcel.writeString(product_bg_color)
        parcel.writeString(content_img)
        parcel.writeString(url)
        parcel.writeString(shutter)
    }

    /**
     * 0 declares that no file descriptors are among the parceled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LootBanner> {
        override fun createFromParcel(parcel: Parcel): LootBanner {
            // Kotlin evaluates these arguments left to right, so the reads happen in constructor
            // parameter order, mirroring writeToParcel.
            return LootBanner(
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
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else CTA.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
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
                parcel.readString(),
                parcel.readParcelable(LootBanner::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<LootBanner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LootBanner> = Creator()
    }
}
