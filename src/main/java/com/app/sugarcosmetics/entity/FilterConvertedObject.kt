/*
 * Holds a filter value string and a nullable selected flag, parceled so that it can be passed
 * between Android components. The Boolean is encoded as ints after the string: a presence flag,
 * then 1 for true or 0 for false, and the Creator reads them back in that order.
 */
package com.app.sugarcosmetics.entity

import android.os.Parcel
import android.os.Parcelable

data class FilterConvertedObject(var value: String?,
                                 var isValueSelected: Boolean?):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterConvertedObject> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        // A presence flag precedes the value; a lone 0 means null
        val selected = isValueSelected
        if (selected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(selected) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<FilterConvertedObject> {
        override fun createFromParcel(parcel: Parcel): FilterConvertedObject {
            // For example, ints 1, 0 after the string give false, 1, 1 give true, and a lone 0
            // gives null.
            return FilterConvertedObject(parcel.readString(),
                                         if (parcel.readInt() == 0) null else parcel.readInt()!=0)
        }

        override fun newArray(size: Int): Array<FilterConvertedObject?> {
            return arrayOfNulls(size)
        }

    }
}
