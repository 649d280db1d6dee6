package com.app.sugarcosmetics.backend;

import static com.app.sugarcosmetics.backend.Shop.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The order-placed page's calls: the shipping details of the delivery PIN code (district and
 * state from the PIN code table; delivery takes 3-5 days where cash on delivery is taken, 5-7
 * where only prepaid orders go) and what a placed order saved through a Club Vellvette membership
 * (members only).
 */
final class PaymentRoutes {
    private PaymentRoutes() {
    }

    static void register(SugarBackend backend) {
        backend.route("GET", "pincode/shipping-details", (r, b) -> {
            JsonObject p = AccountRoutes.pin(b, r.field("pincode"));
            if (p == null) return SugarBackend.failed("We do not deliver to this PIN code yet");
            JsonObject answer = SugarBackend.ok(null);
            answer.remove("resbody");
            JsonArray data = new JsonArray();
            boolean cod = p.get("cod").getAsInt() == 1;
            data.add(obj("district", p.get("city"), "state", p.get("province"),
                    "estimatedTime", cod ? "Delivered in 3-5 days from dispatch" : "Delivered in 5-7 days from dispatch"));
            answer.add("data", data);
            return answer;
        });
        backend.route("POST", "order/cv-savings", (r, b) -> {
            JsonObject c = Shop.customer(r, b);
            if (c == null) return SugarBackend.failed("Please log in");
            if (!c.has("member_until")) return SugarBackend.ok(new JsonObject());
            JsonObject cv = b.state.getAsJsonObject("cv_master");
            return SugarBackend.ok(obj("cvPlaceOrderData", "Your Club Vellvette membership took " + cv.get("discount").getAsInt() + "% off this order"));
        });
    }
}
