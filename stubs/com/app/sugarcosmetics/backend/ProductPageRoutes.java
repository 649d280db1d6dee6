/*
 * Answers the delivery estimate from the seeded PIN code table, and registers one similar-products
 * route for each product present at registration, so products added to the state later get no such
 * route. The similar method collects the other products of every collection holding the id,
 * skipping repeats through a seen set.
 */
package com.app.sugarcosmetics.backend;

import static com.app.sugarcosmetics.backend.Shop.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * The product page's own calls: the delivery estimate of a pincode (served pincodes of the state
 * only; delivery three days after the later of today and the product's dispatch date) and the
 * similar products of a product (the other products of its collections).
 */
final class ProductPageRoutes {
    private ProductPageRoutes() {
    }

    static void register(SugarBackend backend) {
        backend.route("POST", "product/delivery-check", (r, b) -> {
            JsonObject pin = AccountRoutes.pin(b, r.field("pincode"));
            if (pin == null) return SugarBackend.failed("We don't deliver to " + r.field("pincode") + " yet");
            LocalDate from = LocalDate.now();
            String dispatch = r.field("dispatch_date");
            if (dispatch != null && dispatch.length() >= 10 && dispatch.substring(0, 10).compareTo(from.toString()) > 0) {
                from = LocalDate.parse(dispatch.substring(0, 10));
            }
            String date = from.plusDays(3).format(DateTimeFormatter.ofPattern("EEE, d MMM", Locale.ENGLISH));
            JsonObject answer = SugarBackend.ok(new JsonObject());
            answer.addProperty("message", "<p>Delivery by <b>" + date + "</b></p>");
            answer.addProperty("pdp_deliveryDate_messageV2", "Delivery by <b>" + date + "</b> to " + Shop.str(pin, "city"));
            return answer;
        });
        for (JsonElement p : backend.state.getAsJsonArray("products")) {
            long id = p.getAsJsonObject().get("id").getAsLong();
            backend.route("GET", "products/" + id + "/similar", (r, b) -> SugarBackend.ok(similar(b, id)));
        }
    }

    /** The other products of the collections holding the product, once each. */
    static JsonArray similar(SugarBackend b, long id) {
        JsonArray out = new JsonArray();
        java.util.Set<Long> seen = new java.util.HashSet<>();
        seen.add(id);
        for (JsonElement c : b.state.getAsJsonArray("collections")) {
            JsonArray ids = c.getAsJsonObject().getAsJsonArray("products");
            if (!ids.contains(new com.google.gson.JsonPrimitive(id))) continue;
            for (JsonElement other : ids) {
                JsonObject p = Shop.product(b, other.getAsLong());
                if (p == null || !seen.add(other.getAsLong())) continue;
                JsonObject v = p.getAsJsonArray("variants").get(0).getAsJsonObject();
                out.add(Shop.withUrls(b, obj("product_id", p.get("id"), "handle", p.get("handle"), "title", p.get("title"),
                        "variant_id", v.get("id"), "variant_title", v.get("title"), "product_price", Shop.money(v.get("price").getAsDouble()),
                        "compare_at_price", v.get("compare_at_price"), "sugar_type", p.get("sugar_type"), "image", p.get("image"))));
            }
        }
        return out;
    }
}
