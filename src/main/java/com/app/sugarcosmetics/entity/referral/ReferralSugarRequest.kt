/*
 * Parcelable request that carries one nullable customer id, written to a Parcel as an int presence
 * flag followed by the long only when present.
 */
package com.app.sugarcosmetics.entity.referral

import android.os.Parcel
import android.os.Parcelable
import com.microsoft.clarity.j5.b

open class ReferralSugarRequest(
    customer_id : Long? = null


) : Parcelable {
    protected var customer_id : Long?= customer_id

    // The stored session's customer id always replaces the passed value
    init {
        this.customer_id = b.a.c()?.toLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The presence flag is 0 for null, with nothing after it; otherwise it is 1 and the long
        // follows, so id 42 is written as 1 then 42.
        if (customer_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(customer_id!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferralSugarRequest> {
        override fun createFromParcel(parcel: Parcel): ReferralSugarRequest {
            // Reads the flag before the long, matching the write order; the id passed here is then
            // overwritten by init, like any constructor argument.
            return ReferralSugarRequest(if (parcel.readInt() == 0) null else parcel.readLong())
        }

        override fun newArray(size: Int): Array<ReferralSugarRequest?> {
            return arrayOfNulls(size)
        }
    }



}
