package com.app.sugarcosmetics.searchscreen

import android.content.Intent
import android.os.Bundle
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.search.Results
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.app.sugarcosmetics.virtualTryOn_MakeupAR.VTOShadesMakeupARActivity
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.q5.i

/**
 * Opens virtual try-on for a searched product once its details load, or asks for camera access
 * first.
 */
class ProductFetchObserver(
    private val activity: UpdateSearchScreenActivity,
    blockingUiNetworkHandler: ProductFetchTask,
    private val results: Results?,
    private val secondResults: Results
) : SugarBlockingUiNetworkObserver<SugarResponse>(
    activity,
    blockingUiNetworkHandler,
    "CollectionPage_GetProduct"
) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        val productScreenResponse = response as ProductScreenResponse?
        val variants: List<Variants?>? = productScreenResponse ?. resbody?.variants
        // Picks the first variant flagged as selected; if none is flagged, it stays null and the
        // extra below becomes "null".
        var selectedVariants: Variants? = null
        if (variants != null) {
            for (variant in variants) {
                if (variant ?. isSelected == true) {
                    selectedVariants = variant
                    break
                }
            }
        }
        // The selected product is updated before the permission check, so it is set even when
        // try-on doesn't open.
        activity.updateSelectedProduct(
            productScreenResponse?.resbody
        )
        // Three outcomes: with permission, launch try-on; if asking is still allowed, request it;
        // otherwise track and show the permission sheet.
        if (activity.hasCameraPermission()) {
            val loginStauts =
                b.a.c() != null
            i.o2(
                "Home Screen",
                null,
                loginStauts,
                results?.title,
                selectedVariants?.title,
                results ?. id . toString(),
                null,
                productScreenResponse ?. resbody ?. sugar_type.toString(),
                null,
                true,
                "Search Screen"
            )

            val loginForVTO =
                b.a.c() != null
            i.t2(
                "Home Screen",
                null,
                loginForVTO,
                secondResults.title,
                secondResults.variants?.get(0)?.title,
                secondResults.id.toString(),
                null,
                productScreenResponse?.resbody?.sugar_type.toString(),
                secondResults.title,
                productScreenResponse?.resbody?.images
            )
            val intent = Intent(activity, VTOShadesMakeupARActivity::class.java)
            intent.putExtra("selectedVariant", selectedVariants?.id.toString())
            val bundle = Bundle()
            // The product goes in as a Parcelable and may be null if the response body is missing.
            bundle.putParcelable("product", productScreenResponse?.resbody)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        } else if (activity.canRequestCameraPermission()) activity.cameraPermissionLauncher.b(
            activity.cameraPermissions
        ) else {
            // This branch tracks only the first event, not the second, before showing the sheet.
            val loginForVTO =
                b.a.c() != null
            i.o2(
                "Home Screen",
                null,
                loginForVTO,
                results?.title,
                selectedVariants?.title,
                results ?. id . toString(),
                null,
                productScreenResponse ?. resbody ?. sugar_type.toString(),
                null,
                true,
                "Search Screen"
            )
            activity.showPermissionSheet()
        }
    }

}
