/*
 * Builds JSON request envelopes. Each create method fills a payload object and most pass it to
 * buildRequest, which wraps it with a fresh random requestId and a fixed service name;
 * createInitiateRequest builds its own envelope with a different service name and an environment
 * chosen by whether c.a_6.g() equals "qa". Methods taking draft-order data first check that its
 * response body and auth-token holder exist, and if not they still return an envelope, but with an
 * empty payload and no action. The $default helpers swap the offer ID for "" when bit 4 of the
 * mask is set. Static fields hold a shared object slot and retry timing.
 */
package com.app.sugarcosmetics.juspay_Test;

import com.app.sugarcosmetics.entity.addtocart.Invoice;
import com.app.sugarcosmetics.entity.juspay.JusNetBank;
import com.app.sugarcosmetics.entity.juspay.JusPayCard;
import com.app.sugarcosmetics.entity.juspay.JusPayDraftOrderData;
import com.app.sugarcosmetics.entity.juspay.JusPayLater;
import com.app.sugarcosmetics.entity.juspay.JusUPI;
import com.app.sugarcosmetics.entity.juspay.JusVPA;
import com.app.sugarcosmetics.entity.juspay.JusWallet;
import com.microsoft.clarity.t00.n;
import com.microsoft.clarity.zx.j;
import com.microsoft.clarity.zx.s;

