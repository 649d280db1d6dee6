package com.app.sugarcosmetics.cartscreen2

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelStore
import com.app.sugarcosmetics.AppSession
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.addresscreen.CurrentLocationActivity
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.CartDetailResponse
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.address.GetAddresses
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.notifyme.NotifyProductResponse
import com.app.sugarcosmetics.entity.otp.VerifyOTPResponse
import com.app.sugarcosmetics.entity.otp.VerifyOTPResponsebody
import com.app.sugarcosmetics.entity.removeOOS.RemoveOOS
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.mycartscreen.ChooseAddressFragment
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.i
import com.microsoft.clarity.s4.a
import java.util.ArrayList

class CartActivityV2 {

	class CartDataObserverHandler(private val cartActivityInstance: CartActivityV2) : SugarHttpHandler(cartActivityInstance, R.id.fragment_cart_holder) {
		class AddressLookupObserver(private val cartActivityInstance: CartActivityV2, handler: CartDataObserverHandler) : SugarNonBlockingUiNetworkObserver<SugarResponse>(null, cartActivityInstance, handler) {
			public override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
				(sugarResponse as GetAddresses?).let {
					super.responseIsOkWithSuccessFromSugarServer(it)
					com.microsoft.clarity.q5.b.s(appCompatActivity)
					if (it?.resbody != null) {
						if (it.resbody?.isNotEmpty() == true) {
							// When several addresses are flagged default, the first one in the
							// list wins. An empty list never reaches here because of the
							// isNotEmpty check above.
							val defaultAddress = it.resbody?.firstOrNull { address -> address.default == true }
							println("Address: ${it.resbody}")
							if (defaultAddress != null) {
								SugarPreferences.putCustomerAddressV2(appCompatActivity, defaultAddress)
								// The activity is shown only when a default address exists.
								// Without one, the first address is put in the card instead and
								// nothing is shown from here.
								cartActivityInstance.showActivity(appCompatActivity)
								if (AppSession.getOtpResponse() != null)
									// This only changes the platform on an OTP response that
									// already exists. It never creates one, unlike the no-default
									// branch below.
									AppSession.getOtpResponse()?.resbody?.platform = "sugar"
							}
							else {
								// No default address: show the first one in the address card
								cartActivityInstance.cartBinding.addressHolder.addressName.text = "${it.resbody!![0]?.first_name} ${it.resbody!![0]?.last_name}"
								cartActivityInstance.cartBinding.addressHolder.addressLine.text = "${it.resbody!![0].address1} ${it.resbody!![0].address2}"
								// A null zip leaves the previous zipCode in place rather than
								// clearing it.
								if (it.resbody!![0].zip != null)
									cartActivityInstance.zipCode = it.resbody!![0].zip!!
								cartActivityInstance.cartBinding.addressHolder.addressCard.visibility = View.VISIBLE
								// An OTP response marked "gokwik" with an empty gwpTab is created
								// only when the session has none, so an existing one is never
								// overwritten.
								if (AppSession.getOtpResponse() == null)
									AppSession.setOtpResponse(VerifyOTPResponse(resbody = VerifyOTPResponsebody(platform = "gokwik", gwpTab = ArrayList())))
								if (AppSession.getShowAddressSheet() == true) {
									// The flag is cleared before the totals refresh, so this block
									// runs once per request to show the sheet.
									AppSession.setShowAddressSheet(false)
									println("ShowAddressBS3")
									cartActivityInstance.refreshTotals()
									AppSession.setCart(cartActivityInstance.peekCart())
								}
							}
						}
					}
					else {
						// This branch runs only when resbody is null. A non-null empty list falls
						// through both branches and leaves the address views unchanged.
						cartActivityInstance.cartBinding.addressHolder.addressCard.visibility = View.GONE
						if (cartActivityInstance.cartBinding.couponText.text != null)
							cartActivityInstance.cartBinding.couponGroup.visibility = View.VISIBLE
						cartActivityInstance.cartBinding.addressLabel.visibility = View.GONE
					}
				}
			}

