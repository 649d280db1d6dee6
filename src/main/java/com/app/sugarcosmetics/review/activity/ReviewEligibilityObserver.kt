/*
 * Decides from the eligibility response whether the user may write a review. After the base
 * observer runs, an isReviewEnabled of true opens the write screen through a.a.z with the
 * activity's product, variant, reviewRequest and sku. A false or null value instead passes the
 * server message to b. ReviewEligibilityRequestHandler creates this observer for the map that
 * AllReviewActivity.onClick builds.
 */
package com.app.sugarcosmetics.review.activity

import android.os.Bundle
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.product.DeliveryCheckResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.s4.a

class ReviewEligibilityObserver(private val reviewActivity: AllReviewActivity, sugarHttpHandler: SugarHttpHandler) :
        SugarBlockingUiNetworkObserver<SugarResponse>(reviewActivity, sugarHttpHandler) {

    override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {

        // The cast throws if the server returns another SugarResponse subtype.
        val response = sugarResponse as DeliveryCheckResponse?
        super.responseIsOkWithSuccessFromSugarServer(response)
        if (response?.resbody?.isReviewEnabled == true){
            val product = reviewActivity.product
            println("Product Object : $product")
            val variant=reviewActivity.variant
            val data = Bundle()
            data.putParcelable(Constants.Bundle.product, product)
            data.putParcelable(Constants.Bundle.variant, variant)
            data.putParcelable(Constants.Bundle.review, reviewActivity.reviewRequest)
            data.putString(Constants.source_Screen_Name,"product_screen")
            data.putString("sku", reviewActivity.sku)
            a.a.z(reviewActivity, data)
        }else{
            // A null response turns the message into the text "null".
            b(appCompatActivity).a(response?.message.toString())
        }

    }
}
