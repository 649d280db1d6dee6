/*
 * Shows review photos one per page in a horizontal list that snaps like a pager, opening at the
 * photo the caller selected. The photo URLs, the selected URL and the title come from intent
 * extras, while the matching review objects are read from AppStore.accessor.wishlistItems, which
 * the grid screen fills just before starting this one. Scrolling shows or hides the left and right
 * arrows based on the first visible position. Arrow taps move one step from that position, store
 * the target in currentPosition and smooth-scroll to it, and updateArrowVisibility then sets the
 * arrows from currentPosition.
 */
package com.app.sugarcosmetics.review.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.microsoft.clarity.adapters.SliderPhotoAdapter
import com.microsoft.clarity.databinding.ActivityAllPhotoSliderBinding

class AllPhotoSliderActivity : AppCompatActivity(),View.OnClickListener {

    lateinit var binding: ActivityAllPhotoSliderBinding
    /**
     * Target of the last arrow tap; it is not updated by swiping.
     */
    private var currentPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityAllPhotoSliderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val intent = intent
        // The title is optional; without it the toolbar text stays as laid out.
        val productTitle: String? = intent.getStringExtra(Constants.Bundle.title)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.setDisplayShowHomeEnabled(true);
        if (productTitle != null) {
            binding.toolbar.tvTitle.setText(productTitle)
        }

        val selectedPhoto: String? = getIntent().getStringExtra(Constants.Bundle.selectedImageReview)
        val allPhotos: List<String>? = intent.getStringArrayListExtra(Constants.Bundle.allImageReview)
        // indexOf gives -1 when the selected URL is missing from the list or null; index itself is
        // null only when the list extra is absent.
        val index = allPhotos?.indexOf(selectedPhoto)
        val allImageWithReviews = AppStore.accessor.wishlistItems
        println("imageWithReviewsSize: " + allImageWithReviews?.size)
        // The adapter gets the URL list together with the review list taken from AppStore.
        val sliderPhotoAdapter = SliderPhotoAdapter(allPhotos, this,allImageWithReviews)
        binding.rvImagesSlider.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvImagesSlider.adapter = sliderPhotoAdapter
        // Makes each swipe settle on a single item instead of scrolling freely.
        PagerSnapHelper().attachToRecyclerView(binding.rvImagesSlider)
        val layoutManager=binding.rvImagesSlider.layoutManager as LinearLayoutManager
        // open the slider at the selected photo
        if (index != null) {
            layoutManager.scrollToPosition(index)
        }
        setupClickListeners()

        binding.rvImagesSlider.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // For example, with 5 photos the left arrow hides at position 0 and the right
                // arrow hides at position 4.
                val layoutManager = binding.rvImagesSlider.layoutManager as LinearLayoutManager
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                if( firstVisiblePosition == 0) binding.left.visibility = View.GONE
                else binding.left.visibility = View.VISIBLE

                if (allPhotos != null) {
                    if( firstVisiblePosition == allPhotos.size - 1 ) binding.right.visibility = View.GONE
                    else binding.right.visibility = View.VISIBLE
                } else {
                    // Without a photo list there is no last position to test, so the right arrow
                    // stays shown.
                    binding.right.visibility = View.VISIBLE
                }



                super.onScrolled(recyclerView, dx, dy)
            }
        })


    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.left -> {
                val layoutManager = binding.rvImagesSlider.layoutManager as LinearLayoutManager
                // From position 0 the target becomes -1, so nothing scrolls, but the arrows are
                // still updated.
                currentPosition = layoutManager.findFirstVisibleItemPosition() -1
                if( currentPosition >= 0){
                    binding.rvImagesSlider.smoothScrollToPosition(currentPosition)

                }
                updateArrowVisibility()
            }
            R.id.right -> {
                val layoutManager = binding.rvImagesSlider.layoutManager as LinearLayoutManager
                // With 5 items and position 3 shown, the target is 4.
                currentPosition = layoutManager.findFirstVisibleItemPosition() +1
                // itemCount is null when no adapter is set, and then no scroll happens.
                val itemCount = binding.rvImagesSlider.adapter?.itemCount
                if( itemCount != null && currentPosition <= itemCount ){
                    binding.rvImagesSlider.smoothScrollToPosition(currentPosition)

                }

                updateArrowVisibility()
            }
        }
    }

    private fun setupClickListeners() {
        binding.left.setOnClickListener(this)
        binding.right.setOnClickListener(this)
    }

    /**
     * Uses currentPosition rather than what is on screen; a value below 1 is handled first, and
     * the !! throws when the list has no adapter.
     */
    fun updateArrowVisibility(){
        if (currentPosition < 1) {
            binding.left.visibility = View.VISIBLE
            binding.right.visibility = View.GONE
        } else if (currentPosition >=  binding.rvImagesSlider.adapter?.itemCount?.minus(1)!!) {
            binding.left.visibility = View.GONE
            binding.right.visibility = View.VISIBLE
        } else {
            binding.left.visibility = View.VISIBLE
            binding.right.visibility = View.VISIBLE
        }
    }

    /**
     * Home (up) closes the screen; any other item returns false so it is left unhandled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return false
    }
}
