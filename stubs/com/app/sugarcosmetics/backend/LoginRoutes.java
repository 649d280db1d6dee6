package com.app.sugarcosmetics.backend;

import static com.app.sugarcosmetics.backend.Shop.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * OTP login and sign-up, and the e-mail screens' login and sign-up. An OTP is the customer's own "otp" of the seed, else four random digits,
 * kept for its transaction (the state's "otps", where a test reads it as the customer's phone
 * would) and printed on the console as the SMS would show it; three wrong tries end it.
 */
final class LoginRoutes {
    private LoginRoutes() {
    }

    static final int MAX_TRIES = 3;
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(SugarBackend backend) {
        backend.route("POST", "otp/send", LoginRoutes::sendOtp);
        backend.route("POST", "otp/resend", LoginRoutes::sendOtp);
        backend.route("POST", "otp/verify", LoginRoutes::verifyOtp);
        backend.route("POST", "customer/register", LoginRoutes::register);
        backend.route("POST", "customer/map-phone", LoginRoutes::mapPhone);
        backend.route("POST", "customer/login", (r, b) -> {
            JsonObject c = b.customerBy("email", r.field("email"));
            if (c == null || Shop.str(c, "password") == null || !Shop.str(c, "password").equals(r.field("password"))) {
                return SugarBackend.failed("Incorrect e-mail address or password");
            }
            return SugarBackend.ok(user(r, b, c));
        });
        backend.route("POST", "customer/signup", LoginRoutes::signUp);
        backend.route("POST", "customer/forgot-password", (r, b) -> {
            JsonObject c = b.customerBy("email", r.field("email"));
            if (c == null) return SugarBackend.failed("No account with this e-mail address");
            // This stub sends no e-mail and keeps no reset link; it only answers with the message
            // the real service gives once it has sent one.
            JsonObject answer = SugarBackend.ok(new JsonObject());
            answer.addProperty("message", "We have sent a link to reset your password to " + r.field("email"));
            return answer;
        });
        // Truecaller's signed profile can only be checked by Truecaller.
        backend.route("POST", "login/truecaller", (r, b) -> SugarBackend.failed("Truecaller sign-in is not available, log in with OTP"));
    }

    /** The ten digits of an Indian mobile number ("+91 98000 00001" -> "9800000001"), or null. */
    static String phone(String raw) {
        if (raw == null) return null;
        String digits = raw.replaceAll("\\D", "");
        if (digits.length() == 12 && digits.startsWith("91")) digits = digits.substring(2);
        return digits.matches("[6-9]\\d{9}") ? digits : null;
    }

    /** Sends (here: keeps) a new OTP for the number; user_status tells a known number (1) from a new one (0). */
    static Object sendOtp(SugarBackend.Request r, SugarBackend b) {
        String phone = phone(r.field("phone_no"));
        if (phone == null) return SugarBackend.failed("Enter a valid mobile number");
        String transaction = UUID.randomUUID().toString();
        JsonObject known = b.customerBy("phoneNumber", phone);
        String otp = known != null && Shop.str(known, "otp") != null ? Shop.str(known, "otp") : String.format("%04d", RANDOM.nextInt(10000));
        Shop.map(b, "otps").add(transaction, obj("phone", phone, "otp", otp, "tries", 0, "verified", false));
        System.out.println("SMS to " + phone + ": " + otp + " is your OTP to log in");
        JsonObject answer = SugarBackend.ok(obj("transactionId", transaction, "platform", r.field("platform"), "user_status", known != null ? 1 : 0));
        answer.addProperty("message", "OTP sent to " + phone);
        return answer;
    }

    /**
     * Checks the OTP of a transaction. The answer's type is the app's Constants.UserLogin: a number
     * of one customer is logged in (1, new session tokens); a number of several customers gets
     * their accounts to choose from (2); a new one is verified for sign-up (3).
     */
    static Object verifyOtp(SugarBackend.Request r, SugarBackend b) {
        JsonObject t = Shop.map(b, "otps").getAsJsonObject(String.valueOf(r.field("transactionId")));
        if (t == null || t.get("tries").getAsInt() >= MAX_TRIES) return SugarBackend.failed("This OTP has expired, please resend it");
        if (!t.get("phone").getAsString().equals(phone(r.field("phone_no")))) return SugarBackend.failed("Incorrect OTP");
        if (!t.get("otp").getAsString().equals(r.field("otp"))) {
            t.addProperty("tries", t.get("tries").getAsInt() + 1);
            return SugarBackend.failed(t.get("tries").getAsInt() >= MAX_TRIES ? "Too many wrong tries, please resend the OTP" : "Incorrect OTP");
        }
        t.addProperty("verified", true);
        t.addProperty("tries", MAX_TRIES);
        JsonArray accounts = new JsonArray();
        for (JsonElement e : b.state.getAsJsonArray("customers")) {
            JsonObject o = e.getAsJsonObject();
            if (t.get("phone").getAsString().equals(Shop.str(o, "phoneNumber"))) accounts.add(obj("id", o.get("id"), "email", o.get("email")));
        }
        JsonObject c = accounts.size() == 1 ? b.customerBy("id", accounts.get(0).getAsJsonObject().get("id").getAsString()) : null;
        if (c != null) keepBag(r, b, c);
        JsonObject body = c != null ? session(b, c, r.field("transactionId")) : obj("phone", t.get("phone"), "transactionId", r.field("transactionId"), "user_status", accounts.size() == 0 ? 0 : 1);
        if (accounts.size() > 1) body.add("customerData", accounts);
        JsonObject answer = SugarBackend.ok(body);
        answer.addProperty("type", accounts.size() == 0 ? 3 : accounts.size() == 1 ? 1 : 2);
        return answer;
    }

