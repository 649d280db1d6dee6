package com.app.sugarcosmetics.cartscreen2

import android.Manifest
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.addresscreen.CurrentLocationActivity
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.addtocart.Invoice
import com.app.sugarcosmetics.entity.addtocart.PaymentMode
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductRequest
import com.app.sugarcosmetics.entity.homeV2.CartBestsellerResponse
import com.app.sugarcosmetics.entity.otp.VerifyOTPResponse
import com.app.sugarcosmetics.entity.otp.VerifyOTPResponsebody
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.homescreen.view.fragments.GwpBottomSheetFragment
import com.app.sugarcosmetics.homescreen.view.fragments.WishListFragment
import com.app.sugarcosmetics.mycartscreen.ChooseAddressFragment
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.microsoft.clarity.b6.y0
import com.microsoft.clarity.q5.f
import com.microsoft.clarity.w1.n
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class CartActivityV2 : SugarActivity(), f.c, View.OnClickListener, com.microsoft.clarity.b6.g.a,
    SwipeRefreshLayout.j, com.microsoft.clarity.y5.a {

    private var paymentMode: PaymentMode? = null
    private var currencyCode = ""
    private var totalAmount: Double? = null
    private var cvApplied = false
    private lateinit var addressFragment: ChooseAddressFragment
    private var cvFallbackData:n<Int>?=null

    private var cvLiveData:n<VellvetteMasterResBody>?=null

    private var bestsellerAdapter: y0?=null

    companion object {
        var cartFlag: Boolean = false
    }

    private fun updateTotalView(invoice:Invoice?){

        // Without an invoice the total bar is hidden; if it was already hidden the price text is reset below
        if (invoice==null){
            // Returns early only when the bar was visible; if it was already hidden, execution
            // continues and the price text falls back to the bare currency sign.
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

        val total :String= invoice?.total.toString()
        // invoice?.total.toString() yields the text "null" when total is null, so the explicit
        // null check is what actually selects the bare currency sign.
        if (total.trim().isEmpty() || invoice?.total==null){
            binding.P.H.setText("₹")
        }
        else{
            val str = invoice.total.toString()
            // During an active trial only the action label changes to CONFIRM and the price text
            // is left as it was, so it can show an earlier total.
            if (AppStore.accessor.trialActive == true) {
                binding.P.G.text = "CONFIRM"
            } else {
                binding.P.H.text = "₹" + str + "/-"
            }
        }

    }

    private fun addSwatchProduct2(swatches:ProductWithSwatches,prod:Product) {
            SugarHttpHandler.start(UpdateSwatchesHandler(this@CartActivityV2, swatches))
    }

    private fun addSingleProduct(product: SingleProduct? ,prod:Product) {
            SugarHttpHandler.start(UpdateSingleProductHandler(this@CartActivityV2, product))
    }

    private fun requestFreeGiftWithFlag() {

        SugarHttpHandler.start(FreeEventProductTask(this@CartActivityV2,
            FreeEventProductRequest(gwpFlag = true)))

    }

    private fun fetchCartData() {
            SugarHttpHandler.start(VellvetteHomeHandler(this@CartActivityV2))
    }

    private fun requestFreeGiftNoFlag() {
            SugarHttpHandler.start(FreeEventProductWithLayoutTask(this@CartActivityV2, FreeEventProductRequest()))
    }

    private fun isDispatchToday(dispatchDate: String): Boolean {
        // Keeps only the text before the first "T", so an ISO timestamp reduces to its date; a
        // string without "T" is used whole.
        val datePart = dispatchDate.split("T")[0]
        val todayStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

        // Compares the date part as a string, which orders correctly only while both are
        // zero-padded yyyy-MM-dd; e.g. "2024-03-05" against today "2024-03-04" gives a positive
        // result, so today or any later date returns true and only past dates return false.
        return datePart.compareTo(todayStr.split(" ")[0]) >= 0
        // >0 = future, 0 = today, <0 = past
    }


private fun requestFreeGiftForProduct(product:Product) {
        SugarHttpHandler.start(
            FreeEventProductHandler(this@CartActivityV2,
            FreeEventProductRequest(productId=product.id,
                variantId=product.variants?.get(0)?.id )))
}


    /*
     * Following code block deals with All location and Address manage code
    */


    private fun requestLocationPermission() {
        Dexter.withActivity(this)
            .withPermission(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {

                    val cart = buildCart()
                    var b = Bundle()
                    b.putString(Constants.source_Screen_Name,"cart screen")
                    // The !! throws if isGuestAvailable() returns null.
                    b.putBoolean("GUEST_AVAILABLE",isGuestAvailable()!!)
                    b.putParcelable(Constants.Bundle.cart,cart)

                    com.microsoft.clarity.s4.a.p(this@CartActivityV2,b)
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    // On denial the coupon flag is set and the location sheet is still shown, so
                    // the flow continues without location.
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
                    // Continues the request straight away instead of showing a rationale; the !!
                    // assumes the library always supplies a token.
                    token!!.continuePermissionRequest()
                }
            }).check()
    }

    private fun openAddressChooser() {
        if (AppStore.accessor.verifyOtpResponse == null) {
            // No OTP response stored yet: put a stub one in place
            AppStore.accessor.verifyOtpResponse =
                VerifyOTPResponse(
                    resBody = VerifyOTPResponsebody(
                        paymentTypes = arrayListOf(),
                        address = "gokwik"
                    )
                )
        }
        val cart = buildCart()
        val bundle = Bundle()
        bundle.putParcelable(Constants.Bundle.cart, cart)
        // Reads isAdded before addressFragment is first assigned; as a lateinit property this
        // throws if the method runs before any earlier assignment.
        println("Q123 "+addressFragment.isAdded.toString())


        // A new fragment is built on every call, so the isAdded check below is always false for it
        // and the chooser is shown each time.
        addressFragment = ChooseAddressFragment().apply {
            arguments = bundle
        }

        if (!addressFragment.isAdded) {
            addressFragment.show(
                supportFragmentManager,
                "javaClass"
            )
        }


        // Listeners are attached after show(); they are plain fields, so they are in place before
        // any click the user can make.
        addressFragment.selectionListener =object : ChooseAddressFragment.OnAddressActionListener{
            override fun onAddressAction(address: View) {
                handleAddressAction(this@CartActivityV2)
                AppStore.accessor.guestMode = false
            }

        }

        addressFragment.addClickListener =
            object : ChooseAddressFragment.OnAddressActionListener {
                override fun onAddressAction(address: View) {
                    // busy and cartUpdating are set in both branches before leaving for the
                    // address screen; only the launched screen differs by guest flag.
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


    private fun registerWishlistListener() {
        com.microsoft.clarity.j5.b.m(this,
            object : com.microsoft.clarity.j5.b.a {
                override fun k(currency: String?) {
                    binding.W.visibility = View.GONE
                }

                override fun w(currency: String?) {
                    // Replaces whatever is in the wishlist holder, so repeated callbacks do not
                    // stack fragments.
                    supportFragmentManager
                        .n()
                        .q(R.id.holder_for_wishlist, WishListFragment( cvLiveData ))
                        .i()

                    binding.W.visibility = View.VISIBLE
                }
            })
    }


    private fun updateCouponView(mCode:String?){
        binding.v0.setText("Apply COUPON")
        binding.O.E.visibility = View.VISIBLE
        binding.L.D.visibility = View.GONE
        binding.L.B.setOnClickListener(this)
        // Resets the coupon view to its unapplied state: the applied tag is false and the stored
        // code cleared; the mCode argument is not used.
        binding.L.F.setTag(R.string.tag_applied, false)

        binding.L.F.setTag(R.string.tag_coupon_code, null)
        binding.O.D.setOnClickListener(this)
        binding.O.B.setOnClickListener(this)
    }


    private fun showGwpOrLogin(gwpProducts: ArrayList<Product>?) {
        // A null result here is treated as logged out; logged-out users get a login prompt only
        // when there are gift products to offer.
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
            // For logged-in users an empty but non-null list still opens the picker.
            if (gwpProducts != null) {
                val gwpFragment = GwpBottomSheetFragment.newInstance(this)

                val bundle = Bundle()
                bundle.putParcelableArrayList(
                    Constants.Bundle.GWP_Product,
                    gwpProducts
                )
                gwpFragment.arguments = bundle
                gwpFragment.show(supportFragmentManager, GwpBottomSheetFragment::class.java.name)


                // Listeners are set after show() but before any user interaction can reach them.
                gwpFragment.applyListener = GiftSelectionListener(gwpFragment, this@CartActivityV2)
                gwpFragment.skipListener = GwpDismissCallback(gwpFragment)
            }
        }
    }


    private fun setupBestsellers(bestsellers: CartBestsellerResponse) {
            // The adapter is built only once; later responses with new bestsellers leave the
            // existing list unchanged.
            if (binding.n0.adapter == null) {
                // Only the first entry of resbody is used; a null or empty resbody... an empty
                // list makes get(0) throw, while null passes nulls to the adapter.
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

                // Decoration is added together with the adapter, so because of the adapter-null
                // guard it is not stacked on repeat calls.
                binding.n0.addItemDecoration(com.microsoft.clarity.c6.e())
                binding.n0.adapter = bestsellerAdapter
            }
        }


    private fun proceedWithAddress(cart: Cart, userAddress: AddressV2) {
                        // Both calls run before the address is validated, so they happen even when
                        // validation below shows an error.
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
                                // Checks run in order zip, then phone; the first missing one
                                // decides which message is shown and no pincode request is made.
                                if (userAddress.zip != null && userAddress.zip.toString().trim().isNotEmpty()) {
                                    if (userAddress.phone != null && userAddress.phone.toString().trim().isNotEmpty()) {
                                        // toLong() throws on a zip that is not all digits, so only
                                        // numeric zips reach the null check and the pincode
                                        // request.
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

}
