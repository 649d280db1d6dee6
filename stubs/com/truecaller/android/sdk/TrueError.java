/*
 * Holds one integer error type, shown by toString.
 */
package com.truecaller.android.sdk;

/** Stand-in for the Truecaller SDK's error (see TruecallerSDK). */
public class TrueError {
    public static final int ERROR_TYPE_NETWORK = 1;
    public static final int ERROR_TYPE_TRUECALLER_NOT_INSTALLED = 14;

    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }

    @Override
    public String toString() {
        return "TrueError(" + errorType + ")";
    }
}
