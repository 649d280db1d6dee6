/*
 * Parcelable description of a free-product event: its products, banner, lottie animation settings
 * and popup flags. writeToParcel and the Parcel constructor must handle the fields in the same
 * order. Each nullable non-string field is preceded by an int flag, 1 when present and 0 when
 * null, while strings go straight through writeString. CREATOR exposes the constructor, and
 * FreeEventProductResponse calls createFromParcel to read this object nested inside its own
 * parcel.
 */
package com.app.sugarcosmetics.entity.freeproduct

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.entity.product.Product

data class FreeEventProduct(
    val products: ArrayList<Product>? = null,
    val productBanner: FreeProductBanners? = null,
    val isEventOver: Boolean = true,
    val icon: String? = null,
    val isLottieEnabled: Boolean? = null,
    val lottieUrl: String? = null,
    val thankyouLottieUrl: String? = null,
    val thankyouLottieEnabled: Boolean? = null,
    val autoPopup: Boolean = true
) : Parcelable {
    /**
     * Reads fields in exactly writeToParcel's order. A change on one side must be mirrored on the
     * other, or every later field is read from the wrong position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeUnless { it == 0 }?.let {
            val size = parcel.readInt()
            // elements are added as read, including null ones
            @Suppress("UNCHECKED_CAST")
            val list = ArrayList<Product?>(size).apply {
                for (i in 0 until size) {
                    // Uses this class's class loader to resolve the Product parcelables stored by
                    // writeParcelable.
                    add(parcel.readParcelable(FreeEventProduct::class.java.classLoader))
                }
            } as ArrayList<Product>
            list
        },
        parcel.readInt().takeUnless { it == 0 }?.let { FreeProductBanners.createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().takeUnless { it == 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeUnless { it == 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt() != 0
    )



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        products?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (i in it) {
                parcel.writeParcelable(i, flags)
            }
        } ?: parcel.writeInt(0)
        productBanner?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isEventOver) 1 else 0)
        parcel.writeString(icon)
        // A nullable Boolean takes two ints: false writes 1 then 0, true writes 1 then 1, and null
        // writes a single 0 that the reader turns back into null.
        isLottieEnabled?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(lottieUrl)
        parcel.writeString(thankyouLottieUrl)
        thankyouLottieEnabled?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // autoPopup is non-null, so it is stored as 1 or 0 with no presence flag.
        parcel.writeInt(if (autoPopup) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FreeEventProduct> {
        override fun createFromParcel(parcel: Parcel): FreeEventProduct {
            return FreeEventProduct(parcel)
        }

        override fun newArray(size: Int): Array<FreeEventProduct?> {
            return arrayOfNulls(size)
        }
    }
}
