package com.app.sugarcosmetics.backend;

import static com.app.sugarcosmetics.backend.Shop.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The membership's master data, the minute loot (banner, timer and the content server's Loot.json), offers and the referral programme. */
final class MemberRoutes {
    private MemberRoutes() {
    }

    static void register(SugarBackend backend) {
        backend.route("POST", "cv/master", (r, b) -> {
            JsonObject cv = b.state.getAsJsonObject("cv_master").deepCopy();
            JsonObject c = Shop.customer(r, b);
            if (c != null && c.has("member_until")) cv.addProperty("memberState", "member");
            return SugarBackend.ok(obj("cv", cv));
        });
        backend.route("POST", "cv/page", (r, b) -> {
            JsonObject cv = b.state.getAsJsonObject("cv_master");
            JsonArray sections = new JsonArray();
            sections.add(obj("id", 1, "sequence", 1, "layoutType", 1, "title", cv.get("offerLabel"), "text", cv.get("benefits")));
            return SugarBackend.ok(obj("sections", sections, "tnc", "Valid for " + cv.get("validity").getAsInt() + " days",
                    "shopCTA", cv.get("cta")));
        });
        backend.route("POST", "loot/banner", (r, b) -> {
            JsonObject banner = b.state.getAsJsonObject("loot").getAsJsonObject("banner").deepCopy();
            JsonObject timer = timer(r, b, false);
            banner.add("current_time", timer.get("current_time"));
            banner.add("last_time", timer.get("end_time"));
            return SugarBackend.ok(Shop.withUrls(b, obj("id", 1, "status", true, "banner_details", banner)));
        });
        backend.route("GET", "loot/timer", (r, b) -> {
            JsonObject t = timer(r, b, true);
            return t.get("end_time").getAsLong() == 0 ? SugarBackend.failed("No raid is running for you") : SugarBackend.ok(t);
        });
        // The content server's Loot.json in each environment's folder: the raid's page and amount.
        for (String folder : new String[]{"prod", "qa", "dev"}) backend.route("GET", "cdn/" + folder + "/raid/Loot.json", (r, b) -> {
            JsonObject loot = b.state.getAsJsonObject("loot");
            JsonObject page = Shop.withUrls(b, loot.get("page")).getAsJsonObject();
            page.add("amount", loot.get("amount"));
            return page;
        });
        backend.route("POST", "free-event", MemberRoutes::freeEvent);
        backend.route("GET", "coupons", (r, b) -> {
            JsonArray coupons = new JsonArray();
            for (JsonElement e : b.state.getAsJsonArray("coupons")) {
                JsonObject c = e.getAsJsonObject();
                coupons.add(obj("title", c.get("code"), "code", c.get("code"), "description", c.get("description"),
                        "tnc", "Valid on bags of " + Shop.money(c.get("min_subtotal").getAsDouble()) + " and above"));
            }
            return SugarBackend.ok(coupons);
        });
        backend.route("POST", "offers", (r, b) -> SugarBackend.ok(b.state.getAsJsonObject("offers")));
        backend.route("POST", "referral/code", MemberRoutes::referral);
        backend.route("POST", "referral/info", MemberRoutes::referral);
        backend.route("POST", "referral/earnings", MemberRoutes::earnings);
        backend.route("POST", "referral/upi", MemberRoutes::upi);
    }

    /**
     * The owner's loot window: it opens at the first ask (isFirstTime) after the owner paid the
     * raid's amount (a loot draft the gateway charged; each paid draft opens one window) and lasts
     * the seed's minutes. Without an open window the times are 0.
     */
    static JsonObject timer(SugarBackend.Request r, SugarBackend b, boolean start) {
        long now = System.currentTimeMillis();
        JsonObject timers = Shop.map(b, "loot_timers");
        String owner = Shop.owner(r, b);
        JsonObject t = timers.getAsJsonObject(owner);
        boolean first = t == null || t.get("end_time").getAsLong() <= now;
        if (first) t = null;
        for (JsonElement d : first && start ? Shop.list(b, "drafts") : new JsonArray()) {
            JsonObject paid = d.getAsJsonObject();
            if (paid.has("loot") && "charged".equals(Shop.str(paid, "status")) && !paid.has("raid")
                    && owner.equals("c" + paid.get("customer_id").getAsString())) {
                paid.addProperty("raid", true);
                t = obj("start_time", now, "end_time", now + b.state.getAsJsonObject("loot").get("minutes").getAsLong() * 60_000);
                timers.add(owner, t);
                break;
            }
        }
        if (t == null) return obj("start_time", 0, "end_time", 0, "current_time", now, "isFirstTime", true);
        return obj("start_time", t.get("start_time"), "end_time", t.get("end_time"), "current_time", now, "isFirstTime", first);
    }

    /** Drafts the raid's order for the gateway: the seed's loot amount, which the request must carry. */
    static Object lootDraft(SugarBackend.Request r, SugarBackend b, JsonObject c) {
        if (c == null) return SugarBackend.failed("Please log in to join the raid");
        double amount = b.state.getAsJsonObject("loot").get("amount").getAsDouble();
        if (!String.valueOf(r.field("txn_amount")).equals(Shop.str(b.state.getAsJsonObject("loot"), "amount"))) {
            return SugarBackend.failed("The raid's amount has changed, please try again");
        }
        return PaymentRoutes.juspayDraft(b, c, amount, "loot");
    }

