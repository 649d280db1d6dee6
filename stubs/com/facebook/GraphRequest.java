package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * Stand-in for a Facebook Graph request (see login.LoginManager). Without a Facebook login it is
 * never made; run, it answers with no profile.
 */
public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, com.microsoft.clarity.id.b0 response);
    }

    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(GraphJSONObjectCallback callback) {
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** newMeRequest under its obfuscated companion name: n_2.y. */
    public static final Companion n_2 = new Companion();

    public static final class Companion {
        public GraphRequest y(AccessToken accessToken, GraphJSONObjectCallback callback) {
            return newMeRequest(accessToken, callback);
        }
    }

    /** setParameters and executeAsync under their obfuscated names. */
    public void G(Bundle parameters) {
        setParameters(parameters);
    }

    public void l() {
        executeAsync();
    }

    public void executeAsync() {
        // Answers at once on the calling thread with a null object; the SDK runs the request in
        // the background and answers later.
        callback.onCompleted(null, new com.microsoft.clarity.id.b0());
    }
}
