/*
 * Shows every review and the per-star breakdown for one product, and routes the user to write,
 * edit, delete or open image reviews. onCreate reads the launching intent's extras, binds the
 * layout, wires click listeners and installs the list adapter, then starts observing the review
 * view model. That view model's three LiveData streams feed the list adapter, the stats UI and the
 * rating UI. readIntentExtras must fill skuList before observeViewModels sends it. Delete and
 * write-review actions go through request handler objects that observe ratingViewModel and call
 * back into this activity's public properties and setRatingSummary.
 */
package com.app.sugarcosmetics.review.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.review.ApprovedReviewResbody
import com.app.sugarcosmetics.entity.review.ApprovedReviewResponse
import com.app.sugarcosmetics.entity.review.CustomerReview
import com.app.sugarcosmetics.entity.review.ImageWithReview
import com.app.sugarcosmetics.entity.review.RatingRequestV2
import com.app.sugarcosmetics.entity.review.ReviewRequest
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.j7.c
import com.microsoft.clarity.q7.f
import com.microsoft.clarity.s4.a
import com.microsoft.clarity.u0.v
import com.microsoft.clarity.w1.o

/**
 * Serves as the single click listener for its bound views, the list adapter and the bag badge;
 * onClick dispatches on the clicked view's id.
 */
class AllReviewActivity : SugarActivity(), View.OnClickListener {
  /**
   * Assigned in onCreate; DeleteReviewObserver also reads it, so no handler may run before
   * onCreate.
   */
  lateinit var binding: com.microsoft.clarity.p5.i
    /**
     * Holds the signed-in customer's own review from the last successful reviews response, so an
     * edit click can forward it.
     */
    private var customerReview: CustomerReview? = null
    /**
     * Both view models are created on first access and scoped to this activity; the request
     * handlers reach ratingViewModel through this property.
     */
    val reviewViewModel by lazy { ViewModelProvider(this).get(com.microsoft.clarity.t7.a::class.java) }
    val ratingViewModel by lazy { ViewModelProvider(this).get(c::class.java) }
    private var shareUrl: String? = null
    /**
     * Public getters with private setters let ReviewEligibilityObserver read these values when it
     * opens the write-review screen.
     */
    var reviewRequest: ReviewRequest? = null
        private set
    private var productId: Long? = null
    var imageUrl: String? = null
        private set
    var product: Product? = null
        private set
    var variant: Variants? = null
        private set
    private var imageList: ArrayList<ImageWithReview>? = null
    private var title: String? = null
    private var sugarType: Int? = null
    private var bagQuantity: Int? = null
    private var handle: String? = null
    var sku: String? = null
        private set
    /**
     * Filled with each variant's sku in readIntentExtras and sent as the filter of the ratings
     * request.
     */
    private val skuList = ArrayList<String>()
    /**
     * Read by DeleteReviewRequestHandler to build the delete request.
     */
    var customerId: String? = null
        private set
    /**
     * Forwarded unchanged to the edit-review screen.
     */
    private var cdtId: String? = null
    private var variantId: String? = null

    /**
     * Routes clicks on the five bound views to onClick.
     */
    private fun setClickListeners() {
        binding.M.setOnClickListener(this)
        binding.P.setOnClickListener(this)
        binding.H.setOnClickListener(this)
        binding.G.setOnClickListener(this)
        binding.u0.setOnClickListener(this)
    }


    /**
     * Observers are bound to this activity's lifecycle, so LiveData stops delivering to them once
     * the activity is destroyed.
     */
    private fun observeViewModels() {
        val ratingRequest = HashMap<String, String>()
        // customer_id is added only when b.a.c() returns non-null; otherwise the map goes out
        // empty.
        b.a.c()?.let { ratingRequest["customer_id"] = it }


        // skuList must already be filled by readIntentExtras, or the request carries no skus.
        reviewViewModel.t(RatingRequestV2(skuList, ratingRequest, null, null))
        // The safe cast skips the update if the adapter is not an f; setupReviewList installs it
        // before this runs.
        reviewViewModel.q()?.observe(this, o {
            (binding.r0.adapter as? f)?.g(it)
        })
        reviewViewModel.m()?.observe(this, o { updateReviewsUi(it) })
        reviewViewModel.n()?.observe(this, o { updateRatingUi(it) })
    }


