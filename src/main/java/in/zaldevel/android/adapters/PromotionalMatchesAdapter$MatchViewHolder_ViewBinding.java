/*
 * Connects a MatchViewHolder to its row view. The constructor looks up thirteen views by id in
 * source and stores each one in the matching holder field. unbind later clears those same fields.
 * Each lookup requires the view to exist with the stated type; otherwise ButterKnife throws, and
 * the quoted field name appears in the message. The holder's own rootView is not set here, because
 * the holder assigns it in its constructor.
 */
package in.zaldevel.android.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class PromotionalMatchesAdapter$MatchViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. unbind relies on it becoming null to
     * detect a repeated call.
     */
    private PromotionalMatchesAdapter.MatchViewHolder target;

    public PromotionalMatchesAdapter$MatchViewHolder_ViewBinding(PromotionalMatchesAdapter.MatchViewHolder target, View source) {
        this.target = target;

        // The id string differs from the field name here, so a layout that renames
        // ongoing_matches_match_rate_layout fails on this line, even though the adapter reaches
        // the same view through getView.
        target.mPredictionRateLayout = Utils.findRequiredViewAsType(source, R.id.ongoing_matches_match_rate_layout, "field 'mPredictionRateLayout'", LinearLayout.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
        target.stopTv = Utils.findRequiredViewAsType(source, R.id.stop_tv, "field 'stopTv'", TextView.class);
        target.team1Predicts = Utils.findRequiredViewAsType(source, R.id.team1Predicts, "field 'team1Predicts'", TextView.class);
        target.team2Predicts = Utils.findRequiredViewAsType(source, R.id.team2Predicts, "field 'team2Predicts'", TextView.class);
        target.required_runs = Utils.findRequiredViewAsType(source, R.id.req_runs, "field 'required_runs'", TextView.class);
        target.battingTeam = Utils.findRequiredViewAsType(source, R.id.batting_team, "field 'battingTeam'", TextView.class);
        target.tvTextWin = Utils.findRequiredViewAsType(source, R.id.tv_text_to_win, "field 'tvTextWin'", TextView.class);
        target.team1Score = Utils.findRequiredViewAsType(source, R.id.team1Score, "field 'team1Score'", TextView.class);
        target.team1Overs = Utils.findRequiredViewAsType(source, R.id.team1Overs, "field 'team1Overs'", TextView.class);
        target.team2Score = Utils.findRequiredViewAsType(source, R.id.team2Score, "field 'team2Score'", TextView.class);
        target.team2Overs = Utils.findRequiredViewAsType(source, R.id.team2Overs, "field 'team2Overs'", TextView.class);
        target.requiredRunsLayout = Utils.findRequiredViewAsType(source, R.id.required_runs_layout, "field 'requiredRunsLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PromotionalMatchesAdapter.MatchViewHolder target = this.target;
        // A second unbind throws rather than silently doing nothing, because the first call left
        // target null.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, code reading these fields on the holder gets null, so the holder must not be
        // rebound through its fields once unbound.
        target.mPredictionRateLayout = null;
        target.contentLayout = null;
        target.stopTv = null;
        target.team1Predicts = null;
        target.team2Predicts = null;
        target.required_runs = null;
        target.battingTeam = null;
        target.tvTextWin = null;
        target.team1Score = null;
        target.team1Overs = null;
        target.team2Score = null;
        target.team2Overs = null;
        target.requiredRunsLayout = null;
    }
}
