package com.app.sugarcosmetics.backend;

import static com.app.sugarcosmetics.backend.Shop.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The catalogue: a product, recently viewed, notify-me, in-app links, the wishlist and reviews. */
final class CatalogueRoutes {
    private CatalogueRoutes() {
    }

    static void register(SugarBackend backend) {
        backend.route("GET", "product", CatalogueRoutes::product);
        backend.route("POST", "categories", (r, b) -> {
            JsonArray tiles = new JsonArray();
            for (JsonElement e : b.state.getAsJsonArray("collections")) {
                JsonObject c = e.getAsJsonObject();
                tiles.add(obj("text", c.get("title"), "image", b.baseUrl() + "images/collection-" + c.get("id").getAsString() + ".png",
                        "url", "https://shop.example/collections/" + c.get("handle").getAsString()));
            }
            return SugarBackend.ok(tiles);
        });
        backend.route("POST", "customer-care", (r, b) -> SugarBackend.ok(b.state.getAsJsonObject("customer_care")));
        backend.route("GET", "product/recently-viewed", CatalogueRoutes::recentlyViewed);
        backend.route("POST", "product/notify-me", CatalogueRoutes::notifyMe);
        backend.route("POST", "url/redirect", CatalogueRoutes::redirect);
        backend.route("POST", "wishlist", (r, b) -> wishlist(r, b, false));
        backend.route("POST", "wishlist/ids", (r, b) -> wishlist(r, b, true));
        backend.route("POST", "wishlist/add", (r, b) -> changeWishlist(r, b, true));
        backend.route("POST", "wishlist/remove", (r, b) -> changeWishlist(r, b, false));
        backend.route("GET", "review/eligibility", CatalogueRoutes::reviewEligibility);
        backend.route("POST", "review/delete", CatalogueRoutes::deleteReview);
    }

    /** One product by handle or id; the viewer's recently viewed list gets it first. */
    static Object product(SugarBackend.Request r, SugarBackend b) {
        JsonObject p = Shop.product(b, "handle", r.field("handle"));
        for (String name : new String[]{"product_id", "id"}) {
            if (p == null && r.field(name) != null) p = Shop.product(b, Shop.num(r.field(name), -1));
        }
        if (p == null) return SugarBackend.failed("Product not found");
        String viewer = Shop.owner(r, b);
        if (!viewer.equals("guest")) {
            JsonArray seen = Shop.map(b, "recently_viewed").has(viewer) ? Shop.map(b, "recently_viewed").getAsJsonArray(viewer) : new JsonArray();
            seen.remove(p.get("id"));
            JsonArray ordered = new JsonArray();
            ordered.add(p.get("id"));
            ordered.addAll(seen);
            Shop.map(b, "recently_viewed").add(viewer, ordered);
        }
        return SugarBackend.ok(Shop.withUrls(b, p));
    }

    /** The products the profile (customer or device id) viewed, latest first. */
    static Object recentlyViewed(SugarBackend.Request r, SugarBackend b) {
        String id = r.field("profile_id");
        JsonArray seen = Shop.map(b, "recently_viewed").getAsJsonArray(b.customerBy("id", id) != null ? "c" + id : "d" + id);
        JsonArray answer = new JsonArray();
        if (seen != null) {
            for (JsonElement e : seen) {
                JsonObject p = Shop.product(b, e.getAsLong());
                JsonObject v = Shop.variant(p, null);
                answer.add(Shop.withUrls(b, obj("product_id", p.get("id"), "handle", p.get("handle"), "title", p.get("title"),
                        "image", p.getAsJsonObject("image").get("src"), "product_price", Shop.money(v.get("price").getAsDouble()),
                        "compare_at_price", v.get("compare_at_price"), "variant_id", v.get("id"), "variant_title", v.get("title"),
                        "inventory_quantity", v.get("inventory_quantity"), "sugar_type", p.get("sugar_type"),
                        "no_of_variants", p.getAsJsonArray("variants").size(), "tags", p.get("tags"))));
            }
        }
        return SugarBackend.ok(answer);
    }

    /** Asks to be told when an out-of-stock product returns; needs an e-mail address. */
    static Object notifyMe(SugarBackend.Request r, SugarBackend b) {
        JsonObject p = Shop.product(b, Shop.num(r.field("product_id"), -1));
        if (p == null) return SugarBackend.failed("Product not found");
        String email = r.field("email");
        if (email == null || !email.contains("@")) return SugarBackend.failed("Please log in to be notified");
        Shop.list(b, "notify_requests").add(obj("product_id", p.get("id"), "email", email, "variant_title", r.field("variant_title")));
        JsonObject answer = SugarBackend.ok(new JsonObject());
        answer.addProperty("message", "We will let you know when " + p.get("title").getAsString() + " is back");
        return answer;
    }

