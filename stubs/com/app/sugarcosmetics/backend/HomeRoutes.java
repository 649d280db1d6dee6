package com.app.sugarcosmetics.backend;

import static com.app.sugarcosmetics.backend.Shop.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The home feed: one product rail a collection of the shop, in the shop's order. */
final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(SugarBackend backend) {
        backend.route("POST", "home", (r, b) -> {
            JsonArray sections = new JsonArray();
            int sequence = 0;
            for (JsonElement e : b.state.getAsJsonArray("collections")) {
                JsonObject c = e.getAsJsonObject();
                JsonArray content = new JsonArray();
                for (JsonElement id : c.getAsJsonArray("products")) {
                    JsonObject p = Shop.product(b, id.getAsLong());
                    if (p != null) content.add(obj("id", p.get("id"), "product_json", Shop.withUrls(b, p)));
                }
                sequence++;
                sections.add(obj("id", c.get("id"), "layoutType", 1, "sequence", sequence, "title", c.get("title"), "contentData", content));
            }
            return SugarBackend.ok(obj("sections", sections, "totalSectionCount", sections.size(), "isLottie", false,
                    "powerButton", Shop.withUrls(b, b.state.get("power_button"))));
        });
        // A landing page: the collection of that handle as one rail, under its title.
        backend.route("GET", "landing", (r, b) -> {
            String handle = r.field("handle");
            for (JsonElement e : b.state.getAsJsonArray("collections")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("handle").getAsString().equals(handle)) continue;
                JsonArray content = new JsonArray();
                for (JsonElement id : c.getAsJsonArray("products")) {
                    JsonObject p = Shop.product(b, id.getAsLong());
                    if (p != null) content.add(obj("id", p.get("id"), "product_json", Shop.withUrls(b, p)));
                }
                JsonArray sections = new JsonArray();
                sections.add(obj("id", c.get("id"), "layoutType", 1, "sequence", 1, "title", c.get("title"), "contentData", content));
                return SugarBackend.ok(obj("sections", sections, "totalSectionCount", 1, "isLottie", false));
            }
            return SugarBackend.failed("Page not found");
        });
    }
}
