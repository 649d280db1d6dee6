/*
 * Loads image reviews for a list of SKUs through RatingViewModel and shows their photos in a
 * three-column grid; tapping a photo opens AllPhotoSliderActivity. onCreate reads the title and
 * other extras, builds request parameters and starts a RatingRequestHandler. When the server
 * reports success, the nested observer stores the response, takes over the review list, appends
 * each image URL and only then builds the grid. The grid adapter is therefore created after data
 * arrives, and the tapped view's tags supply what is handed to the slider.
 */
package com.app.sugarcosmetics.review.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.review.ImageReviewsData
import com.app.sugarcosmetics.entity.review.RatingRequestV2
import com.app.sugarcosmetics.entity.review.RatingResponse
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.microsoft.clarity.databinding.ActivityAllPhotosBinding
import com.microsoft.clarity.decoration.PhotoItemDecoration
import com.microsoft.clarity.photos.AllPhotosAdapter
import com.microsoft.clarity.user.UserSession
import com.microsoft.clarity.viewmodel.RatingViewModel

class AllPhotosActivity : SugarActivity(), View.OnClickListener {


    lateinit var binding: ActivityAllPhotosBinding

    private var photoAdapter: AllPhotosAdapter? = null

    /**
     * Filled by the response observer before setupRecyclerView creates the adapter with this list.
     */
    var imageUrls = ArrayList<String?>()
    var allImageReviews = ArrayList<ImageReviewsData>()

    private var title: String? = null
    private var sku: String? = null
    private var sugarType: Int? = null
    private var productId: Long? = null

    private var ratingResponse: RatingResponse? = null

    /**
     * Filled in onCreate and passed as the request's string map through an unchecked cast.
     */
    private val requestParams = HashMap<String?, Any>()

    /**
     * Lazy, so the view model is first obtained when the handler's execute calls getRatings.
     */
    val viewModel: RatingViewModel by lazy {
        ViewModelProviders.of(this).get(RatingViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllPhotosBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true);

        title=intent.getStringExtra(Constants.Bundle.title)

        sugarType=intent.getIntExtra(Constants.Bundle.sugarType,0)
        productId=intent.getLongExtra(Constants.Bundle.product_Id,0)
        sku=intent.getStringExtra("sku")
        val skuList:ArrayList<String?>? = intent.getStringArrayListExtra(Constants.Bundle.skuList)
        if (title!=null){
            binding.toolbar.tvTitle.text=title
        }


        var customerID=UserSession.getCustomerId()
        if (customerID != null){
            // customer_id is sent only when the session returns a non-null ID.
            customerID?.let { requestParams.put("customer_id", it) }
        }

        requestParams.put("limit", "20")
        requestParams.put("offset", "0")

        // skuList is null when the extra is missing; the two trailing strings carry the same
        // values as offset and limit above.
        @Suppress("UNCHECKED_CAST") val ratingRequest= RatingRequestV2(sku = skuList as ArrayList<String>?, requestParams as HashMap<String, String>, "0", "20")

        fetchRatings(ratingRequest)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return false
    }

    fun setRatingResponse(response: RatingResponse?) {
        this.ratingResponse = response
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.imageView_all_photo -> {
                // The clicked image view carries its URL, review and photo list as tags; a missing
                // tag gives null.
                val imageUrl = v?.getTag(R.string.tag_single_photo) as String?
                val imageReview = v?.getTag(R.string.tag_single_photo_review) as ImageReviewsData?
                val allPhotos = v?.getTag(R.string.tag_all_photos) as ArrayList<String>?
                val allReviews = v?.getTag(R.string.tag_all_photos_review) as ArrayList<ImageReviewsData>?


                val bundle = Bundle()

                // "Product" is the fallback when no title was passed in.
                if(title!=null){
                    bundle.putString(Constants.Bundle.title,title)
                }else{
                    bundle.putString(Constants.Bundle.title,"Product")
                }
                println("AllImageWithReview: " + allImageReviews.size)

                bundle.putString(Constants.Bundle.selectedImageReview,imageUrl)
                // The full review list travels through AppStore.accessor.wishlistItems rather than
                // the bundle, and the slider reads it back from there; a new ArrayList is stored,
                // so later changes to allImageReviews don't reach it.
                AppStore.accessor.wishlistItems=ArrayList(allImageReviews)
                // The URL list comes from the tapped view's tag, not from imageUrls.
                bundle.putStringArrayList(Constants.Bundle.allImageReview,allPhotos)


                var intent=Intent(this,AllPhotoSliderActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    private fun setupRecyclerView() {

        // Three columns, scrolling vertically.
        binding.rvAllPhotos.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        photoAdapter = AllPhotosAdapter(imageUrls, this, allImageReviews)
        binding.rvAllPhotos.adapter = photoAdapter
        binding.rvAllPhotos.addItemDecoration(PhotoItemDecoration())

    }

    private fun fetchRatings(request: RatingRequestV2) {
        // execute registers the observer on the view model's result; start comes from
        // SugarHttpHandler.
        val handler = RatingRequestHandler(this,request)
        handler.start()
    }

    class RatingRequestHandler(private val activity: AllPhotosActivity, private val ratingRequest: RatingRequestV2) : com.app.sugarcosmetics.sugar_customs.SugarHttpHandler(activity) {

        override fun execute() {

            // The observer follows the activity's lifecycle and drives the pagination progress
            // bar; when getRatings returns null nothing is observed.
            activity.viewModel.getRatings(ratingRequest)?.observe(activity, RatingResponseObserver(activity, this,activity.binding.pagination))
        }

        class RatingResponseObserver(private val activity: AllPhotosActivity, requestHandler: RatingRequestHandler,progressBar: ProgressBar?) : SugarNonBlockingUiNetworkObserver<RatingResponse>(progressBar, activity, requestHandler) {

            override fun responseIsOkWithSuccessFromSugarServer(srvRes: RatingResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(srvRes)
                val ratingResponse = srvRes
                activity.setRatingResponse(ratingResponse)
                ratingResponse?.resbody?.let { body ->
                    val imageWithReviewsData = body.imageReviewsData
                    // The field now refers to the response's list, so the adapter built below
                    // shares it.
                    activity.allImageReviews = body.imageReviewsData
                    // With an empty list, 0..-1 is an empty range, so no URLs are added and an
                    // empty grid is built.
                    for (image in 0..imageWithReviewsData.size - 1){
                        activity.imageUrls.add(imageWithReviewsData[image].imageURL)
                    }
                    // Runs on every successful response, after both lists are filled, so the
                    // adapter never sees them half-populated.
                    activity.setupRecyclerView()
                }


            }

        }


    }



}
