/*
 * Holds one product variant's details for search results as an immutable value; every property is
 * nullable and defaults to null, so a variant can be built from any subset of fields and absent
 * ones read as null.
 */
package com.app.sugarcosmetics.entity.search

/**
 * Being a data class, equality, hashing, toString and copy cover all constructor properties, so
 * two variants with the same values compare equal.
 */
data class Variants (
        val inventory_management: String? = null,
        val old_inventory_quantity: Int? = null,
        val requires_shipping: Boolean? = null,
        val created_at: String? = null,
        val title: String? = null,
        val updated_at: String? = null,
        val inventory_item_id: Long? = null,
        val price: Double? = null,
        val product_id: Long? = null,
        val option3: String? = null,
        val option1: String? = null,
        val id: Long? = null,
        val option2: String? = null,
        val sku: String? = null,
        val grams: Int? = null,
        val barcode: String? = null,
        val inventory_quantity: Int? = null,
        val compare_at_price: String? = null,
        val fulfillment_service: String? = null,
        val taxable: Boolean? = null,
        val weight: Double? = null,
        val inventory_policy: String? = null,
        val weight_unit: String? = null,
        val position: Int? = null,
        val image_id:String?=null
)
