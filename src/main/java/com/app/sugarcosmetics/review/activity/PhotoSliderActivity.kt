/*
 * Shows the review images passed in through the intent as a horizontal list, first scrolled to the
 * image the caller selected. onCreate reads the title, the selected image and the full image list
 * from the extras, then builds the list, scrolls it and attaches the click and scroll listeners.
 * The scroll listener and onClick both work from the layout manager's first visible position. The
 * scroll listener hides the arrow views at either end, and the clicks move one item at a time.
 * Tapping the toolbar's up button closes the screen.
 */
package com.app.sugarcosmetics.review.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.t

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.review.ImageWithReview
import com.microsoft.clarity.p5.u1
import com.microsoft.clarity.q7.m

class PhotoSliderActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Assigned at the start of onCreate, before any listener that reads it is attached.
     */
    lateinit var binding: u1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = u1.d(layoutInflater)
        setContentView(binding.a())
        val titleName = intent.getStringExtra(Constants.Bundle.title)
        setSupportActionBar(binding.c.B)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        if (titleName != null)
            binding.c.C.text = titleName
        val selectedImage: ImageWithReview? = intent.getParcelableExtra(Constants.Bundle.selectedImageReview)
        var imageList = intent.getParcelableArrayListExtra<ImageWithReview>(Constants.Bundle.allImageReview)
        var position: Int? = null
        // position stays null only when the list extra is missing, and then no initial scroll
        // happens. For example, if the selected image is the third of five, indexOf matches it by
        // equality and gives 2.
        imageList?.let { position = it.indexOf(selectedImage) }
        val photoSliderAdapter = m(imageList, this)
        binding.e.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.e.adapter = photoSliderAdapter
        val snapHelper = t()
        snapHelper.attachToRecyclerView(binding.e)
        val layoutManager = binding.e.layoutManager as LinearLayoutManager
        position?.let {
            layoutManager.scrollToPosition(it)
        }
        setClickListeners()
        binding.e.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Hide the left/right arrows at the ends of the list
                val layoutManager = binding.e.layoutManager as LinearLayoutManager
                // A first visible position of 0 means the list is at its start, so the back view d
                // is hidden.
                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    binding.d.visibility = View.GONE
                } else {
                    binding.d.visibility = View.VISIBLE
                }
                if (imageList != null) {
                    // imageList is a var captured by this listener, so Kotlin cannot smart-cast it
                    // and needs !!. With 4 images, a first visible index of 3 hides f.
                    if (layoutManager.findFirstVisibleItemPosition() == imageList!!.size - 1) {
                        binding.f.visibility = View.GONE
                    } else {
                        binding.f.visibility = View.VISIBLE
                    }
                } else {
                    // Without a list there is no known last index, so f stays shown.
                    binding.f.visibility = View.VISIBLE
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    private fun setClickListeners() {
        binding.d.setOnClickListener(this)
        binding.f.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.left -> {
                val layoutManager = (binding.e.layoutManager as LinearLayoutManager)
                // For example, a first visible index of 2 scrolls to 1. At index 0 the result is
                // -1, which fails the check, so nothing moves.
                val nextPosition = layoutManager.findFirstVisibleItemPosition() - 1
                if (nextPosition >= 0) {
                    binding.e.smoothScrollToPosition(nextPosition)
                }
            }
            R.id.right -> {
                val layoutManager = (binding.e.layoutManager as LinearLayoutManager)
                // For example, a first visible index of 1 smooth-scrolls to 2, but only when the
                // adapter reports an item count.
                val nextPosition = layoutManager.findFirstVisibleItemPosition() + 1
                val size = binding.e.adapter?.itemCount
                if (size != null && nextPosition <= size) {
                    binding.e.smoothScrollToPosition(nextPosition)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Returning true consumes the up button. Other items return false without calling
            // super.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return false
    }
}
