/*
 * Every LiveData value goes through onChanged, which picks one hook from four checks: the null
 * check, the LOADING status, the HTTP code and the server status. Each default hook only hides the
 * progress view, so subclasses override just the cases they handle. Two fields carry state from
 * one value to the next: shown remembers whether this observer made the progress view visible, and
 * retry remembers that a token refresh has already rerun the request. The refresh path runs
 * responseIsUnAuthorized and then submitResponseOfTokenRefreshWebCall, which stores the new tokens
 * and restarts the request through the handler.
 */
package com.app.sugarcosmetics.sugar_customs;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.app.sugarcosmetics.constants.Constants;
import com.app.sugarcosmetics.entity.refreshtoken.RefreshTokenMainRespone;
import com.app.sugarcosmetics.local_storage.SecurityToken;
import com.app.sugarcosmetics.local_storage.SugarPreferences;
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser;

import java.net.HttpURLConnection;

/**
 * Observer of a request whose screen stays usable while it runs: the given progress view (if any)
 * shows while loading and hides on any answer, and each answer goes to an overridable hook by HTTP
 * code and server status. A 401 renews the token and runs the request again once; a second 401
 * logs out. The base of SugarNonBlockingUiNetworkObserver; in Java so that subclasses may take the
 * answer as nullable or not.
 */
public abstract class SugarNonBlockingUiNetworkObserverBase<T extends SugarResponse> implements Observer<T> {
    private final View progressView;
    protected final AppCompatActivity appCompatActivity;
    private final SugarHttpHandler sugarHttpHandler;
    /**
     * A null or false value means no refresh has rerun this request yet. It starts from the
     * handler's value and turns true after a refresh succeeds.
     */
    private Boolean retry;
    /**
     * True only while this observer itself has switched the progress view to visible.
     */
    private boolean shown;

    public SugarNonBlockingUiNetworkObserverBase(View progressView, AppCompatActivity appCompatActivity, SugarHttpHandler sugarHttpHandler) {
        this.progressView = progressView;
        this.appCompatActivity = appCompatActivity;
        this.sugarHttpHandler = sugarHttpHandler;
        // A null handler gives a null retry, which onChanged treats as a first 401.
        this.retry = sugarHttpHandler != null ? sugarHttpHandler.getRetryVal() : null;
    }

    /** The progress view this request shows while it runs, if any. */
    public View getProgressBar() {
        return progressView;
    }

    /** The screen the observed request belongs to. */
    public AppCompatActivity getAppCompatActivity() {
        return appCompatActivity;
    }

    @Override
    public void onChanged(T t) {
        // A null value is handled before any status check, so subclasses see it only in
        // responseIsNull.
        if (t == null) {
            responseIsNull();
            return;
        }
        Integer statusId = t.getStatusId();
        // A LOADING value never reaches the code checks, so progress shows even before there is an
        // HTTP code.
        if (statusId != null && statusId == Constants.ResponseStatus.INSTANCE.getLOADING()) {
            loadingBeforeResponse();
            return;
        }
        Integer code = t.getResponseCode();
        // When there is no HTTP code and the value is not loading, no hook runs and the progress
        // view is hidden.
        if (code == null) {
            showProgress(false);
            return;
        }
        // A 400 is handled like a 200, so a refusal that carries a body still reaches the status
        // hooks. For example, code 400 with FAILED status goes to
        // responseIsOkWithFailFromSugarServer.
        if (code == Constants.HTTP_STATUS.INSTANCE.getRESULT_OK() || code == HttpURLConnection.HTTP_BAD_REQUEST) {
            if (statusId == null) showProgress(false);
            else if (statusId == Constants.ResponseStatus.INSTANCE.getSUCCESS()) responseIsOkWithSuccessFromSugarServer(t);
            else if (statusId == Constants.ResponseStatus.INSTANCE.getFAILED()) responseIsOkWithFailFromSugarServer(t);
            else if (statusId == Constants.ResponseStatus.INSTANCE.getOUT_OF_RANGE()) responseIsOkWithCartQuantityIsOutOfRange(t);
            else showProgress(false);
        } else if (code == Constants.HTTP_STATUS.INSTANCE.getRESULT_UNAUTHORIZED()) {
            // Boolean.TRUE.equals accepts a null retry. Only an explicit true counts as a second
            // 401, whether it was set after a successful refresh or given by the handler.
            if (Boolean.TRUE.equals(retry)) responseIsUnAuthorizedAgain();
            else responseIsUnAuthorized();
        } else {
            // Any other code, such as 404 or 500, reaches no hook and only hides progress.
            showProgress(false);
        }
    }

