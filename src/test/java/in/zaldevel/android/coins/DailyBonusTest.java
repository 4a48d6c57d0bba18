package in.zaldevel.android.coins;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Session;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.dialogs.DailyAppBonusDialog;
import in.zaldevel.android.models.DailyCoinRedeemProgress;
import in.zaldevel.android.models.RedeemStatus;
import in.zaldevel.android.services.api.RedeemStatusCallback;
import in.zaldevel.android.utils.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class DailyBonusTest {

    /**
     * What HomeNewActivity.checkDailyCoinStatus does on a start with no entry for today: asks
     * #107 and, when today's coins are unclaimed, opens the dialog over the stored streak plus
     * today. (Home itself cannot start before the home issue lands; the hub hosts it here.)
     */
    private static DailyAppBonusDialog homeDailyCheck(BaseDialogActivity host) {
        RedeemStatus[] status = new RedeemStatus[1];
        new RedeemStatusCallback(host, answer -> status[0] = answer, host)
                .loadRedeemStatus(AppPreferences.getLoginData().getToken());
        Ui.waitFor("the redeem status", () -> status[0] != null);
        if (!status[0].getDaily_coins().equalsIgnoreCase("0"))
            return null;
        ArrayList<DailyCoinRedeemProgress> progress = AppPreferences.getDailyCoinRedeems();
        DailyCoinRedeemProgress today = new DailyCoinRedeemProgress();
        today.setCoins(String.valueOf(status[0].getDaily_coins_reward_value()));
        today.setDate(new SimpleDateFormat("dd-MMM-yyyy").format(Calendar.getInstance().getTime()));
        progress.add(today);
        DailyAppBonusDialog dialog = new DailyAppBonusDialog(host, host, progress);
        dialog.show();
        return dialog;
    }

    @Test
    public void theDailyBonusShowsOnTheDaysFirstStartAndItsClaimAddsCoinsOnce() {
        Session.signIn("rahul01");
        BaseDialogActivity host = HubTest.openHub();
        assertTrue(AppPreferences.getDailyCoinRedeems().isEmpty());

        DailyAppBonusDialog dialog = homeDailyCheck(host);
        // a week, newest first: six days ahead, then today
        assertEquals("To be claimed", Screens.text(Screens.row(dialog.findViewById(R.id.daily_app_bonus_rv), 0), R.id.claim_status));
        View today = Screens.row(dialog.findViewById(R.id.daily_app_bonus_rv), 6);
        assertEquals("Today Bonus", Screens.text(today, R.id.day_count_date));
        assertEquals("+50", Screens.text(today, R.id.day_count_amount));
        assertEquals("Claim Now", Screens.text(today, R.id.claim_status));

        Screens.click(today.findViewById(R.id.claim_status));
        Ui.waitFor("the claim", () -> !dialog.isShowing());
        assertEquals("Daily App Open Claimed Successfully!", ShadowToast.getTextOfLatestToast());
        assertEquals(5050, Screens.user("rahul01").coins);
        assertEquals(1, AppPreferences.getDailyCoinRedeems().size());

        // the next start that day: #107 reports the claim, no dialog, no more coins
        assertEquals(null, homeDailyCheck(host));
        assertEquals(5050, Screens.user("rahul01").coins);
    }
}
