package com.app.sugarcosmetics.cartscreen2

import android.graphics.Color
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.sugarcosmetics.entity.WebEngage.add_to_wishlist
import com.app.sugarcosmetics.entity.WebEngage.remove_product
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.addtocart.CartAmountThreshold
import com.app.sugarcosmetics.entity.addtocart.Invoice
import com.app.sugarcosmetics.entity.addtocart.PaymentOptions
import com.app.sugarcosmetics.entity.addtocart.ProductWithGiftCard
import com.app.sugarcosmetics.entity.addtocart.ProductWithKit
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.addtocart.RemoveGWPProduct
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.pincode.PincodeVerifyResponse
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.removeOOS.OutOfStockProduct
import com.app.sugarcosmetics.entity.removeOOS.RemoveOOS
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.microsoft.clarity.h6.a1
import com.microsoft.clarity.q5.f
import com.microsoft.clarity.w1.n

class CartActivityV2 : SugarActivity(), f.c, View.OnClickListener , com.microsoft.clarity.b6.g.a,
    SwipeRefreshLayout.OnRefreshListener, com.microsoft.clarity.y5.a {


    private val bindingLazy: Lazy<com.microsoft.clarity.r5.a> =
        lazy { com.microsoft.clarity.r5.a.c(layoutInflater) }
    private val binding: com.microsoft.clarity.r5.a
        get() = bindingLazy.value

    private lateinit var invoice: Invoice
    private var appliedOfferCode: String? = null
    private var cartAmountThreshold: CartAmountThreshold? = null
    private var giftCardPrice: Int? = null
    private var offerCode: String = ""
    private var cartLiveData: n? = null
    private var paymentOptions: PaymentOptions?=null


    private val adapterLazy: Lazy<a1> = lazy {
        a1(this)
    }
    private val adapter: a1 get() = adapterLazy.value


    companion object {


        /**
         * This flag lives in the companion object, so it is shared by every instance of the screen
         * and lasts beyond any one of them.
         */
        private var updatePending = false

        val isUpdatePending get() = updatePending

        fun setActive(status: Boolean) {
            updatePending = status
        }
    }


    private fun removeGwpProduct(product: Product?, def: RemoveGWPProduct?) {
        RemoveGwpHandler(
            this@CartActivityV2, def
        ).start()
    }

    private fun addGiftCardProduct(product: ProductWithGiftCard?, aProduct: Product?) {
        RemoveGiftCardTask(this, product, aProduct).start()
    }

    private fun setCartAmountThreshold(cart: Cart?) {
        this.cartAmountThreshold = cart?.cartAmountThreshold
    }

    private fun removeUnavailableProducts(products: ArrayList<Product>) {
        var skuIDS: ArrayList<OutOfStockProduct> = ArrayList()
        // Each product is sent with the id of its first variant only; get(0) throws on an empty
        // variants list.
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


        var codCheck = false
        // Only a pincode_cod value of exactly 1 enables COD for the pincode; a missing response or
        // body counts as unavailable.
        var isPinCodeCodAvailable = response?.resbody?.pincode_cod == 1

        // The cart total must not exceed the cod threshold; an empty or missing threshold counts
        // as not valid, so COD is refused rather than allowed without a limit. For example, a
        // limit of "1500" and a total of "1499.00" pass, while a total of "1500.01" fails.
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

        // A null cod flag counts the same as false.
        var isCodAvailable = cart?.paymentOption?.cod != null && cart.paymentOption?.cod == true

        if (isPinCodeCodAvailable && isCartAmountCodValid && isCodAvailable) {
            codCheck = true;
        } else {
            codCheck = false;
        }
        return codCheck
    }

    private fun removeOutOfStockProducts(products: ArrayList<Product>) {
        var skuIDS: ArrayList<OutOfStockProduct> = ArrayList()
        // Each entry carries the id of the first variant together with sugar_type and is_gwp, so
        // the task can tell special items from regular ones.
        products.forEach {
            skuIDS.add(OutOfStockProduct(it.id, it.variants?.get(0)?.id, it.sugar_type,it.is_gwp))
        }
        var stock = RemoveOOS(skuIDS)
        RemoveOutOfStockTask(this, stock, products).start()
    }

    private fun addSwatchProduct(product: ProductWithSwatches?, addproduct: Product?) {

        AddSwatchesToCartHandler(
            this, product, addproduct
        ).start()
    }

    private fun trackRemovedProducts(products: ArrayList<Product>) {
        val removedProducts = ArrayList<remove_product>()
        for (product in products) {
            // Only the first variant is used. Savings are compare_at_price minus price, and 0 when
            // there is no compare price. For example, 599 - 449 gives 150. A product without
            // variants throws here, and so does a missing price when a compare price is present.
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

    private fun removeGiftCardProduct(product: ProductWithGiftCard?, rProduct: Product?) {
        RemoveGiftCardHandler(this, product).start()
    }

    private fun addProduct(product: SingleProduct?, cartProduct: Product?, flag: Boolean = false) {
        // A null product makes no request, so nothing is started.
        if (product != null) {
            AddToCartTask(this, product, flag, cartProduct).start()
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

    private fun removeKitProduct(product: ProductWithKit?, kProduct: Product?) {
        RemoveProductWithKitHandler(this, product, kProduct).start()
    }

    private fun setCouponVisibility(list: ArrayList<*>?) {

        if (list != null) {
            getMainBinding().L.D.visibility = View.VISIBLE
        } else {
            getMainBinding().L.D.visibility = View.GONE
        }

    }

    private fun addHomeProduct(product: SingleProduct?, homeProduct: com.app.sugarcosmetics.entity.home.Product?) {
        if (product != null) {
            AddHomeProductTask(this, product, homeProduct).start()
        }
    }

    private fun removeSwatchesProduct(product: ProductWithSwatches?, rProduct: Product?) {
        RemoveProductWithSwatchesHandler(this, product, rProduct).start()
    }

    private fun showCouponAppliedProducts(products: ArrayList<Product>?) {
        // A null or empty list leaves the coupon views as they are.
        if (products != null && !products.isEmpty()) {
            getMainBinding().L.D.visibility = View.VISIBLE
            getMainBinding().O.E.visibility = View.GONE
            getMainBinding().L.F.visibility = View.VISIBLE
            getMainBinding().L.F.text = "Coupon Applied!"

            // The price of the first product's first variant is formatted with two decimals, so
            // 349.0 is shown as ₹349.00.
            val formatedPrice = String.format(
                "%.2f",
                products[0].variants?.get(0)?.price
            )
            getMainBinding().L.I.text = "₹" + formatedPrice
        }
    }

    private fun addSingleProduct(product: SingleProduct?, cartProduct: Product?) {
        if (product != null) {
            AddSingleProductTask(this, product, cartProduct).start()
        }
    }

    private fun parseCompareAtPrice(compareAtPrice: String?): Double? {
        // Blank strings give null rather than failing, but non-numeric text still throws
        // NumberFormatException.
        if (compareAtPrice != null && compareAtPrice.trim().length > 0) {
            return compareAtPrice.toDouble()
        }
        return null
    }

    private fun showInvoice(cart: Cart?) {

        val invoice = cart?.invoice
        with(getMainBinding().N) {
            // With no invoice the applied coupon view is hidden, and the invoice panel is hidden
            // further down.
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

            // The last non-null invoice is kept in the field, so a later null cart keeps the
            // previous invoice there while the panel is hidden.
            if (invoice != null) {
                this@CartActivityV2.invoice = invoice

                N.visibility = View.VISIBLE
                // toString on a null subtotal gives "null", which passes the blank check, so the
                // null test is what keeps a null value from being printed.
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
                    getMainBinding().N.O.visibility = View.VISIBLE
                    getMainBinding().N.Q.text = "₹" + String.format(
                        "%.0f",
                        cart.invoice?.cvDiscount
                    )
                    getMainBinding().N.Q.visibility = View.VISIBLE
                    getMainBinding().N.K.visibility = View.VISIBLE

                } else {
                    // When the invoice has no positive cvDiscount, its row and both labels are
                    // hidden together, so a stale value from an earlier cart never stays on
                    // screen.
                    getMainBinding().N.O.visibility = View.GONE
                    getMainBinding().N.Q.visibility = View.GONE
                    getMainBinding().N.K.visibility = View.GONE

                }
                if (invoice.shipping.toString().trim().isNotEmpty() && invoice.shipping != null) {

                    // Any shipping charge below 1 is shown as Free in the discount colour;
                    // otherwise the label is reset to grey so the colour from an earlier free
                    // state does not carry over.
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
            // This runs for both a null and a non-null invoice, so the total view is refreshed in
            // every case.
            updateTotalView(invoice)
        }
    }

    private fun trackWishlistProducts(products: ArrayList<Product>) {
        var wishlistproducts = ArrayList<add_to_wishlist>()
        for (product in products) {
            // Savings are worked out in the same way as for removed products: compare_at_price
            // minus price of the first variant, or 0 when there is no compare price.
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
}
