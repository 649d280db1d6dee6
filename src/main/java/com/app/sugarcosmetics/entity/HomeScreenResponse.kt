/*
 * Holds the sections of a home screen payload as nullable, mutable properties that stay null until
 * assigned: a banner list, a showcase, a promote block, a category list and a cart. It implements
 * Parcelable through a companion CREATOR. toString prints every section, including the private
 * categories list.
 */
package com.app.sugarcosmetics.entity

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.entity.collection.Banner
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.category.Category
import com.app.sugarcosmetics.entity.home.Promote
import com.app.sugarcosmetics.entity.home.Showcase
import java.util.ArrayList

class HomeScreenResponse : Parcelable {

    var banner: ArrayList<Banner>? = null
    var showcase: Showcase? = null
    var promote: Promote? = null
    /**
     * Private, with no accessor in this class, so its value is only visible through toString.
     */
    private var categories: ArrayList<Category>? = null
    var cart: Cart? = null

    override fun toString(): String {
        return "HomeScreenResponse(banner=$banner, showcase=$showcase, promote=$promote, categories=$categories, cartObject=$cart)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }


    companion object CREATOR : Parcelable.Creator<HomeScreenResponse> {
        override fun createFromParcel(source: Parcel): HomeScreenResponse {
            val screenResponse = HomeScreenResponse()
            source.readInt()
            return screenResponse
        }

        override fun newArray(size: Int): Array<HomeScreenResponse?> {
            return arrayOfNulls(size)
        }

    }
}
