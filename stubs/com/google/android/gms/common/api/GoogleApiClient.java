package com.google.android.gms.common.api;

import android.content.Context;

/**
 * Stand-in for Play services' API client (used here only for Google sign-out, see GoogleSignIn):
 * it keeps whether it is connected; there is no Play services process behind it.
 */
public class GoogleApiClient {
    private boolean connected;

    /**
     * Connects at once, with no callbacks, unlike Play services, which connects asynchronously.
     */
    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder addApi(Object api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
