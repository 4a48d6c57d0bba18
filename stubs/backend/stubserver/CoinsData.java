// Stand-in for the app's servers (stub backend): the coins area's data, loaded from
// seed/coins-data.json: reward claims, coin packs and Play purchases, Paytm numbers and requests,
// coin transfers, and the transaction log that every coin movement writes.
// Balances stay in Store.User.coins.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.Store.User;

public class CoinsData {

    /** One line of the transaction log: the list it belongs to and the entry as the app reads it. */
    static final class Entry {
        final String kind;
        final String userId;
        final JsonObject json;

        Entry(String kind, String userId, JsonObject json) {
            this.kind = kind;
            this.userId = userId;
            this.json = json;
        }
    }

    final JsonObject rewardValues;
    private final JsonObject rewards;
    private final Map<String, String> dailyClaimedOn = new HashMap<>();
    final JsonArray packs;
    public final JsonArray exchangeNumbers;
    private final List<Entry> log = new ArrayList<>();
    /** Play purchase tokens already turned into coins. */
    public final List<String> purchaseTokens = new ArrayList<>();
    /**
     * Play purchase tokens that Play reports paid. None is, as the billing stand-in answers
     * unpaid; only a test's paid billing client marks the purchase it makes.
     */
    public final Set<String> paidTokens = Collections.synchronizedSet(new HashSet<>());
    public final List<JsonObject> paytmRequests = new ArrayList<>();
    /** Transfers by id: the SendCoinsResponse JSON; sendSenders holds who sent each. */
    final Map<Integer, JsonObject> sends = new HashMap<>();
    final Map<Integer, String> sendSenders = new HashMap<>();
    private int nextId = 1000;

    public CoinsData(Store store) {
        JsonObject seed = Store.read("/coins-data.json", JsonObject.class);
        rewardValues = seed.getAsJsonObject("reward_values");
        rewards = seed.getAsJsonObject("rewards");
        packs = seed.getAsJsonArray("packs");
        exchangeNumbers = seed.getAsJsonArray("exchange_numbers");
        for (JsonElement element : seed.getAsJsonArray("log")) {
            JsonObject entry = element.getAsJsonObject();
            String kind = entry.remove("kind").getAsString();
            String userId = entry.remove("user_id").getAsString();
            String createdAt = entry.remove("created_at").getAsString();
            add(kind, userId, entry, createdAt);
        }
    }

    synchronized int nextId() {
        return nextId++;
    }

    /**
     * A reward's claim status for the user, as redeem/status reports it: "0" claimable, "1" claimed, null
     * not eligible. The daily reward is claimable once a day; the sign-up bonus from the start.
     */
    public synchronized String status(User user, String reward) {
        if (reward.equals("daily_coins"))
            return LocalDate.now().toString().equals(dailyClaimedOn.get(user.id)) ? "1" : "0";
        JsonObject own = rewards.getAsJsonObject(user.id);
        if (own != null && own.has(reward))
            return own.get(reward).getAsString();
        if (reward.equals("signup_bonus") || reward.equals("referral_reward") && user.referred_by != null)
            return "0";
        return null;
    }

    /** Sets a reward's status for the user ("0" made claimable, "1" claimed). */
    public synchronized void setStatus(User user, String reward, String status) {
        if (reward.equals("daily_coins")) {
            dailyClaimedOn.put(user.id, status.equals("1") ? LocalDate.now().toString() : null);
            return;
        }
        if (!rewards.has(user.id))
            rewards.add(user.id, new JsonObject());
        rewards.getAsJsonObject(user.id).addProperty(reward, status);
    }

    /**
     * Writes a coin movement of the user to the transaction log under its transactionlog list name
     * (signup_bonus, sent_coins, coin_exchange, orders...): the fields given plus the log's own
     * transaction_id, transaction_code and created_at. Returns the entry.
     */
    public synchronized JsonObject log(User user, String kind, JsonObject fields) {
        return add(kind, user.id, fields, Store.now());
    }

    private JsonObject add(String kind, String userId, JsonObject fields, String createdAt) {
        JsonObject entry = fields.deepCopy();
        int id = nextId();
        entry.addProperty("transaction_id", String.valueOf(id));
        entry.addProperty("transaction_code", "TXN" + id);
        entry.addProperty("created_at", createdAt);
        log.add(new Entry(kind, userId, entry));
        return entry;
    }

    /** The user's log entries of one kind, oldest first. */
    public synchronized List<JsonObject> entries(User user, String kind) {
        List<JsonObject> found = new ArrayList<>();
        for (Entry entry : log) {
            if (entry.userId.equals(user.id) && entry.kind.equals(kind))
                found.add(entry.json);
        }
        return found;
    }

    /** The user's transaction log as the transactionlog endpoint returns it: one list per kind. */
    public synchronized JsonObject history(User user) {
        JsonObject history = new JsonObject();
        for (Entry entry : log) {
            if (!entry.userId.equals(user.id))
                continue;
            if (!history.has(entry.kind))
                history.add(entry.kind, new JsonArray());
            history.getAsJsonArray(entry.kind).add(entry.json);
        }
        return history;
    }
}