    /**
     * A null response or a status other than the three listed leaves the UI unchanged.
     */
    private fun updateReviewsUi(response: ApprovedReviewResponse?) {
        when (response?.statusForUI) {
            Constants.Status.LOADING -> binding.S.visibility = View.VISIBLE
            Constants.Status.SUCCESS -> {
                binding.S.visibility = View.GONE
                bindReviewStats(imageUrl, response.resbody)
                binding.N.visibility = View.GONE
                // t0 is shown only when the response has at least one review and t0 is still
                // hidden; a null review list counts as no reviews.
                if (response.resbody?.reviews?.isEmpty() == false && binding.t0.visibility == View.GONE) {
                    binding.t0.visibility = View.VISIBLE
                }
                customerReview = response.resbody?.customerReview
                if (response.resbody?.customerReview != null) {
                    binding.M.visibility = View.GONE
                    binding.P.visibility = View.GONE
                } else {
                    binding.M.visibility = View.GONE
                    binding.P.visibility = View.GONE
                }
                // D is hidden when the list is null or empty.
                if (response.resbody?.reviews.isNullOrEmpty()) {
                    binding.D.visibility = View.GONE
                }
            }
            Constants.Status.FAILED -> binding.S.visibility = View.GONE
            else -> {}
        }
    }

    /**
     * Only toggles S with the rating stream's state; the success payload is not read here.
     */
    private fun updateRatingUi(response: ApprovedReviewResponse?) {
        when (response?.statusForUI) {
            Constants.Status.LOADING -> binding.S.visibility = View.VISIBLE
            Constants.Status.SUCCESS -> {
                binding.S.visibility = View.GONE

            }
            Constants.Status.FAILED -> binding.S.visibility = View.GONE
            else -> {}
        }


    }

    /**
     * reviewStats is read by star minus one: index 0 holds the one-star count and index 4 the
     * five-star count. A null list gives null counts, while a list with fewer than five entries
     * makes get throw.
     */
    private fun bindReviewStats(imageUrl: String?, reviews: ApprovedReviewResbody?) {

        // Product Image
        binding.I?.let {
            Glide.with(this)
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(it)
        }
        setRatingSummary(reviews?.averageRating, reviews?.reviewCount)
//ReviewCount Per Rating
        val rating5 = reviews?.reviewStats?.get(4)?.count
        val rating4 = reviews?.reviewStats?.get(3)?.count
        val rating3 = reviews?.reviewStats?.get(2)?.count
        val rating2 = reviews?.reviewStats?.get(1)?.count
        val rating1 = reviews?.reviewStats?.get(0)?.count


//Overall Rating Data
        binding.C0.text = rating5.toString()
        binding.B0.text = rating4.toString()
        binding.A0.text = rating3.toString()
        binding.z0.text = rating2.toString()
        binding.y0.text = rating1.toString()


// ProgressBar for RatingStat
        if (rating1 != null) {
            if (rating4 != null) {
                if (rating5 != null) {
                    if (rating2 != null) {
                        if (rating3 != null) {
                            if (rating5 >= rating4 && rating5 >= rating3 && rating5 >= rating2 && rating5 >= rating1) {

                            } else if (rating4 >= rating5 && rating4 >= rating3 && rating5 >= rating2 && rating5 >= rating1) {

                            } else if (rating3 >= rating5 && rating3 >= rating4 && rating3 >= rating2 && rating3 >= rating1) {

                            } else if (rating2 >= rating5 && rating2 >= rating4 && rating2 >= rating3 && rating2 >= rating1) {

                            } else if (rating1 >= rating5 && rating1 >= rating4 && rating1 >= rating3 && rating1 >= rating2) {

                            }
// rating bar progress style
                            binding.X.max = 100
                            binding.W.max = 100
                            binding.V.max = 100
                            binding.U.max = 100
                            binding.T.max = 100


                            // Raw counts are shown when the total review count is missing
                            var Rating5: Int = rating5
                            var Rating4: Int = rating4
                            var Rating3: Int = rating3
                            var Rating2: Int = rating2
                            var Rating1: Int = rating1


                            // Example: counts 6, 2, 1, 0, 1 with reviewCount 10 give 60, 20, 10,
                            // 0, 10. toInt truncates, so 2 of 3 gives 66. A reviewCount of 0
                            // divides to Infinity or NaN, which toInt turns into Int.MAX_VALUE or
                            // 0.
                            val value = reviews.reviewCount?.toDouble()
                            if (value != null) {


                                Rating5 = ((rating5.toDouble() / value) * 100).toInt()
                                Rating4 = ((rating4!!.toDouble() / value) * 100).toInt()
                                Rating3 = ((rating3!!.toDouble() / value) * 100).toInt()
                                Rating2 = ((rating2!!.toDouble() / value) * 100).toInt()
                                Rating1 = ((rating1.toDouble() / value) * 100).toInt()
                            }
                            println("Rating: $Rating5 $Rating4 $Rating3 $Rating2 $Rating1")


                            binding.X.progress = Rating5
                            binding.W.progress = Rating4
                            binding.V.progress = Rating3
                            binding.U.progress = Rating2
                            binding.T.progress = Rating1
                        }
                    }
                }
            }
        }
    }

