/*
 * Wraps a list of recently viewed products as a SugarResponse and parcels it. It writes the
 * element count, then each product through writeParcelable. The creator reads the count and then
 * reads that many products back using this class's class loader.
 */
package com.app.sugarcosmetics.entity.product

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class RecentlyViewedProductResponse(
    var resbody : List<RecentlyViewedProduct>
): SugarResponse(), Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resbody.size)
        resbody.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RecentlyViewedProductResponse> {
        override fun createFromParcel(parcel: Parcel): RecentlyViewedProductResponse {
            val size : Int = parcel.readInt()
            val listRes : ArrayList<RecentlyViewedProduct?> = ArrayList(size)
            for(i in 0 until size){
                listRes.add(parcel.readParcelable(RecentlyViewedProductResponse::class.java.classLoader))
            }
            // readParcelable is typed nullable, so the collected list is cast to the non-null
            // element type that the constructor expects.
            @Suppress("UNCHECKED_CAST")
            return RecentlyViewedProductResponse(listRes as List<RecentlyViewedProduct>)
        }

        override fun newArray(size: Int): Array<RecentlyViewedProductResponse?> {
            return arrayOfNulls(size)
        }
    }


}
