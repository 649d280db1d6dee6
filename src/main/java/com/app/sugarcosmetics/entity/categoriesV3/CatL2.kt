/*
 * Describes a second-level category with a url, text and a nullable list of CatL3 leaves, parceled
 * with the same flag, size and per-element flag layout that CatL1 uses. CatL1 calls writeToParcel
 * and createFromParcel for each present child, so this class must read in exactly the order it
 * writes, or every later value in the parcel shifts.
 */
package com.app.sugarcosmetics.entity.categoriesV3

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class CatL2(
    val url :String?,
    val text :String?,
    val level3Categories: ArrayList<CatL3?>?
    ):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(text)
        // A null list writes only 0, while [leaf, null] writes 1, 2, 1, the leaf's url and text,
        // then 0.
        if (level3Categories == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(level3Categories.size)
            for (l3 in level3Categories){
                if (l3 == null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    l3.writeToParcel(parcel,flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<CatL2> {
        override fun createFromParcel(parcel: Parcel): CatL2 {
            val url = parcel.readString()
            val text = parcel.readString()
            val readLevel3CategoriesCode = parcel.readInt()
            var level3Categories : ArrayList<CatL3?>? = null
            if (readLevel3CategoriesCode != 0){
                val level3Size = parcel.readInt()
                level3Categories = ArrayList(level3Size)
                for (i in 0 until level3Size){
                    val readCatL3Code = parcel.readInt()
                    // A 0 flag puts a null back in place, so element positions match the list that
                    // was written.
                    if (readCatL3Code == 0){
                        level3Categories.add(null)
                    }else{
                        level3Categories.add(CatL3.createFromParcel(parcel))
                    }
                }
            }
            return CatL2(url,text,level3Categories)
        }

        override fun newArray(size: Int): Array<CatL2?> {
            return arrayOfNulls(size)
        }
    }

}
