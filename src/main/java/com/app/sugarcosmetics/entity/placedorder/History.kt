/*
 * Moves a status string and an optional Long isCompleted through a Parcel, writing and reading
 * them in the same order, with the Long preceded by an int flag.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class History(
    val status: String?,
    var isCompleted: Long?
):Parcelable {
   constructor(parcel: Parcel) : this(
      parcel.readString(),
      if (parcel.readInt() == 0) null else parcel.readLong()
   ) {
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      with(parcel) {
         writeString(status)
         if (isCompleted!=null) {
            writeInt(1)
            writeLong(isCompleted!!)
         } else {
            writeInt(0)
         }

      }
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<History> {
      override fun createFromParcel(parcel: Parcel): History {
         return History(parcel)
      }

      override fun newArray(size: Int): Array<History?> {
         return arrayOfNulls(size)
      }
   }

}
