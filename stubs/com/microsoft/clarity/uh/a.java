package com.microsoft.clarity.uh;

import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

/** SmsRetriever under its obfuscated name: a = getClient. */
public final class a {
    private a() {
    }

    public static SmsRetrieverClient a(Context context) {
        return SmsRetriever.getClient(context);
    }
}
