package com.app.sugarcosmetics.backend;

import static com.app.sugarcosmetics.backend.Shop.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * What the bag screen asks beyond the bag itself: taking lines out (one, or the out-of-stock
 * ones), the free gift of an offer, the bestsellers under the bag, the customer's addresses, a
 * pincode's serviceability and the delivery estimate.
 */
final class BagRoutes {
    private BagRoutes() {
    }

    static void register(SugarBackend backend) {
        backend.route("POST", "cart/remove", (r, b) -> {
            remove(b, Shop.owner(r, b), r.field("variant_id"));
            return SugarBackend.ok(Shop.cart(b, Shop.owner(r, b)));
        });
        backend.route("POST", "cart/remove-oos", (r, b) -> {
            if (r.body != null && r.body.has("productsArray")) {
                for (JsonElement e : r.body.getAsJsonArray("productsArray")) {
                    JsonElement v = e.getAsJsonObject().get("variant_id");
                    if (v != null && !v.isJsonNull()) remove(b, Shop.owner(r, b), v.getAsString());
                }
            }
            return SugarBackend.ok(Shop.cart(b, Shop.owner(r, b)));
        });
        backend.route("POST", "cart/gwp/apply", BagRoutes::gift);
        backend.route("POST", "cart/bestsellers", (r, b) -> SugarBackend.ok(bestsellers(b)));
        backend.route("POST", "customer/addresses", (r, b) -> {
            JsonObject c = Shop.customer(r, b);
            if (c == null) return SugarBackend.failed("Please log in to see your addresses");
            return SugarBackend.ok(AccountRoutes.addresses(b, c));
        });
        backend.route("GET", "pincode/verify", (r, b) -> {
            String pin = String.valueOf(r.field("pincode"));
            if (!pin.matches("[1-9][0-9]{5}")) return SugarBackend.failed("We don't deliver to " + pin + " yet");
            return SugarBackend.ok(obj("pincode", pin, "pincode_cod", 1));
        });
        backend.route("POST", "delivery/estimate", (r, b) -> {
            JsonObject answer = SugarBackend.ok(new JsonObject());
            answer.addProperty("message", "Delivery in 3-5 days to " + r.field("pincode"));
            return answer;
        });
    }

    /** Takes the owner's line of that variant out of the bag. */
    static void remove(SugarBackend b, String owner, String variantId) {
        JsonArray lines = Shop.lines(b, owner);
        for (int i = lines.size() - 1; i >= 0; i--) {
            if (String.valueOf(lines.get(i).getAsJsonObject().get("variant_id").getAsLong()).equals(variantId)) lines.remove(i);
        }
    }

    /** Puts the picked free gift (one, once) in the bag. */
    static Object gift(SugarBackend.Request r, SugarBackend b) {
        String owner = Shop.owner(r, b);
        JsonObject product = Shop.product(b, Shop.num(r.field("product_id"), -1));
        JsonObject variant = product == null ? null : Shop.variant(product, r.field("variant_id"));
        if (variant == null) return SugarBackend.failed("This gift is no longer available");
        remove(b, owner, variant.get("id").getAsString());
        Shop.lines(b, owner).add(obj("product_id", product.get("id"), "variant_id", variant.get("id"), "quantity", 1, "is_gwp", 1));
        return SugarBackend.ok(Shop.cart(b, owner));
    }

    /** One rail of the first products of the catalogue, and the shop's web banner (a page to open). */
    static JsonArray bestsellers(SugarBackend b) {
        JsonArray content = new JsonArray();
        JsonArray products = b.state.getAsJsonArray("products");
        for (int i = 0; i < Math.min(4, products.size()); i++) {
            content.add(obj("contentType", 1, "product_json", Shop.withUrls(b, products.get(i))));
        }
        if (b.state.has("web_banner")) content.add(Shop.withUrls(b, b.state.get("web_banner")));
        JsonArray rails = new JsonArray();
        rails.add(obj("title", "Bestsellers", "sequence", 1, "layoutType", 3, "contentData", content));
        return rails;
    }
}
