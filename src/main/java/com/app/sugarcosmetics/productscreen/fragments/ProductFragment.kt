package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.app.sugarcosmetics.AppStore.accessor as AppLogger
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.q5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

import java.util.ArrayList
import kotlin.math.roundToInt

class ProductFragment : Fragment() {

    /**
     * Adds the given swatches to the cart through the view model. On success it updates the cart
     * count, the tracked product fields, the CV discount values and the cart summary, and on
     * failure it shows a snackbar.
     */
    private inner class AddSwatchesToCartTask(activity: FragmentActivity?, private val swatches: ProductWithSwatches?) : SugarHttpHandler(activity as AppCompatActivity, R.id.root) {

        override fun execute() {

            productViewModel.addSwatchToCart(swatches)?.observe(this@ProductFragment, object : SugarBlockingUiNetworkObserver<SugarResponse>(this@ProductFragment.activity as AppCompatActivity, this@AddSwatchesToCartTask, "addSwatchToCart") {

                override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {

                    val addToCartResponse = response as ProductAddToCartResponse?

                    super.responseIsOkWithSuccessFromSugarServer(addToCartResponse)

                    // Any exception from this event, including the cast failing when price is
                    // null, is swallowed. A failure here never stops the cart count and screen
                    // updates below.
                    try {
                        b.d(
                          appCompatActivity,
                          "${currentProduct()?.title}",
                          "${currentProduct()?.product_id}",
                          currentProduct()?.price as Double,
                          "${currentProduct()?.product_type}"
                        )
                    } catch (ex: Exception){

                    }

                    com.microsoft.clarity.g8.b.i(this@ProductFragment.activity as AppCompatActivity)
                    updateCartCount(addToCartResponse?.bag_quantity?.toDouble())
                    val product = fragmentProductBinding.T()
                    val title = product?.title
                    val variantTitle = fragmentProductBinding.V()?.title
                    val id = product?.id
                    val productType = product?.product_type
                    val variantPrice = fragmentProductBinding.V()?.price
                    val sugarType = d.f(product?.sugar_type)
                    var orginalPrice = parsePrice(fragmentProductBinding.V()?.compare_at_price)
                    var avgRate = product?.rating?.average
                    var totalRate = product?.rating?.count
                    var tags = product?.tags
                    var no_of_images : Int? = product?.images?.size

                    var image_array = ArrayList<String>()
                    // An empty image list gives -1. Since 0..-1 is an empty range, no URLs are
                    // added to the list.
                    val lastImageIndex = no_of_images?.minus(1)

                    // Content link transaction 7 is recorded only when the response reports that a
                    // CV was added.
                    if(addToCartResponse?.isCvAdded() == true){

                        setContentLinktransaction(7)

                    }

                    if (lastImageIndex != null) {
                        for(index in 0..lastImageIndex){
                            image_array.add("${fragmentProductBinding.T()?.images?.get(index)?.src}")
                        }
                    }
                    // Only the first variant's dispatch data decides stock and delivery. This
                    // throws if variants is non-null but empty.
                    val deliveryLabel = fragmentProductBinding.T()?.variants?.get(0)?.dispatch_label
                    val deliveryDate = fragmentProductBinding.T()?.variants?.get(0)?.dispatch_date
                    // A product with no dispatch date is treated as out of stock, which sends it
                    // to the empty-label event branch below.
                    val product_Is_InStock = if (deliveryDate != null) isInStock(deliveryDate) else false

                    setProductTitle(product?.title)
                    setVariantTitle(fragmentProductBinding.V()?.title)
                    setProductId(product?.product_id)
                    setProductType(product?.product_type)
                    setVariantPrice(fragmentProductBinding.V()?.price)
                    setSugarType(d.f(product?.sugar_type))
                    setOriginalPrice(parsePrice(fragmentProductBinding.V()?.compare_at_price))
                    setAverageRating(fragmentProductBinding.T()?.rating?.average)
                    setRatingCount(fragmentProductBinding.T()?.rating?.count)
                    setProductTags("${fragmentProductBinding.T()?.tags}")
                    setImageUrls(image_array)

                    var cvDiscountPercentage : Int? = null

                    if(fragmentProductBinding.V()?.cv_price != null){
                        println("cv_pf 7")
                        var sellingPrice = fragmentProductBinding.V()?.price
                        // If compare_at_price parses as a number, it replaces the price as the
                        // base. The CV discount is then measured from the price before any sale,
                        // e.g. a compare_at of 600 and a cv_price of 450 give 25% and 150.
                        fragmentProductBinding.V()?.compare_at_price?.toDoubleOrNull()?.let { sellingPrice = it }
                        // When sellingPrice is null, discountPercentage stays null. A selling
                        // price of 0.0 divides to Infinity, and roundToInt then returns
                        // Int.MAX_VALUE instead of throwing.
                        var discountPercentage = sellingPrice?.let { (100.0 - fragmentProductBinding.V()?.cv_price!!.div(it) * 100).roundToInt() }
                        var discountAmount = sellingPrice?.let { it.minus(fragmentProductBinding.V()?.cv_price!!).roundToInt() }
                        setCvDiscountAmount(discountAmount)
                        setCvDiscountPercentage(discountPercentage)
                        cvDiscountPercentage = discountPercentage
                    }else{
                        // The CV discount comes from a "CV_DISCOUNT:<percent>" product tag
                        if(getTagString() != null){
                            var tag_list = getTagString().toString().split(",")
                            var cv_discount_from_tag = tag_list.find { it.contains("CV_DISCOUNT:") }
                            if(cv_discount_from_tag != null){
                                val finalPrice = getFinalPrice()
                                // Only the first run of digits in the tag is read, so a tag like
                                // "CV_DISCOUNT:12.5" yields 12. If the tag has no digits, the
                                // whole tag branch is skipped.
                                var discountPercentage = Regex("\\d+").find(cv_discount_from_tag)?.value?.toDoubleOrNull()
                                if(discountPercentage != null){
                                    AppLogger.log("Yes, CV_DISCOUNT $discountPercentage found")
                                    var totalAmount = getTotalAmount()
                                    if (finalPrice != null) {
                                        // The tag percent is applied to the final price and
                                        // rounded, e.g. "CV_DISCOUNT:15" on 499.0 gives 74.85,
                                        // which rounds to 75. That leaves a tag price of 424 and a
                                        // tag discount amount of 499 - 424 = 75.
                                        val discountPrice = finalPrice.times(discountPercentage.div(100)).roundToInt()
                                        val actualPice = getFinalPrice()?.minus(discountPrice)?.roundToInt()
                                        if(actualPice != null){
                                            setCvTagPrice(actualPice)
                                            setCvTagDiscountAmount(getFinalPrice()?.let { it.toInt() - actualPice })
                                        }

                                        // Fallback share of the tag discount against this item's
                                        // own final price, e.g. a discount of 50 on 500 gives 10.
                                        // It is used only when the total amount is null.
                                        cvDiscountPercentage = (discountPrice / finalPrice * 100).roundToInt()
                                        if (totalAmount != null) {
                                            // When a total amount is known, this value replaces
                                            // the one above. The integer part of (total - final +
                                            // discount) is divided by total, so the result depends
                                            // on the type getTotalAmount() returns.
                                            cvDiscountPercentage = ((totalAmount - finalPrice + discountPrice).roundToInt() / totalAmount * 100).roundToInt()
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The delivery label is reported only for in-stock products that have a
                    // non-empty label. Every other case sends "" and also fires the second,
                    // activity-bound event.
                    if(!deliveryLabel.isNullOrEmpty() && product_Is_InStock){
                        i.j(i.a_6,"product screen",title,variantTitle,id,productType,variantPrice,sugarType,orginalPrice,image_array,avgRate,totalRate,tags,product_Is_InStock,deliveryLabel,fragmentProductBinding.V()?.id,null,null,getSelectedQuantity(),cvDiscountPercentage,getVellvetteMasterData()?.value?.cv?.memberState,null,getTrackingSource(),null,null,12681216,null)
                    }else{
                        i.j(i.a_6,"product screen",title,variantTitle,id,productType,variantPrice,sugarType,orginalPrice,image_array,avgRate,totalRate,tags,product_Is_InStock,"",fragmentProductBinding.V()?.id,null,null,getSelectedQuantity(),cvDiscountPercentage,getVellvetteMasterData()?.value?.cv?.memberState,null,getTrackingSource(),null,null,12681216,null)
                        h.i(h.a_6, this@ProductFragment.activity as AppCompatActivity, "product screen", title, variantTitle, id, productType, variantPrice, sugarType, orginalPrice, image_array, avgRate, totalRate, tags, null, fragmentProductBinding.V()?.sku, 8192, null)
                    }

                    // The cart summary state is written before showAddedToCart runs, so whatever
                    // that call shows reads the total, free-shipping flag and variant from this
                    // response.
                    if (shouldShowCartSummary()) {
                        cartTotalState()?.value = addToCartResponse?.invoice?.total
                        freeShippingState()?.value = addToCartResponse?.invoice?.isFreeShipping()
                        addedVariantState().value = fragmentProductBinding.V()
                        showAddedToCart(addToCartResponse, product)
                    }
                }

                // A failed server result only shows the server's message. The cart count, events
                // and summary state are left unchanged.
                override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {

                    val addToCartResponse = response as ProductAddToCartResponse?
                    showAddToCartMessage(addToCartResponse)
                }

                private fun showAddToCartMessage(response: ProductAddToCartResponse?) {

                    // The base failure handling runs before the snackbar is shown. A null message
                    // is displayed as the literal text "null".
                    super.responseIsOkWithFailFromSugarServer()

                    val message = "${response?.message}"

                    Snackbar.make(fragmentProductBinding.E, message, Snackbar.LENGTH_LONG).show()
                }
            })
        }
    }

}
