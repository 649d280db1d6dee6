/*
 * Hosts the home feed: it inflates the layout binding, fills a RecyclerView through
 * HomeSectionAdapter, and turns each row's button into a request. Requests follow one pattern: a
 * SugarHttpHandler subclass is started, its execute asks a view model for LiveData, and a
 * SugarBlockingUiNetworkObserver or SugarNonBlockingUiNetworkObserver subclass handles the
 * server's success or fail reply. Add-to-bag replies write the new bag count into the host
 * HomeScreenActivity's callbackRegistry and pass the product's fields to i.a.j and h.a.i. Products
 * with shades, kits or gift cards are first fetched in full and then opened in the matching
 * dialog. Recently viewed products, notify-me requests and the Vellvette master reply are
 * published through holders of type n, and a companion object keeps the last created fragment for
 * static callers.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.collections.ChooseProductItemsDialogFragment
import com.app.sugarcosmetics.collections.GiftCardDialogFragment
import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.VellvetteMasterResponse
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.firebase.FirebaseSugarLogo
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProduct
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductRequest
import com.app.sugarcosmetics.entity.freeproduct.FreeProductBanners
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.homeV2.HomePageLogos
import com.app.sugarcosmetics.entity.homeV2.LootBannerResponse
import com.app.sugarcosmetics.entity.homeV2.Section
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.notifyme.NotifyProductResponse
import com.app.sugarcosmetics.entity.product.Product as ProductDetails
import com.app.sugarcosmetics.entity.product.RecentlyViewedProduct
import com.app.sugarcosmetics.entity.product.RecentlyViewedProductResponse
import com.app.sugarcosmetics.entity.urlredirect.Url
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse.WishlistItem as Item
import com.app.sugarcosmetics.freeproduct.view.FreeProductEventBottomsheet
import com.app.sugarcosmetics.homescreen.view.HomeScreenActivity
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.microsoft.clarity.f5.j
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.jx.k
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.p5.be
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i
import com.microsoft.clarity.s1.m
import com.microsoft.clarity.s4.a
import com.microsoft.clarity.w1.n
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment through its Hilt_HomeFragment_V2 base. The view model delegates below
 * that name the same class share one instance, because viewModels() keys each model by its class
 * in this fragment's store.
 */
@AndroidEntryPoint
class HomeFragment_V2 : Hilt_HomeFragment_V2() {

    /**
     * Set in onCreateView and cleared in onDestroyView; each read in this class uses a safe call,
     * so work that finishes after the view is gone skips its view updates instead of failing.
     */
    var binding: be? = null
    /**
     * These three values are read only through their getters, which AddSingleProductObserver hands
     * to i.a.j when it reports an add.
     */
    private var listPosition = 0
    private var sectionPosition = 0
    private var listSource = ""

    // region Free product
    inner class FreeProductSelectionListener(private val freeEventProduct: FreeEventProduct) :
        FreeProductEventBottomsheet.ProductClickListener {
        /**
         * Chooses one of three paths from the first variant's price and the product's sugar_type.
         * A price of "199" parses to 199.0, which is above 0.0, so the product page opens through
         * a.a.a0; a price of "0" gives 0.0 and falls to the free paths, where sugar_type 0 goes
         * straight to the bag and any other type opens the shade picker.
         */
        override fun onProductClicked(selectedProduct: ProductDetails?) {
            // The null check on the price comes first, so the !! after it cannot meet null for
            // this variant.
            if (selectedProduct?.variants?.get(0)?.price != null && selectedProduct.variants?.get(0)?.price!!
                    .toDouble() > 0.0
            ) {
                val bundle = Bundle()
                // The source screen name goes in the bundle that a.a.a0 receives together with the
                // product handle.
                bundle.putString(Constants.Source_Screen_Name, "Home Screen")
                a.a.a0(
                    requireActivity() as AppCompatActivity,
                    selectedProduct.handle,
                    bundle
                )
            } else {
                if (selectedProduct?.sugar_type == 0) {
                    // Only the product id and the first variant's id are sent; both remaining
                    // SingleProduct fields are null on this path.
                    addProductToCart(
                        SingleProduct(
                            selectedProduct.id,
                            selectedProduct.variants?.get(0)?.id,
                            null,
                            null
                        ), selectedProduct
                    )
                } else {
                    // The picker receives the badge's current text from binding.u0 as the bag
                    // count and the gift banner's gradient from the event this listener was built
                    // with.
                    val dialogFragment = SelectShadesDialogFragment.newInstance(
                        selectedProduct,
                        null,
                        binding?.u0?.text.toString(),
                        "home screen",
                        null,
                        true,
                        freeEventProduct.productBanner?.gradient
                    )

                    i.a.U1(
                        "home screen",
                        null,
                        selectedProduct?.title,
                        selectedProduct?.variants?.get(0)?.title,
                        selectedProduct?.id,
                        selectedProduct?.product_type,
                        selectedProduct?.variants?.get(0)?.price,
                        d.a.f(selectedProduct?.sugar_type),
                        selectedProduct?.variants?.get(0)?.compare_at_price?.toDoubleOrNull(),
                        "type ${selectedProduct?.sugar_type}",
                        "yes",
                    )
                    // The listener sends bag changes made inside the picker back to this
                    // fragment's badge.
                    dialogFragment.setWishlistActionListener(ShadeSelectionListener(this@HomeFragment_V2))
                    // Check if it's not already added
                    if (!dialogFragment.isAdded) {
                        // The dialog goes on the activity's fragment manager, not this fragment's
                        // child manager, under the tag "javaClass".
                        dialogFragment.show(requireActivity().supportFragmentManager, "javaClass")
                    }
                }
            }
        }
    }

    /**
     * Declared nested rather than inner, so it holds the fragment it is given instead of an
     * implicit outer reference. Only onMessage acts: it parses the string to a Double and hands it
     * to setBagCount; onRemoved ignores the response.
     */
    class ShadeSelectionListener(private val homeFragment: HomeFragment_V2) :
        SelectShadesDialogFragment.WishlistActionListener {
        override fun onRemoved(removeWishListResponse: RemoveWishListResponse?) {

        }

        override fun onMessage(price: String?) {
            // A null string passes null through, which setBagCount writes to the registry as null.
            homeFragment.setBagCount(price?.toDouble())
        }
    }

    /**
     * Truncates the quantity to a whole number before publishing it as text: 3.0 becomes "3" and
     * 2.7 becomes "2". The cast means the host activity must be a HomeScreenActivity, or a
     * ClassCastException is thrown.
     */
    private fun setBagCount(quantity: Double?) {
        val callbackReg = (requireActivity() as HomeScreenActivity).callbackRegistry
        callbackReg.value = quantity?.toInt()?.toString()
    }
    // endregion

    val cartViewModel by viewModels<CartViewModel>({ this@HomeFragment_V2 })

