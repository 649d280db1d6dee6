package com.app.sugarcosmetics.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The endpoints of the product page: one product by handle or id, in the app's product shape. */
final class PdpRoutes {
    private PdpRoutes() {
    }

    static void register(SugarBackend backend) {
        backend.route("GET", "products", PdpRoutes::product);
    }

    /** The seed product named by handle (or product_id / id), with its variants, images and price. */
    static Object product(SugarBackend.Request request, SugarBackend backend) {
        JsonObject seed = productBy(backend, request.query.get("handle"), first(request.query.get("product_id"), request.query.get("id")));
        if (seed == null) return SugarBackend.failed("product not found");
        return SugarBackend.ok(appProduct(seed, backend, request.query.get("variant_id")));
    }

    static JsonObject productBy(SugarBackend backend, String handle, String id) {
        for (JsonElement e : backend.state.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (handle != null && handle.equals(p.get("handle").getAsString())) return p;
            if (id != null && id.equals(p.get("id").getAsString())) return p;
        }
        return null;
    }

    /**
     * The product as the app reads it: the first variant in stock (or the one asked for) is the
     * selected one and gives the product's price; image paths become URLs of this server.
     */
    static JsonObject appProduct(JsonObject seed, SugarBackend backend, String variantId) {
        JsonObject p = new JsonObject();
        long id = seed.get("id").getAsLong();
        p.addProperty("id", id);
        p.addProperty("product_id", id);
        for (String f : new String[]{"handle", "title", "product_type", "tags"}) p.add(f, seed.get(f));
        p.addProperty("sugar_type", seed.get("sugar_type").getAsInt());
        JsonArray images = new JsonArray();
        images.add(image(backend, path(seed.get("image"))));
        p.add("images", images);
        p.add("image", image(backend, path(seed.get("image"))));
        JsonArray variants = new JsonArray();
        JsonObject selected = null;
        for (JsonElement e : seed.getAsJsonArray("variants")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject v = new JsonObject();
            v.addProperty("id", s.get("id").getAsLong());
            v.addProperty("variant_id", s.get("id").getAsLong());
            v.addProperty("product_id", id);
            v.add("title", s.get("title"));
            v.addProperty("price", s.get("price").getAsDouble());
            if (s.has("compare_at_price")) v.addProperty("compare_at_price", s.get("compare_at_price").getAsString());
            v.addProperty("inventory_quantity", s.get("inventory_quantity").getAsInt());
            v.addProperty("sku", "SKU-" + s.get("id").getAsString());
            String url = backend.baseUrl() + path(s.get("image"));
            v.addProperty("image", url);
            JsonArray vi = new JsonArray();
            vi.add(url);
            v.add("images", vi);
            boolean asked = variantId != null && variantId.equals(s.get("id").getAsString());
            if (asked || (variantId == null && selected == null && s.get("inventory_quantity").getAsInt() > 0)) selected = v;
            variants.add(v);
        }
        if (selected == null && variants.size() > 0) selected = variants.get(0).getAsJsonObject();
        if (selected != null) {
            selected.addProperty("isSelected", true);
            p.addProperty("price", selected.get("price").getAsDouble());
            if (selected.has("compare_at_price")) p.add("compare_at_price", selected.get("compare_at_price"));
        }
        p.add("variants", variants);
        return p;
    }

    static JsonObject image(SugarBackend backend, String path) {
        JsonObject image = new JsonObject();
        image.addProperty("src", backend.baseUrl() + path);
        return image;
    }

    /** An image of the seed: its path, or an image object with its path under "src". */
    private static String path(JsonElement image) {
        return image.isJsonObject() ? image.getAsJsonObject().get("src").getAsString() : image.getAsString();
    }

    private static String first(String a, String b) {
        return a != null ? a : b;
    }
}