    /**
     * The adapter must be set before observeViewModels, which reaches it through a cast to f.
     */
    private fun setupReviewList() {
        val recyclerViewLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.r0.adapter = f(this, this)
        binding.r0.layoutManager = recyclerViewLayoutManager
    }

    /**
     * Internal so that DeleteReviewObserver can refresh the summary after a delete. The average
     * text and stars change only when both values are present; the count label changes whenever
     * the count is present.
     */
    internal fun setRatingSummary(averageRating: Double?, reviewCount: Int?) {
        if (averageRating != null && reviewCount != null) {
            // Uses the default locale and rounds half up, so 4.26 shows as 4.3 (with a comma in
            // some locales).
            binding.v0.text = String.format("%.1f", averageRating)

            // A 0.1 step lets fractional averages such as 4.3 draw partial stars instead of
            // snapping to whole stars.
            binding.l0.stepSize = 0.1f
            binding.l0.rating = averageRating.toFloat()
            binding.m0.stepSize = 0.1f
            binding.m0.rating = averageRating.toFloat()
            binding.m0.isEnabled = false
            binding.m0.setStarBorderWidth(2f);
            binding.m0.setIndicator(true)
        }


        if (reviewCount != null) {
            // Only counts above 1 get the plural, so 0 shows as "0 Review" and 5 as "5 Reviews".
            if (reviewCount > 1) {

                binding.G0.text = "$reviewCount Reviews"
            } else {

                binding.G0.text = "$reviewCount Review"
            }
        }
    }

    /**
     * Missing int and long extras default to 0, so sugarType, bagQuantity and productId become 0
     * rather than null, while missing strings and parcelables stay null.
     */
    private fun readIntentExtras() {
        val intent = intent
        product = intent.getParcelableExtra(Constants.Bundle.product)
        variant = intent.getParcelableExtra(Constants.Bundle.variant)
        title = intent.getStringExtra(Constants.Bundle.title)
        // Taken from the product extra, not the intent; the share action builds its URL from it.
        handle = product?.handle
        shareUrl = intent.getStringExtra(Constants.Bundle.SHARE_NAV_URL)
        sugarType = intent.getIntExtra(Constants.Bundle.sugarType, 0)
        productId = intent.getLongExtra(Constants.Bundle.product_Id, 0)
        imageUrl = intent.getStringExtra(Constants.Bundle.imageSrc)
        reviewRequest = intent.getParcelableExtra(Constants.Bundle.review)

        bagQuantity = intent.getIntExtra(Constants.Bundle.bag_Quantity, 0)
        sugarType = intent.getIntExtra(Constants.Bundle.sugarType, 0)
        sku = intent.extras?.getString("sku")
        variantId = intent.extras?.getString("variant_id")
        imageList = intent.getParcelableArrayListExtra<ImageWithReview>(Constants.Bundle.imags)
        // Null skus are skipped; the list is only appended to, never cleared.
        product?.variants?.forEach { variant->
            variant.sku?.let { skuList.add(it) }
        }
    }

    /**
     * Every close through finish reports RESULT_OK to the launching screen, whether triggered by
     * the home button or otherwise.
     */
    override fun finish() {
        setResult(RESULT_OK)
        super.finish()
    }

