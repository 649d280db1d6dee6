package com.app.sugarcosmetics.searchscreen

import android.view.View

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.search.Results
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

/**
 * [RemoveFromWishListObserver] is a class that observes the response from a network request to remove a wishlist item.
 * It extends [SugarBlockingUiNetworkObserver], which handles certain blocking UIs during the network call.
 *
 * @param activity The [UpdateSearchScreenActivity] in which this observer is created.
 * @param removeFromWishListRequest The [SugarHttpHandler] instance that performs the network call.
 * @param view The [View] instance associated with the wishlist item removal.
 * @param wishList The [WishList] instance representing the wishlist item.
 */
class RemoveFromWishListObserver(
  private val activity: UpdateSearchScreenActivity,
  removeFromWishListRequest: RemoveFromWishListRequest?,
  private val view: View,
  private val wishList: WishList
) : SugarBlockingUiNetworkObserver<RemoveWishListResponse>(
  activity, removeFromWishListRequest!!
)
{
  /**
   * Handles the success response from the server when a wishlist item is removed.
   *
   * @param removeWishListResponse The [RemoveWishListResponse] instance received from the server.
   */
  override fun responseIsOkWithSuccessFromSugarServer(removeWishListResponse: RemoveWishListResponse?)
  {
    super.responseIsOkWithSuccessFromSugarServer(removeWishListResponse)
    // The match is on product id only, so stored entries for every variant of that product are
    // removed.
    AppStore.ItemStore.instance.setItems(
      AppStore.ItemStore.instance.getItems()
        ?.filter {
          (it.product_id != wishList.product_id.toString())
        } as ArrayList<CustomerWishlistIdsResponse.WishlistItem>?
    )
    // A null message is shown as the text "null".
    removeWishListResponse?.message.toString().let { b(activity).a(it)}
    // All product data for the events comes from this tag. A missing tag leaves every derived
    // field null.
    val productDetailResultsData = view.getTag(R.string.tag_wish_list) as Results?


    activity.saveRecentProduct(productDetailResultsData)

    val product_title: String? = productDetailResultsData?.title
    val product_var_title: String? = productDetailResultsData?.variants?.get(0)?.title
    val product_price:Double?= productDetailResultsData?.variants?.get(0)?.price
    // Calling toString on a null id gives the string "null", not a null value.
    val product_id: String? = productDetailResultsData?.variants?.get(0)?.product_id.toString()
    val compare_at_price: Double? =productDetailResultsData?.variants?.get(0)?.compare_at_price?.toDouble()
    // Example: a compare-at price of 500.0 and a price of 400.0 give 100.0. The result is null if
    // either value is missing.
    val discount: Double? = product_price?.let { compare_at_price?.minus(it) }

    // The image comes from the server response's first entry, not from the tagged product.
    val image_url = removeWishListResponse?.resbody?.get(0)?.image?.src.toString()
    i.a_6.H1(activity," ",product_title, product_var_title,product_id,compare_at_price,product_price,discount,"product_collection_screen",image_url,false)

    h.a_6.w0(activity,product_title, product_var_title, product_id,compare_at_price,product_price,discount,"product_collection_screen",image_url)
  }
}
