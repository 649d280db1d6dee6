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
        backend.route("POST", "search", CatalogueRoutes::search);
        backend.route("POST", "collection", CatalogueRoutes::collection);
        // A collection's sub-categories (the chips above its grid): the seed's "sub_categories" of it, none when it has none.
        backend.route("GET", "collection/sub-categories", (r, b) -> {
            for (JsonElement e : b.state.getAsJsonArray("collections")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("handle").getAsString().equals(r.field("handle"))) {
                    return SugarBackend.ok(obj("categoryData", c.has("sub_categories") ? c.get("sub_categories") : new JsonArray(), "parentLvlHandle", c.get("handle")));
                }
            }
            return SugarBackend.failed("Collection not found");
        });
        backend.route("POST", "search/history", (r, b) -> {
            String term = r.field("search_text");
            if (term == null || term.trim().isEmpty()) return SugarBackend.failed("Nothing searched");
            JsonArray terms = searches(r, b);
            terms.remove(new com.google.gson.JsonPrimitive(term.trim()));
            JsonArray latest = new JsonArray();
            latest.add(term.trim());
            for (int i = 0; i < Math.min(terms.size(), 9); i++) latest.add(terms.get(i));
            Shop.map(b, "searches").add(Shop.owner(r, b), latest);
            JsonObject c = Shop.customer(r, b);
            return SugarBackend.ok(obj("userSearch", obj("customer_id", c == null ? null : c.get("id").getAsLong(), "search_text", latest,
                    "updatedAt", java.time.Instant.now().toString())));
        });
        backend.route("POST", "search/history/delete", (r, b) -> {
            int count = searches(r, b).size();
            Shop.map(b, "searches").add(Shop.owner(r, b), new JsonArray());
            return SugarBackend.ok(obj("search", count));
        });
        backend.route("POST", "categories", (r, b) -> {
            JsonArray tiles = new JsonArray();
            for (JsonElement e : b.state.getAsJsonArray("collections")) {
                JsonObject c = e.getAsJsonObject();
                tiles.add(obj("text", c.get("title"), "image", b.baseUrl() + "images/collection-" + c.get("id").getAsString() + ".png",
                        "url", "https://shop.example/collections/" + c.get("handle").getAsString()));
            }
            return SugarBackend.ok(tiles);
        });
        backend.route("POST", "categories/v3", (r, b) -> {
            JsonArray top = new JsonArray();
            for (JsonElement e : b.state.getAsJsonArray("collections")) {
                JsonObject c = e.getAsJsonObject();
                JsonArray level2 = new JsonArray();
                for (JsonElement id : c.getAsJsonArray("products")) {
                    JsonObject p = Shop.product(b, id.getAsLong());
                    level2.add(obj("text", p.get("title"), "url", "https://shop.example/products/" + p.get("handle").getAsString(), "level3Categories", new JsonArray()));
                }
                top.add(obj("text", c.get("title"), "url", "https://shop.example/collections/" + c.get("handle").getAsString(),
                        "new_image", b.baseUrl() + "images/collection-" + c.get("id").getAsString() + ".png", "level2Categories", level2));
            }
            return SugarBackend.ok(obj("category", top));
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
        backend.route("POST", "review/list", CatalogueRoutes::reviews);
        backend.route("POST", "review/submit", (r, b) -> writeReview(r, b, false));
        backend.route("POST", "review/update", (r, b) -> writeReview(r, b, true));
        // The content server's review and image upload policies, read by the review forms.
        backend.route("GET", "cdn/reviews/policy/reviewsPolicy.json", (r, b) -> b.state.getAsJsonObject("review_policy"));
        // The try-on looks: one category a collection; each product's shades start with "None"
        // (position 0), which the look screen takes for no shade chosen.
        backend.route("POST", "vto/look-data", (r, b) -> {
            JsonArray categories = new JsonArray();
            for (JsonElement e : b.state.getAsJsonArray("collections")) {
                JsonObject c = e.getAsJsonObject();
                JsonArray products = new JsonArray();
                for (JsonElement id : c.getAsJsonArray("products")) {
                    JsonObject p = Shop.withUrls(b, Shop.product(b, id.getAsLong())).getAsJsonObject();
                    JsonArray shades = new JsonArray();
                    shades.add(obj("product_id", p.get("id"), "title", "None"));
                    shades.addAll(p.getAsJsonArray("variants"));
                    p.add("variants", shades);
                    products.add(p);
                }
                categories.add(obj("id", c.get("id"), "text", c.get("title"), "url", "https://shop.example/collections/" + c.get("handle").getAsString(), "products", products));
            }
            return SugarBackend.ok(categories);
        });
        backend.route("GET", "vto/buy-the-look", (r, b) -> SugarBackend.ok(look(r, b)));
        backend.route("POST", "vto/buy-the-look", (r, b) -> {
            JsonElement data = r.body == null ? null : r.body.get("data");
            if (data == null || !data.isJsonArray()) return SugarBackend.failed("No look to keep");
            Shop.map(b, "looks").add(Shop.owner(r, b), data);
            return SugarBackend.ok(data);
        });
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

    /** Where an in-app link leads: a collection (type 1) or a product (type 2), as the categories screen reads it. */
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
            return SugarBackend.ok(obj("handle", parts[2], "type", 2));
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

    /**
     * A page (skip, count) of a collection's products: filtered by product type and by
     * availability ("in_stock": a variant in stock), sorted by price ("price_asc", "price_desc"),
     * with the collection's title, the sorts offered and the number of all products filtered.
     * The customer's wished products are marked.
     */
    static Object collection(SugarBackend.Request r, SugarBackend b) {
        JsonObject c = null;
        for (JsonElement e : b.state.getAsJsonArray("collections")) {
            if (e.getAsJsonObject().get("handle").getAsString().equals(r.field("collection_handle"))) c = e.getAsJsonObject();
        }
        if (c == null) return SugarBackend.failed("Collection not found");
        JsonObject filter = r.body.has("filter") && r.body.get("filter").isJsonObject() ? r.body.getAsJsonObject("filter") : new JsonObject();
        JsonObject customer = Shop.customer(r, b);
        JsonArray wished = customer == null ? new JsonArray() : wished(b, customer);
        java.util.List<JsonObject> matching = new java.util.ArrayList<>();
        JsonArray types = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("products")) {
            JsonObject p = Shop.product(b, id.getAsLong());
            if (!types.contains(p.get("product_type"))) types.add(p.get("product_type"));
            if (filter.has("product_type") && !filter.getAsJsonArray("product_type").contains(p.get("product_type"))) continue;
            boolean inStock = false;
            for (JsonElement v : p.getAsJsonArray("variants")) inStock |= v.getAsJsonObject().get("inventory_quantity").getAsInt() > 0;
            if (filter.has("availability") && filter.getAsJsonArray("availability").contains(new com.google.gson.JsonPrimitive("in_stock")) && !inStock) continue;
            matching.add(p);
        }
        String sort = String.valueOf(r.field("sort"));
        if (sort.startsWith("price")) {
            matching.sort(java.util.Comparator.comparingDouble(p -> p.get("price").getAsDouble()));
            if (sort.endsWith("desc")) java.util.Collections.reverse(matching);
        }
        int skip = (int) Shop.num(r.field("skip"), 0), count = (int) Shop.num(r.field("count"), 20);
        JsonArray result = new JsonArray();
        for (int i = skip; i < Math.min(matching.size(), skip + count); i++) {
            JsonObject p = matching.get(i);
            boolean wish = false;
            for (JsonElement w : wished) wish |= w.getAsJsonObject().get("product_id").getAsLong() == p.get("id").getAsLong();
            result.add(obj("id", p.get("id"), "handle", p.get("handle"), "collection_handle", c.get("handle"), "product_json", Shop.withUrls(b, p),
                    "product_type", p.get("product_type"), "product_price", p.get("price").getAsInt(), "isWishlisted", wish, "isSelected", false, "type", 0));
        }
        JsonArray sorts = new JsonArray();
        for (String[] s : new String[][]{{"relevance", "Relevance"}, {"price_asc", "Price: low to high"}, {"price_desc", "Price: high to low"}}) {
            sorts.add(obj("sorting_key", s[0], "sorting_label", s[1], "isSelected", s[0].equals(sort) || s[0].equals("relevance") && !sort.startsWith("price")));
        }
        // The facets the listing can be narrowed by (the ones this route applies), and those the request set.
        JsonArray inStock = new JsonArray();
        inStock.add("in_stock");
        JsonArray filters = new JsonArray();
        filters.add(obj("filter_key", "product_type", "filter_label", "Product type", "filter_options", types));
        filters.add(obj("filter_key", "availability", "filter_label", "Availability", "filter_options", inStock));
        // Every facet in filter_list's order, with the options the request set (none when it set none).
        JsonArray selected = new JsonArray();
        for (JsonElement f : filters) {
            String key = f.getAsJsonObject().get("filter_key").getAsString();
            selected.add(obj("filter_key", key, "filter_label", f.getAsJsonObject().get("filter_label"),
                    "filter_options", filter.has(key) ? filter.get(key) : new JsonArray()));
        }
        JsonArray total = new JsonArray();
        total.add(matching.size());
        return obj("statusId", 1, "message", "success", "resbody", obj("result", result,
                "collection", obj("title", c.get("title"), "collection_id", c.get("id"), "body_html", ""), "sorting_list", sorts,
                "filter_list", filters, "selected_filter_list", selected, "filter_mapping", new JsonArray(),
                "is_filter_applied", filter.size() > 0, "total_count", total, "bannerImages", new JsonArray()));
    }

    static JsonArray searches(SugarBackend.Request r, SugarBackend b) {
        JsonObject all = Shop.map(b, "searches");
        String owner = Shop.owner(r, b);
        return all.has(owner) ? all.getAsJsonArray(owner) : new JsonArray();
    }

    /**
     * The search service: the products whose title, type or tags hold every word of the query and
     * whose facets are among the chosen ones (textFacetFilters), with some shade in stock unless
     * the filter asks to include out of stock ones (the search's "Include Out Of Stock"), sorted by price when asked
     * ("price:asc", "price:desc", "discounted_price", "-discounted_price"), skip and count of them,
     * with the number of all hits and the facets of the hits (textFacets).
     */
    static Object search(SugarBackend.Request r, SugarBackend b) {
        String text = r.field("query") == null ? "" : r.field("query").toLowerCase();
        boolean outOfStockToo = r.field("filter") != null && r.field("filter").toLowerCase().contains("out of stock");
        java.util.List<JsonObject> hits = new java.util.ArrayList<>();
        for (JsonElement e : b.state.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            String words = (p.get("title").getAsString() + " " + p.get("product_type").getAsString() + " " + p.get("tags").getAsString()).toLowerCase();
            boolean all = true;
            for (String w : text.split("\\s+")) if (!w.isEmpty() && !words.contains(w)) all = false;
            boolean inStock = false;
            for (JsonElement v : p.getAsJsonArray("variants")) inStock |= v.getAsJsonObject().get("inventory_quantity").getAsDouble() > 0;
            if (all && facetsMatch(r, p) && (inStock || outOfStockToo)) hits.add(p);
        }
        JsonArray sort = r.body != null && r.body.has("sort") && r.body.get("sort").isJsonArray() ? r.body.getAsJsonArray("sort") : new JsonArray();
        String key = sort.size() > 0 ? sort.get(0).getAsString() : "";
        if (key.startsWith("price") || key.replaceFirst("^-", "").equals("discounted_price")) {
            hits.sort(java.util.Comparator.comparingDouble(p -> p.get("price").getAsDouble()));
            if (key.endsWith("desc") || key.startsWith("-")) java.util.Collections.reverse(hits);
        }
        int skip = (int) Shop.num(r.field("skip"), 0), count = (int) Shop.num(r.field("count"), 20);
        JsonArray results = new JsonArray();
        for (int i = skip; i < Math.min(hits.size(), skip + count); i++) {
            JsonObject p = hits.get(i);
            JsonArray variants = new JsonArray();
            for (JsonElement v : p.getAsJsonArray("variants")) {
                JsonObject x = v.getAsJsonObject();
                variants.add(obj("id", x.get("id"), "product_id", p.get("id"), "title", x.get("title"), "price", x.get("price"),
                        "compare_at_price", x.get("compare_at_price"), "inventory_quantity", x.get("inventory_quantity"), "sku", x.get("sku"), "option1", x.get("title")));
            }
            results.add(Shop.withUrls(b, obj("id", p.get("id"), "title", p.get("title"), "handle", p.get("handle"), "product_type", p.get("product_type"),
                    "tags", p.get("tags"), "price", p.get("price").getAsLong(), "discounted_price", p.get("price").getAsInt(), "isActive", 1,
                    "image", p.get("image"), "images", p.get("images"), "variants", variants)));
        }
        JsonObject selected = r.body != null && r.body.has("textFacetFilters") && r.body.get("textFacetFilters").isJsonObject()
                ? r.body.getAsJsonObject("textFacetFilters") : new JsonObject();
        return obj("query", r.body, "results", results, "totalHits", hits.size(), "responseTime", 1,
                "textFacets", facets(hits), "textFacetFilters", selected);
    }

    static final String[] FACETS = {"product_type", "feature", "finish"};

    /** A product passes the facet filters asked for when its value of each asked facet is among the chosen ones. */
    static boolean facetsMatch(SugarBackend.Request r, JsonObject p) {
        if (r.body == null || !r.body.has("textFacetFilters") || !r.body.get("textFacetFilters").isJsonObject()) return true;
        JsonObject chosen = r.body.getAsJsonObject("textFacetFilters");
        for (String f : FACETS) {
            if (!chosen.has(f) || !chosen.get(f).isJsonArray() || chosen.getAsJsonArray(f).size() == 0) continue;
            if (!p.has(f) || !chosen.getAsJsonArray(f).contains(p.get(f))) return false;
        }
        return true;
    }

    /** Each facet's values among the hits, with the count of hits holding each (label, value). */
    static JsonObject facets(java.util.List<JsonObject> hits) {
        JsonObject out = new JsonObject();
        for (String f : FACETS) {
            java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
            for (JsonObject p : hits) if (p.has(f)) counts.merge(p.get(f).getAsString(), 1, Integer::sum);
            JsonArray values = new JsonArray();
            counts.forEach((label, n) -> values.add(obj("label", label, "value", n)));
            out.add(f, values);
        }
        return out;
    }

    /**
     * The try-on look kept for the owner: each category's product and shade; one empty entry a
     * category (no product, positions 0) when none is kept yet.
     */
    static JsonArray look(SugarBackend.Request r, SugarBackend b) {
        JsonObject looks = Shop.map(b, "looks");
        String owner = Shop.owner(r, b);
        if (looks.has(owner)) return looks.getAsJsonArray(owner);
        JsonArray empty = new JsonArray();
        for (JsonElement e : b.state.getAsJsonArray("collections")) {
            JsonObject c = e.getAsJsonObject();
            empty.add(obj("text", c.get("title"), "url", "https://shop.example/collections/" + c.get("handle").getAsString(),
                    "productPosition", 0, "variantPosition", 0, "categoryPosition", empty.size()));
        }
        return empty;
    }

    static JsonObject review(JsonObject rv) {
        JsonObject copy = rv.deepCopy();
        copy.addProperty("display_rating", String.valueOf(rv.get("rating").getAsInt()));
        copy.addProperty("review_exists", true);
        return copy;
    }

    /**
     * A page (offset, limit) of the reviews of the skus asked for, newest first, with their
     * count, average, the count of each star (one star first, as the screens read them), the asking customer's own review and
     * each photo of a review (one entry a photo).
     */
    static Object reviews(SugarBackend.Request r, SugarBackend b) {
        JsonArray skus = r.body != null && r.body.has("sku") && r.body.get("sku").isJsonArray() ? r.body.getAsJsonArray("sku") : new JsonArray();
        String customer = r.body != null && r.body.has("map") && r.body.get("map").isJsonObject() ? Shop.str(r.body.getAsJsonObject("map"), "customer_id") : null;
        JsonArray matching = new JsonArray(), images = new JsonArray();
        int[] stars = new int[6];
        double sum = 0;
        JsonObject mine = null;
        JsonArray all = Shop.list(b, "reviews");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject rv = all.get(i).getAsJsonObject();
            if (!skus.contains(rv.get("sku"))) continue;
            matching.add(review(rv));
            if (rv.has("imageURL")) for (JsonElement url : rv.getAsJsonArray("imageURL")) {
                JsonObject photo = review(rv);
                photo.add("imageURL", url);
                images.add(photo);
            }
            stars[rv.get("rating").getAsInt()]++;
            sum += rv.get("rating").getAsDouble();
            if (rv.get("customer_id").getAsString().equals(customer)) mine = review(rv);
        }
        int offset = (int) Shop.num(r.field("offset"), 0), limit = (int) Shop.num(r.field("limit"), 10);
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(matching.size(), offset + limit); i++) page.add(matching.get(i));
        JsonArray stats = new JsonArray();
        for (int star = 1; star <= 5; star++) stats.add(obj("rating", star, "count", stars[star]));
        return SugarBackend.ok(obj("reviewCount", matching.size(), "reviews", page, "customerReview", mine,
                "averageRating", matching.size() == 0 ? 0 : Math.round(sum / matching.size() * 10) / 10.0,
                "imageReviewsData", images, "reviewStats", stats, "topReviews", new JsonArray()));
    }

    /**
     * Writes the customer's review of a product they bought (one a customer and sku; writing
     * again changes it). The rating is 1 to 5 stars. An edit's answer holds the review under
     * customerReview.
     */
    static Object writeReview(SugarBackend.Request r, SugarBackend b, boolean edit) {
        JsonObject c = Shop.customer(r, b);
        if (c == null) return SugarBackend.failed("Please log in to write a review");
        String sku = r.field("sku");
        if (!OrderRoutes.bought(b, c.get("id").getAsString(), sku)) return SugarBackend.failed("You can review products you have bought");
        long rating = Shop.num(r.field("rating"), 0);
        if (rating < 1 || rating > 5) return SugarBackend.failed("Rate the product from 1 to 5 stars");
        JsonArray all = Shop.list(b, "reviews");
        JsonObject rv = null;
        for (JsonElement e : all) {
            JsonObject x = e.getAsJsonObject();
            if (x.get("customer_id").getAsString().equals(c.get("id").getAsString()) && x.get("sku").getAsString().equals(sku)) rv = x;
        }
        String now = java.time.Instant.now().toString();
        if (rv == null) {
            rv = obj("review_id", all.size() + 1, "customer_id", c.get("id").getAsLong(), "first_name", c.get("first_name"), "last_name", c.get("last_name"),
                    "product_id", Shop.num(r.field("product_id"), 0), "sku", sku, "createdAt", now);
            all.add(rv);
        }
        rv.addProperty("rating", rating);
        rv.addProperty("title", r.field("title"));
        rv.addProperty("description", r.field("description"));
        rv.addProperty("updatedAt", now);
        // Photos: each uploaded picture (base64) is kept as an image this server serves; an edit's
        // deletedImages (the addresses it was answered) are dropped.
        JsonArray photos = rv.has("imageURL") ? rv.getAsJsonArray("imageURL") : new JsonArray();
        if (r.body != null && r.body.has("deletedImages") && r.body.get("deletedImages").isJsonArray())
            for (JsonElement gone : r.body.getAsJsonArray("deletedImages")) photos.remove(gone);
        if (r.body != null && r.body.has("base64") && r.body.get("base64").isJsonArray())
            for (JsonElement ignored : r.body.getAsJsonArray("base64"))
                photos.add(b.baseUrl() + "images/review-" + rv.get("review_id").getAsString() + "-" + java.util.UUID.randomUUID() + ".png");
        if (photos.size() > 0) rv.add("imageURL", photos);
        else rv.remove("imageURL");
        JsonObject answer = SugarBackend.ok(edit ? obj("customerReview", review(rv)) : review(rv));
        answer.addProperty("message", "Thank you for your review");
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
