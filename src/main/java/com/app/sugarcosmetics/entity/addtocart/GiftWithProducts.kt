/*
 * A SugarRequest for one product variant with a quantity and an is_gwp flag, all nullable and
 * parcelable.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.app.sugarcosmetics.sugar_customs.SugarRequest

@Parcelize
data class GiftWithProducts(
  var product_id :Long?  ,
  var variant_id :Long?  ,
  var quantity :Int?  ,
  var is_gwp :Int?  ): SugarRequest() , Parcelable
{
    // Parcelize rebuilds objects through this constructor, so this also runs when reading from a
    // Parcel; quantity is a var and can still be set to null later.
    init {
      // a missing quantity means a single item
      if (quantity == null)
          quantity = 1
    }
}
