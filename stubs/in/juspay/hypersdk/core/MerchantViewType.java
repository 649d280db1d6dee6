package in.juspay.hypersdk.core;

/** Stand-in for Juspay HyperSDK's MerchantViewType: where the payment page asks for a merchant view. */
public enum MerchantViewType {
    HEADER, HEADER_ATTACHED, FOOTER, FOOTER_ATTACHED
}
