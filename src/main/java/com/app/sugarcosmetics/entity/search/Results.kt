/*
 * Holds one product entry of a search result, with every field nullable and defaulted to null so
 * any subset of values can be supplied.
 */
package com.app.sugarcosmetics.entity.search

import com.app.sugarcosmetics.entity.product.Rating

/**
 * Only isWishlisted and rating are var, so they can change after construction; isWishlisted's
 * field is transient, so serializers that skip transient fields leave it at its false default.
 */
data class Results(
    val image: Image?=null,
    val images: ArrayList<Images>?=null,
    val created_at: String?=null,
    val discount: Long?=null,
    val handle: String?=null,
    val variants: ArrayList<Variants>?=null,
    val title: String?=null,
    val isActive: Int?=null,
    val tags: String?=null,
    val discounted_price: Int?=null,
    val product_type: String?=null,
    val updated_at: String?=null,
    val feature: ArrayList<String>?=null,
    val collections: ArrayList<String>?=null,
    val vendor: String?=null,
    val price: Long?=null,
    val isHotProduct: Int?=null,
    val options: ArrayList<Options>?=null,
    val isNewArrival: Int?=null,
    val finish: ArrayList<String>?=null,
    val id: Long?=null,
    val _rank: Float?=null,
    val published_at: String?=null,
    val popularity_score: Int?=null,
    @Transient
    var isWishlisted: Boolean? = false,
    var rating : Rating? = null

)
