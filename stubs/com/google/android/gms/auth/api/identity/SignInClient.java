package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for the Identity sign-in client (see Identity): the hint is never available. */
public class SignInClient {
    public Task<PendingIntent> getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Phone number hint is not available")));
    }

    public String getPhoneNumberFromIntent(Intent data) throws ApiException {
        // Ignores the intent and always throws; Play services read the picked number from it.
        throw new ApiException(new Status(CommonStatusCodes.CANCELED, "No phone number picked"));
    }
}
