package com.google.android.gms.auth.api.identity;

/** Stand-in for the phone-number hint request (see Identity). */
public class GetPhoneNumberHintIntentRequest {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public GetPhoneNumberHintIntentRequest build() {
            return new GetPhoneNumberHintIntentRequest();
        }
    }
}
