package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for Play services' AdvertisingIdClient: there are no Play services here, so the lookup
 * fails as it does on a device without them.
 */
public class AdvertisingIdClient {
    public AdvertisingIdClient(Context context) {
    }

    public void start() throws IOException {
        throw new IOException("Google Play services not available");
    }

    public Info getInfo() throws IOException {
        throw new IOException("Google Play services not available");
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("Google Play services not available");
    }

    public static final class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() { return id; }
    }
}
