/*
 * Describes one entry of the fetched list: six strings, an optional nested Card, a recurring flag,
 * two more strings and three optional ints, all parceled in declaration order. Strings are written
 * directly. The Card, the boolean and the ints each get a leading presence int. The nested Card is
 * written and read inline through its own writeToParcel and CREATOR.
 */
package com.app.sugarcosmetics.entity.razorpay

import android.os.Parcel
import android.os.Parcelable

data class Items(
    val id:String?,
    val entity:String?,
    val token:String?,
    val bank:String?,
    val wallet:String?,
    val method:String?,
    val card:Card?,
    val recurring:Boolean?,
    val auth_type:String?,
    val mrn:String?,
    val used_at:Int?,
    val created_at:Int?,
    val expired_at:Int?
):Parcelable{
    /**
     * Reads the thirteen fields in the exact order writeToParcel writes them; reordering either
     * side shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if(it==0)null else Card.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it==0)null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if(it==0)null else parcel.readInt() },
        parcel.readInt().let { if(it==0)null else parcel.readInt() },
        parcel.readInt().let { if(it==0)null else parcel.readInt() })

    override fun writeToParcel(dest: Parcel, p1: Int) {
        // Strings need no presence flag, because Parcel.writeString records null itself and
        // readString returns it.
        dest.writeString(id)
        dest.writeString(entity)
        dest.writeString(token)
        dest.writeString(bank)
        dest.writeString(wallet)
        dest.writeString(method)
        // A present card writes 1 followed by Card's fields inline. The constructor reads the flag
        // and then hands the parcel to Card.CREATOR, so Card's reader and writer must agree for
        // the fields after it to line up.
        if (card==null)
            dest.writeInt(0)
        else{
            dest.writeInt(1)
            card.writeToParcel(dest, p1)
        }
        if (recurring==null)
            dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(if (recurring) 1 else 0)
        }
        dest.writeString(auth_type)
        dest.writeString(mrn)
        // Each int field takes one slot when null (a 0) and two when set; for example, used_at =
        // 42 writes 1 then 42.
        if (used_at==null)
            dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(used_at)
        }
        if (created_at==null)
            dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(created_at)
        }
        if (expired_at==null)
            dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(expired_at)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Items> {
        override fun createFromParcel(parcel: Parcel): Items {
            return Items(parcel)
        }

        override fun newArray(size: Int): Array<Items?> {
            return arrayOfNulls(size)
        }
    }
}
