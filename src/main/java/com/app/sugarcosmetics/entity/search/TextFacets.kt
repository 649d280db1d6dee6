/*
 * Hand-written parceling of three optional facet lists. Each list is written as a presence flag
 * and, when present, its size followed by each element's own parcel form. createFromParcel
 * reverses this in the same product type, feature, finish order and rebuilds the object through
 * its constructor.
 */
package com.app.sugarcosmetics.entity.search

import android.os.Parcel
import android.os.Parcelable

data class TextFacets(
    val product_type: ArrayList<Product_type>? = null,
    val feature: ArrayList<Feature>? = null,
    val finish: ArrayList<Finish>? = null
) : Parcelable {
    var availability: ArrayList<Availability>? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 marks a null list, so the reader can tell it apart from an empty one, which is
        // written as 1 followed by size 0.
        if (product_type == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(product_type.size)
            for (x in product_type){
                // Each element writes itself inline, so the reader must use the matching element
                // creator or every later read goes out of step.
                x.writeToParcel(parcel, flags)
            }
        }
        if (feature == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(feature.size)
            for (x in feature){
                x.writeToParcel(parcel, flags)
            }
        }
        if (finish == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(finish.size)
            for (x in finish){
                x.writeToParcel(parcel, flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextFacets> {
        override fun createFromParcel(parcel: Parcel): TextFacets {
            var product: ArrayList<Product_type>? = null
            // Any nonzero flag means the list is present; for a list of 3 the stream holds 1, 3,
            // then three element bodies.
            if(parcel.readInt() != 0) {
                val temp = parcel.readInt()
                // Sized to the count just read, so appending never regrows the list.
                product =   ArrayList(temp)
                for (x in 0 until temp){
                    product.add(Product_type.createFromParcel(parcel))
                }
            }
            var feature: ArrayList<Feature>? = null
            if(parcel.readInt() != 0) {
                val temp = parcel.readInt()
                feature =   ArrayList(temp)
                for (x in 0 until temp){
                    feature.add(Feature.createFromParcel(parcel))
                }
            }
            var finish: ArrayList<Finish>? = null
            if(parcel.readInt() != 0) {
                val temp = parcel.readInt()
                finish =   ArrayList(temp)
                for (x in 0 until temp){
                    finish.add(Finish.createFromParcel(parcel))
                }
            }

            return TextFacets(
               product,feature,finish
            )
        }

        override fun newArray(size: Int): Array<TextFacets?> {
            return arrayOfNulls(size)
        }
    }

}
