/*
 * Wraps an optional Product as a SugarResponse. It parcels the Product through writeParcelable and
 * readParcelable, which record the nested object's class so it can be rebuilt. A null resbody
 * round-trips as null.
 */
package com.app.sugarcosmetics.entity

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class ProductScreenResponse(
    var resbody: Product? = null
) : SugarResponse(), Parcelable {
    companion object CREATOR : Parcelable.Creator<ProductScreenResponse> {
        override fun createFromParcel(parcel: Parcel): ProductScreenResponse {
            // Reading uses this class's class loader to resolve the Product class recorded in the
            // parcel.
            return ProductScreenResponse(
                parcel.readParcelable(ProductScreenResponse::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ProductScreenResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(resbody, flags)
    }
}
