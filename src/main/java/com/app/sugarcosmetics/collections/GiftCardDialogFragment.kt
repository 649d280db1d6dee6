package com.app.sugarcosmetics.collections

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.AppData
import com.app.sugarcosmetics.entity.VellvetteMasterResponse
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.entity.wishlist.GetWishListResponse
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.entity.wishlist.WishListResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.b
import com.app.sugarcosmetics.R
import kotlin.math.roundToInt

class VellvetteHandler(
    private val fragment: GiftCardDialogFragment,
    activity: FragmentActivity
) : SugarHttpHandler(context = activity as AppCompatActivity) {
    override fun execute() {
        // The observer is bound to the activity's lifecycle, not the fragment's, so results can
        // arrive after the dialog is dismissed.
        fragment.viewModel.fetchVellvette(SugarRequest())?.observe(
            fragment.requireActivity() as AppCompatActivity,
            VellvetteObserver(
                fragment,
                fragment.requireActivity(),
                this
            )
        )
    }
}

class VellvetteObserver(
    private val fragment: GiftCardDialogFragment,
    activity: FragmentActivity,
    handler: VellvetteHandler
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(
    shimmerLayout = null,
    activity = activity as AppCompatActivity,
    handler = handler
) {
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        // The cast happens before super is called, so a response of another type fails here.
        super.responseIsOkWithSuccessFromSugarServer(response as VellvetteMasterResponse?)
        println("Vellvette Home: " + response?.resbody)
        if (response?.resbody != null) {
            val cv = response.resbody.cv
            // cvData is replaced only by an active CV. An inactive or absent one keeps the earlier
            // value.
            if (cv != null && cv.active == true) {
                fragment.cvData = response.resbody.cv
            }
        }
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithFailFromSugarServer(response as VellvetteMasterResponse?)
        response?.message?.let {
            // Failure messages from the server are shown to the user only when one is present.
            b(fragment.requireActivity() as AppCompatActivity).a(it.toString())
        }
    }
}

class WishlistFetchHandler(
    private val fragment: GiftCardDialogFragment,
    activity: FragmentActivity
) : SugarHttpHandler(
    context = activity as AppCompatActivity,
    parentView = R.id.root
) {
    override fun execute() {
        fragment.cartViewModel.fetchWishlist(SugarRequest())?.observe(
            fragment.activity as AppCompatActivity,
            WishlistFetchObserver(
                fragment = fragment,
                activity = fragment.activity,
                handler = this
            )
        )
    }
}

class WishlistFetchObserver(
    private val fragment: GiftCardDialogFragment,
    activity: FragmentActivity?,
    handler: WishlistFetchHandler
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(
    shimmerLayout = null,
    activity = activity as AppCompatActivity,
    handler = handler
) {
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(anyResponse = response as GetWishListResponse?)
        // An empty or missing result leaves the previously held wishlist items in place instead of
        // clearing them.
        if (response?.resbody != null && !response.resbody.isEmpty()) {
            fragment.wishlistItems = response.resbody
        }
    }
}

class WishlistAddHandler(
    private val fragment: GiftCardDialogFragment,
    private val wishlist: WishList?,
    activity: FragmentActivity
) : SugarHttpHandler(context = activity as AppCompatActivity) {
    override fun execute() {
        fragment.cartViewModel.addToWishlist(wishlist)
            ?.observe(
                fragment.requireActivity() as AppCompatActivity,
                WishlistAddObserver(
                    handler = this,
                    wishlist = wishlist,
                    fragment = fragment,
                    activity = fragment.requireActivity()
                )
            )
    }
}

// Handles the add-to-wishlist response: updates local wishlist state, notifies the listener and tracks the event

