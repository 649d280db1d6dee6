package com.app.sugarcosmetics.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

/** The endpoints of the app-wide helpers: token renewal and referral mapping. */
final class CoreRoutes {
    private CoreRoutes() {
    }

    static void register(SugarBackend backend) {
        backend.route("POST", "customer/refresh-token", CoreRoutes::refreshToken);
        backend.route("POST", "referral/mapping", CoreRoutes::referralMapping);
    }

    /** A matching refresh token gets a new token pair; the old pair stops working. */
    static Object refreshToken(SugarBackend.Request request, SugarBackend backend) {
        JsonObject customer = backend.customerBy("id", request.field("customer_id"));
        String refresh = request.field("refresh_token");
        if (customer == null || refresh == null || !refresh.equals(customer.get("refresh_token").getAsString())) {
            return SugarBackend.failed("invalid refresh token");
        }
        String id = customer.get("id").getAsString();
        int generation = Integer.parseInt(refresh.substring(refresh.lastIndexOf('-') + 1)) + 1;
        customer.addProperty("token", "token-" + id + "-" + generation);
        customer.addProperty("refresh_token", "refresh-" + id + "-" + generation);
        JsonObject body = new JsonObject();
        body.addProperty("customer_id", id);
        body.addProperty("token", customer.get("token").getAsString());
        body.addProperty("refresh_token", customer.get("refresh_token").getAsString());
        return SugarBackend.ok(body);
    }

    /**
     * Maps a device to the customer whose referral code it came with and answers the mapping's
     * GUID; the same device and code keep their GUID. An unknown code is refused.
     */
    static Object referralMapping(SugarBackend.Request request, SugarBackend backend) {
        String code = request.field("referralCode");
        String device = request.field("deviceId");
        if (code == null || backend.customerBy("referral_code", code.trim().toUpperCase()) == null) {
            return SugarBackend.failed("invalid referral code");
        }
        code = code.trim().toUpperCase();
        JsonArray mappings = Shop.list(backend, "referral_mappings");
        String guid = null;
        for (JsonElement e : mappings) {
            JsonObject m = e.getAsJsonObject();
            if (code.equals(m.get("referralCode").getAsString()) && String.valueOf(device).equals(m.get("deviceId").getAsString())) {
                guid = m.get("GUID").getAsString();
            }
        }
        if (guid == null) {
            guid = UUID.randomUUID().toString();
            JsonObject m = new JsonObject();
            m.addProperty("GUID", guid);
            m.addProperty("referralCode", code);
            m.addProperty("deviceId", String.valueOf(device));
            mappings.add(m);
        }
        JsonObject body = new JsonObject();
        body.addProperty("GUID", guid);
        return SugarBackend.ok(body);
    }
}
