package com.app.sugarcosmetics.backend;

import static com.app.sugarcosmetics.backend.Shop.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The payment screen's calls after a draft order: the payment's status at the gateway, the
 * thank-you page of a receipt, and an unpaid draft kept as cash on delivery. The gateway is an
 * outside service that can't be had, so no draft is ever paid: its status answers that the payment
 * was not received.
 */
final class CheckoutRoutes {
    private CheckoutRoutes() {
    }

    static void register(SugarBackend backend) {
        backend.route("GET", "payment/status", (r, b) -> {
            JsonObject draft = draft(b, r.field("receipt"));
            if (draft == null) return SugarBackend.failed("No such order");
            boolean cod = "cod".equals(Shop.str(draft, "status"));
            JsonObject txn = cod ? obj("status", "PENDING_COD")
                    : obj("status", "AUTHORIZATION_FAILED", "error_code", "PAYMENT_NOT_RECEIVED", "error_message", "Payment not received");
            return SugarBackend.ok(obj("status", Shop.str(draft, "status"), "txn_detail", txn, "payment_method", cod ? "CASH" : "ONLINE"));
        });
        backend.route("GET", "order/thank-you", (r, b) -> {
            JsonObject draft = draft(b, r.field("receipt"));
            if (draft == null || !"cod".equals(Shop.str(draft, "status"))) return SugarBackend.failed("Payment not received");
            return SugarBackend.ok(obj("customer_id", draft.get("customer_id"), "receipt", draft.get("receipt")));
        });
        backend.route("POST", "order/draft-details", (r, b) -> {
            JsonObject draft = draft(b, r.field("juspay_receipt"));
            if (draft == null || !String.valueOf(r.field("customer_id")).equals(draft.get("customer_id").getAsString())) {
                return SugarBackend.failed("No such order");
            }
            draft.addProperty("status", "cod");
            return SugarBackend.ok(obj("receipt", draft.get("receipt"), "payment_method", "CASH"));
        });
    }

    /** The drafted order of a receipt, or null. */
    static JsonObject draft(SugarBackend b, String receipt) {
        for (JsonElement d : Shop.list(b, "drafts")) {
            if (d.getAsJsonObject().get("receipt").getAsString().equals(receipt)) return d.getAsJsonObject();
        }
        return null;
    }
}
