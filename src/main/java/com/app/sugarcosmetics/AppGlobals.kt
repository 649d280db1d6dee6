/*
 * Each member reads AppStore at call time rather than keeping a copy, so it sees AppStore's
 * current values. isExpired depends only on whether master data is held, never on a time.
 */
package com.app.sugarcosmetics

/**
 * The app's global state under the name the try-on screen reads it by; the values are AppStore's:
 * whether a collection opened the try-on, debug output, the selected product, and the membership
 * data kept for the screens (none kept counts as expired).
 */
object AppGlobals {
    fun isCollectionView(): Boolean? = AppStore.collectionView
    fun log(message: String) = AppStore.ignore(message)
    fun getSelectedProduct() = AppStore.selectedProduct

    object MemberCache {
        fun getMemberData() = AppStore.MasterConfig.masterResBody
        fun isExpired() = AppStore.MasterConfig.masterResBody == null
    }
}
