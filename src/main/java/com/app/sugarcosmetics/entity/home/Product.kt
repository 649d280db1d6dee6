/*
 * Models a product and carries it between Android components as a hand-written Parcelable. The
 * secondary constructor and writeToParcel form a pair: the constructor reads fields back in
 * exactly the order writeToParcel writes them. That order is twelve strings first, then the nested
 * lists, image, numbers and rating. Nested Variants, Options, Image and Rating values are written
 * by their own writeToParcel and read back through their CREATOR objects, so their formats must
 * stay matched too. The CREATOR companion is the entry point that turns a parcel into a Product.
 */
package com.app.sugarcosmetics.entity.home

import android.os.Parcel
import com.app.sugarcosmetics.entity.addtocart.Options
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.app.sugarcosmetics.entity.product.Rating
import com.app.sugarcosmetics.entity.product.SugarOptions
import java.util.ArrayList

data class Product(
    var id: String? = null,
    var title: String? = null,
    var body_html: String? = null,
    var vendor: String? = null,
    var product_type: String? = null,
    var created_at: String? = null,
    var handle: String? = null,
    var updated_at: String? = null,
    var published_at: String? = null,
    var template_suffix: String? = null,
    var tags: String? = null,
    var published_scope: String? = null,
    var variants: ArrayList<Variants>? = null,
    var options: ArrayList<Options>? = null,
    var images: ArrayList<Image>? = null,
    var image: Image? = null,
    var sugar_type: Int? = null,
    var youtubeId: String? = null,
    var quantity: Int? = null,
    val admin_graphql_api_id: String? = null,
    var product_id: Long? = null,
    var price: Double? = null,
    var ratingDetails: Rating? = null,
    var sugar_options: ArrayList<SugarOptions>? = null
) : Parcelable{
    // Nullable values are preceded by a 0/1 presence flag, lists also by their size
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<Variants>().apply {
            // An empty list was written as flag 1 and size 0, so it comes back as an empty list
            // rather than null.
            repeat(parcel.readInt()) {
                add(
                    Variants.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }
        },
        if(parcel.readInt()== 0) null else ArrayList<Options>().apply {
            repeat(parcel.readInt()){
                add(
                    Options.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<Image>().apply {
            repeat(parcel.readInt()){
                add(
                    Image.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }
        },
        if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else Rating.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<SugarOptions>().apply {
            // SugarOptions elements are rebuilt through the creator that kotlinx.parcelize looks
            // up, while the other lists use each type's CREATOR directly.
            repeat(parcel.readInt()){
                add(
                    parcelableCreator<SugarOptions>().createFromParcel(
                        parcel
                    )
                )
            }
        },
    ) {
    }

    /**
     * Writes every field in the same order the parcel constructor reads it. Reordering, adding or
     * removing a field here without the matching change there shifts every later read onto the
     * wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so strings need no presence flag.
        out.writeString(id)
        out.writeString(title)
        out.writeString(body_html)
        out.writeString(vendor)
        out.writeString(product_type)
        out.writeString(created_at)
        out.writeString(handle)
        out.writeString(updated_at)
        out.writeString(published_at)
        out.writeString(template_suffix)
        out.writeString(tags)
        out.writeString(published_scope)
        // For example, two variants write 1, then 2, then the two Variants records, while a null
        // list writes only 0.
        if(variants == null){out.writeInt(0)}else{out.writeInt(1);out.writeInt((variants?.size)!!);for(vari in variants!!){vari.writeToParcel(out,flags)}}
        if(options == null){out.writeInt(0)}else{out.writeInt(1); out.writeInt((options?.size)!!); for(opt in options!!){opt.writeToParcel(out,flags)  }}
        if(images == null){out.writeInt(0)}else{out.writeInt(1);out.writeInt((images?.size)!!);for(img in images!!){img.writeToParcel(out,flags)}}
        if(image == null){out.writeInt(0)}else{out.writeInt(1);image?.writeToParcel(out,flags)}
        // Nullable numbers write a flag before the value, so a null sugar_type takes one int and a
        // set one takes two.
        if(sugar_type == null){out.writeInt(0)}else{out.writeInt(1);out.writeInt(sugar_type!!)}
        out.writeString(youtubeId)
        if(quantity == null){out.writeInt(0)}else{out.writeInt(1);out.writeInt(quantity!!)}
        // admin_graphql_api_id is a val but still takes part in the round trip, between quantity
        // and product_id.
        out.writeString(admin_graphql_api_id)
        // product_id is written as a long and price as a double, matching the readLong and
        // readDouble calls in the constructor.
        if(product_id == null){out.writeInt(0)}else{out.writeInt(1);out.writeLong(product_id!!)}
        if(price == null){out.writeInt(0)}else{out.writeInt(1);out.writeDouble(price!!)}
        if(ratingDetails == null){out.writeInt(0)}else{out.writeInt(1);ratingDetails?.writeToParcel(out,flags)}
        if(sugar_options == null){out.writeInt(0)}else{out.writeInt(1);out.writeInt(sugar_options!!.size);for(option in sugar_options!!){option.writeToParcel(out,flags)}}
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Product the static CREATOR field Android looks up when
     * unparceling, and lets other code call Product.CREATOR directly.
     */
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
