package com.app.sugarcosmetics.collections

import android.os.Bundle
import android.os.CountDownTimer
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.collection.ScrollingFilter
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.app.sugarcosmetics.sugar_customs.SugarInteractionTimerObserver
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.g5.f0
import com.microsoft.clarity.g5.s0
import com.microsoft.clarity.p5.w
import com.microsoft.clarity.w1.n
import com.webengage.sdk.android.WebEngage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CollectionActivityV2 : SugarActivity(), View.OnClickListener, com.microsoft.clarity.v3.e,
    com.microsoft.clarity.v3.c, com.microsoft.clarity.v3.b, com.microsoft.clarity.q5.f.c,
    CompoundButton.OnCheckedChangeListener, CoroutineScope {
    var totalPrice: Double? = 0.0
    private var bulkBuyProducts2 = ArrayList<Any>()
    private val cvResponseLiveData: n<VellvetteMasterResBody>? = n()
    private var countDownTimer: CountDownTimer? = null
    private var product: Product? = null
    private lateinit var binding: w
    private var searchQuery: String? = null
    private var lastSubCategory: String? = null

    private var bannerAdapter: f0? = null
    private var scrollingFilter: ScrollingFilter? = null
    private var bottomSheetDialog: BottomSheetDialog? = null

    private val adapterDelegate = lazy { createAdapter() }
    private val bannerList = ArrayList<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be bound first, because the toolbar, click listeners and grid setup
        // below all read views from binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection_new_v3)

        // Reset the running total and bulk-buy list on every creation so a recreated activity
        // starts from zero rather than from leftover state.
        this.totalPrice = 0.0
        bulkBuyProducts2.clear()


        /* Listen how much user stayed on the page */
        com.microsoft.clarity.q5.f.c.a(this).c(this).b()
        // Registered as a lifecycle observer so the time spent on this page follows the activity's
        // lifecycle without manual start or stop calls.
        SugarInteractionTimerObserver("Collection page view", this).also {
            lifecycle.a(it)
        }

        setSupportActionBar(binding.w0)
        supportActionBar?.u(false)
        supportActionBar?.s(true)
        supportActionBar?.t(true)

        bindClickListeners()
        setupProductGrid()
        setupBannerSlider()

        val path = intent?.data?.lastPathSegment

        searchQuery = intent.extras?.getString(Constants.source_Screen_Name)

        observeLootBanner()

        val appState = AppStore

        // The entry event is sent only while a trial is active; a null trialActive counts as
        // inactive.
        if(appState.trialActive == true) {
            com.microsoft.clarity.q5.i.a1(
                searchQuery,
                path,
                intent.data.toString(),
                com.microsoft.clarity.j5.b.c(),
                Constants.featureName
            )
        }

        // Report the collection load once two seconds have passed
        object : CountDownTimer(2000, 2000) {

            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                com.microsoft.clarity.q5.i.H2(
                    this@CollectionActivityV2,
                    subCategory,
                    intent?.data?.lastPathSegment,
                    intent.data.toString(),
                    productsLiveData?.value?.cv?.memberState
                )

            }
        }.start()


        com.microsoft.clarity.q5.h.Y0(
            this,
            searchQuery,
            path,
            intent.data.toString()
        )

        // Start from an empty CartQuantity so the cart badge shows a defined value before any cart
        // data arrives.
        sendCartQuantity(CartQuantity())

        println("SubCat1: "+path)
        loadProductPage(path)

        // The collection is loaded by name unless ItemStore is disabled and j5.b.c() returns a
        // value; only then is the saved collection used.
        if (AppStore.ItemStore.isEnabled()) {
            loadCollectionByName(path)
        } else if (com.microsoft.clarity.j5.b.c() != null) {
            loadSavedCollection(path)
        } else {
            loadCollectionByName(path)
        }

        binding.X.setOnClickListener(this)
        binding.Y.setOnClickListener(this)
        binding.J.setOnClickListener(this)

        // Add item decoration
        binding.m0.addItemDecoration(s0())


        // Check if trial is active then cart would be called. otherwise no cart is required
        if (appState.trialActive == true) {
            refreshCart()
        }
    }

    override fun onStart() {
        super.onStart()

        WebEngage.get().analytics().screenNavigated("Collection Screen")

        observeCart()

        // Runs on the main dispatcher because the cart load feeds UI state; skipped while a trial
        // is active, since onCreate already refreshed the cart.
        com.microsoft.clarity.w1.k.a(this).launch(Dispatchers.Main) {
            if(AppStore.trialActive != true) {
                loadCartIfNeeded(this@CollectionActivityV2)
            }
        }

        val appState = AppStore
        val cvState = AppStore.MasterConfig

        appState.ignore("CV Response: ${cvState.masterResBody} & ${cvState.isEnabled()}")

        // Reuse the stored CV response unless it is missing or flagged, otherwise load again
        if (cvState.masterResBody != null && ! cvState.isEnabled()) {
            cvResponseLiveData?.value = cvState.masterResBody
        } else {
            loadCollection()
        }
    }

    /**
     * Double tap, long press and tap all go to the same click handler, so every gesture on a view
     * acts the same way.
     */
    override fun onDoubleTap(view: View) {
        click(view)
    }

    override fun onFailure(){

    }

    override fun onLongPress(view: View) {
        click(view)
    }

    override fun onPause() {
        super.onPause()
        // Only the stored timer is cancelled here; a null timer is skipped.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onRestart() {
        super.onRestart()
        // Returning from another screen resets the cart quantity, since the cart may have changed
        // there.
        sendCartQuantity(CartQuantity())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_search -> {
                val bundle = Bundle()
                // Tags the search screen with its origin so that screen knows it was opened from a
                // collection.
                bundle.putString(Constants.source_Screen_Name, "collection screen")
                com.microsoft.clarity.s4.a.o0(this, bundle)
                return true
            }
            R.id.navigation_wishList -> {
                com.microsoft.clarity.j5.b.m(this, object : com.microsoft.clarity.j5.b.a {
                    // The callback message is not shown; the sheet always displays the fixed
                    // wishlist-login text.
                    override fun k(message: String) {
                        val bsDialog = BottomSheetDialog(this@CollectionActivityV2, R.style.ThemeOverlay_Demo_BottomSheetDialog)
                        bsDialog.setContentView(R.layout.bottomsheet_pdp_confirmation)
                        val btnCancel = bsDialog.findViewById<Button>(R.id.bs_pdp_cancel)
                        val btnDone = bsDialog.findViewById<Button>(R.id.bs_pdp_done)
                        val tvMsg = bsDialog.findViewById<TextView>(R.id.bs_pdp_msg)
                        val ivImage = bsDialog.findViewById<ImageView>(R.id.bs_pdp_image)
                        tvMsg?.text = resources.getString(R.string.title_login_for_wishlist)
                        btnCancel?.setOnClickListener { bsDialog.dismiss() }
                        btnDone?.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString(Constants.source_Screen_Name, "collection screen")
                            com.microsoft.clarity.s4.a.N(
                                this@CollectionActivityV2
                                , Constants.RequestCode.collectionActivity
                                , bundle)
                            bsDialog.dismiss()
                        }
                        bsDialog.show()
                    }

                    // The token is not used here; this branch opens the wishlist screen directly,
                    // tagged with the collection request code.
                    override fun w(token: String) {
                        com.microsoft.clarity.s4.a
                            .z0(this@CollectionActivityV2, Constants.RequestCode.collectionActivity)
                    }
                })
                return true
            }
            android.R.id.home -> {
                // Up navigation first steps back to the last sub-category and reloads it; the
                // activity finishes only when no sub-category is recorded.
                if(lastSubCategory!=null) {
                    loadCollectionByName(lastSubCategory)
                    println("SubCat2: "+lastSubCategory)
                    loadProductPage(lastSubCategory)
                } else {
                    finish()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onTap(view: View) {
        click(view)
    }
}
