/*
 * Opens each review photo slider from an intent that carries a title, the picked item and the full
 * list, then idles the main looper so the slider settles at the picked item. The URL slider is
 * checked for its starting position and for its arrows after a scroll at the last page. The review
 * slider is checked for showing the reviewer and text that belong to the photo on screen.
 */
package com.app.sugarcosmetics.productscreen

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.test.core.app.ApplicationProvider
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.review.ImageWithReview
import com.app.sugarcosmetics.review.activity.AllPhotoSliderActivity
import com.app.sugarcosmetics.review.activity.PhotoSliderActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The review photo sliders open at the photo picked in the gallery and page through all. */
@RunWith(RobolectricTestRunner::class)
class ReviewPhotoGalleryTest {
    /**
     * Three URLs, so index 2 is the last page.
     */
    private val photos = arrayListOf("https://img.test/1.png", "https://img.test/2.png", "https://img.test/3.png")

    @Test
    fun photoSliderOpensAtThePickedPhotoAndHidesTheArrowAtTheEnd() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AllPhotoSliderActivity::class.java)
            .putExtra(Constants.Bundle.title, "Smudge Me Not Liquid Lipstick")
            .putExtra(Constants.Bundle.selectedImageReview, photos[2])
            .putStringArrayListExtra(Constants.Bundle.allImageReview, photos)
        val activity = Robolectric.buildActivity(AllPhotoSliderActivity::class.java, intent).setup().visible().get()
        // Idling lets the slider finish any work it posted to reach the picked photo before the
        // position is read.
        shadowOf(Looper.getMainLooper()).idle()

        val pager = activity.binding.rvImagesSlider
        assertEquals("Smudge Me Not Liquid Lipstick", activity.binding.toolbar.tvTitle.text.toString())
        assertEquals(3, pager.adapter!!.itemCount)
        // photos[2] was picked, so the first visible item is index 2, the last one.
        assertEquals(2, (pager.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        // A one-pixel nudge at the last page gives the arrows a scroll to react to. At the end,
        // the right arrow hides and the left stays shown.
        pager.scrollBy(1, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.binding.right.visibility)
        assertEquals(View.VISIBLE, activity.binding.left.visibility)
    }

    @Test
    fun reviewPhotoSliderShowsEachPhotosReview() {
        // The second review has no last name and no text, so the slider must handle null fields.
        val reviews = arrayListOf(
            ImageWithReview("Asha", "Rao", 5f, photos[0], "Lovely", "Stays all day"),
            ImageWithReview("Mira", null, 4f, photos[1], "Good", null)
        )
        val intent = Intent(ApplicationProvider.getApplicationContext(), PhotoSliderActivity::class.java)
            .putExtra(Constants.Bundle.title, "Reviews")
            .putExtra(Constants.Bundle.selectedImageReview, reviews[1])
            .putParcelableArrayListExtra(Constants.Bundle.allImageReview, reviews)
        val activity = Robolectric.buildActivity(PhotoSliderActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()

        val pager = activity.binding.e
        // reviews[1] was picked, so the slider starts at position 1.
        assertEquals(1, (pager.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        // The row at position 1 must show that review's reviewer and title: "Mira" and "Good".
        val page = pager.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Mira", page.findViewById<android.widget.TextView>(com.app.sugarcosmetics.R.id.text_reviewer).text.toString())
        assertEquals("Good", page.findViewById<android.widget.TextView>(com.app.sugarcosmetics.R.id.text_review).text.toString())
    }
}
