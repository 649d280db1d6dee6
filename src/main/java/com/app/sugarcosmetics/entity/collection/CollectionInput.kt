/*
 * CollectionInput carries a collection handle, count, skip, sort, a filter map and wishlist items
 * as a SugarRequest, and each instance fills in its inherited ids when it is built.
 */
package com.app.sugarcosmetics.entity.collection

import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.microsoft.clarity.j5.b

data class CollectionInput(
        var collection_handle: String? = null,
        var count: Int? = null,
        var skip: Int? = null,
        var sort: String? = null,
        var filter: HashMap<String, ArrayList<String>>? = HashMap(),
        var wishlist_ids:ArrayList<CustomerWishlistIdsResponse.WishlistItem> = ArrayList()
):SugarRequest() {
    /**
     * customer_id becomes null when the lookup returns null, and device_id is cleared for every
     * instance.
     */
    init {
        customer_id = b.a.c()?.toLong()
        device_id = null
    }
}
