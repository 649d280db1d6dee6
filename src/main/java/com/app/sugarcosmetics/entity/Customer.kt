/*
 * Holds offset and limit strings as a SugarRequest that can also travel as a Parcelable. Both
 * fields are marked @Transient, which keeps them out of Java serialization, but they are still
 * written to and read from the parcel.
 */
package com.app.sugarcosmetics.entity

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarRequest

class Customer(@Transient var offset:String?=null,
               @Transient var limit:String?=null) :SugarRequest() ,Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Customer> = Creator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(offset)
        out.writeString(limit)
    }

    class Creator : Parcelable.Creator<Customer> {
        override fun createFromParcel(parcel: Parcel): Customer {
            // Offset is read before limit to match writeToParcel, so swapping the order on either
            // side would exchange the two values.
            return Customer(parcel.readString(),
                            parcel.readString())
        }

        override fun newArray(size: Int): Array<Customer?> {
            return arrayOfNulls(size)
        }

    }
}
