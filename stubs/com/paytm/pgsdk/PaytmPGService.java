package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Paytm payment gateway SDK's service (the payment configuration picks the
 * production or staging one): the gateway can't be had here, so no payment is taken through it.
 * A started transaction is cancelled (the callback's b) unless a test's own call has set the
 * gateway's answer with respondWith; the answer is used once.
 */
public class PaytmPGService {
    private static Bundle nextAnswer;
    private final boolean production;
    private com.microsoft.clarity.wo.d order;

    private PaytmPGService(boolean production) {
        this.production = production;
    }

    public static PaytmPGService getProductionService() {
        return new PaytmPGService(true);
    }

    public static PaytmPGService getStagingService() {
        return new PaytmPGService(false);
    }

    /** For tests: the gateway's answer to the next transaction (then cancelled again). */
    public static void respondWith(Bundle answer) {
        nextAnswer = answer;
    }

    public boolean isProduction() {
        return production;
    }

    /** initialize(order, certificate). */
    public void g(com.microsoft.clarity.wo.d order, Object certificate) {
        this.order = order;
    }

    /** startPaymentTransaction(activity, hideHeader, sendAllChecksumResponseParamsToPG, callback). */
    public void h(Activity activity, boolean hideHeader, boolean sendAll, com.microsoft.clarity.wo.e callback) {
        Bundle answer = nextAnswer;
        nextAnswer = null;
        if (order == null) {
            callback.c("Order not initialised");
        } else if (answer != null) {
            callback.g(answer);
        } else {
            callback.b("Transaction cancelled", new Bundle());
        }
    }
}
