package com.microsoft.clarity.wo;

import android.os.Bundle;

/**
 * Stand-in for the Paytm SDK's PaytmPaymentTransactionCallback (obfuscated names): a network not
 * available, b transaction cancelled, c client authentication failed, d back pressed (cancelled),
 * e a UI error, f the payment page failed to load, g the transaction's answer.
 */
public interface e {
    void a();

    void b(String inErrorMessage, Bundle inResponse);

    void c(String inErrorMessage);

    void d();

    void e(String inErrorMessage);

    void f(int errorCode, String inErrorMessage, String inFailingUrl);

    void g(Bundle inResponse);
}
