/*
 * Carries a placed order's thank-you data across Android Parcels: customer id, cart, product list,
 * shipping and billing addresses, page data and free event product. writeToParcel and the private
 * Parcel constructor must visit these seven fields in the same order. Before every nullable field
 * except cart_json they write or read an int flag, 0 for absent and 1 for present. Instances come
 * back from a parcel only through CREATOR, which calls that constructor.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProduct
import com.app.sugarcosmetics.entity.product.Product
import java.util.ArrayList

data class ThankyouResbody(
    val customer_id: Long?,
    val cart_json: Cart?,
    val products: ArrayList<Product>? = null,
    val shipping_address: ThankyouAddress?,
    val billing_address: ThankyouAddress?,
    val cvThankyouPage: CVThankYouData?,
    val freeEventProducts: FreeEventProduct? = null,
) : Parcelable {
    // Nullable fields are stored behind a 0/1 presence flag
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readParcelable(ThankyouResbody::class.java.classLoader),
        if (parcel.readInt() == 0) null else {
            // The list is stored as a count followed by that many parcelables. A two-product list
            // therefore reads as flag 1, size 2, then two Product entries.
            val size = parcel.readInt()
            ArrayList<Product>(size).apply {
                repeat(size) {
                    add(parcel.readParcelable<Product>(ThankyouResbody::class.java.classLoader) as Product)
                }
            }
        },
        if (parcel.readInt() == 0) null else ThankyouAddress.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ThankyouAddress.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CVThankYouData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FreeEventProduct.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A customer_id of 42 writes int 1 and then long 42, while null writes only int 0.
        if (customer_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(customer_id)
        }
        // No presence flag is written here because writeParcelable records a null itself, and the
        // matching readParcelable in the constructor turns it back into null.
        parcel.writeParcelable(cart_json, flags)
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            for (product in products) {
                parcel.writeParcelable(product, flags)
            }
        }
        if (shipping_address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested objects go through their own writeToParcel rather than writeParcelable, so no
            // class name precedes them. The reader must call that type's CREATOR directly.
            shipping_address.writeToParcel(parcel, flags)
        }
        if (billing_address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            billing_address.writeToParcel(parcel, flags)
        }
        if (cvThankyouPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cvThankyouPage.writeToParcel(parcel, flags)
        }
        if (freeEventProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            freeEventProducts.writeToParcel(parcel, flags)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this creator to rebuild instances, and newArray returns a null-filled array of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ThankyouResbody> {
        override fun createFromParcel(parcel: Parcel): ThankyouResbody = ThankyouResbody(parcel)
        override fun newArray(size: Int): Array<ThankyouResbody?> = arrayOfNulls(size)
    }

}
