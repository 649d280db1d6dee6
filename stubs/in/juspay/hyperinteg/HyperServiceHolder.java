package in.juspay.hyperinteg;

import androidx.fragment.app.FragmentActivity;

import in.juspay.hypersdk.ui.HyperPaymentsCallback;

import org.json.JSONObject;

/**
 * Stand-in for Juspay's HyperServiceHolder (the payment SDK's pre-init): there is no payment
 * service here, so initiate only records that it was asked; nothing is paid through it. A
 * process call (opening the payment page) answers the callback at once with the page closed by
 * the customer ("backpressed"), so a payment is never completed by the stand-in; a test sets
 * another answer through {@link #answer}.
 */
public class HyperServiceHolder {
    private final FragmentActivity activity;
    private boolean initialised;

    public HyperServiceHolder(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isInitialised() { return initialised; }

    public void initiate(JSONObject payload) {
        initialised = true;
    }

    /** The answer the next process call gives (the process_result payload); null: backpressed. */
    public static JSONObject answer;
    private HyperPaymentsCallback callback;

    public void setCallback(HyperPaymentsCallback callback) {
        this.callback = callback;
    }

    /** Opens the payment page: here it answers at once, unpaid unless a test set the answer. */
    public void process(JSONObject payload) {
        if (callback == null) return;
        try {
            JSONObject result = answer;
            // The answer is cleared before it is used, so a set answer serves only one process
            // call.
            answer = null;
            if (result == null) result = new JSONObject().put("status", "backpressed");
            // The handler given to the callback drops every response the app sends back, whereas
            // the SDK passes responses on to the payment page.
            callback.onEvent(new JSONObject().put("event", "process_result").put("payload", result), response -> { });
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The payment page is never open here, so it never takes the back press. */
    public boolean onBackPressed() {
        return false;
    }

    public boolean handleBackPress() {
        return false;
    }

    /** The events of the payment service (HyperServices' callback). */
    public interface ServiceCallback {
        void onEvent(JSONObject event);
    }
}
