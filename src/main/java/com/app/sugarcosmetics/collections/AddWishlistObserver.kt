/*
 * Handles a successful add-to-wishlist response on the collection screen. It records the product
 * and variant ids in AppStore.ItemStore and passes the server message to b(activity).a. It then
 * flags the matching collection entry as wishlisted and passes the product details to i.a_6.k and
 * h.a_6.f. The Result and Product come from tags on the tapped view, and the call runs on the
 * activity's lifecycle through AddWishlistTask.
 */
package com.app.sugarcosmetics.collections

import android.view.View
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.collection.Result
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.entity.wishlist.WishListResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.g5.d0
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

class AddWishlistObserver(
    private val activity: CollectionActivityV2,
    handler: AddWishlistTask,
    private val wishList: WishList?,
    private val view: View

) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {


    /**
     * The plain as cast means the caller must deliver a WishListResponse or null; any other
     * SugarResponse subtype throws ClassCastException.
     */
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        onWishlistAdded(response as WishListResponse?)
    }

//    On Wishlist Added

    fun onWishlistAdded(response: WishListResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        //Update wishlist
        val productItem =
            CustomerWishlistIdsResponse.WishlistItem()
        // toString on a nullable gives the text "null", so a null wishList or id is stored as that
        // string rather than skipped.
        productItem.product_id = wishList?.product_id.toString()
        productItem.variant_id = wishList?.variant_id.toString()
        val list = AppStore.ItemStore.instance.getItems()
        // When the store returns no list, nothing is added.
        list?.add(productItem)
        AppStore.accessor.log("Update wishlist${list}")
        b(activity).a(response?.message.toString())

        // Mark the matching collection item as wishlisted
        val result = view.getTag(R.string.tag_collection) as? Result
        val binding = activity.activityCollectionNewV3Binding
        // A non-null cast: RecyclerView l0 must have a d0 adapter when the response arrives, or
        // this throws.
        val adapter = binding.l0.adapter as d0
        // toList copies the list but not its items, so setting isWishlisted changes the adapter's
        // own entry; with a null result, the first item with a null id matches.
        adapter.d()?.toList()?.find {
            it.id == result?.id
        }?.isWishlisted = true
        // The changed position is not tracked, so every row is rebound.
        adapter.notifyDataSetChanged()


        // Wishlist-added analytics events


        val productList = view.getTag(R.string.tag_wish_list) as Product?
        val sugarType = productList?.sugar_type
        val productTitle = productList?.title
        val productVariantTitle = productList?.variants?.get(0)?.title
        val productVariantId = productList?.variants?.get(0)?.id
        val productVariantPrice = productList?.variants?.get(0)?.price
        val productId = productList?.id

        val AddProductList = view.getTag(R.string.tag_wish_list) as Product?
        val mVariants = AddProductList?.variants?.get(0)
        val addedSugarType = AddProductList?.sugar_type
        val product_name = AddProductList?.title
        val variantName = mVariants?.title
        val variantId = mVariants?.id
        val variantPrice = mVariants?.price
        val addedProductId = AddProductList?.id
        // Stock, prices and dispatch data all read the first variant, so a product must have at
        // least one.
        val stockStatus = activity.stockStatusOf(mVariants)
        val verticalName =
            com.microsoft.clarity.j5.d.a.f(activity.resolveProductTypeId(AddProductList?.tags))
        val categoryName = AddProductList?.product_type

        val savings = AddProductList?.variants?.get(0)?.compare_at_price
        val price = AddProductList?.variants?.get(0)?.price ?: 0.0
        val savingsValue = if (savings != null) {
            val parsedCompare = savings.toDouble()
            val parsedPrice = (AddProductList?.variants?.get(0)?.price ?: 0.0)
            parsedCompare - parsedPrice
        } else {
            null
        }

        val dispatch_days =  AddProductList?.variants?.get(0)?.dispatch_label
        // Stays false unless a dispatch_date exists and activity.isDispatchedDate returns true for
        // it.
        var isPreBook: Boolean = false
        val dispatch_date = AddProductList?.variants?.get(0)?.dispatch_date
        if (dispatch_date != null) {
            isPreBook =  activity.isDispatchedDate(dispatch_date)
        }

        // Unlike the call below, this one also gets the dispatch label, pre-book flag, sku,
        // variant id, list position, product count, member state and the product id as a Long,
        // which is null when it is not numeric.
        i.a_6.k(appCompatActivity,
            dispatch_days,
            categoryName,
            product_name,
            variantName,
            stockStatus,
            verticalName,
            "collection screen",
            AddProductList?.image?.src,
            savings?.toDouble(),
            savingsValue,
            price,
            isPreBook,
            AddProductList?.variants?.get(0)?.sku,
            AddProductList?.variants?.get(0)?.id,
            activity.getPendingIndex(),
            activity.getProductCount(),
            activity.getProductsLiveData()?.value?.cv?.memberState,
            AddProductList?.id?.toLongOrNull()
        )


        h.a_6.f(appCompatActivity,
            categoryName,
            product_name,
            variantName,
            stockStatus,
            verticalName,
            "collection screen",
            AddProductList?.image?.src,
            savings?.toDouble(),
            savingsValue,
            price  )

    }


}
