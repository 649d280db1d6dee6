/*
 * Wraps a customer care response body of call, mail and working-day strings so that it can be
 * parceled. The outer object writes nothing of its own: its writeToParcel hands the parcel to
 * Resbody, and its Creator rebuilds the body through Resbody.CREATOR at the same position, so the
 * parcel holds only the three strings in order.
 */
package com.app.sugarcosmetics.entity

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class CustomerCare(var resbody: Resbody):SugarResponse(),Parcelable {

    data class Resbody(var call:String,
                       var mail:String,
                       var working_days:String):Parcelable{

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Resbody> = Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(call)
            out.writeString(mail)
            out.writeString(working_days)
        }


        class Creator : Parcelable.Creator<Resbody> {
            override fun createFromParcel(parcel: Parcel): Resbody {
                // The strings are read in the order they were written: call, mail, then
                // working_days. The non-null assertions throw NullPointerException if any of the
                // three comes back null from the parcel.
                return Resbody(parcel.readString()!!,
                               parcel.readString()!!,
                               parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Resbody?> {
                return arrayOfNulls(size)
            }

        }

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerCare> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        resbody.writeToParcel(out,flags)
    }


    class Creator : Parcelable.Creator<CustomerCare> {
        override fun createFromParcel(parcel: Parcel): CustomerCare {
            return CustomerCare(Resbody.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CustomerCare?> {
            return arrayOfNulls(size)
        }

    }
}
