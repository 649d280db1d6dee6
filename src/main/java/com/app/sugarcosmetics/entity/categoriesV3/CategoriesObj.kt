/*
 * Wraps the nullable list of top-level CatL1 categories and writes it into a Parcel as a presence
 * int, then the size, then a presence int before each element, with CatL1 writing each element's
 * fields. createFromParcel reverses that sequence, so nested CatL2 and CatL3 data is read back
 * through the same chain of creators.
 */
package com.app.sugarcosmetics.entity.categoriesV3

import android.os.Parcel
import android.os.Parcelable

import com.microsoft.clarity.ln.c

import java.util.ArrayList

data class CategoriesObj(
    @c("category")
    val category :ArrayList<CatL1?>?):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For a list [a, null, b], the ints written are 1, 3, 1, a's data, 0, 1, b's data.
        if (category == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(category.size)
            for (catl1 in category){
                if (catl1 == null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    catl1.writeToParcel(parcel,flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<CategoriesObj> {
        override fun createFromParcel(parcel: Parcel): CategoriesObj {
            val cat1Code = parcel.readInt()
            val category :ArrayList<CatL1?>? =
                if (cat1Code == 0){
                    null
                }else{
                    val cat1Size = parcel.readInt()
                    val catList = ArrayList<CatL1?>(cat1Size)
                    for (i in 0 until cat1Size){
                        val readCode = parcel.readInt()
                        if (readCode == 0){
                            catList.add(null)
                        }else{
                            catList.add(CatL1.createFromParcel(parcel))
                        }
                    }
                    catList
                }
            return CategoriesObj(category)
        }

        override fun newArray(size: Int): Array<CategoriesObj?> {
            return arrayOfNulls(size)
        }
    }
}
