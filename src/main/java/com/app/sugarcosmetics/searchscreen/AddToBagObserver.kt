package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.homescreen.view.HomeScreenActivity
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.q5.i

/**
 * [AddToBagObserver] is a class that observes the response from the network call for adding an item to the cart.
 * It extends [SugarBlockingUiNetworkObserver], which handles the blocking UI during the network request.
 *
 * @param activity The [UpdateSearchScreenActivity] instance for the observer.
 * @param addToCartRequest The [AddToBagRequest] instance that makes the network request.
 * @param homeProduct The [Product] instance representing the product in the cart.
 */
class AddToBagObserver(private val activity: UpdateSearchScreenActivity,
                       addToCartRequest: AddToBagRequest?,
                       private val homeProduct: Product,
                       private val selectedProduct: SingleProduct
) : SugarBlockingUiNetworkObserver<ProductAddToCartResponse>(activity, addToCartRequest!!)
{
  /**
   * Handles failure response from the network call for adding an item to the cart.
   *
   * @param productAddToCartResponse The [ProductAddToCartResponse] instance representing the failed response.
   */
  override fun responseIsOkWithFailFromSugarServer(productAddToCartResponse: ProductAddToCartResponse?)
  {
    // Only the base failure handling has an effect here. The server message is read but never
    // shown.
    super.responseIsOkWithFailFromSugarServer()

    productAddToCartResponse?.message
  }

  /**
   * Handles success response from the network call for adding an item to the cart.
   *
   * @param productAddToCartResponse The [ProductAddToCartResponse] instance representing the successful response.
   */
  override fun responseIsOkWithSuccessFromSugarServer(productAddToCartResponse: ProductAddToCartResponse?)
  {
    super.responseIsOkWithSuccessFromSugarServer(productAddToCartResponse)
    // Remove the added product from the stored wishlist ids
    AppStore.ItemStore.instance.setItems(
      AppStore.ItemStore.instance.getItems()
        ?.filter {
          (it.product_id != selectedProduct.product_id.toString()
              && it.variant_id != selectedProduct.variant_id.toString())
        } as ArrayList<CustomerWishlistIdsResponse.WishlistItem>?
    )
    // The full response is passed on, and it may be null.
    activity.showOfferSnackbar(productAddToCartResponse)

    // Update the cart quantity in the UI
    activity.setCartQuantity(CartQuantity())

    b.a.i(activity)

    val product_title: String? = homeProduct?.title
    val product_variant_title: String? = homeProduct?.variants?.get(0)?.title
    val product_id: Long? = homeProduct?.id?.toLong()
    val productType:String? = homeProduct?.product_type
    val product_price:Double? = homeProduct?.variants?.get(0)?.price
    // Unlike the search-card path, the sugar type here is derived from the product's own
    // sugar_type field.
    val sugar_type = d.a.f(homeProduct.sugar_type)

    val compare_at_price: String? = homeProduct?.variants?.get(0)?.compare_at_price
    val discount: Double? = activity.parseCompareAtPrice(compare_at_price)

    // The rating values are fixed at zero for this event rather than read from the product.
    val average: Double? = 0.0
    val count: Int? = 0
    val tags: String? = homeProduct?.tags

    val imagesList: MutableList<String> =ArrayList()
    // This holds the last valid index. For example, 3 images give 2, so the range 0..2 covers all
    // three. An empty list gives -1, so the range is empty.
    val imagesSize: Int?=homeProduct?.images?.size?.minus(1)
    if (imagesSize != null) {
      for (i in 0..imagesSize)
      {
        val image: String = homeProduct?.images?.get(i)?.src.toString()
        imagesList.add(image)
      }
    }

    val product_variant_id: Long? = homeProduct?.variants?.get(0)?.id
    i.a_6.j("search screen",product_title,product_variant_title,product_id,productType,product_price,sugar_type,discount,imagesList,average,count,tags,false,"",product_variant_id)


  // Update the bag count in the UI
  activity.getCallbackRegistry()
    .setValue(productAddToCartResponse?.bag_quantity?.toString())
}
}
