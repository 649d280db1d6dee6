package com.app.sugarcosmetics.backend;

import static com.app.sugarcosmetics.backend.Shop.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The customer's account: profile, logout and deletion, saved addresses, PIN codes. */
final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(SugarBackend backend) {
        backend.route("GET", "customer/profile", AccountRoutes::profile);
        backend.route("POST", "customer/profile", AccountRoutes::editProfile);
        backend.route("POST", "customer/logout", (r, b) -> endSession(r, b, false));
        backend.route("POST", "customer/delete", (r, b) -> endSession(r, b, true));
        backend.route("GET", "address/list", (r, b) -> {
            JsonObject c = Shop.customer(r, b);
            return c == null ? SugarBackend.failed("Please log in to see your addresses") : SugarBackend.ok(addresses(b, c));
        });
        backend.route("POST", "address/save", AccountRoutes::saveAddress);
        backend.route("POST", "address/delete", AccountRoutes::deleteAddress);
        backend.route("GET", "pincode", (r, b) -> {
            JsonObject p = pin(b, r.field("pincode"));
            return p == null ? SugarBackend.failed("We do not deliver to this PIN code yet")
                    : SugarBackend.ok(obj("pincode", r.field("pincode"), "city", p.get("city"), "province", p.get("province"), "country", "India"));
        });
        backend.route("GET", "pincode/serviceability", (r, b) -> {
            JsonObject p = pin(b, r.field("pincode"));
            return p == null ? SugarBackend.failed("We do not deliver to this PIN code yet")
                    : SugarBackend.ok(obj("pincode_pin", Shop.num(r.field("pincode"), 0), "pincode_cod", p.get("cod"), "pincode_prepaid", p.get("prepaid")));
        });
    }

    static JsonObject pin(SugarBackend b, String pincode) {
        return pincode == null ? null : b.state.getAsJsonObject("pincodes").getAsJsonObject(pincode.trim());
    }

    static JsonObject profileOf(JsonObject c) {
        return obj("master_customer_id", c.get("id"), "phone_no", c.get("phoneNumber"), "first_name", c.get("first_name"),
                "last_name", c.get("last_name"), "email_id", c.get("email"), "gender", c.get("gender"), "dob", c.get("dob"),
                "profile_imageURL", c.get("avatar"), "avatars", new JsonArray());
    }

    /** The profile of the customer of the session, or of the phone number. */
    static Object profile(SugarBackend.Request r, SugarBackend b) {
        JsonObject c = Shop.customer(r, b);
        if (c == null) c = b.customerBy("phoneNumber", LoginRoutes.phone(r.field("phone")));
        return c == null ? SugarBackend.failed("Please log in to see your profile") : SugarBackend.ok(profileOf(c));
    }

    /** Changes names, e-mail (valid, and no other customer's), gender, birthday and avatar. */
    static Object editProfile(SugarBackend.Request r, SugarBackend b) {
        JsonObject c = Shop.customer(r, b);
        if (c == null) return SugarBackend.failed("Please log in to edit your profile");
        String email = r.field("email");
        if (email != null) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return SugarBackend.failed("Enter a valid e-mail address");
            JsonObject other = b.customerBy("email", email);
            if (other != null && other != c) return SugarBackend.failed("This e-mail address is already registered");
            c.addProperty("email", email);
        }
        for (String f : new String[]{"first_name", "last_name", "gender", "dob", "avatar"}) {
            if (r.field(f) != null) c.addProperty(f, r.field(f));
        }
        JsonObject answer = SugarBackend.ok(profileOf(c));
        answer.addProperty("message", "Profile updated");
        return answer;
    }

    /**
     * Ends the session of the token pair sent: the tokens stop working. Deleting the account
     * needs a reason and also removes the customer.
     */
    static Object endSession(SugarBackend.Request r, SugarBackend b, boolean delete) {
        JsonObject c = b.customerBy("token", r.field("token"));
        if (c == null || !String.valueOf(r.field("refresh_token")).equals(Shop.str(c, "refresh_token"))) return SugarBackend.failed("Session not found");
        if (delete && (r.body.get("reason") == null || !r.body.get("reason").isJsonArray() || r.body.getAsJsonArray("reason").size() == 0)) {
            return SugarBackend.failed("Tell us why you are leaving");
        }
        c.remove("token");
        c.remove("refresh_token");
        if (delete) b.state.getAsJsonArray("customers").remove(c);
        JsonObject answer = SugarBackend.ok(new JsonObject());
        answer.addProperty("message", delete ? "Your account is deleted" : "Logged out");
        return answer;
    }

    static JsonArray addresses(SugarBackend b, JsonObject c) {
        if (!c.has("addresses")) c.add("addresses", new JsonArray());
        return c.getAsJsonArray("addresses");
    }

    /**
     * Saves an address (a new one, or the one of its id) when it has a name, a street, a
     * served PIN code and a ten-digit phone number; a default address makes the others not default.
     */
    static Object saveAddress(SugarBackend.Request r, SugarBackend b) {
        JsonObject c = Shop.customer(r, b);
        if (c == null) return SugarBackend.failed("Please log in to save an address");
        JsonObject a = r.body;
        if (Shop.str(a, "first_name") == null || Shop.str(a, "address1") == null) return SugarBackend.failed("Enter your name and address");
        JsonObject p = pin(b, Shop.str(a, "zip"));
        if (p == null) return SugarBackend.failed("We do not deliver to this PIN code yet");
        if (LoginRoutes.phone(Shop.str(a, "phone")) == null) return SugarBackend.failed("Enter a valid mobile number");
        if (Shop.str(a, "city") == null) a.add("city", p.get("city"));
        if (Shop.str(a, "province") == null) a.add("province", p.get("province"));
        JsonArray list = addresses(b, c);
        String id = Shop.str(a, "id");
        JsonElement old = null;
        for (JsonElement e : list) if (id != null && id.equals(Shop.str(e.getAsJsonObject(), "id"))) old = e;
        if (old != null) list.remove(old);
        else a.addProperty("id", c.get("id").getAsString() + "-" + (list.size() + 1));
        boolean makeDefault = list.size() == 0 || a.has("default") && !a.get("default").isJsonNull() && a.get("default").getAsBoolean();
        if (makeDefault) for (JsonElement e : list) e.getAsJsonObject().addProperty("default", false);
        a.addProperty("default", makeDefault);
        list.add(a);
        return SugarBackend.ok(a);
    }

    static Object deleteAddress(SugarBackend.Request r, SugarBackend b) {
        JsonObject c = Shop.customer(r, b);
        if (c == null) return SugarBackend.failed("Please log in to change your addresses");
        JsonArray list = addresses(b, c);
        for (JsonElement e : list) {
            if (String.valueOf(r.field("id")).equals(Shop.str(e.getAsJsonObject(), "id"))) {
                list.remove(e);
                return SugarBackend.ok(e);
            }
        }
        return SugarBackend.failed("Address not found");
    }
}
