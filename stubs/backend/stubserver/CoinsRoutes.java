// Stand-in for the app's servers (stub backend): the coins and rewards endpoints (redeem,
// coinexchange, paytmexchange, sendcoins, transactionlog, imagerest), answered from CoinsData and
// the Store's users, and changing them. Every coin movement writes the transaction log.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store.User;

final class CoinsRoutes {

    /** Per reward: its redeem/status key, its value key, its transactionlog list name and its claim path. */
    private static final String[][] REWARDS = {
            {"signup_bonus", "signup_bonus_reward_value", "signup_bonus", "redeem/signup_bonus"},
            {"daily_coins", "daily_coins_reward_value", "daily_coins", "redeem/daily_coins"},
            {"referral_reward", "referral_reward_value", "referral_associated", "redeem/referral_rewards"},
            {"rate_app_reward", "rate_app_reward_value", "rate_app", "redeem/rate_app"},
            {"first_bet", "first_bet_reward_value", "first_bet", "redeem/first_bet"},
            {"first_video", "watch_video_reward_value", "first_video", "redeem/first_video"},
    };

    private CoinsRoutes() {
    }

    static void register(final Router router, final Store store) {

        // which rewards the signed-in user may claim, and what each gives
        router.add("GET", "redeem/status", false, req -> {
            // a guest (no token) is answered without a status, which the app's callback hands on as null
            if (req.user == null)
                return router.refuse("Unauthorized");
            CoinsData coins = store.part(CoinsData.class);
            JsonObject status = coins.rewardValues.deepCopy();
            status.addProperty("user_id", req.user.id);
            for (String[] reward : REWARDS)
                status.addProperty(reward[0], coins.status(req.user, reward[0]));
            // a free bet is granted by the betting side (setStatus "0"), null until then
            status.addProperty("free_bet", coins.status(req.user, "free_bet"));
            return router.ok(status);
        });

        // claim a reward: the coins are added once
        for (final String[] reward : REWARDS) {
            router.add("POST", reward[3], true, req -> claim(router, store, req.user, reward));
        }

        // the user rated the app: the rate reward becomes claimable
        router.add("POST", "redeem/rateapp_eligible", true,
                req -> eligible(router, store, req.user, "rate_app_reward", "App already rated"));

        // the user watched a first video: the video reward becomes claimable
        router.add("POST", "redeem/video_eligible", true,
                req -> eligible(router, store, req.user, "first_video", "Video reward already granted"));

        // the coin packs on sale through Play
        router.add("GET", "coinexchangerates", true, req -> router.ok(store.part(CoinsData.class).packs));

        // a Play purchase: a token that Play reports paid turns into the pack's coins once
        router.add("POST", "coinexchange", true, req -> {
            CoinsData coins = store.part(CoinsData.class);
            String token = req.str("purchase_token");
            JsonObject pack = byId(coins.packs, req.str("exchange_rate_id"));
            String refusal = token == null || token.isEmpty() ? "Purchase token missing"
                    : !coins.paidTokens.contains(token) ? "Purchase not paid"
                    : coins.purchaseTokens.contains(token) ? "Purchase already redeemed"
                    : pack == null ? "Unknown coin pack" : null;
            JsonObject result = new JsonObject();
            if (refusal != null) {
                // The app reads the object before the success flag, so a refusal carries it too.
                result.addProperty("exchange_id", 0);
                result.add("user", Store.userJson(req.user));
                JsonObject reply = router.refuse(refusal);
                reply.add("object", result);
                return reply;
            }
            coins.purchaseTokens.add(token);
            int exchangeId = coins.nextId();
            req.user.coins += pack.get("coins").getAsLong();
            JsonObject fields = new JsonObject();
            fields.addProperty("associated_id", String.valueOf(exchangeId));
            fields.add("amount", pack.get("amount"));
            fields.add("coins", pack.get("coins"));
            fields.add("plan_name", pack.get("plan_name"));
            coins.log(req.user, "coin_exchange", fields);
            result.addProperty("exchange_id", exchangeId);
            result.add("user", Store.userJson(req.user));
            return router.ok(result);
        });

        // one Play purchase of the signed-in user
        router.add("GET", "coinexchange/{exchange_id}", true, req -> {
            for (JsonObject entry : store.part(CoinsData.class).entries(req.user, "coin_exchange")) {
                if (entry.get("associated_id").getAsString().equals(req.param("exchange_id")))
                    return router.ok(entry);
            }
            return router.refuse("Purchase not found");
        });

        // the numbers coins are bought through (Paytm) or asked about (WhatsApp)
        router.add("GET", "coinexchangenumber", true,
                req -> router.ok(store.part(CoinsData.class).exchangeNumbers));

        // an image upload (multipart, unencrypted): the receipt of a Paytm payment
        router.add("POST", "imagerest", true, req -> {
            Router.Raw image = ImageHost.filePart(req);
            if (image == null)
                return router.refuse("No image received");
            int imageId = store.part(ImageHost.class).put(image);
            JsonObject result = new JsonObject();
            result.addProperty("image_id", imageId);
            return router.ok(result);
        });

        // a Paytm payment to be checked by hand: it waits as pending (status "0")
        router.add("POST", "paytmexchange", true, req -> {
            CoinsData coins = store.part(CoinsData.class);
            JsonObject number = byId(coins.exchangeNumbers, req.str("paytm_contact_id"));
            if (store.part(ImageHost.class).image(toInt(req.str("image_id"))) == null)
                return router.refuse("Receipt image not found");
            if (number == null || !number.get("type").getAsString().equals("PAYTM"))
                return router.refuse("Unknown Paytm number");
            if (toInt(req.str("amount")) <= 0)
                return router.refuse("Amount must be more than 0");
            int requestId = coins.nextId();
            JsonObject request = new JsonObject();
            request.addProperty("id", String.valueOf(requestId));
            request.addProperty("user_id", req.user.id);
            request.addProperty("user_paytm_contact", req.str("user_paytm_contact"));
            request.addProperty("coins", req.str("coins"));
            request.addProperty("amount", req.str("amount"));
            request.addProperty("paytm_contact_id", req.str("paytm_contact_id"));
            request.addProperty("image_id", req.str("image_id"));
            request.addProperty("status", "0");
            request.addProperty("remarks", "");
            request.addProperty("created_at", Store.now());
            request.addProperty("updated_at", Store.now());
            coins.paytmRequests.add(request);
            JsonObject fields = new JsonObject();
            fields.addProperty("associated_id", String.valueOf(requestId));
            fields.addProperty("coins", req.str("coins"));
            fields.addProperty("success", "0");
            coins.log(req.user, "paytm_exchange", fields);
            return router.ok(requestId);
        });

        // a user's Paytm requests, newest first
        router.add("GET", "paytmexchange/user/{user_id}", true, req -> {
            JsonArray list = new JsonArray();
            for (JsonObject request : store.part(CoinsData.class).paytmRequests) {
                if (request.get("user_id").getAsString().equals(req.param("user_id")))
                    list.add(request);
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--)
                newestFirst.add(list.get(i));
            return router.ok(newestFirst);
        });

        // one Paytm request of the signed-in user
        router.add("GET", "paytmexchange/{id}", true, req -> {
            for (JsonObject request : store.part(CoinsData.class).paytmRequests) {
                if (request.get("id").getAsString().equals(req.param("id"))
                        && request.get("user_id").getAsString().equals(req.user.id))
                    return router.ok(request);
            }
            return router.refuse("Request not found");
        });

        // send coins to the user with a contact number
        router.add("POST", "sendcoins", true, req -> {
            CoinsData coins = store.part(CoinsData.class);
            User sender = req.user;
            User receiver = store.userByContact(req.str("contact"));
            long amount = toInt(req.str("coins_to_send"));
            if (receiver == null)
                return router.refuse("No user found with this number");
            if (receiver == sender)
                return router.refuse("You can not send coins to yourself");
            if (amount <= 0)
                return router.refuse("Enter the coins to send");
            if (sender.coins < amount)
                return router.refuse("Not enough coins");
            sender.coins -= amount;
            receiver.coins += amount;
            String message = req.str("message");
            JsonObject fields = new JsonObject();
            fields.addProperty("coin", String.valueOf(amount));
            fields.addProperty("message", message);
            fields.add("sender", person(sender));
            fields.add("receiver", person(receiver));
            JsonObject entry = coins.log(sender, "sent_coins", fields);
            coins.log(receiver, "received_coins", fields);

            int sendId = coins.nextId();
            JsonObject send = new JsonObject();
            send.addProperty("coins", String.valueOf(amount));
            send.addProperty("message", message);
            JsonObject to = new JsonObject();
            to.addProperty("contact", receiver.contact);
            to.addProperty("first_name", receiver.firstname);
            to.addProperty("last_name", receiver.lastname);
            send.add("receiver", to);
            send.add("created_at", entry.get("created_at"));
            send.add("transaction_code", entry.get("transaction_code"));
            send.add("transaction_id", entry.get("transaction_id"));
            coins.sends.put(sendId, send);
            coins.sendSenders.put(sendId, sender.id);

            JsonObject result = new JsonObject();
            result.addProperty("send_coins_id", String.valueOf(sendId));
            result.add("user", Store.userJson(sender));
            return router.ok(result);
        });

        // the people the user sent coins to, latest first (before sendcoins/{id})
        router.add("GET", "sendcoins/recents", true, req -> {
            List<JsonObject> sent = store.part(CoinsData.class).entries(req.user, "sent_coins");
            List<String> seen = new ArrayList<>();
            JsonArray recents = new JsonArray();
            for (int i = sent.size() - 1; i >= 0; i--) {
                User receiver = store.userByContact(sent.get(i).getAsJsonObject("receiver").get("contact").getAsString());
                if (receiver == null || seen.contains(receiver.id))
                    continue;
                seen.add(receiver.id);
                JsonObject recent = person(receiver);
                recent.addProperty("id", receiver.id);
                recent.add("sent_at", sent.get(i).get("created_at"));
                recents.add(recent);
            }
            JsonObject result = new JsonObject();
            result.addProperty("user_id", req.user.id);
            result.add("recents", recents);
            return router.ok(result);
        });

        // one transfer the signed-in user made
        router.add("GET", "sendcoins/{id}", true, req -> {
            CoinsData coins = store.part(CoinsData.class);
            int id = toInt(req.param("id"));
            if (!req.user.id.equals(coins.sendSenders.get(id)))
                return router.refuse("Transfer not found");
            return router.ok(coins.sends.get(id));
        });

        // the signed-in user's coin movements, one list per kind
        router.add("GET", "transactionlog", true,
                req -> router.ok(store.part(CoinsData.class).history(req.user)));
    }

