/*
 * Maps the names that the wishlist screen's helpers use onto the activity's members, mostly by
 * plain forwarding. A few answers are fixed here: loyalty values and item positions are null, and
 * a chosen shade is dropped. Many names share one target: five return wishListViewModel and four
 * return memberData, so their callers observe and change the same objects. Only addProduct and
 * openLoginSheet build a request or bundle of their own.
 */
package com.app.sugarcosmetics.wishlist

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.wishlist.GetWishListResponseBody
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.microsoft.clarity.p5.mg
import permissions.dispatcher.PermissionRequest

/*
 * The wishlist screen's members under the names its helpers call them by (binding, view models,
 * list refresh, bag badge, timers, camera callbacks).
 */

/** The member (Club Vellvette) data the wishlist's observers publish and its tracking reads. */
private val memberData = MutableLiveData<VellvetteMasterResBody>()

val WishListActivity.activityWishListBinding get() = binding
fun WishListActivity.getBinding() = binding
fun WishListActivity.refreshWishList() = loadWishList()
fun WishListActivity.setWishListItems(list: ArrayList<GetWishListResponseBody>?) = bindWishList(list)
fun WishListActivity.totalMRPActivity(quantity: Double?) = updateBagCount(quantity)
fun WishListActivity.cartCount(quantity: Double?) = updateBagCount(quantity)
fun WishListActivity.getWishListViewModel() = wishListViewModel
fun WishListActivity.getViewModel() = storeViewModel
val WishListActivity.viewModel get() = wishListViewModel
val WishListActivity.notifyViewModel get() = wishListViewModel
val WishListActivity.wishListProductViewModel get() = wishListViewModel
fun WishListActivity.vellvetteHomeRepository() = wishListViewModel
fun WishListActivity.getLootBannerViewModel() = lootViewModel
/**
 * memberData is one file-level LiveData, so every WishListActivity instance shares its value for
 * as long as the process lives.
 */
fun WishListActivity.getVellvetteResponse() = memberData
val WishListActivity.memberLiveData get() = memberData
val WishListActivity.vellvetteMasterLiveData get() = memberData
val WishListActivity.vellvetteValue get() = memberData
fun WishListActivity.changeIconToCartAdded(view: ImageView) = showAddToCartAnimation(view)
fun WishListActivity.postAddToCartResponse(quantity: CartQuantity) = updateCartQuantity(quantity)
fun WishListActivity.parsePrice(price: String?) = parseCompareAtPrice(price)
/**
 * isSameDay and isPreOrderDate always agree, since both come from isDispatchDateUpcoming.
 */
fun WishListActivity.isSameDay(dispatchDate: String) = isDispatchDateUpcoming(dispatchDate)
fun WishListActivity.isPreOrderDate(dispatchDate: String) = isDispatchDateUpcoming(dispatchDate)
fun WishListActivity.getScreenName() = sourceScreenName
fun WishListActivity.onCameraDenied() = onCameraPermissionDenied()
fun WishListActivity.onCameraShowRationale(request: PermissionRequest) = showRationale(request)
fun WishListActivity.updateCountdown(timerBinding: mg, millis: Long) = updateTimerLayout(timerBinding, millis)
/**
 * A null finish time draws the timer as 0 milliseconds.
 */
fun WishListActivity.onCountdownFinished(timerBinding: mg, millis: Long?) = updateTimerLayout(timerBinding, millis ?: 0L)
/**
 * Read from SugarPreferences on each call rather than kept on the activity; setCollectionId writes
 * to the same store.
 */
fun WishListActivity.getCollectionId(): Long? = SugarPreferences.getCollectionId(this)
fun WishListActivity.setCollectionId(collectionId: Long) = SugarPreferences.addCollectionId(this, collectionId)

/** The chosen shade is not kept on this screen: its add-to-bag answer only tracks it. */
@Suppress("UNUSED_PARAMETER")
fun WishListActivity.setVariantDetails(variant: Any?) {
}

/** No loyalty points, repeat status or cohort are known on this screen; tracking sends none. */
fun WishListActivity.getPoints(): Int? = null
val WishListActivity.repeatStatus: String? get() = null
val WishListActivity.appUserCohort: String? get() = null

val WishListActivity.selectedProduct get() = product
fun WishListActivity.setProduct(shown: Product?) {
    product = shown
}
/**
 * A null value counts as not available.
 */
val WishListActivity.isVirtualTryOnAvailable get() = isVtoVisible.value == true
fun WishListActivity.isLoggedIn() = com.microsoft.clarity.j5.b.c() != null
fun WishListActivity.openLoginSheet() {
    val bundle = Bundle()
    // The bundle tells the login sheet which screen opened it.
    bundle.putString(Constants.source_Screen_Name, "wishlist screen")
    com.microsoft.clarity.s4.a.N(this, null, bundle)
}
/**
 * The activity itself serves as the add-to-bag task.
 */
fun WishListActivity.getAddToCartTask() = this

/** Puts the product's first shade in the bag, then refreshes the bag count. */
fun WishListActivity.addProduct(shown: Product?) {
    // A null product, or one without shades, sends null ids. The collection id comes from the same
    // preference store that getCollectionId reads.
    val line = SingleProduct(shown?.id, shown?.variants?.firstOrNull()?.id, null, null, SugarPreferences.getCollectionId(this), 0)
    // The answer's content is not read: any emitted value refreshes the count with an empty
    // CartQuantity. Each call also adds another observer tied to this activity's lifecycle.
    wishListViewModel.addSingleProductToCart(line).observe(this) { updateCartQuantity(CartQuantity()) }
}

/** The removed item's place is not tracked on this screen. */
fun WishListActivity.getProductPosition(): Int? = null
fun WishListActivity.getLocationPosition(): Int? = null
