/*
 * Pairs two optional CatL1 categories, both null by default, and parcels each one as a presence
 * int followed by the category's data, with the first slot before the second.
 */
package com.app.sugarcosmetics.entity.categoriesV3

import android.os.Parcel
import android.os.Parcelable

data class CategoriesV3ForAdapter(
    var category1 :CatL1? =null,
    var category2 :CatL1? = null
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (category1 == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The properties are mutable vars, so the null check above cannot smart-cast them and
            // the assertion is needed.
            category1!!.writeToParcel(parcel,flags)
        }
        if (category2 == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            category2!!.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoriesV3ForAdapter> {
        override fun createFromParcel(parcel: Parcel): CategoriesV3ForAdapter {
            // category1 must be read before category2 to match the write order, so with only
            // category2 set the parcel holds 0, 1, then its data.
            val category1 : CatL1? = if (parcel.readInt() == 0){
                null
            }else{
                CatL1.CREATOR.createFromParcel(parcel)
            }
            val category2 : CatL1? = if (parcel.readInt() == 0){
                null
            }else{
                CatL1.CREATOR.createFromParcel(parcel)
            }
            return CategoriesV3ForAdapter(category1,category2)
        }

        override fun newArray(size: Int): Array<CategoriesV3ForAdapter?> {
            return arrayOfNulls(size)
        }
    }
}
