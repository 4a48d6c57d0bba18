/*
 * Lists coin-related options, each with a label and an icon, and turns a tap into an action chosen
 * by the option's tag. The holder's onClickLayout shows a guest dialog to guest users. For other
 * users it maps the tag to a screen for sending coins, viewing history or earning coins, or to a
 * share sheet whose text comes from buildReferralMessage. The coins value given to the constructor
 * or to setCoins feeds only that referral text.
 */
package in.zaldevel.android.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.CoinsHistoryActivity;
import in.zaldevel.android.activities.EarnCoinsActivity;
import in.zaldevel.android.activities.SendCoinsActivity;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.dialogs.DialogGuestUser;
import in.zaldevel.android.models.RedeemCoinOptions;
import in.zaldevel.android.utils.AppPreferences;

import java.util.ArrayList;

public class RedeemCoinOptionsAdapter extends RecyclerView.Adapter<RedeemCoinOptionsAdapter.RedeemCoinOptionsHolder> {

    private Context context;
    private AppCompatActivity activity;
    private ArrayList<RedeemCoinOptions> coinOptions;
    /**
     * Coin count quoted in the referral message; none of the bound row views display it.
     */
    private int coins;

    public RedeemCoinOptionsAdapter(Context context, AppCompatActivity activity, ArrayList<RedeemCoinOptions> coinOptions, int coins) {
        this.context = context;
        this.activity = activity;
        // The caller's list is copied, so later edits to it do not reach the adapter until
        // setCoinOptions is called.
        this.coinOptions = new ArrayList<>();
        this.coinOptions.addAll(coinOptions);

        this.coins = coins;
    }

    @Override
    public RedeemCoinOptionsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_redeem_coin_options_item, parent, false);
        return new RedeemCoinOptionsHolder(view);
    }

    @Override
    public void onBindViewHolder(RedeemCoinOptionsHolder holder, int position) {
        holder.redeemCoinOptionsItemTextTv.setText(coinOptions.get(position).getText());
        holder.redeemCoinOptionsItemIv.setImageResource(coinOptions.get(position).getImageId());
    }

    public void setCoinOptions(ArrayList<RedeemCoinOptions> coinOptions) {
        this.coinOptions.clear();
        this.coinOptions.addAll(coinOptions);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return coinOptions.size();
    }

    /**
     * No refresh is needed because coins is read only when a share message is built at click time.
     */
    public void setCoins(int coins) {
        this.coins = coins;
    }

    public class RedeemCoinOptionsHolder extends RecyclerView.ViewHolder {

        RelativeLayout redeemCoinOptionsItemLayout;

        ImageView redeemCoinOptionsItemIv;

        TextView redeemCoinOptionsItemTextTv;

        public RedeemCoinOptionsHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void onClickLayout() {
            int adapterPosition = getAdapterPosition();
            // Guest users get the dialog whichever option they tapped, before the position is even
            // checked.
            if (AppPreferences.getAppStates().isGuestUser()){
                new DialogGuestUser(context, true).show();
            }
           else {
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                Intent openPageIntent = null;
                // A tag that matches no case leaves openPageIntent null, so the tap does nothing.
                switch (coinOptions.get(adapterPosition).getTAG()) {
                    case "SEND_COINS":
                        openPageIntent = new Intent(context, SendCoinsActivity.class);
                        break;
                    case "COINS_HISTORY":
                        openPageIntent = new Intent(context, CoinsHistoryActivity.class);
                        break;
                    case "SHARE_TO_GET":
                        // The share sheet is started from the activity through a chooser, and its
                        // case leaves openPageIntent null, so the NEW_TASK launch below is
                        // skipped.
                        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        String shareBody = buildReferralMessage();
                        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "ExamplePlay");
                        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                        activity.startActivity(Intent.createChooser(shareIntent, "Share Via"));
                        break;
                    // This case starts its screen and logs the visit itself, then returns so the
                    // shared launch below does not start it a second time.
                    case "GET_COINS":
                        openPageIntent = new Intent(context, EarnCoinsActivity.class);
                        openPageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(openPageIntent);

                        BetGuruApplication.logScreenView("get_coins");
                        BetGuruApplication.logFirebaseEvent("get_coins");
                        return;
                }

                if (openPageIntent != null) {
                    // NEW_TASK is set because the launch goes through context rather than the
                    // activity, and starting an activity from a non-activity context requires that
                    // flag.
                    openPageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(openPageIntent);
                }
            }


        }
    }

    private String buildReferralMessage() {
        // Example: invite code ABC12 with coins 50 gives text saying to register with referral
        // code ABC12 and earn 50 coins, followed by the download link.
        String inviteCode = AppPreferences.getLoginData().getUser().getInviteCode();

        String message = "Register on Example Sports with referral code " + inviteCode + " and earn " + coins + " coins. Download from " +
                "https://play.google.com/store/apps/details?id=com.example.sportsapp";
        return message;
    }
}
