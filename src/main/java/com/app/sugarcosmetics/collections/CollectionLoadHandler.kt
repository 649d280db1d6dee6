/*
 * Starts loading the collection for the current cart items and observes the result with
 * CollectionLoadObserver, tied to the activity's lifecycle.
 */
package com.app.sugarcosmetics.collections

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class CollectionLoadHandler(val activity: CollectionActivityV2) : SugarHttpHandler(activity) {
    override fun execute() {
        activity.filterHashMap().loadCollection(activity.getCartItems())
            ?.observe(activity, CollectionLoadObserver(activity = activity, CollectionLoadHandler = this))
    }
}
