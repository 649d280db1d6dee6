/*
 * Holds the helpers every route shares over the one mutable JSON state: map and list create
 * missing keys on first use, so callers may append to what they get and the change stays in the
 * state. Owners are keyed "c" plus the customer id, else "d" plus the device id, else one shared
 * "guest" bag. The totals method recomputes the bag on each call and, through coupon, drops a
 * coupon whose minimum subtotal is no longer met, so reading the totals can change the bag. It
 * answers subtotal, discount, shipping fee, total and the amount still needed for free shipping.
 * For example, a 500 subtotal with a 10 percent coupon capped at 30 gets a discount of 30. With
 * free_above at 499, the remaining 470 still pays the fee and is 29 short of free shipping.
 */
package com.app.sugarcosmetics.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Locale;
import java.util.Map;

/**
 * What the shop's routes share: who a request is for, the catalogue, the bag and its totals, and
 * small builders of JSON answers.
 */
final class Shop {
    private Shop() {
    }

    /** A JSON object of key, value pairs (values: JsonElement, String, Number, Boolean or null). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    /** An answer with status and message of its own and the given top-level fields. */
    static JsonObject answer(int statusId, String message, Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty("statusId", statusId);
        o.addProperty("message", message);
        return o;
    }

    /** The state's object under key, made when missing. */
    static JsonObject map(SugarBackend b, String key) {
        if (!b.state.has(key)) b.state.add(key, new JsonObject());
        return b.state.getAsJsonObject(key);
    }

