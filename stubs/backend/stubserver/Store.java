// Stand-in for the app's servers (stub backend): the data they keep, in memory, loaded from the
// seed files at start and on reset; the endpoints answer from it and change it.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;

public class Store {

    /** A user as the server keeps it; the JSON keys are those of the app's models.User. */
    public static class User {
        public String id;
        public String username;
        public String contact;
        public String email;
        public String password;
        public String firstname;
        public String middlename;
        public String lastname;
        public String gender;
        public String dob;
        public String created_at;
        public String address;
        public String city;
        public String country;
        public String image_id;
        public String invite_code;
        public String fcmId;
        public long coins;
        public long redeemable_coins;
        public long version;
        /** Server side only: whether the user agreed to the terms. */
        public boolean tnc_accepted;
        /** Server side only: the invite code this user was referred with. */
        public String referred_by;
    }

    /** An OTP session: what otp/create issued for a contact. */
    public static class Otp {
        public String sessionId;
        public String contact;
        public String code;
        public boolean used;
    }

    static final Gson GSON = new Gson();

    private final Random random = new Random();
    private List<User> users = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final List<Otp> otps = new ArrayList<>();
    private JsonObject version;
    private final Map<Class<?>, Object> parts = new HashMap<>();

    Store() {
        reset();
    }

    /** Drops everything and loads the seed files again. */
    public synchronized void reset() {
        users = read("/users.json", new TypeToken<List<User>>() { }.getType());
        version = read("/version.json", JsonObject.class);
        tokens.clear();
        otps.clear();
        parts.clear();
    }

    /**
     * The data of one area of the server (matches, shop, coins...): a class with a constructor
     * taking this Store, made on first use from its own seed files and dropped on reset.
     */
    public synchronized <T> T part(Class<T> type) {
        Object part = parts.get(type);
        if (part == null) {
            try {
                part = type.getDeclaredConstructor(Store.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            parts.put(type, part);
        }
        return type.cast(part);
    }

    static <T> T read(String resource, java.lang.reflect.Type type) {
        InputStream in = Store.class.getResourceAsStream(resource);
        if (in == null)
            throw new IllegalStateException("seed file missing from the class path: " + resource);
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, type);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user as the app reads it (models.User), without the server-side fields. */
    public static JsonObject userJson(User user) {
        JsonObject json = GSON.toJsonTree(user).getAsJsonObject();
        json.remove("password");
        json.remove("tnc_accepted");
        json.remove("referred_by");
        return json;
    }

    /** Server time (UTC) in the format the app's DateSerializer writes and DateDeserializer reads. */
    static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users);
    }

    public synchronized User user(String id) {
        for (User user : users) {
            if (user.id.equals(id))
                return user;
        }
        return null;
    }

    public synchronized User userByUsername(String username) {
        for (User user : users) {
            if (username != null && username.equals(user.username))
                return user;
        }
        return null;
    }

    public synchronized User userByContact(String contact) {
        for (User user : users) {
            if (contact != null && contact.equals(user.contact))
                return user;
        }
        return null;
    }

    public synchronized User userByEmail(String email) {
        for (User user : users) {
            if (email != null && email.equalsIgnoreCase(user.email))
                return user;
        }
        return null;
    }

    public synchronized User userByInviteCode(String code) {
        for (User user : users) {
            if (code != null && code.equalsIgnoreCase(user.invite_code))
                return user;
        }
        return null;
    }

    /** A new user with only a contact, as OTP verification of an unknown number makes it. */
    public synchronized User addUser(String contact) {
        long max = 0;
        for (User user : users)
            max = Math.max(max, Long.parseLong(user.id));
        User user = new User();
        user.id = String.valueOf(max + 1);
        user.contact = contact;
        user.invite_code = "INV" + user.id;
        user.created_at = now();
        user.tnc_accepted = true;
        users.add(user);
        return user;
    }

    /** Issues a new auth token for the user (what the login endpoints hand out). */
    public synchronized String issueToken(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.id);
        return token;
    }

    public synchronized User userForToken(String token) {
        return token == null ? null : user(tokens.get(token));
    }

    /** Starts an OTP session for the contact with a fresh 6-digit code. */
    public synchronized Otp createOtp(String contact) {
        Otp otp = new Otp();
        otp.sessionId = UUID.randomUUID().toString();
        otp.contact = contact;
        otp.code = String.format("%06d", random.nextInt(1000000));
        otps.add(otp);
        return otp;
    }

    public synchronized Otp otpSession(String sessionId) {
        for (Otp otp : otps) {
            if (otp.sessionId.equals(sessionId))
                return otp;
        }
        return null;
    }

    /** The code of the last OTP issued for the contact, or null. */
    public synchronized String lastOtp(String contact) {
        for (int i = otps.size() - 1; i >= 0; i--) {
            if (otps.get(i).contact.equals(contact))
                return otps.get(i).code;
        }
        return null;
    }

    /** The latest app version, {"version": "..."}. */
    public synchronized JsonObject version() {
        return version;
    }
}
