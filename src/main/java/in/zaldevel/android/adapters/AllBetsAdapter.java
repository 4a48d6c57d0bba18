/*
 * Shows a user's placed bets as rows, one per Bets entry, with a match header above the first bet
 * of each match. onBindViewHolder derives a BACK/LAY or YES/NO label. It then sets the header,
 * rate colour, dates, teams and images, the favourite-team or overs text, the settlement status
 * and the staked coins. The adapter keeps its own copy of the list, and setBets replaces its
 * contents and redraws everything. Headers rely on the list being grouped by match id, since only
 * the previous row is compared.
 */
package in.zaldevel.android.adapters;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.ImageLoader;
import in.zaldevel.android.models.BET_TYPE;
import in.zaldevel.android.models.Bets;
import in.zaldevel.android.utils.CountFormatter;
import in.zaldevel.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class AllBetsAdapter extends RecyclerView.Adapter<AllBetsAdapter.AllBetsHolder> {

	/**
	 * Used for drawables and image loading; onCreateViewHolder inflates from the parent's context
	 * instead.
	 */
	public Context context;
	private List<Bets> bets;
	public AllBetsAdapter(Context context, Activity activity, List<Bets> bets) {
		this.context = context;
		this.bets = new ArrayList<>();
		this.bets.addAll(bets);
	}

	/**
	 * Match bets are BACK when coins placed equals liability as text, ignoring case, and LAY
	 * otherwise; session bets are YES when rate equals max rate. Example: coins "100" and
	 * liability "100" give BACK, while coins "100" and liability "250" give LAY.
	 */
	private String getBetLabel(Bets bet) {
		String betLabel;
		if (bet.getType() == BET_TYPE.MATCH_BET) {
			if (bet.getCoins_placed().equalsIgnoreCase(bet.getLiability())) {
				betLabel = "BACK";
			} else {
				betLabel = "LAY";
			}
		} else {
			if (bet.getRate().equalsIgnoreCase(bet.getMax_rate())) {
				betLabel = "YES";
			} else {
				betLabel = "NO";
			}
		}
		return betLabel;
	}

	private void bindMatchSection(Bets bet, AllBetsHolder holder) {
		// The header reads "Team1 vs Team2, <formatted match date>" and is made visible again
		// because a recycled row may have hidden it.
		String formatted_time = DateUtils.formatDate(bet.getMatch_timestamp().getMillis());
		String matchLabel = bet.getTeam1_name()
				+ " vs " +
				bet.getTeam2_name() +
				", " +
				formatted_time;
		holder.matchSectionTv.setText("" + matchLabel);
		holder.matchSectionTv.setVisibility(View.VISIBLE);
	}

	private void bindFavTeamOrOvers(Bets bet, String betLabel, TextView tv) {
		String label;
		if (bet.getType() == BET_TYPE.MATCH_BET) {
			if (betLabel == "BACK") {
				// A BACK bet names the team whose id matches bat_team_id; a LAY bet names the
				// other team.
				if (bet.getBat_team_id().equalsIgnoreCase(bet.getTeam1_id())) {
					label = "" + bet.getTeam1_name();
				} else {
					label = "" + bet.getTeam2_name();
				}
			} else {
				if (bet.getBat_team_id().equalsIgnoreCase(bet.getTeam1_id())) {
					label = "" + bet.getTeam2_name();
				} else {
					label = "" + bet.getTeam1_name();
				}

			}
		} else {
			// Session bets show the overs range, for example min 6 and max 10 give "Overs  6-10".
			label = "Overs  " + bet.getMin_overs() + "-" + bet.getMax_overs();
		}
		tv.setText("" + label);
	}

	@Override
	public void onBindViewHolder(AllBetsHolder holder, int position) {
		Bets bet = bets.get(position);
		BET_TYPE type = bet.getType();
		String betFlag = getBetLabel(bet);
		// Both strings are parsed as int, so a non-numeric value throws NumberFormatException and
		// the row fails to bind.
		long liability = Integer.valueOf(bet.getLiability());
		long win = Integer.valueOf(bet.getProfit());
		// The potential payout adds the liability back: liability 100 and profit 150 show 250.
		long profit = win + liability;

		// The header appears at position 0 or when match_id changes from the previous row;
		// otherwise it is hidden so recycled rows do not keep a stale header.
		if (position == 0 || !bet.getMatch_id().equalsIgnoreCase(bets.get(position - 1).getMatch_id())) {
			bindMatchSection(bet, holder);
		} else {
			holder.matchSectionTv.setVisibility(View.GONE);
		}

		// Green for YES or BACK, red for LAY or NO.
		if (betFlag.equalsIgnoreCase("YES") || betFlag.equalsIgnoreCase("BACK")) {
			holder.betRateValTv.setBackground(ContextCompat.getDrawable(context,
					R.drawable.round_button_background_green));
		} else {
			holder.betRateValTv.setBackground(ContextCompat.getDrawable(context,
					R.drawable.round_button_background_red));
		}
		//predictionTypetv
		holder.allRates.setText(type == BET_TYPE.MATCH_BET ? "Match Prediction" : "Session Prediction");

		//all bets date time
		holder.allBetsDateTv.setText(DateUtils.formatDate(bet.getCreated_at().getMillis()));
		holder.allBetsTimeTv.setText(DateUtils.formatTime(bet.getCreated_at().getMillis()));


		// The coins/result block and its divider show only while the bet is unsettled.
		if (bet.getResult() == null) {
			holder.allBetsCoinsResultLayout.setVisibility(View.VISIBLE);
			holder.view1.setVisibility(View.VISIBLE);
		} else {
			holder.allBetsCoinsResultLayout.setVisibility(View.GONE);
			holder.view1.setVisibility(View.GONE);
		}

		//liability
		holder.all_Bets_LiabilityValTv.setText("" + bet.getLiability());

		//potential winning coins
		holder.allBetsProfitValTv.setText("" + profit);

		//teams
		holder.team1NameTv.setText("" + bet.getTeam1_name());
		holder.team2NameTv.setText("" + bet.getTeam2_name());
		ImageLoader.loadCircularImage(bet.getTeam1_image_id(), holder.team1Iv, context);
		ImageLoader.loadCircularImage(bet.getTeam2_image_id(), holder.team2Iv, context);

		bindFavTeamOrOvers(bet, betFlag, holder.favTeamOROversTv);

		holder.betRateValTv.setText("" + bet.getRate());
		holder.betFlagTv.setText("" + betFlag);

		// A null result means pending, "0" lost, "1" won, and any other value counts as a refund.
		if (bet.getResult() == null) {
			holder.allBetsStatustv.setText("Status Pending");
			holder.allBetsStatusIv.setImageResource(R.drawable.ic_arrow_drop_right);
			holder.mStatusCoinLayout.setVisibility(View.GONE);
		} else {
			if (bet.getResult().equals("0")) {
				holder.allBetsStatustv.setText("Lost");
				holder.allBetsStatusIv.setImageResource(R.drawable.ic_arrow_drop_down);
				holder.mStatusCoinLayout.setVisibility(View.VISIBLE);
				// A lost bet shows its liability as the coins lost.
				holder.mStatusCoinsValTv.setText("" + bet.getLiability());
			} else if (bet.getResult().equals("1")) {
				holder.allBetsStatustv.setText("Won");
				holder.allBetsStatusIv.setImageResource(R.drawable.ic_arrow_drop_up);
				holder.mStatusCoinLayout.setVisibility(View.VISIBLE);
				// Won match bets show win plus liability; won session bets show coins placed.
				if (type == BET_TYPE.MATCH_BET) {
					holder.mStatusCoinsValTv.setText("" + profit);
				} else {
					holder.mStatusCoinsValTv.setText("" + bet.getCoins_placed());
				}
			} else {
				holder.allBetsStatustv.setText("Refund");
				holder.allBetsStatusIv.setImageResource(R.drawable.ic_arrow_drop_up);
				holder.mStatusCoinLayout.setVisibility(View.VISIBLE);
				holder.mStatusCoinsValTv.setText("" + bet.getCoins_placed());
			}
		}

		long coins = Integer.valueOf(bet.getCoins_placed());
		// Stakes above 9999 are shortened by CountFormatter; 9999 itself prints in full.
		holder.allBetsRateCoinsValTv.setText(coins > 9999 ? CountFormatter.formatCount(coins) + "" : "" + coins);

	}

	public void setBets(List<Bets> bets) {
		this.bets.clear();
		this.bets.addAll(bets);
		// Rebinds every row, since no item-level change is reported.
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return bets.size();
	}

	@Override
	public AllBetsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_all_bets_item, parent, false);
		return new AllBetsHolder(view);
	}

	public class AllBetsHolder extends RecyclerView.ViewHolder {

		/**
		 * Filled by ButterKnife.bind through the binding class, which writes these package-private
		 * fields directly.
		 */
		TextView matchSectionTv;
		TextView allBetsDateTv;
		TextView allBetsTimeTv;
		TextView allBetsStatustv;
		ImageView allBetsStatusIv;
		TextView allBetsProfitValTv;
		RelativeLayout allBetsCoinsResultLayout;
		LinearLayout mStatusCoinLayout;
		TextView mStatusCoinsValTv;
		TextView all_Bets_LiabilityValTv;
		View view1;
		TextView allBetsRateCoinsValTv;
		TextView allRates;
		TextView team1NameTv;
		TextView team2NameTv;
		CircularImageView team1Iv;
		CircularImageView team2Iv;
		TextView favTeamOROversTv;
		TextView betRateValTv;
		TextView betFlagTv;

		public AllBetsHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