    /** The state's array under key, made when missing. */
    static JsonArray list(SugarBackend b, String key) {
        if (!b.state.has(key)) b.state.add(key, new JsonArray());
        return b.state.getAsJsonArray(key);
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static long num(String s, long fallback) {
        try {
            return s == null ? fallback : (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** The customer of the request: by session token, else by the customer id it carries. */
    static JsonObject customer(SugarBackend.Request r, SugarBackend b) {
        JsonObject c = b.sessionCustomer(r);
        if (c != null) return c;
        for (String name : new String[]{"customer_id", "customerId"}) {
            c = b.customerBy("id", r.field(name));
            if (c != null) return c;
        }
        return null;
    }

    /** Whose bag, wishlist or timer a request reads: the customer's, else the device's. */
    static String owner(SugarBackend.Request r, SugarBackend b) {
        JsonObject c = customer(r, b);
        if (c != null) return "c" + c.get("id").getAsString();
        for (String name : new String[]{"device_id", "deviceId", "profile_id"}) {
            String d = r.field(name);
            if (d != null && !d.isEmpty() && !d.equals("null")) return "d" + d;
        }
        return "guest";
    }

    static JsonObject product(SugarBackend b, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : b.state.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.has(field) && value.equals(p.get(field).getAsString())) return p;
        }
        return null;
    }

    static JsonObject product(SugarBackend b, long id) {
        return product(b, "id", String.valueOf(id));
    }

    /** The product's variant of that id; with no id, its first variant. */
    static JsonObject variant(JsonObject product, String variantId) {
        JsonArray variants = product.getAsJsonArray("variants");
        if (variantId == null) return variants.size() > 0 ? variants.get(0).getAsJsonObject() : null;
        for (JsonElement e : variants) {
            if (num(variantId, -1) == e.getAsJsonObject().get("id").getAsLong()) return e.getAsJsonObject();
        }
        return null;
    }

    /** A copy of a catalogue record whose image paths are full addresses on this server. */
    static JsonElement withUrls(SugarBackend b, JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) copy.add(en.getKey(), withUrls(b, en.getValue()));
            return copy;
        }
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) copy.add(withUrls(b, x));
            return copy;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("images/")) {
            return new JsonPrimitive(b.baseUrl() + e.getAsString());
        }
        return e;
    }

    // The bag

    /** The owner's bag: its lines (product, variant, quantity, type, options) and coupon. */
    static JsonObject bag(SugarBackend b, String owner) {
        JsonObject bags = map(b, "carts");
        if (!bags.has(owner)) bags.add(owner, obj("lines", new JsonArray(), "coupon", null));
        return bags.getAsJsonObject(owner);
    }

    static JsonArray lines(SugarBackend b, String owner) {
        return bag(b, owner).getAsJsonArray("lines");
    }

    static int quantity(JsonArray lines) {
        int n = 0;
        for (JsonElement e : lines) n += e.getAsJsonObject().get("quantity").getAsInt();
        return n;
    }

    /** A gift line (is_gwp 1) is free. */
    static double price(SugarBackend b, JsonObject line) {
        if (line.has("is_gwp") && line.get("is_gwp").getAsInt() == 1) return 0;
        JsonObject p = product(b, line.get("product_id").getAsLong());
        JsonObject v = p == null ? null : variant(p, line.get("variant_id").getAsString());
        return v == null ? 0 : v.get("price").getAsDouble();
    }

    /** The bag's coupon, or null when the bag no longer meets its rule (it is then dropped). */
    static JsonObject coupon(SugarBackend b, String owner, double subtotal) {
        String code = str(bag(b, owner), "coupon");
        JsonObject c = code == null ? null : couponBy(b, code);
        if (c != null && subtotal >= c.get("min_subtotal").getAsDouble()) return c;
        bag(b, owner).add("coupon", JsonNull.INSTANCE);
        return null;
    }

    static JsonObject couponBy(SugarBackend b, String code) {
        for (JsonElement e : b.state.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("code").getAsString().equalsIgnoreCase(code.trim())) return c;
        }
        return null;
    }

    /** What a coupon takes off a subtotal: a flat amount, or a percentage up to its cap. */
    static double discount(JsonObject coupon, double subtotal) {
        if (coupon == null) return 0;
        double value = coupon.get("value").getAsDouble();
        if ("percent".equals(coupon.get("type").getAsString())) {
            double d = Math.floor(subtotal * value / 100);
            return coupon.has("max_discount") ? Math.min(d, coupon.get("max_discount").getAsDouble()) : d;
        }
        return Math.min(value, subtotal);
    }

    /**
     * The bag's totals: subtotal, discount (coupon), shipping (free from the seed's threshold
     * after discount, else the fee; none on an empty bag) and total.
     */
    static double[] totals(SugarBackend b, String owner) {
        double subtotal = 0;
        for (JsonElement e : lines(b, owner)) subtotal += price(b, e.getAsJsonObject()) * e.getAsJsonObject().get("quantity").getAsInt();
        double discount = discount(coupon(b, owner, subtotal), subtotal);
        JsonObject shipping = b.state.getAsJsonObject("shipping");
        double freeAbove = shipping.get("free_above").getAsDouble();
        double fee = subtotal == 0 || subtotal - discount >= freeAbove ? 0 : shipping.get("fee").getAsDouble();
        return new double[]{subtotal, discount, fee, subtotal - discount + fee, Math.max(0, freeAbove - (subtotal - discount))};
    }

    /** The invoice of the bag, in the fields both the bag and the add-to-bag answers use. */
    static JsonObject invoice(SugarBackend b, String owner) {
        double[] t = totals(b, owner);
        JsonObject c = coupon(b, owner, t[0]);
        return obj("subtotal", money(t[0]), "discount_code", c == null ? "" : c.get("code").getAsString(),
                "discount_price", money(t[1]), "shipping", money(t[2]), "total", money(t[3]), "taxes", "0.00",
                "loyalty_discount", "0.00", "amountForFreeShipping", money(t[4]), "isFreeShipping", t[2] == 0,
                "free_shipping_limit", money(b.state.getAsJsonObject("shipping").get("free_above").getAsDouble()),
                "codTotal", money(t[3]), "cvBenefits", "");
    }

    /** The bag as the app reads it: its products (each with its quantity, chosen variant and whether it is a gift, is_gwp) and invoice. */
    static JsonObject cart(SugarBackend b, String owner) {
        JsonArray products = new JsonArray();
        for (JsonElement e : lines(b, owner)) {
            JsonObject line = e.getAsJsonObject();
            JsonObject p = product(b, line.get("product_id").getAsLong());
            if (p == null) continue;
            JsonObject item = withUrls(b, p).getAsJsonObject();
            JsonObject v = variant(p, line.get("variant_id").getAsString()).deepCopy();
            v.addProperty("price", price(b, line));
            JsonArray chosen = new JsonArray();
            chosen.add(withUrls(b, v));
            item.add("variants", chosen);
            item.add("price", v.get("price"));
            item.add("quantity", line.get("quantity"));
            item.add("inventory_quantity", v.get("inventory_quantity"));
            item.addProperty("is_gwp", line.has("is_gwp") ? line.get("is_gwp").getAsInt() : 0);
            for (String option : new String[]{"product_options_kit", "product_options_giftcard"}) {
                if (line.has(option)) item.add(option, line.get(option));
            }
            products.add(item);
        }
        return obj("products", products, "invoice", invoice(b, owner), "bag_quantity", quantity(lines(b, owner)),
                "cartMaxQty", obj("per_item", CartRoutes.PER_ITEM, "overall", 30));
    }
}
