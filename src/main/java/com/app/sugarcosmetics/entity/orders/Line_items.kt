/*
 * Holds one order line item and lets it cross Android Parcel boundaries, such as Intent extras or
 * saved state. writeToParcel and the Parcel constructor must move field by field in exactly the
 * same order, since a Parcel carries no field names, and CREATOR ties the constructor to the
 * Parcelable contract. Strings go through writeString/readString, which carry null themselves,
 * while numbers, booleans, nested objects and lists are first marked with a presence int. Adding,
 * removing or reordering a property therefore needs matching edits in both the constructor and
 * writeToParcel.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

/**
 * Every property defaults to null, so an instance can be built with only the fields the caller
 * has. Being a data class, its equals and hashCode compare all thirty-two constructor properties.
 */
data class Line_items(
    var id: String? = null,
    var variant_id: Long? = null,
    var sku: String? = null,
    var vendor: String? = null,
    val fulfillment_service: String? = null,
    val requires_shipping: Boolean? = null,
    val taxable: Boolean? = null,
    val gift_card: Boolean? = null,
    val variant_inventory_management: String? = null,
    val properties: ArrayList<Properties>? = null,
    val product_exists: Boolean? = null,
    val fulfillable_quantity: Long? = null,
    val grams: Long? = null,
    val total_discount: Double? = null,
    val fulfillment_status: String? = null,
    val price_set: Price_set? = null,
    val total_discount_set: Total_discount_set? = null,
    val discount_allocations: ArrayList<Discount_Allocations>? = null,
    val admin_graphql_api_id: String? = null,
    val tax_lines: ArrayList<Tax_lines>? = null,
    var name: String? = null,
    var variant_title: String? = null,
    var product_id: Long? = null,
    var image_url: String? = null,
    var title: String? = null,
    var quantity: Long? = null,
    var price: Double? = null,
    var rating : OrderedProductRating? = null,
    var updated_at: String? = null,
    var shipment_status: String? = null,
    var tracking_number: String? = null,
    var tracking_url: String? = null
): Parcelable {
    // Nullable non-string fields are preceded by a presence flag (0 = null).
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The element count is read only after a non-zero presence flag, then each element is
            // rebuilt by that type's CREATOR, mirroring the list layout in writeToParcel. An empty
            // list round-trips as flag 1 and size 0, so it stays distinct from null.
            val size = parcel.readInt()
            ArrayList<Properties>(size).apply {
                repeat(size) { add(Properties.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Price_set.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Total_discount_set.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<Discount_Allocations>(size).apply {
                repeat(size) { add(Discount_Allocations.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<Tax_lines>(size).apply {
                repeat(size) { add(Tax_lines.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcelableCreator<OrderedProductRating>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes fields in the constructor's read order. For example, variant_id = 42 writes int 1
     * then long 42, while null writes only int 0. Seeing 0, the reader consumes no long, which
     * keeps every later field aligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if(variant_id==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(variant_id!!)
        }
        parcel.writeString(sku)
        parcel.writeString(vendor)
        parcel.writeString(fulfillment_service)
        // Booleans take two ints: the presence flag, then 1 for true or 0 for false. So false is
        // written as 1,0 and null as a single 0.
        if(requires_shipping==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (requires_shipping) 1 else 0)
        }
        if(taxable==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (taxable) 1 else 0)
        }
        if(gift_card==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (gift_card) 1 else 0)
        }
        parcel.writeString(variant_inventory_management)
        // A list is written as flag, size, then each element through its own writeToParcel with no
        // per-element flag. The reader therefore rebuilds exactly size elements without any null
        // checks.
        if(properties==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(properties.size)
            for (i in properties) {
                i.writeToParcel(parcel, flags)
            }
        }
        if(product_exists==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (product_exists) 1 else 0)
        }
        if(fulfillable_quantity==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(fulfillable_quantity!!)
        }
        if(grams==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(grams!!)
        }
        if(total_discount==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(total_discount!!)
        }
        parcel.writeString(fulfillment_status)
        // A nested object writes its fields inline right after the flag, so the reader must call
        // the same type's CREATOR at exactly this position.
        if(price_set==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            price_set.writeToParcel(parcel, flags)
        }
        if(total_discount_set==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            total_discount_set.writeToParcel(parcel, flags)
        }
        if(discount_allocations==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(discount_allocations.size)
            for (i in discount_allocations) {
                i.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(admin_graphql_api_id)
        if(tax_lines==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(tax_lines.size)
            for (i in tax_lines) {
                i.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(name)
        parcel.writeString(variant_title)
        if(product_id==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(product_id!!)
        }
        parcel.writeString(image_url)
        parcel.writeString(title)
        if(quantity==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(quantity!!)
        }
        if(price==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(price!!)
        }
        // rating follows the same flag-then-inline layout. It is read back through
        // parcelableCreator, which supplies OrderedProductRating's creator.
        if(rating==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            rating!!.writeToParcel(parcel, flags)
        }
        // The four trailing strings need no flag because writeString records null itself.
        parcel.writeString(updated_at)
        parcel.writeString(shipment_status)
        parcel.writeString(tracking_number)
        parcel.writeString(tracking_url)
    }

    /**
     * Returning 0 declares that the parceled content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Parcelable's creator through a static field named CREATOR, which is what
     * the companion object's name provides. createFromParcel only delegates to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<Line_items> {
        override fun createFromParcel(parcel: Parcel): Line_items {
            return Line_items(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for use when a typed array
         * of line items is unparceled.
         */
        override fun newArray(size: Int): Array<Line_items?> {
            return arrayOfNulls(size)
        }
    }
}
