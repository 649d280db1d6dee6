/*
 * Ten nullable, mutable product fields, with prices as Double, are gathered in one data class that
 * gets generated equals, hashCode, copy and toString.
 */
package com.app.sugarcosmetics.entity.WebEngage

data class add_to_wishlist(
    var Source_screen_name:String?,
    var Product_category:String?,
    var Product_Name:String?,
    var Product_Variant_Name:String?,
    var product_undiscountedprice:Double?,
    var discount:Double?,
    var product_finalprice:Double?,
    var Stock_Availability:String?,
    var Product_Type:String?,
    var image:String?
)
