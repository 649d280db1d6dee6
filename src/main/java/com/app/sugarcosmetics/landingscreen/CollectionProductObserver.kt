/*
 * Handles a successful product fetch started from the collection page. It first stores the
 * response body as the activity's selected product, then picks one of three paths from the
 * activity's state. With camera permission, it calls i.o2 and opens VTOShadesMakeupARActivity with
 * the product as a parcelable extra. Without permission, it calls i.o2 and then
 * handleProductResponse when the activity is not refreshing, or launches addressLauncher with
 * tabTitles when it is. CollectionProductRequest creates each instance and passes itself in as the
 * request.
 */
package com.app.sugarcosmetics.landingscreen

import android.content.Intent
import android.os.Bundle
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.virtualTryOn_MakeupAR.VTOShadesMakeupARActivity
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.q5.i

internal class CollectionProductObserver(
    private val activity: LandingPageActivity,
    request: CollectionProductRequest,
    private val product: Product?
) : SugarBlockingUiNetworkObserver<ProductScreenResponse>(activity, request, "CollectionPage_GetProduct") {
    override fun responseIsOkWithSuccessFromSugarServer(response: ProductScreenResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        // This takes the first variant whose isSelected is exactly true, so false or null flags
        // are skipped. The result is null when the body, the variant list or a selected variant is
        // missing, and variantName is then passed as null.
        val tab = response?.resbody?.variants?.firstOrNull { it.isSelected == true }
        // The selected product is set before the branching, so the activity holds the response on
        // all three paths. That includes the refreshing path, which never reads it here.
        activity.setSelectedProductFor(response?.resbody)
        if (activity.hasCameraPermission()) {
            i.o2(
                "Home Screen",
                isLoggedIn = b.c() != null,
                productId = product?.id.toString(),
                productType = product?.sugar_type.toString(),
                productName = product?.title,
                variantName = tab?.title,
                isTryOnClick = true,
                sourceScreen = "Home Screen"
            )
            val intent = Intent(activity, VTOShadesMakeupARActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("product", response?.resbody)
            intent.putExtras(bundle)
            activity.startActivity(intent)
            // The return keeps the permission-less branches from also running after the try-on
            // screen is started.
            return
        }
        // This is reached only without camera permission. The isRefreshingFor flag then decides
        // between continuing with handleProductResponse and launching addressLauncher.
        if (!activity.isRefreshingFor) {
            i.o2(
                "Home Screen",
                isLoggedIn = b.c() != null,
                productId = product?.id.toString(),
                productType = product?.sugar_type.toString(),
                productName = product?.title,
                variantName = tab?.title,
                isTryOnClick = true,
                sourceScreen = "Home Screen"
            )
            activity.handleProductResponse()
        } else {
            activity.addressLauncher.launch(activity.tabTitles)
        }
    }
}
