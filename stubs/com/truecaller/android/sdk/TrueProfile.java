package com.truecaller.android.sdk;

import java.util.Locale;

/** Stand-in for the profile the Truecaller SDK shares (see TruecallerSDK); never filled here. */
public class TrueProfile {
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String gender;
    public String countryCode;
    public String email;
    public String avatarUrl;
    public boolean isTrueName;
    public boolean isAmbassador;
    public boolean isSimChanged;
    public String payload;
    public String signature;
    public String signatureAlgorithm;
    public String requestNonce;
    public long verificationTimestamp;
    public Locale userLocale;
}
