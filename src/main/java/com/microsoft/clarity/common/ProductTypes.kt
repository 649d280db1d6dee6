/*
 * Returns the fixed sugar_type numbers: 0 for a single product and 1 for a product with swatches.
 */
package com.microsoft.clarity.common

/** A product's sugar_type numbers (Constants.Tags: sugar_type_0 a single product, sugar_type_1 one with swatches). */
object ProductTypes {
    @JvmStatic
    fun getSingleProductType() = 0

    @JvmStatic
    fun getSwatchProductType() = 1
}
