/*
 * Wraps the list of promotions returned in a SugarResponse and parcels it as a null flag, a count
 * and then each Resbody.
 */
package com.app.sugarcosmetics.entity.promotion

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class PromotionResponse(
    val resbody: ArrayList<Resbody>?
) : SugarResponse(), Parcelable {
    /**
     * Rebuilds the list only when the leading flag is nonzero, and each element is read with
     * readParcelable, which uses this class loader to locate the stored class.
     */
    constructor(parcel: Parcel) : this(
            parcel.run {
                if(readInt() == 0) null else{
                    ArrayList<Resbody>().apply {
                        val size = readInt()
                        for(i in 0 until size) {
                            this.add(readParcelable(PromotionResponse::class.java.classLoader))
                        }
                    }
                }
            }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        resbody?.let{
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // writeParcelable stores each element's class name before its fields, which lets the
            // reader use readParcelable instead of calling Resbody's creator directly.
            it.forEach { promotion ->
                parcel.writeParcelable(promotion, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromotionResponse> {
        override fun createFromParcel(parcel: Parcel): PromotionResponse {
            return PromotionResponse(parcel)
        }

        override fun newArray(size: Int): Array<PromotionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