    /** Where an in-app link leads: a product (type 0) or a collection (type 1). */
    static Object redirect(SugarBackend.Request r, SugarBackend b) {
        String url = r.field("url");
        if (url == null) return SugarBackend.failed("No link");
        for (JsonElement e : b.state.getAsJsonArray("redirects")) {
            JsonObject d = e.getAsJsonObject();
            if (url.equals(d.get("url").getAsString())) return SugarBackend.ok(obj("handle", d.get("handle"), "type", d.get("type")));
        }
        String path = url.replaceFirst("^[a-z]+://[^/]+", "");
        String[] parts = path.split("/");
        if (parts.length >= 3 && parts[1].equals("products") && Shop.product(b, "handle", parts[2]) != null) {
            return SugarBackend.ok(obj("handle", parts[2], "type", 0));
        }
        if (parts.length >= 3 && parts[1].equals("collections")) return SugarBackend.ok(obj("handle", parts[2], "type", 1));
        return SugarBackend.failed("This link is not in the app");
    }

    /**
     * The customer's wishlist: one entry a wished variant, with its product (ids only, when asked
     * for the ids). Guests have none.
     */
    static Object wishlist(SugarBackend.Request r, SugarBackend b, boolean idsOnly) {
        JsonObject c = Shop.customer(r, b);
        if (c == null) return SugarBackend.failed("Please log in to see your wishlist");
        JsonArray answer = new JsonArray();
        for (JsonElement e : wished(b, c)) {
            JsonObject w = e.getAsJsonObject();
            if (idsOnly) {
                answer.add(obj("product_id", w.get("product_id").getAsString(), "variant_id", w.get("variant_id").getAsString()));
                continue;
            }
            JsonObject p = Shop.product(b, w.get("product_id").getAsLong());
            JsonArray variants = new JsonArray();
            variants.add(Shop.variant(p, w.get("variant_id").getAsString()));
            answer.add(Shop.withUrls(b, obj("id", p.get("id"), "title", p.get("title"), "handle", p.get("handle"), "tags", p.get("tags"),
                    "product_type", p.get("product_type"), "sugar_type", p.get("sugar_type"), "variants", variants, "image", p.get("image"))));
        }
        return SugarBackend.ok(answer);
    }

    static JsonArray wished(SugarBackend b, JsonObject customer) {
        JsonObject all = Shop.map(b, "wishlists");
        String id = customer.get("id").getAsString();
        if (!all.has(id)) all.add(id, new JsonArray());
        return all.getAsJsonArray(id);
    }

    /**
     * Adds a variant to the customer's wishlist (once; moveToWishlist 1 also takes it out of the
     * bag) or removes it. The remove answer carries the wishlist left.
     */
    static Object changeWishlist(SugarBackend.Request r, SugarBackend b, boolean add) {
        JsonObject c = Shop.customer(r, b);
        if (c == null) return SugarBackend.failed("Please log in to use your wishlist");
        JsonObject p = Shop.product(b, Shop.num(r.field("product_id"), -1));
        JsonObject v = p == null ? null : Shop.variant(p, r.field("variant_id"));
        if (v == null) return SugarBackend.failed("Product not found");
        JsonArray list = wished(b, c);
        JsonElement found = null;
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("variant_id").getAsLong() == v.get("id").getAsLong()) found = e;
        }
        if (!add) {
            if (found == null) return SugarBackend.failed("Not in your wishlist");
            list.remove(found);
            return wishlist(r, b, false);
        }
        if (found == null) list.add(obj("product_id", p.get("id"), "variant_id", v.get("id")));
        if ("1".equals(r.field("moveToWishlist"))) {
            JsonArray lines = Shop.lines(b, Shop.owner(r, b));
            for (int i = lines.size() - 1; i >= 0; i--) {
                if (lines.get(i).getAsJsonObject().get("variant_id").getAsLong() == v.get("id").getAsLong()) lines.remove(i);
            }
        }
        JsonObject answer = SugarBackend.ok(new JsonObject());
        answer.addProperty("message", found == null ? "Added to your wishlist" : "Already in your wishlist");
        return answer;
    }

    /** A customer may review a product (sku) they have an order of. */
    static Object reviewEligibility(SugarBackend.Request r, SugarBackend b) {
        JsonObject c = Shop.customer(r, b);
        if (c == null) return SugarBackend.failed("Please log in to write a review");
        boolean bought = OrderRoutes.bought(b, c.get("id").getAsString(), r.field("sku"));
        JsonObject answer = SugarBackend.ok(obj("isReviewEnabled", bought));
        answer.addProperty("message", bought ? "" : "You can review products you have bought");
        return answer;
    }

    /** Deletes the customer's review of a product; answers the product's count and average left. */
    static Object deleteReview(SugarBackend.Request r, SugarBackend b) {
        JsonObject c = Shop.customer(r, b);
        String sku = r.field("sku");
        JsonArray reviews = Shop.list(b, "reviews");
        JsonElement mine = null;
        for (JsonElement e : reviews) {
            JsonObject rv = e.getAsJsonObject();
            if (c != null && rv.get("customer_id").getAsString().equals(c.get("id").getAsString()) && rv.get("sku").getAsString().equals(sku)) mine = e;
        }
        if (mine == null) return SugarBackend.failed("Review not found");
        reviews.remove(mine);
        int count = 0;
        double sum = 0;
        for (JsonElement e : reviews) {
            if (e.getAsJsonObject().get("sku").getAsString().equals(sku)) {
                count++;
                sum += e.getAsJsonObject().get("rating").getAsDouble();
            }
        }
        return SugarBackend.ok(obj("count", count, "avgRating", count == 0 ? 0 : sum / count));
    }
}
