/*
 * Fills in the hooks of com.microsoft.clarity.np.w: the url, the parameters, parsing of a good
 * answer and mapping of an error status. parse reads the body into b with Gson and accepts it only
 * when status equals the name of ResultCode.OK, ignoring case. error handles 401 and 403 itself
 * and leaves every other code to the parent.
 */
package com.microsoft.clarity.es;

import com.google.gson.Gson;
import com.renvivel.perfectlib.exceptions.AuthorizationFailedException;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;

import java.net.HttpURLConnection;

/**
 * The SDK's init request: the server checks the app's licence and answers with {@link b}. A
 * refusal, by status code or by a status other than OK, fails with AuthorizationFailedException.
 */
public final class a extends com.microsoft.clarity.np.w {
    @Override
    protected String url() {
        return NetworkManager.ServiceUrls.getIdSystemDataUrl();
    }

    @Override
    protected void params(com.microsoft.clarity.rp.n params) {
        NetworkManager.addCommonParams(params);
        params.a("developerMode", String.valueOf(com.microsoft.clarity.fs.c.b().k()));
    }

    @Override
    protected Object parse(String body) {
        final b response = new Gson().fromJson(body, b.class);
        // An empty body makes Gson return null, which is refused like any status other than OK;
        // "ok" in any case passes.
        if (response == null || !NetworkManager.ResultCode.OK.name().equalsIgnoreCase(response.status)) {
            // The refusal carries 200 because the HTTP call itself succeeded and only the body
            // said no.
            throw new AuthorizationFailedException(HttpURLConnection.HTTP_OK,
                    "init refused, status=" + (response == null ? null : response.status));
        }
        return response;
    }

    @Override
    protected Exception error(int code, String body) {
        if (code == HttpURLConnection.HTTP_UNAUTHORIZED || code == HttpURLConnection.HTTP_FORBIDDEN) {
            return new AuthorizationFailedException(code, "init refused: " + body);
        }
        return super.error(code, body);
    }
}
