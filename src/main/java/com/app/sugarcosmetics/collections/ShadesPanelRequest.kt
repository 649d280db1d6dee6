/*
 * Follows the same request path as the other collection product requests, but the shared
 * ProductScreenObserver handles the answer instead of a nested observer. A null LiveData from
 * getProductScreen means nothing is observed.
 */
package com.app.sugarcosmetics.collections

import com.app.sugarcosmetics.entity.collection.Result
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

/** Fetches the page data of a card's kit product; ProductScreenObserver then opens its item picker. */
class ShadesPanelRequest(
    private val activity: CollectionActivityV2,
    private val map: HashMap<String, String>,
    private val result: Result?
) : SugarHttpHandler(activity) {
    override fun execute() {
        activity.peekCartViewModel().getProductScreen(map)?.observe(activity, ProductScreenObserver(activity, this, result))
    }
}
