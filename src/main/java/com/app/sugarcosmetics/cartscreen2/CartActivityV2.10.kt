package com.app.sugarcosmetics.cartscreen2

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.addtocart.ProductWithGiftCard
import com.app.sugarcosmetics.entity.addtocart.ProductWithKit
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.installations.FirebaseInstallations
import com.microsoft.clarity.b6.l
import com.microsoft.clarity.jx.k
import com.microsoft.clarity.q5.f
import com.microsoft.clarity.w1.n
import kotlin.math.roundToInt

class CartActivityV2 : SugarActivity(), f.c, View.OnClickListener, com.microsoft.clarity.b6.g.a,
  SwipeRefreshLayout.OnRefreshListener, com.microsoft.clarity.y5.a {
  /**
   * Set while a cart change is in flight, so overlapping updates can be told apart.
   */
  private var isCartUpdating: Boolean = false
  private val lazyGiftDialog: k
  private val lazyKitDialog: k
  private val lazyWishlistDialog: k
  private val cartRepository: k
  private var pincode: String? = null
  private var cvPrice: Int? = null
  private var cvDiscount: Int? = null
  private var cvDiscountedPrice: Int? = null
  private var cartAdapter3: l? = null
  private var bagQuantity: Double? = null
  private var cvApplied: Boolean = false
  private var cvLiveData: n<VellvetteMasterResBody>? = null
  private var cartLoaded: Boolean = false

  companion object {
    /**
     * Shared across all instances of this screen, so a flag set from elsewhere survives the
     * activity being recreated.
     */
    var updatePending: Boolean = false
  }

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
    // The listener on E.E is registered twice. The second call replaces the first, so there is
    // still only one listener.
    binding.E.E.setOnClickListener(this)
  }

  private fun setupCartAdapter(list: ArrayList<Product>) {
    val adapter = l(this, this)
    cartAdapter3 = adapter
    adapter.g(list)
  }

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
    // The payment type is forced to FREE before the draft order reads it, and it stays stored in
    // the shared Constants for later screens.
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
        freeGiftCheck != null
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
    // Without a pincode, nothing is verified. The user only sees a prompt to select an address.
    if (pincode != null) {
      PincodeVerifyRequest(this, pincode, selectedAddress, cart).start()
    } else {
      val alert = com.microsoft.clarity.k5.b(this)
      val alertMessage = resources.getString(R.string.title_select_address)
      alert.a(alertMessage)
    }
  }

  private fun onAddGiftProduct(bsDialog: BottomSheetDialog, product: Product, activity: CartActivityV2, view: View) {
    bsDialog.dismiss()
    // Only sugar_type 0 (single) and 1 (swatches) can be added as gifts. Any other type dismisses
    // the sheet and adds nothing.
    if (product.sugar_type == 0) {
      val productOptions = SingleProduct(
        product.id,
        product.variants?.get(0)?.id,
        null,
        null,
        isGiftProduct = true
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
        isGiftProduct = true
      )
      activity.addSwatchesProduct(productOptions, product)
    }
  }

  private fun onRemoveCvProduct(product: Product, bsDialog: BottomSheetDialog, activity: CartActivityV2, view: View) {
    val singleProduct = SingleProduct(product.id, product.variants?.get(0)?.id, null, null, null, 0)
    bsDialog.dismiss()
    // The trailing true makes this add call act on the CV product's removal rather than a plain
    // add.
    activity.addSingleProduct(singleProduct, product, true)
  }

  private fun showProductOptions(view: View) {
    binding.K.v()
    val productClicked = view.getTag(R.string.tag_clicked_product) as Product
    val productName = productClicked.product_id
    val productTitle = productClicked.title
    val productImage = productClicked.variants?.get(0)
    val variantTitle = productImage?.title
    val variantImage = productImage?.image
    val cartHelper = com.microsoft.clarity.j5.b
    cartHelper.m(this, object : ShowUniversalSnackBar{
      override fun showMessage(vararg args: Any?) {
      }
    })

    val cvAdded = productClicked.isCvAdded
    // CV-added items get a remove-only sheet, and gift items get a nudge. Only other products
    // reach the remove/wishlist sheet below.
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
    // The secondary button reads CANCEL or ADD TO WISHLIST depending on whether the helper returns
    // a value. Either way the same handler runs.
    if (cartHelper.c() == null) {
      wishlist?.text = "CANCEL"
    } else {
      wishlist?.text = "ADD TO WISHLIST"
    }
    wishlist?.setOnClickListener { handleSheetAction(wishlist, this, view, bsDialog, it) }
    wrecycler?.visibility = View.GONE
    // During an active trial, tapping the item adds it again with CV pricing instead of showing
    // the remove sheet. The sheet built above is then never shown.
    if (AppStore.trialActive == true) {
      val product = view.getTag(R.string.tag_clicked_product) as Product
      // Only the first CV_DISCOUNT tag sets the Club Vellvette price and discount
      product.tags?.let {
        // Tags are split on commas and not trimmed, so a tag after ", " begins with a space and
        // will not match the prefix.
        for(ele in it.toString().split(",")){
          if (ele.startsWith("CV_DISCOUNT:")){
            val cvDiscountValue: Double? = product.variants?.get(0)?.price
            // Only the first run of digits after the tag prefix is read. A tag with no digits
            // leaves the CV fields unchanged, but the loop still stops at this tag.
            val discountValue: Double? = Regex("\\d+").find(ele)?.value?.toDoubleOrNull()
            discountValue?.let {
              AppStore.ignore("Yes, CV_DISCOUNT $it found")
              val oldPrice = product.variants?.get(0)?.compare_at_price?.toDoubleOrNull()
              if (cvDiscountValue != null) {
                // The tag percentage is applied to the first variant's price and rounded to whole
                // units. E.g. price 400 with CV_DISCOUNT:20 gives ld = 80, so cvPrice = 320 and
                // cvDiscountedPrice = 80.
                val ld = (cvDiscountValue * (discountValue / 100)).roundToInt()
                cvPrice = product.variants?.get(0)?.price?.let { price -> (price - ld).roundToInt() }
                cvDiscountedPrice = product.variants?.get(0)?.price?.let { price -> price.toInt() - cvPrice!! }
                cvDiscount = ((ld / cvDiscountValue) * 100).roundToInt()
                if (oldPrice != null) {
                  // When the variant has a compare-at price, the discount is recomputed against
                  // that original price, overwriting the value above. E.g. old 500, price 400, ld
                  // 80: (500 - 400 + 80) / 500 * 100 = 36.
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
}