    /**
     * Boxed to Int? for the tracking call, though the backing field itself is never null.
     */
    fun getListPosition(): Int? {
        return listPosition
    }

    fun getSectionPosition(): Int? {
        return sectionPosition
    }

    fun getListSource(): String? {
        return listSource
    }

    private fun animateCartBadge(productImage: AppCompatImageView) {
    }

    /**
     * Started from FeedRowActions.addToBag for products of sugar_type 0. The base receives
     * R.id.fragment_home; execute observes with the fragment itself as lifecycle owner and hands
     * this handler to the observer it creates.
     */
    inner class AddSingleProductHandler(
        private val singleProduct: SingleProduct,
        private val product: Product?,
        private val productImage: AppCompatImageView,
        activity: FragmentActivity?,
    ) : SugarHttpHandler(activity as AppCompatActivity, R.id.fragment_home) {
        override fun execute() {
            // A null LiveData from addSingleProduct means nothing is observed and no reply is
            // handled.
            cartViewModel.addSingleProduct(singleProduct)?.observe(
                this@HomeFragment_V2,
                AddSingleProductObserver(
                    this,
                    this@HomeFragment_V2,
                    product,
                    productImage,
                    singleProduct,
                    this@HomeFragment_V2.activity
                )
            )
        }
    }

    /**
     * Turns the compare-at price text into a Double, using -1.0 as the marker for "none". "499"
     * gives 499.0; null gives -1.0 and so null; "abc" throws, is caught, and also gives null. Text
     * that parses to exactly -1.0 is reported as null too.
     */
    private fun parseCompareAtPrice(compareAtPrice: String?): Double? {
        val price = try {
            compareAtPrice?.toDouble() ?: -1.0
        } catch (e: Exception) {
            -1.0
        }
        return if (price == -1.0) null else price
    }

    private fun onCvAdded() {
    }

