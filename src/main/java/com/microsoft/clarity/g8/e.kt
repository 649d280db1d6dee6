package com.microsoft.clarity.g8

import com.app.sugarcosmetics.entity.product.Product

/** List helpers for bundles. */
object e {
    /** The bag's products as a new list that a bundle can carry; null stays null. */
    @JvmStatic fun d(products: List<Product>?): ArrayList<Product>? = products?.let { ArrayList(it) }
}
