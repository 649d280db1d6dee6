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

    public void executeAsync() {
        callback.onCompleted(null, new com.microsoft.clarity.id.b0());
    }
}
