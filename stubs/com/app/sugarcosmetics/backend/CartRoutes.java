package com.app.sugarcosmetics.backend;

import static com.app.sugarcosmetics.backend.Shop.answer;
import static com.app.sugarcosmetics.backend.Shop.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The bag: adding products, setting a line's quantity, the count, the bag with its totals, coupons. */
final class CartRoutes {
    private CartRoutes() {
    }

    /** The most of one product a bag takes. */
    static final int PER_ITEM = 10;

    static void register(SugarBackend backend) {
        backend.route("POST", "cart/add", (r, b) -> put(r, b, true));
        backend.route("POST", "cart/update", (r, b) -> put(r, b, false));
        backend.route("POST", "cart/add-bulk", CartRoutes::addBulk);
        backend.route("POST", "cart/count", (r, b) -> SugarBackend.ok(obj("cart_count", Shop.quantity(Shop.lines(b, Shop.owner(r, b))))));
        backend.route("POST", "cart/detail", (r, b) -> {
            JsonObject answer = SugarBackend.ok(Shop.cart(b, Shop.owner(r, b)));
            // an empty bag is told as the bag reads it: its empty state, with the bestsellers
            if (Shop.lines(b, Shop.owner(r, b)).size() == 0) answer.addProperty("message", "Cart is empty");
            return answer;
        });
        backend.route("POST", "cart/coupon/apply", CartRoutes::applyCoupon);
        backend.route("POST", "cart/coupon/remove", (r, b) -> {
            Shop.bag(b, Shop.owner(r, b)).add("coupon", null);
            return SugarBackend.ok(Shop.cart(b, Shop.owner(r, b)));
        });
    }

    /**
     * Adds the quantity to the product's line (add), or sets the line to it (update; 0 takes the
     * line out). The variant must exist; the line may hold no more than the stock and PER_ITEM:
     * beyond them the answer is OUT_OF_RANGE (2) with the items left, or FAILED when none are.
     */
    static Object put(SugarBackend.Request r, SugarBackend b, boolean add) {
        String owner = Shop.owner(r, b);
        JsonObject product = Shop.product(b, Shop.num(r.field("product_id"), -1));
        JsonObject variant = product == null ? null : Shop.variant(product, r.field("variant_id"));
        if (variant == null) return SugarBackend.failed("This product is no longer available");
        int quantity = (int) Shop.num(r.field("quantity"), 1);
        if (quantity < 0 || add && quantity == 0) return SugarBackend.failed("Invalid quantity");
        JsonArray lines = Shop.lines(b, owner);
        JsonObject line = null;
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("variant_id").getAsLong() == variant.get("id").getAsLong() && !l.has("is_gwp")) line = l;
        }
        int wanted = add && line != null ? line.get("quantity").getAsInt() + quantity : quantity;
        int stock = variant.get("inventory_quantity").getAsInt();
        if (stock <= 0) return SugarBackend.failed(product.get("title").getAsString() + " is out of stock");
        int most = Math.min(stock, PER_ITEM);
        if (wanted > most) {
            return answer(2, "Only " + most + " of " + product.get("title").getAsString() + " can be added",
                    "bag_quantity", Shop.quantity(lines), "itemsLeft", most, "invoice", Shop.invoice(b, owner),
                    "resbody", Shop.cart(b, owner));
        }
        if (wanted == 0) {
            lines.remove(line);
        } else if (line == null) {
            line = obj("product_id", product.get("id"), "variant_id", variant.get("id"), "quantity", wanted,
                    "sugar_product_type", r.field("sugar_product_type"));
            if (MemberRoutes.giftDue(b, owner, product)) line.addProperty("is_gwp", 1);
            for (String option : new String[]{"product_options_kit", "product_options_giftcard"}) {
                if (r.body != null && r.body.has(option)) line.add(option, r.body.get(option));
            }
            lines.add(line);
        } else {
            line.addProperty("quantity", wanted);
        }
        if (!add) return SugarBackend.ok(Shop.cart(b, owner));
        JsonObject invoice = Shop.invoice(b, owner);
        String left = invoice.get("amountForFreeShipping").getAsString();
        String offer = invoice.get("isFreeShipping").getAsBoolean() ? "You get free shipping" : "Add items worth " + left + " more for free shipping";
        return answer(1, "Added to bag", "bag_quantity", Shop.quantity(lines), "invoice", invoice,
                "offerText", offer, "isOfferApplied", invoice.get("isFreeShipping").getAsBoolean());
    }

    /**
     * Adds every product of a list (a try-on look) to the bag, or none: each must exist and fit
     * in its stock.
     */
    static Object addBulk(SugarBackend.Request r, SugarBackend b) {
        JsonArray items = r.body != null && r.body.has("products") && r.body.get("products").isJsonArray() ? r.body.getAsJsonArray("products") : new JsonArray();
        if (items.size() == 0) return SugarBackend.failed("Nothing to add");
        String owner = Shop.owner(r, b);
        JsonArray before = Shop.lines(b, owner).deepCopy();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("customer_id", r.field("customer_id"));
            item.addProperty("device_id", r.field("device_id"));
            JsonObject answer = (JsonObject) put(new SugarBackend.Request("POST", "cart/add", r.query, r.headers, item), b, true);
            if (answer.get("statusId").getAsInt() != 1) {
                Shop.bag(b, owner).add("lines", before);
                return answer;
            }
        }
        return SugarBackend.ok(obj("bag_quantity", Shop.quantity(Shop.lines(b, owner)), "invoice", Shop.invoice(b, owner)));
    }

    /** Applies a coupon to the bag when it exists and the bag's subtotal meets its minimum. */
    static Object applyCoupon(SugarBackend.Request r, SugarBackend b) {
        String owner = Shop.owner(r, b);
        String code = r.field("promotion_code");
        JsonObject coupon = code == null ? null : Shop.couponBy(b, code);
        if (coupon == null) return SugarBackend.failed("Invalid coupon code");
        double subtotal = Shop.totals(b, owner)[0];
        if (subtotal == 0) return SugarBackend.failed("Your bag is empty");
        double min = coupon.get("min_subtotal").getAsDouble();
        if (subtotal < min) {
            return SugarBackend.failed("Add items worth " + Shop.money(min - subtotal) + " more to use " + coupon.get("code").getAsString());
        }
        Shop.bag(b, owner).addProperty("coupon", coupon.get("code").getAsString());
        JsonObject answer = SugarBackend.ok(Shop.cart(b, owner));
        answer.addProperty("message", coupon.get("code").getAsString() + " applied");
        return answer;
    }
}
