/*
 * Fetches the wishlist's first page and shares it two ways: into AppStore.ItemStore for any
 * screen, and through the LiveData it returns. Only one instance exists, built eagerly in the
 * companion.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse.WishlistItem
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.network.own

/** The customer's wishlisted items: page 1 is fetched and kept in AppStore.ItemStore for the screens. */
class ProductStore private constructor() {

    /**
     * Every call makes a new MediatorLiveData and a new request source. Results arrive only while
     * the returned LiveData has an active observer.
     */
    fun getPage1(): LiveData<ArrayList<WishlistItem>> {
        val page = MediatorLiveData<ArrayList<WishlistItem>>()
        page.addSource(api().wishlistIds(SugarRequest().own()).live()) { response ->
            if (response != null && response.statusId != Constants.ResponseStatus.LOADING) {
                // The shared store is updated before observers of the page see the list.
                AppStore.ItemStore.setItems(response.resbody)
                page.value = response.resbody
            }
        }
        return page
    }

    companion object {
        private val store = ProductStore()

        @JvmStatic
        fun getInstance(): ProductStore = store
    }
}
