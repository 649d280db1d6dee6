/*
 * Carries a product between screens by writing all 26 fields as typed values in one fixed order
 * and reading them back by index. values() defines that order once for writing, and
 * createFromParcel repeats it through positions 0 to 25, so the two must change together. Nested
 * lists and objects go through writeValue as well.
 */
package com.app.sugarcosmetics.entity.product

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.entity.addtocart.ProductOptionsGiftCard
import com.app.sugarcosmetics.entity.addtocart.ProductOptionsKit
import com.app.sugarcosmetics.entity.home.Image
import com.app.sugarcosmetics.entity.home.Variants

/**
 * A product as the product page and the cart receive it: the catalogue fields with its variants,
 * images and rating, and the cart's own flags (quantity, gift with purchase, kit and gift card
 * options). Every field may be absent.
 */
data class Product(
    var id: Long? = null,
    var title: String? = null,
    var handle: String? = null,
    var product_type: String? = null,
    var tags: String? = null,
    var sugar_type: Int? = null,
    var price: Double? = null,
    var compare_at_price: String? = null,
    var variants: ArrayList<Variants>? = null,
    var images: ArrayList<Image>? = null,
    var image: Image? = null,
    var product_id: Long? = null,
    var inventory_quantity: Int? = null,
    var dispatch_date: String? = null,
    var rating: Ratings? = null,
    var ratingDetails: Rating? = null,
    var sugar_options: ArrayList<SugarOptions>? = null,
    var productFeature: String? = null,
    var faqs: String? = null,
    var quantity: Int? = null,
    var is_gwp: Int? = null,
    var isGiftProduct: Boolean? = null,
    var isCvAdded: Boolean? = null,
    var isWishlisted: Boolean? = null,
    var product_options_kit: ArrayList<ProductOptionsKit>? = null,
    var product_options_giftcard: ProductOptionsGiftCard? = null
) : Parcelable {

    /**
     * The single list of fields, in constructor order. Its length must stay 26 to match List(26)
     * in createFromParcel; a field added here but not there shifts every later read by one.
     */
    private fun values(): List<Any?> = listOf(
        id, title, handle, product_type, tags, sugar_type, price, compare_at_price, variants, images,
        image, product_id, inventory_quantity, dispatch_date, rating, ratingDetails, sugar_options,
        productFeature, faqs, quantity, is_gwp, isGiftProduct, isCvAdded, isWishlisted,
        product_options_kit, product_options_giftcard
    )

    /** Each field in constructor order, written with its type so that null stays null. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags each entry with its type, so a null Int comes back as null rather than
        // 0.
        values().forEach { parcel.writeValue(it) }
    }

    override fun describeContents(): Int = 0

    @Suppress("UNCHECKED_CAST")
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            val loader = Product::class.java.classLoader
            // Reads exactly 26 values. The class loader lets readValue rebuild nested parcelable
            // objects such as Image.
            val v = List(26) { parcel.readValue(loader) }
            // Each index's cast must match the type written at that position: for example v[6] is
            // price, a Double, and v[19] is quantity, an Int. A mismatch throws ClassCastException
            // when the product is read.
            return Product(
                v[0] as Long?, v[1] as String?, v[2] as String?, v[3] as String?, v[4] as String?,
                v[5] as Int?, v[6] as Double?, v[7] as String?, v[8] as ArrayList<Variants>?,
                v[9] as ArrayList<Image>?, v[10] as Image?, v[11] as Long?, v[12] as Int?,
                v[13] as String?, v[14] as Ratings?, v[15] as Rating?,
                v[16] as ArrayList<SugarOptions>?, v[17] as String?, v[18] as String?,
                v[19] as Int?, v[20] as Int?, v[21] as Boolean?, v[22] as Boolean?,
                v[23] as Boolean?, v[24] as ArrayList<ProductOptionsKit>?,
                v[25] as ProductOptionsGiftCard?
            )
        }

        override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
    }
}