			public override fun responseIsOkWithFailFromSugarServer(sugarResponse: SugarResponse?) {
				// Terms acceptance is reset on every server-side failure, before the base handler
				// runs.
				AppSession.setTermsAccepted(false)
				(sugarResponse as GetAddresses?).let {
					super.responseIsOkWithFailFromSugarServer(it)
					// A failed lookup still reveals the coupon group whenever coupon text is set,
					// the same as the null-list success path.
					if (cartActivityInstance.cartBinding.couponText.text != null)
						cartActivityInstance.cartBinding.couponGroup.visibility = View.VISIBLE
				}
			}
		}
	}

	class CustomerAddressHandler(private val cartActivityInstance: CartActivityV2, private val customerId: String) : SugarHttpHandler(cartActivityInstance, R.id.fragment_cart_holder) {
		class CustomerAddressObserver(private val cartActivityInstance: CartActivityV2, handler: CustomerAddressHandler) : SugarBlockingUiNetworkObserver<SugarResponse>(cartActivityInstance, handler, "getCustomerAddress") {
			public override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
				(sugarResponse as GetAddresses?).let {
					super.responseIsOkWithSuccessFromSugarServer(it)
					com.microsoft.clarity.q5.b.s(appCompatActivity)
					if (it?.resbody != null && it.resbody?.isNotEmpty() == true) {
						val bundle = Bundle()
						bundle.putParcelable(Constants.Bundle.cart, cartActivityInstance.peekCart())
						bundle.putParcelableArrayList(Constants.Bundle.addressList, it.resbody)
						val chooseAddressFragment = ChooseAddressFragment()
						chooseAddressFragment.arguments = bundle
						// The chooser is shown only when addressFragment is not already added. Its
						// listeners are attached either way.
						if (!cartActivityInstance.addressFragment.isAdded)
							chooseAddressFragment.show(cartActivityInstance.supportFragmentManager, "javaClass")
						chooseAddressFragment.setSelectionListener { cartActivityInstance.showActivity(appCompatActivity) }
						chooseAddressFragment.setAddClickListener {
							// Both paths mark the screen busy and the cart as updating before
							// leaving. The login state decides which of a.o or a.n receives the
							// same bundle.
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
								// The copy is marked isFromV2 = true; all other fields come
								// straight from the server address.
								val address = AddressV2(address1 = it.resbody!![i].address1, address2 = it.resbody!![i].address2, city = it.resbody!![i].city, country = it.resbody!![i].country, default = it.resbody!![i].default, first_name = it.resbody!![i].first_name, last_name = it.resbody!![i].last_name, phone = it.resbody!![i].phone, province = it.resbody!![i].province, zip = it.resbody!![i].zip, company = it.resbody!![i].company, country_code = it.resbody!![i].country_code, country_name = it.resbody!![i].country_name, id = it.resbody!![i].id, name = it.resbody!![i].name, province_code = it.resbody!![i].province_code, isFromV2 = true)
								SugarPreferences.putCustomerAddressV2(appCompatActivity, address)
							}
						}
					}
					else {
						// An empty or missing address list is treated as a guest customer.
						cartActivityInstance.applyGuestFlag(true)
					}
				}
			}

			public override fun responseIsOkWithFailFromSugarServer(sugarResponse: SugarResponse?) {
				(sugarResponse as GetAddresses?).let {
					// On failure, a null or empty list also sets the guest flag. A non-empty list
					// leaves the flag untouched.
					if (it?.resbody == null) {
						cartActivityInstance.applyGuestFlag(true)
					}
					else if (it.resbody != null && it.resbody!!.size <= 0)
						cartActivityInstance.applyGuestFlag(true)
				}
			}
		}

		override fun execute() {
			// A null LiveData means no request is observed, so none of the observer callbacks run.
			val helperLiveData: LiveData<SugarResponse>? = cartActivityInstance.addressRepository.getCustomerAddress(customerId)
			if (helperLiveData != null)
				// Observing with the activity as owner ties delivery to its lifecycle.
				helperLiveData.observe(cartActivityInstance, CustomerAddressObserver(cartActivityInstance, this))
		}
	}

	/**
	 * The store is read from the activity on each invoke, not captured when the lambda is built.
	 */
	class ComponentViewModelStoreLambda(private val componentActivity: ComponentActivity) : () -> ViewModelStore {
		public override fun invoke(): ViewModelStore {
			return componentActivity.viewModelStore
		}
	}

	class ComponentViewModelStoreLambdaSecond(private val componentActivity: ComponentActivity) : () -> ViewModelStore {
		override fun invoke() = componentActivity.viewModelStore
	}

	class RemoveOosHandler(private val cartActivityInstance: CartActivityV2, private val oosItems: RemoveOOS, private val wishlistItems: ArrayList<Any?>?, private val gwpList: ArrayList<Any?>?) : SugarHttpHandler(cartActivityInstance, R.id.fragment_cart_holder) {
		class AddWishlistFromCartObserver(private val cartActivityInstance: CartActivityV2, handler: RemoveOosHandler, private val wishlistItems: ArrayList<Any?>?, private val gwpList: ArrayList<Any?>?) : SugarBlockingUiNetworkObserver<SugarResponse>(cartActivityInstance, handler, "addWishlistFromCart") {
			public override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
				(sugarResponse as CartDetailResponse?).let {
					super.responseIsOkWithSuccessFromSugarServer(it)
					// Cart state is reloaded before the wishlist items are relayed and the gift
					// list is shown.
					cartActivityInstance.reloadCartState()
					cartActivityInstance.relayProductList(wishlistItems)
					// Gift items are shown only when the list is non-null and non-empty. Otherwise
					// the empty state is shown.
					if (gwpList != null && !gwpList.isEmpty()) {
						cartActivityInstance.showGwpList(gwpList)
					}
					else
						cartActivityInstance.showEmptyState()
				}
			}
		}

		override fun execute() {
			val helperLiveData: LiveData<SugarResponse>? = cartActivityInstance.cartRepository.removeOos(oosItems)
			if (helperLiveData != null) {
				helperLiveData.observe(cartActivityInstance, RemoveOosHandler.AddWishlistFromCartObserver(cartActivityInstance, this, wishlistItems, gwpList))
			}
		}
	}

	class NotifyMeHandler(private val cartActivityInstance: CartActivityV2, private val notifyProducts: NotifyProduct, private val product: Product) : SugarHttpHandler(cartActivityInstance, R.id.fragment_cart_holder) {
		class NotifyMeObserver(private val cartActivityInstance: CartActivityV2, handler: NotifyMeHandler, private val product: Product?) : SugarBlockingUiNetworkObserver<SugarResponse>(cartActivityInstance, handler, "notifyMe") {
			public override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
				(sugarResponse as NotifyProductResponse?).let {
					// The base handler is called without the response here, unlike the address
					// observers, which pass it through.
					super.responseIsOkWithSuccessFromSugarServer()
					// The server message is shown as-is. A null message appears as the text
					// "null".
					b(cartActivityInstance).a("${it?.message}")
					// Product details come from the first variant, so this expects at least one
					// variant. The member state is sent only when the binding field holds a value.
					i.y0(cartActivityInstance, "cart screen", product?.title, product?.variants?.get(0)?.title, product?.id?.toLong(), product?.product_type, product?.image?.src, product?.variants?.get(0)?.price, product?.handle, product?.variants?.get(0)?.variant_id, product?.variants?.get(0)?.sku, cartActivityInstance.cartCount, cartActivityInstance.cartTotal, if (cartActivityInstance.getBindingField()?.value == null) null else cartActivityInstance.getBindingField()?.value?.cv?.memberState)
				}
			}

			public override fun responseIsOkWithFailFromSugarServer(sugarResponse: SugarResponse?) {
				(sugarResponse as NotifyProductResponse?).let {
					super.responseIsOkWithFailFromSugarServer()
					b(cartActivityInstance).a("${it?.message}")
				}
			}
		}

		override fun execute() {
			val helperLiveData: LiveData<SugarResponse>? = cartActivityInstance.notifyRepository.notifyMe(notifyProducts)
			if (helperLiveData != null)
				helperLiveData.observe(cartActivityInstance, NotifyMeObserver(cartActivityInstance, this, product))
		}
	}
}
