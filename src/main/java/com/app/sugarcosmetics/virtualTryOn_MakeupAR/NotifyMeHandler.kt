package com.app.sugarcosmetics.virtualTryOn_MakeupAR

import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

/**
 * On Notify Me Button action, make web call to update notify product
 */
class NotifyMeHandler(
    private val activity: VTOShadesMakeupARActivity,
    private val notifyProduct: NotifyProduct,
    private val product: Product?,
    private val variants: Variants?
) :
    SugarHttpHandler(activity) {

    /**
     * Send Web call
     */
    override fun execute() {
        // The product and variants are passed on only for the observer's events. The request
        // itself carries notifyProduct alone.
        val liveData = activity.cameraViewModel.notifyProduct(notifyProduct)
        liveData?.observe(activity, NotifyMeObserver(activity, this, product, variants))
    }
}
