/*
 * Fetches product details for a cart item and, once the server reports success, stores the product
 * on the activity and sends the user toward the virtual try-on screen. execute asks the activity's
 * cartViewModel for a LiveData, observes it with the activity as lifecycle owner, and handles only
 * the success callback. The handler keeps no state of its own. It reads and writes the activity's
 * selectedProduct, selectedDate, isProcessing and its permission helpers. Which branch runs
 * depends on checkCameraPermission and isProcessing at the moment the response arrives.
 */
package com.app.sugarcosmetics.cartscreen2

import android.content.Intent
import android.os.Bundle
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.app.sugarcosmetics.virtualTryOn_MakeupAR.VTOShadesMakeupARActivity
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.q5.i
import java.util.HashMap

class CartProductHandler(private val activity: CartActivityV2,
    private val params: HashMap<String, Any>,
    private val product: Product?
) : SugarHttpHandler(activity) {

    override fun execute() {
        // getProductDetails may return null, and then no observer is attached and none of the code
        // below runs.
        activity.cartViewModel.getProductDetails(params)
            ?.observe(activity, object :
                SugarBlockingUiNetworkObserver<SugarResponse>(activity, this@CartProductHandler, "CollectionPage_GetProduct") {
                override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                    // A null response passes the cast as null, but a response of any other
                    // SugarResponse type would throw here.
                    val productResponse = response as ProductScreenResponse?
                    super.responseIsOkWithSuccessFromSugarServer(productResponse)
                    // Takes the first variant whose isSelected is exactly true; a missing variant
                    // list or no selected variant leaves the variant title null.
                    val selectedVariant = productResponse?.resbody?.variants?.find { it.isSelected == true }
                    // The product is stored before any branch runs, so it is set even when the
                    // try-on screen is not opened.
                    activity.selectedProduct = productResponse?.resbody

                    // When this returns true, i.o2 is called first and then the try-on screen
                    // opens. Note that productId becomes the text "null" when product is null,
                    // because toString is applied to the nullable id.
                    val useVtoScreenEv = activity.checkCameraPermission()
                    if (useVtoScreenEv) {
                        i.o2(
                            screenName = activity.selectedDate,
                            isLogin = b.c() != null,
                            productTitle = product?.title,
                            productveriantName = selectedVariant?.title,
                            productId = product?.id.toString(),
                            sugarType = product?.sugar_type.toString(),
                            isProductPariticipate = true,
                            source = "Cart Screen"
                        )
                    }

                    when {
                        // The product body is handed over as a Parcelable under the key "product";
                        // a null body is put as null.
                        useVtoScreenEv -> {
                            val intent = Intent(activity, VTOShadesMakeupARActivity::class.java)
                            val bundle = Bundle().apply {
                                putParcelable("product", productResponse?.resbody)
                            }
                            intent.putExtras(bundle)
                            activity.startActivity(intent)
                        }

                        // When the check fails and the activity is not processing, the same i.o2
                        // call is made before the permission dialog; otherwise the permission
                        // request is launched directly.
                        !activity.isProcessing -> {
                            i.o2(
                                screenName = activity.selectedDate,
                                isLogin = b.c() != null,
                                productTitle = product?.title,
                                productveriantName = selectedVariant?.title,
                                productId = product?.id.toString(),
                                sugarType = product?.sugar_type.toString(),
                                isProductPariticipate = true,
                                source = "Cart Screen"
                            )
                            activity.showCameraPermissionDialog()
                        }

                        else -> {
                            activity.permissionLauncher.launch(activity.getRequestedPermission())
                        }
                    }
                }

            })
    }

}
