/*
 * Answers order status, cancel and invoice requests by finding the caller's order in the shared
 * orders array of the backend state, matching both its id and the customer's id, so a customer
 * never reaches another customer's order; cancelling only rewrites that order's status and reason
 * in place, and the invoice is a minimal PDF text built from the order's name and total, with no
 * page content.
 */
package com.app.sugarcosmetics.backend;

import static com.app.sugarcosmetics.backend.Shop.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The customer's own orders: the status of one order, cancelling it while it is
 * only confirmed (a reason is needed), its invoice once delivered; and the membership's offer shown
 * with an order to customers who are not members.
 */
final class MyAccountRoutes {
    private MyAccountRoutes() {
    }

    static void register(SugarBackend backend) {
        backend.route("POST", "order/status", MyAccountRoutes::status);
        backend.route("POST", "order/cancel", MyAccountRoutes::cancel);
        backend.route("POST", "order/invoice", MyAccountRoutes::invoice);
        backend.route("GET", "cv/data", (r, b) -> {
            JsonObject c = Shop.customer(r, b);
            JsonArray sections = new JsonArray();
            if (c == null || !c.has("member_until")) {
                JsonObject cv = b.state.getAsJsonObject("cv_master");
                sections.add(obj("title", "Become a member: " + Shop.str(cv, "benefits")));
            }
            return SugarBackend.ok(obj("sections", sections, "tnc", "Membership terms apply", "shopCTA", "Shop now"));
        });
    }

    /** The customer's order with this id, or null. */
    static JsonObject order(SugarBackend.Request r, SugarBackend b, String id) {
        JsonObject c = Shop.customer(r, b);
        if (c == null || id == null) return null;
        for (JsonElement e : Shop.list(b, "orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsString().equals(id) && o.get("customer_id").getAsString().equals(c.get("id").getAsString())) return o;
        }
        return null;
    }

    /** Only a confirmed order (not yet shipped) may be cancelled. */
    static boolean cancellable(JsonObject o) {
        return "confirmed".equals(o.get("status").getAsString());
    }

    static String shipping(JsonObject o) {
        switch (o.get("status").getAsString()) {
            case "shipped": return "SHIPPED";
            case "delivered": return "DELIVERED";
            case "cancelled": return "CANCELLED";
            default: return "NOT_SHIPPED";
        }
    }

    static Object status(SugarBackend.Request r, SugarBackend b) {
        JsonObject o = order(r, b, r.field("orderId"));
        if (o == null) return SugarBackend.failed("Order not found");
        boolean open = cancellable(o);
        return SugarBackend.ok(obj("orderId", o.get("id").getAsLong(), "customerId", o.get("customer_id").getAsLong(),
                "orderStatus", o.get("status").getAsString().toUpperCase(), "shippingPackagesStatus", shipping(o),
                "cod", "COD".equals(Shop.str(o, "payment_method")), "giftCard", false, "orderCreatedDate", o.get("created_at"),
                "orderTotalPrice", Double.parseDouble(o.get("total_price").getAsString()),
                "message", open ? "You can cancel this order" : "This order can no longer be cancelled", "successful", open));
    }

    static Object cancel(SugarBackend.Request r, SugarBackend b) {
        JsonObject o = order(r, b, r.field("order_id"));
        if (o == null) return SugarBackend.failed("Order not found");
        if (!cancellable(o)) return SugarBackend.failed("This order can no longer be cancelled");
        String reason = r.field("cancellationReason");
        if (reason == null || reason.trim().isEmpty()) return SugarBackend.failed("Please choose a reason");
        o.addProperty("status", "cancelled");
        o.addProperty("cancel_reason", reason);
        JsonObject answer = SugarBackend.ok(obj("orderId", o.get("id").getAsLong()));
        answer.addProperty("message", "Your order " + o.get("name").getAsString() + " has been cancelled");
        return answer;
    }

    /** The invoice of a delivered order, as a base64 PDF. */
    static Object invoice(SugarBackend.Request r, SugarBackend b) {
        JsonObject o = order(r, b, r.field("order_id"));
        if (o == null) return SugarBackend.failed("Order not found");
        if (!"delivered".equals(o.get("status").getAsString())) return SugarBackend.failed("The invoice is ready once the order is delivered");
        String pdf = "%PDF-1.4\n% Invoice " + o.get("name").getAsString() + " total " + o.get("total_price").getAsString() + "\n%%EOF\n";
        JsonObject answer = SugarBackend.ok(null);
        answer.addProperty("data", Base64.getEncoder().encodeToString(pdf.getBytes(StandardCharsets.UTF_8)));
        return answer;
    }
}
