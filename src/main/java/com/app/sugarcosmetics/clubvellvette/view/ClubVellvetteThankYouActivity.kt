/*
 * Shows a thank-you screen built from a CVThankYouResbody passed in the intent extras under
 * Constants.Bundle.thankYouOrder. onCreate inflates binding s, makes its toolbar the action bar
 * and reads the parcel. When the parcel is present, onCreate fills the text views, swaps the
 * "_member_" placeholder for a badge image and colours the phrases marked with underscores. System
 * back, the registered back callback and the home button all call s4.a.I. The CTA does this too,
 * then reads the stored member state and passes it to i.b2.
 */
package com.app.sugarcosmetics.clubvellvette.view

import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.clubvellvette.CVThankYouResbody
import com.app.sugarcosmetics.AppStore
import com.microsoft.clarity.f.n
import com.microsoft.clarity.f5.j
import com.microsoft.clarity.j0.h
import com.microsoft.clarity.p5.s
import com.microsoft.clarity.q5.i
import com.microsoft.clarity.i.s
import com.microsoft.clarity.i.t
import com.microsoft.clarity.i.u
import com.microsoft.clarity.f.h

class ClubVellvetteThankYouActivity : AppCompatActivity() {
  private lateinit var bind: s

  /**
   * Captures the text between a pair of underscores; for example "_20% off_" gives group 1 "20%
   * off".
   */
  private val highlightRegex: Regex = Regex("_([^_]+)_")

  private val viewModel by viewModels<j>()

  /**
   * Created enabled (true) and registered with the dispatcher at the end of onCreate.
   */
  private val backPressedCallback: n = object : n(true) {
    override fun g() {
      com.microsoft.clarity.s4.a.I(this@ClubVellvetteThankYouActivity)
    }
  }

  private fun onCtaClick(it: View) {
    com.microsoft.clarity.s4.a.I(this@ClubVellvetteThankYouActivity)
    val memberState = AppStore.masterResBody?.cv?.memberState

    // The member state can be null; equals on a null String? returns false, so both flags are
    // false then. For example, "nearexpirymember" gives isMember false and isNearExpiry true, so
    // i.b2 receives true.
    val isMember = memberState.equals("member")
    val isNearExpiry = !isMember && AppStore.masterResBody?.cv?.memberState.equals("nearexpirymember")
    i.b2("cv thank you page", isMember || isNearExpiry, "club vellvette screen")
  }

  // Drops the underscore markers and colours the text they enclosed
  private fun styleThankYouText(resBody: CVThankYouResbody) {
    val text = "${resBody.percentOffText}\n+\n${resBody.freeShippingText}"
    // Every underscore is removed, so match positions in the raw text do not line up with the
    // displayed text. That is why each phrase is looked up again in the sanitized string.
    val sanitized = text.replace("_", "")
    val builder = SpannableStringBuilder(sanitized)

    for (match in highlightRegex.findAll(text)) {
      val content = match.groupValues[1]
      // indexOf finds only the first occurrence, so a phrase repeated elsewhere is coloured at its
      // first position each time.
      val start = sanitized.indexOf(content)
      val end = start + content.length
      if (start < 0) continue

      val span = ForegroundColorSpan(h.d(this.resources, R.color.black_font, this.theme))
      // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is not coloured.
      builder.setSpan(span, start, end, 33)
    }

    this.bind.G.setText(builder)
  }

  override fun onBackPressed() {
    super.onBackPressed()
    com.microsoft.clarity.s4.a.I(this@ClubVellvetteThankYouActivity)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    bind = s.T(this.layoutInflater)
    this.setContentView(this.bind.a())
    this.setSupportActionBar(this.bind.K)
    if (this.supportActionBar != null) {
      this.supportActionBar?.u(false)
      this.supportActionBar?.s(true)
      this.supportActionBar?.t(true)
    }
    // On API 33 and above, the typed getParcelable overload is used; older versions use the
    // generic form. Both yield null when the extras or the key are missing.
    val resBody = if (Build.VERSION.SDK_INT >= 33) {
      this.intent.extras?.getParcelable(Constants.Bundle.thankYouOrder, CVThankYouResbody::class.java)
    } else {
      this.intent.extras?.getParcelable<CVThankYouResbody>(Constants.Bundle.thankYouOrder)
    }

    println("CVThankYou: ${resBody}")
    this.bind.E.setOnClickListener(View.OnClickListener(this@ClubVellvetteThankYouActivity::onCtaClick))
    AppStore.enabled = true
    // Without a parcel, the views keep their layout defaults and no i.g2 call is made.
    if (resBody != null) {
      this.bind.F.text = resBody.thankyouText
      var ss = SpannableString(resBody.memberShipExpiryText ?: "")

      // Shows the member badge in place of the "_member_" placeholder
      val startIndex = resBody.memberShipExpiryText?.indexOf("_member_")
      if (startIndex != null && startIndex >= 0) {
        val back = h.f(this.resources, R.drawable.ic_cv_member_black_small, this.theme)
        if (back != null) {
          // Setting the top bound to 5 makes the drawn height the intrinsic height minus 5.
          back.setBounds(0, 5, back.intrinsicWidth, back.intrinsicHeight)
        }
        if (back != null) {
          // 8 is the length of "_member_", so the image covers exactly the placeholder; 18 is
          // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
          ss.setSpan(ImageSpan(back), startIndex, startIndex + 8, 18)
        }
      }

      bind.H.text = ss
      bind.J.text = resBody.lastText
      styleThankYouText(resBody)
      i.g2("cv thank you page", false)
      bind.E.text = resBody.payCTA
    }

    onBackPressedDispatcher.h(backPressedCallback)
  }

  /**
   * Only the home button is consumed, and super is not called for other items.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      com.microsoft.clarity.s4.a.I(this@ClubVellvetteThankYouActivity)
      return true
    } else {
      return false
    }
  }
}
