/*
 * Fills a RecyclerView with one row per match bet: date and time, liability and profit, result
 * status, coins placed, back or lay rate, settled coin value and a team's short name. The adapter
 * keeps its own copy of the bet list, replaced through updateBets, and uses the match only to turn
 * team ids into short names. onBindViewHolder drives every helper for each row. The rate-based
 * helpers fill their views only when the bet carries exactly two rates, and find the bet's side by
 * matching its rate id case-insensitively against them. Rates are whole-number percentages, so a
 * stake grows by rate * stake / 100 with integer division.
 */
package in.zaldevel.android.adapters.betsAdapter;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import in.zaldevel.android.R;
import in.zaldevel.android.models.Match;
import in.zaldevel.android.models.MatchBet;
import in.zaldevel.android.models.MatchRate;
import in.zaldevel.android.utils.CountFormatter;
import in.zaldevel.android.utils.DateUtils;
import in.zaldevel.android.utils.helpers.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class MyBetsMatchBetAdapter extends RecyclerView.Adapter<MyBetsMatchBetAdapter.MyBetsMatchBetHolder> {

    /**
     * Used only to load the back and lay background drawables.
     */
    private Context context;
    /**
     * Adapter-owned copy; changes to the caller's list show up only through updateBets.
     */
    private List<MatchBet> matchBets;
    private Match match;

    /**
     * Copies the incoming list so that later changes by the caller do not alter rows behind the
     * adapter's back.
     */
    public MyBetsMatchBetAdapter(Context context, Activity activity, Match match, List<MatchBet> matchBetList) {
        this.context = context;
        matchBets = new ArrayList<>();
        matchBets.addAll(matchBetList);
        this.match = match;
    }

    /**
     * Returns team A's short name when the id equals team A's id, and team B's otherwise,
     * including for an id that matches neither team.
     */
    private String getShortNameForTeamId(String teamId) {
        return (match.getTeamA().getId().equals(teamId) ? match.getTeamA() : match.getTeamB()).getShort_name();
    }

    private void bindBetRateViews(MyBetsMatchBetHolder holder, ArrayList<MatchRate> matchRate, MatchBet bet) {
        // Booking views are only filled when exactly two rates exist. Otherwise, or if the bet's
        // rate id matches neither rate, they are left blank.
        holder.myBetsMatchRateBookingStatusTv.setText("");
        // These resets matter because holders are recycled and would otherwise keep the previous
        // bet's values.
        holder.myBetsMatchRateBookingStatusValTv.setText("");
        holder.myBetsMatchRateBookingStatusValTv.setBackground(null);
        holder.mStatusCoinValTv.setText("");
        if (matchRate != null && matchRate.size() == 2) {

            // A null or empty stake counts as 0 coins.
            String coinsPlacedText = bet.getCoins_placed();
            int coinsPlaced = 0;
            if (coinsPlacedText != null && !coinsPlacedText.isEmpty())
                coinsPlaced = Integer.valueOf(coinsPlacedText);

            // Rates must be numeric strings; Integer.valueOf throws on anything else.
            int firstTeamRate = Integer.valueOf(matchRate.get(0).getRate()),
                    secondTeamRate = Integer.valueOf(matchRate.get(1).getRate());

            // Both rates are passed so setRateButtons can choose back or lay; the last argument is
            // the rate the bet was placed on.
            if (bet.getMatch_rate_id()
                    .equalsIgnoreCase(matchRate.get(0).getId())) {
                setRateButtons(bet, coinsPlaced, holder.myBetsMatchRateBookingStatusTv,
                        holder.myBetsMatchRateBookingStatusValTv,
                        holder.mStatusCoinValTv,
                        firstTeamRate,
                        secondTeamRate,
                        firstTeamRate);
            } else if (bet.getMatch_rate_id()
                    .equalsIgnoreCase(matchRate.get(1).getId())) {
                setRateButtons(bet, coinsPlaced, holder.myBetsMatchRateBookingStatusTv,
                        holder.myBetsMatchRateBookingStatusValTv,
                        holder.mStatusCoinValTv,
                        firstTeamRate,
                        secondTeamRate,
                        secondTeamRate);
            }
        }
    }

    /**
     * Value shown in the status coin view. For 200 coins at rate 45: a back bet (isLay 0) with
     * winner "1" shows 290, and a back bet with winner "0" shows 200. A lay bet (isLay 1) with
     * winner "0" shows 90, and with winner "1" shows 290. Winner "2" always shows 200.
     */
    private void displayWinnings(MatchBet bet, int coinsPlaced, TextView textView, int betRateValue, int isLay) {
        // With no winner yet, nothing is written, so the view keeps the blank set in
        // bindBetRateViews.
        if (bet.getWinner()!= null) {
            boolean notLost = !bet.getWinner().equals("0");
            // A negative stake leaves the view untouched.
            if (coinsPlaced >= 0) {
                if (!bet.getWinner().equals("2"))   //winner "2" keeps the placed coins as they are
                    if (isLay == 0) {
                        if (notLost) coinsPlaced += betRateValue * coinsPlaced / 100;
                    } else {
                        if (!notLost) coinsPlaced = betRateValue * coinsPlaced / 100;
                        else coinsPlaced += betRateValue * coinsPlaced / 100;
                    }

                // Only settled values above 999999 switch to the compact count format; the coins
                // column switches above 99999.
                if (coinsPlaced > 999999) {
                    textView.setText(CountFormatter.formatCount(coinsPlaced) + "");
                } else textView.setText(coinsPlaced + "");
            }
        }
    }

    /**
     * Shows the bet's own rate and labels the row by comparing the two rates, whichever side the
     * bet is on: first 45, second 60 gives Back on blue; first 60, second 45, or equal rates, give
     * Lay on green.
     */
    private void setRateButtons(MatchBet bet, int coinsPlaced,
                                TextView bookingTextView,
                                TextView valueTextView,
                                TextView profitTextView,
                                int firstTeamRate,
                                int secondTeamRate, int betRate) {
        valueTextView.setText(betRate + "");
        // 0 for back and 1 for lay, passed on to choose the settlement formula.
        int isThisLay = 0;
        if (firstTeamRate < secondTeamRate) {
            bookingTextView.setText("Back");
            valueTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.round_button_background_blue));
        } else {
            bookingTextView.setText("Lay");
            valueTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.round_button_background_green));
            isThisLay = 1;
        }
        displayWinnings(bet, coinsPlaced, profitTextView, betRate, isThisLay);
    }

    // shows the team whose rate is the lower one
    private void setWinTeamText(MatchBet bet, TextView teamTextView) {
        ArrayList<MatchRate> matchRates = bet.getMatch_rate();
        if (matchRates != null && matchRates.size() == 2) {
            MatchRate rate = null;
            int firstTeamRate = Integer.valueOf(matchRates.get(0).getRate()),
                    secondTeamRate = Integer.valueOf(matchRates.get(1).getRate());
            // On equal rates the second rate is picked.
            if (firstTeamRate < secondTeamRate) rate = matchRates.get(0);
            else rate = matchRates.get(1);
            teamTextView.setText(getShortNameForTeamId(rate.getTeam_id()));
        } else {
            teamTextView.setText("");
        }
    }

    /**
     * Profit is stake + rate * stake / 100 for the bet's own rate. Liability is the stake when
     * that rate is strictly lower than the other, and otherwise rate * stake / 100. For 200 coins
     * on the first rate 45 against 60, profit is 290 and liability 200; on the first rate 60
     * against 45, profit is 320 and liability 120.
     */
    private void setLiabilityAndProfit(List<MatchRate> matchRates, MatchBet bet,
                                       TextView liabilityValTv, TextView profitValTv) {
        if (matchRates != null && matchRates.size() == 2) {
            int winningCoins = 0, totalCoins = 0;
            String coinsPlacedText = bet.getCoins_placed();
            int coinsPlaced = 0;
            if (coinsPlacedText != null && !coinsPlacedText.isEmpty())
                coinsPlaced = Integer.valueOf(coinsPlacedText);
            int firstTeamRate = Integer.valueOf(matchRates.get(0).getRate()),
                    secondTeamRate = Integer.valueOf(matchRates.get(1).getRate());
            // If the bet's rate id matches neither rate, both values stay 0 and the row shows "0".
            if (bet.getMatch_rate_id()
                    .equalsIgnoreCase(matchRates.get(0).getId())) {
                if (firstTeamRate < secondTeamRate) {
                    winningCoins = coinsPlaced + (firstTeamRate * coinsPlaced / 100);
                    totalCoins = coinsPlaced;
                } else {
                    winningCoins = coinsPlaced + (firstTeamRate * coinsPlaced / 100);
                    totalCoins = firstTeamRate * coinsPlaced / 100;
                }
            } else if (bet.getMatch_rate_id()
                    .equalsIgnoreCase(matchRates.get(1).getId())) {
                // The comparison is made against the bet's own rate, so this branch mirrors the
                // first one with the rates swapped.
                if (secondTeamRate < firstTeamRate) {
                    winningCoins = coinsPlaced + (secondTeamRate * coinsPlaced / 100);
                    totalCoins = coinsPlaced;
                } else {
                    winningCoins = coinsPlaced + (secondTeamRate * coinsPlaced / 100);
                    totalCoins = secondTeamRate * coinsPlaced / 100;
                }
            }
            profitValTv.setText(winningCoins + "");
            liabilityValTv.setText(totalCoins + "");
        } else {
            // Without exactly two rates both views are blanked rather than left with a recycled
            // row's values.
            profitValTv.setText("");
            liabilityValTv.setText("");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyBetsMatchBetHolder holder, int position) {
        MatchBet bet = matchBets.get(position);
        ArrayList<MatchRate> matchRate = bet.getMatch_rate();
        // Converts the bet's timestamp to local time for display without changing the bet.
        String localTime = DateFormatter.convertToLocalTime(bet.getTimestamp());
        // Date and time both come from the same converted string.
        holder.myBetsMatchRateDateTv.setText(DateUtils.formatDateTime(localTime));
        holder.myBetsMatchRateTimeTv.setText(DateUtils.formatTimeString(localTime));
        setLiabilityAndProfit(matchRate, bet, holder.myBetsMatchRateLiabilityValTv, holder.myBetsMatchRateProfitValTv);

        // A null winner means unsettled, and the coin layout is hidden. "0" is shown as lost, "1"
        // as won, and any other value as refund; all settled states show the layout.
        if (bet.getWinner() == null) {
            holder.myBetsMatchRateStatusTv.setText("Status Pending");
            holder.myBetsMatchRateStatusIv.setImageResource(R.drawable.ic_arrow_drop_right);
            holder.mStatusCoinLayout.setVisibility(View.GONE);
        } else {
            if (bet.getWinner().equals("0")) {
                holder.myBetsMatchRateStatusTv.setText("Lost");
                holder.myBetsMatchRateStatusIv.setImageResource(R.drawable.ic_arrow_drop_down);
            } else if (bet.getWinner().equals("1")) {
                holder.myBetsMatchRateStatusTv.setText("Won");
                holder.myBetsMatchRateStatusIv.setImageResource(R.drawable.ic_arrow_drop_up);
            } else {
                holder.myBetsMatchRateStatusTv.setText("Refund");
                holder.myBetsMatchRateStatusIv.setImageResource(R.drawable.ic_arrow_drop_up);
            }
            holder.mStatusCoinLayout.setVisibility(View.VISIBLE);
        }

        // A non-empty stake is shown as text up to 99999 and compact above that; a null or empty
        // stake shows "NA".
        if (bet.getCoins_placed() != null && !bet.getCoins_placed().isEmpty()) {
            // Parsed as int and widened to long; a non-numeric stake throws here.
            long betPlaced = Integer.valueOf(bet.getCoins_placed());
            if (betPlaced > 99999) {
                holder.myBetsMatchRateCoinsValTv.setText(
                        "" + CountFormatter.formatCount(betPlaced));
            } else holder.myBetsMatchRateCoinsValTv.setText(bet.getCoins_placed());
        } else {
            holder.myBetsMatchRateCoinsValTv.setText("NA");
        }
        // Runs after the status block: it blanks the settled coin view and refills it only when a
        // winner exists and two rates match.
        bindBetRateViews(holder, matchRate, bet);
        setWinTeamText(bet, holder.myBetsMatchRateWinTeamTv);
    }

    /**
     * Replaces the contents of the adapter's own list rather than taking the caller's list, then
     * redraws every row.
     */
    public void updateBets(List<MatchBet> matchBets) {
        this.matchBets.clear();
        this.matchBets.addAll(matchBets);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return matchBets.size();
    }

    @NonNull
    @Override
    public MyBetsMatchBetHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_my_bets_match_rate_item, parent, false);
        return new MyBetsMatchBetHolder(view);
    }

    /**
     * The fields are left package-private so the binding class in the same package can assign and
     * clear them.
     */
    public class MyBetsMatchBetHolder extends RecyclerView.ViewHolder {

        TextView myBetsMatchRateDateTv;
        TextView myBetsMatchRateTimeTv;
        TextView myBetsMatchRateStatusTv;
        ImageView myBetsMatchRateStatusIv;
        TextView myBetsMatchRateLiabilityValTv;
        TextView myBetsMatchRateProfitValTv;
        TextView myBetsMatchRateCoinsValTv;
        TextView myBetsMatchRateBookingStatusValTv;
        TextView myBetsMatchRateBookingStatusTv;
        TextView myBetsMatchRateWinTeamTv;
        LinearLayout mStatusCoinLayout;
        TextView mStatusCoinValTv;

        public MyBetsMatchBetHolder(View itemView) {
            super(itemView);
            // Fills every field from the row view through the matching binding class; a missing
            // view makes this throw.
            ButterKnife.bind(this, itemView);
        }
    }
}
