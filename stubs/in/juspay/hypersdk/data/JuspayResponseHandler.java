package in.juspay.hypersdk.data;

/** Stand-in for Juspay HyperSDK's JuspayResponseHandler: the way back to the payment page for an event. */
public interface JuspayResponseHandler {
    void onResponse(String response);
}
