package in.juspay.hyperinteg;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;

/**
 * Stand-in for Juspay's HyperServiceHolder (the payment SDK's pre-init): there is no payment
 * service here, so initiate only records that it was asked; nothing is paid through it.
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
}
