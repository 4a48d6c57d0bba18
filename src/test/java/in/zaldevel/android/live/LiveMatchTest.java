/*
 * Drives the match screen for a signed-in user under Robolectric against the stub backend's store.
 * Each test opens the match from home's live card through Match.open, acts through the Match
 * helpers, and checks both the views and what the store recorded. The store is read through
 * StubBackend.start().store() throughout a test, so a ball, bet or chat line the app sends can be
 * read back from it. Lists fill after the screen opens, so checks on them go through until, which
 * moves the clock until the condition holds.
 */
package in.zaldevel.android.live;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import java.util.Arrays;
import java.util.List;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Session;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.EarnCoinsActivity;
import in.zaldevel.android.activities.LeaderboardActivity;
import in.zaldevel.android.activities.MatchActivity;
import in.zaldevel.android.application.BetGuruApplication;
import stubserver.BetData;
import stubserver.MatchData;
import stubserver.StubBackend;

import static in.zaldevel.android.live.Match.row;
import static in.zaldevel.android.live.Match.text;
import static in.zaldevel.android.live.Match.texts;
import static in.zaldevel.android.live.Match.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class LiveMatchTest {

    @Test
    public void theLiveCardShowsScoreBatsmenBowlerBallsAndCommentaryAndASocketBallUpdatesThem() {
        // Row 0 of home's cards is the live match; open returns only once the striker's name is
        // filled, so the card fields read below are already set.
        MatchActivity match = Match.open("rahul01", 0);
        assertEquals("IND vs AUS", match.getSupportActionBar().getTitle());
        // The asterisk marks the striker, as it does in the scorecard's batting rows.
        assertEquals("Sunil Desai*", text(match, R.id.live_match_striker_name));
        assertEquals("7", text(match, R.id.live_match_striker_run));
        assertEquals("Vikram Rao", text(match, R.id.live_match_nstriker_name));
        assertEquals("Oliver Grant", text(match, R.id.live_match_bowler_name));
        assertEquals("Karan Bhatt", text(match, R.id.live_match_last_wicket_val_tv));
        // 8.12 is the rate for 92 runs in 11.2 overs (68 balls), the figures the scorecard test
        // shows: 92 × 6 / 68 ≈ 8.118, shown to two places.
        assertEquals("8.12", text(match, R.id.live_match_crr_val_tv));
        // 8.88 fits 77 more runs (169 to pass 168) in the 52 balls left of 20 overs: 77 × 6 / 52 ≈
        // 8.885.
        assertEquals("8.88", text(match, R.id.live_match_rrr_val_tv));
        assertEquals("Oliver Grant to Sunil Desai, FOUR", text(match, R.id.match_commentary_tv));
        RecyclerView balls = match.findViewById(R.id.live_match_recent_ball_rv);
        // Recent balls are newest first, so the latest ball, the four, is row 0.
        assertEquals("4", texts(row(balls, 0)).get(0));
        RecyclerView commentary = match.findViewById(R.id.commentary_rv);
        // The commentary list fills later than the card, hence a wait; 30 is the count before the
        // new ball adds one.
        until("commentary", () -> commentary.getAdapter().getItemCount() == 30);

        // The ball below reaches the screen through the socket, so the test waits for the
        // connection before adding it.
        until("socket connected", () -> BetGuruApplication.getSocket().connected());
        // Adds a six to match m1 in the backend store, which the app then receives as a new ball.
        StubBackend.start().store().part(MatchData.class).ball("m1", "6");
        // 7 + 6 = 13: the striker's new total signals that the ball has reached the screen.
        until("the new ball", () -> text(match, R.id.live_match_striker_run).equals("13"));
        assertEquals("Oliver Grant to Sunil Desai, SIX", text(match, R.id.match_commentary_tv));
        // The over moves from 11.2 to 11.3 with the one new ball.
        assertEquals("11.3", text(match, R.id.over_tv));
        assertEquals("6", texts(row(balls, 0)).get(0));
        assertTrue(texts(row(commentary, 0)).containsAll(Arrays.asList("11.3", "6", "Oliver Grant to Sunil Desai, SIX")));
        // The new ball adds exactly one row to the 30 seen above.
        assertEquals(31, commentary.getAdapter().getItemCount());
    }

    @Test
    public void backATeamBelowTheMinimumIsRefusedThenPlacedAndShownInMyBets() {
        MatchActivity match = Match.open("rahul01", 0);
        // Waits for the match rate; 42 is the back rate that every figure below is computed from.
        until("rates", () -> text(match, R.id.live_match_match_rate_back_val_tv).equals("42"));
        Match.click(match, R.id.live_match_match_rate_back_val_tv);
        View keypad = match.findViewById(R.id.custom_numeric_keyboard_match_rate);
        // Typing 50 on the panel's own keypad; the potential win is 50 × 42 / 100 = 21.
        Match.keys(keypad, "50");
        assertEquals("21", text(match, R.id.live_match_won_val_tv));
        // 50 is under the 100-coin minimum, so placing is refused and no bet is made, as the two
        // rows in my bets later show.
        Match.click(match, R.id.live_match_match_rate_place_bet_tv);
        Match.message(match, "Minimum bet is 100 coins");

        // The 1000 chip adds to the typed 50 rather than replacing it, giving 1050; the win is
        // 1050 × 0.42 = 441 and the loss is the whole stake.
        Match.click(match, R.id.live_match_coin_1000_tv);
        assertEquals("1050", text(match, R.id.live_match_match_rate_place_coins_et));
        assertEquals("441", text(match, R.id.live_match_won_val_tv));
        assertEquals("1050", text(match, R.id.live_match_lose_val_tv));
        Match.click(match, R.id.live_match_match_rate_place_bet_tv);
        Match.message(match, "Your Bet is Placed Successfully.");
        // with the seeded Back on India (500 at 80): 441 + 400 if India wins, 1050 + 500 lost if not
        until("the summary", () -> text(match, R.id.team1_profit_tv).equals("841"));
        assertEquals("If India Wins", text(match, R.id.if_team1_wins_tv));
        assertEquals("-1550", text(match, R.id.team2_profit_tv));
        // The stake leaves the balance at once: 3950 means 1050 was taken from 5000.
        assertEquals(3950, StubBackend.start().store().userByUsername("rahul01").coins);

        // Tapping the success message's action brings up the my-bets list read below.
        Match.messageAction(match);
        RecyclerView bets = match.findViewById(R.id.my_bets_match_rate_rv);
        until("my bet", () -> bets.getAdapter().getItemCount() == 2);
        // Row 0 is the bet already in the store, row 1 the one just placed.
        assertTrue(texts(row(bets, 0)).containsAll(Arrays.asList("Status Pending", "500", "Back", "80", "IND")));
        // 1491 is the stake plus the win, 1050 + 441.
        assertTrue(texts(row(bets, 1)).containsAll(Arrays.asList("Status Pending", "1050", "Back", "42", "IND", "1491")));
        // Remaining 3950 and in play 1550 (1050 + 500) are shown abbreviated in thousands.
        assertEquals("3.9K", text(match, R.id.my_bets_remaining_val_tv));
        assertEquals("1.5K", text(match, R.id.my_bets_in_play_val_tv));
    }

    @Test
    public void yesOnASessionIsPlacedAndABetBeyondTheBalanceAsksToClaimCoins() {
        MatchActivity match = Match.open("rahul01", 0);
        RecyclerView sessions = match.findViewById(R.id.live_match_sesion_rate_rv);
        // Three session rows come from the store; row 1 is the 1-15 session, with 121 as its Yes
        // rate.
        until("sessions", () -> sessions.getAdapter().getItemCount() == 3);
        View session = row(sessions, 1);
        assertTrue(texts(session).containsAll(Arrays.asList("1-15", "118", "121")));
        // Yes then the 2000 chip; the keypad's 0 then appends a digit, making 20000, which the win
        // field shows.
        Match.click(session.findViewById(R.id.live_session_rate_yes_val_tv));
        Match.click(session.findViewById(R.id.live_match_session_coin_2000_tv));
        Match.keys(session, "0");
        assertEquals("20000", text(session, R.id.live_match_session_won_val_tv));
        // number_cut drops the last digit, bringing the stake back to 2000 before placing.
        Match.click(session.findViewById(R.id.number_cut));
        Match.click(session.findViewById(R.id.live_match_session_rate_place_bet_tv));
        Match.message(match, "Your Bet is Placed Successfully.");
        // Index 1 of user 1's session bets on m1 is the one just placed, after the one already
        // stored; it carries the session id, the Yes rate 121 and the 2000 coins.
        JsonObject bet = StubBackend.start().store().part(BetData.class).sessionBets("1", "m1").get(1);
        assertEquals("ss3 121 2000", bet.get("session_id").getAsString() + " " + bet.get("session_rate").getAsString()
                + " " + bet.get("coins_placed").getAsString());
        // 5000 less the 2000 stake.
        assertEquals(3000, StubBackend.start().store().userByUsername("rahul01").coins);
        Match.messageAction(match);
        // The switch turns my bets from match-rate bets to session bets.
        Match.click(match, R.id.prediction_toggle_switch);
        RecyclerView bets = match.findViewById(R.id.my_bets_session_rate_rv);
        until("my session bets", () -> bets.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(bets, 1)).containsAll(Arrays.asList("Status Pending", "1-15", "2000", "Yes", "121")));
        // Back to the Live tab to bet on the last session row.
        Match.tab(match, "Live");

        View last = row(sessions, 2);
        Match.click(last.findViewById(R.id.live_session_rate_no_val_tv));
        // The 5000 and 1000 chips add up to 6000, more than the 3000 left, so placing is refused
        // with a prompt to claim coins.
        Match.click(last.findViewById(R.id.live_match_session_coin_5000_tv));
        Match.click(last.findViewById(R.id.live_match_session_coin_1000_tv));
        Match.click(last.findViewById(R.id.live_match_session_rate_place_bet_tv));
        Match.message(match, "Low on balance, Claim coins now!");
        // The prompt's action starts the earn-coins screen and finishes the match screen.
        Match.messageAction(match);
        assertEquals(EarnCoinsActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        assertTrue(match.isFinishing());
    }

    @Test
    public void scorecardLeaderboardAndChatTabs() {
        MatchActivity match = Match.open("rahul01", 0);
        Match.tab(match, "Scorecard");
        RecyclerView batsmen = match.findViewById(R.id.first_inning_batsman_score_info_rv);
        // Five rows: 92-3 means three batsmen out plus the two at the crease.
        until("the scorecard", () -> batsmen.getAdapter().getItemCount() == 5);
        assertEquals(Arrays.asList("AUS", "168-6", "20/20 overs", "IND", "92-3", "11.2/20 overs"), Arrays.asList(
                text(match, R.id.scorecard_team1_name_tv), text(match, R.id.scorecard_team1_score_tv), text(match, R.id.scorecard_team1_overs_tv),
                text(match, R.id.scorecard_team2_name_tv), text(match, R.id.scorecard_team2_score_tv), text(match, R.id.scorecard_team2_overs_tv)));
        // Rows are checked as sets of texts, since containsAll ignores order; here name,
        // dismissal, runs and balls.
        assertTrue(texts(row(batsmen, 0)).containsAll(Arrays.asList("Arjun Mehta", "lbw: Riley", "39", "29")));
        assertTrue(texts(row(batsmen, 4)).containsAll(Arrays.asList("Sunil Desai*", "Batting", "7")));
        RecyclerView wickets = match.findViewById(R.id.first_inning_fall_wicket_rv);
        assertTrue(texts(row(wickets, 0)).containsAll(Arrays.asList("Rohan", "43 - 1", "6.2 overs")));
        // The extras string is a comma-joined list that keeps a trailing comma.
        assertEquals("lb1,b0,wd1,p0,nb1,", text(match, R.id.first_inning_extras_details_tv));
        assertTrue(text(match, R.id.scorecard_yet_to_bat_player_list_tv).startsWith("Manoj Pillai, Amit Saxena"));
        RecyclerView bowlers = match.findViewById(R.id.first_inning_bowler_rv);
        assertTrue(texts(row(bowlers, 1)).containsAll(Arrays.asList("Oliver Grant", "2.2", "37", "1")));

        Match.tab(match, "Leaderboard");
        RecyclerView leaders = match.findViewById(R.id.leaderboard_rv);
        until("the leaders", () -> leaders.getAdapter().getItemCount() == 2);
        // Rows are rank, name and amount, compared in exact order.
        assertEquals(Arrays.asList("1", "Rahul Sharma", "500"), texts(row(leaders, 0)));
        assertEquals(Arrays.asList("2", "Priya Kapoor", "-300"), texts(row(leaders, 1)));
        // The loading dialog must be closed once the leaderboard rows are shown.
        assertFalse(match.progressDialog.isShowing());

        Match.tab(match, "Chat");
        RecyclerView chat = match.findViewById(R.id.messageRecyclerView);
        until("the chat", () -> chat.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(chat, 0)).containsAll(Arrays.asList("Priya Kapoor", "India need a big over now")));
        // Sending appends a third row, empties the input and stores the message as m1's third chat
        // entry.
        Ui.type(match, R.id.editTextMessage, "What a chase!");
        Match.click(match, R.id.buttonMessage);
        until("the message sent", () -> chat.getAdapter().getItemCount() == 3);
        assertTrue(texts(row(chat, 2)).containsAll(Arrays.asList("Rahul Sharma", "What a chase!")));
        assertEquals("", text(match, R.id.editTextMessage));
        assertEquals("What a chase!", StubBackend.start().store().part(MatchData.class).chat("m1").get(2).get("message").getAsString());
    }

    @Test
    public void shareTheMatchResultSummaryAsAnImage() throws Exception {
        MatchActivity match = Match.open("rahul01", 0);
        Match.tab(match, "My Bets");
        // Waits for the My Bets totals; the share summary shows the same 500 won coins.
        until("the totals", () -> text(match, R.id.my_bets_total_win_val_tv).equals("500"));
        Match.click(match, R.id.fab_share);
        // The share dialog is found by its fragment tag.
        DialogFragment share = (DialogFragment) match.getSupportFragmentManager().findFragmentByTag("dialog");
        View summary = share.getDialog().getWindow().getDecorView();
        // The first seven visible texts of the summary, in layout order.
        assertEquals(Arrays.asList("Rahul Sharma", "Won Coins:", "500", "IND", "vs", "AUS", "India tour of Australia"),
                texts(summary).subList(0, 7));
        // with no Facebook session, sharing there starts a log-in (which the stand-in refuses)
        Match.click(summary.findViewById(R.id.share_on_fb_tv));
        assertEquals("Error: Facebook sign-in is not available", ShadowToast.getTextOfLatestToast());

        // The storage permission is granted before the plain share, which writes the summary to an
        // image file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Match.click(summary.findViewById(R.id.share_tv));
        // The share goes out as a chooser wrapping an image SEND intent whose stream is a file
        // URI.
        Intent chooser = Ui.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        File image = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        // Decoding the file proves a real bitmap with a non-zero size was written.
        Bitmap bitmap = BitmapFactory.decodeFile(image.getPath());
        assertTrue(bitmap.getWidth() > 0 && bitmap.getHeight() > 0);
    }

    /** The leaderboard screen (Android opens it): TODAY ranks every settled bet, WEEKLY those of the last week. */
    @Test
    public void leaderboardScreenListsTheLeadersOnBothTabs() {
        // The screen is built directly, not reached from a menu.
        Session.signIn("rahul01");
        LeaderboardActivity board = Robolectric.buildActivity(LeaderboardActivity.class).setup().get();
        List<Fragment> tabs = board.getSupportFragmentManager().getFragments();
        // One fragment per tab; index 0 is read as TODAY and index 1 as WEEKLY.
        assertEquals(2, tabs.size());
        // The signed-in user's net per tab; the second row's -440 is the same on both tabs.
        String[] rahulsNet = {"1695", "1115"};
        for (int i = 0; i < 2; i++) {
            RecyclerView leaders = tabs.get(i).getView().findViewById(R.id.leaderboard_rv);
            until("the leaders", () -> leaders.getAdapter().getItemCount() == 2);
            assertEquals(Arrays.asList("1", "Rahul Sharma", rahulsNet[i]), texts(row(leaders, 0)));
            assertEquals(Arrays.asList("2", "Priya Kapoor", "-440"), texts(row(leaders, 1)));
        }
    }
}