    /**
     * A progress bar shows and hides with the request; any other view callers hand in (a loader
     * layout, or a screen's content root such as the home feed's) hides only if this showed it.
     */
    private void showProgress(boolean show) {
        // Without a progress view every call does nothing.
        if (progressView == null) return;
        if (show) {
            // Example: a loader layout that is already VISIBLE when loading starts leaves shown
            // false, so the answer does not hide it. A layout that was GONE sets shown true and is
            // hidden again on the answer. Once true, shown stays true across repeated LOADING
            // values.
            shown = shown || progressView.getVisibility() != View.VISIBLE;
            progressView.setVisibility(View.VISIBLE);
        } else if (shown || progressView instanceof ProgressBar) {
            shown = false;
            progressView.setVisibility(View.GONE);
        }
    }

    public void loadingBeforeResponse() {
        showProgress(true);
    }

    public void responseIsNull() {
        showProgress(false);
    }

    public void responseIsOkWithSuccessFromSugarServer(T t) {
        showProgress(false);
    }

    public void responseIsOkWithFailFromSugarServer(T t) {
        showProgress(false);
    }

    public void responseIsOkWithCartQuantityIsOutOfRange(T t) {
        showProgress(false);
    }

    /** Renews the token; on success the request runs again. */
    public void responseIsUnAuthorized() {
        // Without an activity no token renewal starts, and the progress view stays as it is.
        if (appCompatActivity == null) return;
        // The result comes back to submitResponseOfTokenRefreshWebCall on this same observer, so
        // retry is set on the instance that saw the 401.
        new com.microsoft.clarity.n7.a(appCompatActivity).c(this::submitResponseOfTokenRefreshWebCall);
    }

    public void responseIsUnAuthorizedAgain() {
        showProgress(false);
        if (appCompatActivity != null) new com.microsoft.clarity.j5.c(appCompatActivity).e();
    }

    public void responseIsFailForToken() {
        showProgress(false);
    }

    private void submitResponseOfTokenRefreshWebCall(RefreshTokenMainRespone t) {
        // A null refresh answer goes through responseIsNull, and the request is not run again.
        if (t == null) {
            responseIsNull();
            return;
        }
        Integer statusId = t.getStatusId();
        if (statusId != null && statusId == Constants.ResponseStatus.INSTANCE.getSUCCESS()) {
            // Tokens are stored only when both are present, yet retry is still set and the request
            // still reruns when they are missing.
            if (t.getResbody() != null && t.getResbody().getToken() != null && t.getResbody().getRefresh_token() != null) {
                SecurityToken token = new SecurityToken(t.getResbody().getToken(), t.getResbody().getRefresh_token());
                // Written to both preference stores, so each keeps the same token pair.
                SugarPreferences.INSTANCE.putSecurityToken(appCompatActivity, token);
                SugarPreferencesUser.INSTANCE.putSecurityToken(appCompatActivity, token);
            }
            // Set before the restart, so a 401 on the rerun goes to responseIsUnAuthorizedAgain
            // instead of starting another refresh.
            retry = true;
            // With no handler, retry is set but nothing reruns.
            if (sugarHttpHandler != null) sugarHttpHandler.start(true);
        } else {
            responseIsFailForToken();
        }
    }
}
