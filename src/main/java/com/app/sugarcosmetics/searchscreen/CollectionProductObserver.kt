/*
 * Handles a successful product fetch started by CollectionProductTask and routes the user toward
 * VTOShadesMakeupARActivity. It first picks the first variant flagged as selected, then branches
 * on camera permission held by UpdateSearchScreenActivity. With permission it passes the product
 * and variant details to i.o2 and opens VTOShadesMakeupARActivity with the product body and
 * variant id. If permission can still be requested it launches the activity's permission launcher
 * and nothing else. Otherwise it passes the same details to i.o2 and shows the activity's
 * permission sheet.
 */
package com.app.sugarcosmetics.searchscreen

import android.content.Intent
import android.os.Bundle
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.app.sugarcosmetics.virtualTryOn_MakeupAR.VTOShadesMakeupARActivity
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.q5.i

class CollectionProductObserver(
    private val activity: UpdateSearchScreenActivity,
    blockingUiNetworkHandler: CollectionProductTask,
    private val product: Product?
) : SugarBlockingUiNetworkObserver<SugarResponse>(
    activity,
    blockingUiNetworkHandler,
    "CollectionPage_GetProduct"
) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        // A null response casts to null, but a non-null response of another SugarResponse subtype
        // throws ClassCastException.
        val productScreenResponse = response as ProductScreenResponse?
        val variants: List<Variants?>? = productScreenResponse?.resbody?.variants
        // Stays null when variants is null or empty, or when no entry has isSelected true.
        var selectedVariants: Variants? = null
        if (variants != null) {
            for (variant in variants) {
                // Null entries and entries whose isSelected is null or false are skipped, and the
                // loop stops at the first match.
                if (variant ?. isSelected == true) {
                    selectedVariants = variant
                    break
                }
            }
        }
        if (activity.hasCameraPermission()) {
            // True whenever b.a.c() returns non-null; the denied branch below computes it the same
            // way.
            val loginForVTO =
                b.a.c() != null
            i.o2(
                "Collection Screen",
                null,
                loginForVTO,
                product?.title,
                selectedVariants?.title,
                product ?. id . toString(),
                null,
                product ?. sugar_type.toString(),
                null, true,
                "Search Screen"
            )

            val intent = Intent(activity, VTOShadesMakeupARActivity::class.java)
            // With no selected variant this extra is the literal string "null", because toString
            // runs on a null id.
            intent.putExtra("selectedVariant", selectedVariants?.id.toString())
            val bundle = Bundle()
            // The whole resbody goes in as a Parcelable under "product"; a null response stores a
            // null value.
            bundle.putParcelable("product", productScreenResponse?.resbody)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        } else if (activity.canRequestCameraPermission()) activity.cameraPermissionLauncher.launch(
            activity.cameraPermissions
        ) else {
            val loginForVTO =
                b.a.c() != null
            i.o2(
                "Collection Screen",
                null,
                loginForVTO,
                product?.title,
                selectedVariants?.title,
                product ?. id . toString(),
                null,
                product ?. sugar_type.toString(),
                null, true,
                "Search Screen"
            )
            // Reached only when permission is neither granted nor requestable, so the user is sent
            // to the sheet instead of the system prompt.
            activity.showPermissionSheet()
        }
    }
}