class WishlistAddObserver(
    handler: WishlistAddHandler,
    private val wishlist: WishList?,
    private val fragment: GiftCardDialogFragment,
    activity: FragmentActivity
) : SugarBlockingUiNetworkObserver<SugarResponse>(
    activity = activity as AppCompatActivity,
    handler = handler
) {

    override fun responseIsOkWithSuccessFromSugarServer(anyResponse: SugarResponse?) {
        handleWishlistAdded(anyResponse as WishListResponse?)
    }

    fun handleWishlistAdded(anyResponse: WishListResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(anyResponse = anyResponse)
        val newItem = CustomerWishlistIdsResponse.WishlistItem().apply {
            // Null ids become the literal text "null" through toString rather than staying null.
            product_id = wishlist?.product_id.toString()
            variant_id = wishlist?.variant_id.toString()
        }
        // The new ids are appended to the shared wishlist id list so other screens see the item as
        // wishlisted. If that list is null, nothing is recorded.
        val updatedList = AppData.isSearchActive.instance.items
        updatedList?.add(newItem)
        AppData.accessor.log("Update wishlist" + updatedList)

        // The matching variant inside the product is flagged as well as the separately held
        // selected variant, so both copies agree.
        val selectedVariant = fragment.getProductOf?.variants?.firstOrNull { (it as Variants).id == fragment.selectedVariant?.id }

        selectedVariant?.wishlisted = true
        val selectedVariant1 = fragment.getProductOf?.variants?.firstOrNull { (it as Variants).id == fragment.selectedVariant?.id }
        fragment.selectedVariant?.wishlisted = true
        // The icon is refreshed only after the flag is set, so it shows the wishlisted state.
        fragment.updateWishlistIcon(fragment.selectedVariant)

        // Listener is notified before the tracking calls, so the tracking below does not hold up
        // the UI update.
        fragment.wishlistListener?.onSuccess(anyResponse)

        com.microsoft.clarity.k5.d(fragment.requireActivity() as AppCompatActivity).a((anyResponse)?.message.toString())

        // Track the wishlist addition
        val productType = fragment.getProductOf?.sugar_type

        val productTitle = fragment.getProductOf?.title

        val productName = selectedVariant1?.title
        val productId = selectedVariant1?.id
        val price = selectedVariant1?.price
        val variantId = fragment.getProductOf?.id
        val label = fragment.getStockLabelOf(selectedVariant1)
        val category = com.microsoft.clarity.j5.d.f(fragment.getProductOf?.sugar_type)
        val brand = fragment.getProductOf?.product_type
        
        // Discount amount of the first variant against its compare-at price
        val compareAtPrice = fragment.getProductOf?.variants?.get(0)?.compare_at_price
        
        // A missing first-variant price counts as 0.0, so the discount then equals the whole
        // compare-at price. A null compare-at price makes the discount null.
        val shopifyDisc = compareAtPrice?.toDouble()?.minus((fragment.getProductOf?.variants?.get(0)?.price ?: 0.0))

        val dispatchLabel=fragment.getProductOf?.variants?.get(0)?.dispatch_label
        val dispatchData  =fragment.getProductOf?.variants?.get(0)?.dispatch_date
        // The dispatch check runs only when a dispatch date is present. Otherwise the state is
        // false.
        val dispatchState = dispatchData != null && fragment.isDispatchedOf(dispatchData)

        if(fragment.getProductOf?.tags != null)
        {
           // Tags are read as one comma-separated string, and only the first entry containing the
           // CV marker is used.
           val cvtag =  fragment.getProductOf?.tags.toString().split(",").find { it.contains("CV_DISCOUNT:") }

            if(cvtag != null)
            {
                val variantPrice = fragment.getProductOf?.variants?.get(0)?.price
                // Takes the first run of digits in the tag, so "CV_DISCOUNT:15" yields 15. A tag
                // with no digits leaves the CV fields untouched.
                val vellvetteDiscount = cvtag.let { Regex("\\d+").find(it)?.value?.toDoubleOrNull() }
                if(vellvetteDiscount != null)
                {
                    val compareAt = fragment.getProductOf?.variants?.get(0)?.compare_at_price?.toDoubleOrNull()

                    if (variantPrice != null) {
                        // Worked example: price 500 with tag "CV_DISCOUNT:10" gives cvDiscCalc 50,
                        // discountedPrice 450 and savingsAmount 50.
                        val cvDiscCalc = (variantPrice * (vellvetteDiscount / 100)).roundToInt()

                        val discountedPrice = fragment.getProductOf?.variants?.get(0)?.price?.let { (it - cvDiscCalc).roundToInt() }

                        if (discountedPrice != null) {
                            fragment.savingsPercent = discountedPrice
                            fragment.savingsAmount = fragment.getProductOf?.variants?.get(0)?.price?.let { it.toInt() - discountedPrice }
                        }

                        // Integer discount divided by the Double price keeps the fraction, so 50 /
                        // 500 * 100 gives 10.
                        val shopifyDiscount = (cvDiscCalc / variantPrice * 100).roundToInt()
                        // With compare-at 600 and price 500, the bag discount is (600 - 500 + 50)
                        // / 600 * 100, which rounds to 25. Without a compare-at price it falls
                        // back to the CV share of the price alone.
                        fragment.bagDiscountAmount = if (compareAt != null)
                            ((compareAt - variantPrice + cvDiscCalc).roundToInt() / compareAt * 100).roundToInt()
                        else
                            shopifyDiscount
                    }
                }
            }
        }

        // Both tracking calls receive the savings and bag discount values as set above. When no CV
        // tag applies, these are whatever the fragment already held.
        com.microsoft.clarity.q5.i.k(appCompatActivity,dispatchLabel,brand,productTitle,productName,label,category,"product screen",
            selectedVariant1?.images?.let { com.microsoft.clarity.g8.d.b(it,0) },
            compareAtPrice?.toDouble(),shopifyDisc,
            fragment.getProductOf?.variants?.get(0)?.price,dispatchState,fragment.getProductOf?.variants?.get(0)?.sku,
            fragment.getProductOf?.variants?.get(0)?.id,fragment.savingsPercent,fragment.bagDiscountAmount,fragment.cvData?.memberState,variantId)

        com.microsoft.clarity.q5.h.f(
            appCompatActivity,
            brand,
            productTitle,
            productName,
            label,
            category,
            "product screen",
            selectedVariant1?.images?.let { com.microsoft.clarity.g8.d.b(it,0) },
            compareAtPrice?.toDouble(),
            shopifyDisc,
            fragment.getProductOf?.variants?.get(0)?.price ?: 0.0
        )

    }
}
