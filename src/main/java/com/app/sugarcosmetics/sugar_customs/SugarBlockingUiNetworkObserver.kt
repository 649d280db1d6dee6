/*
 * Routes each network response emitted to this Observer to an overridable hook, choosing by
 * loading state, then responseCode, then statusId. A LOADING emission shows a progress dialog
 * registered under tag, and most other outcomes hide it. An unauthorized response first asks
 * a(appCompatActivity).c for a token refresh. A successful refresh stores the new tokens and calls
 * sugarHttpHandler.start(true). The retry field is shared state: it is read on every unauthorized
 * response and set after a successful refresh, so it decides between refreshing and giving up with
 * responseIsUnAuthorizedAgain.
 */
package com.app.sugarcosmetics.sugar_customs

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarProgressBarDialogFragment
import com.app.sugarcosmetics.entity.refreshtoken.RefreshTokenMainRespone
import com.app.sugarcosmetics.local_storage.SecurityToken
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.microsoft.clarity.j5.c
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.n7.a
import java.net.HttpURLConnection

abstract class SugarBlockingUiNetworkObserver<Response : SugarResponse>(
        val appCompatActivity: AppCompatActivity, private val sugarHttpHandler: SugarHttpHandler, private val tag: String = "TAG") : Observer<Response?> {

    /**
     * Read once at construction. Null or false sends an unauthorized response to a token refresh,
     * and true sends it to responseIsUnAuthorizedAgain; submitResponseOfTokenRefreshWebCall
     * overwrites it.
     */
    private var retry: Boolean? = sugarHttpHandler.retryVal


    override fun onChanged(t: Response?) {
        if (t != null) {
            println("SugarBlockingUINetwork: " + t.statusCode + ", " + t.statusId + ", " + t.message + ", " + t.responseCode)
            // LOADING is tested before responseCode, so a loading emission never reaches the
            // status handling below whatever its code.
            if (t.statusId == Constants.ResponseStatus.LOADING)
                loadingBeforeResponse()  /*loading UI..*/
            else
                when (t.responseCode) {
                    // With RESULT_OK, statusId picks the hook; any other statusId only hides the
                    // progress dialog.
                    Constants.HTTP_STATUS.RESULT_OK -> when (t.statusId) {
                        Constants.ResponseStatus.SUCCESS -> responseIsOkWithSuccessFromSugarServer(t)
                        Constants.ResponseStatus.FAILED -> {
                            // A failure while hiding is caught and printed so the fail hook still
                            // runs.
                            try {
                                SugarProgressBarDialogFragment.hide()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            responseIsOkWithFailFromSugarServer(t)
                        }
                        Constants.ResponseStatus.OUT_OF_RANGE -> responseIsOkWithCartQuantityIsOutOfRange(t)
                        else -> SugarProgressBarDialogFragment.hide()
                    }
                    Constants.HTTP_STATUS.RESULT_UNAUTHORIZED -> {
                        // True only when retry is non-null and true, which means this observer has
                        // already refreshed once; this stops a refresh loop.
                        if (retry != null && retry!!) {
                            responseIsUnAuthorizedAgain()
                        } else {
                            responseIsUnAuthorized()
                        }
                    }
                    // SugarCallback builds 400 responses with statusId and message copied from the
                    // error body, so they share the FAILED path.
                    HttpURLConnection.HTTP_BAD_REQUEST ->
                    {
                        try {
                            SugarProgressBarDialogFragment.hide()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        responseIsOkWithFailFromSugarServer(t)
                    }
                    else -> SugarProgressBarDialogFragment.hide()
                }
        } else {
            // A null emission is treated as a generic error.
            responseIsNull()
        }
    }


    open fun loadingBeforeResponse() {
        println("SugarBlockingUiNetworkObserver: $tag")
        // show is skipped while a fragment with this tag is already attached, so repeated LOADING
        // emissions do not stack dialogs.
        if (appCompatActivity.supportFragmentManager
                        .findFragmentByTag(tag) == null
        )
            SugarProgressBarDialogFragment.show(appCompatActivity, tag)
    }

    //***** Normal responses
    open fun responseIsNull_V1() {
        SugarProgressBarDialogFragment.hide()
        b(appCompatActivity).a(appCompatActivity.getString(R.string.title_something_went_wrong))
    }

    open fun responseIsNullWithoutMessgae() {
        SugarProgressBarDialogFragment.hide()
        b(appCompatActivity)
    }

    open fun responseIsOkWithSuccessFromSugarServerWithToastMessage(t: Response?) {
        SugarProgressBarDialogFragment.hide()
        val toast = b(appCompatActivity)
        // b(appCompatActivity) is created either way, but a is called only while
        // isNotificationEnabled is true.
        if (AppStore.accessor.isNotificationEnabled)
        toast.a(t?.message.toString())

    }

    open fun responseIsOkWithSuccessFromSugarServerWithToastMessage1(t: Response?) {
    }
    open fun responseIsOkWithFailFromSugarServer_V1(t: Response?) {
        SugarProgressBarDialogFragment.hide()
        b(appCompatActivity).a(t?.message.toString())
    }

    open fun responseIsOkWithSuccessFromSugarServer_V1(t: Response?) {
        SugarProgressBarDialogFragment.hide()
    }

    //***** Defined responses
    open fun responseIsNull() {
        SugarProgressBarDialogFragment.hide()

        val appstore = AppStore.accessor
        if (appstore.isNotificationEnabled) {
            // Turning the flag off means only the first null response after it was enabled passes
            // the error string to a; later ones only hide the dialog.
            appstore.isNotificationEnabled = !appstore.isNotificationEnabled
            b(appCompatActivity).a(appCompatActivity.getString(R.string.title_something_went_wrong))
        }
    }

    open fun responseIsOkWithCartQuantityIsOutOfRange(t: Response?) {
        SugarProgressBarDialogFragment.hide()
    }

    open fun responseIsOkWithFailFromSugarServer(t: Response?) {
        // This hook does not hide the dialog itself; onChanged hides it first. A null message
        // becomes the text "null".
        b(appCompatActivity).a(t?.message.toString())
        t?.message
    }

    open fun responseIsOkWithSuccessFromSugarServer(t: Response?) {
        SugarProgressBarDialogFragment.hide()

    }

    open fun responseIsOkWithFailFromSugarServer() {
        SugarProgressBarDialogFragment.hide()

    }

    open fun responseIsOkWithSuccessFromSugarServer() {
        SugarProgressBarDialogFragment.hide()
    }

    /**
     * Refreshes the security token; on success the request is started again.
     */
    open fun responseIsUnAuthorized() {
        // The callback passes the refresh result to submitResponseOfTokenRefreshWebCall, which
        // decides whether to restart the request.
        a(appCompatActivity).c(object : a.a {
            override fun onComplete(t: RefreshTokenMainRespone?) {
                submitResponseOfTokenRefreshWebCall(t)
            }
        })

    }



    open fun responseIsUnAuthorizedAgain() {
        SugarProgressBarDialogFragment.hide()
        c(appCompatActivity).e()
    }

    open fun responseIsFailForToken() {
        SugarProgressBarDialogFragment.hide()

    }

    /**
     * Stores the refreshed tokens and tells whether the request should be retried.
     */
    open fun responseIsOkForTokenWithRetryReq(t: RefreshTokenMainRespone): Boolean {
        val refreshTokenMainRespone = t
        val refreshToken = refreshTokenMainRespone.resbody?.refresh_token
        val token: String? = refreshTokenMainRespone.resbody?.token
        // Both stores are written only when both tokens are present, but true is still returned,
        // so the request restarts even with nothing saved.
        if (refreshToken != null && token != null) {
            var securityToken = SecurityToken(
                    token, refreshToken
            )
            SugarPreferences.putSecurityToken(appCompatActivity, securityToken)
            SugarPreferencesUser.putSecurityToken(appCompatActivity, securityToken)
        }
        return true
    }

    fun submitResponseOfTokenRefreshWebCall(t: RefreshTokenMainRespone?) {
        if (t != null) {
            when (t.statusId) {
                Constants.ResponseStatus.SUCCESS -> {
                    // Setting retry to true here makes a further unauthorized response to this
                    // observer go to responseIsUnAuthorizedAgain instead of refreshing again.
                    retry = responseIsOkForTokenWithRetryReq(t)
                    if (retry == true) sugarHttpHandler.start(retry!!)
                }

                // Other statusIds do nothing and leave the dialog as it is.
                Constants.ResponseStatus.FAILED -> responseIsFailForToken()
            }
        } else {
            responseIsNull()
        }

    }
}
