/*
 * Builds a "streaming" object in the shared state when register runs. That object holds copies of
 * the seed videos (each with zeroed counters and an empty likedBy list), per-customer preferred
 * categories and saved video ids keyed by the customer id as text, and one comments list for every
 * video. Handlers find a video by videoId and render it through seen, which expands its product
 * ids into product entries through Shop and adds isLiked and isSaved for the requesting customer.
 * Refusals and most confirmations both start from the failed envelope, and confirmations then set
 * statusId to 1. A missing video returns a bare Integer 404, which the server sends as the HTTP
 * status. Comments are paged newest first by walking the list backwards past the comment named by
 * nextPage.
 */
package com.app.sugarcosmetics.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The endpoints of the short-video screens: categories, feeds, a video's likes, saves and views,
 * and its comments. Kept in the state's "streaming" object, with the seed's videos.
 */
final class StreamingRoutes {
    private StreamingRoutes() {
    }

    static void register(SugarBackend backend) {
        JsonObject s = new JsonObject();
        JsonArray videos = new JsonArray();
        for (JsonElement e : backend.state.getAsJsonArray("streaming_videos")) videos.add(video(e.getAsJsonObject()));
        s.add("videos", videos);
        s.add("preferred", new JsonObject());
        s.add("saved", new JsonObject());
        s.add("comments", new JsonArray());
        backend.state.add("streaming", s);
        backend.route("GET", "streaming/categories", StreamingRoutes::categories);
        backend.route("POST", "streaming/categories/preferred", StreamingRoutes::preferred);
        backend.route("GET", "streaming/feed", StreamingRoutes::feed);
        backend.route("GET", "streaming/feed/category", StreamingRoutes::categoryFeed);
        backend.route("GET", "streaming/saved", StreamingRoutes::saved);
        backend.route("GET", "streaming/video", StreamingRoutes::oneVideo);
        backend.route("GET", "streaming/product", StreamingRoutes::productVideos);
        backend.route("POST", "streaming/video/save", StreamingRoutes::save);
        backend.route("POST", "streaming/video/like", StreamingRoutes::like);
        backend.route("POST", "streaming/video/view", StreamingRoutes::view);
        backend.route("GET", "streaming/video/likes", StreamingRoutes::likes);
        backend.route("GET", "streaming/comments", StreamingRoutes::comments);
        backend.route("POST", "streaming/comments", StreamingRoutes::addComment);
        backend.route("POST", "streaming/comments/reply", StreamingRoutes::reply);
        backend.route("POST", "streaming/comments/delete", StreamingRoutes::deleteComment);
    }

    /** A seed video (its tagged products as the seed's product ids), with no likes, comments or views yet. */
    private static JsonObject video(JsonObject seed) {
        JsonObject v = seed.deepCopy();
        v.addProperty("url", "http://127.0.0.1/videos/" + v.get("videoId").getAsString() + ".mp4");
        v.addProperty("likesCount", 0);
        v.addProperty("commentsCount", 0);
        v.addProperty("viewCount", 0);
        v.add("likedBy", new JsonArray());
        return v;
    }

