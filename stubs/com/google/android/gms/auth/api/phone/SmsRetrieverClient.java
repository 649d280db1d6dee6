package com.google.android.gms.auth.api.phone;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for the SMS Retriever client (see SmsRetriever): both requests fail. */
public class SmsRetrieverClient {
    /**
     * Always fails here, unlike Play services, whose task succeeds once listening starts.
     */
    private static <T> Task<T> notAvailable() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "SMS Retriever is not available")));
    }

    public Task<Void> startSmsRetriever() {
        return notAvailable();
    }

    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        return notAvailable();
    }
}