    /** The bag filled on this device before the login goes on as the customer's (a shade in both takes the device's line). */
    static void keepBag(SugarBackend.Request r, SugarBackend b, JsonObject c) {
        String device = Shop.owner(r, b), owner = "c" + c.get("id").getAsString();
        if (device.equals(owner) || device.equals("guest")) return;
        JsonArray mine = Shop.lines(b, owner);
        for (JsonElement e : Shop.lines(b, device)) {
            BagRoutes.remove(b, owner, e.getAsJsonObject().get("variant_id").getAsString());
            mine.add(e);
        }
        Shop.bag(b, device).add("lines", new JsonArray());
    }

    /** A new token pair for the customer, answered with who they are. */
    static JsonObject session(SugarBackend b, JsonObject c, String transaction) {
        String id = c.get("id").getAsString();
        String refresh = Shop.str(c, "refresh_token");
        int generation = refresh == null ? 0 : (int) Shop.num(refresh.substring(refresh.lastIndexOf('-') + 1), 0) + 1;
        c.addProperty("token", "token-" + id + "-" + generation);
        c.addProperty("refresh_token", "refresh-" + id + "-" + generation);
        return obj("id", Long.parseLong(id), "customer_id", Long.parseLong(id), "email", c.get("email"), "first_name", c.get("first_name"),
                "last_name", c.get("last_name"), "phone", c.get("phoneNumber"), "token", c.get("token"), "refresh_token", c.get("refresh_token"),
                "transactionId", transaction, "user_status", 1);
    }

    static JsonObject verified(SugarBackend b, SugarBackend.Request r) {
        JsonObject t = Shop.map(b, "otps").getAsJsonObject(String.valueOf(r.field("transactionId")));
        return t != null && t.get("verified").getAsBoolean() && t.get("phone").getAsString().equals(phone(r.field("phone_no"))) ? t : null;
    }

    /** Signs up the verified number: a new customer with a free e-mail address, logged in. */
    static Object register(SugarBackend.Request r, SugarBackend b) {
        JsonObject t = verified(b, r);
        if (t == null) return SugarBackend.failed("Verify your mobile number first");
        String email = r.field("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return SugarBackend.failed("Enter a valid e-mail address");
        if (b.customerBy("email", email) != null) return SugarBackend.failed("This e-mail address is already registered");
        if (b.customerBy("phoneNumber", t.get("phone").getAsString()) != null) return SugarBackend.failed("This mobile number is already registered");
        JsonObject c = newCustomer(b, r, "otp");
        c.add("phoneNumber", t.get("phone"));
        return SugarBackend.ok(user(r, b, c));
    }

    static JsonObject newCustomer(SugarBackend b, SugarBackend.Request r, String loginType) {
        long id = 7001;
        for (JsonElement e : b.state.getAsJsonArray("customers")) id = Math.max(id, e.getAsJsonObject().get("id").getAsLong() + 1);
        JsonObject c = obj("id", String.valueOf(id), "first_name", r.field("first_name"), "last_name", r.field("last_name"), "email", r.field("email"),
                "login_type", loginType, "referral_code", "SUGAR" + id);
        b.state.getAsJsonArray("customers").add(c);
        return c;
    }

    /**
     * The e-mail screens' sign-up: by e-mail (login_type "0") a new customer with a password of at
     * least six characters; by Google or Facebook the customer of that e-mail address, else a new one.
     */
    static Object signUp(SugarBackend.Request r, SugarBackend b) {
        String email = r.field("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return SugarBackend.failed("Enter a valid e-mail address");
        boolean byEmail = "0".equals(r.field("login_type"));
        JsonObject c = b.customerBy("email", email);
        if (c != null && byEmail) return SugarBackend.failed("This e-mail address is already registered");
        if (byEmail && (r.field("password") == null || r.field("password").length() < 6)) return SugarBackend.failed("Choose a password of at least 6 characters");
        if (c == null) {
            c = newCustomer(b, r, r.field("login_type"));
            if (byEmail) c.addProperty("password", r.field("password"));
        }
        return SugarBackend.ok(user(r, b, c));
    }

    /** Joins the verified number to an existing customer, who is then logged in. */
    static Object mapPhone(SugarBackend.Request r, SugarBackend b) {
        JsonObject t = verified(b, r);
        if (t == null) return SugarBackend.failed("Verify your mobile number first");
        JsonObject c = b.customerBy("id", r.field("customer_id"));
        if (c == null) return SugarBackend.failed("Customer not found");
        JsonObject other = b.customerBy("phoneNumber", t.get("phone").getAsString());
        if (other != null && !t.get("phone").getAsString().equals(Shop.str(c, "phoneNumber"))) return SugarBackend.failed("This mobile number belongs to another account");
        c.add("phoneNumber", t.get("phone"));
        return SugarBackend.ok(user(r, b, c));
    }

    static JsonObject user(SugarBackend.Request r, SugarBackend b, JsonObject c) {
        keepBag(r, b, c);
        JsonObject s = session(b, c, null);
        return obj("id", s.get("id"), "email", s.get("email"), "first_name", s.get("first_name"), "last_name", s.get("last_name"),
                "phone", s.get("phone"), "token", s.get("token"), "refresh_token", s.get("refresh_token"), "orders_count", 0);
    }
}