import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JusPayRequests {
    /**
     * One process-wide slot, read and written by the static accessors and by the factory's
     * currentSdkInstance and updateSdkInstance; no synchronization is applied.
     */
    private static Object sdkInstance;
    /**
     * Created through the public constructor, whose j argument is never read, so null is accepted.
     */
    public static final JusPayRequestFactory requestFactory = new JusPayRequestFactory(null);
    private static HashMap extras = new HashMap<>();

    public static final Object getSdkInstance() {
        return sdkInstance;
    }

    /**
     * Replaces the slot for every caller; the previous value is not kept anywhere.
     */
    public static final void setSdkInstance(Object obj) {
        sdkInstance = obj;
    }

    public static final class JusPayRequestFactory {
        /**
         * The marker argument is never read; this only delegates to the private constructor.
         */
        public JusPayRequestFactory(j marker) {
            this();
        }

        private JusPayRequestFactory() {
        }

        public static JSONObject createCardPaymentRequest$default(JusPayRequestFactory jusPayRequestFactory, JusPayDraftOrderData jusPayDraftOrderData, JusPayCard jusPayCard, String str, int mask, Object unused) throws JSONException {
            // Example: mask 4, 5, 6 or 7 has bit 4 set, so the offer ID becomes "" and the built
            // payment payload leaves out the offers key; mask 3 keeps the caller's string. The
            // trailing Object argument is ignored.
            if ((mask & 4) != 0) {
                str = "";
            }
            return jusPayRequestFactory.createCardPaymentRequest(jusPayDraftOrderData, jusPayCard, str);
        }

        public static JSONObject createNetBankingRequest$default(JusPayRequestFactory jusPayRequestFactory, JusPayDraftOrderData jusPayDraftOrderData, JusNetBank jusNetBank, String str, int mask, Object unused) {
            // Same mask rule as the card variant: bit 4 set means no offer is attached.
            if ((mask & 4) != 0) {
                str = "";
            }
            return jusPayRequestFactory.createNetBankingRequest(jusPayDraftOrderData, jusNetBank, str);
        }

        public static JSONObject createPayLaterRequest$default(JusPayRequestFactory jusPayRequestFactory, JusPayDraftOrderData jusPayDraftOrderData, JusPayLater jusPayLater, String str, int mask, Object unused) {
            if ((mask & 4) != 0) {
                str = "";
            }
            return jusPayRequestFactory.createPayLaterRequest(jusPayDraftOrderData, jusPayLater, str);
        }

        public static JSONObject createUpiPaymentRequest$default(JusPayRequestFactory jusPayRequestFactory, JusPayDraftOrderData jusPayDraftOrderData, JusUPI jusUPI, String str, int mask, Object unused) {
            // Same mask rule: with bit 4 set the UPI request is built without offers.
            if ((mask & 4) != 0) {
                str = "";
            }
            return jusPayRequestFactory.createUpiPaymentRequest(jusPayDraftOrderData, jusUPI, str);
        }

        public static JSONObject createWalletPaymentRequest$default(JusPayRequestFactory jusPayRequestFactory, JusPayDraftOrderData jusPayDraftOrderData, JusWallet jusWallet, String str, int mask, Object unused) {
            if ((mask & 4) != 0) {
                str = "";
            }
            return jusPayRequestFactory.createWalletPaymentRequest(jusPayDraftOrderData, jusWallet, str);
        }

        /**
         * Runs an eligibility check for one card; unlike the payment requests it also needs the
         * draft invoice, because the amount comes from it.
         */
        public final JSONObject createCardEligibilityRequest(JusPayDraftOrderData jusPayDraftOrderData, JusPayCard jusPayCard) {
            try {
                s.h(jusPayCard, "jusCard");
                JSONObject payload = new JSONObject();
                // If the card number, draft data, its response body, invoice or auth-token holder
                // is missing, nothing is added and buildRequest wraps an empty payload without an
                // action.
                if (jusPayCard.getCardNumber() != null && jusPayDraftOrderData != null && jusPayDraftOrderData.getResbody() != null && jusPayDraftOrderData.getResbody().getInvoice() != null && jusPayDraftOrderData.getResbody().getJuspay() != null) {
                    JSONArray jSONArray = new JSONArray();
                    jSONArray.put("otp");
                    JSONObject jSONObject = new JSONObject();
                    // The result of n.j1 on the card number with 6 is sent as cardBin, inside a
                    // single-element cards array whose checkType lists only otp.
                    jSONObject.put("cardBin", n.j1(jusPayCard.getCardNumber(), 6));
                    jSONObject.put("checkType", jSONArray);
                    JSONArray jSONArray2 = new JSONArray();
                    jSONArray2.put(jSONObject);
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("cards", jSONArray2);
                    payload.put("action", JusPayAction.eligibility);
                    Invoice invoice = jusPayDraftOrderData.getResbody().getInvoice();
                    s.e(invoice);
                    // The amount is the invoice total, so an eligibility request can only be built
                    // once the draft order has an invoice.
                    payload.put("amount", invoice.getTotal());
                    payload.put("clientAuthToken", jusPayDraftOrderData.getResbody().getJuspay().getClient_auth_token());
                    payload.put("data", jSONObject2);
                    payload.put("showLoader", true);
                }
                return buildRequest(payload);
            } catch (Throwable thrown) {
                // A checked JSONException from put reaches callers unchanged through rethrow, even
                // though this method declares no throws clause.
                throw rethrow(thrown);
            }
        }

        public final JSONObject buildRequest(JSONObject jSONObject) throws JSONException {
            s.h(jSONObject, "requestPayload");
            JSONObject jSONObject2 = new JSONObject();
            // A new random UUID on each call, so two envelopes built from the same payload differ
            // in requestId.
            jSONObject2.put("requestId", UUID.randomUUID().toString());
            jSONObject2.put("service", "in.juspay.hyperapi");
            jSONObject2.put("payload", jSONObject);
            // Only the action is logged; the request carries card data and auth tokens.
            String message = new StringBuilder().append("Payload ")
                    .append(jSONObject.has("action") ? jSONObject.get("action") : "").toString();
            // Printed to standard output; when the payload has no action the line is just "Payload
            // ".
            System.out.println((Object) message);
            return jSONObject2;
        }

        public final String normalizeCompanyName(String str) {
            s.e(str);
            // Locale.ROOT keeps casing independent of the device language; for example "visa"
            // becomes "VISA" before n.G is applied with a space and an empty string.
            String upperCase = str.toUpperCase(Locale.ROOT);
            s.g(upperCase, "toUpperCase(...)");
            return n.G(upperCase, " ", "", false, 4, (Object) null);
        }

        public final JSONObject createAvailableAppsRequest(String str) {
            try {
                s.h(str, "orderID");
                JSONObject payload = new JSONObject();
                // Uses the upiTxn action with getAvailableApps set and showLoader off, and carries
                // no client auth token, unlike the other UPI requests.
                payload.put("action", JusPayAction.upiTxn);
                payload.put("orderId", str);
                payload.put("getAvailableApps", true);
                payload.put("showLoader", false);
                return buildRequest(payload);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Declares JSONException instead of catching and rethrowing like its sibling methods.
         */
        public final JSONObject createCardPaymentRequest(JusPayDraftOrderData jusPayDraftOrderData, JusPayCard jusPayCard, String str) throws JSONException {
            JSONObject jSONObject;
            s.h(jusPayCard, "jusCard");
            s.h(str, "offerID");
            JSONObject payload = new JSONObject();
            JSONArray jSONArray = new JSONArray();
            jSONArray.put("https:\\/\\/shop\\.example/payments");
            JSONArray jSONArray2 = new JSONArray();
            jSONArray2.put(str);
            // Any missing draft part, or an empty card number, CVV, expiry month or expiry year,
            // gives an envelope with an empty payload. Example: CVV "" makes this condition true
            // and skips every card field.
            if (jusPayDraftOrderData == null || jusPayDraftOrderData.getResbody() == null || jusPayDraftOrderData.getResbody().getJuspay() == null || jusPayCard.getCardNumber().length() <= 0 || jusPayCard.getCardCVV().length() <= 0 || jusPayCard.getCardExpiryMonth().length() <= 0 || jusPayCard.getCardExpiryYear().length() <= 0) {
                jSONObject = buildRequest(payload);
            } else {
                payload.put("action", JusPayAction.cardTxn);
                // The order ID sent is the response body's receipt value, as in every other
                // payment request here.
                payload.put("orderId", jusPayDraftOrderData.getResbody().getReceipt());
                String cardCompany = jusPayCard.getCardCompany();
                Locale locale = Locale.ROOT;
                // The card company is uppercased directly, not through normalizeCompanyName, so
                // spaces are kept: "master card" becomes "MASTER CARD".
                String upperCase = cardCompany.toUpperCase(locale);
                s.g(upperCase, "toUpperCase(...)");
                payload.put("paymentMethod", upperCase);
                payload.put("cardNumber", jusPayCard.getCardNumber());
                payload.put("cardExpMonth", jusPayCard.getCardExpiryMonth());
                payload.put("cardExpYear", jusPayCard.getCardExpiryYear());
                payload.put("cardSecurityCode", jusPayCard.getCardCVV());
                payload.put("clientAuthToken", jusPayDraftOrderData.getResbody().getJuspay().getClient_auth_token());
                payload.put("cardNickName", jusPayCard.getCardName());
                // tokenize and saveToLocker are both sent as false for every card payment.
                payload.put("tokenize", false);
                payload.put("saveToLocker", false);
                payload.put("endUrls", jSONArray);
                // offers is added only for a non-empty offer ID, although the single-element array
                // was built earlier in every case.
                if (str.length() > 0) {
                    payload.put("offers", jSONArray2);
                }
                jSONObject = buildRequest(payload);
            }
            return jSONObject;
        }

        public final JSONObject createInitiateRequest(String str) {
            try {
                s.h(str, "customerId");
                JSONObject payload = new JSONObject();
                // Uses a literal action string rather than a JusPayAction constant.
                payload.put("action", "initiate");
                payload.put("merchantId", "YOUR_MERCHANT_ID");
                payload.put("clientId", "YOUR_CLIENT_ID");
                payload.put("customerId", str);
                // Example: when c.a_6.g() returns "qa" the environment is sandbox; any other
                // value, including "QA" since equals is case-sensitive, gives production.
                if (com.microsoft.clarity.i5.c.a_6.g().equals("qa")) {
                    payload.put("environment", "sandbox");
                } else {
                    payload.put("environment", "production");
                }
                JSONObject jSONObject = new JSONObject();
                // Built here rather than through buildRequest so the service name can differ; the
                // requestId is still a fresh UUID.
                jSONObject.put("requestId", UUID.randomUUID().toString());
                jSONObject.put("service", "in.juspay.hyperpay");
                jSONObject.put("payload", payload);
                StringBuilder sb = new StringBuilder("Payload ");
                sb.append(payload.has("action") ? payload.get("action") : "");
                sb.append(" : ");
                sb.append(jSONObject);
                // Unlike buildRequest, the printed line appends the whole envelope after the
                // action.
                System.out.println((Object) sb.toString());
                return jSONObject;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Net-banking payment for one bank; the bank's pay key becomes the payment method.
         */
        public final JSONObject createNetBankingRequest(JusPayDraftOrderData jusPayDraftOrderData, JusNetBank jusNetBank, String str) {
            try {
                s.h(jusNetBank, "jusNetBank");
                s.h(str, "offerID");
                JSONObject payload = new JSONObject();
                JSONArray jSONArray = new JSONArray();
                jSONArray.put("https:\\/\\/shop\\.example\\/payments");
                JSONArray jSONArray2 = new JSONArray();
                jSONArray2.put(str);
                // Without the bank's pay key or any draft part, the payload stays empty.
                if (jusPayDraftOrderData != null && jusPayDraftOrderData.getResbody() != null && jusPayDraftOrderData.getResbody().getJuspay() != null && jusNetBank.getPayKey() != null) {
                    payload.put("action", JusPayAction.nbTxn);
                    payload.put("orderId", jusPayDraftOrderData.getResbody().getReceipt());
                    payload.put("paymentMethod", jusNetBank.getPayKey());
                    payload.put("clientAuthToken", jusPayDraftOrderData.getResbody().getJuspay().getClient_auth_token());
                    payload.put("endUrls", jSONArray);
                    if (str.length() > 0) {
                        payload.put("offers", jSONArray2);
                    }
                }
                return buildRequest(payload);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Pay-later payment; the product's pay key becomes the payment method.
         */
        public final JSONObject createPayLaterRequest(JusPayDraftOrderData jusPayDraftOrderData, JusPayLater jusPayLater, String str) {
            try {
                s.h(jusPayLater, "jusPayLater");
                s.h(str, "offerID");
                JSONObject payload = new JSONObject();
                JSONArray jSONArray = new JSONArray();
                jSONArray.put(str);
                // Pay-later requests carry no endUrls, unlike the other payment requests here.
                if (jusPayDraftOrderData != null && jusPayDraftOrderData.getResbody() != null && jusPayDraftOrderData.getResbody().getJuspay() != null && jusPayLater.getPayKey() != null) {
                    payload.put("action", JusPayAction.consumerFinanceTxn);
                    payload.put("orderId", jusPayDraftOrderData.getResbody().getReceipt());
                    payload.put("paymentMethod", jusPayLater.getPayKey());
                    payload.put("clientAuthToken", jusPayDraftOrderData.getResbody().getJuspay().getClient_auth_token());
                    if (str.length() > 0) {
                        payload.put("offers", jSONArray);
                    }
                }
                return buildRequest(payload);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public final Object currentSdkInstance() {
            // Reads the same static slot as getSdkInstance, so every factory sees the value last
            // set by any caller.
            return JusPayRequests.getSdkInstance();
        }

        public final JSONObject createGetPaymentMethodsRequest() {
            try {
                JSONObject payload = new JSONObject();
                payload.put("action", JusPayAction.getPaymentMethods);
                // The merchant key here is merchant_id, while createInitiateRequest uses
                // merchantId.
                payload.put("merchant_id", "YOUR_MERCHANT_ID");
                return buildRequest(payload);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public final JSONObject createPaytmWalletRequest(JusPayDraftOrderData jusPayDraftOrderData) {
            try {
                JSONObject payload = new JSONObject();
                JSONArray jSONArray = new JSONArray();
                jSONArray.put("https:\\/\\/shop\\.example\\/payments");
                // There is no wallet argument: the payment method and sdkPresent values are fixed
                // strings, and showLoader is on.
                if (jusPayDraftOrderData != null && jusPayDraftOrderData.getResbody() != null && jusPayDraftOrderData.getResbody().getJuspay() != null) {
                    payload.put("action", JusPayAction.walletTxn);
                    payload.put("orderId", jusPayDraftOrderData.getResbody().getReceipt());
                    payload.put("clientAuthToken", jusPayDraftOrderData.getResbody().getJuspay().getClient_auth_token());
                    payload.put("paymentMethod", "PAYTM");
                    payload.put("sdkPresent", "ANDROID_PAYTM");
                    payload.put("endUrls", jSONArray);
                    payload.put("showLoader", true);
                }
                return buildRequest(payload);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Payment through a chosen UPI app; the app's package name must be present or the payload
         * stays empty.
         */
        public final JSONObject createUpiPaymentRequest(JusPayDraftOrderData jusPayDraftOrderData, JusUPI jusUPI, String str) {
            try {
                s.h(jusUPI, "jusUPI");
                s.h(str, "offerID");
                JSONObject payload = new JSONObject();
                JSONArray jSONArray = new JSONArray();
                jSONArray.put("https:\\/\\/shop\\.example\\/payments");
                JSONArray jSONArray2 = new JSONArray();
                jSONArray2.put(str);
                // The app's package name is sent as payWithApp with upiSdkPresent true;
                // createVpaPaymentRequest instead sends the customer's VPA with upiSdkPresent
                // false.
                if (jusPayDraftOrderData != null && jusPayDraftOrderData.getResbody() != null && jusPayDraftOrderData.getResbody().getJuspay() != null && jusUPI.getPackageName() != null) {
                    payload.put("action", JusPayAction.upiTxn);
                    payload.put("orderId", jusPayDraftOrderData.getResbody().getReceipt());
                    payload.put("upiSdkPresent", true);
                    payload.put("payWithApp", jusUPI.getPackageName());
                    payload.put("displayNote", "Glow Store");
                    payload.put("clientAuthToken", jusPayDraftOrderData.getResbody().getJuspay().getClient_auth_token());
                    payload.put("endUrls", jSONArray);
                    if (str.length() > 0) {
                        payload.put("offers", jSONArray2);
                    }
                }
                return buildRequest(payload);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Takes no offer ID, so a VPA payment never carries offers.
         */
        public final JSONObject createVpaPaymentRequest(JusPayDraftOrderData jusPayDraftOrderData, JusVPA jusVPA) {
            try {
                s.h(jusVPA, "jusVPA");
                JSONObject payload = new JSONObject();
                JSONArray jSONArray = new JSONArray();
                jSONArray.put("https:\\/\\/shop\\.example\\/payments");
                if (jusPayDraftOrderData != null && jusPayDraftOrderData.getResbody() != null && jusPayDraftOrderData.getResbody().getJuspay() != null && jusVPA.getVpa() != null) {
                    payload.put("action", JusPayAction.upiTxn);
                    payload.put("orderId", jusPayDraftOrderData.getResbody().getReceipt());
                    payload.put("upiSdkPresent", false);
                    payload.put("custVpa", jusVPA.getVpa());
                    payload.put("displayNote", "Glow Store");
                    payload.put("clientAuthToken", jusPayDraftOrderData.getResbody().getJuspay().getClient_auth_token());
                    payload.put("endUrls", jSONArray);
                }
                return buildRequest(payload);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Wallet payment where the wallet's pay key picks the payment method.
         */
        public final JSONObject createWalletPaymentRequest(JusPayDraftOrderData jusPayDraftOrderData, JusWallet jusWallet, String str) {
            try {
                s.h(jusWallet, "jusWallet");
                s.h(str, "offerID");
                JSONObject payload = new JSONObject();
                JSONArray jSONArray = new JSONArray();
                jSONArray.put("https:\\/\\/shop\\.example\\/payments");
                JSONArray jSONArray2 = new JSONArray();
                jSONArray2.put(str);
                // Unlike createPaytmWalletRequest, there is no sdkPresent or showLoader key here.
                if (jusPayDraftOrderData != null && jusPayDraftOrderData.getResbody() != null && jusPayDraftOrderData.getResbody().getJuspay() != null && jusWallet.getPayKey() != null) {
                    payload.put("action", JusPayAction.walletTxn);
                    payload.put("orderId", jusPayDraftOrderData.getResbody().getReceipt());
                    payload.put("clientAuthToken", jusPayDraftOrderData.getResbody().getJuspay().getClient_auth_token());
                    payload.put("paymentMethod", jusWallet.getPayKey());
                    payload.put("endUrls", jSONArray);
                    if (str.length() > 0) {
                        payload.put("offers", jSONArray2);
                    }
                }
                return buildRequest(payload);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Needs no draft data, so it always returns a payload with an action.
         */
        public final JSONObject createDeviceReadyRequest() {
            try {
                JSONObject payload = new JSONObject();
                // The literal isDeviceReady shares its name with the last JusPayTxnStatus
                // constant.
                payload.put("action", "isDeviceReady");
                payload.put("sdkPresent", "ANDROID_PAYTM");
                return buildRequest(payload);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public final void updateSdkInstance(Object obj) {
            // Overwrites the shared static slot for all callers.
            JusPayRequests.setSdkInstance(obj);
        }

        // Rethrows any throwable, including checked ones, without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original throwable propagates as is;
            // the RuntimeException return type only lets callers write throw rethrow(t).
            throw (T) thrown;
        }
    }

    /**
     * Constants are put into payloads directly as the action value, so renaming one changes the
     * action text in the serialized request.
     */
    public enum JusPayAction {
        getPaymentMethods,
        upiTxn,
        cardTxn,
        nbTxn,
        consumerFinanceTxn,
        walletTxn,
        createWallet,
        refreshWalletBalances,
        eligibility,
        paymentPage;

        /**
         * Built once from values() when the enum is initialised.
         */
        private static final com.microsoft.clarity.sx.a entries = com.microsoft.clarity.sx.b.a(values());
    }

    /**
     * isDeviceReady is not a transaction state; it shares its name with the action string in
     * createDeviceReadyRequest.
     */
    public enum JusPayTxnStatus {
        CHARGED,
        PENDING_VBV,
        VBV_SUCCESSFUL,
        AUTHENTICATION_FAILED,
        AUTHORIZATION_FAILED,
        JUSPAY_DECLINED,
        AUTHORIZING,
        STARTED,
        AUTO_REFUNDED,
        isDeviceReady;

        private static final com.microsoft.clarity.sx.a entries = com.microsoft.clarity.sx.b.a(values());
    }

    public static final class JusPayRetryConfig {
        /**
         * All fields are static, so every reference to INSTANCE shares one start time and one
         * delay.
         */
        private static long startTime;
        public static final JusPayRetryConfig INSTANCE = new JusPayRetryConfig();
        /**
         * Starts at 5 and changes only through setRetryDelay.
         */
        private static long retryDelay = 5L;

        private JusPayRetryConfig() {
        }

        public final void reset() {
            // Only startTime is cleared; retryDelay keeps its last value.
            startTime = 0L;
        }

        public final void setRetryDelay(Long l) {
            long longValue;
            // Null leaves the delay unchanged: setRetryDelay(null) after setRetryDelay(10L) keeps
            // 10.
            if (l != null) {
                longValue = l.longValue();
            } else {
                longValue = retryDelay;
            }
            retryDelay = longValue;
        }
    }
}
