package com.app.sugarcosmetics.searchscreen

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.search.Results
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i
import com.app.sugarcosmetics.entity.CartCountReponse
import com.app.sugarcosmetics.sugar_customs.SugarResponse

/**
 * [AddToCartObserver] is a class that observes the response from the network call for adding an item to the cart.
 * It extends [SugarBlockingUiNetworkObserver], which handles the blocking UI during the network request.
 *
 * @param activity The [UpdateSearchScreenActivity] instance for the observer.
 * @param addToCartRequest The [AddToCartRequest] instance that makes the network request.
 * @param results The [Results] instance representing the product in the cart.
 * @param appCompatImageView The [AppCompatImageView] instance representing the cart button.
 */
class AddToCartObserver(
  private val activity: UpdateSearchScreenActivity,
  addToCartRequest: AddToCartRequest?,
  private val results: Results,
  private val appCompatImageView: AppCompatImageView,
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
    // The base handling runs before the server message is shown. A null response shows the text
    // "null", because toString on a null message returns "null".
    super.responseIsOkWithFailFromSugarServer()
    val toString = productAddToCartResponse?.message.toString()
    b(activity).a(toString)
  }

  /**
   * Handles success response from the network call for adding an item to the cart.
   *
   * @param productAddToCartResponse The [ProductAddToCartResponse] instance representing the successful response.
   */
  override fun responseIsOkWithSuccessFromSugarServer(productAddToCartResponse: ProductAddToCartResponse?)
  {
    super.responseIsOkWithSuccessFromSugarServer(productAddToCartResponse)
    // Drops stored wishlist entries for the product just added to the cart. An entry is kept only
    // when both its product id and its variant id differ from the selected product's.
    AppStore.ItemStore.instance.getItems()
        ?.filter {
          (it.product_id != selectedProduct.product_id.toString() && it.variant_id!=selectedProduct.variant_id.toString())

        }?.let {
      AppStore.ItemStore.instance.setItems(ArrayList<CustomerWishlistIdsResponse.WishlistItem>(it))
    }
    activity.saveRecentProduct(results)
    val msg = productAddToCartResponse?.message

    // Animate the cart button
    val rootView = activity.findViewById<View>(android.R.id.content) as ViewGroup
    // The animation starts before the analytics calls so that the visual feedback does not wait on
    // event building.
    activity.animateCartButton(appCompatImageView)
    h.a_6.y(activity, "add_to_cart", "search_screen", "collection_card_button_tapped")
    val product_title: String? = results?.title
    val product_variant_title: String? = results?.variants?.get(0)?.title
    val product_id: Long? = results?.id
    val productType:String? = results?.product_type
    val product_price:Double? = results?.variants?.get(0)?.price

    // The first variant is the one treated as selected, and it also supplies the title, price,
    // compare-at price, id and sku sent below.
    activity.setSelectedVariant(results?.variants?.get(0))
    val sugar_type = d.a.f(d.a.e())
    val items = results?.variants?.size

    val compare_at_price:String? = results?.variants?.get(0)?.compare_at_price
    val discount: Double? = activity.parseCompareAtPrice(compare_at_price)

    val average: Double? = results.rating?.average
    val count: Int? = results.rating?.count
    val tags: String? = results.tags
    val imagesList:MutableList<String> =ArrayList<String>()
    val imagesSize: Int? = results.images?.size
    imagesList.clear()
    if (imagesSize != null) {
      // The range stops one short of the size. For example, 3 images give indices 0..1, so two
      // entries; 0 or 1 images give an empty range.
      for (i in 0.. imagesSize-2)
      {
        val image: String = results.images?.get(i)?.src.toString()
        imagesList.add(image)
      }
    }
    com.microsoft.clarity.q5.b.a.d(appCompatActivity, product_title.toString(), product_id.toString(), product_price ?: 0.0, sugar_type.toString())
    val product_variant_id: Long? = results?.variants?.get(0)?.id
    i.a_6.j("search screen",product_title,product_variant_title,product_id,productType,product_price,sugar_type,discount,imagesList,average,count,tags,false,"",product_variant_id)

  // The sku comes from the same first variant as the other event fields, so all values in the
  // event describe one variant.
  val sku: String? = results.variants?.get(0)?.sku
    h.a_6.i(activity,"search screen",product_title,product_variant_title, product_id,productType,product_price,sugar_type,discount,imagesList,average,count,tags,sku = sku)
  }
}

/** The bag count's observer of the cart-quantity call (AddToCartHandler), under the name its handler calls. */
fun AddToCartObserver(activity: UpdateSearchScreenActivity, handler: BagCountHandler) = CartCountObserver(activity, handler)

/**
 * Handles the cart count reply; null, token-failure and loading callbacks are deliberately empty,
 * so no blocking UI reaction occurs.
 */
class CartCountObserver(
    private val activity: UpdateSearchScreenActivity,
    handler: BagCountHandler
) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {

    override fun responseIsNull() {
    }

    override fun responseIsFailForToken() {
    }

    override fun loadingBeforeResponse() {
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        onCartCountSuccess(response as CartCountReponse?)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        onCartCountFail(response as CartCountReponse?)
    }

    /**
     * A failed reply still refreshes the badge from whatever count it carries, which may be null.
     */
    private fun onCartCountFail(reponse: CartCountReponse?) {
        activity.updateCartBadge(reponse?.resbody?.cartCount?.toDouble())
    }

    private fun onCartCountSuccess(reponse: CartCountReponse?) {
        activity.updateCartBadge(reponse?.resbody?.cartCount?.toDouble())
    }
}
