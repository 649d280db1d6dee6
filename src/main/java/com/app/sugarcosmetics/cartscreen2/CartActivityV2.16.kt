package com.app.sugarcosmetics.cartscreen2

import android.animation.Animator
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.mycartscreen.ChooseAddressFragment
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.microsoft.clarity.bn.k
import com.microsoft.clarity.cart.CartContractV2
import com.microsoft.clarity.category.ChangeOptionListener
import com.microsoft.clarity.databinding.ActivityCartV2Binding
import com.microsoft.clarity.dialog.MessageDialog
import com.microsoft.clarity.navigation.ScreenNavigator
import com.microsoft.clarity.q5.f
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.repository.AddressRepository
import com.microsoft.clarity.repository.CartRepository
import com.microsoft.clarity.repository.CouponRepository
import com.microsoft.clarity.repository.OrderRepository
import com.microsoft.clarity.repository.ProductRepository
import com.microsoft.clarity.snackbar.SugarSnackbar
import com.microsoft.clarity.store.CartDataStore
import com.microsoft.clarity.w1.n
import com.microsoft.clarity.w1.o
import com.simpl.android.fingerprint.SimplFingerprint
import com.webengage.sdk.android.WebEngage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Cart screen. It reloads the cart on start, shows the membership card matching the member state,
 * validates the chosen address before checking serviceability, and shows add-to-cart offer
 * messages.
 */
