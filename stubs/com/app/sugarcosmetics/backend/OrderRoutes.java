/*
 * Builds orders from the caller's bag, all held in the shared backend state: draft and place first
 * run refusal, which checks the login, the stock and that any txn_amount still equals the bag's
 * total. After that, draft only appends an awaiting_payment record to drafts, while place goes
 * through order, which lowers variant stock, appends to orders and empties the bag and its coupon.
 * Order ids, receipts and transaction ids come from the current array sizes, so removing entries
 * from those arrays would make ids repeat. The payment verification routes always answer failure,
 * so a drafted online order never becomes a placed one.
 */
package com.app.sugarcosmetics.backend;

import static com.app.sugarcosmetics.backend.Shop.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Orders from the bag: drafting an order for an online payment, placing a cash-on-delivery
 * order, and the payment gateway's answers. The gateways are outside services that can't be
 * had, so no online payment is ever received: a payment's verification is refused.
 */
final class OrderRoutes {
    private OrderRoutes() {
    }

    static final String COD = "1";
    static final String FREE = "2";

    static void register(SugarBackend backend) {
        backend.route("POST", "order/draft", (r, b) -> draft(r, b, false));
        backend.route("POST", "order/guest-draft", (r, b) -> draft(r, b, false));
        backend.route("POST", "order/checksum", (r, b) -> draft(r, b, true));
        backend.route("POST", "order/place", OrderRoutes::place);
        backend.route("POST", "payment/verify-signature", (r, b) -> SugarBackend.failed("Payment not received for " + r.field("juspay_order_id")));
        backend.route("POST", "payment/paytm-response", (r, b) -> SugarBackend.failed("Payment not received for " + r.field("ORDERID")));
        backend.route("POST", "payment/vpa", (r, b) -> String.valueOf(r.field("vpa")).matches("[\\w.\\-]{2,}@[A-Za-z]{2,}")
                ? SugarBackend.ok(new JsonObject()) : SugarBackend.failed("Enter a valid UPI id"));
        backend.route("POST", "payment/last", (r, b) -> SugarBackend.failed("No saved payment mode"));
        // Saved cards are kept by the payment gateway, which can't be had: there are none.
        backend.route("POST", "payment/cards", (r, b) -> SugarBackend.failed("No saved cards"));
        backend.route("POST", "payment/cards/delete", (r, b) -> SugarBackend.failed("No saved cards"));
        backend.route("GET", "orders", OrderRoutes::orders);
        backend.route("POST", "order/cancel-reasons", (r, b) -> SugarBackend.ok(b.state.get("cancel_reasons")));
        backend.route("POST", "order/last", (r, b) -> {
            JsonObject c = Shop.customer(r, b);
            JsonObject last = null;
            for (JsonElement o : Shop.list(b, "orders")) {
                if (c != null && o.getAsJsonObject().get("customer_id").getAsString().equals(c.get("id").getAsString())) last = o.getAsJsonObject();
            }
            return last == null ? SugarBackend.failed("No orders yet") : placed(b, last);
        });
    }

    /** The customer who orders: by id, else by the e-mail address the order carries. */
    static JsonObject buyer(SugarBackend.Request r, SugarBackend b) {
        JsonObject c = Shop.customer(r, b);
        return c != null ? c : b.customerBy("email", r.field("customer_email"));
    }

