package com.app.sugarcosmetics.backend;

import static com.app.sugarcosmetics.backend.Shop.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The payment screen's calls after a draft order: the payment's status at the gateway, the
 * thank-you page of a receipt, and an unpaid draft kept as cash on delivery. The gateway is an
 * outside service that can't be had, so no draft is paid by it: its status answers that the payment
 * was not received, unless a test's own call has marked the draft "charged" (the gateway's result
 * it stands for).
 */
final class CheckoutRoutes {
    private CheckoutRoutes() {
    }

    static void register(SugarBackend backend) {
        backend.route("GET", "payment/status", (r, b) -> {
            JsonObject draft = draft(b, r.field("receipt"));
            if (draft == null) return SugarBackend.failed("No such order");
            boolean cod = "cod".equals(Shop.str(draft, "status"));
            JsonObject txn = cod ? obj("status", "PENDING_COD") : "charged".equals(Shop.str(draft, "status")) ? obj("status", "CHARGED")
                    : obj("status", "AUTHORIZATION_FAILED", "error_code", "PAYMENT_NOT_RECEIVED", "error_message", "Payment not received");
            return SugarBackend.ok(obj("status", Shop.str(draft, "status"), "txn_detail", txn, "payment_method", cod ? "CASH" : "ONLINE"));
        });
        backend.route("GET", "order/thank-you", (r, b) -> {
            JsonObject draft = draft(b, r.field("receipt"));
            if (draft == null || !"cod".equals(Shop.str(draft, "status")) && !"charged".equals(Shop.str(draft, "status"))) return SugarBackend.failed("Payment not received");
            JsonObject c = b.customerBy("id", draft.get("customer_id").getAsString());
            // A paid draft's order is placed once, to the address it was drafted for.
            if ("charged".equals(Shop.str(draft, "status")) && !draft.has("placed") && c != null && draft.get("shipping_address") instanceof JsonObject) {
                draft.add("placed", OrderRoutes.order(b, c, draft.getAsJsonObject("shipping_address"), "ONLINE", "paid").get("id"));
            }
            JsonObject answer = obj("customer_id", draft.get("customer_id"), "receipt", draft.get("receipt"));
            for (JsonElement e : Shop.list(b, "orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!o.get("id").equals(draft.get("placed"))) continue;
                // The page's address has a numeric id of its own; the saved address's id is the customer's.
                JsonObject address = o.getAsJsonObject("shipping_address").deepCopy();
                address.remove("id");
                answer.add("cart_json", obj("invoice", obj("subtotal", Shop.money(o.get("subtotal_price").getAsDouble()),
                        "discount_code", o.get("discount_code"), "discount_price", Shop.money(o.get("total_discounts").getAsDouble()),
                        "shipping", Shop.money(o.get("shipping").getAsDouble()), "taxes", "0.00", "total", o.get("total_price"))));
                answer.add("products", Shop.withUrls(b, o.get("products")));
                answer.add("shipping_address", address);
            }
            return SugarBackend.ok(answer);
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
