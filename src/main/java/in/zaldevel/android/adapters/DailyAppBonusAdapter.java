/*
 * Shows seven daily-bonus rows, each with a day, a date, an optional coin amount and a claim
 * button whose label and styling follow the row's status. onBindViewHolder fills a row from the
 * details list after restoring the holder's default colors, backgrounds and text size. Tapping the
 * claim button reads the stored login token and hands it to DailyCoinRedeemCallback, together with
 * the adapter's context, activity and callback.
 */
package in.zaldevel.android.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.DailyCoinRedeemProgressDetail;
import in.zaldevel.android.services.api.DailyCoinRedeemCallback;
import in.zaldevel.android.utils.AppPreferences;
import app.callback.response.UserWithMessageCallback;

import java.util.ArrayList;

public class DailyAppBonusAdapter extends RecyclerView.Adapter<DailyAppBonusAdapter.ViewHolder> {

    private Context context;
    /**
     * Read by position in onBindViewHolder and held as passed rather than copied.
     */
    private ArrayList<DailyCoinRedeemProgressDetail> details;
    private BaseDialogActivity activity;
    /**
     * Passed through to each redemption request; the adapter never invokes it directly.
     */
    private UserWithMessageCallback claimCallback;

    public DailyAppBonusAdapter(Context context, BaseDialogActivity activity, UserWithMessageCallback claimCallback,
                                ArrayList<DailyCoinRedeemProgressDetail> details) {
        this.context = context;
        this.activity = activity;
        this.claimCallback = claimCallback;
        this.details = details;
    }

    @Override
    public DailyAppBonusAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_daily_app_bonus_adapter, parent, false);
        return new DailyAppBonusAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DailyAppBonusAdapter.ViewHolder holder, int position) {

        final DailyCoinRedeemProgressDetail detail = details.get(position);
        // Concatenating with an empty string turns each value into text, and a null value shows as
        // the word null.
        holder.dailyBonusDay.setText(detail.getDay() + "");
        holder.dailyBonusDate.setText(detail.getDate() + "");
        // A null coin count hides the whole amount layout, so a day with no reward shows no +N
        // line.
        if (detail.getCoins() != null) {
            holder.coinsLayout.setVisibility(View.VISIBLE);
            holder.dailyBonusAmount.setText("+" + detail.getCoins());
        } else {
            holder.coinsLayout.setVisibility(View.GONE);
        }
        // The reset must come before the switch. Status 1 overwrites several style properties, and
        // without restoring them a recycled holder would carry the green button and gradient
        // background onto a row with another status.
        holder.resetStyle();
        // Status 0 shows Claimed, 1 shows Claim Now with highlighted styling, and 2 shows To be
        // claimed. Any other value leaves the button text as the recycled row last had it.
        switch (detail.getStatus()) {
            case 0:
                holder.dailyBonusClaimNow.setText("Claimed");
                break;
            case 1:
                Resources resources = context.getResources();
                holder.dailyBonusClaimNow.setText("Claim Now");
                holder.dailyBonusAmount.setText("+" + detail.getCoins());
                holder.dailyBonusClaimNow.setTextColor(resources.getColor(R.color.white));
                holder.dailyBonusClaimNow.setBackground(resources.getDrawable(R.drawable.background_green_claim_btn));
                holder.dayCountLayout.setBackground(resources.getDrawable(R.drawable.background_round_gradien));
                holder.dailyBonusDate.setTextColor(resources.getColor(R.color.black));
                holder.dailyBonusDate.setTextColor(resources.getColor(R.color.black));
                holder.dailyBonusAmount.setTextColor(resources.getColor(R.color.black));
                // getDimension returns pixels, so the size is applied in pixel units to avoid
                // scaling it a second time.
                holder.dailyBonusAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.textSize10sp));
                break;
            case 2:
                holder.dailyBonusClaimNow.setText("To be claimed");
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 7 whatever the list's size, so details must hold at least seven
        // entries for get(position) to succeed.
        return 7;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * The holder is non-static so that its click handler can reach the adapter's context, activity
     * and claimCallback.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView dailyBonusDate;

        TextView dailyBonusAmount;

        TextView dailyBonusDay;

        TextView dailyBonusClaimNow;

        LinearLayout coinsLayout;

        RelativeLayout dayCountLayout;

        /**
         * These defaults are captured from the freshly inflated layout before any binding changes
         * it, and resetStyle restores them.
         */
        private ColorStateList defaultClaimTextColor;
        private ColorStateList defaultDateTextColor;
        private ColorStateList defaultAmountTextColor;
        private Drawable defaultClaimBackground;
        private Drawable defaultDayCountBackground;
        private float defaultAmountTextSize;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultClaimTextColor = dailyBonusClaimNow.getTextColors();
            defaultDateTextColor = dailyBonusDate.getTextColors();
            defaultAmountTextColor = dailyBonusAmount.getTextColors();
            defaultClaimBackground = dailyBonusClaimNow.getBackground();
            defaultDayCountBackground = dayCountLayout.getBackground();
            // getTextSize returns pixels, which matches the pixel unit that resetStyle uses to
            // restore the size.
            defaultAmountTextSize = dailyBonusAmount.getTextSize();
        }

        private void resetStyle() {
            dailyBonusClaimNow.setTextColor(defaultClaimTextColor);
            dailyBonusDate.setTextColor(defaultDateTextColor);
            dailyBonusAmount.setTextColor(defaultAmountTextColor);
            dailyBonusClaimNow.setBackground(defaultClaimBackground);
            dayCountLayout.setBackground(defaultDayCountBackground);
            dailyBonusAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultAmountTextSize);
        }

        /**
         * Sends only the login token, not this row's day or status, so every row's button issues
         * the same redemption request. AppPreferences must already hold login data.
         */
        public void onClickClaimStatus() {

            String token = AppPreferences.getLoginData().getToken();
            new DailyCoinRedeemCallback(context, claimCallback, activity).redeemDailyCoin(token);
        }
    }

}