    /**
     * What stops the bag from being ordered: nobody logged in, an empty bag, a line beyond its
     * stock, or an amount that is no longer the bag's total. Null when nothing does.
     */
    static String refusal(SugarBackend.Request r, SugarBackend b, JsonObject c) {
        if (c == null) return "Please log in to place your order";
        String owner = "c" + c.get("id").getAsString();
        JsonArray lines = Shop.lines(b, owner);
        if (lines.size() == 0) return "Your bag is empty";
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject p = Shop.product(b, line.get("product_id").getAsLong());
            if (Shop.variant(p, line.get("variant_id").getAsString()).get("inventory_quantity").getAsInt() < line.get("quantity").getAsInt()) {
                return p.get("title").getAsString() + " is out of stock";
            }
        }
        String amount = r.field("txn_amount");
        if (amount != null && !amount.equals("null") && Math.abs(Double.parseDouble(amount) - Shop.totals(b, owner)[3]) >= 0.01) {
            return "Your bag has changed, please review it";
        }
        return null;
    }

    /** Drafts the bag's order for an online payment; with checksum, for the Paytm gateway. */
    static Object draft(SugarBackend.Request r, SugarBackend b, boolean checksum) {
        JsonObject c = buyer(r, b);
        if ("true".equals(r.field("cv_offer"))) return PaymentRoutes.membershipDraft(r, b, c);
        if ("loot".equals(r.field("source"))) return MemberRoutes.lootDraft(r, b, c);
        String refused = refusal(r, b, c);
        if (refused != null) return SugarBackend.failed(refused);
        String owner = "c" + c.get("id").getAsString();
        JsonArray drafts = Shop.list(b, "drafts");
        String receipt = "rcpt_" + (drafts.size() + 1);
        String orderId = "ord_" + (5000 + drafts.size() + 1);
        double total = Shop.totals(b, owner)[3];
        drafts.add(obj("receipt", receipt, "order_id", orderId, "customer_id", c.get("id"), "amount", total, "status", "awaiting_payment",
                "shipping_address", r.body == null ? null : r.body.get("shipping_address")));
        if (checksum) {
            return SugarBackend.ok(obj("checksum", sha256(orderId + "|" + Shop.money(total)), "transaction_id", 5000 + drafts.size()));
        }
        return SugarBackend.ok(obj("juspay_order_id", orderId, "payment_gateway", 3, "juspay_customer_id", "cust_" + c.get("id").getAsString(),
                "receipt", receipt, "invoice", Shop.invoice(b, owner), "email", c.get("email"), "phone", c.get("phoneNumber"),
                "sdk_payload", obj("order_id", orderId, "amount", Shop.money(total)).toString()));
    }

    /**
     * Places the bag's order, cash on delivery, to an address with a six-digit PIN code: the
     * stock goes down by what is ordered, the bag is emptied and the order is answered.
     */
    static Object place(SugarBackend.Request r, SugarBackend b) {
        JsonObject c = buyer(r, b);
        String refused = refusal(r, b, c);
        if (refused != null) return SugarBackend.failed(refused);
        boolean free = FREE.equals(r.field("payment_type"));
        if (!COD.equals(r.field("payment_type")) && !(free && Shop.totals(b, "c" + c.get("id").getAsString())[3] == 0)) {
            return SugarBackend.failed("Only cash on delivery and free orders are placed directly");
        }
        JsonObject address = r.body.has("shipping_address") && r.body.get("shipping_address").isJsonObject() ? r.body.getAsJsonObject("shipping_address") : null;
        if (address == null || !String.valueOf(Shop.str(address, "zip")).matches("\\d{6}")) return SugarBackend.failed("Enter a delivery address with a valid PIN code");
        JsonObject order = order(b, c, address, free ? "FREE" : "COD", free ? "paid" : "pending");
        JsonObject answer = placed(b, order);
        answer.addProperty("message", "Order " + order.get("name").getAsString() + " placed");
        return answer;
    }

    /**
     * Makes the bag's order to the address, paid by the method: the stock goes down by what is
     * ordered and the bag is emptied.
     */
    static JsonObject order(SugarBackend b, JsonObject c, JsonObject address, String method, String financialStatus) {
        String owner = "c" + c.get("id").getAsString();
        double[] t = Shop.totals(b, owner);
        JsonArray items = new JsonArray();
        JsonArray products = new JsonArray();
        for (JsonElement e : Shop.lines(b, owner)) {
            JsonObject line = e.getAsJsonObject();
            JsonObject p = Shop.product(b, line.get("product_id").getAsLong());
            JsonObject v = Shop.variant(p, line.get("variant_id").getAsString());
            int quantity = line.get("quantity").getAsInt();
            v.addProperty("inventory_quantity", v.get("inventory_quantity").getAsInt() - quantity);
            items.add(obj("product_id", p.get("id"), "variant_id", v.get("id"), "sku", v.get("sku"), "title", p.get("title"),
                    "variant_title", v.get("title"), "quantity", quantity, "price", Shop.money(Shop.price(b, line)), "image", v.get("image")));
            JsonArray variants = new JsonArray();
            variants.add(v);
            products.add(obj("handle", p.get("handle"), "title", p.get("title"), "quantity", quantity, "tags", p.get("tags"),
                    "image", p.get("image"), "variants", variants));
        }
        JsonArray orders = Shop.list(b, "orders");
        long id = 1001 + orders.size();
        JsonObject order = obj("id", id, "name", "#SG" + id, "customer_id", c.get("id"), "line_items", items, "products", products,
                "shipping_address", address, "subtotal_price", t[0], "total_discounts", t[1], "shipping", t[2], "total_price", Shop.money(t[3]),
                "discount_code", Shop.invoice(b, owner).get("discount_code"), "payment_method", method, "financial_status", financialStatus,
                "status", "confirmed", "created_at", java.time.Instant.now().toString());
        orders.add(order);
        Shop.bag(b, owner).add("lines", new JsonArray());
        Shop.bag(b, owner).add("coupon", null);
        return order;
    }

    /**
     * A page (page from 1, limit) of the customer's orders, newest first: all of them, or those
     * from the app ("online"; none are from the stores, "retail"). A confirmed order can still be
     * cancelled. The status is answered in capitals, as the order detail compares it (DELIVERED).
     */
    static Object orders(SugarBackend.Request r, SugarBackend b) {
        JsonObject c = Shop.customer(r, b);
        if (c == null) return SugarBackend.failed("Please log in to see your orders");
        String from = String.valueOf(r.field("order_from"));
        JsonArray mine = new JsonArray();
        JsonArray all = Shop.list(b, "orders");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            if (o.get("customer_id").getAsString().equals(c.get("id").getAsString()) && !from.equals("retail")) mine.add(o);
        }
        int limit = (int) Shop.num(r.field("limit"), 10), page = (int) Shop.num(r.field("page"), 1);
        JsonArray answer = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(mine.size(), page * limit); i++) {
            JsonObject o = mine.get(i).getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("line_items")) {
                JsonObject l = e.getAsJsonObject();
                items.add(obj("product_id", l.get("product_id"), "variant_id", l.get("variant_id"), "sku", l.get("sku"), "title", l.get("title"),
                        "name", l.get("title"), "variant_title", l.get("variant_title"), "quantity", l.get("quantity"), "price", l.get("price"),
                        "image_url", b.baseUrl() + l.get("image").getAsString()));
            }
            boolean open = MyAccountRoutes.cancellable(o);
            answer.add(obj("id", o.get("id").getAsString(), "name", o.get("name"), "order_number", o.get("name"), "created_at", o.get("created_at"),
                    "line_items", items, "financial_status", o.get("financial_status"), "subtotal_price", o.get("subtotal_price"),
                    "total_discounts", o.get("total_discounts"), "total_price", Double.parseDouble(o.get("total_price").getAsString()),
                    "order_status", o.get("status").getAsString().toUpperCase(), "order_type", "online", "gateway", o.get("payment_method"), "shipping_address", o.get("shipping_address"),
                    "isOrderCancellable", open, "orderCancelMessage", open ? "" : "This order can no longer be cancelled"));
        }
        return SugarBackend.ok(answer);
    }

    /** An order as the order-placed screens read it. */
    static JsonObject placed(SugarBackend b, JsonObject order) {
        JsonObject cartData = obj("line_items", Shop.withUrls(b, order.get("line_items")), "shipping_address", order.get("shipping_address"),
                "financial_status", order.get("financial_status"), "confirmed", true, "subtotal_price", order.get("subtotal_price"),
                "total_discounts", order.get("total_discounts"), "total_tax", "0.00", "total_price", order.get("total_price"));
        return SugarBackend.ok(obj("customer_id", order.get("customer_id").getAsLong(), "cartData", cartData,
                "order_status", obj("customer_id", order.get("customer_id"), "status", order.get("status"), "payment_method", order.get("payment_method"),
                        "payment_method_type", order.get("payment_method")),
                "products", Shop.withUrls(b, order.get("products")), "content_type", "order", "order_id", order.get("id"), "order_name", order.get("name")));
    }

    /** Whether the customer has an order with the sku in it. */
    static boolean bought(SugarBackend b, String customerId, String sku) {
        for (JsonElement o : Shop.list(b, "orders")) {
            if (!o.getAsJsonObject().get("customer_id").getAsString().equals(customerId)) continue;
            for (JsonElement i : o.getAsJsonObject().getAsJsonArray("line_items")) {
                if (String.valueOf(sku).equals(Shop.str(i.getAsJsonObject(), "sku"))) return true;
            }
        }
        return false;
    }

    static String sha256(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", x));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
