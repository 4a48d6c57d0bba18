/*
 * Shows a dialog with a seven-row daily coin bonus strip and records the claim when a reply
 * arrives. onCreate inflates the layout, binds views through ButterKnife, then
 * buildProgressDetails turns progressList into rows for the recycler's adapter. The dialog hands
 * itself to the adapter as the UserWithMessageCallback, and onUserResult saves the returned user
 * and the claimed coins before closing.
 */
package in.zaldevel.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback.response.UserWithMessageCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.adapters.DailyAppBonusAdapter;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.models.DailyCoinRedeemProgress;
import in.zaldevel.android.models.DailyCoinRedeemProgressDetail;
import in.zaldevel.android.models.LoginData;
import in.zaldevel.android.models.User;
import in.zaldevel.android.utils.AppPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class DailyAppBonusDialog extends Dialog implements UserWithMessageCallback {

    private Context context;
    private BaseDialogActivity activity;
    /**
     * Claim history in day order; its last entry is today's bonus. It must be non-empty: with size
     * 0, buildProgressDetails reaches get(-1) and throws.
     */
    private ArrayList<DailyCoinRedeemProgress> progressList;

    RecyclerView mDailyAppBonusRv;

    private DailyAppBonusAdapter adapter;

    public DailyAppBonusDialog(Context context, BaseDialogActivity activity,
                               ArrayList<DailyCoinRedeemProgress> progressList) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.progressList = progressList;
    }

    public void onClickCloseDialog() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_daily_app_bonus_rv);
        // Binds after setContentView so the views exist, and before init because setupRecyclerView
        // uses mDailyAppBonusRv.
        ButterKnife.bind(this);

        init();

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void init() {
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        adapter = new DailyAppBonusAdapter(context, activity, this, buildProgressDetails());
        mDailyAppBonusRv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        mDailyAppBonusRv.setItemAnimator(new DefaultItemAnimator());
        mDailyAppBonusRv.setAdapter(adapter);

    }

    /**
     * Every non-empty list yields seven rows in descending day number. Status 2 marks upcoming
     * days (null coins, future date), 1 marks the single "Today Bonus" row, and 0 marks past days
     * that carry coins.
     */
    private ArrayList<DailyCoinRedeemProgressDetail> buildProgressDetails() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        ArrayList<DailyCoinRedeemProgressDetail> progressDetails = new ArrayList<>();

        int size = progressList.size();

        // With size 1, days 7 down to 2 are dated today+6 down to today+1, then day 1 is today's
        // bonus.
        if (size == 1) {
            for (int i = 6; i > 0; i--) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_MONTH, i);
                String date = simpleDateFormat.format(calendar.getTime());

                DailyCoinRedeemProgressDetail detail = new DailyCoinRedeemProgressDetail(i + 1, null, date, 2);
                progressDetails.add(detail);
            }

            DailyCoinRedeemProgressDetail detail = new DailyCoinRedeemProgressDetail(1, progressList.get(0).getCoins(), "Today Bonus", 1);
            progressDetails.add(detail);

        } else if (size >= 7) {
            // With a week or more, today's row is numbered size, followed by the six prior entries
            // with their stored dates; size 9 gives days 9 to 3 from entries 8 down to 2.
            DailyCoinRedeemProgressDetail detail = new DailyCoinRedeemProgressDetail(size, progressList.get(size - 1).getCoins(), "Today Bonus", 1);
            progressDetails.add(detail);

            for (int i = 1; i < 7; i++) {

                detail = new DailyCoinRedeemProgressDetail((size - i), progressList.get(size - i - 1).getCoins(), progressList.get(size - i - 1).getDate(), 0);
                progressDetails.add(detail);
            }

        } else {
            // Sizes 2 to 6 start with the future days; size 3 adds days 7 to 4, dated today+4 to
            // today+1 through the offset i - size.
            for (int i = 7; i > size; i--) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_MONTH, i - size);
                String date = simpleDateFormat.format(calendar.getTime());

                DailyCoinRedeemProgressDetail detail = new DailyCoinRedeemProgressDetail(i, null, date, 2);
                progressDetails.add(detail);
            }

            DailyCoinRedeemProgressDetail detail = new DailyCoinRedeemProgressDetail(size, progressList.get(size - 1).getCoins(), "Today Bonus", 1);
            progressDetails.add(detail);

            // Past rows here get dates counted back from today rather than stored ones; size 3
            // adds day 2 (yesterday, entry 1) and day 1 (two days ago, entry 0).
            for (int i = 1; i < size; i++) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_MONTH, i * -1);
                String date = simpleDateFormat.format(calendar.getTime());
                detail = new DailyCoinRedeemProgressDetail((size - i), progressList.get(size - i - 1).getCoins(), date, 0);
                progressDetails.add(detail);
            }
        }

        return progressDetails;
    }

    @Override
    public void onUserResult(boolean alreadyRedeemed, String msg, User user) {
        // A reply marked already redeemed saves and logs nothing and only closes the dialog.
        // Otherwise the reply's user replaces the stored one, and the last entry's coins are
        // recorded before the events and the toast go out.
        if (!alreadyRedeemed) {
            LoginData loginData = AppPreferences.getLoginData();
            loginData.setUser(user);
            AppPreferences.saveLoginData(loginData);
            AppPreferences.addDailyCoinRedeem(progressList.get(progressList.size() - 1).getCoins());

            BetGuruApplication.logFirebaseEvent("daily_app_open");
            BetGuruApplication.logFacebookEvent("daily_app_open");
            Toast.makeText(context, "" + "Daily App Open Claimed Successfully!", Toast.LENGTH_SHORT).show();
        }

        dismiss();
    }
}