    /** A tagged product as the player reads it, from the seed's product: its first shade. */
    private static JsonElement product(SugarBackend b, long id) {
        JsonObject p = Shop.product(b, id);
        JsonObject v = Shop.variant(p, null);
        JsonArray images = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("images")) images.add(e.getAsJsonObject().get("src"));
        JsonObject entry = new JsonObject();
        entry.add("product_id", p.get("id"));
        entry.add("variant_id", v.get("id"));
        entry.add("variant_title", v.get("title"));
        entry.add("title", p.get("title"));
        entry.add("handle", p.get("handle"));
        entry.addProperty("product_price", Shop.money(v.get("price").getAsDouble()));
        entry.add("compare_at_price", v.get("compare_at_price"));
        entry.add("cv_price", v.get("cv_price"));
        entry.add("inventory_quantity", v.get("inventory_quantity"));
        entry.add("sugar_type", p.get("sugar_type"));
        entry.add("tags", p.get("tags"));
        entry.add("image", p.getAsJsonObject("image").get("src"));
        entry.add("images", images);
        entry.addProperty("no_of_variants", p.getAsJsonArray("variants").size());
        return Shop.withUrls(b, entry);
    }

    private static JsonObject streaming(SugarBackend b) {
        return b.state.getAsJsonObject("streaming");
    }

    private static JsonObject find(SugarBackend b, String id) {
        for (JsonElement e : streaming(b).getAsJsonArray("videos")) {
            if (e.getAsJsonObject().get("videoId").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A video as the customer sees it: its products, whether they liked or saved it. */
    private static JsonObject seen(SugarBackend b, JsonObject v, String customer) {
        JsonObject copy = v.deepCopy();
        copy.remove("likedBy");
        JsonArray products = new JsonArray();
        for (JsonElement id : v.getAsJsonArray("products")) products.add(product(b, id.getAsLong()));
        copy.add("products", products);
        copy.addProperty("isLiked", customer != null && v.getAsJsonArray("likedBy").contains(new com.google.gson.JsonPrimitive(customer)));
        JsonArray saved = streaming(b).getAsJsonObject("saved").getAsJsonArray(String.valueOf(customer));
        copy.addProperty("isSaved", saved != null && saved.contains(v.get("videoId")));
        return copy;
    }

    static Object categories(SugarBackend.Request r, SugarBackend b) {
        JsonArray list = new JsonArray();
        for (String name : new String[] {"lips", "eyes", "face"}) {
            JsonObject c = new JsonObject();
            c.addProperty("name", name);
            c.addProperty("isSelected", false);
            list.add(c);
        }
        return SugarBackend.ok(list);
    }

    static Object preferred(SugarBackend.Request r, SugarBackend b) {
        JsonArray chosen = r.body != null && r.body.has("categories") ? r.body.getAsJsonArray("categories") : null;
        if (chosen == null || chosen.size() == 0) return SugarBackend.failed("select at least one category");
        streaming(b).getAsJsonObject("preferred").add(String.valueOf(r.field("customer_id")), chosen);
        JsonObject answer = SugarBackend.failed("Your preferences are saved");
        answer.addProperty("statusId", 1);
        return answer;
    }

    /** The customer's feed: the videos of their preferred categories (all videos before they chose). */
    static Object feed(SugarBackend.Request r, SugarBackend b) {
        String customer = r.field("customer_id");
        JsonArray preferred = streaming(b).getAsJsonObject("preferred").getAsJsonArray(String.valueOf(customer));
        JsonArray feed = new JsonArray();
        for (JsonElement e : streaming(b).getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (preferred == null || preferred.contains(v.get("L2tags"))) feed.add(seen(b, v, customer));
        }
        JsonObject body = new JsonObject();
        body.add("preferredCategories", preferred == null ? new JsonArray() : preferred);
        body.add("userFeed", feed);
        return SugarBackend.ok(body);
    }

    /** The videos that show the product of the handle (the product page's playlist). */
    static Object productVideos(SugarBackend.Request r, SugarBackend b) {
        JsonArray list = new JsonArray();
        for (JsonElement e : streaming(b).getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            for (JsonElement id : v.getAsJsonArray("products")) {
                if (Shop.product(b, id.getAsLong()).get("handle").getAsString().equals(r.field("handle"))) {
                    list.add(seen(b, v, null));
                    break;
                }
            }
        }
        if (list.size() == 0) return SugarBackend.failed("No videos for this product");
        JsonObject body = new JsonObject();
        body.add("shortVideosPlaylist", list);
        return SugarBackend.ok(body);
    }

    static Object categoryFeed(SugarBackend.Request r, SugarBackend b) {
        JsonArray feed = new JsonArray();
        for (JsonElement e : streaming(b).getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("L2tags").getAsString().equals(r.field("category"))) feed.add(seen(b, v, r.field("customer_id")));
        }
        return SugarBackend.ok(feed);
    }

    static Object saved(SugarBackend.Request r, SugarBackend b) {
        JsonArray ids = streaming(b).getAsJsonObject("saved").getAsJsonArray(String.valueOf(r.field("customer_id")));
        JsonArray list = new JsonArray();
        if (ids != null) for (JsonElement id : ids) list.add(seen(b, find(b, id.getAsString()), r.field("customer_id")));
        return SugarBackend.ok(list);
    }

    static Object oneVideo(SugarBackend.Request r, SugarBackend b) {
        JsonObject v = find(b, r.field("videoId"));
        return v == null ? Integer.valueOf(404) : SugarBackend.ok(seen(b, v, null));
    }

    /** Saving a saved video takes it off the list. */
    static Object save(SugarBackend.Request r, SugarBackend b) {
        if (find(b, r.field("videoId")) == null) return Integer.valueOf(404);
        String customer = String.valueOf(r.field("customer_id"));
        JsonObject all = streaming(b).getAsJsonObject("saved");
        if (!all.has(customer)) all.add(customer, new JsonArray());
        JsonArray ids = all.getAsJsonArray(customer);
        com.google.gson.JsonPrimitive id = new com.google.gson.JsonPrimitive(r.field("videoId"));
        boolean removed = ids.remove(id);
        if (!removed) ids.add(id);
        JsonObject answer = SugarBackend.failed(removed ? "Video removed from saved" : "Video saved");
        answer.addProperty("statusId", 1);
        return answer;
    }

    /** A customer likes a video once; a second like is refused. */
    static Object like(SugarBackend.Request r, SugarBackend b) {
        JsonObject v = find(b, r.field("videoId"));
        if (v == null) return Integer.valueOf(404);
        com.google.gson.JsonPrimitive customer = new com.google.gson.JsonPrimitive(String.valueOf(r.field("customer_id")));
        if (v.getAsJsonArray("likedBy").contains(customer)) return SugarBackend.failed("You already liked this video");
        v.getAsJsonArray("likedBy").add(customer);
        v.addProperty("likesCount", v.get("likesCount").getAsInt() + 1);
        JsonObject answer = SugarBackend.failed("Liked");
        answer.addProperty("statusId", 1);
        return answer;
    }

    static Object view(SugarBackend.Request r, SugarBackend b) {
        JsonObject v = find(b, r.field("videoId"));
        if (v == null) return Integer.valueOf(404);
        v.addProperty("viewCount", v.get("viewCount").getAsInt() + 1);
        return SugarBackend.ok(new JsonObject());
    }

    /** The names of the customers who liked the video ("Guest" for an id of no customer). */
    static Object likes(SugarBackend.Request r, SugarBackend b) {
        JsonObject v = find(b, r.field("videoId"));
        if (v == null) return Integer.valueOf(404);
        JsonArray names = new JsonArray();
        for (JsonElement id : v.getAsJsonArray("likedBy")) {
            JsonObject c = b.customerBy("id", id.getAsString());
            names.add(c == null ? "Guest" : c.get("first_name").getAsString() + " " + c.get("last_name").getAsString());
        }
        JsonObject answer = new JsonObject();
        answer.add("resbody", names);
        return answer;
    }

    /** The video's comments, newest first, limit at a time after nextPage (a comment id). */
    static Object comments(SugarBackend.Request r, SugarBackend b) {
        int limit = r.field("limit") == null ? 10 : Integer.parseInt(r.field("limit"));
        String after = r.field("nextPage");
        JsonArray page = new JsonArray();
        boolean started = after == null || after.isEmpty();
        String next = "";
        JsonArray all = streaming(b).getAsJsonArray("comments");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject c = all.get(i).getAsJsonObject();
            if (!c.get("videoId").getAsString().equals(r.field("videoId"))) continue;
            if (!started) {
                started = c.get("commentId").getAsString().equals(after);
                continue;
            }
            if (page.size() == limit) {
                next = page.get(page.size() - 1).getAsJsonObject().get("commentId").getAsString();
                break;
            }
            page.add(c);
        }
        JsonObject body = new JsonObject();
        body.add("comments", page);
        body.addProperty("nextPage", next);
        return SugarBackend.ok(body);
    }

    static Object addComment(SugarBackend.Request r, SugarBackend b) {
        JsonObject v = find(b, r.field("videoId"));
        String text = r.field("text");
        if (v == null) return Integer.valueOf(404);
        if (text == null || text.trim().isEmpty()) return SugarBackend.failed("comment is empty");
        JsonObject customer = Shop.customer(r, b);
        JsonArray all = streaming(b).getAsJsonArray("comments");
        JsonObject c = new JsonObject();
        c.addProperty("commentId", "c" + (all.size() + 1));
        c.addProperty("videoId", v.get("videoId").getAsString());
        c.addProperty("customerId", customer == null ? "" : customer.get("id").getAsString());
        c.addProperty("customerName", customer == null ? "Guest" : customer.get("first_name").getAsString());
        c.addProperty("text", text);
        c.addProperty("likesCount", 0);
        c.addProperty("repliesCount", 0);
        all.add(c);
        v.addProperty("commentsCount", v.get("commentsCount").getAsInt() + 1);
        JsonObject answer = SugarBackend.failed("Comment added");
        answer.addProperty("statusId", 1);
        return answer;
    }

    /** A reply counts on its comment; replying to a missing comment is refused. */
    static Object reply(SugarBackend.Request r, SugarBackend b) {
        for (JsonElement e : streaming(b).getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("commentId").getAsString().equals(r.field("commentId"))) {
                c.addProperty("repliesCount", c.get("repliesCount").getAsInt() + 1);
                JsonObject answer = SugarBackend.failed("Reply added");
                answer.addProperty("statusId", 1);
                return answer;
            }
        }
        return SugarBackend.failed("no such comment");
    }

    /** Only the comment's author deletes it. */
    static Object deleteComment(SugarBackend.Request r, SugarBackend b) {
        JsonArray all = streaming(b).getAsJsonArray("comments");
        for (int i = 0; i < all.size(); i++) {
            JsonObject c = all.get(i).getAsJsonObject();
            if (c.get("commentId").getAsString().equals(r.field("commentId"))) {
                if (!c.get("customerId").getAsString().equals(String.valueOf(r.field("customerId")))) {
                    return SugarBackend.failed("you can delete only your comments");
                }
                all.remove(i);
                JsonObject answer = SugarBackend.failed("Comment deleted");
                answer.addProperty("statusId", 1);
                return answer;
            }
        }
        return SugarBackend.failed("no such comment");
    }
}