    /**
     * Only OK results for the allReviewActivity request code act here: they hide the review
     * widgets, zero the o0 rating and send a refresh request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                Constants.RequestCode.allReviewActivity -> {
                    binding.N.visibility = View.GONE
                    binding.P.visibility = View.GONE
                    binding.M.visibility = View.GONE
                    binding.Q.visibility = View.GONE
                    binding.t0.visibility = View.GONE
                    binding.o0.rating = 0f
                    var rages = HashMap<String, String>()
                    // toString on a null value yields the text "null"; for example, a missing sku
                    // is sent as "null".
                    rages.put("product_id", productId.toString());
                    rages.put("customer_id", b.a.c().toString());
                    rages.put("sku", sku.toString());
                    reviewViewModel.u(rages)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.textview_all_write_review -> {
                // b.a.m answers through one of two callbacks. k shows a bottom sheet titled with
                // title_login_for_review, and w starts the eligibility check for this customer and
                // sku.
                b.a.m(this, object : b.a {
                    override fun k(message: String?) {
                        val bottomSheetDialog = BottomSheetDialog(this@AllReviewActivity, R.style.ThemeOverlay_Demo_BottomSheetDialog)
                        bottomSheetDialog.setContentView(R.layout.bottomsheet_pdp_confirmation)
                        val buttonSignIn = bottomSheetDialog.findViewById<Button>(R.id.bs_pdp_cancel)
                        val buttonContinueShopping = bottomSheetDialog.findViewById<Button>(R.id.bs_pdp_done)
                        val title = bottomSheetDialog.findViewById<TextView>(R.id.bs_pdp_msg)
                        val image = bottomSheetDialog.findViewById<ImageView>(R.id.bs_pdp_image)

                        title?.text=resources.getString(R.string.title_login_for_review)
                        // The cancel button only dismisses the sheet.
                        buttonSignIn?.setOnClickListener {
                            bottomSheetDialog.dismiss()
                        }
                        buttonContinueShopping?.setOnClickListener {
                            val data=Bundle()
                            data.putString(com.app.sugarcosmetics.constants.Constants.source_Screen_Name, "product screen")

                            // Passes the productScreenActivity request code with the source screen
                            // name in the bundle.
                            a.a.N(this@AllReviewActivity, com.app.sugarcosmetics.constants.Constants.RequestCode.productScreenActivity,data)
                            bottomSheetDialog.dismiss()
                        }
                        bottomSheetDialog.show()
                    }

                    override fun w(response: String?) {
                        var reviewHashMap = HashMap<String, String>()
                        reviewHashMap["customer_id"] = b.a.c().toString()
                        reviewHashMap["sku"] = sku.toString()
                        // The handler observes ratingViewModel.q with this map, and its observer
                        // decides whether the write-review screen opens.
                        ReviewEligibilityRequestHandler(this@AllReviewActivity, reviewHashMap).start()
                    }

                })
            }
            R.id.content_add_to_cart -> {
                a.a.v(this)
            }
            R.id.image -> {
                // The tag is read back from the clicked view. A missing tag gives null, while a
                // tag of another type throws ClassCastException.
                val selectedImageReview = v.getTag(R.string.tag_customer_review) as ImageWithReview?
                val bundle = Bundle()
                bundle.putString(Constants.Bundle.title, title)
                bundle.putParcelable(Constants.Bundle.selectedImageReview, selectedImageReview)
                // Only the selected image is passed here; the full image list is null.
                bundle.putParcelableArrayList(Constants.Bundle.allImageReview, null)
                a.a.p0(this, bundle)
            }
            R.id.other_customer_image -> {
                val selectedImageReview = v.getTag(R.string.tag_other_customer_review) as ImageWithReview?
                val allImageReview = v.getTag(R.string.tag_all_other_customer_review) as ArrayList<ImageWithReview>?
                val bundle = Bundle()
                bundle.putString(Constants.Bundle.title, title)
                bundle.putParcelable(Constants.Bundle.selectedImageReview, selectedImageReview)
                bundle.putParcelableArrayList(Constants.Bundle.allImageReview, allImageReview)
                a.a.p0(this, bundle)
            }

            R.id.image_view_edit_review -> {
                println("Customer Review : $customerReview")
                val data = Bundle()
                if (title != null) {
                    data.putString(Constants.Bundle.title, title.toString())
                }
                data.putParcelable(Constants.Bundle.variant, variant)
                // Passes the review stored by updateReviewsUi, which is null if no successful
                // response has arrived yet.
                data.putParcelable(Constants.Bundle.review, customerReview)
                data.putString(com.app.sugarcosmetics.constants.Constants.source_Screen_Name, "all_review_screen")
                data.putString("sku",sku)
                data.putString("cdt_id",cdtId)
                data.putString("variant_id",variantId)
                a.a.y(this, data)

            }
            R.id.image_view_delete_review -> {

                val deleteReviewDialog = com.app.sugarcosmetics.customview.SugarDeleteReviewDialogFragment.Companion
                val title = "${resources.getString(R.string.title_remove_review)}"
                deleteReviewDialog.show2(this, title)
                // The OK action closes the dialog and then runs the delete request; on success,
                // DeleteReviewObserver refreshes the summary.
                deleteReviewDialog.setOkButton(object : com.app.sugarcosmetics.customview.SugarDeleteReviewDialogFragment.DeleteReviewClickListener {
                    override fun onButtonClick(view: View) {
                        com.app.sugarcosmetics.customview.SugarDeleteReviewDialogFragment.Companion.dismissDialog()
                        DeleteReviewRequestHandler(this@AllReviewActivity).start()
                    }
                })
                deleteReviewDialog.setCancelButton(DeleteReviewDismissListener())
                return
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       // Order matters: binding must exist before any view access, and readIntentExtras must run
       // before observeViewModels so skuList is filled.
       binding =com.microsoft.clarity.p5.i.T(layoutInflater)
        setContentView(binding.a())
         setSupportActionBar(binding.C.B)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        readIntentExtras()
        if (title != null) {
            // The product title and toolbar text are set only when a title extra was passed.
            binding.w0?.setText(title)
            binding.C.C.text = "Customer Reviews"
        }
        setClickListeners()
        setupReviewList()
        observeViewModels()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_all_review_screen, menu)
        //bag count
        val bagCount = v.c(menu?.findItem(R.id.navigation_add_to_cart))
        val noticeCount = bagCount.findViewById<TextView>(R.id.textview_quantity)
        noticeCount.setBackgroundResource(R.drawable.drawable_circle_content_badge_count)
        // bagQuantity comes from getIntExtra, so it is non-null once onCreate has run; the badge
        // appears only for positive counts.
        if (bagQuantity!! > 0) {
            noticeCount.text = "${bagQuantity}"
            noticeCount.visibility = View.VISIBLE
        }
        // Badge clicks go to onClick, which dispatches on the badge view's id.
        bagCount.setOnClickListener(this)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            finish()
            return true
        } else if (id == R.id.navigation_share) {
            // The share URL is rebuilt from the product handle on every tap; a null handle puts
            // the text "null" in the path.
            shareUrl = "https://shop.example/products/$handle"
            // productId comes from getLongExtra, so it is 0 rather than null when the extra is
            // missing, and this check passes once extras have been read.
            if (productId != null) {
                val productUrl = productId.toString()
                val data = getString(R.string.title_share_product) + shareUrl
                val variant = variant?.title
                val type = Constants.SUGAR_TYPE.getSugarTypeName(sugarType)
                val productType = product?.product_type
                val price = product?.price
                a.a.k(data, productUrl, this@AllReviewActivity, title, variant, type, price, productType)
            }
        } else if (id == R.id.navigation_wishList) {

            // k shows the wishlist dialog with the login and dismiss listeners; w calls a.a.z0
            // with the allReviewActivity request code, whose OK result onActivityResult handles.
            b.a.m(this, object : b.a {
                override fun k(message: String?) {

                    val wishlistDialog = com.app.sugarcosmetics.customview.SugarDialogFragment.Companion
                    val titleWishlistDialog = "${resources.getString(R.string.title_login_for_wishlist)}"
                    wishlistDialog.show3(this@AllReviewActivity, titleWishlistDialog);
                    wishlistDialog.setOkButton(WishlistLoginListener(this@AllReviewActivity));
                    wishlistDialog.setCancelButton(WishlistDismissListener());
                }

                override fun w(wishlistProductCountResponse: String?) {
                    a.a.z0(this@AllReviewActivity, com.app.sugarcosmetics.constants.Constants.RequestCode.allReviewActivity)

                }
            })

            return true

        }
        // The share branch also falls through to this super call; only the home and wishlist
        // branches return true directly.
        return super.onOptionsItemSelected(item)
    }

}