    private static JsonObject claim(Router router, Store store, User user, String[] reward) {
        CoinsData coins = store.part(CoinsData.class);
        String status = coins.status(user, reward[0]);
        if (status == null)
            return router.refuse("You are not eligible for this reward yet");
        JsonObject reply;
        if (status.equals("1")) {
            reply = router.ok(Store.userJson(user));
            reply.addProperty("already_redeemed", true);
            reply.addProperty("message", "Reward already claimed");
            return reply;
        }
        long value = coins.rewardValues.get(reward[1]).getAsLong();
        user.coins += value;
        coins.setStatus(user, reward[0], "1");
        JsonObject fields = new JsonObject();
        fields.addProperty("coins", String.valueOf(value));
        fields.addProperty("user_id", user.id);
        if (reward[0].equals("referral_reward")) {
            User referrer = store.userByInviteCode(user.referred_by);
            JsonObject referral = new JsonObject();
            referral.addProperty("first_name", referrer == null ? null : referrer.firstname);
            referral.addProperty("last_name", referrer == null ? null : referrer.lastname);
            fields.add("referral", referral);
        }
        coins.log(user, reward[2], fields);
        reply = router.ok(Store.userJson(user));
        reply.addProperty("already_redeemed", false);
        reply.addProperty("message", "Reward claimed");
        return reply;
    }

    private static JsonObject eligible(Router router, Store store, User user, String reward, String refusal) {
        CoinsData coins = store.part(CoinsData.class);
        if (coins.status(user, reward) != null)
            return router.refuse(refusal);
        coins.setStatus(user, reward, "0");
        JsonObject reply = router.ok(null);
        reply.addProperty("message", "Reward unlocked");
        return reply;
    }

    /** A user as the history and recents name them. */
    private static JsonObject person(User user) {
        JsonObject person = new JsonObject();
        person.addProperty("contact", user.contact);
        person.addProperty("firstname", user.firstname);
        person.addProperty("lastname", user.lastname);
        person.addProperty("image_id", user.image_id);
        return person;
    }

    private static JsonObject byId(JsonArray list, String id) {
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id))
                return element.getAsJsonObject();
        }
        return null;
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** The first file part of a multipart/form-data body, or null. */
}
