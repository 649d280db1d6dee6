/*
 * Seven nullable, mutable product fields, with id as Long and quantity as Int, are held in one
 * data class.
 */
package com.app.sugarcosmetics.entity.WebEngage

data class remove_product(
    var product_name:String?,
    var product_variant_name:String?,
    var product_finalprice:Double?,
    var product_id:Long?,
    var quantity:Int?,
    var discount:Double?,
    var Image:String?


)
