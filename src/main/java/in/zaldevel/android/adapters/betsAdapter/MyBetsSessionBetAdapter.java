/*
 * Shows a user's session bets in a RecyclerView, one bet per row. The adapter keeps its own copy
 * of the bet list, which the constructor fills and setBets replaces, and each inflated row gets
 * its views through ButterKnife in the holder. onBindViewHolder reads the bet and its session and
 * writes the date and time, a status chosen from the winner field, the min-max range, the coins
 * and the rate. It then calls setCoinsText for the settled-coins text. Each row switches between a
 * pending block and a status-coin block depending on whether the bet is settled.
 */
package in.zaldevel.android.adapters.betsAdapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import in.zaldevel.android.R;
import in.zaldevel.android.models.Match;
import in.zaldevel.android.models.Session;
import in.zaldevel.android.models.SessionBet;
import in.zaldevel.android.utils.CountFormatter;
import in.zaldevel.android.utils.DateUtils;
import in.zaldevel.android.utils.helpers.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class MyBetsSessionBetAdapter extends RecyclerView.Adapter<MyBetsSessionBetAdapter.MyBetsSessionBetHolder> {

    private Context context;
    /**
     * Private copy of the bets. Changes the caller makes to its own list show up only after
     * setBets.
     */
    private List<SessionBet> sessionBets;
    private Match match;


    /**
     * Of the arguments, only the context and the match are stored. The context is used later to
     * load row backgrounds.
     */
    public MyBetsSessionBetAdapter(Context applicationContext, Activity activity, Match match, List<SessionBet> sessionBets) {
        this.context = applicationContext;
        this.sessionBets = new ArrayList<>();
        this.sessionBets.addAll(sessionBets);
        this.match = match;
    }

    @NonNull
    @Override
    public MyBetsSessionBetHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_my_bets_session_rate_item, parent, false);
        return new MyBetsSessionBetHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyBetsSessionBetHolder holder, int position) {

        SessionBet sessionBet = sessionBets.get(position);
        Session sessionItem = sessionBet.getSession();

        // The timestamp is converted to local time once, and that string feeds both the date text
        // and the time text.
        String localTime = DateFormatter.convertToLocalTime(sessionBet.getTimestamp());
        holder.myBetsSessionRateDateTv.setText(DateUtils.formatDateFromString(localTime));
        holder.myBetsSessionRateTimeTv.setText(DateUtils.formatTimeString(localTime));

        // A null winner means unsettled, "0" means Lost, "1" means Won, and any other value means
        // Refund. Every branch sets the visibility of both blocks, so a recycled row never keeps
        // the other state's block showing.
        if (sessionBet.getWinner() == null) {
            holder.myBetsSessionRateStatusTv.setText("Status Pending");
            holder.myBetsSessionRateStatusIv.setImageResource(R.drawable.ic_arrow_drop_right);

            // Only the pending branch writes these two texts. In the settled branches their layout
            // is hidden, so older values from a recycled row are not visible.
            holder.myBetsSessionRateLiabilityValTv.setText(sessionBet.getCoins_placed());
            holder.myBetsSessionRateProfitValTv.setText(sessionBet.getCoins_placed());
            holder.myBetsSessionRateBetsCoinsResultLayout.setVisibility(View.VISIBLE);
            holder.mStatusCoinLayout.setVisibility(View.GONE);

        } else if (sessionBet.getWinner().equals("0")) {
            holder.myBetsSessionRateStatusTv.setText("Lost");
            holder.myBetsSessionRateStatusIv.setImageResource(R.drawable.ic_arrow_drop_down);

            holder.myBetsSessionRateBetsCoinsResultLayout.setVisibility(View.GONE);
            holder.mStatusCoinLayout.setVisibility(View.VISIBLE);


        } else if (sessionBet.getWinner().equals("1")) {
            holder.myBetsSessionRateStatusTv.setText("Won");
            holder.myBetsSessionRateStatusIv.setImageResource(R.drawable.ic_arrow_drop_up);

            holder.myBetsSessionRateBetsCoinsResultLayout.setVisibility(View.GONE);
            holder.mStatusCoinLayout.setVisibility(View.VISIBLE);

        } else {
            holder.myBetsSessionRateStatusTv.setText("Refund");
            holder.myBetsSessionRateStatusIv.setImageResource(R.drawable.ic_arrow_drop_up);

            holder.myBetsSessionRateBetsCoinsResultLayout.setVisibility(View.GONE);
            holder.mStatusCoinLayout.setVisibility(View.VISIBLE);

        }

        String min = sessionItem.getMin();
        String max = sessionItem.getMax();
        // Example: min "10" and max "12" are shown as "10-12".
        holder.myBetsSessionRateOverValTv.setText(min + "-" + max);

        // coins stays 0 when nothing was placed, and this value is also passed to setCoinsText
        // below.
        long coins = 0;
        if (sessionBet.getCoins_placed() == null || sessionBet.getCoins_placed().isEmpty()) {
            holder.myBetsSessionRateCoinsValTv.setText("NA");
        } else {
            // A non-numeric string makes Integer.valueOf throw NumberFormatException. Above 99999
            // the count goes through CountFormatter, so "150000" is reformatted while "99999" is
            // shown as given.
            coins = Integer.valueOf(sessionBet.getCoins_placed());
            if (coins > 99999) {
                holder.myBetsSessionRateCoinsValTv.setText(
                        "" + CountFormatter.formatCount(coins));
            } else {
                holder.myBetsSessionRateCoinsValTv.setText(sessionBet.getCoins_placed());
            }
        }

        String rate = sessionBet.getSession_rate();
        holder.myBetsSessionRateBookingStatusValTv.setText(rate);

        // Called after coins is known, so the status-coin text uses the parsed amount, or 0 when
        // the amount was missing.
        setCoinsText(sessionBet, coins, holder.mStatusCoinValTv, rate);


        // The rate is compared as text with score_min. Example: score_min 45 with rate "45" gives
        // "No" on blue, and rate "46" gives "Yes" on green.
        if (("" + sessionItem.getScore_min()).equals(rate)) {
            holder.myBetsSessionRateBookingStatusTv.setText("No");
            holder.myBetsSessionRateBookingStatusValTv.setBackground(ContextCompat.getDrawable(context, R.drawable.round_button_background_blue));
        } else {
            holder.myBetsSessionRateBookingStatusTv.setText("Yes");
            holder.myBetsSessionRateBookingStatusValTv.setBackground(ContextCompat.getDrawable(context, R.drawable.round_button_background_green));
        }

        this.match.getTeamA();
        this.match.getTeamB();

    }

    /**
     * Refills the adapter's own list instead of swapping the reference, then redraws every row.
     */
    public void setBets(List<SessionBet> sessionBets) {
        this.sessionBets.clear();
        this.sessionBets.addAll(sessionBets);
        notifyDataSetChanged();
    }

    /**
     * Writes the coin count into the status-coin view only for a settled bet with a non-empty rate
     * and non-negative coins; otherwise the view is left as it was. The rate must parse as an int,
     * or Integer.valueOf throws before anything is written.
     */
    private void setCoinsText(SessionBet sessionBet, long coins, TextView statusCoinValTv, String rate) {


        if (rate != null && !rate.isEmpty()) {

            int rateValue = Integer.valueOf(rate);

            if (sessionBet.getWinner() != null) {
                if (sessionBet.getWinner().equals("0")) {

                }
            }

            if (sessionBet.getWinner() == null || coins < 0)
                return;



            // This threshold is 999999, not the 99999 used for the coins column. So 150000 is
            // shown in full here but passed through CountFormatter in that column.
            if (coins > 999999) {
                statusCoinValTv.setText(CountFormatter.formatCount(coins) + "");
            } else {
                statusCoinValTv.setText(coins + "");
            }

        }
    }

    @Override
    public int getItemCount() {
        return sessionBets.size();
    }

    /**
     * Fields are package-private so the binding class in the same package can assign and clear
     * them.
     */
    public class MyBetsSessionBetHolder extends RecyclerView.ViewHolder {

        TextView myBetsSessionRateDateTv;
        TextView myBetsSessionRateTimeTv;
        TextView myBetsSessionRateStatusTv;
        ImageView myBetsSessionRateStatusIv;
        TextView myBetsSessionRateLiabilityValTv;
        TextView myBetsSessionRateProfitValTv;
        RelativeLayout myBetsSessionRateBetsCoinsResultLayout;
        TextView myBetsSessionRateOverValTv;
        TextView myBetsSessionRateCoinsValTv;
        TextView myBetsSessionRateBookingStatusValTv;
        TextView myBetsSessionRateBookingStatusTv;
        LinearLayout mStatusCoinLayout;
        TextView mStatusCoinValTv;

        public MyBetsSessionBetHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