    /**
     * Receives the add-to-bag reply for a feed row and sends success and fail replies to separate
     * handlers, both casting the reply to ProductAddToCartResponse.
     */
    inner class AddSingleProductObserver(
        handler: AddSingleProductHandler,
        private val homeFragment: HomeFragment_V2,
        private val product: Product?,
        private val productImage: AppCompatImageView,
        private val singleProduct: SingleProduct,
        activity: FragmentActivity?,
    ) : SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity, handler) {
        /**
         * The cast throws a ClassCastException if the server reply is any other SugarResponse
         * subtype.
         */
        override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
            handleAddToCartSuccess(sugarResponse as ProductAddToCartResponse?)
        }

        override fun responseIsOkWithFailFromSugarServer(sugarResponse: SugarResponse?) {
            handleAddToCartFailure(sugarResponse as ProductAddToCartResponse?)
        }

        /**
         * Runs the base class's no-argument fail handler.
         */
        private fun handleAddToCartFailure(sugarResponse: ProductAddToCartResponse?) {
            super.responseIsOkWithFailFromSugarServer()
            val message = sugarResponse?.message
        }

        /**
         * Order matters: the base success handler runs first, then g8.b.a.i, the gathering of
         * product fields, the cart state update, the optional onCvAdded call, the i.a.j call, and
         * finally the write of the new bag count to the host's registry.
         */
        private fun handleAddToCartSuccess(sugarResponse: ProductAddToCartResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(sugarResponse)
            com.microsoft.clarity.g8.b.a.i(homeFragment.activity as AppCompatActivity)
            val productTitle = product?.title
            val variantTitle = product?.variants?.get(0)?.title
            val productId = product?.id?.toLong()
            val productType = product?.product_type
            val price = product?.variants?.get(0)?.price
            // The !! throws on a null product here, before any of the later steps run.
            val productCategory = d.a.f(product!!.sugar_type)
            // A missing or non-numeric compare-at price arrives as null.
            val compareAtPrice = parseCompareAtPrice(product?.variants?.get(0)?.compare_at_price)
            val imageUrls: MutableList<String> = ArrayList()
            val imageListSize = product?.images?.size
            // With three images the limit is 2 and the loop covers indices 0 to 2; an empty list
            // gives -1 and a null list gives null, and both skip the loop. A null src is added as
            // the text "null" by toString.
            val limit = imageListSize?.minus(1)
            if (limit != null && limit >= 0) {
                for (i in 0..limit) {
                    imageUrls.add(product?.images?.get(i)?.src.toString())
                }
            }
            animateCartBadge(productImage)
            // Writes the bag count through requireActivity; the last statement of this method
            // writes the same value through the observer's appCompatActivity.
            updateCartState(sugarResponse, product)
            // isCvAdded is nullable, so only an explicit true calls onCvAdded; false and null skip
            // it.
            if (sugarResponse?.isCvAdded == true) {
                onCvAdded()
            }
            // Rating average and count go in as 0.0 and 0 on this path. The member state comes
            // from the master config LiveData and is null when that LiveData holds no value yet.
            i.a.j(
                "Home screen",
                productTitle,
                variantTitle,
                productId,
                productType,
                price,
                productCategory,
                compareAtPrice,
                imageUrls,
                0.toDouble(),
                0,
                product?.tags,
                false,
                "",
                singleProduct.variant_id,
                null, null,
                homeFragment.getListPosition(),
                homeFragment.getSectionPosition(),
                getMasterConfigLiveData()?.value?.cv?.memberState,
                null,
                homeFragment.getListSource(),
                null, null
            )

            (appCompatActivity as HomeScreenActivity).callbackRegistry.value =
                sugarResponse?.bag_quantity?.toString()
        }
    }

    /**
     * The response parameter supplies the count; the product parameter is not read.
     */
    private fun updateCartState(sugarResponse: ProductAddToCartResponse?, product: Product?) {
        (requireActivity() as HomeScreenActivity).callbackRegistry.value =
            sugarResponse?.bag_quantity?.toString()
    }

    /**
     * Observes with viewLifecycleOwner, so replies stop arriving once this fragment's view is
     * destroyed. The observer also receives a new AddProductToCartHandler, whose execute repeats
     * the same request with the fragment as owner. The !! throws on a null singleProduct.
     */
    private fun addProductToCart(singleProduct: SingleProduct?, product: ProductDetails?) {
        cartViewModel.addSingleProduct(singleProduct!!)?.observe(
            viewLifecycleOwner, AddProductToCartObserver(
                product,
                this@HomeFragment_V2,
                AddProductToCartHandler(singleProduct, product, requireActivity()),
                requireActivity()
            )
        )
    }

    /**
     * Re-issues an add to bag for a product picked from the free-gift sheet, creating a fresh
     * AddProductToCartObserver that refers back to this handler.
     */
    inner class AddProductToCartHandler(
        private val singleProduct: SingleProduct,
        private val product: ProductDetails?,
        activity: FragmentActivity?,
    ) : SugarHttpHandler(activity as AppCompatActivity, R.id.fragment_home) {
        override fun execute() {
            cartViewModel.addSingleProduct(singleProduct)?.observe(
                this@HomeFragment_V2,
                AddProductToCartObserver(
                    product,
                    this@HomeFragment_V2,
                    this,
                    this@HomeFragment_V2.activity
                )
            )
        }
    }

    /**
     * Handles add-to-bag replies for free-gift products; it overrides only the success path and
     * passes the tag "addSingleToCart" to its base.
     */
    inner class AddProductToCartObserver(
        private val product: ProductDetails?,
        private val homeFragment: HomeFragment_V2,
        handler: SugarHttpHandler, activity: FragmentActivity?
    ) :
        SugarBlockingUiNetworkObserver<SugarResponse>(
            activity as AppCompatActivity, handler, "addSingleToCart"
        ) {
        override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
            handleAddToCartSuccess(sugarResponse as ProductAddToCartResponse)
        }

        private fun handleAddToCartSuccess(sugarResponse: ProductAddToCartResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(sugarResponse)
            // The cast of product.price to Double throws when the price is null or not a Double;
            // the catch prints the trace and lets the rest of the success handling continue.
            try {
                com.microsoft.clarity.q5.b.a.d(
                    this.appCompatActivity,
                    "${product?.title}",
                    "${product?.product_id}",
                    product?.price as Double,
                    "${product?.product_type}"

                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            com.microsoft.clarity.g8.b.a.i(requireContext())

            // The bag count is published before the tracking calls, so the badge updates even if
            // they fail.
            setBagCount(sugarResponse?.bag_quantity?.toDouble())
            // Every field below reads the first variant; a product with an empty variant list
            // throws an IndexOutOfBoundsException at this get(0).
            val productVariant = product?.variants?.get(0)
            val productTitle = product?.title
            val variantTitle = productVariant?.title
            val productId = product?.id
            val productType = product?.product_type
            val sharedPrice = productVariant?.price
            val productCategory = d.a.f(product?.sugar_type)
            val compDisPrice = parseCompareAtPrice(productVariant?.compare_at_price)
            val ratingAverage = product?.rating?.average
            val ratingCount = product?.rating?.count
            val featuredImage = product?.tags
            val imageUrls: MutableList<String> = ArrayList()
            val imageListSize = product?.images?.size
            val limit = imageListSize?.minus(1)
            val mTabInfo = product?.variants?.get(0)?.dispatch_label
            val orderText = product?.variants?.get(0)?.dispatch_date
            // Same index loop as in AddSingleProductObserver: no images or a null list skip it,
            // and a null src becomes the text "null".
            if (limit != null && limit >= 0) {
                for (i in 0..limit) {
                    imageUrls.add(product?.images?.get(i)?.src.toString())
                }
            }
            mTabInfo?.length
            // Unlike the feed-row path, this call sends the product's real rating and null list
            // positions, and reads the member state straight from AppStore.MasterConfig's
            // masterResBody.
            i.a.j(
                "home screen",
                productTitle,
                variantTitle,
                productId,
                productType,
                sharedPrice,
                productCategory,
                compDisPrice,
                imageUrls,
                ratingAverage,
                ratingCount, featuredImage,
                false,
                "",
                productVariant?.id,
                null,
                null,
                null,
                null, AppStore.MasterConfig.instance.masterResBody?.cv?.memberState,
                null,
                null,
                null,
                null
            )

            // skuID is passed by name; the other parameters of h.a.i that are not given here keep
            // their defaults.
            h.a.i(
                homeFragment.activity as AppCompatActivity,
                "home screen",
                productTitle,
                variantTitle,
                productId,
                productType,
                sharedPrice,
                productCategory,
                compDisPrice,
                imageUrls,
                ratingAverage,
                ratingCount,
                featuredImage,
                skuID = productVariant?.sku
            )

            // The gift banner is shown only when the reply carries one and its customer_status is
            // not "new_cycle". A status of "new_cycle" skips it; a null status differs from
            // "new_cycle" and so shows it.
            val freeEventProduct = sugarResponse?.giftProductNudge
            val freeProductBanners = freeEventProduct?.productBanner
            if (freeProductBanners != null && sugarResponse?.giftProductNudge?.productBanner?.customer_status != "new_cycle") {
                showGiftBanner(freeProductBanners)
            }
        }
    }

    /**
     * Both vellvetteMasterData and _vellvetteMasterResponseLiveData read through this, so all
     * three see the same LiveData.
     */
    private fun getMasterConfigLiveData(): LiveData<VellvetteMasterResBody>? {
        return AppStore.MasterConfig.instance.masterResBodyLiveData
    }

    /**
     * Used as the button handler of a SugarDialogFragment: it opens a.a.N with the source screen
     * set to "cart screen" and then dismisses the dialog through the static dismissDialog.
     */
    inner class OpenCartClickListener : SugarDialogFragment.DialogClickListener {
        override fun onButtonClick(view: View) {
            val bundle = Bundle()
            bundle.putString(Constants.Source_Screen_Name, "cart screen")

            a.a.N(
                requireActivity() as AppCompatActivity,
                null, bundle
            )
            SugarDialogFragment.dismissDialog()
        }
    }

    private fun showGiftBanner(freeProductBanners: FreeProductBanners?) {
    }

    // region Product dialogs and notify-me

    private inner class NotifyHandler(private val notifyProduct: NotifyProduct?, private val product: Product?, activity: FragmentActivity) : SugarHttpHandler(activity as AppCompatActivity) {
        /**
         * viewModel here is the private ProductViewModel delegate, which shares its instance with
         * the other ProductViewModel delegates of this fragment.
         */
        override fun execute() {
            val notifyLiveData = viewModel.notifyProduct(notifyProduct)
            // The observer is bound to the fragment's lifecycle, so the result is no longer
            // delivered once this fragment is destroyed. If notifyProduct returns null, nothing is
            // observed and no toast or event follows.
            notifyLiveData?.observe(this@HomeFragment_V2, NotifyObserver(this@HomeFragment_V2,product,requireActivity()))
        }

        /**
         * Inner to NotifyHandler so it can hand that handler to its base class as the handler of
         * this request.
         */
        private inner class NotifyObserver(private val homeFragment: HomeFragment_V2, private val product: Product?, activity: FragmentActivity) : SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity, this@NotifyHandler) {
            override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                handleNotifySuccess(response as NotifyProductResponse?)
            }

            /**
             * Runs the base class's no-argument success handler first. toString on a null message
             * gives the text "null", which is what b(...).a then receives.
             */
            private fun handleNotifySuccess(response: NotifyProductResponse?) {
                super.responseIsOkWithSuccessFromSugarServer()
                b(homeFragment.requireActivity() as AppCompatActivity).a(response?.message.toString())

                // Passes the product fields and the first variant's title, price, variant_id and
                // sku to i.z0; the product id is converted with toLong.
                i.z0(homeFragment.requireActivity() as AppCompatActivity, "Home screen",
                    product?.title,
                    product?.variants?.get(0)?.title,
                    product?.id?.toLong(),
                    product?.product_type,
                    product?.image?.src,
                    product?.variants?.get(0)?.price,
                    product?.handle,
                    product?.variants?.get(0)?.variant_id,
                    product?.variants?.get(0)?.sku)
            }
            override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
                val notifyResponse = response as NotifyProductResponse?
                handleNotifyFailure(notifyResponse)
            }

            /**
             * Fail replies go to the same b(...).a call as success replies, with the message text
             * and no call to i.z0.
             */
            private fun handleNotifyFailure(response: NotifyProductResponse?) {
                super.responseIsOkWithFailFromSugarServer()
                b(homeFragment.requireActivity() as AppCompatActivity).a(response?.message.toString())
            }

        }

    }

    /**
     * Fetches the full product for a feed row whose product is not of sugar_type 0. The map holds
     * the request parameters, here only the handle; view is the row's image, which ProductObserver
     * needs for the unavailable case.
     */
    private inner class ProductHandler(private val map: HashMap<*, *>,
                                       private val activity: AppCompatActivity,
                                       private val view: View, activity1: FragmentActivity) :
        SugarHttpHandler(activity1 as AppCompatActivity) {
        override fun execute() {
            // The reply is observed with the fragment as owner, so it stops arriving once the
            // fragment is destroyed.
            viewModel.fetchProductScreen(map)?.observe(this@HomeFragment_V2,
                ProductObserver(activity,this@HomeFragment_V2,
                    view
                )
            )
        }


        /**
         * Opens the picker that matches the fetched product's type; the tag
         * "CollectionPage_GetProduct" goes to the base class.
         */
        private inner class ProductObserver(
            private val activity: AppCompatActivity,
            private val homeFragment: HomeFragment_V2,
            val view: View,
        ) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, this@ProductHandler, "CollectionPage_GetProduct") {
            override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)
                val product = (response as ProductScreenResponse?)?.resbody
                val context = requireContext()
                // The stored collection id is copied onto the fragment before the dialogs are
                // built, so the kit and gift card dialogs below receive it.
                homeFragment.collectionId = SugarPreferences.getCollectionId(context)

                // Prefer the variant marked as selected, otherwise fall back to the first one
                val selectedVariant =
                    product?.variants?.firstOrNull { it.isSelected == true } ?: product?.variants?.firstOrNull()

                // A product with no variants, or a null product, gets the unavailable message and
                // no dialog.
                if (selectedVariant == null) {
                    homeFragment.showUnavailable(view, activity)
                } else {
                    // sugar_type is compared with the values returned by d.a.d(), d.a.c() and
                    // d.a.a(); any other value, null included, opens nothing.
                    when (product?.sugar_type) {
                        d.a.d() -> {
                            val shadesDialog = SelectShadesDialogFragment.newInstance(
                                product, selectedVariant,
                                binding?.u0?.text.toString(), "home screen", null
                            )
                            val bundle = Bundle()
                            bundle.putString(Constants.source_Screen_Name, "home screen")
                            bundle.putParcelable(Constants.Bundle.product, product)
                            bundle.putParcelable(Constants.Intent.clicked_Variant, selectedVariant)
                            bundle.putString(
                                Constants.Intent.bag_Quantity,
                                binding?.u0?.text.toString()
                            )
                            bundle.putString(Constants.Bundle.handle, null)
                            // The dialog is shown on the activity's fragment manager under the tag
                            // "javaClass"; the listener that forwards bag changes to the fragment
                            // is attached afterwards.
                            if (!shadesDialog.isAdded) shadesDialog.show(activity.supportFragmentManager, "javaClass")
                            shadesDialog.setWishlistActionListener(ShadesListener(homeFragment))
                        }

                        d.a.c() -> {
                            val chooseItemsDialog =
                                ChooseProductItemsDialogFragment.createInstance(
                                    product,
                                    selectedVariant,
                                    binding?.u0?.text.toString(),
                                    "home screen",
                                    null,
                                    homeFragment.collectionId
                                )

                            val bundle = Bundle()
                            bundle.putString(Constants.source_Screen_Name, "home screen")
                            bundle.putParcelable(Constants.Bundle.product, product)
                            bundle.putParcelable(Constants.Intent.clicked_Variant, selectedVariant)
                            bundle.putString(Constants.Intent.bag_Quantity, binding?.u0?.text.toString())
                            bundle.putString(Constants.Bundle.handle, null)
                            // The collection id goes in the bundle only when it is known; a null
                            // id leaves the key out.
                            homeFragment.collectionId?.let { bundle.putLong(Constants.collection_ID, it) }
                            if (!chooseItemsDialog.isAdded) chooseItemsDialog.show(activity.supportFragmentManager, "javaClass")
                            chooseItemsDialog.setWishListActionListener(ChooseListener(homeFragment))
                        }

                        d.a.a() -> {
                            val giftCardDialog = GiftCardDialogFragment.newInstance(
                                product,
                                selectedVariant,
                                binding?.u0?.text.toString(),
                                "home screen",
                                null,
                                homeFragment.collectionId
                            )

                            val bundle = Bundle()
                            bundle.putString(Constants.source_Screen_Name, "home screen")
                            bundle.putParcelable(Constants.Bundle.product, product)
                            bundle.putParcelable(Constants.Intent.clicked_Variant, selectedVariant)
                            bundle.putString(Constants.Intent.bag_Quantity, binding?.u0?.text.toString())
                            bundle.putString(Constants.Bundle.handle, null)
                            homeFragment.collectionId?.let { bundle.putLong(Constants.collection_ID, it) }
                            if (!giftCardDialog.isAdded) giftCardDialog.show(activity.supportFragmentManager, "javaClass")
                            giftCardDialog.setBagClickListener(GiftCardListener(homeFragment))
                        }

                        else -> {}
                    }
                }
            }

            /**
             * Forwards bag changes from the kit dialog to updateBagQuantity, which sets the
             * fragment's badge text and the host's registry; wishlist removals are ignored.
             */
            private inner class ChooseListener(private val homeFragment: HomeFragment_V2) : ChooseProductItemsDialogFragment.WishListActionListener {
                override fun onWishListRemoved(response: RemoveWishListResponse?) {
                }


                override fun onBagQuantityChanged(quantity: String?) {
                    homeFragment.updateBagQuantity(quantity?.toDouble())
                }

            }


            /**
             * Same forwarding for the shade picker, whose callback is named onMessage.
             */
            private inner class ShadesListener(private val homeFragment: HomeFragment_V2) : SelectShadesDialogFragment.WishlistActionListener {
                override fun onRemoved(response: RemoveWishListResponse?) {
                }



                override fun onMessage(quantity: String?) {
                    homeFragment.updateBagQuantity(quantity?.toDouble())
                }

            }

            /**
             * Same forwarding for the gift card dialog's bag changes.
             */
            private inner class GiftCardListener(private val homeFragment: HomeFragment_V2) : GiftCardDialogFragment.ClickListener {
                override fun onRemoved(response: RemoveWishListResponse?) {
                }

                override fun onBagQuantityChanged(quantity: String?) {
                    homeFragment.updateBagQuantity(quantity?.toDouble())
                }

            }
        }
    }
    // endregion

    // region Recently viewed, notify-me and the Vellvette master
    private var bi: be? = null
    /**
     * Created in onCreate; getRecentlyViewedProductLiveData uses !!, so calling it before onCreate
     * throws.
     */
    private var mRecentlyViewedProductList: n<List<RecentlyViewedProduct>?>? = null
    private val mProductViewModel: ProductViewModel by viewModels()
    /**
     * Obtained with ViewModelProvider(this) in onCreate, so it is the same instance as
     * lootViewModel and bagViewModel.
     */
    private var mNotifyViewModel: com.microsoft.clarity.g6.i? = null
    /**
     * lateinit: assigned in onCreate, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mVellvetteMasterViewModel: j

    /*    ========================= Recently Viewed Product Code Starts ========================= */

    var mRecentlyViewedProductsList: ArrayList<RecentlyViewedProduct> =
        arrayListOf<RecentlyViewedProduct>()


    /**
     * The anonymous handler is started at once. A null profileId makes execute request nothing, so
     * the list and its LiveData keep their previous values.
     */
    private fun GetRecentlyViewedProducts(profileId: String?) {
        object : SugarHttpHandler(requireActivity() as AppCompatActivity, R.id.fragment_home) {
            override fun execute() {
                if (profileId != null) {
                    // The observer is bound to the fragment's lifecycle, so callbacks stop once
                    // this fragment is destroyed. Each call also adds another observer.
                    mProductViewModel.getRecentlyViewedProducts(profileId)?.observe(
                        this@HomeFragment_V2,
                        object : SugarNonBlockingUiNetworkObserver<RecentlyViewedProductResponse>(
                            null, requireActivity() as AppCompatActivity, this
                        ) {
                            // A fail reply is only printed, leaving the current list unchanged.
                            override fun responseIsOkWithFailFromSugarServer(response: RecentlyViewedProductResponse?) {
                                println("Call GetRecentlyViewedProducts 1 " + response?.message + " + " + response?.statusId)
                            }

                            override fun responseIsOkWithSuccessFromSugarServer(response: RecentlyViewedProductResponse?) {
                                super.responseIsOkWithSuccessFromSugarServer(response)
                                // A statusId of 0 ends handling after the base success call, so
                                // the stored list is not replaced.
                                if (response?.statusId == 0) {
                                    return
                                }
                                // The reply's list replaces the stored one before it is published,
                                // so readers of getRecentlyViewedProductsList and observers of the
                                // LiveData see the same list.
                                setRecentlyViewedProductsList(response?.resbody as ArrayList<RecentlyViewedProduct>)
                                println("HomeFrag>RecentlyViewedProductList: " + getRecentlyViewedProductsList().size)
                                getRecentlyViewedProductLiveData().value = getRecentlyViewedProductsList()
                                // Both calls receive the number of recently viewed products.
                                com.microsoft.clarity.q5.i.a_6.m1(requireContext(), getRecentlyViewedProductsList().size)
                                h.a_6.j0(requireContext(), getRecentlyViewedProductsList().size)
                            }
                        })
                }
            }
        }.start()
    }

    /**
     * The !! throws if onCreate has not yet created the holder.
     */
    fun getRecentlyViewedProductLiveData(): n<List<RecentlyViewedProduct>?> {
        return mRecentlyViewedProductList!!
    }

    fun getRecentlyViewedProductsList(): ArrayList<RecentlyViewedProduct> {
        return mRecentlyViewedProductsList
    }

    fun setRecentlyViewedProductsList(list: ArrayList<RecentlyViewedProduct>) {
        mRecentlyViewedProductsList = list
    }

    /*    ========================= Recently Viewed Product Code ENDS ========================= */


    /*  ====================== Notify Us ============================== */

    private fun notifyProduct(notificationProduct: NotifyProduct) {
        // Observes with the activity as owner, so replies keep arriving after this fragment's view
        // is gone, for as long as the activity lives. Both fail and success show the message text
        // through b(...).a.
        object : SugarHttpHandler(requireActivity() as AppCompatActivity) {
            override fun execute() {
                mProductViewModel.notifyProduct(notificationProduct)?.observe(
                    requireActivity() as AppCompatActivity,
                    object : SugarBlockingUiNetworkObserver<NotifyProductResponse>(
                        requireActivity() as AppCompatActivity, this
                    ) {
                        override fun responseIsOkWithFailFromSugarServer(response: NotifyProductResponse?) {
                            super.responseIsOkWithFailFromSugarServer()
                            b(requireActivity() as AppCompatActivity).a(response?.message.toString())
                        }

                        override fun responseIsOkWithSuccessFromSugarServer(response: NotifyProductResponse?) {
                            super.responseIsOkWithSuccessFromSugarServer()
                            b(requireActivity() as AppCompatActivity).a(response?.message.toString())
                        }
                    })
            }
        }
    }

    /**
     * Uses mNotifyViewModel instead of mProductViewModel; while that field is still null the safe
     * call skips the request and no observer is added.
     */
    private fun notifyProduct(activity: AppCompatActivity, notificationProduct: NotifyProduct) {
        object : SugarHttpHandler(activity) {
            override fun execute() {
                mNotifyViewModel?.w(notificationProduct)?.observe(
                    activity,
                    object : SugarBlockingUiNetworkObserver<NotifyProductResponse>(activity, this) {
                        override fun responseIsOkWithFailFromSugarServer(response: NotifyProductResponse?) {
                            super.responseIsOkWithFailFromSugarServer()
                            b(activity).a(response?.message.toString())
                        }

                        override fun responseIsOkWithSuccessFromSugarServer(response: NotifyProductResponse?) {
                            super.responseIsOkWithSuccessFromSugarServer()
                            b(activity).a(response?.message.toString())
                        }
                    })
            }
        }
    }

    /**
     * Same request as notifyProduct, with the product's fields passed to i.z0 after a successful
     * reply.
     */
    private fun notifyProductAndTrack(notificationProduct: NotifyProduct, product: ProductDetails?) {
        object : SugarHttpHandler(requireActivity() as AppCompatActivity) {
            override fun execute() {
                mProductViewModel.notifyProduct(notificationProduct)?.observe(
                    requireActivity() as AppCompatActivity,
                    object : SugarBlockingUiNetworkObserver<NotifyProductResponse>(
                        requireActivity() as AppCompatActivity, this
                    ) {
                        override fun responseIsOkWithFailFromSugarServer(response: NotifyProductResponse?) {
                            super.responseIsOkWithFailFromSugarServer()
                            b(requireActivity() as AppCompatActivity).a(response?.message.toString())
                        }

                        override fun responseIsOkWithSuccessFromSugarServer(response: NotifyProductResponse?) {
                            super.responseIsOkWithSuccessFromSugarServer()
                            b(requireActivity() as AppCompatActivity).a(response?.message.toString())
                            val tracker = com.microsoft.clarity.q5.i.a_6
                            // 14336 leaves the last three tracking parameters at their defaults
                            com.microsoft.clarity.q5.i.z0(
                                tracker,
                                requireActivity() as AppCompatActivity,
                                "Home screen",
                                product?.title,
                                product?.variants?.get(0)?.title,
                                product?.id,
                                product?.product_type,
                                product?.image?.src,
                                product?.variants?.get(0)?.price,
                                product?.handle,
                                product?.variants?.get(0)?.variant_id,
                                product?.variants?.get(0)?.sku,
                                null, null, null, 14336, null
                            )
                        }
                    })
            }
        }
    }

    //<<<<<*****   Notify Us Ends *****>>>>>


    /*  ==============Vellvette Master Start ============= */

    private var vellvetteProducts: n<VellvetteMasterResBody>? = null

    /**
     * Receives either the items already held by AppStore.ItemStore or the first page loaded by
     * loadVellvetteItems.
     */
    private var vellvetteItems: n<ArrayList<Item>>? = null

    /**
     * On success the reply body is published, stored in AppStore.MasterConfig and followed by
     * setEnabled(false). Items are loaded only when ItemStore holds an empty list and j5.b.a.c()
     * is non-null; a null list or a non-empty one is published as it is, so null items publish
     * null.
     */
    private fun getVellvetteMaster() {
        object : SugarHttpHandler(requireActivity() as AppCompatActivity) {
            override fun execute() {
                mVellvetteMasterViewModel.r(SugarRequest())?.observe(
                    requireActivity(),
                    object : SugarNonBlockingUiNetworkObserver<VellvetteMasterResponse>(
                        bi?.q0, requireActivity() as AppCompatActivity, this
                    ) {
                        // The base fail handler always runs; the message is shown only when the
                        // reply carries one.
                        override fun responseIsOkWithFailFromSugarServer(response: VellvetteMasterResponse?) {
                            super.responseIsOkWithFailFromSugarServer(response)
                            if (response?.message != null) {
                                b(requireActivity() as AppCompatActivity).a(response.message.toString())
                            }
                        }

                        override fun responseIsOkWithSuccessFromSugarServer(response: VellvetteMasterResponse?) {
                            super.responseIsOkWithSuccessFromSugarServer(response)
                            println("Vellvette Home: " + response?.resbody)
                            if (response?.resbody != null) {
                                vellvetteProducts?.value = response.resbody
                                val masterConfig = AppStore.MasterConfig
                                masterConfig.masterResBody = response.resbody
                                masterConfig.setEnabled(false)
                                val itemStore = AppStore.ItemStore
                                val items = itemStore.getItems()
                                if (items != null && items.size == 0) {
                                    if (com.microsoft.clarity.j5.b.a.c() != null) {
                                        loadVellvetteItems()
                                    }
                                } else {
                                    vellvetteItems?.value = itemStore.getItems()
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Uses viewLifecycleOwner, which throws IllegalStateException if this runs while the fragment
     * has no view.
     */
    private fun loadVellvetteItems() {
        ProductStore.getInstance().getPage1()
            .observe(viewLifecycleOwner) { items -> onLoaded(items) }
    }

    /**
     * Public so callers outside the class can publish a loaded page the same way.
     */
    fun onLoaded(items: ArrayList<Item>) {
        vellvetteItems?.value = items
    }

    /*  ==============Vellvette Master Close ============= */
    // endregion

    // region The feed: view, loading and the members the helpers in this package call

    /** The same binding under the names the helpers use for it. */
    val mBinding: be? get() = binding
    /**
     * Same value as binding and mBinding; it follows binding and becomes null with it.
     */
    val fragmentHomeBinding: be? get() = binding

    /**
     * productViewModel, viewModel, _homeScreenViewModel, notifyMeViewModel and mProductViewModel
     * all resolve to one ProductViewModel, because viewModels() keys by class in this fragment's
     * store; mHomeVM and cartViewModel share one CartViewModel the same way.
     */
    val homeViewModel: com.microsoft.clarity.m7.h by viewModels()
    val productViewModel: ProductViewModel by viewModels()
    private val viewModel: ProductViewModel by viewModels()
    val _homeScreenViewModel: ProductViewModel by viewModels()
    val notifyMeViewModel: ProductViewModel by viewModels()
    val mHomeVM: CartViewModel by viewModels()
    val freeEventViewModel: com.microsoft.clarity.r5.a by viewModels()
    val lootViewModel: com.microsoft.clarity.g6.i by viewModels()
    val bagViewModel: com.microsoft.clarity.g6.i by viewModels()

    /** The sections on screen; setting them shows them. */
    var sections: ArrayList<Section?> = ArrayList()
        set(value) {
            field = value
            sectionAdapter?.setSections(value)
        }
    /**
     * Accumulates every list passed to populateSections; sections receives a copy of it.
     */
    private val homeSections = ArrayList<Section?>()
    private var sectionAdapter: HomeSectionAdapter? = null
    var loading = false
    private var homeDataLoaded = false
    private var firstLaunch = true
    private var cartAnimationInProgress = false
    private var cartTotal: String? = null
    /**
     * Cancelled in onDestroyView so it does not keep running after the view is gone.
     */
    private var snackbarTimer: android.os.CountDownTimer? = null
    var collectionId: Long? = null
    var lastClickTime = 0L
    var isRaidActive = false
    private var redirectType: Int? = null
    private var redirectHandle: String? = null

    /**
     * Starts as true; the others start with no value.
     */
    val fabVisibility: n<Boolean>? = n(true)
    val memberStateLiveData: n<Any>? = n()
    val recentlyViewedAdapter: n<LootBannerResponse>? = n()
    val shortVideosLiveData: n<ArrayList<com.app.sugarcosmetics.entity.sugar_streaming.UserFeed>> = n()
    val vellvetteMasterData: LiveData<VellvetteMasterResBody>? get() = getMasterConfigLiveData()
    val _vellvetteMasterResponseLiveData: LiveData<VellvetteMasterResBody>? get() = getMasterConfigLiveData()

    /**
     * Registered as a field initializer, during construction, which the Activity Result API
     * requires before the fragment is created. Only RESULT_OK refreshes the engagement count.
     */
    val loginResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == android.app.Activity.RESULT_OK) updateEngagementCount()
    }
    /**
     * The grant result is not acted on.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    /**
     * Records this fragment as the companion's instance and creates the LiveData holders that the
     * getters and reply handlers read, so these must exist before any request finishes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        mRecentlyViewedProductList = n()
        vellvetteProducts = n()
        vellvetteItems = n()
        mNotifyViewModel = androidx.lifecycle.ViewModelProvider(this)[com.microsoft.clarity.g6.i::class.java]
        // mVellvetteMasterViewModel is assigned here, so getVellvetteMaster must not run before
        // onCreate.
        mVellvetteMasterViewModel = androidx.lifecycle.ViewModelProvider(this)[j::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // bi gets the same binding so the Vellvette observer can read bi?.q0.
        binding = be.T(inflater, container, false)
        bi = binding
        return binding?.a()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter receives the activity through a lambda, so it looks up the current activity
        // when it needs it, and it starts with the list already in sections.
        sectionAdapter = HomeSectionAdapter({ requireActivity() as AppCompatActivity }, sections, actions = FeedRowActions())
        binding?.recyclerViewHome?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerViewHome?.adapter = sectionAdapter
        // A pull to refresh reloads the feed and the bag count through loadInitialData.
        binding?.swipeRefreshLayout?.setOnRefreshListener { loadInitialData() }
        initialLoad()
        // The profile id is the first non-null of j5.b.c() and j5.b.d(); if both are null,
        // GetRecentlyViewedProducts requests nothing.
        GetRecentlyViewedProducts(com.microsoft.clarity.j5.b.c() ?: com.microsoft.clarity.j5.b.d())
    }

    /**
     * A feed row's button: a single product goes to the bag (out of stock, its customer asks to be
     * told when it is back); a product of shades, a kit or a gift card opens its picker.
     */
    inner class FeedRowActions : HomeSectionAdapter.RowActions {
        /**
         * A sugar_type of 0 goes straight to the bag with quantity 1; a product id that is not a
         * number becomes null through toLongOrNull. Any other type fetches the full product by
         * handle so ProductObserver can open its picker.
         */
        override fun addToBag(product: Product, image: AppCompatImageView) {
            if (product.sugar_type == 0) {
                val variant = product.variants?.firstOrNull()
                AddSingleProductHandler(SingleProduct(product.id?.toLongOrNull(), variant?.id, 1, product.sugar_type), product, image, activity).start()
            } else {
                ProductHandler(hashMapOf("handle" to product.handle), requireActivity() as AppCompatActivity, image, requireActivity()).start()
            }
        }

        /**
         * The stored user's email may be null, and it is sent as it is; the request carries the
         * first variant's title.
         */
        override fun notifyMe(product: Product, button: View) {
            val email = SugarPreferencesUser.getUserObject(requireContext())?.email
            val notify = NotifyProduct(product.title, product.handle, product.id?.toLongOrNull(), email, product.variants?.firstOrNull()?.title)
            NotifyHandler(notify, product, requireActivity()).start()
        }
    }

    /**
     * The timer is cancelled and both binding references are cleared before the base class tears
     * down the view.
     */
    override fun onDestroyView() {
        snackbarTimer?.cancel()
        binding = null
        bi = null
        super.onDestroyView()
    }

    fun setFirstLaunch(firstLaunch: Boolean) {
        this.firstLaunch = firstLaunch
    }

    /** Back at the top of the feed. */
    fun resetState() {
        binding?.recyclerViewHome?.scrollToPosition(0)
    }

    /** The feed, the bag count and the logo. */
    fun loadInitialData() {
        // Starts a RootLayoutHandler for this fragment and then asks for the bag count.
        RootLayoutHandler(this, activity).start()
        requestCartCount(getCartQuantity())
    }

    /** The free-gift event and the loot timer, which only run outside a trial. */
    fun loadFallbackContent() {
        FreeEventProductHandler(this, FreeEventProductRequest(), requireActivity()).start()
        LootTimerHandler(this, requireActivity()).start()
    }

    fun getHomeSections(): ArrayList<Section?> = homeSections

    /**
     * Appends to the accumulated list rather than replacing it: two sections already loaded plus a
     * list of three gives five. Assigning a new copy runs the sections setter, which passes the
     * list to the adapter.
     */
    fun populateSections(list: ArrayList<Section?>) {
        homeSections.addAll(list)
        sections = ArrayList(homeSections)
    }

    fun setHomeDataLoaded(loaded: Boolean) {
        homeDataLoaded = loaded
    }

    /**
     * A new, empty CartQuantity each time.
     */
    fun getCartQuantity(): CartQuantity = CartQuantity()

    /**
     * Starts a CartQuantityHandler for this fragment; the CartQuantity passed in is not read here.
     */
    fun requestCartCount(cartQuantity: CartQuantity) {
        CartQuantityHandler(this, activity).start()
    }

    fun updateCartCount(cartQuantity: CartQuantity) = requestCartCount(cartQuantity)

    /**
     * The Double overload goes to updateBagQuantity, so it changes both the badge text and the
     * registry.
     */
    fun updateCartCount(count: Double?) = updateBagQuantity(count)

    fun setCartAnimationInProgress(inProgress: Boolean) {
        cartAnimationInProgress = inProgress
    }

    /** The bag count, as a whole number, on the fragment and for the host's badge. */
    fun updateBagQuantity(quantity: Double?) {
        // 2.9 shows as "2" and null shows as "0". The registry write after it still receives null
        // in that case, because setBagCount converts the raw value itself.
        binding?.u0?.text = quantity?.toInt()?.toString() ?: "0"
        setBagCount(quantity)
    }

    /**
     * Text that is not a number parses to null, so the badge shows "0".
     */
    fun updateBagQuantity(quantity: String?) = updateBagQuantity(quantity?.toDoubleOrNull())

    fun updateCartTotal(total: String?) {
        cartTotal = total
    }

    fun showSnackbar(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hideSnackbar(view: View) {
        view.visibility = View.GONE
    }

    fun saveSnackbarTimer(timer: android.os.CountDownTimer) {
        snackbarTimer = timer
    }

    /** The Lottie header animation of the feed. */
    fun loadLottie(url: String) {
        // Shows the floating animation view, loads the animation from the URL and starts a
        // ProgressTimer for this fragment.
        binding?.ltFloating?.visibility = View.VISIBLE
        binding?.ltFloating?.setAnimationFromUrl(url)
        ProgressTimer(this).start()
    }

    /** Whether the feed has anything to show. */
    fun computeHeaderState(): Boolean = sections.isNotEmpty()

    /**
     * Hides the whole feed list when there is nothing to show.
     */
    fun applyHeaderState(hasSections: Boolean) {
        binding?.recyclerViewHome?.visibility = if (hasSections) View.VISIBLE else View.GONE
    }

    /** The logo for the member state, once the master config is known. */
    fun updateHomeLogo(logos: HomePageLogos?) {
        // The master config body may still be null here; it is passed to the LogoUpdateCallback as
        // it is.
        LogoUpdateCallback(this, logos).invoke(AppStore.MasterConfig.instance.masterResBody)
    }

    /**
     * Reads the remote config string under the SUGAR_LOGO key and passes it, with
     * FirebaseSugarLogo's class, to f().j; the result is cast to FirebaseSugarLogo?.
     */
    fun getFirebaseSugarLogo(): FirebaseSugarLogo? =
        com.microsoft.clarity.kn.f().j(
            FirebaseRemoteConfig.getInstance().getString(Constants.FirebaseRemoteConfig.SUGAR_LOGO),
            FirebaseSugarLogo::class.java
        ) as FirebaseSugarLogo?

    fun applyLogoUrl(url: String) {
        // Returns without loading when the view is gone or the image view is absent.
        val view = binding?.V ?: return
        // Glide is bound to this fragment, so the load stops with the fragment's lifecycle;
        // ic_sugar shows until the image arrives.
        Glide.with(this).load(url).placeholder(R.drawable.ic_sugar).into(view)
    }

    fun showHiddenText(text: String) {
        binding?.hiddenText?.text = text
        binding?.hiddenText?.visibility = View.VISIBLE
    }

    fun applyDefaultHiddenText() {
        binding?.hiddenText?.visibility = View.GONE
    }

    fun requestFreeEvent() {
        FreeEventProductHandler(this, FreeEventProductRequest(), requireActivity()).start()
    }

    fun showFreeEventLayout(event: FreeEventProduct) {
        // The free-event layout becomes visible, and a tap opens the free-gift sheet for this
        // event.
        binding?.J?.visibility = View.VISIBLE
        binding?.J?.setOnClickListener { showFreeProduct(event) }
    }

    /**
     * Each call adds another FreeProductAnimationListener to the same view, holding showOnEnd and
     * the event, before v() is called on the view.
     */
    fun showLottieAnimation(url: String, showOnEnd: Boolean, event: FreeEventProduct?) {
        binding?.ltFloating?.visibility = View.VISIBLE
        binding?.ltFloating?.setAnimationFromUrl(url)
        binding?.ltFloating?.addAnimatorListener(FreeProductAnimationListener(this, showOnEnd, event))
        binding?.ltFloating?.v()
    }

    fun showFreeEventImage(event: FreeEventProduct, showOnEnd: Boolean) {
        // The sheet opens only when showOnEnd is true and the banner's customer_status is
        // "new_cycle"; a null banner or status opens nothing.
        if (showOnEnd && event.productBanner?.customer_status == "new_cycle") showFreeProduct(event)
    }

    /** The free-gift sheet of the event. */
    fun showFreeProduct(event: FreeEventProduct) {
        // Each tap on a gift in the sheet goes to FreeProductSelectionListener, which holds this
        // event for the picker's gradient.
        val sheet = FreeProductEventBottomsheet()
        sheet.setProductClickListener(FreeProductSelectionListener(event))
        if (!sheet.isAdded) sheet.show(requireActivity().supportFragmentManager, "javaClass")
    }

    fun startLootTimer() {
        // Only sets the flag; nothing in this class clears it.
        isRaidActive = true
    }

    fun showLootBanner() {
        LootBannerHandler(this, requireActivity()).start()
    }

    fun requestPermission() {
        // Notification permission must be requested at runtime from API 33; below that nothing is
        // launched.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    fun updateEngagementCount() {
        // Starts a WishlistHandler for this fragment; a successful login in loginResultLauncher
        // also ends here.
        WishlistHandler(this, requireActivity()).start()
    }

    /**
     * The var collectionId already yields getCollectionId and setCollectionId on the JVM, so these
     * explicit methods need other JVM names to avoid a clash.
     */
    @JvmName("setCollectionIdOf") fun setCollectionId(id: Long?) {
        collectionId = id
    }

    @JvmName("collectionIdOf") fun getCollectionId(): Long? = collectionId

    fun setRedirectType(type: Int?) {
        redirectType = type
    }

    fun setRedirectHandle(handle: String?) {
        redirectHandle = handle
    }

    fun getRedirectType(): Int? = redirectType

    fun getRedirectHandle(): String? = redirectHandle

    /** A product with no variant to offer. */
    fun showUnavailable(view: View, activity: AppCompatActivity) {
        // The text comes from the title_product_unavailable_home string resource and is passed to
        // b(activity).a.
        b(activity).a(getString(R.string.title_product_unavailable_home))
    }

    /**
     * instance is assigned in each fragment's onCreate, so it refers to the most recently created
     * one.
     */
    companion object {
        private var instance: HomeFragment_V2? = null

        /** The home feed on screen (a new one before any is made). */
        @JvmStatic
        fun getInstance(): HomeFragment_V2 = instance ?: HomeFragment_V2()

        @JvmStatic
        fun getBinding(fragment: HomeFragment_V2): be? = fragment.binding

        @JvmStatic
        fun getCartViewModel(fragment: HomeFragment_V2): CartViewModel? = fragment.cartViewModel

        @JvmStatic
        fun getHomeViewModel(fragment: HomeFragment_V2): com.microsoft.clarity.m7.h = fragment.homeViewModel

        @JvmStatic
        fun onCvAddedToCart(fragment: HomeFragment_V2) = fragment.onCvAdded()

        /**
         * Returns null for a missing, non-numeric or -1 compare-at price, just as
         * parseCompareAtPrice does.
         */
        @JvmStatic
        fun setCompareAtPrice(fragment: HomeFragment_V2, compareAtPrice: String?): Double? =
            fragment.parseCompareAtPrice(compareAtPrice)

        /** Opens what a banner link points to: product, collection or any other page. */
        @JvmStatic
        fun handleRedirect(fragment: HomeFragment_V2, type: Int?, url: Url, handle: String?) {
            // Returns without doing anything if the fragment is not attached to an
            // AppCompatActivity.
            val activity = fragment.activity as? AppCompatActivity ?: return
            val bundle = Bundle()
            bundle.putString(Constants.Source_Screen_Name, "home screen")
            // Type 2 opens a.a0 with the handle and type 1 opens a.w with a collection path, so
            // the handle "lips" gives "/collections/lips". Any other type, null included, opens
            // a.x with the link's url.
            when (type) {
                2 -> a.a0(activity, handle, bundle)
                1 -> a.w(activity, "/collections/$handle", bundle)
                else -> a.x(activity, url.url, bundle)
            }
        }
    }
    // endregion
}
