/*
 * Serves the PIN code delivery estimate and the member savings line from seeded state, and drafts
 * membership purchases through juspayDraft. That draft shares the drafts array, and its size-based
 * numbering, with the bag drafts of OrderRoutes. The amount helper turns an unparsable txn_amount
 * into -1, so the price comparison refuses it rather than throwing.
 */
package com.app.sugarcosmetics.backend;

import static com.app.sugarcosmetics.backend.Shop.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The order-placed page's calls: the shipping details of the delivery PIN code (district and
 * state from the PIN code table; delivery takes 3-5 days where cash on delivery is taken, 5-7
 * where only prepaid orders go) and what a placed order saved through a Club Vellvette membership
 * (members only).
 */
final class PaymentRoutes {
    private PaymentRoutes() {
    }

    static void register(SugarBackend backend) {
        backend.route("GET", "pincode/shipping-details", (r, b) -> {
            JsonObject p = AccountRoutes.pin(b, r.field("pincode"));
            if (p == null) return SugarBackend.failed("We do not deliver to this PIN code yet");
            JsonObject answer = SugarBackend.ok(null);
            answer.remove("resbody");
            JsonArray data = new JsonArray();
            boolean cod = p.get("cod").getAsInt() == 1;
            data.add(obj("district", p.get("city"), "state", p.get("province"),
                    "estimatedTime", cod ? "Delivered in 3-5 days from dispatch" : "Delivered in 5-7 days from dispatch"));
            answer.add("data", data);
            return answer;
        });
        backend.route("POST", "order/cv-savings", (r, b) -> {
            JsonObject c = Shop.customer(r, b);
            if (c == null) return SugarBackend.failed("Please log in");
            if (!c.has("member_until")) return SugarBackend.ok(new JsonObject());
            JsonObject cv = b.state.getAsJsonObject("cv_master");
            return SugarBackend.ok(obj("cvPlaceOrderData", "Your Club Vellvette membership took " + cv.get("discount").getAsInt() + "% off this order"));
        });
    }

    /**
     * Drafts the purchase of a Club Vellvette membership (not the bag): the order names the
     * membership product and variant at its selling price; a member, or another product or
     * amount, is refused.
     */
    static Object membershipDraft(SugarBackend.Request r, SugarBackend b, JsonObject c) {
        if (c == null) return SugarBackend.failed("Please log in to join Club Vellvette");
        if (c.has("member_until")) return SugarBackend.failed("You are already a member");
        JsonObject cv = b.state.getAsJsonObject("cv_master");
        double price = cv.get("sellingPrice").getAsDouble();
        if (!Shop.str(cv, "productId").equals(r.field("order_id")) || !Shop.str(cv, "variantId").equals(r.field("source_id"))
                || Math.abs(amount(r.field("txn_amount")) - price) >= 0.01) {
            return SugarBackend.failed("The membership's price has changed, please try again");
        }
        return juspayDraft(b, c, price, "membership");
    }

    /**
     * Drafts an order of a fixed amount that is not the bag (marked by its kind, e.g. "membership"
     * or "loot"), awaiting payment, and answers it for the Juspay gateway.
     */
    static Object juspayDraft(SugarBackend b, JsonObject c, double amount, String kind) {
        JsonArray drafts = Shop.list(b, "drafts");
        String receipt = "rcpt_" + (drafts.size() + 1);
        String orderId = "ord_" + (5000 + drafts.size() + 1);
        drafts.add(obj("receipt", receipt, "order_id", orderId, "customer_id", c.get("id"), "amount", amount, "status", "awaiting_payment",
                kind, true));
        return SugarBackend.ok(obj("juspay_order_id", orderId, "payment_gateway", 3, "juspay_customer_id", "cust_" + c.get("id").getAsString(),
                "receipt", receipt, "email", c.get("email"), "phone", c.get("phoneNumber"),
                "sdk_payload", obj("order_id", orderId, "amount", Shop.money(amount)).toString()));
    }

    private static double amount(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
