/*
 * Parcelable product option grouping a title, a decimal swatch, its list of variants and an
 * optional kit. Equality and hashing look only at the title, so options can be matched and
 * deduplicated by title whatever their other fields hold.
 */
package com.app.sugarcosmetics.entity.product

import android.os.Parcelable
import com.app.sugarcosmetics.entity.addtocart.ProductOptionsKit
import com.app.sugarcosmetics.entity.home.Variants
import kotlinx.parcelize.Parcelize

@Parcelize
data class SugarOptions(
    var title: String?,
    var swatch: Double?,
    var products: ArrayList<Variants>?,
    var product_options_kit: ProductOptionsKit?,
    @Transient var index : Int?
) : Parcelable {
    // Options are identified by their title only
    override fun equals(other: Any?): Boolean {
        try {
            // Equal only when the other object is a SugarOptions, this title is non-null and the
            // two titles match. Swatch, products, kit and index are ignored.
            return if (other is SugarOptions && this.title != null) {
                this.title.equals(other.title)
            } else {
                false
            }
        }catch (e: Throwable){
            e.printStackTrace()
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashes the title alone, so options that are equal by title hash alike, and a null title
        // gives 0.
        return title?.hashCode() ?: 0
    }
    override fun toString(): String {
        return "SugarOptions(title=$title, swatch=$swatch, products=${products}, product_options_kit=$product_options_kit, index=$index)"
    }
}
