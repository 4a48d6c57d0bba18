// Stand-in for the app's servers (stub backend): the sign-in and account endpoints (userrest,
// otp, version), answered from the Store and changing it.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import stubserver.Store.User;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(final Router router, final Store store) {

        // the latest app version
        router.add("GET", "version/android_latest", false, req -> router.ok(store.version()));

        // a user by id
        router.add("GET", "userrest/{uid}", true, req -> {
            User user = store.user(req.param("uid"));
            return user == null ? router.refuse("User not found") : router.ok(Store.userJson(user));
        });

        // the signed-in user's profile
        router.add("PUT", "userrest", true, req -> {
            JsonObject body = req.json();
            User user = req.user;
            User other = store.userByUsername(req.str("username"));
            if (other != null && other != user)
                return router.refuse("Username already exists");
            other = store.userByContact(req.str("contact"));
            if (other != null && other != user)
                return router.refuse("Contact already exists");
            other = store.userByEmail(req.str("email"));
            if (other != null && other != user)
                return router.refuse("Email already exists");
            if (req.str("username") != null) user.username = req.str("username");
            if (req.str("contact") != null) user.contact = req.str("contact");
            if (req.str("email") != null) user.email = req.str("email");
            if (req.str("firstname") != null) user.firstname = req.str("firstname");
            if (req.str("middlename") != null) user.middlename = req.str("middlename");
            if (req.str("lastname") != null) user.lastname = req.str("lastname");
            if (req.str("gender") != null) user.gender = req.str("gender");
            if (req.str("address") != null) user.address = req.str("address");
            if (req.str("city") != null) user.city = req.str("city");
            if (req.str("country") != null) user.country = req.str("country");
            if (body.has("dob") && !body.get("dob").isJsonNull()) user.dob = date(body.get("dob"));
            user.version++;
            return router.ok(Store.userJson(user));
        });

        // the terms agreed; the object counts the users changed
        router.add("PUT", "userrest/tnc_accepted", false, req -> {
            User user = store.userByUsername(req.str("username"));
            if (user == null)
                return router.ok(0);
            user.tnc_accepted = true;
            return router.ok(1);
        });

        // does a user with this username or contact exist
        router.add("POST", "userrest/exists", false, req -> {
            String name = req.str("user", "username", "contact");
            User user = store.userByUsername(name);
            if (user == null)
                user = store.userByContact(name);
            // The object is there even for an unknown user: the app reads its username.
            JsonObject existing = new JsonObject();
            if (user != null) {
                existing.addProperty("username", user.username);
                existing.addProperty("tnc_accepted", String.valueOf(user.tnc_accepted));
            }
            JsonObject reply = router.ok(existing);
            reply.addProperty("existing_user", user != null);
            reply.addProperty("tnc_accepted", user != null && user.tnc_accepted);
            return reply;
        });

        // are a username, contact or email taken
        router.add("POST", "userrest/details_exists", false, req -> {
            JsonObject details = new JsonObject();
            boolean username = store.userByUsername(req.str("username")) != null;
            boolean contact = store.userByContact(req.str("contact")) != null;
            boolean email = store.userByEmail(req.str("email")) != null;
            details.addProperty("username_exists", username);
            details.addProperty("contact_exists", contact);
            details.addProperty("email_exists", email);
            JsonObject reply = router.ok(details);
            reply.addProperty("existing_user", username || contact || email);
            return reply;
        });

        // sign-in with a password
        router.add("POST", "userrest/login_by_contact", false,
                req -> login(router, store, store.userByContact(req.str("contact")), req.str("password")));
        router.add("POST", "userrest/login_by_username", false,
                req -> login(router, store, store.userByUsername(req.str("username")), req.str("password")));

        // send an OTP to a contact; Details is the session id the verification sends back
        router.add("POST", "otp/create", false, req -> {
            String contact = req.str("contact");
            if (contact == null || contact.isEmpty())
                return router.refuse("Contact is required");
            JsonObject otp = new JsonObject();
            otp.addProperty("Status", "Success");
            otp.addProperty("Details", store.createOtp(contact).sessionId);
            return router.ok(otp);
        });

        // check the OTP; signs the contact's user in, making the user when the contact is new
        router.add("POST", "otp/verify", false, req -> {
            Store.Otp otp = store.otpSession(req.str("session_id"));
            if (otp == null || otp.used || !otp.code.equals(req.str("otp")))
                return router.refuse("Invalid OTP");
            otp.used = true;
            User user = store.userByContact(otp.contact);
            if (user == null)
                user = store.addUser(otp.contact);
            return router.ok(loginData(store, user));
        });

        // the invite code a new user was referred with
        router.add("POST", "userrest/refer", true,
                req -> refer(router, store, req.user, req.str("invite_code", "inviteCode")));

        // the referral code the install came with (plain text body)
        router.add("POST", "endUser/{userId}/saveReferralCode", true, req -> {
            User user = store.user(req.param("userId"));
            if (user == null)
                return router.refuse("User not found");
            JsonObject reply = refer(router, store, user, req.text.trim());
            reply.remove("object");
            return reply;
        });

        // change the password, knowing the old one
        router.add("PUT", "userrest/change_password", true, req -> {
            User user = req.user;
            if (user.password == null || !user.password.equals(req.str("old_password")))
                return router.refuse("Old password is incorrect");
            user.password = req.str("new_password");
            return router.ok(1);
        });

        // set a new password after an OTP sign-in
        router.add("PUT", "userrest/reset_password", true, req -> {
            String password = req.str("password");
            if (password == null || password.isEmpty())
                return router.refuse("Password is required");
            req.user.password = password;
            return router.ok(1);
        });

        // the push token of the signed-in user
        router.add("PUT", "userrest/fcm", true, req -> {
            req.user.fcmId = req.str("fcm_id");
            return router.ok(Store.userJson(req.user));
        });
    }

    private static JsonObject loginData(Store store, User user) {
        JsonObject data = new JsonObject();
        data.addProperty("token", store.issueToken(user));
        data.add("user", Store.userJson(user));
        return data;
    }

    private static JsonObject login(Router router, Store store, User user, String password) {
        if (user == null || user.password == null || !user.password.equals(password))
            return router.refuse("Invalid credentials");
        return router.ok(loginData(store, user));
    }

    private static JsonObject refer(Router router, Store store, User user, String code) {
        User referrer = store.userByInviteCode(code);
        if (referrer == null || referrer == user || user.referred_by != null)
            return router.refuse("Invalid referral code");
        user.referred_by = referrer.invite_code;
        return router.ok(1);
    }

    private static SimpleDateFormat utc(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /** A date the app sent (text or epoch millis) in the UTC format the app reads back. */
    private static String date(JsonElement value) {
        SimpleDateFormat out = utc("yyyy-MM-dd HH:mm:ss");
        if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber())
            return out.format(new Date(value.getAsLong()));
        String text = value.getAsString();
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return out.format(utc(pattern).parse(text));
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return text;
    }
}