class CartActivityV2 : SugarActivity(), f.c, View.OnClickListener, CartContractV2.View, SwipeRefreshLayout.j,
    ChangeOptionListener {

    fun getCart(): Cart? {
        return cart
    }

    private val loginRequestCode = 0
    /**
     * Each repository is built lazily, on the first call to its getter, and then reused for the
     * life of the activity.
     */
    private val addressViewModel: Lazy<AddressRepository> = lazy { AddressRepository() }
    private val cartRepository: Lazy<CartRepository> = lazy { CartRepository() }
    private val orderRepository: Lazy<OrderRepository> = lazy { OrderRepository() }
    private val productRepository: Lazy<ProductRepository> = lazy { ProductRepository() }
    private val couponRepository: Lazy<CouponRepository> = lazy { CouponRepository() }

    private var cart: Cart? = null
    private var currencyCode = ""
    private var offerCode = ""
    var addressFragment: ChooseAddressFragment? = null
        private set
    private var cartAdapter: k? = null
    private var cvApplied: Boolean = false
    private var isAddressSelected = false

    private var cvLiveData: n<VellvetteMasterResBody>? = null

    private var comingAfterOnPause = false

    private val addressObserver: o<AddressV2?> = o { refreshAddressSection(this) }
    private val couponObserver: o<Boolean?> = o { e0() }
    private var cartItems: ArrayList<*>? = null

    private var bagUpdated = false

    /**
     * isActive lives in the companion, so it is one flag shared by every instance of this screen,
     * not per activity.
     */
    companion object {

        private var isActive: Boolean = false

        fun checkFlag(): Boolean {
            return isActive
        }

        fun setActive(value: Boolean) {
            isActive = value
        }
    }

    private var cartLoaded = false

    override fun onStart() {

        super.onStart()

        WebEngage.get().analytics().screenNavigated("Cart Screen")

        // comingAfterOnPause is set in onPause only when no address was selected. On the next
        // start the bag is refreshed through e0, except for the "gokwik" platform. The flag is
        // cleared so that only the first start after that pause does this.
        if (comingAfterOnPause) {
            println("Cart OnStart Under comingAfterOnPause")
            val pcStore = AppStore
            // The platform is compared ignoring case. A missing response, resbody or platform
            // counts as not "gokwik".
            if (pcStore.getVerifyOtpResponse()?.resbody?.platform?.let {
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

        // The profile-loaded flag is consumed here: it is cleared before e0 runs, so one profile
        // load triggers one refresh.
        if (pcStore.isProfileLoaded()) {
            pcStore.setProfileLoaded(false)

            e0()
        }
        // For the "gokwik" platform the default address is loaded on every start, not only after a
        // pause.
        if (pcStore.getVerifyOtpResponse()?.resbody?.platform?.let {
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

        // The cart view refresh is launched on the main dispatcher, so it runs after onStart
        // returns, not inline.
        lifecycleScope.launch(Dispatchers.Main) {
            refreshCartView()
        }

        refreshAddressSection(this)

        // Both flags are set on every start, whatever the refresh branches above did.
        cartLoaded = true

        bagUpdated = true
    }

    override fun onPause() {

        super.onPause()

        // Leaving the screen while no address is selected marks the next onStart as a return that
        // needs a bag refresh.
        if (!isAddressSelected) {
            comingAfterOnPause = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityCartV2Binding>(this, R.layout.activity_cart_v2)
        val activity = this

        setSupportActionBar(binding.toolbar)

        supportActionBar?.u(false)

        supportActionBar?.s(true)
        supportActionBar?.t(true)

        binding.toolbarTitle.text = "Shopping Bag"

        f.c.a(this).c(this).b()

        // Prefetching runs on a plain background thread. Anything it does to views must be posted
        // back to the main thread.
        Thread { prefetchCart(activity) }.start()

        binding.backButton.setOnClickListener { onBackClick(it) }

        // The membership card is shown only when the cart is unlocked, a cart exists and
        // showCvCard is true. Otherwise both card layouts are hidden. A memberState not listed
        // below leaves the views as they were.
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

                // Both "know more" buttons go to this activity's onClick, so it must tell them
                // apart by view.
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

        // A locked cart is reloaded, pull-to-refresh is disabled and the extras section is hidden.
        // Unlocking restores both.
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
                this,
                v
            )
        }

        val fp = SimplFingerprint.getInstance()

        pcStore.ignore(CartActivityV2::class.java.simpleName + ": " + fp)

        // The fingerprint payload arrives in a callback and is saved when it is ready, not during
        // onCreate.
        fp.generateFingerprint { payload ->
            saveSimplPayload(
                activity,
                payload
            )
        }

    }

    override fun onFailure() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // When this screen is the task root, finishing it would leave the app, so home is
            // opened instead.
            if (isTaskRoot) {
                ScreenNavigator.openHomeScreen(this)
            } else {
                finish()
            }
            return true
        }
        // Returning false lets other menu items fall through to default handling.
        return false
    }

    fun loadDefaultAddress() {
        DefaultAddressHandler(this).start()
    }

    /**
     * A quantity of zero is ignored here, so removing an item must go through another path.
     */
    override fun onQuantityChanged(quantity: Int, view: View, animate: Boolean) {
        println("Is This Running!")
        if (quantity == 0) return
        if (animate) println("Animate!")
        // The product comes from a tag on the clicked view. A view without that tag does nothing.
        val product = view.getTag(R.string.tag_clicked_product) as Product?
        if (product != null) {
            updateProductQuantity(
                product,
                quantity.toString()
            )
        }
    }

    /**
     * Zip is checked before phone. A value that is blank after trimming counts as missing, and
     * each missing field shows its own message. The serviceability check runs only when both are
     * present.
     */
    fun proceedWithAddress(selectedAddress: AddressV2?, cart: Cart?) {
        h.g(this)
        if (selectedAddress?.zip != null && !selectedAddress.zip.toString().trim().isEmpty()) {
            if (selectedAddress.phone != null && !selectedAddress.phone.toString().trim().isEmpty()) {
                val zip = selectedAddress.zip
                checkPincodeServiceability(zip?.toLong(), selectedAddress, cart, null)
                return
            }
            val dialog = MessageDialog(this)
            val message = resources.getString(R.string.title_valid_address_for_mobile_no)
            dialog.showMessage(message)
            return
        }
        val dialog = MessageDialog(this)
        val message = resources.getString(R.string.title_valid_address_for_zip)
        dialog.showMessage(message)
    }

    fun getAddressRepository(): AddressRepository {
        return addressViewModel.value
    }

    fun getProductRepository(): ProductRepository {
        return productRepository.value
    }

    fun getOrderRepository(): OrderRepository {
        return orderRepository.value
    }

    fun getCouponRepository(): CouponRepository {
        return couponRepository.value
    }

    fun getCartRepository(): CartRepository {
        return cartRepository.value
    }

    fun showOfferSnackbar(addToCartResponse: ProductAddToCartResponse?) {
        val view = findViewById<View>(android.R.id.content) as ViewGroup
        // A non-blank offer text is shown. "View Bag" is the action when the offer is applied, and
        // "Shop More" when it is not. Without offer text, the response message is shown with "View
        // Bag".
        if (addToCartResponse?.offerText != null && addToCartResponse.offerText?.isNotBlank() == true) {
            if (addToCartResponse.isOfferApplied == true) {
                val ds: SugarSnackbar =
                    SugarSnackbar.make(view as ViewGroup, 3500)
                ds.setMessage(addToCartResponse?.offerText.toString())
                ds.setAction("View Bag", this, "CartScreenActivity")
                ds.show()

            } else {

                val ds: SugarSnackbar =
                    SugarSnackbar.make(view as ViewGroup, 3500)
                ds.setMessage(addToCartResponse?.offerText.toString())
                ds.setAction("Shop More", this, "CartScreenActivity")
                ds.show()

            }
        } else {
            val ds: SugarSnackbar =
                SugarSnackbar.make(view as ViewGroup, 3500)
            ds.setMessage(addToCartResponse?.message.toString())
            ds.setAction("View Bag", this, "CartScreenActivity")
            ds.show()
        }
    }

    /**
     * observeForever is not tied to the lifecycle, so stopObserving must be called to detach.
     * Removal works because the same observer fields are passed to both.
     */
    fun startObserving() {
        val pcStore = CartDataStore

        pcStore.getDeliveryAddress().observeForever(addressObserver)

        pcStore.getCouponAppliedChanged().observeForever(couponObserver)
    }

    fun stopObserving() {
        val pcStore = CartDataStore
        pcStore.getDeliveryAddress().removeObserver(addressObserver)
        pcStore.getCouponAppliedChanged().removeObserver(couponObserver)
    }

}
