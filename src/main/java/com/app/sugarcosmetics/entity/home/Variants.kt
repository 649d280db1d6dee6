/*
 * Carries one product variant's catalogue fields as nullable properties and moves them between
 * Android components as a Parcelable. writeToParcel flattens the fields in declaration order, the
 * Parcel constructor reads them back in that same order, and CREATOR hands that constructor to the
 * platform. Nullable numbers and booleans travel as a 0/1 presence int followed by the value,
 * strings and the image list use the Parcel's null-aware calls, and offers go as a flag, a count
 * and one parcelable each. The body property selected sits outside the constructor, so copy()
 * resets it to false and equals() ignores it.
 */
package com.app.sugarcosmetics.entity.home

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.entity.product.Offer

/**
 * Every parameter defaults to null, so Variants() is valid and any field the source omits stays
 * null; readers must null-check before use.
 */
data class Variants(
    var id: Long? = null,
    var product_id: Long? = null,
    var title: String? = null,
    var price: Double? = null,
    val sku: String? = null,
    var position: Double? = null,
    var inventory_policy: String? = null,
    var compare_at_price: String? = null,
    var fulfillment_service: String? = null,
    var inventory_management: String? = null,
    var option1: String? = null,
    var option2: String? = null,
    var option3: String? = null,
    var created_at: String? = null,
    var updated_at: String? = null,
    var taxable: Boolean? = null,
    var barcode: String? = null,
    var grams: Double? = null,
    var image_id: String? = null,
    var weight: Double? = null,
    var weight_unit: String? = null,
    var inventory_quantity: Double? = null,
    var old_inventory_quantity: Double? = null,
    var requires_shipping: Boolean? = null,
    val admin_graphql_api_id: String? = null,
    val swatch_url: String? = null,
    val image: String? = null,
    val parent_image: String? = null,
    val parent_title: String? = null,
    val images: ArrayList<String>? = null,
    var dispatch_date: String? = null,
    var dispatch_label: String? = null,
    var isSelected: Boolean? = null,
    var swatch_type: String? = null,
    val hexCode: String? = null,
    val variant_id: Long? = null,
    var offers: ArrayList<Offer>? = null,
    val handle: String? = null,
    val free_shipping: Boolean? = null,
    var isWishlisted: Boolean? = null,
    var freeQuantity: Int? = null,
    val cv_price: Int? = null,

    ) : Parcelable {
    /** Whether this shade is the one chosen on the try-on look screen (screen state, not sent or parcelled). */
    var selected: Boolean = false

    // Each argument is one read step in exactly writeToParcel's order, so adding or moving a field
    // on one side only shifts every later read onto the wrong bytes. A flag of 0 yields null and
    // consumes nothing more; price written as 1 then 499.0 reads back as 499.0.
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let {
            // Flag 0 means offers was null; an empty list was written as 1 then size 0 and comes
            // back empty, not null.
            if (it == 0) null else {
                // Offers are written one by one with writeParcelable, so read them back the same way
                val size = parcel.readInt()
                // A written size of 0 gives an empty list and the loop never runs.
                val list = ArrayList<Offer?>(size)
                for (index in 0 until size) {
                    // The class loader lets the platform load the Offer class named in the parcel.
                    list.add(parcel.readParcelable(Variants::class.java.classLoader))
                }
                // The cast is unchecked, so it only changes the static type without inspecting
                // elements.
                @Suppress("UNCHECKED_CAST")
                (list as ArrayList<Offer>)
            }
        },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )


    override fun describeContents() = 0

    // flags is passed through to each Offer's writeParcelable.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Inside apply, bare writeString calls go to this same parcel, so both call styles below
        // write to one stream.
        parcel.apply {
            // Pattern for every nullable non-string field: int 0 alone for null, or int 1 then the
            // value, mirrored by readInt().let in the constructor.
            if (id == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeLong(id!!)
            }
            if (product_id == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeLong(product_id!!)
            }
            parcel.writeString(title)
            if (price == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeDouble(price!!)
            }
            writeString(sku)
            if (position == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeDouble(position!!)
            }
            writeString(inventory_policy)
            writeString(compare_at_price)
            writeString(fulfillment_service)
            writeString(inventory_management)
            writeString(option1)
            writeString(option2)
            writeString(option3)
            writeString(created_at)
            writeString(updated_at)
            // After the presence flag a boolean is stored as int 1 or 0, so taxable = false writes
            // 1 then 0.
            if (taxable == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (taxable!!) 1 else 0)
            }
            writeString(barcode)
            if (grams == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeDouble(grams!!)
            }
            writeString(image_id)
            if (weight == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeDouble(weight!!)
            }
            writeString(weight_unit)
            if (inventory_quantity == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeDouble(inventory_quantity!!)
            }
            if (old_inventory_quantity == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeDouble(old_inventory_quantity!!)
            }
            if (requires_shipping == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (requires_shipping!!) 1 else 0)
            }
            writeString(admin_graphql_api_id)
            writeString(swatch_url)
            writeString(image)
            writeString(parent_image)
            writeString(parent_title)
            // writeStringList marks null apart from empty, which createStringArrayList reads back
            // the same way.
            writeStringList(images)
            writeString(dispatch_date)
            writeString(dispatch_label)
            if (isSelected == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (isSelected!!) 1 else 0)
            }
            writeString(swatch_type)
            writeString(hexCode)
            if (variant_id == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeLong(variant_id!!)
            }
            // The count tells the reader how many readParcelable calls to make; two offers write
            // 1, 2, then two parcelables.
            if (offers == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(offers!!.size)
                for (i in offers!!) {
                    // writeParcelable stores each Offer's class name before its data, which is why
                    // the reader needs a class loader.
                    parcel.writeParcelable(i, flags)
                }
            }
            writeString(handle)
            if (free_shipping == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (free_shipping!!) 1 else 0)
            }
            if (isWishlisted == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (isWishlisted!!) 1 else 0)
            }
            if (freeQuantity == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(freeQuantity!!)
            }
            // cv_price is a val, so it is smart-cast to Int after the null check and needs no !!.
            if (cv_price == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(cv_price)
            }

        }
    }

    // Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
    // up to rebuild instances.
    companion object CREATOR : Parcelable.Creator<Variants> {
        override fun createFromParcel(parcel: Parcel) = Variants(parcel)
        /**
         * Returns a null-filled array of the requested length.
         */
        override fun newArray(size: Int) = arrayOfNulls<Variants?>(size)
    }

}
