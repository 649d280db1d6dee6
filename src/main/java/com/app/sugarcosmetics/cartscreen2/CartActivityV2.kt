/*
 * Runs the shopping bag screen. Each server call goes through a SugarHttpHandler subclass whose
 * execute() observes a LiveData from a view model with a network observer, and most success paths
 * end in bindCartResponse, which stores the Cart and redraws the item lists, invoice, coupon,
 * free-shipping and CV sections. Taps arrive in onClick or in bottom-sheet listeners and are
 * routed by product sugar_type to add, remove, quantity or move-to-wishlist handlers, after which
 * reloadAfterUpdate or f0 fetches the bag again. Screen state lives in mutable fields (cart,
 * invoice, bagQuantity, couponFlag, cvLiveData and the two list adapters), and buildCart()
 * reassembles them into a fresh Cart whenever a bundle or request needs one. The companion object
 * and the long run of one-line members near the end expose the same fields and methods under
 * further names so the handler classes can reach them. onCreate must run first, since it sets
 * binding, which nearly every other method reads.
 */
package com.app.sugarcosmetics.cartscreen2

import android.Manifest
import android.animation.Animator
import android.animation.LayoutTransition
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.icu.text.SimpleDateFormat
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.sugarcosmetics.AppStore.accessor as AppGlobals
import com.app.sugarcosmetics.AppStore.accessor as AppLogger
import com.app.sugarcosmetics.AppStore.accessor as AppSession
import com.app.sugarcosmetics.AppStore.accessor as AppState
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.AppStore.accessor as AppUtils
import com.app.sugarcosmetics.MinuteLoot.MinuteLootOrderStatusActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.addresscreen.CurrentLocationActivity
import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDeleteProductDialogFragment
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.entity.CartDetailResponse
import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.WebEngage.add_to_wishlist
import com.app.sugarcosmetics.entity.WebEngage.remove_product
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.address.GetAddresses
import com.app.sugarcosmetics.entity.addtocart.CVOfferObject
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.addtocart.CartAmountThreshold
import com.app.sugarcosmetics.entity.addtocart.CartMaxQty
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.addtocart.Discount
import com.app.sugarcosmetics.entity.addtocart.GiftWithProducts
import com.app.sugarcosmetics.entity.addtocart.Invoice
import com.app.sugarcosmetics.entity.addtocart.Loyalty_details
import com.app.sugarcosmetics.entity.addtocart.PaymentMode
import com.app.sugarcosmetics.entity.addtocart.PaymentOptions
import com.app.sugarcosmetics.entity.addtocart.ProductWithGiftCard
import com.app.sugarcosmetics.entity.addtocart.ProductWithKit
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.addtocart.RemoveGWPProduct
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.addtocart.UpSell
import com.app.sugarcosmetics.entity.clubvellvette.ClubVellvette
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProduct
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductRequest
import com.app.sugarcosmetics.entity.freeproduct.FreeProductBanners
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.homeV2.CartBestsellerResponse
import com.app.sugarcosmetics.entity.homeV2.ContentData
import com.app.sugarcosmetics.entity.juspay.JusPayDraftOrderData
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.notifyme.NotifyProductResponse
import com.app.sugarcosmetics.entity.otp.VerifyOTPResponse
import com.app.sugarcosmetics.entity.otp.VerifyOTPResponsebody
import com.app.sugarcosmetics.entity.pincode.PincodeVerifyResponse
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.promotion.Resbody
import com.app.sugarcosmetics.entity.removeOOS.OutOfStockProduct
import com.app.sugarcosmetics.entity.removeOOS.RemoveOOS
import com.app.sugarcosmetics.entity.wishlist_v2.WishListGiftCard
import com.app.sugarcosmetics.entity.wishlist_v2.WishListProductWithGiftCardCartParam
import com.app.sugarcosmetics.entity.wishlist_v2.WishListProductWithKit
import com.app.sugarcosmetics.entity.wishlist_v2.WishListProductWithKitCartParam
import com.app.sugarcosmetics.entity.wishlist_v2.WishListProductWithSwatches
import com.app.sugarcosmetics.entity.wishlist_v2.WishListProductWithSwatchesCartParam
import com.app.sugarcosmetics.entity.wishlist_v2.WishListSingleProduct
import com.app.sugarcosmetics.entity.wishlist_v2.WishListSingleProductCartParam
import com.app.sugarcosmetics.freeproduct.view.FreeProductEventBottomsheet
import com.app.sugarcosmetics.homescreen.view.fragments.AppliedCouponDialogFragment
import com.app.sugarcosmetics.homescreen.view.fragments.AppliedInstantCouponDialogFragment
import com.app.sugarcosmetics.homescreen.view.fragments.CartQuantityBottomSheetDialogFragment
import com.app.sugarcosmetics.homescreen.view.fragments.GwpBottomSheetFragment
import com.app.sugarcosmetics.homescreen.view.fragments.ProductWithSelectionDialogFragment
import com.app.sugarcosmetics.homescreen.view.fragments.WishListFragment
import com.app.sugarcosmetics.juspay_Test.JusPayRequests.JusPayRetryConfig
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.loyalty.view.LoyaltyDialogFragment
import com.app.sugarcosmetics.mycartscreen.ChooseAddressFragment
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.app.sugarcosmetics.virtualTryOn_MakeupAR.VTOShadesMakeupARActivity
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.microsoft.clarity.a5.p0
import com.microsoft.clarity.b6.d1
import com.microsoft.clarity.b6.g
import com.microsoft.clarity.b6.l
import com.microsoft.clarity.b6.y0
import com.microsoft.clarity.b7.w
import com.microsoft.clarity.bn.k
import com.microsoft.clarity.databinding.ActivityCartV2Binding
import com.microsoft.clarity.f5.j
import com.microsoft.clarity.h6.a1
import com.microsoft.clarity.mc.z
import com.microsoft.clarity.n8.r
import com.microsoft.clarity.p5.c9
import com.microsoft.clarity.p5.cg
import com.microsoft.clarity.p5.g9
import com.microsoft.clarity.p5.m
import com.microsoft.clarity.p5.m9
import com.microsoft.clarity.q5.f
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i
import com.microsoft.clarity.s4.a
import com.microsoft.clarity.w1.n
import com.microsoft.clarity.w1.o
import com.simpl.android.fingerprint.SimplFingerprint
import com.webengage.sdk.android.WebEngage
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CartActivityV2 : SugarActivity(), f.c, View.OnClickListener, com.microsoft.clarity.b6.g.a,
    SwipeRefreshLayout.OnRefreshListener, com.microsoft.clarity.y5.a {


	/**
	 * Fetches the saved addresses for customerId, and its observer decides the next step: a
	 * non-empty list opens ChooseAddressFragment, while an empty or missing list falls back to the
	 * guest path. It is started from sendRequest, which the button_change tap reaches, and so do
	 * the checkout callbacks when no address is saved. Both observer callbacks act on the owning
	 * activity through cartActivityInstance.
	 */
	class CustomerAddressHandler(private val cartActivityInstance: CartActivityV2, private val customerId: String) : SugarHttpHandler(cartActivityInstance, R.id.fragment_cart_holder) {
		/**
		 * execute observes with the activity as lifecycle owner, so these callbacks arrive only
		 * while the activity is alive and stop once it is destroyed.
		 */
		class CustomerAddressObserver(private val cartActivityInstance: CartActivityV2, handler: CustomerAddressHandler) : SugarBlockingUiNetworkObserver<SugarResponse>(cartActivityInstance, handler, "getCustomerAddress") {
			/**
			 * The response is read as GetAddresses. A null response reaches let as null and ends
			 * in the guest branch below, while a response of another type would throw at the cast.
			 * The base success handler runs first, then com.microsoft.clarity.q5.b.s, and only
			 * then does any screen change happen.
			 */
			public override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
				(sugarResponse as GetAddresses?).let {
					super.responseIsOkWithSuccessFromSugarServer(it)
					com.microsoft.clarity.q5.b.s(appCompatActivity)
					if (it?.resbody != null && it.resbody?.isNotEmpty() == true) {
						val bundle = Bundle()
						// peekCart rebuilds the Cart from the adapters and stored fields at this
						// moment, so the chooser sees the bag as it is displayed. The add-address
						// listener below reuses this same bundle and passes it on to a.o or a.n.
						bundle.putParcelable(Constants.Bundle.cart, cartActivityInstance.peekCart())
						bundle.putParcelableArrayList(Constants.Bundle.addressList, it.resbody)
						val chooseAddressFragment = ChooseAddressFragment()
						chooseAddressFragment.arguments = bundle
						// This check reads the activity's addressFragment field, not the
						// chooseAddressFragment just built. The new chooser is therefore shown
						// only while the activity's own chooser is not attached, and the listeners
						// below are set on the new instance in either case.
						if (!cartActivityInstance.addressFragment.isAdded)
							chooseAddressFragment.show(cartActivityInstance.supportFragmentManager, "javaClass")
						// Picking an address calls showActivity, which is showSavedAddress, so the
						// saved-address card is redrawn from what preferences now hold.
						chooseAddressFragment.setSelectionListener { cartActivityInstance.showActivity(appCompatActivity) }
						// Adding an address first sets busy (isAddressSelected), so onPause does
						// not set comingAfterOnPause and cause a restart in onStart, and also sets
						// cartUpdating (isCheckoutPending). The branch is chosen from
						// isLoggedIn(), which returns AppStore.accessor.guestMode, so false here
						// means guest mode is off.
						chooseAddressFragment.setAddClickListener {
							cartActivityInstance.setBusy(true)
							if (cartActivityInstance.isLoggedIn() == false) {
								cartActivityInstance.setCartUpdating(true)
								a.o(cartActivityInstance, Constants.RequestCode.requestCode, bundle)
							}
							else {
								cartActivityInstance.setBusy(true)
								cartActivityInstance.setCartUpdating(true)
								a.n(cartActivityInstance, Constants.RequestCode.requestCode, bundle)
							}
						}
						val currentLocationActivity = CurrentLocationActivity()
						currentLocationActivity.setClickListener(object : CurrentLocationActivity.ClickListener {})
						// Store the default address as the customer's V2 address
						for (i in it.resbody?.indices!!) {
							if (it.resbody!![i].default == true) {
								// All fields come straight from the server address.
								val address = AddressV2(address1 = it.resbody!![i].address1, address2 = it.resbody!![i].address2, city = it.resbody!![i].city, country = it.resbody!![i].country, default = it.resbody!![i].default, first_name = it.resbody!![i].first_name, last_name = it.resbody!![i].last_name, phone = it.resbody!![i].phone, province = it.resbody!![i].province, zip = it.resbody!![i].zip, company = it.resbody!![i].company, country_code = it.resbody!![i].country_code, country_name = it.resbody!![i].country_name, id = it.resbody!![i].id, name = it.resbody!![i].name, province_code = it.resbody!![i].province_code)
								SugarPreferences.putCustomerAddressV2(appCompatActivity, address)
							}
						}
					}
					else {
						// An empty or missing address list is treated as a guest customer, who
						// goes on to add the delivery address.
						cartActivityInstance.applyGuestFlag(true)
						// proceedToPayment(true) puts addressListEmpty true into the bundle it
						// builds and sets isCheckoutPending before the screen is left.
						cartActivityInstance.proceedToPayment(true)
					}
				}
			}

			/**
			 * The fail path does not call the base fail handler. A null list starts openCheckout,
			 * which sends a user without a stored user object to a.C and anyone else to a.o with
			 * the request code. An empty list only sets the guest flag and the user stays on the
			 * bag.
			 */
			public override fun responseIsOkWithFailFromSugarServer(sugarResponse: SugarResponse?) {
				(sugarResponse as GetAddresses?).let {
					// On failure, a null or empty list also sets the guest flag and checkout goes
					// on (to login, or the address form). A non-empty list leaves the flag untouched.
					if (it?.resbody == null) {
						cartActivityInstance.applyGuestFlag(true)
						cartActivityInstance.openCheckout()
					}
					else if (it.resbody != null && it.resbody!!.size <= 0)
						cartActivityInstance.applyGuestFlag(true)
				}
			}
		}

		/**
		 * addressRepository is addressViewModel. If getCustomerAddress returns null, nothing is
		 * observed, neither callback ever runs, and the screen stays as it is.
		 */
		override fun execute() {
			val helperLiveData = cartActivityInstance.addressRepository.getCustomerAddress(customerId)
			if (helperLiveData != null)
				helperLiveData.observe(cartActivityInstance, CustomerAddressObserver(cartActivityInstance, this))
		}
	}

	/**
	 * Supplies the activity's own ViewModelStore, so a view model resolved through it shares the
	 * activity's scope and survives configuration changes, as the viewModels() fields do.
	 */
	class ComponentViewModelStoreLambda(private val componentActivity: ComponentActivity) : () -> ViewModelStore {
		public override fun invoke(): ViewModelStore {
			return componentActivity.viewModelStore
		}
	}

	/**
	 * Same supplier written as an expression body; it returns the identical store of the given
	 * activity.
	 */
	class ComponentViewModelStoreLambdaSecond(private val componentActivity: ComponentActivity) : () -> ViewModelStore {
		override fun invoke() = componentActivity.viewModelStore
	}

	/**
	 * Removes the given out-of-stock items from the bag, then reports the moved products and
	 * offers the GWP picker. removeOutOfStock creates it with the non-GWP out-of-stock products as
	 * wishlistItems and the GWP ones as gwpList; that call is the save action of the out-of-stock
	 * sheet for a user with a stored user object.
	 */
	class RemoveOosHandler(private val cartActivityInstance: CartActivityV2, private val oosItems: RemoveOOS, private val wishlistItems: ArrayList<Product>?, private val gwpList: ArrayList<Product>?) : SugarHttpHandler(cartActivityInstance, R.id.fragment_cart_holder) {
		class AddWishlistFromCartObserver(private val cartActivityInstance: CartActivityV2, handler: RemoveOosHandler, private val wishlistItems: ArrayList<Product>?, private val gwpList: ArrayList<Product>?) : SugarBlockingUiNetworkObserver<SugarResponse>(cartActivityInstance, handler, "addWishlistFromCart") {
			/**
			 * After the base handler runs, reloadCartState disables pull-to-refresh and starts
			 * CartQuantityTask, and relayProductList builds add_to_wishlist entries from
			 * wishlistItems through trackWishlistProducts. A non-empty gwpList then opens
			 * showGwpOrLogin. With no GWP items, showEmptyState runs f0, a full
			 * CartDetailLoadHandler reload.
			 */
			public override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
				(sugarResponse as CartDetailResponse?).let {
					super.responseIsOkWithSuccessFromSugarServer(it)
					cartActivityInstance.reloadCartState()
					cartActivityInstance.relayProductList(wishlistItems)
					if (gwpList != null && !gwpList.isEmpty()) {
						cartActivityInstance.showGwpList(gwpList)
					}
					else
						cartActivityInstance.showEmptyState()
				}
			}
		}

		/**
		 * cartRepository is cartViewModel. If removeOos returns null LiveData, no result is ever
		 * handled and the bag is left unchanged on screen.
		 */
		override fun execute() {
			val helperLiveData = cartActivityInstance.cartRepository.removeOos(oosItems)
			if (helperLiveData != null) {
				helperLiveData.observe(cartActivityInstance, RemoveOosHandler.AddWishlistFromCartObserver(cartActivityInstance, this, wishlistItems, gwpList))
			}
		}
	}

	/**
	 * Registers interest in an unavailable product and shows the server's reply. NotifyProduct
	 * carries the title, handle, id and the stored user's email. product is the home-screen entity
	 * the tap came from, and it is used only for the values passed on success.
	 */
	class NotifyMeHandler(private val cartActivityInstance: CartActivityV2, private val notifyProducts: NotifyProduct, private val product: com.app.sugarcosmetics.entity.home.Product) : SugarHttpHandler(cartActivityInstance, R.id.fragment_cart_holder) {
		class NotifyMeObserver(private val cartActivityInstance: CartActivityV2, handler: NotifyMeHandler, private val product: com.app.sugarcosmetics.entity.home.Product?) : SugarBlockingUiNetworkObserver<SugarResponse>(cartActivityInstance, handler, "notifyMe") {
			public override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
				(sugarResponse as NotifyProductResponse?).let {
					super.responseIsOkWithSuccessFromSugarServer()
					// The server message goes through a string template, so a missing message
					// reaches com.microsoft.clarity.k5.b as the text "null".
					com.microsoft.clarity.k5.b(cartActivityInstance).a("${it?.message}")
					// Every variant value comes from the first variant, so a non-null but empty
					// variants list would throw here. cartCount is bagQuantity and cartTotal is
					// the bound invoice total; the member state stays null until cvLiveData holds
					// a value.
					i.y0(cartActivityInstance, "cart screen", product?.title, product?.variants?.get(0)?.title, product?.id?.toLong(), product?.product_type, product?.image?.src, product?.variants?.get(0)?.price, product?.handle, product?.variants?.get(0)?.variant_id, product?.variants?.get(0)?.sku, cartActivityInstance.cartCount, cartActivityInstance.cartTotal, if (cartActivityInstance.getBindingField()?.value == null) null else cartActivityInstance.getBindingField()?.value?.cv?.memberState)
				}
			}

			public override fun responseIsOkWithFailFromSugarServer(sugarResponse: SugarResponse?) {
				(sugarResponse as NotifyProductResponse?).let {
					// The base fail handler runs without the response, and the server message is
					// then shown the same way as on success.
					super.responseIsOkWithFailFromSugarServer()
					com.microsoft.clarity.k5.b(cartActivityInstance).a("${it?.message}")
				}
			}
		}

		override fun execute() {
			val helperLiveData = cartActivityInstance.notifyRepository.notifyMe(notifyProducts)
			if (helperLiveData != null)
				helperLiveData.observe(cartActivityInstance, NotifyMeObserver(cartActivityInstance, this, product))
		}
	}
    /**
     * Removes a swatch-type line from the bag. The removal sheet, trial-mode delete and the
     * gift-product nudge all reach it through addSwatchesProduct. On success the returned cart is
     * bound first, so the list updates before the product values are read, and reloadCartState
     * then refreshes the quantity.
     */
    class RemoveProductWithSwatchesHandler(
        private val activity: CartActivityV2,
        private val swatches: ProductWithSwatches,
        private val product: Product
    ) : SugarHttpHandler(activity, R.id.fragment_cart_holder) {
        override fun execute() {

            activity.cartRepository.removeWithSwatches(swatches)?.observe(activity,
                object :
                    SugarBlockingUiNetworkObserver<SugarResponse>(
                        activity,
                        this@RemoveProductWithSwatchesHandler,
                        "removeProuctWithSwatchesFromCart"
                    ) {
                    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                        // The response must be a non-null CartDetailResponse; a null response
                        // throws at this cast before the UI is touched.
                        val response = response as CartDetailResponse
                        super.responseIsOkWithSuccessFromSugarServer(response)
                        // updateCartFromResponse is bindCartResponse, which stores the cart and
                        // redraws the lists, invoice and banners from it. binding.K.v() and
                        // com.microsoft.clarity.g8.b.a.i run only after that new state is on
                        // screen.
                        updateCartFromResponse(activity, response)
                        activity.binding.K.v()
                        com.microsoft.clarity.g8.b.a.i(activity)

                        val productName = product.title
                        val productCategory = product.variants?.get(0)?.title
                        val productId = product.id
                        val productPrice = product.variants?.get(0)?.price
                        val productImage = product.image?.src
                        val productMrp = product.compare_at_price?.toDouble()
                        // Savings are the product's compare_at_price minus the product's price,
                        // read from the product rather than from its variant. For 500 and 400 this
                        // gives 100.0; if either value is missing the result is null.
                        val productSavings = product.price?.let { productMrp?.minus(it.toDouble()) }
                        val productQuantity = product.quantity
                        val productType = product.product_type
                        val shade = getVariantLabel(activity, product.variants?.get(0))
                        var dispatchAnswer: String? = null
                        val product_pdp_dispatchDate =
                            product.variants?.get(0)?.dispatch_date
                        // In stock here means isDispatchToday: the date part of dispatch_date is
                        // today or later. A variant with no dispatch date counts as not in stock.
                        val product_pdp_isInStock =
                            product_pdp_dispatchDate?.let { activity.isDateValid(it) } ?: false
                        com.microsoft.clarity.j5.b.a.m(appCompatActivity, object : com.microsoft.clarity.j5.b.a {
                            override fun w(result: String) {
                                dispatchAnswer = "yes"
                            }

                            override fun k(result: String) {
                                dispatchAnswer = "no"
                            }
                        })
                        // getTotalQuantity is bagQuantity and orderValue is the invoice total
                        // string, both already updated by the bind above, so these values describe
                        // the bag after the removal. getTotalItems counts the products of a cart
                        // rebuilt from the adapter.
                        i.I1(
                            appCompatActivity,
                            product_pdp_isInStock,
                            productName,
                            productCategory,
                            productId.toString(),
                            productPrice,
                            productQuantity,
                            shade,
                            productSavings,
                            productImage,
                            activity.getTotalQuantity(),
                            activity.getTotalItems(),
                            activity.bindingField?.value?.cv?.memberState,
                            null,
                            activity.orderValue.toString()

                        )

                        h.x0(
                            appCompatActivity,
                            productName,
                            productCategory,
                            productId.toString(),
                            productPrice,
                            productQuantity,
                            shade,
                            productSavings,
                            productImage
                        )

                        // This runs last, so the quantity reload starts only after every value has
                        // been read from the freshly bound state.
                        reloadCartState(activity)
                    }
                })
        }
    }

    class ViewModelStoreSupplier3(private val activity: ComponentActivity) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return activity.viewModelStore // Provide the actual ViewModelStore
        }
    }

    class ViewModelStoreSupplier22(private val activity: ComponentActivity) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return activity.viewModelStore // Provide the actual ViewModelStore
        }
    }

    /**
     * Listener for the GWP picker's apply action: it closes the sheet and requests the chosen
     * gift. The request carries the product id, the first variant's id, no quantity and is_gwp set
     * to 1. It reaches addGiftProducts through relayGiftProducts, and that starts GwpOfferRequest.
     */
    class GiftSelectionListener(
        private val fragment: GwpBottomSheetFragment,
        private val activity: CartActivityV2
    ) : GwpBottomSheetFragment.GwpClickListener() {
        override fun onApply(selectedProduct: Product) {
            if (selectedProduct != null) {
                fragment.dismiss()

                val gwp_product = GiftWithProducts(
                    product_id = selectedProduct.id,
                    variant_id = selectedProduct.variants?.get(0)?.id,
                    quantity = null,
                    is_gwp = 1
                )

                relayGiftProducts(activity, gwp_product)
            }

        }
    }

    /**
     * Moves a swatch-type bag line to the wishlist when the removal sheet's wishlist action is
     * used, by way of addProductToCart and addSwatchesToCart. wishListRepository is
     * recommendationViewModel. On success it gathers the product values for i.k and h.f, shows the
     * added-to-wishlist message and hides binding.progress; it does not reload the bag itself.
     */
    class MoveToWishListHandler(
        private val activity: CartActivityV2,
        private val swatches: WishListProductWithSwatches,
        private val product: Product,
        private val variant: Variants?
    ) : SugarHttpHandler(activity, R.id.fragment_cart_holder) {
        override fun execute() {

            activity.wishListRepository.moveToWishList(swatches)?.observe(activity,
                object :
                    SugarBlockingUiNetworkObserver<SugarResponse>(
                        activity,
                        this@MoveToWishListHandler,
                        "moveToWishListProductWithSwatches"
                    ) {
                    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                        super.responseIsOkWithSuccessFromSugarServer(response)
                        // Quantity and type come from the cart part of the request, and the rest
                        // comes from the product, so the values match what was sent.
                        val quantity = swatches.cart?.quantity
                        val product_type = swatches.cart?.sugar_product_type
                        var productName = product.title
                        val productCategory = product.variants?.get(0)?.title
                        val variantid = product.variants?.get(0)?.id
                        val productPrice = product.variants?.get(0)?.price
                        val productId = product.id
                        var productShade = getVariantLabel(activity, variant)
                        val productVegType = com.microsoft.clarity.j5.d.a.f(product.sugar_type)
                        val productType = product.product_type
                        val wishlistSource = "cart screen"
                        val productImage = product.image?.src
                        val productMrp = product.variants?.get(0)?.compare_at_price
                        val productPrice1 = product.variants?.get(0)?.price
                        // Savings are the first variant's compare_at_price minus its price, so 599
                        // and 499 give 100.0. When compare_at_price is set, price must be set too,
                        // because the !! throws otherwise. With no compare_at_price, savings is
                        // null.
                        val productSavings = productMrp?.toDouble()?.minus(productPrice1!!)
                        val dispatchLabel = product.variants?.get(0)?.dispatch_label
                        val product_pdp_dispatchDate =
                            product.variants?.get(0)?.dispatch_date
                        val product_pdp_isInStock =
                            product_pdp_dispatchDate?.let { activity.isDateValid(it) } ?: false
                        val variantsku = product.variants?.get(0)?.sku
                        val variantid1 = product.variants?.get(0)?.id
                        val memberState = activity.bindingField?.value?.cv?.memberState
                        i.k(
                            appCompatActivity,
                            dispatchLabel,
                            productType,
                            productName,
                            productCategory,
                            productShade,
                            productVegType,
                            wishlistSource,
                            productImage,
                            productMrp?.toDouble(),
                            productSavings,
                            productPrice1!!,
                            product_pdp_isInStock,
                            variantsku,
                            variantid1,
                            activity.getTotalQuantity(),
                            activity.getTotalItems(),
                            memberState,
                            productId
                        )

                        h.f(
                            appCompatActivity,
                            productType, productName, productCategory,
                            productShade, productVegType, wishlistSource, productImage, productMrp?.toDouble(), productSavings,
                            productPrice1
                        )

                        // The message appears only after both calls have returned. dismissProgress
                        // then hides the progress bar that was shown while the request ran.
                        com.microsoft.clarity.k5.b(activity).a(
                            activity.resources.getString(R.string.added_to_wishlist))
                        activity.dismissProgress()
                    }
                })
        }
    }

    /**
     * Removes a single-type line from the bag. clearCart is false when the handler is reached
     * through the two-argument addSingleProduct (removal sheet, trial-mode delete, gift nudge).
     * When it is reached through removeSingleProduct, clearCart is that method's buyNow argument.
     */
    class RemoveSingleProductHandler(
        private val activity: CartActivityV2,
        private val singleProduct: SingleProduct,
        private val product: Product,
        private val clearCart: Boolean
    ) : SugarHttpHandler(activity, R.id.fragment_cart_holder) {
        override fun execute() {

            activity.cartRepository.removeSingle(singleProduct)?.observe(activity,
                object :
                    SugarBlockingUiNetworkObserver<SugarResponse>(
                        activity,
                        this@RemoveSingleProductHandler,
                        "removeSingleProductFromCart"
                    ) {
                    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                        // Needs a non-null CartDetailResponse, just as the swatch removal does.
                        // The bind below redraws the bag before any product value is read.
                        val response = response as CartDetailResponse
                        super.responseIsOkWithSuccessFromSugarServer(response)
                        updateCartFromResponse(activity, response)
                        activity.binding.K.v()
                        com.microsoft.clarity.g8.b.a.i(activity)

                        val productName = product.title
                        val productCategory = product.variants?.get(0)?.title
                        val productId = product.id
                        val productPrice = product.variants?.get(0)?.price
                        val productImage = product.image?.src
                        val productMrp = product.compare_at_price?.toDouble()
                        val productSavings = product.price?.let { productMrp?.minus(it.toDouble()) }
                        val productQuantity = product.quantity
                        val productType = product.product_type
                        val shade = getVariantLabel(activity, product.variants?.get(0))
                        var answer: String? = null
                        val product_pdp_dispatchDate =
                            product.variants?.get(0)?.dispatch_date
                        val product_pdp_isInStock =
                            product_pdp_dispatchDate?.let { activity.isDateValid(it) } ?: false
                        com.microsoft.clarity.j5.b.a.m(appCompatActivity, object : com.microsoft.clarity.j5.b.a {
                            override fun w(result: String) {
                                answer = "yes"
                            }

                            override fun k(result: String) {
                                answer = "no"
                            }
                        })
                        // With clearCart set, i.H() runs, and then the one-argument companion
                        // refreshCart calls notifyDataSetChangedForHomeScreenPager, both before
                        // the calls that follow.
                        if (clearCart) {
                            i.H()
                            refreshCart(activity)
                        }

                        i.I1(
                            appCompatActivity,
                            product_pdp_isInStock,
                            productName,
                            productCategory,
                            productId.toString(),
                            productPrice,
                            productQuantity,
                            shade,
                            productSavings,
                            productImage,
                            activity.getTotalQuantity(),
                            activity.getTotalItems(),
                            activity.bindingField?.value?.cv?.memberState,
                            null,
                            activity.orderValue.toString()

                        )
                        h.x0(
                            appCompatActivity,
                            productName,
                            productCategory,
                            productId.toString(),
                            productPrice,
                            productQuantity,
                            shade,
                            productSavings,
                            productImage
                        )

                        // The quantity reload comes last, after all values have been read from the
                        // state the bind left behind.
                        reloadCartState(activity)
                    }
                })
        }
    }
    /**
     * Holds one process-wide flag, plus static forms of the activity's members that take the
     * activity as their first argument. cartRefreshRequested lives here rather than on the
     * instance, so the value e0 sets survives the finish-and-restart that e0 performs, and
     * checkFlag lets the new instance read it.
     */
    companion object {
        private var cartRefreshRequested: Boolean = false

        fun checkFlag(): Boolean {
            return cartRefreshRequested
        }

        fun setActive(flag: Boolean) {
            cartRefreshRequested = flag
        }


        /**
         * These bottom-sheet helpers ignore the clicked view; each one only closes its sheet.
         */
        private fun dismissSheet(dialog: BottomSheetDialog, view: View) {
            dialog.dismiss()
        }

        private fun closeSheet(dialog: BottomSheetDialog, view: View) {
            dialog.dismiss()
        }

        /**
         * Runs when Remove is tapped in the cart-product sheet that showProductOptions opens. The
         * product comes from the tapped line's tag. If it has a CV_DISCOUNT tag, the CV price
         * fields are recomputed first; then the line is removed through the path for its
         * sugar_type.
         */
        private fun handleProductClick(
            view: View,
            cartActivity: CartActivityV2,
            dialog: BottomSheetDialog,
            clickedView: View
        ) {
            val product = view.getTag(R.string.tag_clicked_product) as Product

            // Apply the CV_DISCOUNT percentage from the product tags to the first variant's price
            val tags = product.tags
            if (tags != null) {
                val givenTags = product.tags.toString().split(",")
                // Only the first tag containing CV_DISCOUNT: is used. The regex takes the first
                // run of digits, so CV_DISCOUNT:12.5 yields 12.
                val cvStringValue = givenTags.firstOrNull { it.contains("CV_DISCOUNT:") }
                cvStringValue?.let {
                    val mainVariant = product.variants
                    val mainProductPrice1 = mainVariant?.get(0)?.price
                    val cvStringValue1 = it
                    val regex = Regex("\\d+")
                    val matchResult = regex.find(cvStringValue1)
                    val includedCV1 = matchResult?.value?.toDoubleOrNull()
                    if (includedCV1 != null) {
                        AppStore.accessor.log("Yes, CV_DISCOUNT $includedCV1 found")
                        val mainProductPrice2 = product.variants?.get(0)?.compare_at_price?.toDoubleOrNull()
                        if (mainProductPrice1 != null && mainProductPrice1 > 0) {
                            // Example with price 400, CV_DISCOUNT:10 and compare_at_price 500:
                            // afterCVDisc = round(400 × 0.10) = 40, cvPrice = 360,
                            // cvDiscountedPrice = 400 − 360 = 40, and cvDiscount = round(round(500
                            // − 400 + 40) / 500 × 100) = 28. Without a compare_at_price,
                            // cvDiscount would be round(40 / 400 × 100) = 10. A price of zero or
                            // less skips all of this.
                            val afterCVDisc = (mainProductPrice1 * (includedCV1 / 100)).roundToInt()
                            val cvPrice = product.variants?.get(0)?.price?.minus(afterCVDisc)?.roundToInt()
                            cartActivity.cvPrice = cvPrice

                            cartActivity.cvDiscountedPrice = product.variants?.get(0)?.price?.toInt()?.minus(cvPrice!!)

                            val thisCVDiscount = (afterCVDisc / mainProductPrice1 * 100).roundToInt()
                            cartActivity.cvDiscount = if (mainProductPrice2 != null && mainProductPrice2 > 0) {
                                ((mainProductPrice2 - mainProductPrice1 + afterCVDisc).roundToInt()
                                        / mainProductPrice2 * 100).roundToInt()
                            } else thisCVDiscount
                        }

                    }
                }
            }

            // The two-argument addSingleProduct starts RemoveSingleProductHandler with clearCart
            // false, so the single branch removes the line. Gift cards go to RemoveGiftCardTask,
            // kits to RemoveProductWithKitHandler and swatches to
            // RemoveProductWithSwatchesHandler, each through a wrapper with an add name. A
            // sugar_type matching none of these removes nothing, but the sheet still closes.
            when (product.sugar_type) {
                com.microsoft.clarity.j5.d.a.e() -> {
                    val singleProduct = SingleProduct(
                        product.id,
                        product.variants?.get(0)?.id,
                        null,
                        null,
                        null,
                        0
                    )
                    cartActivity.addSingleProduct(singleProduct, product)
                }
                com.microsoft.clarity.j5.d.a.a() -> {
                    val productWithGiftCard = ProductWithGiftCard(
                        product.id,
                        product.variants?.get(0)?.id,
                        null,
                        null,
                        product.product_options_giftcard,
                        null,
                        0
                    )
                    cartActivity.addGiftCardProduct(productWithGiftCard, product)
                }
                com.microsoft.clarity.j5.d.a.c() -> {
                    val productWithKit = ProductWithKit(
                        product.id,
                        product.variants?.get(0)?.id,
                        null,
                        null,
                        product.product_options_kit,
                        null,
                        0
                    )
                    cartActivity.addKitProduct(productWithKit, product)
                }
                com.microsoft.clarity.j5.d.a.d() -> {
                    val productWithSwatches = ProductWithSwatches(
                        product.id,
                        product.variants?.get(0)?.id,
                        null,
                        null,
                        null,
                        0
                    )
                    cartActivity.addSwatchesProduct(productWithSwatches, product)
                }
            }
            dialog.dismiss()
        }

        /**
         * Handles the second button of the cart-product sheet, whose text showProductOptions sets
         * to ADD TO WISHLIST or CANCEL. The wishlist action calls addProductToCart, which moves
         * the product to the wishlist according to its sugar_type. CANCEL redraws the bag list.
         * The cast needs the bag RecyclerView to hold a g adapter.
         */
        private fun handleSheetAction(
            button: Button,
            cartActivity: CartActivityV2,
            view: View,
            dialog: BottomSheetDialog,
            clickedView: View
        ) {
            when (button.text.toString()) {
                "ADD TO WISHLIST" -> {
                    (view.getTag(R.string.tag_clicked_product) as? Product)?.let { cartActivity.addProductToCart(it) }
                }
                "CANCEL" -> {
                    (cartActivity.binding().cartProductsRecycler.adapter as g).notifyDataSetChanged()
                }
            }
            dialog.dismiss()
        }

        /**
         * Save action of the out-of-stock sheet. With a stored user object, the non-GWP items are
         * moved through removeOutOfStock and RemoveOosHandler, and the GWP items are handed on for
         * the picker. Without one, only the login message is shown. The sheet closes in both
         * cases.
         */
        private fun onAddToWishlist(
            cartActivity: CartActivityV2,
            listwithoutGWP: ArrayList<Product>,
            listOfGWP: ArrayList<Product>,
            dialog: BottomSheetDialog,
            clickedView: View
        ) {
            if (SugarPreferencesUser.getUserObject(cartActivity) != null) {
                cartActivity.removeOutOfStock(listwithoutGWP, listOfGWP)
            } else {
                com.microsoft.clarity.k5.b(cartActivity).a("Login First to add this product to Wishlist")
            }
            dialog.dismiss()
        }

        /**
         * Remove action of the out-of-stock sheet: every listed product, GWP or not, goes to
         * RemoveOosRequest.
         */
        private fun removeOutOfStockItems(
            cartActivity: CartActivityV2,
            productsListOOS: ArrayList<Product>,
            dialog: BottomSheetDialog,
            clickedView: View
        ) {
            cartActivity.removeOutOfStockProducts(productsListOOS)
            dialog.dismiss()
        }

        /**
         * View Offers action, set only when every out-of-stock item is a GWP item; the list goes
         * to RemoveOosTask.
         */
        private fun moveOutOfStockToCart(
            cartActivity: CartActivityV2,
            productsListOOS: ArrayList<Product>,
            dialog: BottomSheetDialog,
            clickedView: View
        ) {
            cartActivity.removeUnavailableProducts(productsListOOS)
            dialog.dismiss()
        }

        private fun dismissSheetOnTap2(dialog: BottomSheetDialog, view: View) {
            dialog.dismiss()
        }
        // The screen's members under the names its nested classes and helpers call them by
        // (as static accessors taking the screen first).
        private var refreshingCart = false
        fun setRefreshingCart(refreshing: Boolean) { refreshingCart = refreshing }
        fun isRefreshingCart() = refreshingCart
        /**
         * setRefreshing writes isCartUpdating and setProcessing writes processing.
         * CartQuantityHandler2 and CartQuantityTagHandler use them during checkout.
         */
        fun setRefreshing(a: CartActivityV2, updating: Boolean) { a.isCartUpdating = updating }
        fun setProcessing(a: CartActivityV2, value: Boolean) { a.processing = value }
        /**
         * getSelectedItems returns cartItems and getPendingItems returns appliedOffers.
         * hasNoAvailableItems fills these two lists with the out-of-stock bag lines and the
         * zero-inventory GWP lines.
         */
        fun getSelectedItems(a: CartActivityV2) = a.cartItems
        fun getPendingItems(a: CartActivityV2) = a.appliedOffers
        /**
         * Returns couponFlag, which holds the remote-config GUESS_CHECKOUT_AVAILABLE value, or
         * true after a location denial. The checkout callbacks branch on it.
         */
        fun cartRefreshRequested(a: CartActivityV2) = a.couponFlag
        fun setCouponFlag(a: CartActivityV2, flag: Boolean?) { a.couponFlag = flag }
        fun getCartAdapter(a: CartActivityV2) = a.cartAdapter
        fun getCvPrice(a: CartActivityV2) = a.cvPrice
        fun getCurrencyCode(a: CartActivityV2) = a.currencyCode
        /**
         * getSelectedDate returns offerCode, and getBindingField returns cvLiveData, the holder of
         * the master-config CV body.
         */
        fun getSelectedDate(a: CartActivityV2) = a.offerCode
        fun getBindingField(a: CartActivityV2) = a.cvLiveData
        fun getCartState(a: CartActivityV2) = a.cartState
        /**
         * peekCart calls buildCart each time, so every caller gets a new Cart built from the
         * adapters and stored fields at that moment.
         */
        fun peekCart(a: CartActivityV2) = a.buildCart()
        /**
         * isCheckoutEnabled is hasNoAvailableItems: it is true when nothing in the bag is out of
         * stock, and as a side effect it refills the out-of-stock lists.
         */
        fun isCheckoutEnabled(a: CartActivityV2) = a.hasNoAvailableItems()
        fun isQuantityValid(a: CartActivityV2, max: CartMaxQty?, cart: Cart?) = a.isWithinPerItemLimit(max, cart)
        fun isWithinMaxQty(a: CartActivityV2, max: CartMaxQty?, cart: Cart?) = a.isWithinMaxQty(max, cart)
        /**
         * isOrderEligible checks the fine-location permission; isDateValid compares a dispatch
         * date with today's date.
         */
        fun isOrderEligible(a: CartActivityV2) = a.hasFineLocationPermission()
        fun isDateValid(a: CartActivityV2, date: String) = a.isDispatchToday(date)
        fun getVariantLabel(a: CartActivityV2, variant: Variants?) = a.variantLabel(variant)
        fun getGwpProducts(a: CartActivityV2, cart: Cart?) = a.getGwpProductsFor(cart)
        fun getBagProducts(a: CartActivityV2, cart: Cart?) = a.buildProductList(cart)
        /**
         * Three names for bindCartResponse, used by different handlers; each redraws the whole
         * screen from the response.
         */
        fun updateCartDetail(a: CartActivityV2, response: CartDetailResponse?) = a.bindCartResponse(response)
        fun updateCartFromResponse(a: CartActivityV2, response: CartDetailResponse?) = a.bindCartResponse(response)
        fun saveCartDetail(a: CartActivityV2, response: CartDetailResponse?) = a.bindCartResponse(response)
        fun updateProductList(a: CartActivityV2, upsell: ArrayList<UpSell>?) = a.showRecommendedProducts(upsell)
        fun updateProductList2(a: CartActivityV2, list: ArrayList<Product>) = a.showOutOfStockSheet(list)
        fun updatePendingItems(a: CartActivityV2, products: ArrayList<Product>?) = a.setCouponVisibility(products)
        fun updateMaxQty(a: CartActivityV2, list: ArrayList<Product>?, max: CartMaxQty?) = a.showCartProducts(list, max)
        fun updateCartList(a: CartActivityV2, list: ArrayList<Product>?) = a.setupCartAdapter(list ?: ArrayList())
        fun updateSelectedItems(a: CartActivityV2, list: ArrayList<Product>?) = a.showCouponAppliedProducts(list)
        fun refreshWishlistView(a: CartActivityV2, gwp: ArrayList<Product>?) = a.showGwpOrLogin(gwp)
        fun updateBagQuantity(a: CartActivityV2, quantity: Double?) = a.setBagQuantity(quantity)
        fun updateCartSummary(a: CartActivityV2, cart: Cart?) = a.setCartAmountThreshold(cart)
        fun applyCouponDialog(a: CartActivityV2, text: String?) = a.setCouponCode(text)
        fun applyGiftCardPrice(a: CartActivityV2, price: Int?) = a.setGiftCardPrice(price)
        fun updatePaymentOptions(a: CartActivityV2, options: PaymentOptions?) = a.setPaymentOptions(options)
        fun updateLoyaltyDetails(a: CartActivityV2, details: Loyalty_details?) = a.setLoyaltyDetails(details)
        fun updateCartTotals(a: CartActivityV2) = a.registerWishlistListener()
        fun updateCart(a: CartActivityV2, cart: Cart?) = a.updateOfferBanner(cart)
        fun showCvOffer(a: CartActivityV2, offer: CVOfferObject) = a.bindCvOffer(offer)
        fun showBestsellers(a: CartActivityV2, bestsellers: CartBestsellerResponse) = a.setupBestsellers(bestsellers)
        fun showActivity(a: CartActivityV2, context: AppCompatActivity) = a.showSavedAddress(context)
        fun onProductSelected(a: CartActivityV2, product: Product) = a.showGiftProductNudge(product)
        /**
         * refreshTotals runs openAddressChooser and refreshInvoice runs requestLocationPermission.
         */
        fun refreshTotals(a: CartActivityV2) = a.openAddressChooser()
        fun refreshInvoice(a: CartActivityV2) = a.requestLocationPermission()
        /**
         * The one-argument refreshCart notifies the home-screen pager; the two-argument form
         * redraws the invoice from the cart it is given.
         */
        fun refreshCart(a: CartActivityV2) = a.notifyDataSetChangedForHomeScreenPager()
        fun refreshCart(a: CartActivityV2, cart: Cart?) = a.showInvoice(cart)
        fun reloadCart(a: CartActivityV2) = a.loadCartData()
        /**
         * reloadCartState goes through reloadAfterUpdate, which disables pull-to-refresh and
         * starts CartQuantityTask.
         */
        fun reloadCartState(a: CartActivityV2) = a.reloadAfterUpdate()
        fun relayGiftProducts(a: CartActivityV2, products: GiftWithProducts) = a.addGiftProducts(products)
        fun applyGwpRemoval(a: CartActivityV2, product: Product?, def: RemoveGWPProduct?) = a.removeGwpProduct(product, def)
        /**
         * applyCouponCode starts CustomerAddressHandler with the given string as the customer id.
         * updateAddress submits a free draft order, and refreshAddressView checks the address and
         * starts CartPincodeHandler.
         */
        fun applyCouponCode(a: CartActivityV2, customerId: String?) = a.sendRequest(customerId)
        fun updateAddress(a: CartActivityV2, cart: Cart?, address: AddressV2?) = a.submitDraftOrder(cart, address)
        fun refreshAddressView(a: CartActivityV2, cart: Cart, address: AddressV2) = a.proceedWithAddress(cart, address)
        fun verifyPincodeForCart(a: CartActivityV2, response: PincodeVerifyResponse?, cart: Cart?) = a.isCodAvailable(response, cart)
        fun saveSimplPayload(a: CartActivityV2, payload: String) = a.saveSimplPayload(payload)
        fun onCvButtonClick(a: CartActivityV2, view: View) = a.onCvButtonClick(view)
        /**
         * prefetchCart calls requestInstanceId; onCreate runs it on a background thread.
         */
        fun prefetchCart(a: CartActivityV2) = a.requestInstanceId()
        fun handleAddressAction(a: CartActivityV2) = a.showSavedAddress(a)
        /**
         * Settings button of the camera-permission sheet: it opens this app's settings page and
         * then closes the sheet.
         */
        fun onSheetConfirm(a: CartActivityV2, dialog: BottomSheetDialog, view: View) {
            a.openAppSettings()
            dialog.dismiss()
        }
        fun dismissSheetOnClick(dialog: BottomSheetDialog, view: View) = dismissSheet(dialog, view)
        /**
         * Right-hand CTA of the gift-product nudge: onAddGiftProduct closes the sheet and removes
         * the gift line.
         */
        fun onVariantClicked(dialog: BottomSheetDialog, product: Product, a: CartActivityV2, view: View) = a.onAddGiftProduct(dialog, product, a, view)
    }


    /**
     * Each viewModels() field creates its view model on first access, in the activity's
     * ViewModelStore, and keeps it across configuration changes. Fields of the same class get the
     * same instance, since the default key is the class name, so addressViewModel and
     * addressListViewModel are one object.
     */
    private val adapterLazy: a1 by viewModels()


    val addressViewModel: com.microsoft.clarity.f5.j by viewModels()



    val cartViewModel: w by viewModels()
    private var bestsellerAdapter: y0? = null
    private var cartId: Long? = null
    private var cartLiveData: n<Cart> = n()

    /**
     * Set by onPause when no address, offers or checkout flow has set isAddressSelected. onStart
     * then restarts the screen through e0, unless the stored platform matches, and clears this
     * flag.
     */
    private var comingAfterOnPause = false
    /**
     * Passed as the CV flag to i.T and h.a_6.v, and returned by getOrderTrackingInfo and
     * checkoutEventData.
     */
    private var cvApplied: Boolean = false

    /**
     * Holds the remote-config GUESS_CHECKOUT_AVAILABLE boolean once j() has run, and becomes true
     * when location permission is denied. proceedToPayment and the checkout callbacks choose their
     * path on it, and isGuestAvailable returns it.
     */
    var couponFlag: Boolean? = false
    val couponRepository: com.microsoft.clarity.g6.g by viewModels()
    private val cartOffersViewModel: com.microsoft.clarity.g6.a by viewModels()
    private val productViewModel: com.microsoft.clarity.x4.a by viewModels()
    private val cartBannerViewModel: com.microsoft.clarity.g6.b by viewModels()
    val addressListViewModel: com.microsoft.clarity.f5.j by viewModels()
    private val cartCouponViewModel: com.microsoft.clarity.g6.c by viewModels()
    val cartRewardsViewModel: com.microsoft.clarity.g6.e by viewModels()
    private val cartPaymentViewModel: com.microsoft.clarity.g6.d by viewModels()
    val recommendationViewModel: r by viewModels()
    private val loyaltyViewModel: com.microsoft.clarity.j7.c by viewModels()
    private val giftCardViewModel: com.microsoft.clarity.w6.a by viewModels()
    val minuteLootViewModel: com.microsoft.clarity.r5.a by viewModels()
    /**
     * Starts empty; it is the first argument to i.o2 and h.i, and selectedDate returns it.
     */
    var offerCode: String = ""
    /**
     * CV price fields for the product about to be added or removed. Upsell and collection taps set
     * them from view tags, or they are computed from a CV_DISCOUNT tag; trackProductView and
     * getCvPrice read them.
     */
    var cvPrice: Int? = null
    var cvDiscount: Int? = null
    var cvDiscountedPrice: Int? = null
    /**
     * Holds the master-config CV body. bindCartResponse fills it, the observer set in onCreate
     * redraws the CV card from it, and the list adapters and WishListFragment receive this same
     * holder.
     */
    var cvLiveData: n<VellvetteMasterResBody>? = n()
    /**
     * setCouponCode writes the cart's cartMessageText here on every bind, and zipCode reads it.
     * submitDraftOrder and buildDraftOrder pass it into the DraftOrder.
     */
    var pincode: String? = null
    /**
     * Set from the remote-config KEY_OUT_OF_STOCK value when that value is not blank;
     * isOverStockLimit compares variant inventory with it.
     */
    var lastClickTime: Long = 0
    /**
     * Last elapsedRealtime of an imageViewInfo tap, used by the one-second tap guard.
     */
    private var lastBannerTime: Long = 0L
    private var lastRefreshTime: Long = 0L

    private var orderProductsTagList: ArrayList<Long>? = null
    private var cartAdapter2: g? = null

    private var cartAdapter3: l? = null
    private var isCodSelected: Boolean? = false


    /**
     * Set by proceedToPayment, and through cartUpdating when an address screen opens.
     */
    var isCheckoutPending = false
    private var giftCardPrice: Int? = null
    private var giftCardLiveData: n<Any> = n()
    /**
     * bindCartResponse turns this true when the cart has the CV product added, and nothing in that
     * method turns it back to false. The nearexpirymember branch of the CV observer watches it.
     */
    private var cartState: n<Boolean> = n(false)
    var bagQuantity: Double? = null

    /**
     * The last Cart bound from a response. getCart, orderValue, cartTotal and the gift nudges read
     * it.
     */
    private var cart: Cart? = null
    private var cartAmountThreshold: CartAmountThreshold? = null
    private var loyaltyDetails: Loyalty_details? = null

    private fun setCouponCode(couponText: String?) {
        pincode = couponText
    }

    var selectedProduct: Product? = null

    private var paymentOptions: PaymentOptions? = null

    /**
     * Set in onCreate by DataBindingUtil. Reading it any earlier throws
     * UninitializedPropertyAccessException, so no handler may run before onCreate.
     */
    lateinit var binding: m
    private var cartMessageText: String? = null
    private var selectedAddressId: String? = null
    /**
     * While this is true, onPause does not set comingAfterOnPause, so coming back from the
     * address, offers or checkout screen does not restart this screen. busy and setBusy also write
     * it.
     */
    private var isAddressSelected: Boolean = false
    /**
     * Holds the payload from the Simpl fingerprint callback set up in onCreate, stored there by
     * saveSimplPayload. buildDraftOrder sends it, and bannerName returns it.
     */
    private var appliedOfferCode: String? = null
    private var paymentMode: PaymentMode? = null
    var currencyCode: String = ""

    @JvmName("setBagQuantityOf")
    private fun setBagQuantity(bagQuantity: Double?) {
        this.bagQuantity = bagQuantity
    }

    private var invoice: Invoice? = null


    /**
     * Removes the applied coupon. The code is read from the tag on binding.L.F and sent in a
     * Discount to RemoveCouponHandler. updateCouponView sets that tag to null, so after a reset
     * the request carries a null code.
     */
    private fun applyCoupon() {
        val cpCode = binding.L.F.getTag(R.string.tag_coupon_code) as String?
        val discount = Discount(cpCode, null)
        RemoveCouponHandler(this, discount, cpCode).start()
    }

    private val loginRequestCode = 1

    /**
     * Sends the user on with a bundle holding the user object, the rebuilt cart,
     * proceed_To_Payment true and whether the address list was empty. When couponFlag is false,
     * isAddressSelected is set so onPause will not cause a restart, and a.o gets the request code;
     * onActivityResult answers that code with f0. Otherwise a.p gets the bundle with no request
     * code.
     */
    private fun proceedToPayment(addressIsEmpty: Boolean) {
        val b = Bundle()
        val cart = buildCart()
        val userObject = SugarPreferencesUser.getUserObject(this@CartActivityV2)
        b.putParcelable(Constants.Bundle.user, userObject)
        b.putParcelable(Constants.Bundle.cart, cart)
        b.putBoolean(Constants.Bundle.proceed_To_Payment, true)
        b.putBoolean(Constants.Bundle.addressListEmpty, addressIsEmpty)
        isCheckoutPending = true
        if (couponFlag == false) {
            isAddressSelected = true
            com.microsoft.clarity.s4.a.o(
                this@CartActivityV2,
                Constants.RequestCode.requestCode,
                b
            )
        } else {
            com.microsoft.clarity.s4.a.p(this@CartActivityV2, b)
        }
    }

    /**
     * A null argument starts nothing; any other string becomes the customer id of
     * CustomerAddressHandler.
     */
    private fun sendRequest(jsonObject: String?) {
        if (jsonObject != null) {
            CustomerAddressHandler(this, jsonObject).start()
        }
    }


    private var cartMessageAdapter: com.microsoft.clarity.bn.k? = null
    private var cartInitialized: Boolean = false


    /**
     * openAddressChooser replaces this with a new chooser on every call; CustomerAddressObserver
     * checks this field's isAdded before it shows its own chooser.
     */
    private var addressFragment = ChooseAddressFragment()

    /**
     * One-shot guard for button_checkout: a tap clears it, and only bindCartResponse or onStart
     * sets it again, so repeated taps are ignored while a checkout request runs.
     */
    private var cartLoaded: Boolean = true

    /**
     * AppGlobals is an import alias of AppStore.accessor, as are AppLogger, AppSession, AppState
     * and AppUtils, so all these calls reach one object. The refresh flag there is cleared before
     * CartDataObserverHandler starts for this id; a null id starts nothing.
     */
    private fun sendRequestAfterReset(now: String?) {
        if (now != null) {
            AppGlobals.setCartRefreshNeeded(false)
            CartDataObserverHandler(this, now).start()
        }
    }


    /**
     * Same one-shot guard for the ll_lastPayment button; bindCartResponse and onStart re-arm it.
     */
    private var bagUpdated: Boolean = true

    /**
     * Starts true. checkCameraPermission sets it false when a rationale should be shown and true
     * otherwise, and onPermissionsResult opens the settings sheet only while it is true.
     * setProcessing also writes it during checkout.
     */
    var processing: Boolean = true


    private var orderLiveData: n<Any> = n()
    /**
     * Remote-config VTO_VISIBILITY value set in j(), starting as true, and passed to the
     * bestseller adapter.
     */
    private var cvFallbackData: n<Boolean> = n(true)

    /**
     * Stores the fingerprint payload for buildDraftOrder; the log line prints the payload followed
     * by a closing brace.
     */
    private fun saveSimplPayload(payload: String) {
        AppGlobals.log(javaClass.getSimpleName() + " SIMPL: " + payload + "}")
        appliedOfferCode = payload
    }


    /**
     * startObserving registers this with observeForever on com.microsoft.clarity.o4.a.c(). Each
     * emitted Long goes to updateProgress as the remaining milliseconds, and it is drawn into the
     * clock layout binding.Z whenever that layout exists.
     */
    private val addressObserver = o<Long> { l4 ->

        if (binding.Z != null) {
            val binding2 = binding.Z
            updateMinuteClockView(binding2, l4)
        }

    }

    /**
     * Registered on com.microsoft.clarity.o4.a.d(). A true value ends the countdown: the progress
     * resets, the shake stops, the clock hides and the timer is cleared. resetMinuteClock then
     * removes both observers. The status screen opens single-top unless it is already open, so
     * repeated true values cannot stack copies of it.
     */
    private val couponObserver = o<Boolean> {
        if (it) {
            val binding2 = binding.Z
            binding2?.E?.setProgress(0)
            binding2?.D?.clearAnimation()
            binding2?.C?.visibility =
                View.GONE
            AppGlobals.setMinuteLootTimer(null)
            if (binding.Z != null) {
                resetMinuteClock()
                if (!AppGlobals.isMinuteLootStatusOpen()) {
                    val intent = Intent(this, MinuteLootOrderStatusActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Adds the CV product named in the master config to the bag. The button is disabled for one
     * second on the main thread so that a double tap cannot send two adds. Ids that are not
     * numeric become null. The three-argument addSingleProduct goes to AddSingleProductHandler
     * with its flag set true, not to the removal handler.
     */
    private fun onCvButtonClick(view: View) {

        binding.Q.K.isEnabled = false
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            binding.Q.K.isEnabled = true
        }
        cvLiveData?.value?.let {
            addSingleProduct(SingleProduct(
                it.cv?.productId?.toLongOrNull(),
                it.cv?.variantId?.toLongOrNull(),
                null,
                null,
                null
            ), null, true)
        }
    }

    /**
     * Writes the CV savings and delivery texts and amounts into both CV layouts, Q and R, then
     * builds the membership price line. Amounts are formatted with %.0f, so 149.6 shows as -₹150.
     */
    private fun bindCvOffer(object_: CVOfferObject) {

    binding.Q.F.setText(object_.savingsText)
    binding.R.F.setText(object_.savingsText)
    binding.Q.G.setText(object_.deliverChargesText)
    binding.R.G.setText(object_.deliverChargesText)
    binding.Q.D.text = "-\u20b9" + String.format("%.0f", object_.savingsAmount)
    binding.R.D.text = "-\u20b9" + String.format("%.0f", object_.savingsAmount)
    binding.Q.E.text = "-\u20b9" + String.format("%.0f", object_.deliverChargesAmount)
    binding.R.E.text = "-\u20b9" + String.format("%.0f", object_.deliverChargesAmount)

    if (object_.cvMembershipDuration != null) {
        var duration: String

        duration = "${object_.cvMembershipDuration} DAYS"
        // Examples: 730 days → 730 / 365.0 = 2.0 → 2 YEARS; 90 days → 3.0 → 3 MONTHS; 45 days →
        // 1.5, which rounds up to 2 MONTHS; 30 days stays 30 DAYS, because only values above 30
        // are converted.
        if (object_.cvMembershipDuration.toInt() > 365) {  // More than 365 days -> Convert to years
            val years = object_.cvMembershipDuration.toInt() / 365.0
            duration = "${years.roundToInt()} YEARS"
        } else if (object_.cvMembershipDuration.toInt() > 30) {  // More than 30 days -> Convert to months
            val months = object_.cvMembershipDuration.toInt() / 30.0
            duration = "${months.roundToInt()} MONTHS"
        }

        object_.cvMembershipPrice?.let { price ->
            val text = "Pay only \u20b9${price.roundToInt()}"
            val fullText = "$text for $duration"
            val spannable = SpannableString(fullText)

            // Find the start and end positions of the price in the string
            val startIndex = text.indexOf(text)
            // text.indexOf(text) is always 0, so the colour covers exactly the Pay only ₹N prefix
            // and the duration part stays plain. For example, a price of 99.4 gives Pay only ₹99.
            val endIndex = startIndex + text.length

            // Apply a different color to the price part
            AppGlobals.log("PayOnlyLabel: " + text)
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#F9D46A")),
                startIndex,
                endIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );

            // Set the spannable to the TextView
            binding.Q.N.text = spannable
        }

    }

}

/**
 * Registered in a property initializer, so registration happens at construction, before the
 * activity reaches STARTED, as the Activity Result API requires. The callback receives a map from
 * each permission to its granted flag and passes it to onPermissionsResult; permissionLauncher
 * exposes the launcher.
 */
private val requestPermissionLauncher =
    registerForActivityResult(com.microsoft.clarity.i.b())
    { isGranted: Map<String, @JvmSuppressWildcards Boolean> ->
        onPermissionsResult(isGranted)
    }

/**
 * The loop stops at the first denied entry, so later entries are not looked at. When every entry
 * is granted, or the map is empty, the values go to i.o2 and VTOShadesMakeupARActivity opens with
 * selectedProduct in its extras; that extra is null if no product was picked.
 */
private fun onPermissionsResult(isGranted: Map<String, Boolean>) {
    System.out.println("Permission:");
    for (entry in isGranted.entries) {
        if (!entry.value) {
            // Denied without a rationale to show: the camera permission can no longer be requested here
            if (processing && !com.microsoft.clarity.g0.a.i(
                    this,
                    android.Manifest.permission.CAMERA
                )
            ) {
                System.out.println("RequestRationalDone!");


                showPermissionSettingsDialog()

            }


            return
        }
    }
    val intent = Intent(this, VTOShadesMakeupARActivity::class.java)
    com.microsoft.clarity.q5.i.o2(
        offerCode,
        null,
        com.microsoft.clarity.j5.b.c() != null,
        selectedProduct?.title,
        selectedProduct?.variants?.get(0)?.title,
        selectedProduct?.id.toString(),
        null,
        selectedProduct?.sugar_type.toString(),
        null,
        true,
        "Cart Screen"
    )
    val data = Bundle()
    data.putParcelable("product", selectedProduct)
    intent.putExtras(data)
    startActivity(intent)
}

/**
 * The only permission in this try-on request; getRequestedPermission returns this array.
 */
private var permissions = arrayOf(
    android.Manifest.permission.CAMERA
)


    /**
     * Central redraw for every cart response. It stores the cart, updates CV state, may show the
     * CV nudge, fills the summary, upsell, line and GWP lists, the invoice and coupon views, the
     * stored fields, wishlist, loyalty, offer banner and free-shipping text, and finally passes
     * the totals to i.K2 and h.b1. It also sets cartLoaded and bagUpdated, which re-arms the two
     * payment buttons.
     */
    fun bindCartResponse(response: CartDetailResponse?) {
        // A fresh LayoutTransition animates the visibility changes made below inside binding.S.
        binding.S.layoutTransition = LayoutTransition()
        val resbody = response?.resbody
        cart = response?.resbody
        resbody?.offers?.text
        // cartState only ever becomes true here, when the server marks the CV product as added.
        if (response?.resbody?.isCvAdded == true) {
            cartState.value = true
        }

        // Copying the master config body into cvLiveData makes the observer set in onCreate redraw
        // the CV card for this cart.
        val masterConfig = AppStore.MasterConfig.instance
        if (masterConfig.masterResBody != null) {
            println("CV Recalled ${response?.resbody?.cvOfferText?.showCvCard}")
            cvLiveData?.value =
                masterConfig.masterResBody
        }

        // The nudge sheet needs show_nudge equal to 1 and isHomeVisible true. Clearing the flag at
        // once means later binds skip the nudge while it stays false; an empty-cart bind sets it
        // true again. The sheet is built and shown only if cvOfferText exists, but the flag is
        // cleared in either case.
        if (response?.resbody?.cvNudgeDetails?.show_nudge == 1) {
            if (AppStore.accessor.isHomeVisible == true) {
                AppStore.accessor.isHomeVisible = false
                // Inflating layout using View Binding class
                val bottomBinding = c9.T(layoutInflater)
                // create instance of the BottomSheetDialog class
                val bsDialog =
                    BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
                bsDialog.setContentView(bottomBinding.a())
                response.resbody?.cvOfferText?.let {
                    bottomBinding.B.F.text = it.savingsText
                    bottomBinding.B.G.text = it.deliverChargesText
                    bottomBinding.B.D.text = "-₹" + String.format("%.0f", it.savingsAmount)
                    bottomBinding.B.E.text =
                        "-₹" + String.format("%.0f", it.deliverChargesAmount)
                    bottomBinding.B.H.setImageDrawable(
                        com.microsoft.clarity.j0.h.f(
                            this.getResources(),
                            R.drawable.ic_white_tick,
                            theme
                        )
                    )
                    val csl = ColorStateList.valueOf(Color.parseColor("#50C917"))
                    bottomBinding.B.H.imageTintList = csl
                    bottomBinding.B.I.setImageDrawable(
                        com.microsoft.clarity.j0.h.f(
                            this.getResources(),
                            R.drawable.ic_white_tick,
                            theme
                        )
                    )
                    bottomBinding.B.I.imageTintList = csl
                    bottomBinding.B.C.visibility = View.GONE
                    bottomBinding.C.text = response.resbody?.cvNudgeDetails?.cta
                    bottomBinding.F.text = response.resbody?.cvNudgeDetails?.title
                    val cvContent: String? = response.resbody?.cvNudgeDetails?.message
                    val offerPrice: String? =
                        response.resbody?.cvNudgeDetails?.message_styleText?.discount_price
                    // A null price becomes the text "null" through toString, and that text is what
                    // replaces the placeholder.
                    val discountPrice = offerPrice.toString()
                    // replace the placeholder with the price and highlight it
                    if (cvContent?.contains("discount_price", true) == true) {
                        val otp: String = cvContent.replace("discount_price", discountPrice, true)
                        val spannableString = SpannableString(otp)
                        // The highlight starts at the first occurrence of the price text. For
                        // example, the message "Save discount_price now" with price ₹50 becomes
                        // "Save ₹50 now", with ₹50 in green.
                        val startIndexTv = spannableString.indexOf(discountPrice)
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#2D8C00")),
                            startIndexTv,
                            startIndexTv + discountPrice.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        bottomBinding.D.text = spannableString
                    }
                    val cvContent2: String? = response.resbody?.cvNudgeDetails?.cvOfferText
                    val sellingPrice: String? =
                        response.resbody?.cvNudgeDetails?.cvOfferText_styleText?.selling_price
                    val offerTxt = sellingPrice.toString()
                    // Same placeholder replacement for the CV offer line, but the selling price is
                    // made bold instead of coloured. A missing message, or one without the
                    // placeholder, leaves the view unchanged.
                    if (cvContent2?.contains("selling_price", true) == true) {
                        val otp: String = cvContent2.replace("selling_price", offerTxt, true)
                        val spannableString = SpannableString(otp)
                        val startIndexTv = spannableString.indexOf(offerTxt)
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndexTv,
                            startIndexTv + offerTxt.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        bottomBinding.E.text = spannableString
                    }
                    // The CTA only closes the sheet; it starts no request.
                    bottomBinding.C.setOnClickListener {
                        bsDialog.dismiss()
                    }
                    bsDialog.show()
                }

            }
        }

        // Example: bag_quantity 3.0 and total 1299.00 give "3 Item(s) valued at ₹1299.00". A null
        // quantity shows the fixed zero text.
        if (response?.resbody?.bag_quantity?.toInt() != null) {
            binding.A0.text =
                (response?.resbody?.bag_quantity?.toInt()).toString() + " Item(s) valued at ₹" + response?.resbody?.invoice?.total
        } else {
            binding.A0.text = "0 Item(s) valued at ₹0.00"
        }
        bagUpdated = true
        cartLoaded = true

        // Upsell items replace the contents of the d1 adapter already on binding.q0. Without an
        // upsell list, the row and its title are hidden.
        if (response?.resbody?.offers?.upsell == null) {
            binding.q0.visibility = View.GONE
            binding.u0.visibility = View.GONE
        } else {
            response.resbody?.offers?.upsell?.let {
                val cartAdapter = binding.q0.adapter as d1?
                cartAdapter?.d()?.clear()
                cartAdapter?.d()?.addAll(it)
                cartAdapter?.notifyDataSetChanged()
                binding.q0.visibility = View.VISIBLE
                binding.u0.visibility = View.VISIBLE
            } ?: run {
                binding.q0.visibility = View.GONE
                binding.u0.visibility = View.GONE
            }
        }

        // The bag list gets the order built by buildProductList (normal, free, GWP, then CV last),
        // and the GWP adapter gets the list from getGwpProductsFor. Both calls do nothing until
        // showCartProducts and setupCartAdapter have created the adapters.
        cartAdapter2?.u(buildCartItems(resbody))
        cartAdapter3?.g(getGwpItems(resbody))
        showInvoice(resbody)
        // When the cart's products include GWP lines, the coupon area shows Coupon Applied! with
        // the price of the first GWP line's first variant.
        if (!getGwpItems(resbody).isNullOrEmpty()) {
            showCouponApplied(getGwpItems(resbody))
        }
        setPaymentMode(resbody?.payment_mode)
        println("Cart value 2: ${response?.resbody?.payment_mode?.razorpay_offers}" + response?.resbody?.payment_mode?.data)

        // This runs on every bind. When gwp_products is present, it opens the GWP picker if
        // com.microsoft.clarity.j5.b.c() is non-null, and the login dialog otherwise.
        showGwpOrLogin(resbody?.gwp_products)

        // A missing body and a message containing Cart is empty are handled the same way: the
        // empty layout shows, isHomeVisible is set so the CV nudge may appear again, and
        // BestsellerLoadHandler starts.
        if (response?.resbody == null) {
            AppStore.accessor.isFilterApplied = false
            binding.Y.visibility = View.VISIBLE
            AppStore.accessor.isHomeVisible = true
            loadCartData()
        } else if (response.message?.contains("Cart is empty") == true) {
            AppStore.accessor.isFilterApplied = false
            binding.Y.visibility = View.VISIBLE
            AppStore.accessor.isHomeVisible = true
            loadCartData()
        } else {
            // re-post the current value so observers refresh
            cvLiveData?.value = cvLiveData?.value
            cart = response.resbody
            binding.Y.visibility = View.GONE
        }

        // These setters keep the parts of the response that buildCart later copies into each
        // rebuilt Cart; setCouponCode stores cartMessageText in pincode.
        setBagQuantity(resbody?.bag_quantity)
        setCartAmountThreshold(resbody)
        setCouponCode(resbody?.cartMessageText)
        setGiftCardPrice(resbody?.giftCardPrice)
        setPaymentOptions(resbody?.paymentOption)
        resbody?.cvOfferText?.let { bindCvOffer(it) }

        // A trialActive that is null or false counts as off: the wishlist fragment is requested
        // and the pay-using row P.B shows. In trial mode both are hidden.
        if (AppStore.accessor.trialActive != true) {
            registerWishlistListener()
            binding.P.B.visibility = View.VISIBLE
        } else {
            binding.W.visibility = View.GONE
            binding.P.B.visibility = View.GONE
        }
        setLoyaltyDetails(resbody?.loyalty_details)
        updateOfferBanner(resbody)

        println("FreeShipping: ${response?.resbody?.invoice?.isFreeShipping} && ${response?.resbody?.invoice?.amountForFreeShipping}")
        // Free-shipping text example: amountForFreeShipping 149.2 goes through ceil to 150 and
        // gives "Add item(s) worth ₹150 for FREE shipping". An amount that rounds to 0 is shown as
        // ₹1. A null body, a null amount, or free shipping already reached hides the text and
        // tries the free-delivery animation instead.
        if (response?.resbody == null) {
            showFreeShippingAnimation(response)
            binding.B.visibility = View.GONE
        } else if (response.resbody?.invoice != null && response.resbody?.invoice?.isFreeShipping == false) {
            if (response.resbody?.invoice?.amountForFreeShipping != null) {
                binding.B.visibility = View.VISIBLE
                if (response.resbody?.invoice?.amountForFreeShipping?.toDouble() != null) {
                    binding.B.text =
                        "Add item(s) worth " + "₹" + ceil(response.resbody?.invoice?.amountForFreeShipping?.toDouble()!!)
                            .roundToInt() + " for FREE shipping"
                    if (ceil(response.resbody?.invoice?.amountForFreeShipping?.toDouble()!!).roundToInt() == 0) {
                        binding.B.text = "Add item(s) worth ₹1 for FREE shipping"
                    }
                }
                AppStore.accessor.isFilterApplied = false
            } else {
                showFreeShippingAnimation(response)
                binding.B.visibility = View.GONE
            }
        } else {
            showFreeShippingAnimation(response)
            binding.B.visibility = View.GONE
        }

        com.microsoft.clarity.q5.i.K2(
            response?.resbody?.bag_quantity,
            response?.resbody?.invoice?.total?.toDouble(),
            response?.resbody?.invoice?.discount_code,
            response?.resbody?.products,
            response?.resbody?.invoice?.discount_price?.toDouble()
        )
        com.microsoft.clarity.q5.h.b1(
            this,
            response?.resbody?.bag_quantity,
            response?.resbody?.invoice?.total?.toDouble(),
            response?.resbody?.invoice?.discount_code,
            response?.resbody?.products,
            response?.resbody?.invoice?.discount_price?.toDouble()
        )

    }





    /**
     * Only the RemoveGWPProduct request is used; a null request starts nothing.
     */
    private fun removeGwpProduct(product: Product?, def: RemoveGWPProduct?) {
        def?.let { RemoveGwpHandler(
            this@CartActivityV2, it
        ).start() }
    }

    /**
     * Needs both values. It starts RemoveGiftCardTask, so this is the gift-card removal path used
     * by the removal sheet and by trial-mode delete.
     */
    private fun addGiftCardProduct(product: ProductWithGiftCard?, aProduct: Product?) {
        if (product != null && aProduct != null) RemoveGiftCardTask(this, product, aProduct).start()
    }

    private fun setCartAmountThreshold(cart: Cart?) {
        this.cartAmountThreshold = cart?.cartAmountThreshold
    }

    /**
     * Builds one OutOfStockProduct per product from its id, first variant id, sugar_type and
     * is_gwp, and sends them all in one RemoveOOS through RemoveOosTask. The View Offers action
     * uses it when every out-of-stock item is a GWP item.
     */
    private fun removeUnavailableProducts(products: ArrayList<Product>) {
        var skuIDS: ArrayList<OutOfStockProduct> = ArrayList()
        products.forEach {
            skuIDS.add(OutOfStockProduct(it.id, it.variants?.get(0)?.id, it.sugar_type,it.is_gwp))
        }
        var stock = RemoveOOS(skuIDS)
        RemoveOosTask(this, stock, products).start()
    }

    private fun setPaymentOptions(paymentInfo: PaymentOptions?) {
        paymentOptions = paymentInfo
    }

    // COD is offered only when the pincode, the cart total limit and the payment options all allow it
    private fun isCodAvailable(response: PincodeVerifyResponse?, cart: Cart?): Boolean {


        // Example: pincode_cod 1, a cod limit of "2000" and a total of "1499.00", with
        // paymentOption.cod true, give true. A blank limit, or a total above the limit, gives
        // false. When a limit is set, the total must parse as a number, or the conversion throws.
        var codCheck = false
        var isPinCodeCodAvailable = response?.resbody?.pincode_cod == 1

        var isCartAmountCodValid =
            if (cart?.cartAmountThreshold?.cod?.trim()?.run { length > 0 } == true) {
                val codLimit = cart.cartAmountThreshold?.cod?.trim()?.toDouble()
                if (codLimit != null) {
                    (cart.invoice?.total?.trim()?.toDouble() as Double) <= codLimit
                } else {
                    false
                }
            } else {
                false
            }

        var isCodAvailable = cart?.paymentOption?.cod != null && cart.paymentOption?.cod == true

        if (isPinCodeCodAvailable && isCartAmountCodValid && isCodAvailable) {
            codCheck = true;
        } else {
            codCheck = false;
        }
        return codCheck
    }

    /**
     * Same request as removeUnavailableProducts, but sent through RemoveOosRequest. The
     * out-of-stock sheet's remove action uses it, and so does the free-product banner when every
     * product is out of stock.
     */
    private fun removeOutOfStockProducts(products: ArrayList<Product>) {
        var skuIDS: ArrayList<OutOfStockProduct> = ArrayList()
        products.forEach {
            skuIDS.add(OutOfStockProduct(it.id, it.variants?.get(0)?.id, it.sugar_type,it.is_gwp))
        }
        var stock = RemoveOOS(skuIDS)
        RemoveOosRequest(this, stock, products).start()
    }

    /**
     * Adds a swatch product from an upsell tap through AddSwatchesToCartHandler; a null request
     * starts nothing.
     */
    private fun addSwatchProduct(product: ProductWithSwatches?, addproduct: Product?) {

        product?.let { AddSwatchesToCartHandler(
            this, it, addproduct
        ).start() }
    }

    /**
     * Builds one remove_product per product for i.M2 and h.e1. Savings are the first variant's
     * compare_at_price minus its price, or 0.0 when there is no compare price; with a compare
     * price set, a missing price throws.
     */
    private fun trackRemovedProducts(products: ArrayList<Product>) {
        val removedProducts = ArrayList<remove_product>()
        for (product in products) {
            val comparePrice = product.variants?.get(0)?.compare_at_price?.toDouble()
            val savings: Double = if (comparePrice == null) {
                0.0
            } else {
                comparePrice - product.variants?.get(0)!!.price!!
            }
            removedProducts.add(
                remove_product(
                    product.title,
                    product.variants?.get(0)?.title,
                    product.variants?.get(0)?.price,
                    product.id,
                    product.quantity,
                    savings,
                    product.image?.src
                )
            )
        }
        com.microsoft.clarity.q5.i.M2(this, removedProducts)
        com.microsoft.clarity.q5.h.e1(this, removedProducts)
    }

    /**
     * Quantity change for a gift-card line, coming from addToCart; it starts
     * UpdateGiftCardHandler, and rProduct is not read.
     */
    private fun removeGiftCardProduct(product: ProductWithGiftCard?, rProduct: Product?) {
        product?.let { UpdateGiftCardHandler(this, it).start() }
    }

    /**
     * Adds a single product through AddSingleProductHandler. flag is true for the CV product added
     * by onCvButtonClick and by onRemoveCvProduct.
     */
    private fun addProduct(product: SingleProduct?, cartProduct: Product?, flag: Boolean = false) {
        if (product != null) {
            AddSingleProductHandler(this, product, flag, cartProduct).start()
        }
    }

    // Records whether the user answered the prompt with yes or no
    private fun requestUserChoice() {
        com.microsoft.clarity.j5.b.m(this, object : com.microsoft.clarity.j5.b.a {
            override fun k(s: String?) {
                com.microsoft.clarity.q5.h.r(this@CartActivityV2, "no")
            }

            override fun w(s: String?) {
                com.microsoft.clarity.q5.h.r(this@CartActivityV2, "yes")
            }
        })
    }

    private fun setGiftCardPrice(giftCardPrice: Int?) {
        this.giftCardPrice = giftCardPrice
    }

    /**
     * Kit removal, used by the removal sheet and by trial-mode delete; it starts
     * RemoveProductWithKitHandler.
     */
    private fun removeKitProduct(product: ProductWithKit?, kProduct: Product?) {
        product?.let { RemoveProductWithKitHandler(this, it, kProduct).start() }
    }

    /**
     * Any non-null list shows the coupon area L.D, even an empty one; only null hides it.
     */
    private fun setCouponVisibility(list: ArrayList<*>?) {

        if (list != null) {
            getMainBinding().L.D.visibility = View.VISIBLE
        } else {
            getMainBinding().L.D.visibility = View.GONE
        }

    }

    /**
     * Adds a collection product picked on this screen through SingleProductHandler; homeProduct is
     * the home entity the tap came from.
     */
    private fun addHomeProduct(product: SingleProduct?, homeProduct: com.app.sugarcosmetics.entity.home.Product?) {
        if (product != null) {
            SingleProductHandler(this, product, homeProduct).start()
        }
    }

    /**
     * Swatch removal: it needs both values and starts RemoveProductWithSwatchesHandler.
     */
    private fun removeSwatchesProduct(product: ProductWithSwatches?, rProduct: Product?) {
        if (product != null && rProduct != null) RemoveProductWithSwatchesHandler(this, product, rProduct).start()
    }

    /**
     * Marks the coupon area as applied for GWP lines and shows the first product's first-variant
     * price with two decimals, so 0.0 shows as ₹0.00. A null or empty list leaves the views
     * unchanged.
     */
    private fun showCouponAppliedProducts(products: ArrayList<Product>?) {
        if (products != null && !products.isEmpty()) {
            getMainBinding().L.D.visibility = View.VISIBLE
            getMainBinding().O.E.visibility = View.GONE
            getMainBinding().L.F.visibility = View.VISIBLE
            getMainBinding().L.F.text = "Coupon Applied!"

            val formatedPrice = String.format(
                "%.2f",
                products[0].variants?.get(0)?.price
            )
            getMainBinding().L.I.text = "₹" + formatedPrice
        }
    }

    /**
     * This two-argument form removes the line: both values must be non-null, and
     * RemoveSingleProductHandler runs with clearCart false.
     */
    private fun addSingleProduct(product: SingleProduct?, cartProduct: Product?) {
        if (product != null) {
            cartProduct?.let { RemoveSingleProductHandler(this, product, it, false).start() }
        }
    }

    fun parseCompareAtPrice(compareAtPrice: String?): Double? {
        if (compareAtPrice != null && compareAtPrice.trim().length > 0) {
            return compareAtPrice.toDouble()
        }
        return null
    }

    /**
     * Redraws the invoice block and coupon state from the cart's invoice, and stores the invoice
     * in the field that buildCart copies. No invoice hides the apply row. A blank or null discount
     * code resets the coupon views through updateCouponView, and any other code is shown as
     * applied. Each price row is blank when its field is null, and updateTotalView then draws the
     * bottom total.
     */
    private fun showInvoice(cart: Cart?) {

        val invoice = cart?.invoice
        with(getMainBinding().N) {
            if (invoice == null) {
                if (getMainBinding().O.E.visibility == View.VISIBLE)
                    getMainBinding().O.E.visibility = View.GONE
            } else if (invoice?.discount_code != null && invoice.discount_code.toString()
                    .trim().isEmpty()
            ) {
                updateCouponView(invoice.discount_price)
            }
            else if (invoice.discount_code != null) {
                showAppliedCoupon(cart)
            } else {
                updateCouponView(invoice.discount_price)
            }

            if (invoice != null) {
                this@CartActivityV2.invoice = invoice

                N.visibility = View.VISIBLE
                // toString of a null field gives "null", which is not blank, so it is the explicit
                // null check that blanks the row.
                if (invoice.subtotal.toString().trim().isNotEmpty() && invoice.subtotal != null) {
                    T.text = "₹".plus(invoice.subtotal.toString())
                } else {
                    T.text = ""
                }

                if (invoice.taxes.toString().trim().isNotEmpty() && invoice.taxes != null) {
                    U.text = "₹".plus(invoice.taxes)
                } else {
                    U.text = ""
                }
                // A discount below 1, such as 0.49, truncates to 0 and so also hides the discount
                // row.
                if (invoice.discount_price.toString().trim().isNotEmpty() && invoice.discount_price != null) {

                    //Hide discount layout if discount is zero
                    if (invoice.discount_price?.toDouble()?.toInt() == 0)
                        P.visibility = View.GONE
                    else
                        P.visibility = View.VISIBLE

                    R.text = "₹".plus(invoice.discount_price.toString())
                } else {
                    R.text = ""
                }
                //cvDiscount
                if (cart?.invoice?.cvDiscount != null && cart.invoice?.cvDiscount!!.toInt() > 0) {
                    // The CV discount rows show only when cvDiscount is above zero, formatted
                    // without decimals, so 30.4 shows as ₹30.
                    getMainBinding().N.O.visibility = View.VISIBLE
                    getMainBinding().N.Q.text = "₹" + String.format(
                        "%.0f",
                        cart.invoice?.cvDiscount
                    )
                    getMainBinding().N.Q.visibility = View.VISIBLE
                    getMainBinding().N.K.visibility = View.VISIBLE

                } else {
                    getMainBinding().N.O.visibility = View.GONE
                    getMainBinding().N.Q.visibility = View.GONE
                    getMainBinding().N.K.visibility = View.GONE

                }
                if (invoice.shipping.toString().trim().isNotEmpty() && invoice.shipping != null) {

                    // Shipping below 1.0, such as 0.50, shows as Free in the discount colour; any
                    // other amount shows in grey with the rupee sign.
                    if (invoice.shipping!!.toDouble() < 1.0) {
                        S.text = "Free"
                        S.setTextColor(getColor(com.app.sugarcosmetics.R.color.color_discount_color))
                    } else {

                        com.microsoft.clarity.c20.a.c(S, Color.parseColor("#757575"))
                        S.text = "₹".plus(invoice.shipping)
                    }

                } else {
                    S.text = ""
                }

                if (invoice.total.toString().trim().isNotEmpty() && invoice.total != null) {
                    V.text = "₹".plus(invoice.total)

                } else {
                    V.text = ""
                }
            } else {
                N.visibility = View.GONE
            }
            updateTotalView(invoice)
        }
    }

    /**
     * Builds one add_to_wishlist entry per product, with source cart_screen, savings as compare
     * price minus price (0.0 without a compare price), and the variant title as the shade, then
     * passes the list to i.b and h.b.
     */
    private fun trackWishlistProducts(products: ArrayList<Product>) {
        var wishlistproducts = ArrayList<add_to_wishlist>()
        for (product in products) {
            val comparePrice = product.variants?.get(0)?.compare_at_price?.toDouble()
            val savings: Double = if (comparePrice == null) {
                0.0
            } else {
                comparePrice - product.variants?.get(0)!!.price!!
            }
            val sugarTypeLabel = com.microsoft.clarity.j5.d.f(product.sugar_type)
            val label = variantLabel(product.variants?.get(0))
            wishlistproducts.add(
                add_to_wishlist(
                    "cart_screen",
                    product.product_type,
                    product.title,
                    product.variants?.get(0)?.title,
                    product.variants?.get(0)?.compare_at_price?.toDouble(),
                    savings,
                    product.variants?.get(0)?.price,
                    label,
                    sugarTypeLabel,
                    product.image?.src
                )
            )
        }

        com.microsoft.clarity.q5.i.b(this, wishlistproducts)
        com.microsoft.clarity.q5.h.b(this, wishlistproducts)
    }


    /**
     * Maps a tag string to a sugar_type by substring match, in a fixed order: a string holding
     * both the single and swatches tags maps to the single type. PRODUCT_WITH_SELECTION maps to
     * the same type that the kit paths use. Null tags, or no match, give null.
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

    /**
     * Add button on an upsell card: the product and its CV price fields come from the view's tags.
     * Single products go to addSingleProductToCart (AddSingleProductHandler) and swatch products
     * to addSwatchProduct (AddSwatchesToCartHandler), each with no quantity. Other types are
     * ignored.
     */
    private fun handleUpsellTags(view: View?) {

        val upsellProduct = view?.getTag(R.string.tag_clicked_product) as Product?
        cvPrice = view?.getTag(R.string.tag_cv_price) as? Int
        cvDiscount = view?.getTag(R.string.tag_cv_discount )as? Int
        cvDiscountedPrice = view?.getTag(R.string.tag_cv_discounted_price) as? Int

        println("UpsellProduct: ${upsellProduct?.sugar_type}")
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

    /**
     * Starts PdpDataHandler; the two CV info taps reach it.
     */
    private fun loadCart() {
        PdpDataHandler(this).start()
    }

    /**
     * For a product that needs a choice of shade, value or product, this sends the values to i.V1
     * and then fetches the product through sendProductClickEvent; a null product does nothing.
     */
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

    /**
     * Shows the savings banner on a transparent background. Examples: loyalty_discount 50 with
     * discount_price 100 gives a total saving of ₹150. A discount of 120.6 with cvDiscount 30.4
     * gives ₹151 Saved! plus the CV benefits suffix, with the amount in bold. cvDiscount 30.4
     * alone gives ₹30 Saved! with the same suffix. No positive discount hides the banner.
     */
    private fun updateOfferBanner(cart: Cart?) {
        binding.offerBannerLayout.offerBanner.visibility = android.view.View.VISIBLE
        binding.offerBannerLayout.offerBanner.setBackgroundColor(Color.parseColor("#00FFFFFF"))

        val df = DecimalFormat("#.##")
        val discountPrice = cart?.invoice?.discount_price?.toDouble()
        val loyaltyDiscount: Double? = cart?.invoice?.loyalty_discount?.toDouble()

        if (loyaltyDiscount != null && loyaltyDiscount > 0.0) {
            binding.offerBannerLayout.offerBannerText.text = "Congrats! With this purchase you have a total saving of ₹${discountPrice?.plus(loyaltyDiscount)?.toInt()}"

        }else {
            if (discountPrice != null && discountPrice > 0.0) {
                AppLogger.log("updateOfferBanner Is this called?")
                val textExtension = if (cart?.invoice?.cvDiscount != null &&
                    cart?.invoice?.cvDiscount!! > 0.0) {
                    " Including Club Vellvette Benefits"
                } else {
                    " On This Order"
                }
                var savedAmount = discountPrice.roundToInt()
                if (cart?.invoice?.cvDiscount != null) {
                    savedAmount += cart?.invoice?.cvDiscount!!.roundToInt()
                }
                val savedText = "₹$savedAmount Saved!"
                binding.offerBannerLayout.offerBannerText.text = SpannableString("$savedText$textExtension").apply {
                    setSpan(StyleSpan(Typeface.BOLD), 0, savedText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }else if (cart?.invoice?.cvDiscount != null && cart?.invoice?.cvDiscount!! > 0.0) {
                val textExtension = " Including Club Vellvette Benefits"
                val savedText = "₹${cart?.invoice?.cvDiscount!!.roundToInt()}" + " Saved!"
                binding.offerBannerLayout.offerBannerText.text = SpannableString("$savedText$textExtension").apply {
                    setSpan(StyleSpan(Typeface.BOLD), 0, savedText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            } else {
                binding.offerBannerLayout.offerBanner.visibility = android.view.View.GONE
            }
        }
    }

    /**
     * Gathers the first variant's values, every image URL and the dispatch check, then passes them
     * with the CV price fields and the member state to i.j and h.i.
     */
    private fun trackProductView(product: Product) {
        describeVariant(product.variants?.get(0))
        val sugarTypeName = com.microsoft.clarity.j5.d.a.f(product.sugar_type)
        product.variants?.size
        val compareAtPrice = parseCompareAtPrice(product.variants?.get(0)?.compare_at_price)
        // With no images, lastImageIndex is -1 and the range below is empty, so imageUrls stays
        // empty.
        val imageUrls = ArrayList<String>()
        val lastImageIndex = product.images?.size?.minus(1)
        if (lastImageIndex != null) {
            for (index in 0..lastImageIndex) {
                imageUrls.add(product.images?.get(index)?.src.toString())
            }
        }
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
     * Opens the CV benefits sheet. The list shows the upsell products, the terms link swaps the
     * list for the terms web view, and the terms title swaps back. The sheet is shown only when
     * the product list is non-null; otherwise only an error message appears.
     */
    private fun showClubVellvetteDialog(cvUpsellProducts: ArrayList<*>?,
                                        cvDetails: ClubVellvette) {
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

    /**
     * Applies a typed or offered coupon. The code goes into a Discount, and when the offer's first
     * GWP product has a variant, that variant's id is attached as a string. ApplyCouponRequest
     * also carries the shimmer label and the offer object.
     */
    private fun applyDiscountCode(
        freeProductOffer: Resbody?, message: String?, pqv: String,
        productListForShimmer: String?
    ) {
        val discount = Discount(freeProductOffer?.code)
        if (freeProductOffer?.gwpProducts != null && (freeProductOffer.gwpProducts?.size ?: 0) > 0 &&
            (freeProductOffer.gwpProducts?.get(0)?.variants?.size ?: 0) > 0) {
            val gwpId: Long? = freeProductOffer.gwpProducts?.get(0)?.variants?.get(0)?.id
            discount.gwp_variant_id = gwpId.toString()
        }
        ApplyCouponRequest(
            this, discount, productListForShimmer, freeProductOffer
        ).start()
    }

    /**
     * Hides the list and the link, shows the terms layout, and loads the terms HTML with no base
     * URL when both the text and the web view exist.
     */
    private fun showTermsAndConditions(
        cvProductList: RecyclerView?, cvTermsAndConditionAndImage: TextView,
        cvTermsAndCondition: View?,
        thankYouLayout: View?, cvDetails: ClubVellvette, cvWebTerms: WebView?, it: View?
    ) {
        cvProductList?.visibility = View.INVISIBLE
        cvTermsAndConditionAndImage.visibility = View.INVISIBLE
        cvTermsAndCondition?.visibility = View.VISIBLE
        thankYouLayout?.visibility = View.GONE
        if (cvDetails.tnc != null && cvWebTerms != null) {
            cvWebTerms.loadDataWithBaseURL(
                null, cvDetails.tnc!!,
                null, "charset=UTF-8", null
            )
        }

    }


    /**
     * Quantity change for a kit line, coming from addToCart; it starts UpdateKitHandler.
     */
    private fun addKitToCart(kit: ProductWithKit, product: Product) {
        UpdateKitHandler(this, kit).start()
    }

    /**
     * GiftSelectionListener calls this to request the chosen gift through GwpOfferRequest.
     */
    private fun addGiftProducts(products: GiftWithProducts) {
        GwpOfferRequest(this, products).start()
    }

    /**
     * Fetches the full product for a choice picker. ProductFetchHandler gets the handle and id as
     * strings ("null" when missing), plus customerId only when com.microsoft.clarity.j5.b.a.c() is
     * not empty.
     */
    private fun sendProductClickEvent(
        product: com.app.sugarcosmetics.entity.home.Product?,
        view: View?,
        activity: AppCompatActivity
    ) {
        val params: HashMap<String, String> = HashMap<String, String>()
        params.put("handle", product?.handle.toString())
        params.put("id", product?.id.toString())
        if (!com.microsoft.clarity.j5.b.a.c().isNullOrEmpty()) {
            params.put("customerId", com.microsoft.clarity.j5.b.a.c().toString())
        }
        ProductFetchHandler(this, params, activity, view).start()
    }

    private fun toggleTermsVisibility(
        cvTermsAndCondition: View?,
        cvProductList: RecyclerView?, cvTermsAndConditionAndImage: TextView?,
        it: View?
    ) {
        cvTermsAndCondition?.visibility = View.GONE
        cvProductList?.visibility = View.VISIBLE
        cvTermsAndConditionAndImage?.visibility = View.VISIBLE
    }


    private var totalAmount: Double? = null

    private fun updateTotalView(invoice:Invoice?){

        // Without an invoice the total bar is hidden; if it was already hidden the price text is reset below
        if (invoice==null){
            if (binding.P.E.visibility==View.VISIBLE){
                binding.P.E.visibility=View.GONE
                return
            }
        }
        else{
            if (binding.P.E.visibility==View.GONE){
                binding.P.E.visibility=View.VISIBLE
            }
        }

        // With an invoice, a null total shows just ₹; otherwise the total shows as ₹N/-. In trial
        // mode the button label P.G becomes CONFIRM instead, and the total text is left as it was.
        val total :String= invoice?.total.toString()
        if (total.trim().isEmpty() || invoice?.total==null){
            binding.P.H.setText("₹")
        }
        else{
            val str = invoice.total.toString()
            if (AppStore.accessor.trialActive == true) {
                binding.P.G.text = "CONFIRM"
            } else {
                binding.P.H.text = "₹" + str + "/-"
            }
        }

    }

    /**
     * Quantity update for a swatch line through UpdateSwatchesHandler; prod is not read.
     */
    private fun addSwatchProduct2(swatches:ProductWithSwatches,prod:Product) {
            SugarHttpHandler.start(UpdateSwatchesHandler(this@CartActivityV2, swatches))
    }

    /**
     * Quantity update for a single line through UpdateSingleProductHandler.
     */
    private fun updateSingleProduct(product: SingleProduct? ,prod:Product) {
            SugarHttpHandler.start(UpdateSingleProductHandler(this@CartActivityV2, product))
    }

    /**
     * Both free-gift requests start a FreeEventProduct call. This one sets autoNudgePopUp;
     * requestFreeGiftNoFlag sends the default request through the layout task.
     */
    private fun requestFreeGiftWithFlag() {

        SugarHttpHandler.start(FreeEventProductTask(this@CartActivityV2,
            FreeEventProductRequest(autoNudgePopUp = true)))

    }

    /**
     * onCreate calls this; it starts VellvetteHomeHandler.
     */
    private fun fetchCartData() {
            SugarHttpHandler.start(VellvetteHomeHandler(this@CartActivityV2))
    }

    private fun requestFreeGiftNoFlag() {
            SugarHttpHandler.start(FreeEventProductWithLayoutTask(this@CartActivityV2, FreeEventProductRequest()))
    }

    /**
     * Both sides are yyyy-MM-dd strings, so comparing them as text orders them by date. Anything
     * after a T in dispatchDate is dropped, and the split on a space leaves today's string
     * unchanged. A dispatch date of today or later returns true; an earlier one returns false.
     */
    private fun isDispatchToday(dispatchDate: String): Boolean {
        val datePart = dispatchDate.split("T")[0]
        val todayStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

        return datePart.compareTo(todayStr.split(" ")[0]) >= 0
        // >0 = future, 0 = today, <0 = past
    }


/**
 * Asks for the free-gift event for one product, by id and first variant id.
 */
private fun requestFreeGiftForProduct(product:Product) {
        SugarHttpHandler.start(
            FreeEventProductHandler(this@CartActivityV2,
            FreeEventProductRequest(product_id=product.id,
                variant_id=product.variants?.get(0)?.id )))
}


    /*
     * Following code block deals with All location and Address manage code
    */


    private fun requestLocationPermission() {
        // Asks for fine location through Dexter. When granted, a.p gets the rebuilt cart, the
        // source screen and GUEST_AVAILABLE from isGuestAvailable, whose !! needs couponFlag to be
        // non-null. When denied, couponFlag becomes true, a toast explains why, and the address
        // chooser opens instead. When a rationale is due, the request simply continues without
        // showing one.
        Dexter.withActivity(this)
            .withPermission(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {

                    val cart = buildCart()
                    var b = Bundle()
                    b.putString(Constants.source_Screen_Name,"cart screen")
                    b.putBoolean("GUEST_AVAILABLE",isGuestAvailable()!!)
                    b.putParcelable(Constants.Bundle.cart,cart)

                    com.microsoft.clarity.s4.a.p(this@CartActivityV2,b)
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    setCouponFlag(true)
                    Toast.makeText(
                        this@CartActivityV2,
                        "Permission required for showing location",
                        Toast.LENGTH_LONG
                    ).show()
                    showLocationSheet()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    token!!.continuePermissionRequest()
                }
            }).check()
    }

    private fun openAddressChooser() {
        if (AppStore.accessor.verifyOtpResponse == null) {
            // No OTP response stored yet: put a stub one in place
            AppStore.accessor.verifyOtpResponse =
                VerifyOTPResponse(
                    resbody = VerifyOTPResponsebody(
                        addresses = arrayListOf(),
                        platform = "gokwik"
                    )
                )
        }
        // A new chooser is built on each call with the rebuilt cart and stored in addressFragment,
        // replacing the previous one. Its listeners are attached after show and are read only when
        // the user taps.
        val cart = buildCart()
        val bundle = Bundle()
        bundle.putParcelable(Constants.Bundle.cart, cart)
        println("Q123 "+addressFragment.isAdded.toString())


        addressFragment = ChooseAddressFragment().apply {
            arguments = bundle
        }

        if (!addressFragment.isAdded) {
            addressFragment.show(
                supportFragmentManager,
                "javaClass"
            )
        }


        // Picking an address redraws the saved-address card and turns guest mode off.
        addressFragment.selectionListener =object : ChooseAddressFragment.OnAddressActionListener{
            override fun onAddressAction(address: View) {
                handleAddressAction(this@CartActivityV2)
                AppStore.accessor.guestMode = false
            }

        }

        // Adding an address sets busy so onPause will not cause a restart. It then calls a.o when
        // guest mode is off and a.n when it is on, passing the request code whose result reaches
        // onActivityResult.
        addressFragment.addClickListener =
            object : ChooseAddressFragment.OnAddressActionListener {
                override fun onAddressAction(address: View) {
                    busy = true
                    if (getGuestFlag() == false) {
                        cartUpdating = true
                        com.microsoft.clarity.s4.a.o(
                            this@CartActivityV2, Constants.RequestCode.requestCode,
                            bundle
                        )
                    } else {
                        busy = true
                        cartUpdating = true

                        com.microsoft.clarity.s4.a.n(
                            this@CartActivityV2, Constants.RequestCode.requestCode,
                            bundle
                        )
                    }
                }

            }


        CurrentLocationActivity().apply {
            setClickListener(object : CurrentLocationActivity.ClickListener {

            })
        }



    }


    /**
     * Called on each bind outside trial mode. One callback hides the wishlist container. The other
     * replaces whatever is in holder_for_wishlist with a new WishListFragment that shares
     * cvLiveData, and shows the container, so each time it runs a fresh fragment is swapped in.
     */
    private fun registerWishlistListener() {
        com.microsoft.clarity.j5.b.m(this,
            object : com.microsoft.clarity.j5.b.a {
                override fun k(currency: String?) {
                    binding.W.visibility = View.GONE
                }

                override fun w(currency: String?) {
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.holder_for_wishlist, WishListFragment( cvLiveData ))
                        .commit()

                    binding.W.visibility = View.VISIBLE
                }
            })
    }


    /**
     * Resets the coupon area to its apply state. tag_applied false is what showAllOffers needs
     * before it opens the offers screen, and the null code tag is what applyCoupon will read next;
     * mCode is not read.
     */
    private fun updateCouponView(mCode:String?){
        binding.v0.setText("Apply COUPON")
        binding.O.E.visibility = View.VISIBLE
        binding.L.D.visibility = View.GONE
        binding.L.B.setOnClickListener(this)
        binding.L.F.setTag(R.string.tag_applied, false)

        binding.L.F.setTag(R.string.tag_coupon_code, null)
        binding.O.D.setOnClickListener(this)
        binding.O.B.setOnClickListener(this)
    }


    /**
     * GWP step run on each bind. When com.microsoft.clarity.j5.b.c() is null and there are GWP
     * products, a dialog titled by title_login_for_gwp appears; its OK button passes the source
     * screen to a.L with the request code, and cancel does nothing. Otherwise any non-null list,
     * even an empty one, opens GwpBottomSheetFragment, whose apply and skip listeners are set
     * after show.
     */
    private fun showGwpOrLogin(gwpProducts: ArrayList<Product>?) {
        if (com.microsoft.clarity.j5.b.c() == null) {
            if (gwpProducts?.isNotEmpty() == true) {
                val sugarDialogFragment = SugarDialogFragment.Companion
                sugarDialogFragment.show3(
                    this, resources.getString(
                        R.string.title_login_for_gwp
                    )
                )
                sugarDialogFragment.setOkButton(object :
                    SugarDialogFragment.OnButtonClickListener {

                    override fun onButtonClick(dialog: View) {
                        val bundle = Bundle()
                        bundle.putString(
                            Constants.source_Screen_Name,
                            "cart screen"
                        )
                        com.microsoft.clarity.s4.a.L(
                            this@CartActivityV2,
                            Constants.RequestCode.requestCode, bundle
                        )
                        sugarDialogFragment.dismissDialog()
                    }

                }, resources.getString(R.string.title_login))
                sugarDialogFragment.setCancelButton(object :
                    SugarDialogFragment.OnButtonClickListener {

                    override fun onButtonClick(dialog: View) {
                    }

                })
            }
        }
        //if user is logged in, show the gwp picker for the given products
        else {
            if (gwpProducts != null) {
                val gwpFragment = GwpBottomSheetFragment.newInstance(this)

                val bundle = Bundle()
                bundle.putParcelableArrayList(
                    Constants.Bundle.GWP_Product,
                    gwpProducts
                )
                gwpFragment.arguments = bundle
                gwpFragment.show(supportFragmentManager, GwpBottomSheetFragment::class.java.name)


                gwpFragment.setApplyListener(GiftSelectionListener(gwpFragment, this@CartActivityV2))
                gwpFragment.setSkipListener(GwpDismissCallback(gwpFragment))
            }
        }
    }


    /**
     * Builds the bestseller row only once; later calls find the adapter already set and change
     * nothing. Everything comes from the first response section, so an empty resbody would throw.
     * The row scrolls horizontally and gets its item decoration once.
     */
    private fun setupBestsellers(bestsellers: CartBestsellerResponse) {
            if (binding.n0.adapter == null) {
                bestsellerAdapter = y0(
                    bestsellers.resbody?.get(0)?.contentData,
                    this@CartActivityV2,
                    this@CartActivityV2,
                    bestsellers.resbody?.get(0)?.sequence,
                    bestsellers.resbody?.get(0)?.title,
                    bestsellers.resbody?.get(0)?.layoutType,
                    cvLiveData,
                    cvFallbackData
                )
                binding.n0.visibility = View.VISIBLE
                binding.y0.visibility = View.VISIBLE
                binding.n0.layoutManager =
                    LinearLayoutManager(
                        this@CartActivityV2,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )

                binding.n0.addItemDecoration(com.microsoft.clarity.c6.e())
                binding.n0.adapter = bestsellerAdapter
            }
        }


    /**
     * Checkout step with a saved address. It calls h.g and passes the totals and CV values to i.T,
     * then needs a non-blank zip and phone before CartPincodeHandler checks the pincode with the
     * address and cart. A missing zip or phone shows its own message, and a zip that is not
     * numeric throws at toLong. The CV saving argument needs sellingPrice whenever costPrice is
     * set.
     */
    private fun proceedWithAddress(cart: Cart, userAddress: AddressV2) {
                        com.microsoft.clarity.q5.h.g(this)
                    com.microsoft.clarity.q5.i.T(
                        this,
                        "yes",
                        totalAmount,
                        cart.invoice?.subtotal?.let { com.microsoft.clarity.g8.d.e(it) },
                        cart.invoice?.discount_code,
                        cart.invoice?.discount_price?.let { com.microsoft.clarity.g8.d.e(it) },
                        cart.products,
                        cvApplied,
                        null,
                        cvLiveData?.value?.cv?.costPrice?.minus(cvLiveData?.value?.cv?.sellingPrice?.toInt()!!)?.toInt(),
                        cart.isCvAdded == true, cvLiveData?.value?.cv?.memberState, cart.invoice?.cvDiscount, cart.cvOfferText?.deliverChargesAmount
                        , userAddress.zip
                    )
                                if (userAddress.zip != null && userAddress.zip.toString().trim().isNotEmpty()) {
                                    if (userAddress.phone != null && userAddress.phone.toString().trim().isNotEmpty()) {
                                        val zipCode = userAddress.zip?.toLong()

                                        if (zipCode != null) {
                                            SugarHttpHandler.start(
                                                CartPincodeHandler(
                                                    this@CartActivityV2, zipCode, userAddress,cart
                                                )
                                            )
                                        } else {
                                            com.microsoft.clarity.k5.b(this@CartActivityV2).a(
                                                resources.getString(
                                                    R.string.title_select_address
                                                )
                                            )
                                        }
                                    } else {
                                        com.microsoft.clarity.k5.b(this@CartActivityV2).a(
                                            resources.getString(
                                                R.string.title_valid_address_for_mobile_no
                                            )
                                        )
                                    }
                                } else {
                                    com.microsoft.clarity.k5.b(this@CartActivityV2).a(
                                        resources.getString(
                                            R.string.title_valid_address_for_zip
                                        )
                                    )
                                }
    }



    /**
     * Draws the saved-address card. A stored CheckOutAddressV2 wins over AddressV2; either one
     * fills the name and address lines, starts the delivery estimate for its zip and wires the
     * change buttons. With neither key stored, a logged-in user's addresses are fetched through
     * sendRequestAfterReset, and anyone else sees layout D. A key whose stored value reads back as
     * null draws nothing.
     */
    private fun showSavedAddress(context: AppCompatActivity) {
        var address: AddressV2? = null
        var customerCheckOutAddressV2: AddressV2? = null
        val customerObject = SugarPreferencesUser.getUserObject(context)
        val sharedPreferences = this.getSharedPreferences(SugarPreferences.preferenceName, 0)
        if (sharedPreferences != null) {
            when {
                sharedPreferences.contains("AddressV2") || sharedPreferences.contains(
                    "CheckOutAddressV2"
                ) -> {
                    when {
                        sharedPreferences.contains("CheckOutAddressV2") -> {
                            customerCheckOutAddressV2 =
                                SugarPreferences.getCustomerCheckOutAddressV2(context)
                            if (customerCheckOutAddressV2 != null) {
                                binding.E.D.visibility = View.VISIBLE
                                binding.D0.visibility = View.VISIBLE
                                binding.E.H.text =
                                    customerCheckOutAddressV2.first_name + " " + customerCheckOutAddressV2.last_name
                                binding.E.F.text = customerCheckOutAddressV2.address1 + " " + customerCheckOutAddressV2.address2
                                println("Address: $customerCheckOutAddressV2")

                                customerCheckOutAddressV2.zip?.let { updatePincode(it) }

                                val content = SpannableString("CHANGE")
                                sharedPreferences.contains("CheckOutAddressV2")
                                content.setSpan(
                                    UnderlineSpan(),
                                    0,
                                    content.length,
                                    0
                                ) // make passed word content underlined

                                binding.E.E.setOnClickListener(this)
                            }
                        }

                        sharedPreferences.contains("AddressV2") -> {
                            address = SugarPreferences.getCustomerAddressV2(context)
                            if (address != null) {
                                binding.E.D.visibility = View.VISIBLE
                                binding.D0.visibility = View.VISIBLE
                                binding.E.H.text = address.first_name + " " + address.last_name
                                binding.E.F.text = address.address1 + " " + address.address2
                                address.zip?.let { updatePincode(it) }

                                val content = SpannableString("CHANGE")
                                content.setSpan(
                                    UnderlineSpan(),
                                    0,
                                    content.length,
                                    0
                                ) // make passed word content underlined
                                binding.E.D.setOnClickListener(this)

                                binding.E.E.setOnClickListener(this)
                            }
                        }
                    }
                }

                customerObject != null -> {
                    sendRequestAfterReset(customerObject.id)
                }
                else -> {
                    binding.D.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Builds the RemoveOOS request from the out-of-stock products and starts RemoveOosHandler,
     * with those products as the wishlist list and response as the GWP list.
     */
    private fun removeOutOfStock(
        outOfStockProducts: java.util.ArrayList<Product>,
        response: java.util.ArrayList<Product>
    ) {
        val removeOOS = arrayListOf<OutOfStockProduct>()
        for (data in outOfStockProducts) {
            val id = data.id
            val variantId = data.variants?.get(0)?.id
            val sugarType = data.sugar_type
            val isGiftWithPurchase = data.is_gwp
            removeOOS.add(
                OutOfStockProduct(
                    id,
                    variantId,
                    sugarType,
                    isGiftWithPurchase
                )
            )
        }
        val removeOOSProduct = RemoveOOS(removeOOS)
        val removeOosHandler =
            RemoveOosHandler(this, removeOOSProduct, outOfStockProducts, response)
        removeOosHandler.start()
    }

    /**
     * Rebuilds a Cart from what the screen holds now: products from the bag adapter, GWP lines
     * from the GWP adapter, and the stored threshold, message, gift-card price, payment options
     * and mode, loyalty details and bag quantity. cart.invoice is the invoice field last stored by
     * showInvoice. isCvAdded is true only when the CV member state equals incartmember, ignoring
     * case; a null state gives false.
     */
    private fun buildCart(): Cart {
        val cart = Cart()
        cart.products = cartAdapter2?.k()?.toMutableList() as ArrayList<Product>?

        cart.gwp_products = cartAdapter3?.currentList?.toMutableList() as ArrayList<Product>?

        val invoice = Invoice()
        if (binding.N.T.text.toString().isNotEmpty()) {
            invoice.subtotal = binding.N.T.text.toString()
        } else {
            invoice.subtotal = "0.0"
        }
        if (binding.N.U.text.toString().isNotEmpty()) {
            invoice.taxes = binding.N.U.text.toString()
        } else {
            invoice.taxes = "0.0"
        }
        if (binding.N.R.text.toString().isNotEmpty()) {
            invoice.discount_price = binding.N.R.text.toString()
        } else {
            invoice.discount_price = "0.0"
        }
        invoice.shipping = binding.N.S.text.toString()
        if (binding.N.V.text.toString().isNotEmpty()) {
            invoice.total = binding.N.V.text.toString()
        } else {
            invoice.total = "0.0"
        }
        invoice.discount_code =
            binding.L.F.getTag(R.string.tag_coupon_code) as String?
        cart.cartAmountThreshold = cartAmountThreshold
        cart.cartMessageText = cartMessageText
        cart.invoice = this.invoice
        cart.giftCardPrice = giftCardPrice
        cart.paymentOption = paymentOptions
        cart.payment_mode = paymentMode
        cart.loyalty_details = loyaltyDetails
        cart.bag_quantity = bagQuantity
        cart.isCvAdded =
            cvLiveData?.value?.cv?.memberState.equals("incartmember", ignoreCase = true)
        return cart
    }

    /**
     * Same address-card drawing as showSavedAddress, called from onStart so the card reflects any
     * address picked on another screen meanwhile.
     */
    private fun refreshAddressSection(context: AppCompatActivity) {
        var address: AddressV2? = null
        var customerCheckOutAddressV2: AddressV2? = null
        val customerObject = SugarPreferencesUser.getUserObject(context)
        val sharedPreferences = this.getSharedPreferences(SugarPreferences.preferenceName, 0)
        if (sharedPreferences != null) {
            when {
                sharedPreferences.contains("AddressV2") || sharedPreferences.contains(
                    "CheckOutAddressV2"
                ) -> {
                    when {
                        sharedPreferences.contains("CheckOutAddressV2") -> {
                            customerCheckOutAddressV2 =
                                SugarPreferences.getCustomerCheckOutAddressV2(context)
                            if (customerCheckOutAddressV2 != null) {
                                binding.E.D.visibility = View.VISIBLE
                                binding.D0.visibility = View.VISIBLE
                                binding.E.H.text =
                                    customerCheckOutAddressV2.first_name + " " + customerCheckOutAddressV2.last_name
                                binding.E.F.text =
                                    customerCheckOutAddressV2.address1 + " " + customerCheckOutAddressV2.address2
                                println("Address: $customerCheckOutAddressV2")
                                customerCheckOutAddressV2.zip?.let { updatePincode(it) }
                                binding.E.E.setOnClickListener(this)
                            }
                        }

                        sharedPreferences.contains("AddressV2") -> {
                            address = SugarPreferences.getCustomerAddressV2(context)
                            if (address != null) {
                                binding.E.D.visibility = View.VISIBLE
                                binding.D0.visibility = View.VISIBLE
                                binding.E.H.text = address.first_name + " " + address.last_name
                                binding.E.F.text = address.address1 + " " + address.address2
                                address.zip?.let { updatePincode(it) }
                                val content = SpannableString("CHANGE")
                                content.setSpan(
                                    UnderlineSpan(),
                                    0,
                                    content.length,
                                    0
                                ) // make passed word content underlined
                                binding.E.D.setOnClickListener(this)

                                binding.E.E.setOnClickListener(this)
                            }
                        }
                    }
                }

                customerObject != null -> {
                    sendRequestAfterReset(customerObject.id)
                }

                else -> {
                    binding.D.visibility = View.VISIBLE
                }
            }


        }
    }

    /**
     * Free-product banner sheet with 8dp rounded images. When customer_status contains
     * allProduct_OOS, the first gift product in the bag is removed through
     * removeOutOfStockProducts before the sheet shows, and the CTA also calls a.a.T. Every CTA tap
     * sends i.a.f0 and closes the sheet.
     */
    private fun showFreeProductBanner(banners: FreeProductBanners) {
        val binding2 = g9.T(layoutInflater)
        val bsDialog = BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
        bsDialog.setContentView(binding2.root)
        binding2.E.text = banners.cta
        Glide.with(bsDialog.context).load(
            banners.contentBanner
        )
            .apply(com.microsoft.clarity.vc.h.y0(z(resources.getDimensionPixelSize(R.dimen.eight_dp))))
            .placeholder(R.drawable.ic_placeholder)
            .into(binding2.B)

        Glide.with(bsDialog.context).load(
            banners.smBackgroundImg)
            .apply(com.microsoft.clarity.vc.h.y0(z(resources.getDimensionPixelSize(R.dimen.eight_dp))))
            .into(FreeProductAlertBackgroundTarget(binding2))
        if (banners.customer_status?.contains("allProduct_OOS", true) == true) {
               val giftProduct = cart?.products?.firstOrNull { it.isGiftProduct == true }

           giftProduct?.let {
                   removeOutOfStockProducts(arrayListOf(it))
               }

        }
        com.microsoft.clarity.q5.i.a.e0("cart screen", banners.customer_status)
        binding2.E.setOnClickListener {
            com.microsoft.clarity.q5.i.a.f0(
                "cart screen",
                banners.customer_status
            )
            if (banners.customer_status?.contains("allProduct_OOS", true) == true) {
                com.microsoft.clarity.s4.a.a.T(this)
            }
            bsDialog.dismiss()
        }
        bsDialog.show()
    }

    /**
     * Gift-product nudge built from the cart's giftProductNudge.removeGiftProduct banner. The left
     * CTA only closes the sheet. The right CTA shows only when its text is provided, and it
     * removes the gift line through onVariantClicked and onAddGiftProduct.
     */
    private fun showGiftProductNudge(product: Product) {
        val productNudgeBanner = cart?.giftProductNudge?.productBanner
        val binding2 = g9.T(layoutInflater)
        val bsDialog = BottomSheetDialog(
            this,
            R.style.ThemeOverlay_Demo_BottomSheetDialog
        )
        bsDialog.setContentView(binding2.root)

        if (productNudgeBanner?.removeGiftProduct?.rightCta != null) {
            binding2.D.visibility = View.VISIBLE
            binding2.D.text = productNudgeBanner.removeGiftProduct?.rightCta
        }

        binding2.E.text = productNudgeBanner?.removeGiftProduct?.leftCta
        Glide.with(bsDialog.context).load(
            productNudgeBanner?.removeGiftProduct?.contentBanner
        ).placeholder(R.drawable.ic_placeholder)
            .into(binding2.B)

        Glide.with(bsDialog.context).load(
            productNudgeBanner?.removeGiftProduct?.smBackgroundImg
        ).into(FreeProductBackgroundTarget(binding2))

        binding2.E.setOnClickListener {
            bsDialog.dismiss()
        }

        binding2.D.setOnClickListener {
            onVariantClicked(bsDialog, product, this@CartActivityV2, it)
        }
        bsDialog.show()
    }

  private var isCartUpdating: Boolean = false

  /**
   * The activity is the one click listener for all these views, so onClick routes them by id; the
   * swipe layout refreshes through onRefresh.
   */
  private fun setupClickListeners() {
    binding.O.B.setOnClickListener(this)
    binding.O.D.setOnClickListener(this)
    binding.L.B.setOnClickListener(this)
    binding.P.B.setOnClickListener(this)
    binding.J.setOnClickListener(this)
    binding.t0.setOnRefreshListener(this)
    binding.t0.setColorSchemeColors(resources.getColor(R.color.colorAccent))
    binding.N.C.setOnClickListener(this)
    binding.P.D.setOnClickListener(this)
    binding.E.E.setOnClickListener(this)
    binding.E.E.setOnClickListener(this)
  }

  /**
   * Creates a new l adapter for the GWP lines and fills it. This is the adapter that buildCart and
   * hasNoAvailableItems read through cartAdapter3.
   */
  private fun setupCartAdapter(list: ArrayList<Product>) {
    val adapter = l(this, this)
    cartAdapter3 = adapter
    adapter.g(list)
  }

  /**
   * Free-order draft. The payment type in Constants is set to FREE, the address fills both address
   * slots, the total comes from the given cart (the free-order callers set it to 0.0), and
   * has_free_gift is true when any product is a gift product. The trial token is sent only when
   * trialActive is true. DraftOrderRequest then submits the order.
   */
  private fun submitDraftOrder(
    cart: Cart?,
    address: AddressV2?,
  ) {
    com.microsoft.clarity.q5.i.T(
      this,
      "yes",
      bagQuantity,
      cart?.invoice?.subtotal?.let { com.microsoft.clarity.g8.d.e(it) },
      cart?.invoice?.discount_code,
      cart?.invoice?.discount_price?.let { com.microsoft.clarity.g8.d.e(it) },
      buildCart().products,
      cvApplied,
      null,
      cvLiveData?.value?.cv?.costPrice?.let { costPrice -> (costPrice - cvLiveData?.value?.cv?.sellingPrice?.toInt()!!).toInt() },
      if (cart != null) cart.isCvAdded == true else false,
      cvLiveData?.value?.cv?.memberState,
      cart?.invoice?.cvDiscount,
      cart?.cvOfferText?.deliverChargesAmount,
      address?.zip
    )
    val total = cart?.invoice?.total
    val ued = SugarPreferencesUser.getUserObject(this)
    Constants.PaymentType.paymentType = Constants.PaymentType.FREE
    val AdvId = SugarPreferences.getAdvertisingID(this)
    val freeGiftCheck: Product? = cart?.products?.find { it.isGiftProduct == true }
    val draftOrder = DraftOrder(
        ued?.email,
        Constants.PaymentType.paymentType,
        Constants.PaymentType.paymentGateWay,
        total.toString(),
        cart?.payment_mode?.data?.offerId,
        ued?.phoneNumber,
        address,
        address,
        null,
        AdvId,
        null,
        null,
        pincode ?: FirebaseInstallations.getInstance().id.toString(),
        null,
        null,
        null,
        null,
        null,
        if (AppStore.trialActive == true) true else null,
        if (AppStore.trialActive == true) AppStore.authToken else null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        has_free_gift = freeGiftCheck != null
    )
    DraftOrderRequest(this, draftOrder).start()
  }

  /**
   * Verifies the pincode, or asks the user to select an address when there is none.
   */
  private fun proceedWithPincode(
    pincode: Long?,
    selectedAddress: AddressV2?,
    cart: Cart?,
    addressType: String?,
  ) {
    if (pincode != null) {
      // PincodeVerifyRequest carries the address and cart along so its result can continue
      // checkout; addressType is not read.
      PincodeVerifyRequest(this, pincode, selectedAddress, cart).start()
    } else {
      val alert = com.microsoft.clarity.k5.b(this)
      val alertMessage = resources.getString(R.string.title_select_address)
      alert.a(alertMessage)
    }
  }

  /**
   * Removal from the gift nudge. sugar_type 0 goes through the two-argument addSingleProduct to
   * RemoveSingleProductHandler, and 1 goes to RemoveProductWithSwatchesHandler, both marked
   * isfree_product. Other types only close the sheet.
   */
  private fun onAddGiftProduct(bsDialog: BottomSheetDialog, product: Product, activity: CartActivityV2, view: View) {
    bsDialog.dismiss()
    if (product.sugar_type == 0) {
      val productOptions = SingleProduct(
        product.id,
        product.variants?.get(0)?.id,
        null,
        null,
        isfree_product = true
      )
      activity.addSingleProduct(productOptions, product)
    } else if (product.sugar_type == 1) {
      val productOptions = ProductWithSwatches(
        product.id,
        product.variants?.get(0)?.id,
        null,
        null,
        null,
        0,
        isfree_product = true
      )
      activity.addSwatchesProduct(productOptions, product)
    }
  }

  /**
   * Action of the CV remove sheet: the CV line goes to the three-argument addSingleProduct with
   * true, which is AddSingleProductHandler with its flag set.
   */
  private fun onRemoveCvProduct(product: Product, bsDialog: BottomSheetDialog, activity: CartActivityV2, view: View) {
    val singleProduct = SingleProduct(product.id, product.variants?.get(0)?.id, null, null, null, 0)
    bsDialog.dismiss()
    activity.addSingleProduct(singleProduct, product, true)
  }

  /**
   * Opened from the delete icon and from a decrement at quantity 1 or less. A CV line gets the CV
   * remove sheet and a gift line gets the gift nudge. Any other line gets the remove/wishlist
   * sheet, except in trial mode, where the sheet is never shown and the line is removed at once by
   * sugar_type after the CV price fields are recomputed.
   */
  private fun showProductOptions(view: View) {
    binding.K.v()
    val productClicked = view.getTag(R.string.tag_clicked_product) as Product
    val productName = productClicked.product_id
    val productTitle = productClicked.title
    val productImage = productClicked.variants?.get(0)
    val variantTitle = productImage?.title
    val variantImage = productImage?.image
    com.microsoft.clarity.j5.b.m(this, null)

    val cvAdded = productClicked.isCvAdded
    if (cvAdded == true) {
      println("CART Product: $productClicked")
      val bsDialog = BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
      bsDialog.setContentView(R.layout.bottomsheet_cvbag_remove)
      val removeCv = bsDialog.findViewById<AppCompatButton>(R.id.bs_cvbag_remove)
      val dismiss = bsDialog.findViewById<AppCompatButton>(R.id.bs_cvbag_dismiss)
      removeCv?.setOnClickListener { onRemoveCvProduct(productClicked, bsDialog, this, it) }
      bsDialog.show()
      dismiss?.setOnClickListener { dismissSheet(bsDialog, it) }
    }
    else if (productClicked.isGiftProduct == true) {
      showGiftProductNudge(productClicked)
    }
    else {
    val bsDialog =
      BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
    bsDialog.setContentView(R.layout.bottomsheet_cartproducts)
    val wishlist = bsDialog.findViewById<Button>(R.id.bs_cart_saveforlater)
    val remove = bsDialog.findViewById<Button>(R.id.bs_cart_remove)
    val title = bsDialog.findViewById<TextView>(R.id.bs_cart_title)
    title?.visibility = View.GONE
    val msg = bsDialog.findViewById<TextView>(R.id.bs_cart_msg)

    val img = bsDialog.findViewById<ImageView>(R.id.bs_cart_img)
    val wrecycler = bsDialog.findViewById<RecyclerView>(R.id.bs_cart_productRecycler)
    val closen = bsDialog.findViewById<ImageView>(R.id.cart_close)
    val divider = bsDialog.findViewById<View>(R.id.bs_cart_divider)
    divider?.visibility = View.GONE

    // Set view title and parameters
    msg?.text = resources.getString(R.string.title_remove_item)
    img?.setImageDrawable(com.microsoft.clarity.h0.a.getDrawable(this, R.drawable.ic_bag_remove))
    closen?.setOnClickListener { dismissSheetOnTap2(bsDialog, it) }
    remove?.setOnClickListener { handleProductClick(view, this, bsDialog, it) }
    // The second button's text decides what it does in handleSheetAction: CANCEL when
    // com.microsoft.clarity.j5.b.c() is null, ADD TO WISHLIST otherwise.
    if (com.microsoft.clarity.j5.b.c() == null) {
      wishlist?.text = "CANCEL"
    } else {
      wishlist?.text = "ADD TO WISHLIST"
    }
    wishlist?.setOnClickListener { handleSheetAction(wishlist, this, view, bsDialog, it) }
    wrecycler?.visibility = View.GONE
    if (AppStore.trialActive == true) {
      val product = view.getTag(R.string.tag_clicked_product) as Product
      // Only the first CV_DISCOUNT tag sets the Club Vellvette price and discount
      product.tags?.let {
        for(ele in it.toString().split(",")){
          if (ele.startsWith("CV_DISCOUNT:")){
            val cvDiscountValue: Double? = product.variants?.get(0)?.price
            val discountValue: Double? = Regex("\\d+").find(ele)?.value?.toDoubleOrNull()
            discountValue?.let {
              AppStore.ignore("Yes, CV_DISCOUNT $it found")
              val oldPrice = product.variants?.get(0)?.compare_at_price?.toDoubleOrNull()
              if (cvDiscountValue != null) {
                // Same arithmetic as handleProductClick: price 400 with CV_DISCOUNT:10 gives ld
                // 40, cvPrice 360, cvDiscountedPrice 40 and cvDiscount 10, or cvDiscount 28 when
                // compare_at_price is 500.
                val ld = (cvDiscountValue * (discountValue / 100)).roundToInt()
                cvPrice = product.variants?.get(0)?.price?.let { price -> (price - ld).roundToInt() }
                cvDiscountedPrice = product.variants?.get(0)?.price?.let { price -> price.toInt() - cvPrice!! }
                cvDiscount = ((ld / cvDiscountValue) * 100).roundToInt()
                if (oldPrice != null) {
                  cvDiscount = ((oldPrice - cvDiscountValue + ld).roundToInt() / oldPrice * 100).roundToInt()
                }
              }
            }
            break
          }
        }
      }
      val productType = product.sugar_type
      when (productType) {
        com.microsoft.clarity.j5.d.e() -> {
          val productOptions = SingleProduct(
            product.id,
            product.variants?.get(0)?.id,
            null,
            null,
            null,
            0
          )
          addSingleProduct(productOptions, product)
        }
        com.microsoft.clarity.j5.d.a() -> {
          val productOptions = ProductWithGiftCard(
            product.id,
            product.variants?.get(0)?.id,
            null,
            null,
            product.product_options_giftcard,
            null,
            0
          )

          addGiftCardProduct(productOptions, product)
        }
        com.microsoft.clarity.j5.d.c() -> {
          val productOptions = ProductWithKit(
            product.id,
            product.variants?.get(0)?.id,
            null,
            null,
            product.product_options_kit,
            null,
            0
          )
          addKitProduct(productOptions, product)
        }
        com.microsoft.clarity.j5.d.d() -> {
          val productOptions = ProductWithSwatches(
            product.id,
            product.variants?.get(0)?.id,
            null,
            null,
            null,
            0
          )
          addSwatchesProduct(productOptions, product)
        }
      }
    } else {
      bsDialog.show()
    }
  }
  }

    /**
     * Out-of-stock bag lines with no dispatch date and is_gwp 0, refilled by hasNoAvailableItems
     * on each checkout check. The checkout observers append appliedOffers to it before they show
     * the sheet.
     */
    var cartItems: ArrayList<Product>? = null
    /**
     * Zero-inventory lines from the GWP adapter, refilled the same way on each check.
     */
    var appliedOffers: ArrayList<Product>? = null

    /**
     * Creates a new g adapter with the quantity limits and the CV holder, and attaches it; a null
     * list leaves the old adapter in place.
     */
    private fun showCartProducts(list: ArrayList<Product>?, cartMaxQty: CartMaxQty?) {

        list?.let {
            binding().cartProductsRecycler.visibility = View.VISIBLE
            binding().cartProductsRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            cartAdapter2 = g(null, cartMaxQty, list, this, cvLiveData)
            binding().cartProductsRecycler.adapter = cartAdapter2
        }

    }

    /**
     * Out-of-stock sheet listing every item. When all items are GWP (is_gwp 1), the save button
     * reads View Offers and sends them to RemoveOosTask. Otherwise it moves the non-GWP items to
     * the wishlist and keeps the GWP ones for the picker. Remove sends everything to
     * RemoveOosRequest.
     */
    private fun showOutOfStockSheet(list: ArrayList<Product>) {
        val bsDialog: BottomSheetDialog =
            BottomSheetDialog(this,R.style.ThemeOverlay_Demo_BottomSheetDialog)
        bsDialog.setContentView(R.layout.bottomsheet_cartproducts)
        val save: Button? = bsDialog.findViewById<Button>(R.id.bs_cart_saveforlater)
        val remove: View? = bsDialog.findViewById<Button>(R.id.bs_cart_remove)
        val title: TextView? = bsDialog.findViewById<TextView>(R.id.bs_cart_title)
        val msg: TextView? = bsDialog.findViewById<TextView>(R.id.bs_cart_msg)
        val recycler: RecyclerView? = bsDialog.findViewById<RecyclerView>(R.id.bs_cart_productRecycler)
        (bsDialog.findViewById<ImageView>(R.id.cart_close) as ImageView?)?.setOnClickListener { closeSheet(bsDialog, it) }
        recycler?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recycler?.adapter = p0(list)
        if (list.size == 1) msg?.text = "This item is currently out of stock.\n Please remove it to proceed." else msg?.text =
            "These items are currently out of stock.\n Please remove them to proceed."
        // Example: three items with one GWP give two wishlist items and one GWP item. An is_gwp
        // that is neither 0 nor 1 lands in neither split list.
        val giftProducts = list.filter { it.is_gwp==1 }.size
        val listwithoutGWP = list.filter { it.is_gwp==0 } as ArrayList<Product>
        val listOfGWP = list.filter { it.is_gwp==1 } as ArrayList<Product>
        if(list.size == giftProducts){
            save?.text = "View Offers"
            title?.text = "Item is out of stock!"
            msg?.text = "Don’t worry \uD83D\uDE0A!\nChoose another offer, or continue without it."
            save?.setOnClickListener { moveOutOfStockToCart(this, list, bsDialog, it) }
        } else save?.setOnClickListener { onAddToWishlist(this, listwithoutGWP, listOfGWP, bsDialog, it) }
        remove?.setOnClickListener { removeOutOfStockItems(this, list, bsDialog, it) }
        bsDialog.show()
    }

    /**
     * Shows the applied coupon with its code, status and savings from the invoice. When
     * razorpay_offers is true and discount_type contains cashback, the savings label hides and the
     * text reads Cashback Earned. The code, and applied set to true, are tagged on couponStatus.
     */
    private fun showAppliedCoupon(cart: Cart?) {
        val invoice = cart?.invoice

        this.binding().couponHeading.text = "Applied COUPON"
        this.binding().appliedCoupon.couponCode.text = invoice?.discount_code
        this.binding().appliedCoupon.couponContainer.visibility = View.VISIBLE
        this.binding().applyCoupon.applyCouponContainer.visibility = View.GONE
        this.binding().appliedCoupon.couponStatus.text = "Coupon Applied!"
        this.binding().appliedCoupon.removeCoupon.setOnClickListener(this)
        this.binding().appliedCoupon.couponSavings.text = "₹${invoice?.discount_price}"
        if (cart != null) {
            val paymentDetails = cart.payment_mode
            if (paymentDetails != null && paymentDetails.razorpay_offers==true) {
                val paymentData = paymentDetails.data
                if (paymentData != null) {
                    val discount = paymentData.discount_type
                    if (discount != null) {
                        val discountType = discount
                        if (discountType.contains("cashback")) {
                            this.binding().appliedCoupon.savingsLabel.visibility=View.GONE
                            this.binding().appliedCoupon.couponSavings.text="Cashback Earned"
                        }
                    }
                }
            }
        }
        this.binding().appliedCoupon.couponIcon.setImageResource(R.drawable.ic_offer_pink)

        this.binding().appliedCoupon.couponStatus.setTag(R.string.tag_coupon_code, invoice?.discount_code)
        this.binding().appliedCoupon.couponStatus.setTag(R.string.tag_applied, true)
    }

    /**
     * An empty or null list hides the row. Otherwise a new horizontal d1 adapter is attached, and
     * one more item decoration is added on every call.
     */
    private fun showRecommendedProducts(list: ArrayList<*>?) {
        if(list.isNullOrEmpty()){
            binding().recommendedRecycler.visibility= View.GONE
            binding().recommendedTitle.visibility= View.GONE
            binding().recommendedDivider.visibility= View.GONE

        } else {
            binding().recommendedRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding().recommendedRecycler.adapter = d1(list, this, this, cvLiveData)
            binding().recommendedRecycler.addItemDecoration(com.microsoft.clarity.c6.g())
        }
    }

    /**
     * Compares the bag quantity with overall. For example, bag_quantity 21.0 reads as "21.0",
     * becomes 21, and fails an overall limit of 20. A null CartMaxQty or a null overall gives
     * false.
     */
    fun isWithinMaxQty(cartMaxQty: CartMaxQty?, cart: Cart?): Boolean {
        val totalQty = cartMaxQty?.overall
        val bagQty = this.getBagQuantityText()
        totalQty?.let {
            bagQty?.let { bag ->
                if (bag.trim().isNotEmpty()) {
                    return bag.toDouble().toInt() <= it
                }
            }
        }
        return false
    }

    /**
     * Returns true only when both out-of-stock lists are empty. It refills them with new lists on
     * every call, so earlier merges do not carry over. appliedOffers gets GWP-adapter lines with
     * inventory 0 or less; cartItems gets bag lines with inventory 0 or less, no dispatch date and
     * is_gwp 0. Both adapters must exist and every first variant needs an inventory, or the casts
     * throw.
     */
    private fun hasNoAvailableItems(): Boolean {
        var currentList = this.cartAdapter3?.currentList?.toMutableList() as ArrayList<Product>
        val zeroQuantityItems = ArrayList<Product>()
        for ( item in currentList) {
            if (item.variants?.get(0)?.inventory_quantity?.toInt() as Int<=0) zeroQuantityItems.add(item)
        }

        this.appliedOffers = ArrayList(zeroQuantityItems)
        var cartList = this.cartAdapter2?.k()?.toMutableList() as ArrayList<Product>
        val cartItemsTemp = ArrayList<Product>()
        for (item in cartList) {
            if (item.variants?.get(0)?.inventory_quantity?.toInt() as Int<=0) {
                if(item.variants?.get(0)?.dispatch_date.isNullOrEmpty() && item.is_gwp==0){
                    cartItemsTemp.add(item)
                }
            }
        }

        this.cartItems = ArrayList(cartItemsTemp)
        if (this.cartItems?.isEmpty()==true) {
            if (this.appliedOffers?.isEmpty()==true) return true
        }
        return false
    }



    private var serviceClient: com.microsoft.clarity.bn.k? = null
    private var lastEventTime: Long = 0
    private var bagAdapter: y0? = null
    private var cartAmount: Double? = null
    private var savedId: Long? = null
    private var currentCode: String = ""

    /**
     * Compares the fine-location check with 0, the value of PackageManager.PERMISSION_GRANTED.
     */
    private fun hasFineLocationPermission(): Boolean {
        return com.microsoft.clarity.h0.a.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0
    }

    /**
     * Sheet for a refused draft order. The message, description, phone, email and renew date each
     * show only when present; phone and email are coloured and tappable, and the renew date is
     * bold. Showing the sheet calls J0 and dismissing it calls K0, each with the member state.
     */
    private fun showJusPayDraftSheet(jusPayDraftData: JusPayDraftOrderData) {
        val binding: m9 = m9.T(layoutInflater)
        val bottomSheetDialog: BottomSheetDialog = BottomSheetDialog(
            this,
            R.style.ThemeOverlay_Demo_BottomSheetDialog
        )
        bottomSheetDialog.setContentView(binding.a())
        if (jusPayDraftData.resbody?.errorMessage != null) {
            binding.H.text = jusPayDraftData.resbody?.errorMessage
        } else {
            binding.H.visibility = 8
        }
        if (jusPayDraftData.resbody?.errorDescription != null) {
            binding.D.text = jusPayDraftData.resbody?.errorDescription
        } else {
            binding.D.visibility = 8
        }
        if (jusPayDraftData.resbody?.phone != null) {
            var spannable: SpannableString = SpannableString("Phone: " + jusPayDraftData.resbody!!.phone)
            spannable.setSpan(
                ForegroundColorSpan(
                    com.microsoft.clarity.j0.h.d(resources, R.color.colorAccent, this.theme)
                ),
                spannable.indexOf(
                    jusPayDraftData.resbody!!.phone!!
                ),
                (spannable.indexOf(
                    jusPayDraftData.resbody!!.phone!!
                ) + (jusPayDraftData.resbody!!.phone!!.length)),
                18
            )
            binding.G.text = spannable
            binding.G.setOnClickListener { view: View? ->
                this.phoneClicked(
                    jusPayDraftData,
                    bottomSheetDialog,
                    view
                )
            }
        } else {
            binding.G.visibility = 8
        }
        if (jusPayDraftData.resbody?.email != null) {
            var spannable2: SpannableString = SpannableString("Email: " + jusPayDraftData.resbody!!.email)
            spannable2.setSpan(
                ForegroundColorSpan(
                    com.microsoft.clarity.j0.h.d(this.resources, R.color.colorAccent, this.theme)
                ),
                spannable2.indexOf(
                    jusPayDraftData.resbody!!.email!!
                ),
                (spannable2.indexOf(
                    jusPayDraftData.resbody!!.email!!
                ) + (jusPayDraftData.resbody!!.email!!.length)),
                18
            )
            binding.E.text = spannable2
            binding.E.setOnClickListener { view: View? ->
                this.emailClicked(
                    jusPayDraftData,
                    bottomSheetDialog,
                    view
                )
            }
        } else {
            binding.E.visibility = 8
        }
        if (jusPayDraftData.resbody?.renewDate != null) {
            var spannable3: SpannableString = SpannableString(
                "Hang tight! You will be able to place an order\n" + jusPayDraftData.resbody!!.renewDate + " onwards"
            )
            spannable3.setSpan(
                StyleSpan(Typeface.BOLD),
                spannable3.indexOf(
                    jusPayDraftData.resbody!!.renewDate!!
                ),
                (spannable3.indexOf(
                    jusPayDraftData.resbody!!.renewDate!!
                ) + (jusPayDraftData.resbody!!.renewDate!!.length)),
                18
            )
            binding.C.text = spannable3
        } else {
            binding.C.visibility = 8
        }
        binding.B.setOnClickListener { view: View? ->
            this.dismissSheetOnTap(
                bottomSheetDialog,
                view
            )
        }

        com.microsoft.clarity.q5.i.a_6.J0(
            "Cart Page",
            cvLiveData?.value?.cv?.memberState
        )
        bottomSheetDialog.setOnDismissListener { di: DialogInterface? ->
            this.onSheetDismissed(di)
        }
        bottomSheetDialog.show()
    }

    /**
     * Opens the dialer with the phone number. If no dialer handles it, the exception is caught and
     * printed, and the sheet closes either way.
     */
    private fun phoneClicked(
        jusPayDraftData: JusPayDraftOrderData,
        bottomSheetDialog: BottomSheetDialog,
        view: View?
    ) {
        AppUtils.log("I")
        val uri = Uri.parse("tel:" + jusPayDraftData.resbody!!.phone)
        val intent = Intent("android.intent.action.DIAL", uri)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        bottomSheetDialog.dismiss()
    }

    /**
     * Opens a mail app addressed to the email with a fixed subject, but only if some activity
     * resolves the intent; the sheet closes either way.
     */
    private fun emailClicked(
        jusPayDraftData: JusPayDraftOrderData,
        bottomSheetDialog: BottomSheetDialog,
        view: View?
    ) {
        val intent = Intent("android.intent.action.SENDTO")
        intent.data = Uri.parse("mailto:")
        intent.putExtra("android.intent.extra.EMAIL", arrayOf(jusPayDraftData.resbody!!.email))
        intent.putExtra("android.intent.extra.SUBJECT", "Feedback from Petal App")
        try {
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        bottomSheetDialog.dismiss()
    }

    private fun dismissSheetOnTap(bottomSheetDialog: BottomSheetDialog, view: View?) {
        bottomSheetDialog.dismiss()
    }

    // True when the variant's inventory quantity is greater than lastClickTime.
    private fun isOverStockLimit(v: Variants?): Boolean {
        // Example: with a remote-config value of 5, an inventory of 6 gives true and 5 gives
        // false. A null inventory gives false. stockLabel turns the result into in stock or oos.
        return v?.inventory_quantity != null && v.inventory_quantity!!.toInt() > lastClickTime
    }

    /**
     * Starts BestsellerLoadHandler; bindCartResponse calls it when the bag is empty.
     */
    private fun loadCartData() {
        BestsellerLoadHandler(this).start()
    }

    // True when no bag item's quantity exceeds the per-item maximum.
    private fun isWithinPerItemLimit(qtyBody: CartMaxQty?, activeCart: Cart?): Boolean {
        // Example: per_item 5 with line quantities 2 and 6 gives false. A null limit gives true,
        // and so does a cart with no products, because find on a null list yields null. Every
        // line's quantity must be set.
        val perItemMax = qtyBody?.per_item ?: return true
        return buildProductList(activeCart)?.find {
            it.quantity!! > perItemMax
        } == null
    }

    /**
     * Shared refresh after any change: pull-to-refresh is disabled first so a swipe cannot start a
     * second load, and then CartQuantityTask runs. onCreate, onRefresh and the handlers call it.
     */
    private fun reloadAfterUpdate() {
        getMainBinding().t0.isEnabled = false
        CartQuantityTask(this).start()
    }

    /**
     * Reads bag_quantity from a rebuilt cart. A Double prints with a decimal, such as 3.0, and a
     * missing quantity gives "0".
     */
    private fun getBagQuantityText(): String {
        val cart = buildCart()
        if (cart.bag_quantity != null) {
            return cart.bag_quantity.toString()
        }
        return "0"
    }

    /**
     * Moves a bag line to the wishlist. The CV price fields are recomputed from the first
     * CV_DISCOUNT tag, then the wishlist request for the product's sugar_type starts, with the
     * product's quantity and, as device_id, the string from com.microsoft.clarity.j5.b.a.e. Unlike
     * handleProductClick, this leaves cvDiscountedPrice as it was.
     */
    private fun addProductToCart(product: Product) {
        val mBSE: String = com.microsoft.clarity.j5.b.a.e(this)
        if (product.tags != null) {
            for (tag in product.tags.toString().split(",").toTypedArray()) {
                if (tag.startsWith("CV_DISCOUNT:")) {
                    val originalPrice = product.variants?.get(0)?.price
                    val tagDiscount = Regex("\\d+").find(tag)?.value?.toDoubleOrNull()
                    if (tagDiscount != null) {
                        AppUtils.log("Yes, CV_DISCOUNT $tagDiscount found")
                        val cvCompareAtPrice =
                            product.variants?.get(0)?.compare_at_price?.toDoubleOrNull()

                        if (originalPrice != null) {
                            // Example: price 400 with CV_DISCOUNT:10 gives 40 off, cvPrice 360 and
                            // cvDiscount 10, or cvDiscount 28 with compare_at_price 500.
                            val discountedPrice = (originalPrice * (tagDiscount / 100)).roundToInt()

                            cvPrice = (product.variants?.get(0)
                                ?.price)?.minus(discountedPrice)?.roundToInt()
                            // Calculate new discount percentage
                            cvDiscount = (((discountedPrice / originalPrice) * 100).roundToInt())
                            if (cvCompareAtPrice != null) {
                                cvDiscount = ((((cvCompareAtPrice - originalPrice
                                        + discountedPrice).roundToInt() / cvCompareAtPrice) * 100).roundToInt())
                            }
                        }
                    }
                    break
                }
            }
        }

        when (product.sugar_type) {
            com.microsoft.clarity.j5.d.a.e() -> {
                addSingleProductToCart(
                    WishListSingleProduct(
                        product.id,
                        product.variants?.get(0)?.id,
                        WishListSingleProductCartParam(
                            product.quantity,
                            device_id = mBSE,
                        )
                    ), product, product.variants?.get(0)
                )
            }

            com.microsoft.clarity.j5.d.a.d() -> {
                addSwatchesToCart(
                    WishListProductWithSwatches(
                        product.id,
                        product.variants?.get(0)?.id,
                        WishListProductWithSwatchesCartParam(
                            product.quantity,
                            device_id = mBSE
                        )
                    ), product, product.variants?.get(0)
                )
            }

            com.microsoft.clarity.j5.d.a.a() -> {
                addGiftCardToCart(
                    WishListGiftCard(
                        product.id,
                        product.variants?.get(0)?.id,
                        WishListProductWithGiftCardCartParam(
                            product.quantity,
                            null,
                            product.product_options_giftcard,
                            device_id = mBSE
                        )
                    ), product, product.variants?.get(0)
                )
            }

            com.microsoft.clarity.j5.d.a.c() -> {
                addKitToCart(
                    WishListProductWithKit(
                        product.id,
                        product.variants?.get(0)?.id,
                        WishListProductWithKitCartParam(
                            product.quantity,
                            null,
                            product.product_options_kit,
                            device_id = mBSE
                        )
                    ), product
                )
            }
        }
    }

    private fun onSheetDismissed(di: DialogInterface?) {
        com.microsoft.clarity.q5.i.a_6.K0(
            "Cart Page",
            cvLiveData?.value?.cv?.memberState
        )
    }
    // Collects the cart's GWP products when the cart carries no separate GWP list.
    private fun getGwpProductsFor(activeCart: Cart?): ArrayList<Product>? {
        // Example: products A (is_gwp 0) and B (is_gwp 1) with no gwp_products give [B]. A cart
        // that has gwp_products, or has no products, gives null.
        if (activeCart?.gwp_products != null || activeCart?.products == null) return null
        return activeCart?.products?.filter { it.is_gwp == 1 }?.map { it } as ArrayList<Product>
    }

    /**
     * Wishlist move for kit lines through MoveKitToWishlistHandler.
     */
    private fun addKitToCart(
        product: WishListProductWithKit,
        details: Product
    ) {
        MoveKitToWishlistHandler(this,product,details).start()
    }

    /**
     * Wishlist move for swatch lines through MoveToWishListHandler.
     */
    private fun addSwatchesToCart(
        product: WishListProductWithSwatches,
        details: Product,
        variant: Variants?
    ) {
        MoveToWishListHandler(this,product,details,variant).start()
    }

    /**
     * Wishlist move for gift-card lines through MoveWishListGiftCardTask.
     */
    private fun addGiftCardToCart(
        product: WishListGiftCard,
        details: Product,
        variant: Variants?
    ) {
        MoveWishListGiftCardTask(this,product,details,variant).start()
    }

    var cameraPermissions: Array<String>? = null
    var cartLoadedAt: Long = 0L
    val lazyGiftDialog: j by lazy { j() }
    val lazyWishlistDialog: r by lazy { r() }
    val lazyFreeGift: com.microsoft.clarity.g6.b by lazy { com.microsoft.clarity.g6.b() }
    /**
     * These are built directly rather than through viewModels(), so checkoutViewModel is a
     * separate instance from loyaltyViewModel even though the class is the same; configViewModel
     * and giftCardViewModel differ in the same way.
     */
    val checkoutViewModel: com.microsoft.clarity.j7.c by lazy { com.microsoft.clarity.j7.c() }
    val configViewModel: com.microsoft.clarity.w6.a by lazy { com.microsoft.clarity.w6.a() }

    /**
     * Builds the final product list in display order:
     *  Normal → Free → GWP → CV
     */
    private fun buildProductList(cart: Cart?): ArrayList<Product>? {
        // Example: [N (is_gwp 0), F (is_gwp 0, freeQuantity 1), G (is_gwp 1), C (isCvAdded)] gives
        // N, F, G, C. Lines whose is_gwp is neither 0 nor 1 are left out unless they are the CV
        // line. Only the first CV line is kept, and a null product list gives null.
        val products = cart?.products ?: return null

        // ✅ Split once
        val normalProducts = products.filter { it.is_gwp == 0 }
        val gwpProducts = products.filter { it.is_gwp == 1 }

        val finalList = ArrayList<Product>()

        // 1️⃣ Normal products
        finalList.addAll(
            normalProducts.filter {
                it.variants?.get(0)?.freeQuantity == null && it.isCvAdded != true
            }
        )

        // 2️⃣ Free products
        finalList.addAll(
            normalProducts.filter {
                it.variants?.get(0)?.freeQuantity != null
            }
        )

        // 3️⃣ GWP products
        finalList.addAll(gwpProducts)

        // 4️⃣ CV product (always last)
        products.firstOrNull { it.isCvAdded == true }
            ?.let { finalList.add(it) }

        return finalList
    }

    /**
     * Wishlist move for single lines through MoveToWishlistHandler.
     */
    private fun moveToWishlist(
        wishListSingleProduct: WishListSingleProduct,
        product: Product,
        selectedVariant: Variants?
    ) {
        val handler =
            MoveToWishlistHandler(this, wishListSingleProduct, product, selectedVariant)
        handler.start()
    }

    /**
     * Requests a value from com.microsoft.clarity.ml.a and hands the result to onMsSuccess, which
     * does nothing with it.
     */
    private fun requestInstanceId() {
        com.microsoft.clarity.ml.a.a(com.microsoft.clarity.wm.a.a).a().addOnSuccessListener { result ->
            this@CartActivityV2.onMsSuccess(
                result
            )
        }
    }

    fun onMsSuccess(result: Any?) {
    }

    private fun stockLabel(variant: Variants): String =
        if (isOverStockLimit(variant)) "in stock" else "oos"

    private fun onDebugClick(view: View) {
        println("Yes, it is me!")
    }

    /**
     * Opens this app's system settings page, where the user can grant a permission that was denied
     * earlier.
     */
    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", getPackageName(), null)
        intent.setData(uri)
        startActivity(intent)
    }

    /**
     * Starts EstimatedDeliveryHandler for the zip of the saved address.
     */
    fun checkPincode(pincode: String) {
        EstimatedDeliveryHandler(this, pincode).start()
    }

    /**
     * Goes on to checkout with the rebuilt cart. With no stored user object, the bundle goes to
     * a.C. Otherwise isAddressSelected is set so onPause won't restart the screen, and a.o gets
     * LOCATION_DENIED_ADDRESS_SAVE and Proceed_To_Payment along with the request code.
     */
    fun openCheckout() {
        val bundle = Bundle()
        val cart = buildCart()
        val user = SugarPreferencesUser.getUserObject(this)
        bundle.putParcelable(Constants.Bundle.cart, cart)
        bundle.putParcelable(Constants.Bundle.user, user)
        if (user == null) { // if user not logged in
            com.microsoft.clarity.s4.a.C(this, bundle)
        } else {
            isAddressSelected = true
            bundle.putBoolean(Constants.Bundle.LOCATION_DENIED_ADDRESS_SAVE, true)
            bundle.putBoolean(Constants.Bundle.Proceed_To_Payment, true)
            com.microsoft.clarity.s4.a.o(this, Constants.RequestCode.requestCode, bundle)
        }
    }

    /**
     * Builds the JusPay draft order, or returns null unless com.microsoft.clarity.j5.b.c() is
     * non-null and the stored user has both an email and a phone. The address fills both address
     * slots, pincode carries the stored cartMessageText, appliedOfferCode carries the fingerprint
     * payload, and the master customer id comes from the CV master config.
     */
    fun buildDraftOrder(cart: Cart, address: AddressV2, isCOD: Boolean): DraftOrder? {
        if (com.microsoft.clarity.j5.b.c() != null) {
            println("JusPayDraftOrdrr isCOD: $isCOD")
            val userObject = SugarPreferencesUser.getUserObject(this)
            if (userObject?.email != null && userObject.phoneNumber != null) {
                println("SIMPL_Payload: " + appliedOfferCode)

                return DraftOrder(
                    userObject.email,
                    Constants.PaymentType.paymentGateWay,
                    Constants.PaymentGateWay.justPay,

                    cart.invoice?.total,
                    cart.payment_mode?.data?.offerId,
                    userObject.phoneNumber,
                    address, address, null,
                    SugarPreferences.getAdvertisingID(this),
                    null, null, pincode,
                    userObject.first_name,
                    // Use the last name if it is not null or empty, otherwise "."
                    if (!userObject.last_name.isNullOrEmpty()) userObject.last_name else ".",
                    null,
                    "webhook", null, null, null, true,
                    isCOD,
                    null, null, null, appliedOfferCode,
                    AppStore.MasterConfig.masterResBody?.cv?.master_customer_id,
                    null, false
                )
            }
        }
        return null
    }

    /**
     * Handles the free-event response only once, as long as the app-level checked flag stays set.
     */
    fun onFreeEventProduct(response: FreeEventProduct) {
        AppStore.accessor.ignore("Free Product " + AppStore.accessor.isFreeEventChecked() + ", " + response)

        if (!AppStore.accessor.isFreeEventChecked()) {
            AppStore.accessor.setFreeEventChecked(true)
            handleFreeProductResponse(response)
        }
    }

    /**
     * Remove Single Product from Cart
     *
     * @param singleProduct Single Product of product
     * @param product  Product
     */
    fun removeSingleProduct(
        singleProduct: SingleProduct,
        product: Product,
        buyNow: Boolean
    ) {
        // buyNow becomes clearCart, which makes the handler run i.H() and notify the home-screen
        // pager after the removal.
        val productHandler: RemoveSingleProductHandler =
            RemoveSingleProductHandler(this, singleProduct, product, buyNow)
        productHandler.start()
    }
    /**
     * Draws one tick of the minute countdown into the clock layout. Example: 10500 ms gives 10
     * seconds, which starts the shake and sets the label to 10 over Sec. The progress bar takes
     * whole seconds, and the remaining milliseconds are stored in AppStore.
     */
    fun updateProgress(v: cg, millisUntilFinished: Long) {
        val appStore = AppStore.accessor

        if (appStore.getRatingValue() != null && appStore.getDiscountValue() != null) {
            v.C.translationX = appStore.getRatingValue()!!
            v.C.translationY = appStore.getDiscountValue()!!
        }

        v.C.visibility = View.VISIBLE
        // A new player is created on every tick and released at once, without being started.
        val mp = MediaPlayer.create(this, R.raw.loot_tick)
        mp?.setVolume(0.2f, 0.2f)
        mp?.release()

        // Calculate whole seconds
        val secondsRemaining = (millisUntilFinished / 1000).toInt()

        val shake: Animation = AnimationUtils.loadAnimation(this, R.anim.shake)

        if (secondsRemaining == 10) {
            v.D.startAnimation(shake)
        }

        appStore.setCacheDurationMs(millisUntilFinished)
        println("progress: $secondsRemaining")

        // Build text + change font size
        val text = "$secondsRemaining\nSec"
        val ss = SpannableString(text)

        // make "Sec" smaller
        ss.setSpan(
            RelativeSizeSpan(0.6f),               // 0.6 = 60% of normal size
            text.indexOf("Sec"),
            text.indexOf("Sec") + 3,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        v.B.text = ss
        v.E.progress = secondsRemaining
    }

    /**
     * Add to cart
     */
    fun addToCart(product: Product, quantity: String) {
        // Quantity change from the picker. The collection id is stored in cartId and sent with the
        // new quantity through the update path for the product's sugar_type: single, gift card,
        // kit or swatches. The quantity string must be an integer, or toInt throws.
        cartId = SugarPreferences.getCollectionId(this)

        when (product.sugar_type) {
            com.microsoft.clarity.j5.d.e() -> {
                val singleProduct = SingleProduct(
                    product.id,
                    product.variants?.get(0)?.id,
                    quantity.toInt(),
                    null,
                    cartId,
                    0
                )
                updateSingleProduct(singleProduct, product)
            }

            com.microsoft.clarity.j5.d.a() -> {
                val giftCard = ProductWithGiftCard(
                    product.id,
                    product.variants?.get(0)?.id,
                    quantity.toInt(),
                    null,
                    product.product_options_giftcard,
                    cartId,
                    0
                )
                removeGiftCardProduct(giftCard, product)
            }

            com.microsoft.clarity.j5.d.c() -> {
                val kitProduct = ProductWithKit(
                    product.id,
                    product.variants?.get(0)?.id,
                    quantity.toInt(),
                    null,
                    product.product_options_kit,
                    cartId,
                    0
                )
                addKitToCart(kitProduct, product)
            }

            com.microsoft.clarity.j5.d.d() -> {
                val swatchProduct = ProductWithSwatches(
                    product.id,
                    product.variants?.get(0)?.id,
                    quantity.toInt(),
                    null,
                    cartId,
                    0
                )
                addSwatchProduct2(swatchProduct, product)
            }
        }
    }

    /**
     * Opens the offers screen only when tag_applied on L.F is false, as updateCouponView leaves
     * it; true or a missing tag does nothing beyond h.k. The result returns to onActivityResult
     * under applyCouponRequestCode, and isAddressSelected keeps onPause from restarting the screen
     * meanwhile.
     */
    fun showAllOffers() {
        com.microsoft.clarity.q5.h.k(this)
        val applied = dataBinding.L.F.getTag(R.string.tag_applied) as? Boolean
        if (applied == true) return
        if (applied == false) {
            val cart = buildCart()
            val productList = com.microsoft.clarity.g8.e.d(cart?.products)
            val bundle = Bundle()
            bundle.putParcelableArrayList(Constants.Bundle.productDataList, productList)
            bundle.putParcelable(Constants.Bundle.INVOICE, cart?.invoice)
            cart?.giftCardPrice
                ?.let { bundle.putInt(Constants.Bundle.GIFT_CARD_PRICE, it) }

            bundle.putBoolean(
                Constants.Bundle.isCVAdded,
                (cart != null && cart.isCvAdded == true)
            )
            com.microsoft.clarity.q5.i.Q()
            isAddressSelected = true
            com.microsoft.clarity.s4.a.h0(bundle, this, Constants.RequestCode.applyCouponRequestCode)
        }
    }

    /**
     * Check Camera permission for Cart Activity
     *
     * @return Permission granted or Not
     */
    fun checkCameraPermission(): Boolean {
        // check if camera permission is enabled or not
        // return true or false
        val result: Boolean =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA,
            ) ==
                    PackageManager.PERMISSION_GRANTED

        // Outcomes: granted returns true. Not granted with a rationale due sets processing false.
        // Not granted otherwise sets processing true, which lets onPermissionsResult offer the
        // settings sheet.
        if (result) {
            return true
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.CAMERA,
            )
        ) {
            println("RequestRationalDone Here")
            processing = false
            return false
        } else {
            processing = true
            return false
        }
    }

    /**
     * Starts CartQuantityHandler only when a stored user has an id; startGokwikPayment points
     * here.
     */
    fun logFirstTimeCart() {
        val user = SugarPreferencesUser.getUserObject(this)

        val id = user?.id

        println("CartActivityFirstTime: " + id)
        if (id != null) {
            CartQuantityHandler(this).start()
        }
    }

    private var isCODSelected: Boolean? = false
    /**
     * Holds the remote-config KEY_GUESS_CURRENT_ADDRESS_FLOW value, set in j().
     */
    var cartAdapter: FirebaseRemoteConfigValue? = null

    /**
     * Sheet shown from onPermissionsResult after a camera denial. NOT NOW closes it; SETTINGS
     * opens the app's settings page and then closes it.
     */
    fun showCameraPermissionDialog() {
        val bsDialog = BottomSheetDialog(
            this,
            R.style.ThemeOverlay_Demo_BottomSheetDialog
        )
        bsDialog.setContentView(R.layout.bottomsheet_requestpermission)
        val layoutCancel = bsDialog.findViewById<Button>(R.id.bs_permission_cancel)
        val layoutPermission = bsDialog.findViewById<Button>(R.id.bs_permission_done)
        val layoutMsg = bsDialog.findViewById<TextView>(R.id.bs_permission_msg)
        val layoutTitle = bsDialog.findViewById<TextView>(R.id.bs_permission_title)
        val permissionImage = bsDialog.findViewById<ImageView>(R.id.bs_permission_image)
        permissionImage?.setImageDrawable(
            ContextCompat.getDrawable(
                this@CartActivityV2,
                R.drawable.ic_camera_permission_settings
            )
        )
        layoutTitle?.text = "No Camera Access"
        layoutMsg?.setText("To allow us to use your camera go to\nSettings > Permissions > Camera > Allow")
        layoutCancel?.text = "NOT NOW"
        layoutPermission?.text = "SETTINGS"
        layoutCancel?.setOnClickListener { dismissSheetOnTap(bsDialog, it) }
        layoutPermission?.setOnClickListener {
            onSheetConfirm(this@CartActivityV2, bsDialog, it)
        }
        bsDialog.show()
    }

    /**
     * Returns the stored checkout address if there is one, else the customer address, else null.
     * The checkout callbacks use the result to choose between the pincode path and fetching
     * addresses.
     */
    fun getSavedAddress(): AddressV2? {
        return SugarPreferences.let { sugarPrefs ->
            val prefs: SharedPreferences? = getSharedPreferences(sugarPrefs.preferenceName, MODE_PRIVATE)
            if (prefs != null) {
                if (prefs.contains("CheckOutAddressV2")) {
                    return sugarPrefs.getCustomerCheckOutAddressV2(this@CartActivityV2)
                }
                if (prefs.contains("AddressV2")) {
                    return sugarPrefs.getCustomerAddressV2(this@CartActivityV2)
                }
            }
            null
        }
    }


    /** Collapse Height Animation for FreeDeliveryLayout */
    fun aniCollapse(v: View) {
        val initialViewHeight = v.measuredHeight

        // Shrinks the view from its measured height over one second. When it ends, the
        // free-delivery background goes transparent, undoing the yellow set when the animation
        // began.
        val valueAnimator: Animation = CollapseHeightAnimation(v, initialViewHeight)
        valueAnimator.duration = 1000
        valueAnimator.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                binding.layoutFreeDelivery.freeDeliveryRoot.setBackgroundColor(
                    Color.parseColor("#00FFFFFF")
                )
            }

            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
        })
        v.startAnimation(valueAnimator)
    }

    /** Expand Height Animation for FreeDeliveryLayout*/
    fun aniExpand(v: View) {
        // The view is measured at its parent's width with an unbounded height to find its full
        // height. It is then set to 1 pixel tall and made visible, so the animation grows it from
        // almost nothing to that height over one second.
        val matchParentWidthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY)
        val wrapContentHeightMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        v.measure(matchParentWidthMeasureSpec, wrapContentHeightMeasureSpec)
        val initialViewHeight = v.measuredHeight
        val layoutParams = v.layoutParams
        layoutParams.height = 1
        v.visibility = View.VISIBLE

        val valueAnimator: Animation = ExpandHeightAnimation(v, initialViewHeight)
        valueAnimator.duration = 1000
        v.startAnimation(valueAnimator)
    }


    /**
     * Shows the applied-coupon dialog for the given cart; onActivityResult uses it when a coupon
     * comes back with a positive discount.
     */
    fun showAppliedCouponDialog(cart: Cart) {
        supportFragmentManager?.let {
            AppliedCouponDialogFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(Constants.Bundle.cart, cart)
                this.arguments = bundle
            }
                .show(supportFragmentManager, "javaClass")
        }
    }

    /**
     * Restarts the screen. The static flag records the restart, the current instance finishes, and
     * a new one starts with CLEAR_TOP and no animation; overridePendingTransition(0, 0) also drops
     * the exit animation.
     */
    override fun e0() {
        setActive(true)
        println("Cart Refresh!")
        val intent = Intent(this, CartActivityV2::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        finish()
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    /**
     * Starts DraftOrderTask only when com.microsoft.clarity.j5.b.a.c() is non-null; otherwise
     * nothing happens.
     */
    fun proceedToCheckout(
        cart: Cart,
        address: AddressV2,
        bundle: Bundle,
        jusPayPaymentFlow: Boolean
    ) {
        if (com.microsoft.clarity.j5.b.a.c() != null) {
            DraftOrderTask(this@CartActivityV2, cart, address, jusPayPaymentFlow, bundle).start()
        }
    }

    /**
     * Full reload through CartDetailLoadHandler. refreshCart, refreshCartView, updateCartUi,
     * showEmptyState and the wishlist and coupon hooks all end up here.
     */
    override fun f0() {
        CartDetailLoadHandler(this@CartActivityV2).start()
    }

    /**
     * Free-product chooser. A product priced above 0 opens its product page and stops there. A
     * sugar_type 0 product is added at once through AddSingleProductHandler. Any other product
     * goes to the shade picker, whose add callback reloads the bag with f0.
     */
    fun showFreeProductEventSheet(response: FreeEventProduct) {
        val bottomsheet = FreeProductEventBottomsheet()
        bottomsheet.isCancelable = true
        if (!bottomsheet.isAdded) {
            bottomsheet.show(supportFragmentManager, "javaClass")
        }
        bottomsheet.setProductClickListener(object : FreeProductEventBottomsheet.ProductClickListener {
            override fun onProductClicked(product: Product?) {
                // Priced products open their product page instead of being added directly
                if (product?.variants?.get(0)?.price != null) {
                    if (product.variants?.get(0)?.price!! > 0.0) {
                        val bundle = Bundle()
                        bundle.putString(Constants.Source_Screen_Name, "Cart Screen")
                        com.microsoft.clarity.s4.a.a.a0(this@CartActivityV2, product.handle, bundle)
                        return
                    }
                }
                if (product != null && product.sugar_type == 0) {
                    val singleProduct = SingleProduct(product.id, product.variants?.get(0)?.id, null, null)
                    handleSingleProduct(singleProduct, product)
                    return
                }
                val fragment = SelectShadesDialogFragment.newInstance(
                    product,
                    null,
                    null,
                    "home screen",
                    null,
                    true,
                    response.productBanner?.gradient
                )
                com.microsoft.clarity.q5.i.a_6.U1(
                    "cart screen",
                    null,
                    product?.title,
                    product?.variants?.get(0)?.title,
                    product?.id,
                    product?.product_type,
                    product?.variants?.get(0)?.price,
                    com.microsoft.clarity.j5.d.a.f(product?.sugar_type),
                    product?.variants?.get(0)?.compare_at_price?.toDoubleOrNull(),
                    "type ${product?.sugar_type}",
                    "yes"
                )
                if (!fragment.isAdded) {
                    fragment.show(supportFragmentManager, "javaClass")
                }
                fragment.setAddToCartListener(object : SelectShadesDialogFragment.AddToCartListener { override fun OnAddToCart(response: ProductAddToCartResponse?) = f0() })
            }
        })
    }

    /**
     * The statuses new_cycle and giftOOS_cart_getCart each send their event and open the chooser
     * sheet; any other status shows the banner sheet if a banner exists.
     */
    fun setFreeProductBannerDetails(response: FreeEventProduct) {
        when (response.productBanner?.customer_status) {
            "new_cycle" -> {
                com.microsoft.clarity.q5.i.a_6.d0(
                    "cart screen",
                    "product",
                    response
                )
                showFreeProductEventSheet(response)
            }
            "giftOOS_cart_getCart" -> {
                com.microsoft.clarity.q5.i.a_6.d0(
                    "cart screen",
                    "product OOS",
                    response
                )
                showFreeProductEventSheet(response)
            }
            else -> {
                val freeProductBanner = response.productBanner
                AppStore.accessor.ignore("Is this going here?: $freeProductBanner")
                freeProductBanner?.let { showFreeProductBanner(it) }
            }
        }

    }

    /**
     * Entry for the checkout button: CartQuantityTagHandler refreshes the quantity and runs the
     * stock and limit checks.
     */
    fun getCartDetail_checkoutBtn(p0: View) {
        CartQuantityTagHandler(this@CartActivityV2, p0).start()
    }

    /**
     * Entry for the pay-using button: CartQuantityHandler2 runs the same checks, with a shorter
     * address path.
     */
    fun getCartDetail_payusingBtn(p0: View) {
        CartQuantityHandler2(this@CartActivityV2, p0).start()
    }

    /**
     * Plays the free-delivery animation only while AppStore.accessor.isFreeShippingAnimShown is
     * false. The layout turns yellow, the animation loads and the layout expands; after 5 seconds
     * the flag is set and the layout collapses. onTick is empty, so the 4-second interval changes
     * nothing.
     */
    fun showFreeDeliveryAnimation(response: CartDetailResponse?) {
        val invoice = response?.resbody?.invoice
        if (invoice?.isFreeShipping == true && !AppStore.accessor.isFreeShippingAnimShown) {
            binding.layoutFreeDelivery.freeDeliveryRoot.setBackgroundColor(Color.parseColor("#FFFB94"))
            Glide.with(this).load(R.raw.free_shipping_anim).into(binding.layoutFreeDelivery.freeDeliveryAnim)
            aniExpand(binding.layoutFreeDelivery.freeDeliveryLayout)
            object : CountDownTimer(5000, 4000) {
                override fun onFinish() {
                    AppStore.accessor.isFreeShippingAnimShown = true
                    aniCollapse(binding.layoutFreeDelivery.freeDeliveryLayout)
                }

                override fun onTick(millisUntilFinished: Long) {}
            }.start()
        }
    }

    /**
     * Shows the instant-coupon dialog for the rebuilt cart; onActivityResult uses it when a coupon
     * returns a discount of 0 or less.
     */
    fun showInstantCouponDialog() {
        if (supportFragmentManager != null) {
            val cart = buildCart()
            AppliedInstantCouponDialogFragment.newInstance(cart).show(supportFragmentManager, "javaClass")
        }
    }

    /**
     * Copies remote-config values into fields: KEY_OUT_OF_STOCK into lastClickTime when not blank,
     * KEY_GUESS_CURRENT_ADDRESS_FLOW into cartAdapter, GUESS_CHECKOUT_AVAILABLE into couponFlag,
     * LOCATION_SCREEN_VISIBILITY into isCODSelected, COD_ON_PAY_FAIL into the JusPay retry delay,
     * and VTO_VISIBILITY into cvFallbackData. The checkout callback runs it again through
     * setRemoteConfig.
     */
    override fun j(firebaseRemoteConfig: FirebaseRemoteConfig) {
        val config = Constants.FirebaseRemoteConfig
        val freeProductCheck = firebaseRemoteConfig.getValue(config.KEY_OUT_OF_STOCK)
        cartAdapter = firebaseRemoteConfig.getValue(config.KEY_GUESS_CURRENT_ADDRESS_FLOW)
        couponFlag = firebaseRemoteConfig.getBoolean(config.GUESS_CHECKOUT_AVAILABLE)
        isCODSelected = firebaseRemoteConfig.getBoolean(config.LOCATION_SCREEN_VISIBILITY)
        freeProductCheck.asString()?.let {
            if (it.trim().isNotEmpty()) {
                lastClickTime = freeProductCheck.asLong()
            }
        }

        JusPayRetryConfig.INSTANCE.setRetryDelay(
            firebaseRemoteConfig.getValue(config.COD_ON_PAY_FAIL).asLong()
        )


        cvFallbackData.apply {
            value = firebaseRemoteConfig.getBoolean(config.VTO_VISIBILITY)
        }
    }

    /**
     * Starts the minute-countdown observers; onCreate calls it when the cart is locked.
     */
    fun reloadCart() {
        startObserving()
    }

    /**
     * By request code: requestCode reloads, then continues to payment when a coupon is applied and
     * the platform matches. applyCouponRequestCode with RESULT_OK reloads and shows one of the
     * coupon dialogs; otherwise the home pager is notified. razorPayRequestCode reloads.
     * editButtonRequestCode replaces a matching platform value before continuing. Any other code
     * notifies the pager and then continues as requestCode does.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        println("Is This Working in ActivityResult? $requestCode")
        if (requestCode == Constants.RequestCode.requestCode) {
            f0()
            if (AppStore.accessor.isCouponApplied) {
                if (AppStore.accessor.verifyOtpResponse?.resbody?.platform?.contains(
                        "gokwik",
                        true
                    ) == true
                ) {
                    println("Payment 1")

                    startGokwikPayment()
                }
            }
        } else if (requestCode == Constants.RequestCode.applyCouponRequestCode) {
            if (resultCode == RESULT_OK) {
                f0()

                val mCart = buildCart()

                val discount_price = data?.getStringExtra("discountPrice")
                val discount_code = data?.getStringExtra("discountCode")

                if (discount_price != null) {
                    println("Before opening discount: ${mCart.invoice?.discount_code} && ${mCart.invoice?.discount_price}")
                    mCart.invoice?.discount_price = discount_price
                    mCart.invoice?.discount_code = discount_code

                    // discountPrice must be numeric. A value of 50 opens the applied-coupon dialog
                    // with the code and price written into the rebuilt cart; 0 opens the
                    // instant-coupon dialog, which builds its own cart without them.
                    if(discount_price.toDouble()>0){
                        showAppliedCouponDialog(mCart)
                    }else{
                        showInstantCouponDialog()
                    }
                }
            } else {
                notifyDataSetChangedForHomeScreenPager()
            }
        } else if (requestCode == Constants.RequestCode.razorPayRequestCode) {
            f0()
        } else if (requestCode == Constants.RequestCode.editButtonRequestCode) {
            println("CartActivityFirstTime: Start")
            if (AppStore.accessor.verifyOtpResponse != null) {
                if (AppStore.accessor.verifyOtpResponse?.resbody?.platform?.contains(
                        "gokwik",
                        true
                    ) == true
                ) {
                    // The platform value is overwritten first, so a later onStart no longer treats
                    // it as a match.
                    AppStore.accessor.verifyOtpResponse?.resbody?.platform = "sugar"
                    println("Payment 2")
                    startGokwikPayment()
                }
            }
        } else {
            notifyDataSetChangedForHomeScreenPager()
            if (AppStore.accessor.isCouponApplied) {
                if (AppStore.accessor.verifyOtpResponse?.resbody?.platform?.contains(
                        "gokwik",
                        true
                    ) == true
                ) {
                    println("Payment 3")
                    startGokwikPayment()
                }
            }
        }
    }

    /**
     * At the task root, a.a.I is called after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (this.isTaskRoot) {
            com.microsoft.clarity.s4.a.a.I(this)
        } else {
            super.onBackPressed();
        }
    }

    /**
     * One click handler for the whole screen; each case reads its product or data from the view
     * tags the adapters set.
     */
    override fun onClick(view: View?) {

        if (view == null) return

        when (view.id) {

            R.id.button_checkout -> {
                // cartLoaded blocks repeat taps until the next bind or onStart. In the free-order
                // flow the total is forced to 0.0 and a draft order goes out with the saved
                // address; if no address is saved, nothing further happens. Otherwise
                // CartQuantityTagHandler runs the checks.
                if(cartLoaded) {
                    cartLoaded = false
                    com.microsoft.clarity.q5.b.a.h(this)

                    if (AppState.isFreeOrderFlow() == true) {
                        val tempCart = buildCart()

                        val tempBagQty = bagQuantity
                        val tempBagTotal = tempCart.invoice?.subtotal?.let { com.microsoft.clarity.g8.d.e(it) }
                        val tempDiscCode = tempCart.invoice?.discount_code
                        val tempDiscPrice = tempCart.invoice?.discount_price?.let { com.microsoft.clarity.g8.d.e(it) }
                        val tempCvUsed = cvApplied
                        val products = buildCart().products

                        com.microsoft.clarity.q5.h.a_6.v(
                            this,
                            "yes",
                            tempBagQty,
                            tempBagTotal,
                            tempDiscCode,
                            tempDiscPrice,
                            products,
                            tempCvUsed
                        )

                        val cartSharedPref = getSharedPreferences(
                            SugarPreferences.preferenceName,
                            0
                        )
                        val selectedAddress = getSavedAddress()

                        if (cartSharedPref != null && selectedAddress != null) {
                            tempCart.invoice?.total = "0.0"

                            println("FreeDraftOrder 2")

                            submitDraftOrder(tempCart, selectedAddress)
                        }
                    } else {

                        getCartDetail_checkoutBtn(view)
                    }
                }
            }

            // Quantity picker. The per-item limit comes from the tag on P.B and is passed to the
            // picker, and the chosen quantity comes back through QuantityUpdateListener.
            R.id.layout_textview_quantity -> {
                val quantity = view.getTag(R.string.tag_clicked_product) as Product
                val quantityMax =
                    getCartBinding().P.B.getTag(R.string.tag_clicked_cart_qty_max) as? CartMaxQty

                var fragment =
                    CartQuantityBottomSheetDialogFragment.newInstance(this)
                var bundle = Bundle()
                quantityMax?.per_item?.let { bundle.putInt(Constants.Bundle.quantity, it) }
                fragment.arguments = bundle
                fragment.show(
                    supportFragmentManager,
                    CartQuantityBottomSheetDialogFragment::class.java.name
                )
                fragment.setDoneListener(QuantityUpdateListener(fragment, this, quantity))
                fragment.setCloseListener(
                    QuantitySheetDismissListener(fragment)
                )
            }

            // GWP delete: a confirm dialog whose remove action is GwpProductRemoveListener for
            // this view.
            R.id.image_view_gwp_delete -> {
                SugarDeleteProductDialogFragment.apply {
                    showDialog(
                        this@CartActivityV2,
                        resources.getString(R.string.title_remove_item)
                    )
                    setCloseAction(DeleteProductNoOpListener())
                    setPositiveAction(
                        GwpProductRemoveListener(view, this@CartActivityV2),
                        resources.getString(R.string.title_remove)
                    )
                    setCancelAction(
                        DeleteProductDialogNoOpListener(),
                        resources.getString(R.string.title_cancel)
                    )
                }
            }

            R.id.text_view_selection -> {
                val clickedProduct =
                    view.getTag(R.string.tag_clicked_product) as Product?
                var fragmentProduct = ProductWithSelectionDialogFragment.newInstance(clickedProduct)
                val bundle = Bundle()
                bundle.putParcelable(Constants.Bundle.product, clickedProduct)
                fragmentProduct.show(supportFragmentManager, fragmentProduct.javaClass.name)
            }

            // Try-on button on a collection card. A Product is built from the home entity, its
            // values go to i.t2, it becomes the current product in AppState, and
            // CartProductHandler fetches it with handle, id and customerId. customerId is the text
            // null when com.microsoft.clarity.j5.b.a.c() returns null.
            R.id.collection_btn_vto_horizontal -> {
                val collectionDetails =
                    view.getTag(R.string.tag_collection) as? com.app.sugarcosmetics.entity.home.Product
                val productId = collectionDetails?.id?.toLong()
                val productVariants = collectionDetails?.variants
                val sugarType = collectionDetails?.sugar_type
                val productTitle = collectionDetails?.title
                val productHandle = collectionDetails?.handle
                val productTags = collectionDetails?.tags
                val product = Product(
                    id = productId,
                    title = productTitle,
                    handle = productHandle,
                    tags = productTags,
                    variants = productVariants,
                    sugar_type = sugarType
                )
                val isLoggedIn = com.microsoft.clarity.j5.b.a.c() != null
                val productIdText = product.id.toString()
                val sugarTypeText = product.sugar_type.toString()
                val title = product.title
                val variantTitle = product.variants?.get(0)?.title
                val images = product.images
                val productName = product.title
                com.microsoft.clarity.q5.i.t2(
                    com.microsoft.clarity.q5.i.a_6,
                    "Product Screen",
                    null,
                    isLoggedIn,
                    title,
                    variantTitle,
                    productIdText,
                    null,
                    sugarTypeText,
                    productName,
                    images,
                    66,
                    null
                )
                val map = HashMap<String, String>()
                map["handle"] = product.handle.toString()
                map["id"] = product.id.toString()
                map["customerId"] = (com.microsoft.clarity.j5.b.a.c() as String?).toString()
                AppState.setCurrentProduct(product)
                CartProductHandler(this, map as HashMap<String, Any>, collectionDetails).start()
            }

            R.id.ll_lastPayment -> {
                // Guarded like checkout: bindCartResponse and onStart re-arm bagUpdated.
                if (bagUpdated) {
                    bagUpdated = false
                    com.microsoft.clarity.q5.b.a.h(this)
                    getCartDetail_payusingBtn(view)
                }
            }

            // Starts PdpDataHandler and sends a click event naming cv pdp from the cart screen.
            R.id.cartCVInfo -> {
                loadCart()
                val clickTargetValue: String = "cv pdp"
                val sourceScreenValue: String = "cart screen"

                com.microsoft.clarity.q5.i.a_6.B(
                    sourceScreenValue,
                    clickTargetValue
                )
            }
            R.id.buttonAdd_upsell -> {
                handleUpsellTags(view)
            }
            R.id.main -> {

                println("IsThisWorking")
                var product = view.getTag(R.string.tag_clicked_product) as Product?
                var productHandle = view.getTag(R.string.tag_handle) as String?
                var productVariantId = view.getTag(R.string.tag_variant_id) as? Long
                var bundle = Bundle()
                bundle.putString(Constants.source_Screen_Name, "cart screen")

                AppState.log("OnClickMain: $product")

                // CV lines and gift lines never open a product page.
                if (product?.isCvAdded == true || product?.isGiftProduct == true) {
                    return
                }

                com.microsoft.clarity.s4.a.a.b0(
                    this@CartActivityV2,
                    productHandle,
                    productVariantId,
                    bundle
                )
            }
            R.id.image_view_delete -> {
                println("delete delete delete delete")
                showProductOptions(view)
            }
            R.id.decrement -> {
                if (view.getTag(R.string.product_qty) is Int? &&
                    (view.getTag(R.string.product_qty) as Int?) != null
                ) {
                    // Example: quantity 3 sends 2 through z and onQuantityChanged to addToCart. A
                    // quantity of 1 or 0 opens the removal options instead.
                    val currentQuantity = (view.getTag(R.string.product_qty) as Int?)!!
                    // a quantity of one or less removes the item instead of decrementing
                    if (currentQuantity in 0..1) {
                        showProductOptions(view)
                    } else {
                        z((view.getTag(R.string.product_qty) as Int?)!! - 1, view, false)
                    }
                }
            }
            // Confirm dialog for moving a line to the wishlist; OK runs ProductTagClickListener
            // with the tapped view.
            R.id.button_move_to_wishlist -> {
                SugarDialogFragment.apply {
                    getInstance(
                        this@CartActivityV2,
                        resources.getString(R.string.title_move_to_wishlist)
                    )
                    setOkButton(
                        ProductTagClickListener(view, this@CartActivityV2),
                        resources.getString(R.string.title_ok)
                    )
                    setCancelButton(
                        DialogCloseListenerAlt(),
                        resources.getString(R.string.title_cancel)
                    )
                }
            }
            R.id.button_shop_now -> com.microsoft.clarity.s4.a.a.I(this@CartActivityV2)
            R.id.button_remove_offer_cart -> {
                /*Remove Coupon Code*/
                applyCoupon()
            }
            R.id.content_apply_coupon -> {
                showAllOffers()
            }
            // A non-blank typed code is sent as a manual coupon, and the field is cleared at once,
            // before the result arrives.
            R.id.button_apply_offers -> {
                if (getCartBinding().O.F.text.toString().trim().isNotEmpty()) {
                    val couponCodeData = Resbody(getCartBinding().O.F.text.toString())
                    applyDiscountCode(
                        couponCodeData,
                        couponCodeData.discountType,
                        "Manual",
                        "typed"
                    )
                    getCartBinding().O.F.text.clear()
                }
            }
            // Fetches addresses for the id from com.microsoft.clarity.j5.b.a.c(); a null id starts
            // nothing.
            R.id.button_change -> {
                sendRequest(com.microsoft.clarity.j5.b.a.c())
            }
            R.id.productAddToBag -> {
                // Upsell cards share this id, and their tag sends them to handleUpsellTags
                // instead.
                if ((view.getTag(R.string.tag_isupsell_product) as Boolean?) == true) {
                    handleUpsellTags(view)
                    return
                }
                val collectionId = SugarPreferences.getCollectionId(this)
                val collectionItem = view.getTag(R.string.tag_adapter_layout_three) as ContentData?
                val productJson = collectionItem?.product_json
                cvPrice = view.getTag(R.string.tag_cv_price) as? Int
                cvDiscount = view.getTag(R.string.tag_cv_discount) as? Int
                cvDiscountedPrice = view.getTag(R.string.tag_cv_discounted_price) as? Int
                view.getTag(R.string.tag_product_type)
                val productHandle = view.getTag(R.string.tag_handle) as? String
                val button = view as AppCompatButton
                val buttonText = button.text.toString()
                // The button text picks the action. In the free-order flow, every add or choose
                // action opens the product page instead. Add to cart sends a SingleProduct with
                // the collection id to SingleProductHandler. The shade, value and product choices
                // go through trackProductAdded, which also fetches the product. NOTIFY ME needs a
                // user, and shows a login dialog otherwise. View item opens the product page.
                if (buttonText == button.resources?.getString(R.string.title_add_to_cart_collection)) {
                    val productId = productJson?.id?.toLong()
                    val variantId = productJson?.variants?.get(0)?.id
                    val product = SingleProduct(productId, variantId, null, null, collectionId, 0)
                    if (productJson != null) {
                        if (AppState.isFreeOrderFlow() == true) {
                            val bundle = Bundle()
                            bundle.putString(Constants.source_Screen_Name, "cart screen")
                            com.microsoft.clarity.s4.a.a.a0(this, productHandle, bundle)
                        } else {
                            addHomeProduct(product, productJson)
                        }
                    }
                } else if (buttonText == button.resources?.getString(R.string.title_select_shade_collection)) {
                    if (AppState.isFreeOrderFlow() == true) {
                        val bundle = Bundle()
                        bundle.putString(Constants.source_Screen_Name, "cart screen")
                        com.microsoft.clarity.s4.a.a.a0(this, productHandle, bundle)
                    } else {
                        trackProductAdded(productJson, button, this)
                    }
                } else if (buttonText == button.resources?.getString(R.string.title_select_value_collection)) {
                    if (AppState.isFreeOrderFlow() == true) {
                        val bundle = Bundle()
                        bundle.putString(Constants.source_Screen_Name, "cart screen")
                        com.microsoft.clarity.s4.a.a.a0(this, productHandle, bundle)
                    } else {
                        trackProductAdded(productJson, button, this)
                    }
                } else if (buttonText == button.resources?.getString(R.string.title_choose_product_collection)) {
                    if (AppState.isFreeOrderFlow() == true) {
                        val bundle = Bundle()
                        bundle.putString(Constants.source_Screen_Name, "cart screen")
                        com.microsoft.clarity.s4.a.a.a0(this, productHandle, bundle)
                    } else {
                        trackProductAdded(productJson, button, this)
                    }
                } else if (buttonText == "NOTIFY ME") {
                    val userObject = SugarPreferencesUser.getUserObject(this)
                    if (userObject != null) {
                        val notifyProduct = NotifyProduct(
                            productJson?.title,
                            productJson?.handle,
                            productJson?.id?.toLong(),
                            userObject.email,
                            null
                        )
                        productJson?.let { NotifyMeHandler(this, notifyProduct, it).start() }
                    } else {
                        SugarDialogFragment.apply {
                            getInstance(
                                this@CartActivityV2,
                                resources.getString(R.string.title_login_for_notify_me)
                            )
                            setPositiveButton(object : SugarDialogFragment.DialogActionListener {
                                override fun onAction(view: View) {
                                    val bundle = Bundle()
                                    bundle.putString(Constants.source_Screen_Name, "cart screen")
                                    com.microsoft.clarity.s4.a.a.N(this@CartActivityV2, null, bundle)
                                    SugarDialogFragment.dismissDialog()
                                }
                            })
                            setNegativeButton(DialogCloseListener())
                        }
                    }
                } else if (buttonText == resources.getString(R.string.title_view_item_collection)) {
                    val bundle = Bundle()
                    bundle.putString(Constants.source_Screen_Name, "cart screen")
                    com.microsoft.clarity.s4.a.a.a0(this, productHandle, bundle)
                }
            }
            R.id.cl_view_all_offers -> {
                showAllOffers()
            }
            R.id.imageViewInfo -> {
                if (SystemClock.elapsedRealtime() - lastBannerTime < 1000) {
                    return // ignore repeated taps within a second
                }
                lastBannerTime = SystemClock.elapsedRealtime()
                val bundle = Bundle()
                val cart: Cart = buildCart()
                bundle.putParcelable(Constants.Bundle.cart, cart)
                LoyaltyDialogFragment.show6(this@CartActivityV2, bundle)
            }
            R.id.imageViewCVInfo -> {
                loadCart()
            }
            // Content card. The index tag must hold a number, or toInt throws. contentType 4 opens
            // through a.a.t0 with the id, URL and title; any other type passes the redirect URL to
            // a.a.x along with the source screen.
            R.id.productCardHorizontal -> {

                val clickedCollectionItem =
                    view.getTag(R.string.tag_adapter_layout_seven_like_google_play) as ContentData
                view.getTag(R.string.tag_layout_type).toString()
                clickedCollectionItem.mediaUrl?.let { com.microsoft.clarity.g8.d.h(it) }
                val index = view.getTag(R.string.tag_index).toString()
                val mainIndex =
                    view.getTag(R.string.tag_main_item_view_index_new).toString()
                val collectionTitle = view.getTag(R.string.tag_section_title) as? String
                val productName = view.getTag(R.string.tag_product_name).toString()
                val collectionHandle = view.getTag(R.string.tag_handle) as? String

                val source = com.microsoft.clarity.j5.e.a.a(
                    mapTagsToProductType(clickedCollectionItem.product_json?.tags)
                )

                val productId = clickedCollectionItem.product_json?.id
                val productTitle = clickedCollectionItem.product_json?.title

                val variantTitle = clickedCollectionItem.product_json?.let { product ->
                    product.variants?.let { variants ->
                        variants.get(0)?.let { it.title }
                    }
                }
                println("Sugar Type  : $source")
                val contentShortCaption = clickedCollectionItem.webViewTitle
                if (clickedCollectionItem.webViewTitle == null || contentShortCaption?.trim()
                        .isNullOrEmpty()
                ) {
                    // A missing or blank title falls back to Blogs, and that value is written back
                    // onto the shared item.
                    clickedCollectionItem.webViewTitle = "Blogs"
                }


                val bundle = bundleOf(
                    Pair("id", productId),
                    Pair("url", clickedCollectionItem.redirectUrl),
                    Pair("title", clickedCollectionItem.webViewTitle.toString())
                )

                com.microsoft.clarity.q5.i.a_6.M(
                    this@CartActivityV2,
                    productTitle,
                    variantTitle,
                    index.toInt(),
                    "cart screen"
                )

                if (clickedCollectionItem.contentType == 4) {
                    com.microsoft.clarity.s4.a.a.t0(
                        this@CartActivityV2,
                        bundle
                    )
                } else {
                    bundle.putString(Constants.source_Screen_Name, "cart screen")
                    com.microsoft.clarity.s4.a.a.x(
                        this@CartActivityV2,
                        clickedCollectionItem.redirectUrl,
                        bundle
                    )
                }

            }
        }
    }


    fun getCart(): Cart? {
        return cart
    }

    /**
     * Order matters here. A screen left for a flow other than address selection restarts through
     * e0 unless the platform matches, and a freshly loaded profile also restarts it. A matching
     * platform loads the default address. Then the bag reloads, the address card redraws and both
     * payment guards are re-armed.
     */
    override fun onStart() {

        super.onStart()

        WebEngage.get().analytics().screenNavigated("Cart Screen")

        if (comingAfterOnPause) {
            println("Cart OnStart Under comingAfterOnPause")
            val pcStore = AppStore
            if (pcStore.verifyOtpResponse?.resbody?.platform?.let {
                    it.equals(
                        "gokwik",
                        true
                    )
                } == true) {
                println("Cart OnStart Under comingAfterOnPause under gokwik true")
            } else {
                println("Cart OnStart Under comingAfterOnPause under gokwik false")
                e0()
            }

            comingAfterOnPause = false
        }

        val pcStore = AppStore

        if (pcStore.isProfileLoaded) {
            pcStore.isProfileLoaded = false

            e0()
        }
        if (pcStore.verifyOtpResponse?.resbody?.platform?.let {
                it.equals(
                    "gokwik",
                    true
                ) == true
            } == true) {
            println("Cart OnStart under gokwik true")
            loadDefaultAddress()
            println("DefaultAddressForOnStart")

        }
        println("Cart OnStart")

        lifecycleScope.launch(Dispatchers.Main) {
            refreshCartView()
        }

        refreshAddressSection(this)

        cartLoaded = true

        bagUpdated = true
    }

    /**
     * Only sets the restart flag; screens opened with isAddressSelected set are returned from
     * without a restart.
     */
    override fun onPause() {

        super.onPause()

        if (!isAddressSelected) {
            comingAfterOnPause = true
        }
    }

    /**
     * The two observeForever registrations are not bound to the lifecycle, so they are removed
     * here; otherwise they would keep this activity reachable after it is destroyed.
     */
    override fun onDestroy() {
        stopObserving()
        super.onDestroy()
    }

    /**
     * Setup order matters. binding is set first because everything below reads it, and the CV
     * observer is registered before reloadAfterUpdate and fetchCartData start the requests whose
     * results feed it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityCartV2Binding>(this, R.layout.activity_cart_v2)
        val activity = this

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        binding.toolbarTitle.text = "Shopping Bag"

        f.c.a(this).c(this).b()

        // The instance-id request starts on a plain background thread, and its callback does
        // nothing with the result.
        Thread { prefetchCart(activity) }.start()

        binding.backButton.setOnClickListener { onBackClick(it) }

        // Redraws the CV card whenever cvLiveData changes. It needs a CV model, an unlocked cart,
        // a bound cart and showCvCard set to true; otherwise both CV cards hide. Each member state
        // sets which card shows, the title, and tick or lock icons.
        cvLiveData?.observe(this) { body ->
            println("ShowCvCard: ${getCart()?.cvOfferText?.showCvCard}")
            val cvModel = body?.cv
            if (cvModel != null && AppStore.isCartLocked() != true && getCart() != null && getCart()?.cvOfferText?.showCvCard == true) {
                AppStore.ignore("CV: " + cvModel)
                when (cvModel.memberState) {
                    "nearexpirymember" -> {
                        binding.cvCardLayout.cardContainer.setVisibility(View.VISIBLE)
                        binding.cvMemberLayout.cardContainer.setVisibility(View.GONE)
                        binding.cvCardLayout.benefitsTitle.setText("BENEFITS UNLOCKED")
                        binding.cvCardLayout.firstBenefitIcon.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                getResources(),
                                R.drawable.ic_white_tick, getTheme()
                            )
                        )
                        val colorStateList = ColorStateList.valueOf(Color.parseColor("#50C917"))
                        binding.cvCardLayout.firstBenefitIcon.imageTintList = colorStateList

                        binding.cvCardLayout.secondBenefitIcon.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                getResources(),
                                R.drawable.ic_white_tick, getTheme()
                            )
                        )
                        binding.cvCardLayout.secondBenefitIcon.imageTintList = colorStateList

                        // Near-expiry members also have cartState watched through
                        // RenewalBannerVisibilityCallback, which gets the CV model.
                        getCartState().observe(this,
                            RenewalBannerVisibilityCallback(this, cvModel)
                        )
                    }

                    "expiredmember" -> {
                        binding.cvCardLayout.cardContainer.setVisibility(View.VISIBLE)
                        binding.cvMemberLayout.cardContainer.setVisibility(View.GONE)
                        binding.cvCardLayout.joinSection.setVisibility(View.VISIBLE)
                        binding.cvCardLayout.benefitsTitle.setText("BENEFITS TO BE UNLOCKED")
                        binding.cvCardLayout.firstBenefitIcon.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                getResources(),
                                R.drawable.ic_cv_lock, getTheme()
                            )
                        )
                        binding.cvCardLayout.firstBenefitIcon.imageTintList = null
                        binding.cvCardLayout.secondBenefitIcon.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                getResources(),
                                R.drawable.ic_cv_lock, getTheme()
                            )
                        )
                        binding.cvCardLayout.secondBenefitIcon.imageTintList = null
                    }

                    "almostmember" -> {
                        binding.cvCardLayout.cardContainer.setVisibility(View.GONE)
                        binding.cvMemberLayout.cardContainer.setVisibility(View.GONE)
                        binding.cvCardLayout.joinSection.setVisibility(View.GONE)
                        binding.cvMemberLayout.cardContainer.setVisibility(View.GONE)
                        binding.cvCardLayout.benefitsTitle.setText("BENEFITS TO BE UNLOCKED")

                        binding.cvCardLayout.firstBenefitIcon.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                getResources(),
                                R.drawable.ic_cv_lock, getTheme()
                            )
                        )
                        binding.cvCardLayout.firstBenefitIcon.imageTintList = null
                        binding.cvCardLayout.secondBenefitIcon.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                getResources(),
                                R.drawable.ic_cv_lock, getTheme()
                            )
                        )
                        binding.cvCardLayout.secondBenefitIcon.imageTintList = null
                    }

                    "nonmember" -> {
                        binding.cvCardLayout.cardContainer.setVisibility(View.VISIBLE)
                        binding.cvCardLayout.joinSection.setVisibility(View.VISIBLE)
                        binding.cvMemberLayout.cardContainer.setVisibility(View.GONE)
                        binding.cvCardLayout.benefitsTitle.setText("BENEFITS TO BE UNLOCKED")
                        binding.cvCardLayout.firstBenefitIcon.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                getResources(),
                                R.drawable.ic_cv_lock, getTheme()
                            )
                        )
                        binding.cvCardLayout.firstBenefitIcon.imageTintList = null
                        binding.cvCardLayout.secondBenefitIcon.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                getResources(),
                                R.drawable.ic_cv_lock, getTheme()
                            )
                        )
                        binding.cvCardLayout.secondBenefitIcon.imageTintList = null
                    }

                    "member" -> {
                        binding.cvMemberLayout.cardContainer.setVisibility(View.VISIBLE)
                        binding.cvCardLayout.joinSection.setVisibility(View.GONE)
                        binding.cvCardLayout.cardContainer.setVisibility(View.GONE)
                        binding.cvCardLayout.benefitsTitle.setText("BENEFITS UNLOCKED")
                        binding.cvCardLayout.firstBenefitIcon.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                getResources(),
                                R.drawable.ic_white_tick, getTheme()
                            )
                        )
                        val colorStateList1 = ColorStateList.valueOf(Color.parseColor("#50C917"))
                        binding.cvCardLayout.firstBenefitIcon.imageTintList = colorStateList1

                        binding.cvCardLayout.secondBenefitIcon.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                getResources(),
                                R.drawable.ic_white_tick, getTheme()
                            )
                        )
                        binding.cvCardLayout.secondBenefitIcon.imageTintList = colorStateList1
                    }

                    "incartmember" -> {
                        binding.cvCardLayout.cardContainer.setVisibility(View.VISIBLE)
                        binding.cvCardLayout.joinSection.setVisibility(View.GONE)
                        binding.cvMemberLayout.cardContainer.setVisibility(View.GONE)
                        binding.cvCardLayout.benefitsTitle.setText("BENEFITS UNLOCKED")
                        binding.cvCardLayout.firstBenefitIcon.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                getResources(),
                                R.drawable.ic_white_tick, getTheme()
                            )
                        )
                        val colorStateList2 = ColorStateList.valueOf(Color.parseColor("#50C917"))
                        binding.cvCardLayout.firstBenefitIcon.imageTintList = colorStateList2
                        binding.cvCardLayout.secondBenefitIcon.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                getResources(),
                                R.drawable.ic_white_tick, getTheme()
                            )
                        )
                        binding.cvCardLayout.secondBenefitIcon.imageTintList = colorStateList2
                    }
                }

                binding.cvCardLayout.knowMoreButton.setOnClickListener(this)
                binding.cvMemberLayout.knowMoreButton.setOnClickListener(this)
            } else {
                binding.cvCardLayout.cardContainer.setVisibility(View.GONE)
                binding.cvMemberLayout.cardContainer.setVisibility(View.GONE)
            }
        }

        reloadAfterUpdate()
        setupClickListeners()
        fetchCartData()

        binding.animationView.i(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        val pcStore = AppStore

        // A locked cart starts the countdown observers and disables both refresh and the extras
        // area.
        if (pcStore.isCartLocked() == true) {
            reloadCart()

            binding.swipeRefreshLayout.setEnabled(false)
            binding.extrasLayout.extrasContainer.setVisibility(View.GONE)

        } else {
            binding.swipeRefreshLayout.setEnabled(true)

            binding.extrasLayout.extrasContainer.setVisibility(View.VISIBLE)
        }
        binding.cvCardLayout.cvActionButton.setOnClickListener { v: View ->
            this.onCvButtonClick(
                v
            )
        }

        val fp = SimplFingerprint.getInstance()

        pcStore.ignore(CartActivityV2::class.java.simpleName + ": " + fp)

        // The fingerprint payload is stored for buildDraftOrder whenever the callback fires.
        fp.generateFingerprint { payload ->
            saveSimplPayload(
                activity,
                payload
            )
        }

    }

    override fun onFailure() {
    }

    /**
     * Toolbar up: at the task root a.I is called, otherwise the screen finishes. Other menu items
     * are not handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (isTaskRoot) {
                com.microsoft.clarity.s4.a.I(this)
            } else {
                finish()
            }
            return true
        }
        return false
    }

    /**
     * Starts CartDataObserverHandler with the id from com.microsoft.clarity.j5.b.c() as text,
     * which is the string null when that call returns null.
     */
    fun loadDefaultAddress() {
        CartDataObserverHandler(this, com.microsoft.clarity.j5.b.c().toString()).start()
    }

    /**
     * Quantity 0 is ignored. Any other value goes through updateProductQuantity to addToCart for
     * the tagged product.
     */
    fun onQuantityChanged(quantity: Int, view: View, animate: Boolean) {
        println("Is This Running!")
        if (quantity == 0) return
        if (animate) println("Animate!")
        val product = view.getTag(R.string.tag_clicked_product) as Product?
        if (product != null) {
            updateProductQuantity(
                product,
                quantity.toString()
            )
        }
    }

    /**
     * Address step for the pay-using flow. h.g runs first; then a non-blank zip and phone lead to
     * proceedWithPincode and PincodeVerifyRequest, while a blank phone or zip shows its own
     * message. A zip that is not numeric throws at toLong.
     */
    fun proceedWithAddress(selectedAddress: AddressV2?, cart: Cart?) {
        h.g(this)
        if (selectedAddress?.zip != null && !selectedAddress.zip.toString().trim().isEmpty()) {
            if (selectedAddress.phone != null && !selectedAddress.phone.toString().trim().isEmpty()) {
                val zip = selectedAddress.zip
                checkPincodeServiceability(zip?.toLong(), selectedAddress, cart, null)
                return
            }
            val dialog = com.microsoft.clarity.k5.b(this)
            val message = resources.getString(R.string.title_valid_address_for_mobile_no)
            dialog.a(message)
            return
        }
        val dialog = com.microsoft.clarity.k5.b(this)
        val message = resources.getString(R.string.title_valid_address_for_zip)
        dialog.a(message)
    }

    /**
     * Snackbar after an add. With offer text, the action reads View Bag when the offer was applied
     * and Shop More otherwise. Without offer text, the response message shows with View Bag.
     */
    fun showOfferSnackbar(addToCartResponse: ProductAddToCartResponse?) {
        val view = findViewById<View>(android.R.id.content) as ViewGroup
        if (addToCartResponse?.offerText != null && addToCartResponse.offerText?.isNotBlank() == true) {
            if (addToCartResponse.isOfferApplied == true) {
                val ds =
                    com.microsoft.clarity.l5.b.a(view as ViewGroup, 3500)
                ds.h0(addToCartResponse?.offerText.toString())
                ds.f0("View Bag", this, "CartScreenActivity")
                ds.W()

            } else {

                val ds =
                    com.microsoft.clarity.l5.b.a(view as ViewGroup, 3500)
                ds.h0(addToCartResponse?.offerText.toString())
                ds.f0("Shop More", this, "CartScreenActivity")
                ds.W()

            }
        } else {
            val ds =
                com.microsoft.clarity.l5.b.a(view as ViewGroup, 3500)
            ds.h0(addToCartResponse?.message.toString())
            ds.f0("View Bag", this, "CartScreenActivity")
            ds.W()
        }
    }

    /**
     * Registers the countdown and completion observers with observeForever. Every call must be
     * paired with stopObserving, which onDestroy and resetMinuteClock run.
     */
    fun startObserving() {
        val pcStore = com.microsoft.clarity.o4.a

        pcStore.c().observeForever(addressObserver)

        pcStore.d().observeForever(couponObserver)
    }

    fun stopObserving() {
        val pcStore = com.microsoft.clarity.o4.a
        pcStore.c().removeObserver(addressObserver)
        pcStore.d().removeObserver(couponObserver)
    }

    // ---- The screen's members under the other names its slices and helpers call them by
    val cartRepository get() = cartViewModel
    val productRepository get() = cartViewModel
    fun getViewModel() = cartViewModel
    val orderRepository get() = cartRewardsViewModel
    val addressRepository get() = addressViewModel
    /**
     * notifyRepository, addToCartViewModel and clubVellvetteViewModel all return addressViewModel;
     * the binding2, pincode and delivery names return addressListViewModel, which is the same
     * instance.
     */
    val notifyRepository get() = addressViewModel
    val addToCartViewModel get() = addressViewModel
    val clubVellvetteViewModel get() = addressViewModel
    val binding2 get() = addressListViewModel
    val pincodeViewModel get() = addressListViewModel
    val deliveryViewModel get() = addressListViewModel
    val wishListRepository get() = recommendationViewModel
    val wishlistRepository get() = recommendationViewModel
    val wishlistViewModel get() = recommendationViewModel
    fun getMainBinding() = binding
    @JvmName("cartBindingOf") fun getCartBinding() = binding
    fun binding() = binding
    val cartBinding: m get() = binding
    val dataBinding: m get() = binding
    val bindingField @JvmName("bindingFieldValue") get() = cvLiveData
    val viewState get() = cvLiveData
    fun getCartState() = cartState
    @set:JvmName("setIsProcessing") var isProcessing get() = processing
        set(value) { processing = value }
    var zipCode: String?
        get() = pincode
        set(value) { pincode = value }
    val selectedDate get() = offerCode
    val cartRefreshRequested: Boolean? get() = couponFlag
    @JvmName("setCouponFlagOf") fun setCouponFlag(flag: Boolean?) { couponFlag = flag }
    /**
     * isGuestAvailable returns couponFlag; getGuestFlag and isLoggedIn both return
     * AppStore.accessor.guestMode.
     */
    fun isGuestAvailable() = couponFlag
    fun getGuestFlag() = AppStore.accessor.guestMode
    fun isLoggedIn() = AppStore.accessor.guestMode
    fun applyGuestFlag(guest: Boolean) { AppStore.accessor.guestMode = guest }
    /**
     * setBusy and busy write isAddressSelected; setCartUpdating and cartUpdating write
     * isCheckoutPending.
     */
    @JvmName("setBusyOf") fun setBusy(value: Boolean) { isAddressSelected = value }
    var busy: Boolean
        get() = isAddressSelected
        set(value) { isAddressSelected = value }
    @JvmName("setCartUpdatingOf") fun setCartUpdating(value: Boolean) { isCheckoutPending = value }
    var cartUpdating: Boolean
        get() = isCheckoutPending
        set(value) { isCheckoutPending = value }
    /**
     * getMaxQuantity returns bagQuantity, just like getTotalQuantity, and getMinQuantity counts
     * the products of a rebuilt cart, just like getTotalItems.
     */
    fun getTotalQuantity() = bagQuantity
    fun getMaxQuantity() = bagQuantity
    fun getTotalItems() = buildCart().products?.size
    fun getMinQuantity() = buildCart().products?.size
    val orderValue get() = cart?.invoice?.total
    fun getCartTotalQuantity() = cart?.invoice?.total
    val cartCount get() = bagQuantity
    val cartTotal get() = cart?.invoice?.total
    val cvStatusId get() = cvApplied
    val cartCashBackAmount get() = cvDiscountedPrice
    val bannerName get() = appliedOfferCode
    fun getOrderTrackingInfo() = cvApplied
    fun checkoutEventData() = cvApplied
    fun peekCart() = buildCart()
    fun isCheckoutEnabled() = hasNoAvailableItems()
    fun isQuantityValid(max: CartMaxQty?, cart: Cart?) = isWithinPerItemLimit(max, cart)
    fun isOrderEligible() = hasFineLocationPermission()
    fun isDateValid(date: String) = isDispatchToday(date)
    val pendingItems get() = appliedOffers
    val selectedItems get() = cartItems
    fun updateProductList2(list: ArrayList<Product>) = showOutOfStockSheet(list)
    fun getGwpItems(cart: Cart?) = getGwpProductsFor(cart)
    fun buildCartItems(cart: Cart?) = buildProductList(cart)
    fun showCouponApplied(list: ArrayList<Product>?) = showCouponAppliedProducts(list)
    fun setPaymentMode(mode: PaymentMode?) { paymentMode = mode }
    fun showFreeShippingAnimation(response: CartDetailResponse?) = showFreeDeliveryAnimation(response)
    fun showActivity(context: AppCompatActivity) = showSavedAddress(context)
    fun refreshTotals() = openAddressChooser()
    fun refreshInvoice() = requestLocationPermission()
    fun refreshCart() = f0()
    fun refreshCartView() = f0()
    fun updateCartUi() = f0()
    fun onProductAddedToCart() = reloadAfterUpdate()
    fun updateCart(response: CartDetailResponse?) = bindCartResponse(response)
    fun handleCartResponse(response: CartDetailResponse?) = bindCartResponse(response)
    fun bindCart(cart: Cart?) = bindCartResponse(CartDetailResponse(resbody = cart))
    fun reloadCartState() = reloadAfterUpdate()
    fun relayProductList(products: ArrayList<Product>?) = products?.let { trackWishlistProducts(it) }
    fun relayProductUpdate(product: Product?) = product?.let { trackProductView(it) }
    fun showGwpList(list: ArrayList<Product>) = showGwpOrLogin(list)
    fun showGwpSheet(list: ArrayList<*>) = showGwpOrLogin(list.filterIsInstance<Product>() as ArrayList<Product>)
    fun showEmptyState() = f0()
    fun onOosRemoved() = requestFreeGiftNoFlag()
    fun onOosRemovedWithOfferReset() = requestFreeGiftWithFlag()
    fun onCvAddedToCart() = loadCart()
    fun applyCouponCode(customerId: String?) = sendRequest(customerId)
    fun updateAddress(cart: Cart?, address: AddressV2?) = submitDraftOrder(cart, address)
    fun refreshAddressView(cart: Cart, address: AddressV2) = proceedWithAddress(cart, address)
    fun validateAddressAndProceed(address: AddressV2?, cart: Cart?) = proceedWithAddress(address, cart)
    fun checkPincodeServiceability(pincode: Long?, address: AddressV2?, cart: Cart?, type: String?) = proceedWithPincode(pincode, address, cart, type)
    fun updatePincode(pincode: String) = checkPincode(pincode)
    fun updateProductQuantity(product: Product, quantity: String) = addToCart(product, quantity)
    fun refreshProduct(product: Product?) = product?.let { addProductToCart(it) }
    fun handleFreeProductResponse(response: FreeEventProduct?) = response?.let { setFreeProductBannerDetails(it) }
    fun handleSingleProduct(product: SingleProduct?, cartProduct: Product?) = addProduct(product, cartProduct)
    /**
     * The overloads differ: three-argument addSingleProduct adds through AddSingleProductHandler,
     * the two-argument form removes, and addSingleProductToCart with a WishListSingleProduct moves
     * the line to the wishlist.
     */
    fun addSingleProduct(product: SingleProduct?, cartProduct: Product?, refresh: Boolean) = addProduct(product, cartProduct, refresh)
    fun addSingleProductToCart(product: SingleProduct?, cartProduct: Product?) = addProduct(product, cartProduct)
    fun addSingleProductToCart(product: WishListSingleProduct, details: Product, variant: Variants?) = moveToWishlist(product, details, variant)
    /**
     * addSwatchesProduct and addKitProduct both start removal handlers.
     */
    fun addSwatchesProduct(product: ProductWithSwatches?, cartProduct: Product?) = removeSwatchesProduct(product, cartProduct)
    fun addKitProduct(kit: ProductWithKit, product: Product) = removeKitProduct(kit, product)
    fun applyFreeProductBanners(banners: FreeProductBanners) = showFreeProductBanner(banners)
    fun setRemoteConfig(config: FirebaseRemoteConfig) = j(config)
    fun showPermissionSettingsDialog() = showCameraPermissionDialog()
    fun showLocationSheet() = openAddressChooser()
    /**
     * startGokwikPayment runs logFirstTimeCart.
     */
    fun startGokwikPayment() = logFirstTimeCart()
    fun dismissProgress() = binding.progress.hide()
    fun updateCartFromResponse(response: ProductAddToCartResponse?) = showOfferSnackbar(response)
    fun onCouponApplied() = f0()
    fun updateMinuteClockView(clock: cg?, millisUntilFinished: Long) = clock?.let { updateProgress(it, millisUntilFinished) }
    /**
     * resetMinuteClock removes the countdown observers.
     */
    fun resetMinuteClock() = stopObserving()
    fun onBackClick(view: View) = onBackPressed()
    fun variantLabel(variant: Variants?): String? = variant?.title
    fun getVariantLabel(variant: Variants?) = variantLabel(variant)
    fun showDraftDialog(data: JusPayDraftOrderData) = showJusPayDraftSheet(data)
    fun showProductBanner(product: FreeEventProduct) = setFreeProductBannerDetails(product)
    fun refreshCartSummary() = requestFreeGiftNoFlag()
    val draftOrderViewModel get() = adapterLazy
    fun getBindingField() = cvLiveData
    /** The bag images sent on with the pincode check; nothing in the bag sets it yet. */
    var imageJson: String? = null
    /** The collection id kept while a picker opened from the bag is shown. */
    var pendingId: Long? = null
    val selectedId get() = pendingId
    fun getCartQuantity() = bagQuantity
    fun getCartItemCount() = cart?.products?.size
    val sourceId get() = getCartQuantity()
    val sourceType get() = getCartItemCount()
    fun reloadWishlist() = f0()
    fun onWishlistAdded() = f0()
    val wishlistAdapter get() = minuteLootViewModel
    fun relayClubVellvette(sections: ArrayList<*>?, cv: ClubVellvette) = showClubVellvetteDialog(sections, cv)
    fun describeVariant(variant: Variants?) = variantLabel(variant)
    fun getRequestedPermission() = permissions
    val permissionLauncher get() = requestPermissionLauncher
    /**
     * The nudge argument is not read. The nudge is shown for the first gift line of the bound
     * cart, and nothing shows when there is none.
     */
    fun showGiftProductNudge(nudge: FreeEventProduct?) {
        // The nudge is about the gift product in the bag
        cart?.products?.firstOrNull { it.isGiftProduct == true }?.let { showGiftProductNudge(it) }
    }

    /** The quantity picked on a bag line (the adapter's callback). */
    override fun z(quantity: Int, view: View, swipeButton: Boolean) = onQuantityChanged(quantity, view, swipeButton)

    /** Pull to refresh: the bag is loaded again, without the blocking progress. */
    override fun onRefresh() {
        // The static flag is set before the reload starts.
        setRefreshingCart(true)
        reloadAfterUpdate()
    }
}

/**
 * Another supplier of the activity's own ViewModelStore.
 */
class ViewModelStoreProvider2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

/**
 * Returns the producer's extras when it gives non-null ones, and otherwise the activity's default
 * creation extras.
 */
class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> com.microsoft.clarity.x1.a?)?,
    private val activity: ComponentActivity
) : () -> com.microsoft.clarity.x1.a {
    override fun invoke(): com.microsoft.clarity.x1.a {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}

/**
 * Same fallback as ViewModelCreationExtrasProvider.
 */
class ViewModelCreationExtrasFallback(
    private val extrasProducer: (() -> com.microsoft.clarity.x1.a?)?,
    private val activity: ComponentActivity
) : () -> com.microsoft.clarity.x1.a {
    override fun invoke(): com.microsoft.clarity.x1.a {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}

/**
 * Closes the shared dialog on any button.
 */
class DialogDismissListener : SugarDialogFragment.DialogClickListener {
    override fun onButtonClick(view: View) {
        SugarDialogFragment.Companion.dismissDialog()
    }
}

/**
 * Checkout-button flow: it refreshes the quantity with an empty CartQuantity, then checks stock
 * and limits before choosing the next screen. The observer is non-blocking and uses the activity's
 * progressLayout.
 */
class CartQuantityTagHandler(
    activity: CartActivityV2,
    view: View
) : SugarHttpHandler(activity, R.id.fragment_cart_holder) {
    private val activity: CartActivityV2
    private val view: View

    init {
        this.activity = activity
        this.view = view
    }

    override fun execute() {
        val livedata = this.activity.getViewModel().updateCartQuantity(CartQuantity())
        if (livedata != null) {
            livedata.observe(
                this.activity,
                CartQuantityTagObserver(
                    this.activity,
                    this,
                    this.view,
                    this.activity.binding.progressLayout
                )
            )
        }
    }

    class CartQuantityTagObserver(
        private val activity: CartActivityV2,
        handler: CartQuantityTagHandler,
        private val view: View,
        layout: RelativeLayout?
    ) : SugarNonBlockingUiNetworkObserver<SugarResponse>(layout, activity, handler) {
        /**
         * The quantity event runs inside a try, so a missing quantity or total skips only that
         * event. The checkout text is then passed on and processing is set. Stock, the per-item
         * limit and the overall limit are checked in that order before
         * com.microsoft.clarity.j5.b.a.m picks a callback. A null body does nothing.
         */
        fun handleCartDetail(response: CartDetailResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(response)
            var resBody: Cart? = if (response != null) response.resbody else null
            if (resBody != null) {
                try {
                    val tracker = com.microsoft.clarity.q5.b.a
                    val cart: Cart = resBody
                    val activity: CartActivityV2 = this.activity
                    val quantity: Double? = cart.bag_quantity
                    val i: Int = quantity!!.toInt()
                    val invoice: Invoice? = cart.invoice
                    tracker.I(activity, i, invoice!!.total!!.toDouble())
                } catch (e: Exception) {
                }
                com.microsoft.clarity.q5.c.a.d(
                    this.activity,
                    this.activity.binding.checkoutLayout.checkoutText?.text.toString().trim()
                )
                val maxValue: CartMaxQty? = this.view.getTag(R.string.tag_clicked_cart_qty_max) as CartMaxQty?
                CartActivityV2.setProcessing(this.activity, true)
                // Example failures: per_item 5 with a line at 6 shows "Max 5 units allowed per
                // product…"; overall 20 with 21 in the bag shows "…Reduce number of products in
                // bag to 20 or less to proceed".
                if (CartActivityV2.isCheckoutEnabled(this.activity)) {
                    if (CartActivityV2.isQuantityValid(
                            this.activity,
                            maxValue,
                            resBody
                        )
                    ) {
                        if (CartActivityV2.isWithinMaxQty(
                                this.activity,
                                maxValue,
                                resBody
                            )
                        ) {
                            com.microsoft.clarity.q5.b.a.l(this.activity)
                            com.microsoft.clarity.j5.b.a.m(
                                this.activity,
                                CartQuantityTagCheckoutCallback(
                                    this.activity,
                                    resBody
                                )
                            )
                        } else {
                            com.microsoft.clarity.k5.b(this.activity)
                                .a("Oops, the bag is heavy! Reduce number of products in bag to " + (if (maxValue != null) maxValue.overall else null) + " or less to proceed")
                        }
                    } else {
                        com.microsoft.clarity.k5.b(this.activity).a(
                            "Max " + (if (maxValue != null) maxValue.per_item else null) + " units allowed per product. Please reduce items to proceed"
                        )
                    }
                } else {
                    // Out of stock: the GWP list is appended to cartItems in place. pendingItems
                    // must be non-null whenever cartItems is, since the cast throws otherwise.
                    if (CartActivityV2.getPendingItems(this.activity) != null || CartActivityV2.getSelectedItems(
                            this.activity
                        ) != null
                    ) {
                        val pendingItems: Collection<Product> =
                            CartActivityV2.getPendingItems(this.activity) as Collection<Product>
                        val selectedItems2: ArrayList<Product>? =
                            CartActivityV2.getSelectedItems(this.activity)
                        if (selectedItems2 != null) {
                            selectedItems2.addAll(pendingItems)
                        }
                    }
                    val selectedItems: ArrayList<Product>? = CartActivityV2.getSelectedItems(
                        this.activity
                    )
                    if (selectedItems != null) {
                        // A gift product in the bag takes precedence over refreshing the list
                        val giftProduct: Product? = selectedItems.firstOrNull { it.isGiftProduct == true }
                        if (giftProduct != null) {
                            CartActivityV2.onProductSelected(this.activity, giftProduct)
                            return
                        }
                        CartActivityV2.updateProductList2(this.activity, selectedItems)
                        return
                    }
                }
            }
        }

        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            this.handleCartDetail(response as CartDetailResponse?)
        }

        /**
         * The two callbacks continue checkout; com.microsoft.clarity.j5.b.a.m decides which one
         * runs.
         */
        class CartQuantityTagCheckoutCallback(
            private val activity: CartActivityV2,
            private val cart: Cart
        ) : com.microsoft.clarity.j5.b.a {
            override fun k(voucher: String?) {
                var c: Boolean? =
                    CartActivityV2.cartRefreshRequested(this.activity)
                if (c == true) {
                    h.a_6.q(this.activity)
                    val arguments: Bundle =
                        Bundle()
                    arguments.putString(Constants.source_Screen_Name, "cart screen")
                    CartActivityV2.setCouponFlag(this.activity, true)
                    c = CartActivityV2.cartRefreshRequested(
                        this.activity
                    )
                    arguments.putBoolean("GUEST_AVAILABLE", c!!)
                    arguments.putParcelable(Constants.Bundle.cart, this.cart)
                    this.activity.setRemoteConfig(FirebaseRemoteConfig.getInstance())
                    val cartAdapter: k? =
                        CartActivityV2.getCartAdapter(this.activity)
                    if (cartAdapter != null && cartAdapter.c()) {
                        if (CartActivityV2.isOrderEligible(this.activity)) {
                            a.a.p(this.activity, arguments)
                        } else {
                            CartActivityV2.refreshInvoice(this.activity)
                        }
                    } else {
                        a.a.C(this.activity, arguments)
                    }
                } else {
                    h.a_6.q(this.activity)
                    val arguments: Bundle =
                        Bundle()
                    arguments.putString(Constants.source_Screen_Name, "cart screen")
                    a.a.N(
                        this.activity,
                        Constants.RequestCode.requestCode,
                        arguments
                    )
                }
            }

            override fun w(voucher: String?) {
                h.a_6.v(
                    this.activity,
                    "yes",
                    CartActivityV2.getCvPrice(this.activity),
                    this.cart.invoice?.subtotal?.let {
                        com.microsoft.clarity.g8.d.e(
                            it
                        )
                    },
                    this.cart.invoice?.discount_code,
                    this.cart.invoice?.discount_price?.let {
                        com.microsoft.clarity.g8.d.e(
                            it
                        )
                    },
                    this.cart.products,
                    this.activity.getOrderTrackingInfo()
                )
                val sharedPref: SharedPreferences? =
                    this.activity.getSharedPreferences(SugarPreferences.preferenceName, 0)
                val savedAddress: AddressV2? = this.activity.getSavedAddress()
                if (sharedPref != null) {
                    if (savedAddress != null) {
                        val address1: CharSequence? = savedAddress.address1
                        if (address1 != null && address1.length != 0) {
                            CartActivityV2.setProcessing(this.activity, false)
                            val stringBuilder: StringBuilder =
                                StringBuilder().append("FreeOrder ").append(
                                    this.cart.invoice?.total
                                ).append(" && ").append(
                                    this.cart.invoice?.total == "0.0"
                                )
                            println(stringBuilder.toString())
                            val total: Double? = this.cart.invoice?.total?.toDoubleOrNull()
                            if (total == 0.0) {
                                println("FreeDraftOrder!")
                                CartActivityV2.updateAddress(
                                    this.activity,
                                    this.cart,
                                    savedAddress
                                )
                            } else {
                                CartActivityV2.refreshAddressView(
                                    this.activity,
                                    this.cart,
                                    savedAddress
                                )
                            }
                        }
                    } else {
                        val verifyOTPResponse: VerifyOTPResponse? =
                            AppStore.accessor.getVerifyOtpResponse()
                        val platform: String? = verifyOTPResponse?.resbody?.platform
                        if (platform != null && platform.equals(
                                "gokwik",
                                ignoreCase = true
                            )
                        ) {
                            println("ShowAddressBS1")
                            CartActivityV2.refreshTotals(this.activity)
                            return
                        }
                        CartActivityV2.applyCouponCode(
                            this.activity,
                            voucher
                        )
                    }
                }
            }
        }
    }
}

class CartQuantityHandler2(
    activity: CartActivityV2,
    view: View
) : SugarHttpHandler(activity, R.id.fragment_cart_holder) {
    private val activity: CartActivityV2
    private val view: View

    init {
        this.activity = activity
        this.view = view
    }

    override fun execute() {
        val livedata = this.activity.getViewModel().updateCartQuantity(CartQuantity())
        if (livedata != null) {
            livedata.observe(
                this.activity,
                CartQuantityObserver(this.activity, this, this.view)
            )
        }
    }

    class CartQuantityObserver(
        private val activity: CartActivityV2,
        handler: CartQuantityHandler2,
        private val view: View
    ) : SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity, handler) {
        fun handleCartDetail(response: CartDetailResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(response)
            CartActivityV2.setRefreshing(this.activity, true)
            var resBody: Cart? = if (response != null) response.resbody else null
            if (resBody != null) {
                try {
                    val tracker = com.microsoft.clarity.q5.b.a
                    val cart: Cart = resBody
                    val activity: CartActivityV2 = this.activity
                    val quantity: Double? = cart.bag_quantity
                    val i: Int = quantity!!.toInt()
                    val invoice: Invoice? = cart.invoice
                    tracker.I(activity, i, invoice!!.total!!.toDouble())
                } catch (e: Exception) {
                }
                com.microsoft.clarity.q5.c.a.d(
                    this.activity,
                    this.activity.binding.checkoutLayout.checkoutText?.text.toString().trim()
                )
                val maxValue: CartMaxQty? = this.view.getTag(R.string.tag_clicked_cart_qty_max) as CartMaxQty?
                if (CartActivityV2.isCheckoutEnabled(this.activity)) {
                    if (CartActivityV2.isQuantityValid(
                            this.activity,
                            maxValue,
                            resBody
                        )
                    ) {
                        if (CartActivityV2.isWithinMaxQty(
                                this.activity,
                                maxValue,
                                resBody
                            )
                        ) {
                            com.microsoft.clarity.q5.b.a.l(this.activity)
                            com.microsoft.clarity.j5.b.a.m(
                                this.activity,
                                CartQuantityCheckoutCallback(this.activity, resBody)
                            )
                        } else {
                            com.microsoft.clarity.k5.b(this.activity)
                                .a("Oops, the bag is heavy! Reduce number of products in bag to " + (if (maxValue != null) maxValue.overall else null) + " or less to proceed")
                        }
                    } else {
                        com.microsoft.clarity.k5.b(this.activity).a(
                            "Max " + (if (maxValue != null) maxValue.per_item else null) + " units allowed per product. Please reduce items to proceed"
                        )
                    }
                } else {
                    if (CartActivityV2.getPendingItems(this.activity) != null || CartActivityV2.getSelectedItems(
                            this.activity
                        ) != null
                    ) {
                        val pendingProducts: Collection<Product> =
                            CartActivityV2.getPendingItems(this.activity) as Collection<Product>
                        val selectedItems: ArrayList<Product>? =
                            CartActivityV2.getSelectedItems(this.activity)
                        if (selectedItems != null) {
                            selectedItems.addAll(pendingProducts)
                        }
                    }
                    val selectedItems: ArrayList<Product>? = CartActivityV2.getSelectedItems(
                        this.activity
                    )
                    if (selectedItems != null) {
                        CartActivityV2.updateProductList2(this.activity, selectedItems)
                    }
                }
            }
        }

        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            this.handleCartDetail(response as CartDetailResponse?)
        }

        class CartQuantityCheckoutCallback(
            private val activity: CartActivityV2,
            private val cart: Cart
        ) : com.microsoft.clarity.j5.b.a {
            override fun k(voucher: String?) {
                var c: Boolean? =
                    CartActivityV2.cartRefreshRequested(this.activity)
                if (c == true) {
                    h.a_6.q(this.activity)
                    val arguments: Bundle =
                        Bundle()
                    arguments.putString(Constants.source_Screen_Name, "cart screen")
                    arguments.putParcelable(Constants.Bundle.cart, this.cart)
                    CartActivityV2.setCouponFlag(this.activity, true)
                    c = CartActivityV2.cartRefreshRequested(
                        this.activity
                    )
                    arguments.putBoolean("GUEST_AVAILABLE", c!!)
                    arguments.putParcelable(Constants.Bundle.cart, this.cart)
                    val cartAdapter: k? =
                        CartActivityV2.getCartAdapter(this.activity)
                    if (cartAdapter != null && cartAdapter.c()) {
                        if (CartActivityV2.isOrderEligible(this.activity)) {
                            a.a.p(this.activity, arguments)
                        } else {
                            CartActivityV2.refreshInvoice(this.activity)
                        }
                    } else {
                        a.a.C(this.activity, arguments)
                    }
                } else {
                    h.a_6.q(this.activity)
                    CartActivityV2.peekCart(this.activity)
                    val arguments: Bundle =
                        Bundle()
                    arguments.putString(Constants.source_Screen_Name, "cart screen")
                    a.a.N(
                        this.activity,
                        Constants.RequestCode.requestCode,
                        arguments
                    )
                }
            }

            override fun w(voucher: String?) {
                h.a_6.v(
                    this.activity,
                    "yes",
                    CartActivityV2.getCvPrice(this.activity),
                    this.cart.invoice?.subtotal?.let {
                        com.microsoft.clarity.g8.d.e(
                            it
                        )
                    },
                    this.cart.invoice?.discount_code,
                    this.cart.invoice?.discount_price?.let {
                        com.microsoft.clarity.g8.d.e(
                            it
                        )
                    },
                    CartActivityV2.peekCart(this.activity).products,
                    this.activity.getOrderTrackingInfo()
                )
                val sharedPref: SharedPreferences? =
                    this.activity.getSharedPreferences(SugarPreferences.preferenceName, 0)
                val savedAddress: AddressV2? = this.activity.getSavedAddress()
                if (sharedPref != null) {
                    if (savedAddress != null) {
                        val address1: CharSequence? = savedAddress.address1
                        if (address1 != null && address1.length != 0) {
                            this.activity.validateAddressAndProceed(savedAddress, this.cart)
                        }
                    } else {
                        val verifyOTPResponse: VerifyOTPResponse? =
                            AppStore.accessor.getVerifyOtpResponse()
                        val platform: String? = verifyOTPResponse?.resbody?.platform
                        if (platform != null && platform.equals(
                                "gokwik",
                                ignoreCase = true
                            )
                        ) {
                            println("ShowAddressBS2")
                            CartActivityV2.refreshTotals(this.activity)
                            return
                        }
                        CartActivityV2.applyCouponCode(
                            this.activity,
                            voucher
                        )
                    }
                }
            }
        }
    }
}
