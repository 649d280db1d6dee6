/*
 * Chooses Paytm gateway settings and the matching PaytmPGService for the environment string read
 * from c.a_6.g(). Both methods branch the same way: "dev" gets staging values and the staging
 * service, while "qa" and "prod" get identical production values and the production service. Any
 * other string leaves the result null, and the method reaches s.z before returning null. INSTANCE
 * holds no state, so each call reads the environment again.
 */
package com.app.sugarcosmetics.paymentscreen;

import com.microsoft.clarity.i5.c;
import com.microsoft.clarity.zx.s;
import com.paytm.pgsdk.PaytmPGService;

public final class PaymentConfigProvider {
    public static final PaymentConfigProvider INSTANCE = new PaymentConfigProvider();

    private PaymentConfigProvider() {
    }

    /**
     * Has no setters, so values are fixed at construction; note the constructor takes merchantId,
     * website, industryType, callbackUrl in an order that differs from the field order.
     */
    public static final class PaytmConfig {
        private String callbackUrl;
        private String industryType;
        private String merchantId;
        private String website;

        public PaytmConfig(String merchantId, String website, String industryType, String callbackUrl) {
            this.merchantId = merchantId;
            this.website = website;
            this.industryType = industryType;
            this.callbackUrl = callbackUrl;
        }

        public final String getCallbackUrl() {
            return this.callbackUrl;
        }

        public final String getIndustryType() {
            return this.industryType;
        }

        public final String getMerchantId() {
            return this.merchantId;
        }

        public final String getWebsite() {
            return this.website;
        }
    }

    public final PaytmConfig getPaytmConfig() {
        PaytmConfig paytmConfig;
        String environment = c.a_6.g();
        // The hash narrows the choice and equals confirms it, e.g. "qa" hashes to 113*31+97 =
        // 3600; another string with the same hash still fails equals and yields null. A null
        // environment throws here.
        int hashCode = environment.hashCode();
        if (hashCode == 3600) {
            if (environment.equals("qa")) {
                paytmConfig = new PaytmConfig("YOUR_PAYTM_MERCHANT_ID", "WEBPROD", "Retail92", "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=");
            } else {
                paytmConfig = null;
            }
        } else if (hashCode != 99349) {
            if (hashCode == 3449687 && environment.equals("prod")) {
                paytmConfig = new PaytmConfig("YOUR_PAYTM_MERCHANT_ID", "WEBPROD", "Retail92", "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=");
            } else {
                paytmConfig = null;
            }
        } else {
            if (environment.equals("dev")) {
                paytmConfig = new PaytmConfig("YOUR_PAYTM_STAGING_MERCHANT_ID", "WEBSTAGING", "Retail", "https://securegw-stage.paytm.in/theia/paytmCallback?ORDER_ID=");
            } else {
                paytmConfig = null;
            }
        }
        if (paytmConfig != null) {
            return paytmConfig;
        }
        // Reached only for unrecognised environments; null is returned only if s.z returns
        // normally.
        s.z("paytmObject");
        return null;
    }

    public final PaytmPGService getPaymentPGService() {
        PaytmPGService pgService;
        String environment = c.a_6.g();
        int hashCode = environment.hashCode();
        // Mirrors the branching in getPaytmConfig, so for any environment the config and the
        // service agree on staging versus production.
        if (hashCode == 3600) {
            if (environment.equals("qa")) {
                pgService = PaytmPGService.getProductionService();
                s.g(pgService, "getProductionService(...)");
            } else {
                pgService = null;
            }
        } else if (hashCode != 99349) {
            if (hashCode == 3449687 && environment.equals("prod")) {
                pgService = PaytmPGService.getProductionService();
                s.g(pgService, "getProductionService(...)");
            } else {
                pgService = null;
            }
        } else {
            if (environment.equals("dev")) {
                pgService = PaytmPGService.getStagingService();
                s.g(pgService, "getStagingService(...)");
            } else {
                pgService = null;
            }
        }
        if (pgService != null) {
            return pgService;
        }
        s.z("paymentPGService");
        return null;
    }
}
