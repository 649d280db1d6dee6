package com.app.sugarcosmetics.cartscreen2

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.sugarcosmetics.AppStore.accessor as AppLogger
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.addtocart.Discount
import com.app.sugarcosmetics.entity.addtocart.GiftWithProducts
import com.app.sugarcosmetics.entity.addtocart.Loyalty_details
import com.app.sugarcosmetics.entity.addtocart.ProductWithKit
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.clubvellvette.ClubVellvette
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.promotion.Resbody
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.b7.w
import com.microsoft.clarity.q5.f
import com.microsoft.clarity.w1.n
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.roundToInt

class CartActivityV2 : SugarActivity(), f.c, View.OnClickListener,
    com.microsoft.clarity.b6.g.a, SwipeRefreshLayout.OnRefreshListener, com.microsoft.clarity.y5.a {
    private val cartViewModel: Lazy<w> = lazy { ViewModelProvider(this).get(w::class.java) }

    private var cvLiveData: n<VellvetteMasterResBody>? = null

    private var cartState: n<*>? = null

    private var loyaltyDetails: Loyalty_details? = null
    private var cvPrice: Int? = null
    private var cvDiscount: Int? = null
    private var cvDiscountedPrice: Int? = null
    private var offerCode = ""


    /**
     * Checks run in this order and the first tag found wins, so a tags string holding several
     * known tags maps to the earliest one listed. Null tags, or tags with none of these, give
     * null.
     */
    private fun mapTagsToProductType(tags: String?): Int? {
        return tags?.let {
            when {
                it.contains(Constants.Tags.SINGLE_PRODUCT) -> com.microsoft.clarity.j5.d.a.e()
                it.contains(Constants.Tags.PRODUCT_WITH_SWATCHES) -> com.microsoft.clarity.j5.d.a.d()
                it.contains(Constants.Tags.PRODUCT_WITH_SELECTION) -> com.microsoft.clarity.j5.d.a.c()
                it.contains(Constants.Tags.GIFT_CARD) -> com.microsoft.clarity.j5.d.a.a()
                else -> null
            }
        }
    }

    private fun setLoyaltyDetails(loyaltyDetails: Loyalty_details?) {
        this.loyaltyDetails = loyaltyDetails
    }

    private fun handleUpsellTags(view: View?) {

        // The three Club Vellvette values are stored on the activity before the product is added,
        // so trackProductView can send them later. A tag that is missing or not an Int leaves its
        // field null.
        val upsellProduct = view?.getTag(R.string.tag_clicked_product) as Product?
        cvPrice = view?.getTag(R.string.tag_cv_price) as? Int
        cvDiscount = view?.getTag(R.string.tag_cv_discount )as? Int
        cvDiscountedPrice = view?.getTag(R.string.tag_cv_discounted_price) as? Int

        println("UpsellProduct: ${upsellProduct?.sugar_type}")
        // Only these two product types are added from an upsell click; any other type, or a null
        // product, is ignored. Both cases take the first variant, so the product must have at
        // least one.
        when (upsellProduct?.sugar_type) {
            com.microsoft.clarity.j5.d.a.e() -> {
                val singleProductPojo =
                    SingleProduct(upsellProduct?.id, upsellProduct?.variants?.get(0)?.id, null, null, null, 0)
                addSingleProductToCart(singleProductPojo, upsellProduct)

            }

            com.microsoft.clarity.j5.d.a.d() -> {
                val singleProduct =
                    ProductWithSwatches(upsellProduct?.id, upsellProduct?.variants?.get(0)?.id, null, null, null, 0)
                addSwatchProduct(singleProduct, upsellProduct)
            }

        }
    }

    private fun loadCart() {
        PdpDataHandler(this).start()
    }

    private fun trackProductAdded(
        product: com.app.sugarcosmetics.entity.home.Product?,
        view: View?,
        activity: AppCompatActivity
    ) {
        product?.let { product ->
            // the trailing mask marks which arguments take their default values
            com.microsoft.clarity.q5.i.V1(
                com.microsoft.clarity.q5.i.a_6,
                "cart screen",
                null,
                product.title,
                product.variants?.get(0)?.title,
                product.id?.toLongOrNull(),
                product.product_type,
                product.variants?.get(0)?.price,
                com.microsoft.clarity.j5.d.a.f(product.sugar_type),
                product.variants?.get(0)?.compare_at_price?.toDoubleOrNull(),
                "type ${product.sugar_type}",
                null, 1024, null
            )
            sendProductClickEvent(product, view, activity)
        }
    }

    private fun updateOfferBanner(cart: Cart?) {
        // The banner is made visible up front and is hidden only in the final branch, where no
        // saving of any kind applies.
        getBinding().offerBannerLayout.offerBanner.visibility = android.view.View.VISIBLE
        getBinding().offerBannerLayout.offerBanner.setBackgroundColor(Color.parseColor("#00FFFFFF"))

        val df = DecimalFormat("#.##")
        val discountPrice = cart?.invoice?.discount_price?.toDouble()
        val loyaltyDiscount: Double? = cart?.invoice?.loyalty_discount?.toDouble()

        // A positive loyalty discount takes precedence over every other branch. The total is cut
        // down with toInt, not rounded: 120.7 + 30.0 becomes ₹150.
        if (loyaltyDiscount != null && loyaltyDiscount > 0.0) {
            getBinding().offerBannerLayout.offerBannerText.text = "Congrats! With this purchase you have a total saving of ₹${discountPrice?.plus(loyaltyDiscount)?.toInt()}"

        }else {
            if (discountPrice != null && discountPrice > 0.0) {
                AppLogger.log("updateOfferBanner Is this called?")
                val textExtension = if (cart?.invoice?.cvDiscount != null &&
                    cart?.invoice?.cvDiscount!! > 0.0) {
                    " Including Club Vellvette Benefits"
                } else {
                    " On This Order"
                }
                // The discount and the Club Vellvette discount are each rounded before being
                // added: 99.5 and 20.4 give 100 + 20 = ₹120.
                var savedAmount = discountPrice.roundToInt()
                // The Club Vellvette amount is added whenever it is present, even at zero. The
                // wording above switches to the Club Vellvette text only when that amount is above
                // zero.
                if (cart?.invoice?.cvDiscount != null) {
                    savedAmount += cart?.invoice?.cvDiscount!!.roundToInt()
                }
                val savedText = "₹$savedAmount Saved!"
                // Only the "₹N Saved!" part is bold; the span ends at savedText.length, so the
                // extension text stays in normal weight.
                getBinding().offerBannerLayout.offerBannerText.text = SpannableString("$savedText$textExtension").apply {
                    setSpan(StyleSpan(Typeface.BOLD), 0, savedText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }else if (cart?.invoice?.cvDiscount != null && cart?.invoice?.cvDiscount!! > 0.0) {
                val textExtension = " Including Club Vellvette Benefits"
                val savedText = "₹${cart?.invoice?.cvDiscount!!.roundToInt()}" + " Saved!"
                getBinding().offerBannerLayout.offerBannerText.text = SpannableString("$savedText$textExtension").apply {
                    setSpan(StyleSpan(Typeface.BOLD), 0, savedText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            } else {
                getBinding().offerBannerLayout.offerBanner.visibility = android.view.View.GONE
            }
        }
    }

    private fun trackProductView(product: Product) {
        describeVariant(product.variants?.get(0))
        val sugarTypeName = com.microsoft.clarity.j5.d.a.f(product.sugar_type)
        product.variants?.size
        val compareAtPrice = parseCompareAtPrice(product.variants?.get(0)?.compare_at_price)
        val imageUrls = ArrayList<String>()
        // For an empty image list the range is 0..-1 and adds nothing. For null images no loop
        // runs at all.
        val lastImageIndex = product.images?.size?.minus(1)
        if (lastImageIndex != null) {
            for (index in 0..lastImageIndex) {
                imageUrls.add(product.images?.get(index)?.src.toString())
            }
        }
        // A variant with no dispatch date counts as not dispatching today.
        val isDispatchingToday = product.variants?.get(0)?.dispatch_date?.let { isDispatchToday(it) } ?: false

        // the trailing mask marks which arguments take their default values
        com.microsoft.clarity.q5.i.j(
            com.microsoft.clarity.q5.i.a_6,
            "cart screen",
            product.title,
            product.variants?.get(0)?.title,
            product.id,
            product.product_type,
            product.variants?.get(0)?.price,
            sugarTypeName,
            compareAtPrice,
            imageUrls,
            product.rating?.average,
            product.rating?.count,
            product.tags,
            isDispatchingToday,
            product.variants?.get(0)?.dispatch_label,
            product.variants?.get(0)?.id,
            null,
            null,
            cvPrice,
            cvDiscount,
            cvLiveData?.value?.cv?.memberState,
            null,
            cvDiscountedPrice,
            null,
            null,
            12681216, null
        )
        com.microsoft.clarity.q5.h.i(
            com.microsoft.clarity.q5.h.a_6,
            this,
            offerCode,
            product.title,
            product.variants?.get(0)?.title,
            product.id,
            product.product_type,
            product.variants?.get(0)?.price,
            sugarTypeName,
            compareAtPrice,
            imageUrls,
            product.rating?.average,
            product.rating?.count,
            product.tags,
            null,
            product.variants?.get(0)?.sku,
            8192, null
        )
    }

    /**
     * The view model is created on first access through the lazy delegate and then reused.
     */
    private val cartApi: w
        get() = cartViewModel.value


    private fun showClubVellvetteDialog(cvUpsellProducts: ArrayList<CVUpsell>?,
                                        cvDetails: ClubVellvette) {
        // The sheet is configured fully but shown only when the upsell list is non-null; otherwise
        // the user sees an error message instead.
        val bsDialog = BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
        bsDialog.setContentView(R.layout.bottomsheet_review_benefits)


        val tncBack = bsDialog.findViewById<ImageView>(R.id.tnc_back)
        val tncDialogTitle = bsDialog.findViewById<TextView>(R.id.tncTitle)
        val cvProductList = bsDialog.findViewById<RecyclerView>(R.id.recycler_view_cv)
        val cvTermsAndConditionAndImage = bsDialog.findViewById<TextView>(R.id.tnc)
        val cvTermsAndCondition = bsDialog.findViewById<View>(R.id.layout_tnc)
        val thankYouLayout = bsDialog.findViewById<View>(R.id.layout_thank_you)
        val submitButton = bsDialog.findViewById<TextView>(R.id.submitButton)
        val cvWebTerms = bsDialog.findViewById<WebView>(R.id.tncWebview)
        val cvTerms = bsDialog.findViewById<TextView>(R.id.title_tnc)

        val llm = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        cvProductList?.visibility = View.VISIBLE
        cvProductList?.layoutManager = llm
        cvProductList?.adapter =
            com.microsoft.clarity.c5.a(this, cvUpsellProducts, cvDetails)

        tncDialogTitle?.text = "Club Vellvette"
        submitButton?.visibility = View.GONE
        cvTermsAndConditionAndImage?.visibility = View.VISIBLE

        // Tapping the terms link swaps the product list for the terms panel. Tapping the terms
        // title swaps them back.
        cvTermsAndConditionAndImage?.setOnClickListener {
            showTermsAndConditions(
                cvProductList, cvTermsAndConditionAndImage, cvTermsAndCondition, thankYouLayout,
                cvDetails, cvWebTerms, it
            )
        }

        cvTerms?.setOnClickListener {
            toggleTermsVisibility(
                cvTermsAndCondition,
                cvProductList, cvTermsAndConditionAndImage, it
            )
        }
        if (cvUpsellProducts != null) {
            tncBack?.setOnClickListener { view -> dismissSheetOnClick(bsDialog, view) }

            bsDialog.setCancelable(true)
            bsDialog.show()
        } else {
            com.microsoft.clarity.k5.b(this).a("Oops! Something went wrong, Try Again later")
        }
    }

    private fun applyDiscountCode(
        freeProductOffer: Resbody?, message: String?, pqv: String,
        productListForShimmer: String?
    ) {
        val discount = Discount(freeProductOffer?.code)
        // A gift variant id is attached only when the first gift product has at least one variant;
        // otherwise the code is sent without one.
        if (freeProductOffer?.gwpProducts != null && (freeProductOffer.gwpProducts?.size ?: 0) > 0 &&
            (freeProductOffer.gwpProducts?.get(0)?.variants?.size ?: 0) > 0) {
            val gwpId: Long? = freeProductOffer.gwpProducts?.get(0)?.variants?.get(0)?.id
            discount.gwp_variant_id = gwpId.toString()
        }
        ApplyCouponRequest(
            this, discount, productListForShimmer, freeProductOffer
        ).start()
    }

    private fun showTermsAndConditions(
        cvProductList: RecyclerView?, cvTermsAndConditionAndImage: TextView,
        cvTermsAndCondition: View?,
        thankYouLayout: View?, cvDetails: ClubVellvette, cvWebTerms: WebView?, it: View?
    ) {
        // INVISIBLE, not GONE, keeps the list's space in the layout, so the sheet does not resize
        // while the terms are shown.
        cvProductList?.visibility = View.INVISIBLE
        cvTermsAndConditionAndImage.visibility = View.INVISIBLE
        cvTermsAndCondition?.visibility = View.VISIBLE
        thankYouLayout?.visibility = View.GONE
        // The terms are loaded as HTML markup with no base URL, and only when both the text and
        // the WebView exist.
        if (cvDetails.tnc != null && cvWebTerms != null) {
            cvWebTerms.loadDataWithBaseURL(
                null, cvDetails.tnc!!,
                null, "charset=UTF-8", null
            )
        }

    }


    private fun addKitToCart(kit: ProductWithKit, product: Product) {
        UpdateKitHandler(this, kit).start()
    }

    private fun addGiftProducts(products: GiftWithProducts) {
        GwpOfferRequest(this, products).start()
    }

    private fun sendProductClickEvent(
        product: com.app.sugarcosmetics.entity.home.Product?,
        view: View?,
        activity: AppCompatActivity
    ) {
        val params: HashMap<String, String> = HashMap<String, String>()
        params.put("handle", product?.handle.toString())
        params.put("id", product?.id.toString())
        // The customer id is sent only when it is non-empty, so guest clicks carry just the handle
        // and id.
        if (!com.microsoft.clarity.j5.b.a.c().isNullOrEmpty()) {
            params.put("customerId", com.microsoft.clarity.j5.b.a.c().toString())
        }
        FreeEventProductHandler(this, params, activity, view).start()
    }

    private fun toggleTermsVisibility(
        cvTermsAndCondition: View?,
        cvProductList: RecyclerView?, cvTermsAndConditionAndImage: TextView?,
        it: View?
    ) {
        // This undoes showTermsAndConditions: it hides the terms and shows the list and link
        // again. It leaves the thank-you layout as it is.
        cvTermsAndCondition?.visibility = View.GONE
        cvProductList?.visibility = View.VISIBLE
        cvTermsAndConditionAndImage?.visibility = View.VISIBLE
    }

}
