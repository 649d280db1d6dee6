/*
 * Builds the search landing screen from the seeded collections and the caller's recent searches
 * and wishlist, falling back to the bestsellers rail when nobody is logged in or the wishlist is
 * empty. The empty route answers one section per requested name, and when several collections
 * match a name, the last match's products win.
 */
package com.app.sugarcosmetics.backend;

import static com.app.sugarcosmetics.backend.Shop.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The search screen's landing data and its fallback when nothing is found, from the seeded catalogue:
 * the owner's recent searches, a trending search a collection (linking to it), the collections as hot
 * picks, the customer's wishlist (else a bestsellers rail), and a product rail a requested section.
 */
final class SearchRoutes {
    private SearchRoutes() {
    }

    static void register(SugarBackend backend) {
        backend.route("POST", "search/screen", SearchRoutes::screen);
        backend.route("POST", "search/empty", SearchRoutes::empty);
    }

    static Object screen(SugarBackend.Request r, SugarBackend b) {
        JsonArray trending = new JsonArray(), hotPicks = new JsonArray();
        for (JsonElement e : b.state.getAsJsonArray("collections")) {
            JsonObject c = e.getAsJsonObject();
            String link = "https://shop.example/collections/" + c.get("handle").getAsString();
            trending.add(obj("product_text", c.get("title"), "link", link));
            hotPicks.add(obj("product_text", c.get("title"), "link", link,
                    "imageURL", b.baseUrl() + "images/collection-" + c.get("id").getAsString() + ".png"));
        }
        JsonObject body = obj("trendingSearches", trending, "hotPicks", hotPicks);
        JsonArray searches = CatalogueRoutes.searches(r, b);
        JsonObject c = Shop.customer(r, b);
        if (searches.size() > 0) {
            body.add("userSearch", obj("customer_id", c == null ? null : c.get("id").getAsLong(), "search_text", searches));
        }
        JsonObject wished = c == null ? null : (JsonObject) CatalogueRoutes.wishlist(r, b, false);
        if (wished != null && wished.getAsJsonArray("resbody").size() > 0) {
            body.add("wishlist", wished);
        } else {
            body.add("banners", BagRoutes.bestsellers(b));
        }
        return SugarBackend.ok(body);
    }

    /** A rail a requested section name: the products of the collection of that handle or title, else the first products. */
    static Object empty(SugarBackend.Request r, SugarBackend b) {
        JsonArray names = r.body != null && r.body.has("sectionName") ? r.body.getAsJsonArray("sectionName") : new JsonArray();
        JsonArray answer = new JsonArray();
        for (JsonElement n : names) {
            String name = n.getAsString().trim();
            JsonArray rail = null;
            for (JsonElement e : b.state.getAsJsonArray("collections")) {
                JsonObject c = e.getAsJsonObject();
                if (!name.equalsIgnoreCase(c.get("handle").getAsString()) && !name.equalsIgnoreCase(c.get("title").getAsString())) continue;
                JsonArray content = new JsonArray();
                for (JsonElement id : c.getAsJsonArray("products")) {
                    content.add(obj("contentType", 1, "product_json", Shop.withUrls(b, Shop.product(b, id.getAsLong()))));
                }
                rail = content;
            }
            JsonObject section = rail == null ? BagRoutes.bestsellers(b).get(0).getAsJsonObject()
                    : obj("title", name, "sequence", 1, "layoutType", 3, "contentData", rail);
            answer.add(obj("sectionName", name, "section", section));
        }
        return SugarBackend.ok(answer);
    }
}
