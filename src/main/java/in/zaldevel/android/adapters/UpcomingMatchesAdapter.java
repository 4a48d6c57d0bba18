/*
 * Shows upcoming matches, capped at eleven rows. Rows 0 to 9 show a match's day, month, teams,
 * time and stadium. Row 10 also shows a "view more" overlay over a faded match. Tapping a row
 * opens MatchInfoActivity with that match as a JSON extra, or MatchesDetailsActivity for row 10.
 * The adapter holds its own list copy, which updateMatches replaces.
 */
package in.zaldevel.android.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.MatchInfoActivity;
import in.zaldevel.android.activities.MatchesDetailsActivity;
import in.zaldevel.android.models.MatchInfo;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.DateUtils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class UpcomingMatchesAdapter extends RecyclerView.Adapter<UpcomingMatchesAdapter.UpcomingMatchesHolder> {

    private Context context;
    private  List<MatchInfo> matches;


    /**
     * The matches are copied into a new list, so later changes to the caller's list do not reach
     * the adapter until updateMatches is called.
     */
    public UpcomingMatchesAdapter(Context context, List<MatchInfo> matches) {
        this.context = context;
        this.matches = new ArrayList<MatchInfo>();
        this.matches.addAll(matches);
    }

    @Override
    public void onBindViewHolder( UpcomingMatchesAdapter.UpcomingMatchesHolder holder, int position) {
        MatchInfo match = matches.get(position);
        holder.homeFixturesMatchesDateTv.setText(DateUtils.getDayOfMonth(match.getMatch_timestamp().getMillis()));
        // The pattern "MMM" gives the month abbreviation, such as "Jan", in the device's default
        // locale.
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM");
        String month = monthFormat.format(match.getMatch_timestamp().toDate());
        holder.homeFixturesMatchesMonthTv.setText(month + "");
        String matchTitle = match.getTeamA().getName() + " vs " + match.getTeamB().getName();
        holder.homeFixturesMatchTeamNamesTv.setText(matchTitle);
        holder.homeFixturesMatchesText1Tv.setText(DateUtils.formatTime(match.getMatch_timestamp().getMillis()) + " IST");
        holder.homeFixturesMatchesText2Tv.setText(match.getStadium());

        // Position 10 is the last row getItemCount can return. With 25 matches, that row shows the
        // eleventh match at 0.3 alpha under the view-more layout.
        if (position == 10) {
            holder.mViewMoreLayout.setVisibility(View.VISIBLE);
            holder.mUpcomingMatchLayout.setAlpha(0.3f);
        } else {
            holder.mViewMoreLayout.setVisibility(View.GONE);
            holder.mUpcomingMatchLayout.setAlpha(1f);
        }
    }

    /**
     * Replaces the whole list and refreshes every row.
     */
    public void updateMatches(List<MatchInfo> matches){
        this.matches.clear();
        this.matches.addAll(matches);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Caps the list at 11 rows. With 7 matches it returns 7 and no view-more row appears. With
        // 11 or more matches, row 10 is always the view-more row.
        if (matches.size()>10)
            return 11;
        return matches.size();
    }

    @Override
    public UpcomingMatchesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_fixturesitem, parent, false);
        return new UpcomingMatchesHolder(view);
    }

    public class UpcomingMatchesHolder extends RecyclerView.ViewHolder {
        LinearLayout mLayout;
        LinearLayout mViewMoreLayout;
        LinearLayout mUpcomingMatchLayout;
        TextView homeFixturesMatchesDateTv;
        TextView homeFixturesMatchesMonthTv;
        TextView homeFixturesMatchTeamNamesTv;
        TextView homeFixturesMatchesText1Tv;
        TextView homeFixturesMatchesText2Tv;

        public UpcomingMatchesHolder(View itemView) {
            super(itemView);
            // Fills the fields below and sets up the item click, which ends in
            // onClickUpcomingMatch.
            ButterKnife.bind(this, itemView);

        }


        public void onClickUpcomingMatch() {

            int adapterPosition = getAdapterPosition();

            // A holder that was removed or is waiting for a layout pass has no position, so the
            // tap is ignored.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }

            if (adapterPosition == 10) {
                openMatchesDetails();
            } else {
                openMatchInfo(adapterPosition);
            }
        }

        private void openMatchesDetails() {
            Intent intent = new Intent(context, MatchesDetailsActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is not an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        private void openMatchInfo(int pos) {
            Intent intent = new Intent(context, MatchInfoActivity.class);

            Type type = new TypeToken<MatchInfo>(){}.getType();
            // The match is serialised with the Gson instance from PincodeClient.createGson() and
            // passed as the "match_object" extra. The receiving screen has to parse it with
            // matching settings.
            String data = PincodeClient.createGson().toJson(matches.get(pos), type);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("match_object", data);
            context.startActivity(intent);
        }
    }
}
