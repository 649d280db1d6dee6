/*
 * Handles a successful product fetch for a recently viewed item and branches on the activity's
 * state. With camera permission, it stores the response body as the selected product, calls i.o2
 * and opens VTOShadesMakeupARActivity with the body as the "product" extra. Otherwise, it calls
 * i.o2 and then handleProductResponse when isRefreshingFor is false, or launches addressLauncher
 * with tabTitles when it is true. RecentlyViewedProductRequest creates it, and product supplies
 * product_id, sugar_type and title for the i.o2 arguments.
 */
package com.app.sugarcosmetics.landingscreen

import android.content.Intent
import android.os.Bundle
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.product.RecentlyViewedProduct
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.virtualTryOn_MakeupAR.VTOShadesMakeupARActivity
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.q5.i

internal class RecentlyViewedProductObserver(
    private val activity: LandingPageActivity,
    request: RecentlyViewedProductRequest,
    private val product: RecentlyViewedProduct?
) : SugarBlockingUiNetworkObserver<ProductScreenResponse>(activity, request, "HomePage_GetProduct") {
    override fun responseIsOkWithSuccessFromSugarServer(response: ProductScreenResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        // This is the first variant flagged isSelected == true. It is null if the body or variants
        // are null or no variant is flagged, which leaves variantName null.
        val tab = response?.resbody?.variants?.firstOrNull { it.isSelected == true }
        if (activity.hasCameraPermission()) {
            i.o2(
                "Home Screen",
                isLoggedIn = b.c() != null,
                productId = product?.product_id.toString(),
                productType = product?.sugar_type.toString(),
                productName = product?.title,
                variantName = tab?.title,
                isTryOnClick = true,
                sourceScreen = "Home Screen"
            )
            val intent = Intent(activity, VTOShadesMakeupARActivity::class.java)
            val bundle = Bundle()
            // setSelectedProductFor runs only on the camera path here. The other two branches
            // leave the activity's selected product as it was.
            activity.setSelectedProductFor(response?.resbody)
            bundle.putParcelable("product", response?.resbody)
            intent.putExtras(bundle)
            activity.startActivity(intent)
            // Returning here prevents the refresh check below from also firing once the try-on
            // screen has been launched.
            return
        }
        if (!activity.isRefreshingFor) {
            i.o2(
                "Home Screen",
                isLoggedIn = b.c() != null,
                productId = product?.product_id.toString(),
                productType = product?.sugar_type.toString(),
                productName = product?.title,
                variantName = tab?.title,
                isTryOnClick = true,
                sourceScreen = "Home Screen"
            )
            activity.handleProductResponse()
        } else {
            // Only when the activity is refreshing does it launch addressLauncher, passing
            // tabTitles as input.
            activity.addressLauncher.launch(activity.tabTitles)
        }
    }
}