    /**
     * The free-gift event: its gift products (free, so priced 0) and banner, over once its end has
     * passed. The gift is for bags from the event's minimum on: such a bag without a gift yet is
     * in a "new_cycle" (the app then offers the gifts); any other bag is "not_eligible".
     */
    static Object freeEvent(SugarBackend.Request r, SugarBackend b) {
        JsonObject event = b.state.getAsJsonObject("free_event");
        JsonArray products = new JsonArray();
        for (JsonElement id : event.getAsJsonArray("products")) {
            JsonObject gift = Shop.product(b, id.getAsLong()).deepCopy();
            gift.addProperty("price", 0.0);
            for (JsonElement v : gift.getAsJsonArray("variants")) v.getAsJsonObject().addProperty("price", 0.0);
            products.add(Shop.withUrls(b, gift));
        }
        boolean over = java.time.Instant.parse(event.get("ends").getAsString()).isBefore(java.time.Instant.now());
        JsonObject banner = event.getAsJsonObject("banner").deepCopy();
        banner.addProperty("customer_status", giftDue(b, Shop.owner(r, b), null) ? "new_cycle" : "not_eligible");
        return SugarBackend.ok(Shop.withUrls(b, obj("products", products, "productBanner", banner, "isEventOver", over, "autoPopup", !over)));
    }

    /**
     * Whether the owner's bag is due the event's gift (with a product: whether that product goes in
     * as the gift): the event runs, the bag is from its minimum on and holds none of its gifts yet.
     */
    static boolean giftDue(SugarBackend b, String owner, JsonObject product) {
        JsonObject event = b.state.getAsJsonObject("free_event");
        boolean picked = false, gift = product == null;
        for (JsonElement id : event.getAsJsonArray("products")) {
            for (JsonElement line : Shop.lines(b, owner)) picked |= line.getAsJsonObject().get("product_id").getAsLong() == id.getAsLong();
            gift |= product != null && product.get("id").getAsLong() == id.getAsLong();
        }
        boolean over = java.time.Instant.parse(event.get("ends").getAsString()).isBefore(java.time.Instant.now());
        return gift && !picked && !over && Shop.totals(b, owner)[0] >= event.get("min_subtotal").getAsDouble();
    }

    /** The customer's referral code, link, and what the referrals earned. */
    static Object referral(SugarBackend.Request r, SugarBackend b) {
        JsonObject c = Shop.customer(r, b);
        if (c == null) return SugarBackend.failed("Please log in to refer your friends");
        String code = c.get("referral_code").getAsString();
        int referred = referred(b, code).size();
        JsonObject programme = b.state.getAsJsonObject("referral");
        return SugarBackend.ok(obj("customerId", c.get("id").getAsLong(), "referralCode", code, "referralUrl", programme.get("url").getAsString() + code,
                "totalReferrals", referred, "totalBenefits", Shop.money(referred * programme.get("reward").getAsDouble()), "upi", c.get("upi"),
                "status", 1, "referralText", "Give your friends " + programme.get("reward").getAsInt() + " off with " + code,
                "config", obj("message", "Give your friends " + programme.get("reward").getAsInt() + " off with " + code,
                        "termsAndConditions", "One reward for each friend's first order")));
    }

    /** The devices that came with the code (CoreRoutes' referral mappings). */
    static JsonArray referred(SugarBackend b, String code) {
        JsonArray devices = new JsonArray();
        for (JsonElement e : Shop.list(b, "referral_mappings")) {
            if (code.equals(e.getAsJsonObject().get("referralCode").getAsString())) devices.add(e.getAsJsonObject().get("deviceId"));
        }
        return devices;
    }

    static Object earnings(SugarBackend.Request r, SugarBackend b) {
        JsonObject c = Shop.customer(r, b);
        if (c == null) return SugarBackend.failed("Please log in to see your earnings");
        String code = c.get("referral_code").getAsString();
        JsonArray referred = referred(b, code);
        JsonObject programme = b.state.getAsJsonObject("referral");
        return SugarBackend.ok(obj("totalAmount", Shop.money(referred.size() * programme.get("reward").getAsDouble()), "referredCustomers", referred,
                "referralCode", code, "referralUrl", programme.get("url").getAsString() + code));
    }

    /** Keeps the UPI id referral payouts go to (name@bank). */
    static Object upi(SugarBackend.Request r, SugarBackend b) {
        JsonObject c = Shop.customer(r, b);
        if (c == null) c = b.customerBy("email", r.field("email"));
        if (c == null) return SugarBackend.failed("Please log in to add your UPI id");
        String upi = r.field("upi");
        if (upi == null || !upi.matches("[\\w.\\-]{2,}@[A-Za-z]{2,}")) return SugarBackend.failed("Enter a valid UPI id");
        c.addProperty("upi", upi);
        return SugarBackend.ok(obj("upi", upi));
    }
}
