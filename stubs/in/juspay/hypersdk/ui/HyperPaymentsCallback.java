package in.juspay.hypersdk.ui;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import in.juspay.hypersdk.core.MerchantViewType;
import in.juspay.hypersdk.data.JuspayResponseHandler;

import org.json.JSONObject;

/** Stand-in for Juspay HyperSDK's HyperPaymentsCallback: the events the payment page sends the app. */
public interface HyperPaymentsCallback {
    void onStartWaitingDialogCreated(View view);

    void onEvent(JSONObject event, JuspayResponseHandler handler);

    View getMerchantView(ViewGroup parent, MerchantViewType viewType);

    WebViewClient createJuspaySafeWebViewClient();
}
