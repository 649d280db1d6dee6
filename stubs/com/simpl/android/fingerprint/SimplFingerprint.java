package com.simpl.android.fingerprint;

import android.content.Context;

/**
 * Stands in for Simpl's device-fingerprint SDK (a pay-later provider's risk check). No device data
 * is collected: the fingerprint handed to the listener is empty.
 */
public class SimplFingerprint {
    /** Receives the fingerprint payload once it is made. */
    public interface SimplFingerprintListener {
        void fingerprintData(String payload);
    }

    private static final SimplFingerprint INSTANCE = new SimplFingerprint();

    public static void init(Context context, String phoneNumber, String email) {
    }

    public static SimplFingerprint getInstance() {
        return INSTANCE;
    }

    public void generateFingerprint(SimplFingerprintListener listener) {
        listener.fingerprintData("");
    }
}
