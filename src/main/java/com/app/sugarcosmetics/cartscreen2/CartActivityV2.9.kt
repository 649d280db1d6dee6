package com.app.sugarcosmetics.cartscreen2

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.addtocart.CartAmountThreshold
import com.app.sugarcosmetics.entity.addtocart.Invoice
import com.app.sugarcosmetics.entity.addtocart.Loyalty_details
import com.app.sugarcosmetics.entity.addtocart.PaymentMode
import com.app.sugarcosmetics.entity.addtocart.PaymentOptions
import com.app.sugarcosmetics.entity.freeproduct.FreeProductBanners
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.removeOOS.OutOfStockProduct
import com.app.sugarcosmetics.entity.removeOOS.RemoveOOS
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.b6.g
import com.microsoft.clarity.b6.l
import com.microsoft.clarity.mc.z
import com.microsoft.clarity.p5.g9
import com.microsoft.clarity.p5.m
import com.microsoft.clarity.q5.f
import com.microsoft.clarity.vc.h
import com.microsoft.clarity.w1.n
import java.util.ArrayList

class CartActivityV2 : SugarActivity(), f.c,
    View.OnClickListener, g.a, SwipeRefreshLayout.j,
    com.microsoft.clarity.y5.a {

    lateinit var binding: m
    private var cartAdapter2: g? = null
    private var isAddressSelected = false
    private var pincode: String? = null
    private var appliedOffers = ArrayList<CouponCode>()
    private var cvLiveData: n<VellvetteMasterResBody>? = null
    private var bagUpdated = false
    private var cart: Cart? = null
    private var cartAdapter3: l? = null
    private var cartAmountThreshold: CartAmountThreshold? = null
    private var cartMessageText: String? = null
    private var invoice: Invoice? = null
    private var giftCardPrice: Int? = null
    private var paymentOptions: PaymentOptions? = null
    private var paymentMode: PaymentMode? = null
    private var loyaltyDetails: Loyalty_details? = null
    private var bagQuantity:Double? = null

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

    private fun removeOutOfStock(
        outOfStockProducts: java.util.ArrayList<Product>,
        response: java.util.ArrayList<CouponCode>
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
        cart.cvAdded =
            cvLiveData?.value?.cv?.memberState.equals("incartmember", ignoreCase = true)
        return cart
    }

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

    private fun showFreeProductBanner(banners: FreeProductBanners) {
        val binding2 = g9.T(layoutInflater)
        val bsDialog = BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
        bsDialog.setContentView(binding2.root)
        binding2.E.text = banners.cta
        Glide.with(bsDialog.context).load(
            banners.contentBanner
        )
            .apply(h.y0(z(resources.getDimensionPixelSize(R.dimen.eight_dp))))
            .placeholder(R.drawable.ic_placeholder)
            .into(binding2.B)

        Glide.with(bsDialog.context).load(
            banners.smBackgroundImg)
            .apply(h.y0(z(resources.getDimensionPixelSize(R.dimen.eight_dp))))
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

}
