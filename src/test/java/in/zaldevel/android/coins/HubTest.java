/*
 * Checks the coin hub. A signed-in user sees the shop fragment and four tiles that open send,
 * history and earn, or share the invite code. A guest sees the guest dialog instead of the shop,
 * each tile reopens that gate, and its OK leads to login. openHub and clickTile are
 * package-visible helpers; clickTile taps a tile's layout at an adapter position of the options
 * list.
 */
package in.zaldevel.android.coins;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Session;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.CoinsHistoryActivity;
import in.zaldevel.android.activities.EarnCoinsActivity;
import in.zaldevel.android.activities.LoginPage;
import in.zaldevel.android.activities.RedeemCoinActivity;
import in.zaldevel.android.activities.SendCoinsActivity;
import in.zaldevel.android.dialogs.DialogGuestUser;
import in.zaldevel.android.fragment.ProductHomeFragment;
import in.zaldevel.android.models.AppStates;
import in.zaldevel.android.utils.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class HubTest {

    /** The hub as the home FAB opens it (BaseActivity.navigateTo). */
    static RedeemCoinActivity openHub() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedeemCoinActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return Screens.open(RedeemCoinActivity.class, intent);
    }

    static void clickTile(RedeemCoinActivity hub, int position) {
        Screens.click(Screens.row(hub.findViewById(R.id.redeem_coin_options_rv), position)
                .findViewById(R.id.redeem_coin_options_item_layout));
    }

    @Test
    public void hubShowsTheShopAndTilesThatOpenSendHistoryEarnAndShareTheInviteCode() {
        Session.signIn("rahul01");
        RedeemCoinActivity hub = openHub();

        RecyclerView tiles = hub.findViewById(R.id.redeem_coin_options_rv);
        // Tiles come by position: 0 send, 1 history, 2 share, 3 get coins. The taps below rely on
        // this order.
        String[] names = {"Send Coins", "Coins History", "Share to Get Coins", "Get Coins"};
        for (int i = 0; i < names.length; i++)
            assertEquals(names[i], Screens.text(Screens.row(tiles, i), R.id.redeem_coin_options_item_text_tv));
        assertTrue(hub.getSupportFragmentManager().findFragmentById(R.id.redeem_coin_frame) instanceof ProductHomeFragment);

        // Each tile's start is taken before the next tap, so the queue holds one intent at a time.
        clickTile(hub, 0);
        Screens.next(SendCoinsActivity.class);
        clickTile(hub, 1);
        Screens.next(CoinsHistoryActivity.class);
        clickTile(hub, 3);
        Screens.next(EarnCoinsActivity.class);

        // the invite text quotes the user's code and, once redeem/status answered, the sign-up bonus
        Ui.waitFor("the invite text with the bonus", () -> {
            // The tap sits inside the wait because each share carries the text as it stands at
            // that moment. It is repeated until the bonus amount appears, and every pass also
            // checks the chooser and the code.
            clickTile(hub, 2);
            Intent chooser = Ui.nextStarted();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            String text = share.getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(text, text.contains("referral code RAHUL01"));
            return text.contains("earn 500 coins");
        });
    }

    @Test
    public void aGuestGetsTheGuestGateInsteadOfTheShopAndTiles() {
        // Only the guest flag is saved, with no sign-in, so the hub opens as it does for a guest.
        AppStates guest = new AppStates();
        guest.setGuestUser(true);
        AppPreferences.saveAppStates(guest);
        RedeemCoinActivity hub = openHub();

        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogGuestUser);
        assertNull(hub.getSupportFragmentManager().findFragmentById(R.id.redeem_coin_frame));

        // The gate shown on opening is dismissed first, so the dialog read after the tap is a new
        // one that is showing.
        ShadowDialog.getLatestDialog().dismiss();
        clickTile(hub, 0);
        DialogGuestUser gate = (DialogGuestUser) ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        // A guest's tile starts nothing; only the gate's OK starts LoginPage.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Screens.click(gate.findViewById(R.id.ok_button));
        assertEquals(LoginPage.class.getName(), Ui.nextStarted().getComponent().getClassName());
    }
}
