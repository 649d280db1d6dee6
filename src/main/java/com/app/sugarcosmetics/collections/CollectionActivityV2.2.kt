package com.app.sugarcosmetics.collections

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.collection.Result
import com.app.sugarcosmetics.entity.homeV2.LootBanner
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.virtualTryOn_MakeupAR.VTOShadesMakeupARActivity
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.p5.mg
import com.microsoft.clarity.q5.i
import kotlin.jvm.internal.Ref

class CollectionActivityV2 {

    // Counts the shared remaining time down by one second per tick and restarts the countdown when it ends.
    private class LootCountdownTimer(
        val time: Ref.ObjectRef<Long?>,
        val activity: CollectionActivityV2,
        val binding: mg,
        val lootBanner: LootBanner,
    ) : CountDownTimer(3600000, 1000) {
        /**
         * The countdown's own millisUntilFinished is ignored; the shared time value is what the
         * views show, and it must be non-null here or this throws.
         */
        override fun onTick(millisUntilFinished: Long) {
            time.element = time.element!! - 1000
            activity.updateTimerViews(binding, time.element!!, lootBanner)
        }

        /**
         * The final tick also takes a second off, so a full run removes 3600 seconds from the
         * shared time, not 3599.
         */
        override fun onFinish() {
            time.element = time.element!! - 1000
            activity.updateTimerViews(binding, time.element!!, lootBanner)
            // Passing the same shared time on keeps the display continuous past the one-hour limit
            // of a single countdown.
            activity.startTimer(binding, time.element, lootBanner)
        }
    }

    /**
     * Fetches one product and, once the server answers, opens the try-on screen or asks for camera
     * permission.
     */
    private class CollectionProductHandler(
        private val collectionActivity: CollectionActivityV2,
        private val map: HashMap<String, String>,
        val result: Result?,
    ) : SugarHttpHandler(
        collectionActivity
    ) {
        private class ProductScreenObserver(
            val baseActivity: CollectionActivityV2,
            handler: CollectionProductHandler,
            val result: Result?,
        ) : SugarBlockingUiNetworkObserver<ProductScreenResponse>(baseActivity, handler, "CollectionPage_GetProduct") {
            override fun responseIsOkWithSuccessFromSugarServer(abstractResponse: ProductScreenResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(abstractResponse)
                // The selected product and tag are stored on the activity before branching, so
                // both paths see them.
                baseActivity.setSelectedProduct(abstractResponse?.resbody)
                val selectedOptions = abstractResponse?.resbody?.variants?.find { it.isSelected == true }
                // With no variant marked selected this stores the text "null", and that is what
                // gets passed on as the selectedVariant extra.
                baseActivity.setSelectedTag(selectedOptions?.id.toString())
                if (baseActivity.hasCameraPermission()) {
                    val isLogin: Boolean = b.a.c() != null
                    i.o2(
                        i.a_6,
                        "Collection Screen",
                        null,
                        isLogin,
                        result?.product_json?.title,
                        selectedOptions?.title,
                        result?.id.toString(),
                        null,
                        result?.product_json?.sugar_type.toString(),
                        null,
                        true,
                        "Collection Screen",
                        322,
                        null
                    )
                    val intent = Intent(baseActivity, VTOShadesMakeupARActivity::class.java)
                    intent.putExtra("selectedVariant", baseActivity.getSelectedTag())
                    val bundle = Bundle()
                    bundle.putParcelable("product", abstractResponse?.resbody)
                    intent.putExtras(bundle)
                    baseActivity.startActivity(intent)
                } else {
                    // The permission dialog and its analytics event fire only when no loading is
                    // in progress.
                    if (!baseActivity.isLoading()) {
                        val isLogin: Boolean = b.a.c() != null
                        i.o2(
                            i.a_6,
                            "Collection Screen",
                            null,
                            isLogin,
                            result?.product_json?.title,
                            selectedOptions?.title,
                            result?.id.toString(),
                            null,
                            result?.product_json?.sugar_type.toString(),
                            null,
                            true,
                            "Collection Screen",
                            322,
                            null
                        )
                        baseActivity.showCameraPermissionDialog()
                    } else {
                        baseActivity.analyticsKey.b(baseActivity.subCategories)
                    }
                }
            }
        }

        override fun execute() {
            // A null LiveData from the view model means no observer is attached and nothing
            // happens.
            collectionActivity.cartViewModel.getProductScreen(map)
                ?.observe(collectionActivity, ProductScreenObserver(collectionActivity, this, result))
        }
    }

}
