/*
 * Tests the 401 handling of SugarHttpHandler with SugarBlockingUiNetworkObserver, while
 * BackendRule's backend answers the token renewal. The inner Request plays scripted answers: each
 * execute() gives the observer a loading state and then the next queued response. It also counts
 * runs, successes and refused renewals, so a test can see whether the observer ran the request
 * again. logIn stores a user and an expired token whose refresh value decides how renewal goes:
 * refresh-7001-0 is renewed and refresh-7001-9 is refused.
 */
package com.app.sugarcosmetics.core

import androidx.appcompat.app.AppCompatActivity
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.local_storage.SecurityToken
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.UserObject
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A request answered 401 renews the session token with the server and runs again; a refused
 * renewal stops there, and a second 401 after a renewal logs the user out.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkHandlingTest {
    @get:Rule val server = BackendRule()
    private lateinit var activity: AppCompatActivity

    /** A request whose answers are given in turn, seen through the app's blocking observer. */
    private inner class Request(vararg answers: SugarResponse) : SugarHttpHandler(activity) {
        /**
         * Answers are used front first; an execute() after the queue is empty throws, because
         * removeAt(0) on an empty list fails.
         */
        val pending = answers.toMutableList()
        var runs = 0
        var successes = 0
        var refusedRenewals = 0
        /**
         * Given this handler, so the observer can run it again after a renewal. Each override
         * calls super first, so the app's own handling runs before the count changes.
         */
        val observer = object : SugarBlockingUiNetworkObserver<SugarResponse>(activity, this, "request") {
            override fun responseIsOkWithSuccessFromSugarServer(t: SugarResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(t)
                successes++
            }

            override fun responseIsFailForToken() {
                super.responseIsFailForToken()
                refusedRenewals++
            }
        }

        override fun execute() {
            runs++
            observer.onChanged(SugarResponse(statusId = Constants.ResponseStatus.LOADING))
            observer.onChanged(pending.removeAt(0))
        }
    }

    /**
     * A bare 401 with no status; success() below is a 200 carrying the SUCCESS status.
     */
    private fun unauthorized() = SugarResponse(responseCode = 401)
    private fun success() = SugarResponse(responseCode = 200, statusId = Constants.ResponseStatus.SUCCESS)

    @Before
    fun logIn() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SugarPreferences.putUserObject(activity, UserObject("asha.rao@example.com", null, null, "Asha", "Rao",
            Constants.LoginType.NORMAL, null, "7001", "9800000001"))
        // The first test expects renewal to turn refresh-7001-0 into token-7001-1 and
        // refresh-7001-1, so the number at the end goes up by one.
        SugarPreferences.putSecurityToken(activity, SecurityToken("expired", "refresh-7001-0"))
    }

    @Test
    fun expiredTokenIsRenewedAndTheRequestRunsAgain() {
        val request = Request(unauthorized(), success())
        request.start()
        // Waits for the second run to succeed, since the renewal answer comes from the backend.
        server.awaitMain { request.successes > 0 }

        // Two runs: the 401, then the run after renewal.
        assertEquals(2, request.runs)
        assertEquals(1, request.successes)
        assertEquals("token-7001-1", SugarPreferences.getToken(activity))
        assertEquals("refresh-7001-1", SugarPreferences.getRefreshToken(activity))
    }

    @Test
    fun refusedRenewalDoesNotRunTheRequestAgain() {
        // This refresh value is refused, so the token stays "expired" and the request is not run
        // again.
        SugarPreferences.putSecurityToken(activity, SecurityToken("expired", "refresh-7001-9"))
        val request = Request(unauthorized(), success())
        request.start()
        server.awaitMain { request.refusedRenewals > 0 }

        assertEquals(1, request.runs)
        assertEquals(0, request.successes)
        assertEquals("expired", SugarPreferences.getToken(activity))
    }

    @Test
    fun secondUnauthorizedAfterRenewalLogsOut() {
        // A 401 again after the renewal logs out, so the test waits until no user is stored.
        val request = Request(unauthorized(), unauthorized())
        request.start()
        server.awaitMain { SugarPreferences.getUserObject(activity) == null }

        assertEquals(2, request.runs)
        assertNull(SugarPreferences.getUserObject(activity))
    }

    @Test
    fun aNonBlockingRequestHidesItsProgressButNotTheContentItIsHanded() {
        // Each view gets its own non-blocking observer and sees loading, then success.
        fun answer(view: android.view.View) {
            val observer = object : com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver<SugarResponse>(view, activity, null) {}
            observer.onChanged(SugarResponse(statusId = Constants.ResponseStatus.LOADING))
            observer.onChanged(success())
        }
        val bar = android.widget.ProgressBar(activity)
        // The loader starts GONE and must stay GONE, while the content view starts VISIBLE and
        // must remain so; only the progress bar is hidden.
        val loader = android.widget.FrameLayout(activity).apply { visibility = android.view.View.GONE }
        val content = android.widget.FrameLayout(activity)
        listOf(bar, loader, content).forEach(::answer)

        assertEquals(android.view.View.GONE, bar.visibility)
        assertEquals(android.view.View.GONE, loader.visibility)
        assertEquals(android.view.View.VISIBLE, content.visibility)
    }
}
