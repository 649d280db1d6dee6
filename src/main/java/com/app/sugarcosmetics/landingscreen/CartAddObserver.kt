/*
 * Handles the reply to an add-to-cart call that CartAddRequest starts through the product
 * repository. Replies are cast to ProductAddToCartResponse and routed to onSuccess or onFailure,
 * and each runs the base class handling first. On success it passes the title, id, first variant
 * price and product type to q5.b.d, and passes the server message to b(activity).a. It then
 * reloads the landing data when isCvAdded is set. On failure it only passes the message on.
 */
package com.app.sugarcosmetics.landingscreen

import androidx.appcompat.app.AppCompatActivity
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.k5.b

class CartAddObserver(
    private val activity: AppCompatActivity,
    request : CartAddRequest,
    private val product : Product?,
    private val singleProduct: SingleProduct?,
    private val landingActivity: LandingPageActivity
) : SugarBlockingUiNetworkObserver<SugarResponse>(activity,request)
{
    override fun responseIsOkWithSuccessFromSugarServer(response : SugarResponse?)
    {
        onSuccess(response as ProductAddToCartResponse?)
    }

    fun onSuccess(response : ProductAddToCartResponse?)
    {
        super.responseIsOkWithSuccessFromSugarServer(response)
        com.microsoft.clarity.q5.b.d(
            activity, product?.title.toString(), product?.id.toString(),
            product?.variants?.get(0)?.price ?: 0.0, product?.product_type ?: ""
        )

        val message : String? = response?.message
        // toString turns a null message into the text "null", so a non-null string is always
        // passed on.
        b(activity).a(message.toString())


        product?.variants?.let { variants ->
            if (variants.isNotEmpty()) {
                val variant = variants[0]
            }
        }

        println("Add To Cart")

        val productName = product?.title
        val variantName = product?.variants?.get(0)?.title
        val productId = singleProduct?.product_id
        val category = product?.product_type
        val price = product?.variants?.get(0)?.price
        val stockStatus = landingActivity.getStockStatusFor(product?.variants?.get(0))
        val brand = d.f(product?.sugar_type)
        val size = product?.variants?.size
        val cv_price = landingActivity.parseComparePriceFor(product?.variants?.get(0)?.compare_at_price)

        // Only an explicit true triggers the reload; a null response or a null flag does not.
        if (response?.isCvAdded == true)
        {
            landingActivity.fetchLandingDataFor()
        }
    }

    fun onFailure(response : ProductAddToCartResponse?)
    {
        super.responseIsOkWithFailFromSugarServer()

        // The message goes through toString, as on success, so a missing message is passed as
        // "null".
        b(activity).a(response?.message.toString())
    }

    override fun responseIsOkWithFailFromSugarServer(response : SugarResponse?)
    {
        onFailure(response as ProductAddToCartResponse?)
    }
}
