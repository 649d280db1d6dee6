/*
 * Robolectric tests that drive the account screens (profile editing, the loot order status, OTP
 * login and sign-up, referral rewards, photo compression) and then check what changed in
 * backend.state and in the two user preference stores. The class extends Backend and reads or
 * appends to its state JSON directly, both to seed data and to verify writes. logIn writes one
 * user object into both SugarPreferences and SugarPreferencesUser before a screen is built, and
 * tests that skip it start logged out. until is the shared wait: it idles the main looper until a
 * condition holds or fails the test. logInByOtp walks the OTP screen from the intent that s4.a.N
 * starts.
 */
package com.app.sugarcosmetics.account

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.sugarcosmetics.entity.otp.MapUserWithPhoneNo
import com.app.sugarcosmetics.entity.otp.SendOtp
import com.app.sugarcosmetics.entity.otp.VerifyOtpRequest
import com.app.sugarcosmetics.login.login_flow_v2.OTPActivity
import com.app.sugarcosmetics.login.login_flow_v2.SignUpFragment
import com.app.sugarcosmetics.referral.NewRewardsActivity
import com.app.sugarcosmetics.referral.UPIReferralActivity
import com.microsoft.clarity.o6.g
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.app.sugarcosmetics.MinuteLoot.MinuteLootOrderStatusActivity
import com.app.sugarcosmetics.MinuteLoot.MinuteLootStatusActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.StartApp
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.local_storage.UserObject
import com.app.sugarcosmetics.userprofile.view.UserProfileActivity
import com.microsoft.clarity.b7.w
import com.microsoft.clarity.j7.c
import com.microsoft.clarity.viewmodels.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** The account screens that run without the start graph, as the app opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : Backend() {
    /**
     * A getter rather than a stored value, so each use reads the application of the test that is
     * running now.
     */
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Logs in the seeded customer 7001 the way a finished OTP login leaves the app. */
    private fun logIn() {
        // The same object goes into both preference stores, so the screens find the same customer
        // id 7001 and phone number whichever store they read.
        val user = UserObject("asha.rao@example.com", null, null, "Asha", "Rao", Constants.LoginType.NORMAL, null, "7001", "9800000001")
        SugarPreferences.putUserObject(context, user)
        SugarPreferencesUser.putUserObject(context, user)
        com.microsoft.clarity.j5.b.n(context)
    }

    /**
     * Polls every 20 ms for at most 10,000 ms, which is about 500 rounds, and idles the main
     * looper each round so posted callbacks and responses get delivered. Unlike a plain wait it
     * ends with assertTrue, so a condition that never holds fails the test instead of letting it
     * go on.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Checked once before the loop, so a condition that already holds costs no idle or sleep.
        var ok = done()
        while (!ok && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            ok = done()
        }
        assertTrue(ok)
    }

    /**
     * first throws NoSuchElementException when no entry of the customers array has id "7001", so a
     * missing seed customer fails here rather than in an assertion.
     */
    private fun customer() = backend.state.getAsJsonArray("customers").map { it.asJsonObject }.first { it.get("id").asString == "7001" }

    @Test
    fun theProfileShowsTheCustomerAndSavesAnEditedName() {
        logIn()
        val activity = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        val first = activity.findViewById<EditText>(R.id.edittext_profile_first_name)
        // Waits until the profile's first-name field shows the stored first name, which means the
        // screen has loaded the customer before the field is overwritten.
        until { first.text.toString() == "Asha" }

        first.setText("Meera")
        activity.findViewById<android.view.View>(R.id.button_save_profile).performClick()
        // Saving ends with the activity finishing, and only then are the backend record and the
        // stored user object compared.
        until { activity.isFinishing }
        assertEquals("Meera", customer().get("first_name").asString)
        // The new name is checked in the backend and in SugarPreferencesUser, so both copies must
        // be updated.
        assertEquals("Meera", SugarPreferencesUser.getUserObject(context)?.first_name)
    }

    @Test
    fun theProfileClosesWhenNobodyIsLoggedIn() {
        val activity = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        // No logIn call, so the profile is opened with nobody logged in and must finish during
        // setup, with the toast checked below.
        assertTrue(activity.isFinishing)
        assertEquals("Please login and try again", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aConfirmedLootOrderOpensTheLootStatus() {
        logIn()
        // customer_id is set on the product before the call, and the draft order below uses the
        // same phone number and email as the logged-in user.
        c().S(SingleProduct(102, 1021, 1, null).apply { customer_id = 7001 }).answer()
        val home = AddressV2(address1 = "12 MG Road", city = "Pune", zip = "411001", phone = "9800000001")
        w().o(DraftOrder("asha.rao@example.com", "1", "0", null, null, "9800000001", home, home)).answer()

        // the raid's finishing sound: Robolectric's player needs to know the clip
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val activity = Robolectric.buildActivity(MinuteLootOrderStatusActivity::class.java).setup().get()
        var next: Intent? = null
        // nextStartedActivity removes the intent from Robolectric's queue, so the polled value is
        // kept in next; reading it a second time after the loop would return null.
        until { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(MinuteLootStatusActivity::class.java.name, next?.component?.className)
        // The started status screen must carry "8" in the lootContentType extra.
        assertEquals("8", next?.getStringExtra(Constants.Intent.lootContentType))
        // Cancelling the screen's timer stops it from scheduling further ticks on the main looper
        // after the assertions.
        activity.countDownTimer?.cancel()
    }

    /**
     * Takes the last matching entry of the otps object, so when the same number has asked several
     * times the latest code wins. It throws NoSuchElementException if no OTP was ever stored for
     * that phone.
     */
    private fun otpOf(phone: String) = backend.state.getAsJsonObject("otps").entrySet().last { it.value.asJsonObject.get("phone").asString == phone }.value.asJsonObject.get("otp").asString

    /** The OTP login as a.N opens it: the phone number typed and sent, then the four digits typed. */
    private fun logInByOtp(requestCode: Int?, phone: String, otp: (() -> String)?): Pair<AppCompatActivity, OTPActivity> {
        // StartApp.online is called before any screen is built, with the same application context.
        StartApp.online(context)
        val asking = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        com.microsoft.clarity.s4.a.N(asking, requestCode, Bundle().apply { putString(Constants.Source_Screen_Name, "my accounts") })
        // The login screen is built from the intent the asking activity just started, and
        // visible() attaches its views so clicks and text changes reach them.
        val login = Robolectric.buildActivity(OTPActivity::class.java, shadowOf(asking).nextStartedActivity).setup().visible().get()
        login.findViewById<EditText>(R.id.edittext_phone_number).setText(phone)
        login.findViewById<android.view.View>(R.id.button_send_me_otp).performClick()
        // Waits for both the first digit field and at least one stored OTP, so the code read next
        // exists.
        until { login.findViewById<EditText>(R.id.edittext_otp_digit_1) != null && backend.state.getAsJsonObject("otps").size() > 0 }
        // A supplied otp lambda wins; with null the code is read from backend.state for this
        // phone.
        val code = otp?.invoke() ?: otpOf(phone)
        // Each field gets one character, and the looper is idled after every digit so the screen
        // handles each entry before the next. The code must have at least four characters, or
        // substring throws StringIndexOutOfBoundsException.
        listOf(R.id.edittext_otp_digit_1, R.id.edittext_otp_digit_2, R.id.edittext_otp_digit_3, R.id.edittext_otp_digit_4).forEachIndexed { k, id ->
            login.findViewById<EditText>(id).setText(code.substring(k, k + 1))
            shadowOf(Looper.getMainLooper()).idle()
        }
        return asking to login
    }

    @Test
    fun aSeededCustomerLogsInWithTheSeedsOtpAndTheLoginEndsBackOnTheScreenThatAsked() {
        // A fixed "1234" is typed instead of the stored code for the seeded customer.
        val (_, login) = logInByOtp(Constants.RequestCode.loginScreenRequestCode, "9800000001") { "1234" }
        until { login.isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(login).resultCode)
        // No next activity after RESULT_OK means the login returns to the screen that asked and
        // opens nothing of its own.
        assertEquals(null, shadowOf(login).nextStartedActivity)
        assertEquals("7001", com.microsoft.clarity.j5.b.c())
        // Only the last 10 digits are compared, so a country prefix on the stored number does not
        // change the result.
        assertEquals("9800000001", SugarPreferencesUser.getUserObject(context)?.phoneNumber?.takeLast(10))
    }

    @Test
    fun theBagFilledBeforeTheLoginIsTheCustomersAfterIt() {
        // The product is added while nobody is logged in and without a customer_id. After login,
        // the unscoped CartQuantity must still list it.
        c().S(SingleProduct(102, 1021, 1, null)).answer()
        val (_, login) = logInByOtp(Constants.RequestCode.requestCode, "9800000001") { "1234" }
        until { login.isFinishing }
        val bag = w().getCartDetail(com.app.sugarcosmetics.entity.addtocart.CartQuantity()).answer()
        // Exactly one line, with variant 1021, must remain.
        assertEquals(listOf(1021L), bag?.resbody?.products?.map { it.variants?.get(0)?.id })
    }

    @Test
    fun aNewNumberReachesSignUpAndSignsUp() {
        // 9800000777 is not among the seeded customers' numbers, and the null otp makes the helper
        // type whatever code the backend stored.
        val (_, login) = logInByOtp(null, "9800000777", null)
        until { login.supportFragmentManager.findFragmentById(R.id.layout_container) is SignUpFragment }
        login.findViewById<EditText>(R.id.edittext_email).setText("meera@example.com")
        login.findViewById<EditText>(R.id.edittext_first_name).setText("Meera")
        login.findViewById<EditText>(R.id.edittext_last_name).setText("Iyer")
        login.findViewById<android.view.View>(R.id.button_sign_me_up).performClick()
        until { login.isFinishing }
        // first throws if sign-up created no customer with the typed email.
        val created = backend.state.getAsJsonArray("customers").map { it.asJsonObject }.first { it.get("email").asString == "meera@example.com" }
        assertEquals("9800000777", created.get("phoneNumber").asString)
        assertEquals(created.get("id").asString, com.microsoft.clarity.j5.b.c())
        // A new customer leaves through HomeScreenActivity, unlike the seeded login above, which
        // starts nothing.
        assertEquals("com.app.sugarcosmetics.homescreen.view.HomeScreenActivity", shadowOf(login).nextStartedActivity.component?.className)
    }

    @Test
    fun aNumberOfSeveralAccountsIsAskedWhichAndTheChosenOneIsLoggedIn() {
        // A second customer with the seeded customer's phone number is appended before any
        // request, so verification finds two accounts for that number.
        val second = com.google.gson.JsonObject().apply {
            addProperty("id", "7002"); addProperty("email", "asha.work@example.com"); addProperty("phoneNumber", "9800000001")
        }
        backend.state.getAsJsonArray("customers").add(second)
        val login = g()
        val sent = login.E(SendOtp("+919800000001")).answer()?.resbody
        // The transactionId from the send response ties the verify request to that send.
        val verified = login.G(VerifyOtpRequest("1234", "+919800000001", sent?.transactionId)).answer()
        assertEquals(Constants.UserLogin.multipleUser, verified?.type)
        // The order 7001, 7002 follows the customers array: the seeded customer first, then the
        // one appended above.
        assertEquals(listOf("7001", "7002"), verified?.resbody?.customerData?.map { it.id })

        // The chosen id is sent with the same phone and transactionId, and the email in the answer
        // shows which account was logged in.
        val chosen = login.A(MapUserWithPhoneNo("+919800000001", sent?.transactionId, "7002")).answer()
        assertEquals("asha.work@example.com", chosen?.resbody?.email)
        assertEquals("token-7002-0", chosen?.resbody?.token)
    }

    @Test
    fun theReferralEarningsBoxOpensTheUpiScreen() {
        logIn()
        StartApp.online(context)
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        com.microsoft.clarity.s4.a.S(home, null)
        val rewards = Robolectric.buildActivity(NewRewardsActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        // If the view is missing, the safe call leaves null and toString gives "null", which never
        // equals the code, so until fails after 10 s.
        until { rewards.findViewById<android.widget.TextView>(R.id.text_view_referral_code)?.text.toString() == "ASHA10" }
        rewards.findViewById<android.view.View>(R.id.content_referral_coupon).performClick()
        assertEquals(UPIReferralActivity::class.java.name, shadowOf(rewards).nextStartedActivity.component?.className)
    }

    /** A photo of fine detail (noise), whose lossless 512px encoding is over 1 MB, still fits once its quality is lowered. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aDetailedPhotoIsCompressedToFitTheUpload() {
        logIn()
        val activity = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        val random = java.util.Random(1)
        // 512 × 1024 seeded-random pixels, identical on every run. The OR with 0xff000000 makes
        // each pixel fully opaque. At 4 bytes per ARGB_8888 pixel the raw image is 2,097,152
        // bytes.
        val photo = Bitmap.createBitmap(IntArray(512 * 1024) { random.nextInt() or 0xff000000.toInt() }, 512, 1024, Bitmap.Config.ARGB_8888)

        val bytes = activity.compressBitmap(photo)
        // 1024 × 1024 is 1,048,576 bytes, the most the upload accepts. A null result counts as
        // refused.
        assertTrue("the photo must not be refused as too big", bytes != null && bytes.size <= 1024 * 1024)
        // Decoding the bytes back must still give width 512, so the fit must come from lower
        // quality, not from shrinking the image.
        assertEquals(512, BitmapFactory.decodeByteArray(bytes, 0, bytes!!.size).width)
    }

    @Test
    fun theOtpLoginsToolbarOffersUpWithoutATitleFromItsCreation() {
        val asking = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        com.microsoft.clarity.s4.a.N(asking, null, Bundle().apply { putString(Constants.Source_Screen_Name, "my accounts") })
        // Only create() runs, so the toolbar is checked as it stands right after onCreate, before
        // start or resume.
        val login = Robolectric.buildActivity(OTPActivity::class.java, shadowOf(asking).nextStartedActivity).create().get()
        val options = login.supportActionBar!!.displayOptions
        // Each flag is masked out of displayOptions: the home-as-up bit must be set and the
        // show-title bit must be clear.
        assertEquals(androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP, options and androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP)
        assertEquals(0, options and androidx.appcompat.app.ActionBar.DISPLAY_SHOW_TITLE)
    }

}
