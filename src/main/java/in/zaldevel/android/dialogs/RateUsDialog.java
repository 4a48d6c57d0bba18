/*
 * Asks the user to rate the app. Rate Now logs the star count as an app event, tries to open the
 * store listing, asks the server through RateAppEligibleCallback whether the user may now claim
 * coins, and closes the dialog without waiting. The server's answer reaches onUserResult, which
 * shows a toast and passes the outcome to the RateAppCallback; Rate Later only closes.
 */
package in.zaldevel.android.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;

import butterknife.ButterKnife;

import app.callback.response.UserWithMessageCallback;
import app.callback.listener.RateAppCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.models.User;
import in.zaldevel.android.services.api.RateAppEligibleCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.helpers.ToastHelper;

public class RateUsDialog extends Dialog implements UserWithMessageCallback {

    RatingBar ratingBar;

    private Context context;
    private BaseDialogActivity activity;
    private RateAppCallback listener;

    public RateUsDialog(Context context, BaseDialogActivity activity, RateAppCallback listener) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * dismiss does not wait for the eligibility reply; onUserResult shows its toast through the
     * stored context rather than through the dialog's views.
     */
    public void onClickRateNowTv() {
        logRatingEvent(ratingBar.getRating());
        openPlayStore();
        submitRatingToServer();

        dismiss();
    }

    public void onClickRateLaterTv() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rate_us);
        ButterKnife.bind(this);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The token comes from the saved login data at click time, and this dialog is passed as the
     * UserWithMessageCallback for the reply.
     */
    private void submitRatingToServer() {
        String token = AppPreferences.getLoginData().getToken();
        new RateAppEligibleCallback(context, this, activity).checkRateAppEligibility(token);
    }

    private void openPlayStore() {
        // Needs an app that handles market: links; if none is installed, the store is not opened.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=in.zaldevel.android"));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app handles the link; continue without opening the store.
        }
    }


    /**
     * The star value is logged as the event's value to sum, with a fixed maximum of 5 in the
     * parameters; the float from getRating is widened to double without rounding.
     */
    public void logRatingEvent(double rating) {
        Bundle params = new Bundle();
        params.putString("fb_content_type", "RATING");
        params.putString("fb_content", "RATING");
        params.putInt("fb_max_rating_value", 5);

        BetGuruApplication.getAppEventsLogger().logEvent("fb_mobile_rate", rating, params);
    }

    /**
     * The toast text is chosen from success alone, and the same flag is forwarded to the listener.
     */
    @Override
    public void onUserResult(boolean success, String msg, User user) {
        ToastHelper.showToast(context, success ? "You are now able to claim coins!" : "Please try again to rate app!");
        listener.onRateAppResult(success);
    }
}
