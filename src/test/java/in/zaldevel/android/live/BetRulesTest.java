/*
 * Checks the rules the live match screen keeps when a bet is placed, against a stub backend whose
 * match, rate, bet and coin data the tests change while the screen is open. Match supplies the
 * opening, clicks, keypad typing and message checks. Rate changes reach the app after the socket
 * connects, so each test polls until the screen shows them before it acts. After each refused bet,
 * the store is read to confirm that no bet was added and no coins moved.
 */
package in.zaldevel.android.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.HomeNewActivity;
import in.zaldevel.android.activities.MatchActivity;
import in.zaldevel.android.activities.SplashActivity;
import in.zaldevel.android.activities.StarterPage;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.dialogs.DialogGuestUser;
import stubserver.BetData;
import stubserver.CoinsData;
import stubserver.MatchData;
import stubserver.Store;
import stubserver.StubBackend;

import static in.zaldevel.android.live.Match.row;
import static in.zaldevel.android.live.Match.text;
import static in.zaldevel.android.live.Match.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class BetRulesTest {

    private static MatchData data() {
        return StubBackend.start().store().part(MatchData.class);
    }

    private static boolean shown(MatchActivity match, int id) {
        // INVISIBLE and GONE both count as not shown.
        return match.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void closedOrChangedRatesAndABalanceTheServerLacksRefuseAMatchBet() {
        MatchActivity match = Match.open("rahul01", 0);
        until("socket connected", () -> BetGuruApplication.getSocket().connected());
        // With 0 in the third rate field, clicking back must not open the bet panel; with 1 in the
        // next step it does.
        data().setRates("m1", "40", "48", "0");
        until("closed rates", () -> text(match, R.id.live_match_match_rate_back_val_tv).equals("40"));
        Match.click(match, R.id.live_match_match_rate_back_val_tv);
        assertEquals(View.GONE, match.findViewById(R.id.live_match_match_rate_place_bet_layout).getVisibility());

        data().setRates("m1", "41", "47", "1");
        until("open rates", () -> text(match, R.id.live_match_match_rate_back_val_tv).equals("41"));
        Match.click(match, R.id.live_match_match_rate_lay_val_tv);
        Match.keys(match.findViewById(R.id.custom_numeric_keyboard_match_rate), "500");
        // Lay at 47 with a stake of 500 shows a loss of 500 × 47 / 100 = 235.
        assertEquals("235", text(match, R.id.live_match_lose_val_tv));
        // the rates move on the server while the app has not heard of it yet
        data().rates("m1").get(1).getAsJsonObject().addProperty("id", "r-moved");
        // The app still sends the rate it last heard of, and the server's refusal brings up the
        // rate error.
        Match.click(match, R.id.live_match_match_rate_place_bet_tv);
        until("rate error", () -> shown(match, R.id.live_match_match_rate_erroe_msg_tv));

        // fresh rates reach the app; the server's balance is below the stake's liability (235)
        data().setRates("m1", "43", "47", "1");
        until("fresh rates", () -> text(match, R.id.live_match_match_rate_back_val_tv).equals("43"));
        StubBackend.start().store().userByUsername("rahul01").coins = 200;
        Match.click(match, R.id.live_match_match_rate_place_bet_tv);
        Match.message(match, "Coins Not Available.");
        // The refused bet added nothing: the user's match bets on m1 stay at one and the balance
        // stays at 200.
        assertEquals(1, StubBackend.start().store().part(BetData.class).matchBets("1", "m1").size());
        assertEquals(200, StubBackend.start().store().userByUsername("rahul01").coins);

        // an amount past the int range, typed and then raised by a quick add, is above the limit
        Match.keys(match.findViewById(R.id.custom_numeric_keyboard_match_rate), "0000000000");
        Match.click(match, R.id.live_match_coin_1000_tv);
        Match.click(match, R.id.live_match_match_rate_place_bet_tv);
        // Even after the overflowed amount, the refusal is the maximum-bet message.
        Match.message(match, "Maximum bet is 25000 coins");
    }

    @Test
    public void aSessionBetInItsLastOverOrOutOfTheLimitsIsRefused() {
        MatchActivity match = Match.open("rahul01", 0);
        RecyclerView sessions = match.findViewById(R.id.live_match_sesion_rate_rv);
        // Three session rows in the fixture; the first one is used throughout.
        until("sessions", () -> sessions.getAdapter().getItemCount() == 3);
        View session = row(sessions, 0);
        Match.click(session.findViewById(R.id.live_session_rate_no_val_tv));
        Match.keys(session, "30000");
        Match.click(session.findViewById(R.id.live_match_session_rate_place_bet_tv));
        // At this stake both rules apply, yet the limit message comes first, so the limits are
        // checked before the last over.
        Match.message(match, "Minimum 100 and maximum 25000 coins required for bet placing.");
        // After number_cut the amount no longer breaks the limits, so the refusal that follows is
        // the last-over one.
        Match.click(session.findViewById(R.id.number_cut));
        Match.click(session.findViewById(R.id.live_match_session_rate_place_bet_tv));
        Match.message(match, "You can't place bet in last over of session!");
        // Nine more zeros raise the amount far past the maximum, and the limit message returns.
        Match.keys(session, "000000000");
        Match.click(session.findViewById(R.id.live_match_session_rate_place_bet_tv));
        Match.message(match, "Minimum 100 and maximum 25000 coins required for bet placing.");
        // None of the three tries added a session bet; the store still holds one.
        assertTrue(StubBackend.start().store().part(BetData.class).sessionBets("1", "m1").size() == 1);
    }

    @Test
    public void aFreeBetIsPlacedWithoutCoinsAndOnlyOnce() {
        Store store = StubBackend.start().store();
        // A free_bet status of 0 makes the free-bet option appear; after use it reads 1.
        store.part(CoinsData.class).setStatus(store.userByUsername("rahul01"), "free_bet", "0");
        MatchActivity match = Match.open("rahul01", 0);
        until("the free bet", () -> shown(match, R.id.live_match_match_rate_free_bet_layout));
        Match.click(match, R.id.live_match_match_rate_back_val_tv);
        Match.click(match, R.id.live_match_coin_5000_tv);
        Match.click(match, R.id.live_match_match_rate_free_bet_cb);
        Match.click(match, R.id.live_match_match_rate_place_bet_tv);
        Match.message(match, "Your Bet is Placed Successfully.");
        until("the free bet used", () -> !shown(match, R.id.live_match_match_rate_free_bet_layout));
        // The user's coins read 5000 afterwards, and the new bet, the second match bet on m1, is
        // stored with is_free_bet true.
        assertEquals(5000, store.userByUsername("rahul01").coins);
        assertTrue(store.part(BetData.class).matchBets("1", "m1").get(1).get("is_free_bet").getAsBoolean());
        assertEquals("1", store.part(CoinsData.class).status(store.userByUsername("rahul01"), "free_bet"));
    }

    @Test
    public void aFirstInningsMatchShowsThatInningsWithoutARequiredRate() {
        // This match is still in its first innings, so the required-rate row is hidden and only
        // the current rate is shown.
        MatchActivity match = Match.open("rahul01", 1);
        assertEquals("MUM vs CHE", match.getSupportActionBar().getTitle());
        assertEquals(View.GONE, match.findViewById(R.id.live_match_rrr_layout).getVisibility());
        assertEquals("8.31", text(match, R.id.live_match_crr_val_tv));
    }

    @Test
    public void guestsFollowTheMatchButAreAskedToSignInToBetOrChat() {
        // Takes the guest way as in the home test, then opens live card 0.
        Robolectric.buildActivity(SplashActivity.class).setup();
        StarterPage starter = Robolectric.buildActivity(StarterPage.class, Ui.nextStarted()).setup().get();
        Ui.click(starter, R.id.starter_guest_btn);
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class, Ui.nextStarted()).setup().get();
        RecyclerView cards = home.findViewById(R.id.picker);
        until("home cards", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 6);
        row(cards, 0).performClick();
        MatchActivity match = Robolectric.buildActivity(MatchActivity.class, Ui.nextStarted()).setup().get();
        // Waits for the striker and the rates before clicking, so the sign-in prompt comes from
        // the bet click and not from an empty screen.
        until("live score", () -> text(match, R.id.live_match_striker_name).equals("Sunil Desai*"));
        until("rates", () -> text(match, R.id.live_match_match_rate_back_val_tv).equals("42"));
        Match.click(match, R.id.live_match_match_rate_back_val_tv);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogGuestUser);
        Match.tab(match, "Chat");
        RecyclerView chat = match.findViewById(R.id.messageRecyclerView);
        // A guest still loads the chat's two messages, but sees the inform layout and no message
        // input.
        until("the chat", () -> chat.getAdapter().getItemCount() == 2);
        assertTrue(shown(match, R.id.guest_inform_layout));
        assertEquals(View.GONE, match.findViewById(R.id.enter_message_layout).getVisibility());
    }
}
