/*
 * Handles the server reply to the single-item add-to-cart request that ProductLoader starts,
 * passing itself to the base observer as the loader with the "addSingleToCart" tag. A success
 * reply first runs the base success handler. It then updates the cart count and copies product and
 * variant details from the fragment's binding into the fragment's setters. It also works out a
 * club discount figure, sends analytics events, writes invoice values into the fragment's holders
 * and swaps hiddenView for shownView. A failure reply shows the server message in a snackbar. All
 * shared state lives on the fragment, so its binding must already hold the product and variant
 * when the reply arrives.
 */
package com.app.sugarcosmetics.productscreen.fragments

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.MasterConfig
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.clubvellvette.ClubVellvette
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.analytics.CartAnalytics
import com.microsoft.clarity.analytics.FireBaseLoggingEvents
import com.microsoft.clarity.analytics.ProductAnalytics
import com.microsoft.clarity.constants.SugarType
import com.microsoft.clarity.utils.Utils
import kotlin.math.roundToInt

/**
 * The activity must be a non-null AppCompatActivity, or the unchecked cast throws while the
 * observer is built.
 */
class ClubMembershipAddToCartObserver(private val fragment: ProductFragment,
                        productLoader: ProductLoader,
                        private val hiddenView: View?,
                        private val shownView: View?,
                        private val thankYouText: TextView,
                        private val vellvette: ClubVellvette,
                        activity: FragmentActivity?)
    : SugarBlockingUiNetworkObserver<ProductAddToCartResponse>(activity as AppCompatActivity, productLoader, "addSingleToCart") {

    override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: ProductAddToCartResponse?) {
        onAddToCartSuccess(sugarResponse)
    }

    override fun responseIsOkWithFailFromSugarServer(sugarResponse: ProductAddToCartResponse?) {
        showAddToCartFailure(sugarResponse)
    }

    /**
     * Runs the base no-argument failure handler before showing the message.
     */
    fun showAddToCartFailure(product_add_to_cart_response: ProductAddToCartResponse?) {
        super.responseIsOkWithFailFromSugarServer()
        // A null response or message still yields text, the literal "null", because toString is
        // called on the nullable result.
        val message = product_add_to_cart_response?.getMessage().toString()
        Snackbar.make(fragment.fragmentProductBinding.buttonAddToCart, message, Snackbar.LENGTH_LONG).show()
    }

    fun onAddToCartSuccess(product_add_to_cart_response: ProductAddToCartResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(product_add_to_cart_response)
        // Any exception is swallowed: a null or non-Double price makes the cast throw, which skips
        // only the Firebase event while the rest of the method still runs.
        try {
            FireBaseLoggingEvents.loadAddToCartEvent(
                context = appCompatActivity,
                name = fragment.getProduct()?.title.toString(),
                product_id = fragment.getProduct()?.product_id.toString(),
                price_float = fragment.getProduct()?.price as Double,
                price_string = fragment.getProduct()?.product_type.toString())
        }
        catch (e:Exception) {

        }
        val vellvetteConfig = MasterConfig.instance.getMasterResBody()?.cv
        val mVellvetePrice = vellvetteConfig?.sellingPrice
        val mVellvetteDiscount = vellvetteConfig?.discount
        // Validity is divided by 30 for the months label; with no club config the label reads
        // "nullmonths" and the discount goes out as "null".
        ProductAnalytics.clubVellvetteEvent(fragment.mVellvetteContent, mVellvetePrice, true, "${vellvetteConfig?.validity?.div(30)}months", mVellvetteDiscount.toString(), "pdp")
        Utils.hideKeyboard(fragment.activity as AppCompatActivity)
        val cartCount = product_add_to_cart_response?.getBag_quantity()
        fragment.updateCartCount(cartCount?.toDouble())
        // Analytics values come from the binding as it stands now, not from the server response.
        val product = fragment.fragmentProductBinding.product
        val variant = fragment.fragmentProductBinding.variants
        val productTitle = product?.title
        val variantName = variant?.title
        val productID = product?.id
        val productType = product?.product_type
        val productPrice = variant?.price
        val sugarType = SugarType.getFromInt(product?.sugar_type)
        val compareAtPrice = fragment.getCompareAtPrice(variant?.compare_at_price)
        val rating_average: Double? = product?.rating?.average
        val rating_count: Int? = product?.rating?.count
        val tags = product?.tags
        var srcStrings = arrayListOf<String>()
        // Last image index: an empty list gives -1, so the range 0..-1 adds nothing, and a null
        // list skips the loop.
        val srcSize = product?.images?.size?.minus(1)
        // get(0) throws when the variants list is non-null but empty.
        val dispatchLabel = product?.variants?.get(0)?.dispatch_label
        val dispatchDate = product?.variants?.get(0)?.dispatch_date
        fragment.todayValidationCode = 5
        if (srcSize != null) {
            for (i in 0..srcSize) {
                srcStrings.add(fragment.fragmentProductBinding.product?.images?.get(i)?.src.toString())
            }
        }
        // No dispatch date counts as not payable today, which selects the first analytics branch
        // below.
        val isAvailableForPay = if(dispatchDate!=null){fragment.isAvailableForPaytoDay("$dispatchDate")} else{false}

        fragment.setProductTitle(product?.title)
        fragment.setVariantTitle(variant?.title)
        fragment.setProductId(product?.product_id)
        fragment.setProductType(product?.product_type)
        fragment.setProductPrice(variant?.price)
        fragment.setSugarType(SugarType.getFromInt(product?.sugar_type))
        fragment.setCompareAtPrice(fragment.getCompareAtPrice(variant?.compare_at_price))
        fragment.setRatingAverage(product?.rating?.average)
        fragment.setRatingCount(product?.rating?.count)
        fragment.setTags(product?.tags.toString())
        fragment.setImageUrls(srcStrings)
        // Stays null unless a branch below computes it; both click events receive it.
        var Discount: Int? = null
        if (variant?.cv_price!=null){
            println("cv_pf 5")
            // The original amount is compare_at_price parsed as a number, falling back to price
            // when that is missing or unparsable.
            val originalamount = variant.compare_at_price?.toDoubleOrNull() ?: variant.price
            var AmountSave: Int? = null
            if (originalamount!=null){
                // E.g. original 500 and cv_price 400: 400/500*100 = 80, so Discount is 20 and
                // AmountSave is 100.
                val percdisc=100-(variant.cv_price!!.toInt()/originalamount)*100
                Discount=percdisc.roundToInt()
                val currentSaving= originalamount-variant.cv_price!!.toInt()
                AmountSave=currentSaving.roundToInt()
            }
            fragment.setCvAmountSave(AmountSave)
            fragment.setCvDiscountPercent(Discount)
        }
        else{
            // Campaign tags carry entries like "CV_DISCOUNT:<percent>"
            if(fragment.getCampaignTags()!=null){
                // Takes the first comma-separated entry holding the marker; the regex keeps only
                // the first digit run, so "CV_DISCOUNT:12.5" gives 12.
                val parts = fragment.getCampaignTags().toString().split(",").firstOrNull { it.contains("CV_DISCOUNT:") }
                if(parts!=null){
                    // Holds the club price from getCvPrice; when it is null nothing below is set
                    // and Discount stays null.
                    val CV30Discount:Double?=fragment.getCvPrice()
                    val discount = Regex("\\d+").find(parts)?.value?.toDoubleOrNull()
                    if(discount!=null){
                        MasterConfig.log("Yes, CV_DISCOUNT $discount found")
                        val originalMrp:Double?=fragment.getOriginalMrp()
                        if(CV30Discount!=null) {
                            // E.g. club price 1000 and discount 15: saving 150, total MRP 850,
                            // security deposit 150, Discount 15; with an original MRP of 1200,
                            // Discount becomes (200+150)/1200*100, about 29.
                            val DiscountSave = (CV30Discount*(discount/100)).roundToInt()
                            val frotal_mrp=fragment.getCvPrice()?.let { (it-DiscountSave).roundToInt() }
                            if(frotal_mrp!=null){
                                fragment.setCvTotalMrp(frotal_mrp)
                                val Security_Deposite=fragment.getCvPrice()?.let { it.toInt()-frotal_mrp }
                                fragment.setCvSecurityDeposit(Security_Deposite)
                            }
                            Discount = ((DiscountSave/CV30Discount)*100).roundToInt()
                            if(originalMrp!=null){
                                // With an original MRP the percentage is measured against it,
                                // counting both the MRP-to-club-price gap and the tag saving.
                                Discount = ((((originalMrp-CV30Discount)+DiscountSave).roundToInt()/originalMrp)*100).roundToInt()
                            }
                        }
                    }
                }
            }
        }

        println("Add to cart")
        // With no dispatch label or no same-day payability, the click event gets false with an
        // empty label and the cart success event is also sent; otherwise the click event carries
        // true with the label and no success event is sent.
        if (dispatchLabel.isNullOrEmpty() || !isAvailableForPay) {
            ProductAnalytics.addToCartClickEvent(
                "product screen",
                productTitle,
                variantName,
                productID,
                productType,
                productPrice,
                sugarType,
                compareAtPrice,
                srcStrings,
                rating_average,
                rating_count,
                tags,
                false,
                "",
                fragment.fragmentProductBinding.variants?.id,
                email=fragment.getEmailFlag(),
                discount=Discount,
                vellvette_state = fragment.getVellvetteMaster()?.value?.cv?.memberState,
                cv_dicount = null,
                cv_price_register=fragment.getCvPriceRegister()
            )
            CartAnalytics.addToCartSuccessEvent(
                fragment.activity as AppCompatActivity,
                "product screen",
                productTitle,
                variantName,
                productID,
                productType,
                productPrice,
                sugarType,
                compareAtPrice,
                srcStrings,
                rating_average,
                rating_count,
                tags,
                sku = fragment.fragmentProductBinding.variants?.sku
                )
            println("done")
        }else{
            ProductAnalytics.addToCartClickEvent(
                "product screen",
                productTitle,
                variantName,
                productID,
                productType,
                productPrice,
                sugarType,
                compareAtPrice,
                srcStrings,
                rating_average,
                rating_count,
                tags,
                true,
                dispatchLabel,
                fragment.fragmentProductBinding.variants?.id,
                email=fragment.getEmailFlag(),
                discount= Discount,
                vellvette_state = fragment.getVellvetteMaster()?.value?.cv?.memberState,
                cv_dicount = null,
                cv_price_register =fragment.getCvPriceRegister()
            )
        }
        // Holders whose getters return null are skipped; a null response writes null into the
        // rest.
        fragment.getCartTotal()?.value=product_add_to_cart_response?.getInvoice()?.getTotal()
        fragment.getFreeShipping()?.value=product_add_to_cart_response?.getInvoice()?.isFreeShipping()
        fragment.getSelectedVariant().value=fragment.fragmentProductBinding.variants
        // A null thank-you block leaves the text null.
        hiddenView?.visibility = View.GONE
        shownView?.visibility = View.VISIBLE
        thankYouText.text = vellvette.thankyou?.payCTA
    }
}
