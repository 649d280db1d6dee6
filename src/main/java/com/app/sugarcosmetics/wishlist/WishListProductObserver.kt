/*
 * Reacts to a successful product fetch started from the wishlist. It stores the fetched product on
 * the activity, then takes one of three paths. If the activity reports virtual try-on as
 * available, it sends two analytics events and opens the try-on screen with the product and the
 * selected variant. If the user is not logged in, it sends one event and opens the login sheet.
 * Otherwise it adds the activity's selected product to the cart.
 */
package com.app.sugarcosmetics.wishlist

import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.wishlist.GetWishListResponseBody
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.app.sugarcosmetics.virtualTryOn_MakeupAR.VTOShadesMakeupARActivity
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.q5.i
import android.content.Intent
import android.os.Bundle

class WishListProductObserver(private val mActivity: WishListActivity, taskHandler: WishListProductHandler?, private val mWishListItem: GetWishListResponseBody?, private val mWishListCollectionItem: GetWishListResponseBody) : SugarBlockingUiNetworkObserver<SugarResponse>(mActivity, taskHandler!!, "Wishlist_GetProduct") {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)

        // Picks the first variant whose isSelected is exactly true; when none is flagged this is
        // null, and every defaultVariant field used below is null too.
        val defaultVariant = (response as ProductScreenResponse?)?.resbody?.variants?.firstOrNull {
            it.isSelected == true
        }
        // Runs before any branch, so the activity holds the fetched product whichever path
        // follows.
        mActivity.setProduct((response as ProductScreenResponse?)?.resbody)
        if (mActivity.isVirtualTryOnAvailable) {
            i.o2(
                "Collection Screen",
                isCustomerLoggedIn = b.c() != null,
                productName = mWishListItem?.title,
                varientName = defaultVariant?.title,
                collectionId = mWishListItem?.id.toString(),
                position = mWishListItem?.sugar_type.toString(),
                isVTOEnable = true,
                sourceScreen = "Wishlist Screen"
            )
            // Title of the first variant; null when the variant list is empty or missing.
            i.t2(
                sourceScreenName = "Wishlist Screen",
                isCustomerLoggedIn = b.c() != null,
                collectionTitleV2 = mWishListCollectionItem.title,
                variantTitle = mWishListCollectionItem.variants?.firstOrNull()?.title,
                collectionId = mWishListCollectionItem.id.toString(),
                productPosition = mWishListCollectionItem.sugar_type.toString(),
                productType = mWishListCollectionItem.title,
                images = response?.resbody?.images
            )
            val intent = Intent(mActivity, VTOShadesMakeupARActivity::class.java)
            // Calling toString on a null variant id gives the text "null", so the extra is never
            // absent.
            intent.putExtra("selectedVariant", defaultVariant?.id.toString())
            val bundle = Bundle()
            // The bundle's extras are copied into the intent, so the product body travels next to
            // the selectedVariant string.
            bundle.putParcelable("product", response?.resbody)
            intent.putExtras(bundle)
            mActivity.startActivity(intent)
        } else if (!mActivity.isLoggedIn()) {
            i.o2(
                "Wishlist Screen",
                isCustomerLoggedIn = b.c() != null,
                productName = mWishListItem?.title,
                varientName = defaultVariant?.title,
                collectionId = mWishListItem?.id.toString(),
                position = mWishListItem?.sugar_type.toString(),
                isVTOEnable = true,
                sourceScreen = "Wishlist Screen"
            )
            mActivity.openLoginSheet()
        } else {
            val addToCartTask = mActivity.getAddToCartTask()
            addToCartTask.addProduct(mActivity.selectedProduct)
        }
    }
}
