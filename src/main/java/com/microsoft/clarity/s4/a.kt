/*
 * Starts the app's screens by class name under one package prefix, so nearly every method comes
 * down to intentFor plus a start call. open decides how to start. With a request code and an
 * Activity caller it starts for a result; otherwise it starts plainly, adding
 * FLAG_ACTIVITY_NEW_TASK when the caller is not an Activity. The Fragment variants build the
 * intent from the fragment's context and start it through the fragment, so the result returns to
 * that fragment. The login-completion methods f, c and a first save the user and token through
 * keepLogin, then move on and finish the login screen. Many short methods only forward to I, v or
 * N.
 */
package com.microsoft.clarity.s4

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.local_storage.SecurityToken
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.local_storage.UserObject

/**
 * The app's navigation helper: each method opens one screen. Screens are named by class name, so
 * a method opens its target once that screen is in the manifest.
 */
class a {
    companion object a_6 {
        /** The companion under its other name. */
        val a get() = this

        /**
         * Every screen name below is appended to this prefix, including names with no subfolder,
         * such as StoreLocatorActivity.
         */
        private const val APP = "com.app.sugarcosmetics."

        private fun intentFor(context: Context, screen: String, bundle: Bundle?): Intent {
            // setClassName pairs the context's package with the full class name. Nothing checks
            // that the class exists, so an undeclared screen fails only when started, with
            // ActivityNotFoundException.
            val intent = Intent().setClassName(context, APP + screen)
            // A null bundle adds no extras at all.
            if (bundle != null) intent.putExtras(bundle)
            return intent
        }

        /**
         * bundle and requestCode default to null, so the one-argument calls start the screen
         * plainly with no extras.
         */
        private fun open(context: Context, screen: String, bundle: Bundle? = null, requestCode: Int? = null) {
            val intent = intentFor(context, screen, bundle)
            // A request code given with a non-Activity context is dropped, and the screen starts
            // plainly, because only an Activity can start for a result here.
            if (requestCode != null && context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // non-Activity context, and throws without it.
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }

        /** Home, with the screens above it closed. */
        @JvmStatic
        fun I(activity: Activity) {
            // This does not go through open, so that its flags can be set before starting.
            val intent = intentFor(activity, "homescreen.view.HomeScreenActivity", null)
            // Assigning flags replaces any set before. CLEAR_TOP closes the screens above an
            // existing home, and SINGLE_TOP reuses that home instance instead of creating a new
            // one.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            activity.startActivity(intent)
        }

        /**
         * Login (OTP), for a result when a request code is given: then the login ends back on the
         * screen that asked (a.f), unless the bundle names where to go on.
         */
        @JvmStatic
        fun N(activity: Activity, requestCode: Int?, bundle: Bundle?) {
            val proceed = Constants.Activity.proceedToPreviousScreenAfterLogin
            // With a request code and no proceed key, the bundle is copied and the key is stored
            // with its own name as the value. A null request code, or a bundle that already holds
            // the key, passes the bundle unchanged. For example, N(act, 7, null) sends a new
            // bundle holding only that key, while N(act, null, null) sends no extras.
            val args = if (requestCode == null || bundle?.containsKey(proceed) == true) bundle else Bundle(bundle ?: Bundle()).apply { putString(proceed, proceed) }
            // open starts login for a result only when requestCode is non-null, because the caller
            // here is always an Activity.
            open(activity, "login.login_flow_v2.OTPActivity", args, requestCode)
        }

        /** The bag. */
        @JvmStatic
        fun v(activity: Activity) = open(activity, "cartscreen2.CartActivityV2")

        /**
         * The bundle is passed as the extras as given; a null bundle sends none.
         */
        @JvmStatic
        fun S(activity: Activity, bundle: Bundle?) = open(activity, "referral.NewRewardsActivity", bundle)

        /**
         * This opens the wishlist without waiting for a result, unlike z0 and A0.
         */
        @JvmStatic
        fun y0(activity: Activity, bundle: Bundle?) = open(activity, "wishlist.WishListActivity", bundle)

        /**
         * No extras are sent; the request code makes the calling activity receive the wishlist's
         * result.
         */
        @JvmStatic
        fun z0(activity: Activity, requestCode: Int) =
            open(activity, "wishlist.WishListActivity", null, requestCode)

        /**
         * The search screen gets the caller's bundle as its extras.
         */
        @JvmStatic
        fun o0(activity: Activity, bundle: Bundle?) =
            open(activity, "searchscreen.UpdateSearchScreenActivity", bundle)

        /** My orders. */
        @JvmStatic
        fun X(activity: Activity, bundle: Bundle?) = open(activity, "orderscreen.OrderScreenActivity", bundle)

        /** Club Vellvette membership. */
        @JvmStatic
        fun t(context: Context, bundle: Bundle?) =
            open(context, "clubvellvette.view.ClubVellvetteActivityV2", bundle)

        /** Product page by handle. */
        @JvmStatic
        fun a0(activity: Activity, handle: String?, bundle: Bundle?) {
            // The bundle is copied, so the caller's bundle does not gain the handle key.
            val args = Bundle(bundle ?: Bundle())
            args.putString(Constants.Bundle.Handle, handle)
            open(activity, "productscreen.activity.ProductScreenActivity", args)
        }

        /** Product page by handle, for a result. */
        @JvmStatic
        fun f0(activity: Activity, handle: String?, requestCode: Int, bundle: Bundle?) {
            // The extras are built as in a0, a copy plus the handle, but the screen is started for
            // a result.
            val args = Bundle(bundle ?: Bundle())
            args.putString(Constants.Bundle.Handle, handle)
            open(activity, "productscreen.activity.ProductScreenActivity", args, requestCode)
        }

        // Product page and reviews

        private const val PRODUCT_SCREEN = "productscreen.activity.ProductScreenActivity"

        /** The product page's extras: the handle and, when known, the variant to show. */
        private fun productArgs(handle: String?, variantId: Long?, bundle: Bundle?): Bundle {
            // The bundle is copied first, so the handle and variant never land in the caller's
            // bundle.
            val args = Bundle(bundle ?: Bundle())
            args.putString(Constants.Bundle.handle, handle)
            // A null variant leaves the key out, so the screen receives only the handle.
            if (variantId != null) args.putLong(Constants.variant_ID, variantId)
            return args
        }

        /** Product page by handle, at the given variant. */
        @JvmStatic
        fun b0(activity: Activity, handle: String?, variantId: Long?, bundle: Bundle?) =
            open(activity, PRODUCT_SCREEN, productArgs(handle, variantId, bundle))

        /** Product page by handle at a variant, for a result the fragment receives. */
        @JvmStatic
        fun c0(fragment: Fragment, handle: String?, variantId: Long?, requestCode: Int, bundle: Bundle?) {
            // requireContext throws IllegalStateException when the fragment is not attached.
            val intent = intentFor(fragment.requireContext(), PRODUCT_SCREEN, productArgs(handle, variantId, bundle))
            // Starting through the fragment sends the result to the fragment's onActivityResult
            // rather than its activity's.
            fragment.startActivityForResult(intent, requestCode)
        }

        /** Product page by handle, for a result (from the streaming screens). */
        @JvmStatic
        fun d0(activity: Activity, handle: String?, requestCode: Int, bundle: Bundle?) =
            open(activity, PRODUCT_SCREEN, productArgs(handle, null, bundle), requestCode)

        /** Write a review of the product and variant the bundle carries. */
        @JvmStatic
        fun z(activity: Activity, bundle: Bundle?) = open(activity, "productscreen.activity.ShareYourFeedBackActivity", bundle)

        /** Edit the customer's review the bundle carries. */
        @JvmStatic
        fun y(activity: Activity, bundle: Bundle?) = open(activity, "productscreen.activity.EditShareYourFeedBackActivity", bundle)

        /** The review photos, opened at the selected one. */
        @JvmStatic
        fun p0(activity: Activity, bundle: Bundle?) = open(activity, "review.activity.PhotoSliderActivity", bundle)

        /** Shares the product's text (its link) through the share sheet. */
        @JvmStatic
        fun k(
            text: String?, productId: String?, activity: Activity, title: String?, variant: String?,
            type: String?, price: Double?, productType: String?
        ) {
            // Only the text and the title reach the share sheet.
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                .putExtra(Intent.EXTRA_SUBJECT, title)
            // The title is both the subject extra and the chooser's heading; a null title gives a
            // chooser with no heading.
            activity.startActivity(Intent.createChooser(send, title))
        }

        /** The shop (home) once every free product is out of stock. */
        @JvmStatic
        fun T(activity: Activity) = I(activity)

        // Streaming and try-on

        /** The streaming home (the customer's feed). */
        @JvmStatic
        fun s0(activity: Activity) = open(activity, "sugar_streaming.activity.SugarStreamingPersonalisedHomeActivity")

        /** The looks try-on. */
        @JvmStatic
        fun x0(activity: Activity) = open(activity, "virtualTryOn_MakeupAR.view.VTOLookActivity")

        /** Back from the web try-on to home. */
        @JvmStatic
        fun D(activity: Activity) = I(activity)

        /** A collection (product listing) by its url; its handle is the url's last segment. */
        @JvmStatic
        fun w(context: Context, url: String?, bundle: Bundle?) {
            // Unlike open, this sets the url as the intent's data, so it starts the screen itself.
            val intent = intentFor(context, "collections.CollectionActivityV2", bundle)
            // A null url is parsed as an empty string, so the intent still carries data, only with
            // no path.
            intent.data = Uri.parse(url ?: "")
            // This adds the same new-task flag as open, for callers that pass a non-Activity
            // context.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** The bag, from a sheet or dialog (any context). */
        @JvmStatic
        fun u(context: Context) = open(context, "cartscreen2.CartActivityV2")

        /** The coupons and offers of the bag, for a result (the coupon applied). */
        @JvmStatic
        fun h0(bundle: Bundle?, activity: Activity, requestCode: Int) =
            open(activity, "new_offers.new_offers", bundle, requestCode)

        /** The filters of a listing, for a result (the chosen filters). */
        @JvmStatic
        fun A(activity: Activity, bundle: Bundle?, requestCode: Int) =
            open(activity, "collections.FiltersActivity", bundle, requestCode)

        /**
         * Opens an app link: /products/<handle> the product page, /collections/<handle> the
         * collection, /pages/<handle> the landing page; any other link opens in the browser.
         */
        @JvmStatic
        fun x(activity: Activity, url: String?, bundle: Bundle?) {
            // Null, empty or blank urls return without opening anything.
            if (url.isNullOrBlank()) return
            val uri = Uri.parse(url)
            val segments = uri.pathSegments
            // The kind is the second-to-last path segment and the handle is the last. So
            // /products/lip-x gives the kind products and the handle lip-x, while a one-segment
            // path has no kind and goes to the else branch.
            val kind = if (segments.size >= 2) segments[segments.size - 2] else null
            val handle = uri.lastPathSegment
            when (kind) {
                "products" -> a0(activity, handle, bundle)
                "collections" -> {
                    // The whole uri, not only the handle, goes to the collection screen as data.
                    val intent = intentFor(activity, "collections.CollectionActivityV2", bundle)
                    intent.data = uri
                    activity.startActivity(intent)
                }
                "pages" -> {
                    // Landing pages also receive the whole uri as data.
                    val intent = intentFor(activity, "landingscreen.LandingPageActivity", bundle)
                    intent.data = uri
                    activity.startActivity(intent)
                }
                else -> activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }

        // The bag and the screens it opens (login, addresses, checkout, coupons, offers, order placed)

        /** The bag (the other names its callers use). */
        @JvmStatic
        fun b(activity: Activity) = v(activity)

        /**
         * For an Activity argument, Kotlin and Java pick this overload over u(Context) as the more
         * specific one; both open the bag.
         */
        @JvmStatic
        fun u(activity: Activity) = v(activity)

        /** Home, from the free-gift sheet and the payment screens (source: the screen to open there). */
        @JvmStatic
        fun E(activity: Activity) = I(activity)

        /**
         * Java callers see F overloaded on whether a source string is passed.
         */
        @JvmStatic
        fun F(activity: Activity) = I(activity)

        @JvmStatic
        fun F(activity: Activity, source: String?) = I(activity)

        /** Login to pick a free gift, for a result. */
        @JvmStatic
        fun L(activity: Activity, requestCode: Int?, bundle: Bundle?) = N(activity, requestCode, bundle)

        /** Login to apply a coupon; back to the bag after it. */
        @JvmStatic
        fun O(activity: Activity, bundle: Bundle?) = N(activity, null, bundle)

        /** Login to check out (the bag in the bundle). */
        @JvmStatic
        fun C(activity: Activity, bundle: Bundle?) = N(activity, null, bundle)

        /** A new delivery address (the address form), for a result. */
        @JvmStatic
        fun o(activity: Activity, requestCode: Int, bundle: Bundle?) =
            open(activity, "addresscreen.AddressActivity", bundle, requestCode)

        /** The customer's addresses, for a result. */
        @JvmStatic
        fun n(activity: Activity, requestCode: Int, bundle: Bundle?) =
            open(activity, "addresscreen.AddedAddreessActivity", bundle, requestCode)

        /** Checkout by the customer's location: the location screen, then the address form. */
        @JvmStatic
        fun p(activity: Activity, bundle: Bundle?) = open(activity, "addresscreen.CurrentLocationActivity", bundle)

        /** The offers screen. */
        @JvmStatic
        fun U(activity: Activity, bundle: Bundle?) = open(activity, "new_offers.new_offers", bundle)

        /** The order placed (thank-you) screen. */
        @JvmStatic
        fun W(activity: Activity, bundle: Bundle?) = open(activity, "paymentscreen.OrderPlacedActivity", bundle)

        /** A web page (url and title in the bundle). */
            // Login and the customer's own screens

        /** Keeps the logged-in customer and the session's tokens in both stores the screens read, and loads the session. */
        private fun keepLogin(activity: Activity, user: UserObject?, token: SecurityToken?) {
            // Each store gets the user before the token. A null user or token is simply not
            // written, and j5.b.n runs in every case.
            if (user != null) SugarPreferences.putUserObject(activity, user)
            if (token != null) SugarPreferences.putSecurityToken(activity, token)
            if (user != null) SugarPreferencesUser.putUserObject(activity, user)
            if (token != null) SugarPreferencesUser.putSecurityToken(activity, token)
            // This runs even when both user and token are null.
            com.microsoft.clarity.j5.b.n(activity)
        }

        /** After login: back to the screen that asked for it, with the result OK. */
        @JvmStatic
        fun f(activity: Activity, user: UserObject?, token: SecurityToken?) {
            keepLogin(activity, user, token)
            // The result is set before finish, so the screen that started login for a result
            // receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }

        /** After login from the bag: on to the bag. */
        @JvmStatic
        fun c(activity: Activity, user: UserObject?, token: SecurityToken?) {
            keepLogin(activity, user, token)
            // The bag is started first and the login screen is finished after, so the bag opens on
            // top and login is then removed.
            v(activity)
            activity.finish()
        }

        /** After login: home. */
        @JvmStatic
        fun a(activity: Activity, user: UserObject?, token: SecurityToken?) {
            keepLogin(activity, user, token)
            // Home opens with CLEAR_TOP before this screen finishes.
            I(activity)
            activity.finish()
        }

        /** Login skipped: home. */
        @JvmStatic
        fun J(activity: Activity) {
            // Nothing is saved here; only the navigation runs.
            I(activity)
            activity.finish()
        }

        /** The e-mail login (already have an account). */
        @JvmStatic
        fun P(activity: Activity, bundle: Bundle?) = open(activity, "login.LoginActivity", bundle)
            /** A web page (url and title in the bundle). */
        @JvmStatic
        fun t0(activity: Activity, bundle: Bundle?) = open(activity, "common.CommonWebViewActivity", bundle)
            /** One order of my orders, for a result (the list refreshes after a cancel). */
        @JvmStatic
        fun V(activity: Activity, bundle: Bundle?, requestCode: Int) =
            open(activity, "orderscreen.OrderDetailActivity", bundle, requestCode)

        /** The wishlist from search, for a result. */
        @JvmStatic
        fun A0(activity: Activity, requestCode: Int, bundle: Bundle?) =
            open(activity, "wishlist.WishListActivity", bundle, requestCode)

        /** Refer a friend (the referral code and its sharing). */
        @JvmStatic
        fun H(activity: Activity, sourceScreen: String?) {
            // A fresh bundle is built each time, holding only the source screen name.
            val args = Bundle()
            args.putString(Constants.source_Screen_Name, sourceScreen)
            open(activity, "referral.ReferralActivity", args)
        }

        /** The UPI id for referral payouts, for a result the fragment receives. */
        @JvmStatic
        fun n0(fragment: Fragment, requestCode: Int, bundle: Bundle?) {
            // As in c0, the fragment must be attached and receives the result.
            val intent = intentFor(fragment.requireContext(), "referral.UPIReferralActivity", bundle)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * This is the same as n0 with no extras.
         */
        @JvmStatic
        fun v0(fragment: Fragment, requestCode: Int) = n0(fragment, requestCode, null)

        /** The loyalty rewards. */
        @JvmStatic
        fun Q(activity: Activity) = open(activity, "loyalty.view.LoyaltyRewardsActivity")

        // Checkout: the bank page, orders from the thank-you page, sharing

        /** The bank's payment page (net banking), for a result; the payment mode rides in the bundle. */
        @JvmStatic
        fun i0(activity: Activity, bundle: Bundle?, paymentMode: String?, requestCode: Int) {
            // The payment mode is added to a copy of the bundle, overwriting any value the bundle
            // already had under that key.
            val args = Bundle(bundle ?: Bundle())
            args.putString(Constants.Bundle.PaymentProcedure, paymentMode)
            open(activity, "razorpay.RazorPayWebViewActivity", args, requestCode)
        }

        /** My orders, from the thank-you page. */
        @JvmStatic
        fun Y(activity: Activity) = X(activity, null)

        /** Shares a text through the share sheet (subject: the chooser's title). */
        @JvmStatic
        fun e(text: String?, activity: Activity, subject: String?) {
            // The text is sent as plain text.
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                .putExtra(Intent.EXTRA_SUBJECT, subject)
            // The subject is both EXTRA_SUBJECT and the chooser's heading.
            activity.startActivity(Intent.createChooser(send, subject))
        }

        /** The store locator (its page in the bundle's menu). */
        @JvmStatic
        fun q0(activity: Activity, bundle: Bundle?) = open(activity, "StoreLocatorActivity", bundle)

        /** Shares a text through WhatsApp. */
        @JvmStatic
        fun i(text: String?, activity: Activity) {
            // setPackage limits the intent to that single app, and no chooser is used, so
            // startActivity throws ActivityNotFoundException when that app is not installed.
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.whatsapp")
                .putExtra(Intent.EXTRA_TEXT, text)
            activity.startActivity(send)
        }
    }
}
