/*
 * Exercises the rows of the earn-coins screen: claiming the sign-up bonus once, claims the server
 * refuses or the user is not eligible for, unlocking the rate reward through the rate dialog, and
 * buying a coin pack through Play Billing. Rows are addressed by adapter position through the
 * PLAY, SIGN_UP, REFER and RATE constants, and row, button and tap all go through Screens.row on
 * the earn list. Purchases go through BillingClient's factory. Left unset, the factory gives a
 * client that answers unpaid. PaidBilling answers as Play does when the user pays, and the @After
 * step clears the factory after each test.
 */
package in.zaldevel.android.coins;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Session;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.EarnCoinsActivity;
import in.zaldevel.android.activities.PurchaseSummary;
import in.zaldevel.android.dialogs.RateUsDialog;
import in.zaldevel.android.utils.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class EarnCoinsTest {

    /**
     * These are the adapter positions of the rows these tests touch; positions 1 and 3 are not
     * used here.
     */
    private static final int PLAY = 0, SIGN_UP = 2, REFER = 4, RATE = 5;

    /** Earn coins as the hub's "Get Coins" tile opens it. */
    private static EarnCoinsActivity openEarnCoins() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EarnCoinsActivity.class);
        // Android requires NEW_TASK on an activity started from a non-activity context such as the
        // Application, so the intent carries it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return Screens.open(EarnCoinsActivity.class, intent);
    }

    private static View row(Activity earn, int position) {
        return Screens.row(earn.findViewById(R.id.earn_coins_rv), position);
    }

    private static String button(Activity earn, int position) {
        return Screens.text(row(earn, position), R.id.earn_coins_item_claim_now_btn);
    }

    private static void tap(Activity earn, int position) {
        Screens.click(row(earn, position).findViewById(R.id.earn_coins_item_claim_now_btn));
    }

    @After
    public void unpaidAgain() {
        // The factory is static and shared by every test in the run. Clearing it after each test,
        // which still happens when a test fails midway, returns billing to the unpaid answer.
        BillingClient.setFactory(null);
    }

    @Test
    public void claimingTheSignUpBonusAddsItsCoinsOnceAndTheRowShowsClaimed() {
        Session.signIn("rahul01");
        EarnCoinsActivity earn = openEarnCoins();
        // The button text depends on the server's answer, so the test waits for it instead of
        // reading it at once.
        Ui.waitFor("the sign-up bonus", () -> "CLAIM NOW".equals(button(earn, SIGN_UP)));
        assertEquals("+ 500", Screens.text(row(earn, SIGN_UP), R.id.earn_coins_item_coins_tv));

        tap(earn, SIGN_UP);
        Screens.waitForMessage(earn, "Signup Bonus Claimed Successfully!");
        // 5500 is the seeded 5000 plus the 500 shown on the row. The saved login data must reach
        // the same total, not only the server.
        assertEquals(5500, Screens.user("rahul01").coins);
        assertEquals(5500, AppPreferences.getLoginData().getUser().getCoins());
        Ui.waitFor("the row to show the claim", () -> "Claimed".equals(button(earn, SIGN_UP)));
        // The balance is shown compacted, so 5500 reads as 5.5K.
        assertEquals("5.5K", Ui.text(earn, R.id.earn_coins_your_coin_val_tv));

        // The second tap gets a different message from the server refusal in the next test, which
        // tells the two paths apart. The total stays at 5500.
        tap(earn, SIGN_UP);
        Screens.waitForMessage(earn, "Sign up Bonus Coins Already Claimed");
        assertEquals(5500, Screens.user("rahul01").coins);
    }

    @Test
    public void claimsTheServerRefusesOrTheUserIsNotEligibleForAddNothing() {
        Session.signIn("rahul01");
        EarnCoinsActivity earn = openEarnCoins();
        Ui.waitFor("the sign-up bonus", () -> "CLAIM NOW".equals(button(earn, SIGN_UP)));

        // claimed meanwhile on another device: the server answers already claimed
        Screens.coins().setStatus(Screens.user("rahul01"), "signup_bonus", "1");
        tap(earn, SIGN_UP);
        Screens.waitForMessage(earn, "Signup Bonus Already Claimed!");

        // no referrer: the referral reward is not claimable yet
        assertEquals("Not Eligible", button(earn, REFER));
        tap(earn, REFER);
        Screens.waitForMessage(earn, "You are not Eligible to Claim Refer &  Earn Coins");
        // Neither refused claim changed the seeded 5000.
        assertEquals(5000, Screens.user("rahul01").coins);
    }

    @Test
    public void ratingTheAppMakesTheRateRewardClaimable() {
        Session.signIn("rahul01");
        EarnCoinsActivity earn = openEarnCoins();
        Ui.waitFor("the rate row", () -> "Rate Us".equals(button(earn, RATE)));

        tap(earn, RATE);
        // Tapping the rate row opens RateUsDialog instead of claiming.
        RateUsDialog rate = (RateUsDialog) ShadowDialog.getLatestDialog();
        Screens.click(rate.findViewById(R.id.rate_now_tv));
        Intent store = Ui.nextStarted();
        // The store intent is only recorded, so no store app has to be present.
        assertEquals("market://details?id=in.zaldevel.android", store.getDataString());
        // Going to the store unlocks the row: its button turns to CLAIM NOW, and a toast announces
        // it.
        Ui.waitFor("the rate reward to unlock", () -> "CLAIM NOW".equals(button(earn, RATE)));
        assertEquals("You are now able to claim coins!", ShadowToast.getTextOfLatestToast());

        tap(earn, RATE);
        Screens.waitForMessage(earn, "Rate Us Bonus Claimed Successfully!");
        // 5100 is the seeded 5000 plus a rate reward of 100.
        assertEquals(5100, Screens.user("rahul01").coins);
    }

    /** Opens the Play packs from the first row and taps "buy" on the first pack. */
    private static Dialog buyFirstPack(EarnCoinsActivity earn) {
        Ui.waitFor("the Play row", () -> "Buy Now".equals(button(earn, PLAY)));
        tap(earn, PLAY);
        // The wait looks for the packs list itself, not just any latest dialog, so a dialog that
        // is not the packs one does not end it.
        Ui.waitFor("the packs", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_buy_coins) != null);
        Dialog packs = ShadowDialog.getLatestDialog();
        View pack = Screens.row(packs.findViewById(R.id.rv_buy_coins), 0);
        assertEquals("5K", Screens.text(pack, R.id.coins_amount));
        // The price shown here matches the 49 total that the purchase summary reports in the paid
        // test.
        assertEquals("\u20b949", Screens.text(pack, R.id.price_amount));
        Screens.click(pack.findViewById(R.id.buy_coins));
        return packs;
    }

    @Test
    public void buyingCoinsStopsAtPlayBillingWhichAnswersUnpaid() {
        // With no factory set, billing answers unpaid. The packs dialog stays open, no summary
        // starts, coins stay at 5000 on the server and in saved login data, and no purchase token
        // is recorded.
        Session.signIn("rahul01");
        Dialog packs = buyFirstPack(openEarnCoins());

        assertTrue(packs.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(5000, Screens.user("rahul01").coins);
        assertEquals(5000, AppPreferences.getLoginData().getUser().getCoins());
        assertTrue(Screens.coins().purchaseTokens.isEmpty());
    }

    @Test
    public void aPaidPlayPurchaseAddsThePackAndShowsItsSummary() {
        // The factory is installed before the screen opens, so the screen's BillingClient comes
        // from it.
        BillingClient.setFactory(PaidBilling::new);
        Session.signIn("rahul01");
        buyFirstPack(openEarnCoins());

        // peek leaves the intent in the queue, so Screens.next can still take it afterwards.
        Ui.waitFor("the purchase summary", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        PurchaseSummary summary = Screens.next(PurchaseSummary.class);
        Ui.waitFor("the purchase", () -> !Ui.text(summary, R.id.purchased_plans).isEmpty());
        assertEquals("Starter Pack", Ui.text(summary, R.id.purchased_plans));
        assertEquals("5000 coins", Ui.text(summary, R.id.purchased_coins_val));
        assertEquals("49", Ui.text(summary, R.id.purchase_summary_product_total_coins_val_tv));
        // 10000 is the seeded 5000 plus the pack's 5000 coins.
        assertEquals(10000, Screens.user("rahul01").coins);
        assertEquals(10000, AppPreferences.getLoginData().getUser().getCoins());
    }

    /** Play as it answers when the user pays (and as the server then finds the purchase): set up by this test only. */
    private static final class PaidBilling extends BillingClient {
        /**
         * Every answer is posted to the main looper instead of being called inline, so it arrives
         * later, as Play's does, and runs when the test idles the looper.
         */
        private final Handler main = new Handler(Looper.getMainLooper());
        private final PurchasesUpdatedListener listener;

        PaidBilling(Context context, PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        @Override
        public void startConnection(BillingClientStateListener setup) {
            main.post(() -> setup.onBillingSetupFinished(BillingResponse.OK));
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener details) {
            // The SKU details carry only a productId copied from the first requested SKU.
            main.post(() -> details.onSkuDetailsResponse(BillingResponse.OK, Collections.singletonList(
                    json(() -> new SkuDetails("{\"productId\":\"" + params.getSkusList().get(0) + "\"}")))));
        }

        @Override
        public int launchBillingFlow(Activity activity, BillingFlowParams params) {
            // nanoTime keeps tokens distinct across repeated buys of one SKU. The token is added
            // to paidTokens before the purchase is reported, so the later server check can find
            // it.
            String token = "paid-" + params.getSkuDetails().getSku() + "-" + System.nanoTime();
            Screens.coins().paidTokens.add(token);
            main.post(() -> listener.onPurchasesUpdated(BillingResponse.OK, Collections.singletonList(
                    json(() -> new Purchase("{\"purchaseToken\":\"" + token + "\"}", "signature")))));
            return BillingResponse.OK;
        }

        @Override
        public void consumeAsync(String purchaseToken, ConsumeResponseListener consumed) {
            main.post(() -> consumed.onConsumeResponse(BillingResponse.OK, purchaseToken));
        }

        private interface JsonMaker<T> {
            T make() throws JSONException;
        }

        /**
         * Turns the JSONException that the SkuDetails and Purchase constructors declare into an
         * unchecked exception, so they can be built inside the posted lambdas.
         */
        private static <T> T json(JsonMaker<T> maker) {
            try {
                return maker.make();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
