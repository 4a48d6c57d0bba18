/*
 * Looks up seventeen views by id in one ongoing-match row and stores each on the ViewHolder: team
 * images, names, scores, overs, the ytb labels, both prediction views with their layout, and the
 * required-runs layout with its three texts. unbind sets the same seventeen fields back to null.
 * rootView is neither set nor cleared here, because the ViewHolder constructor assigns it
 * directly.
 */
package in.zaldevel.android.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;

import in.zaldevel.android.R;

/**
 * Fills the ViewHolder's view fields from list_item_ongoing_matches. Unlike the
 * notification binding, it wires no click, because the adapter sets the row listener itself.
 */
public class OngoingMatchesAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind nulls it and uses that to detect a second call.
     */
    private OngoingMatchesAdapter.ViewHolder target;

    /**
     * Called through ButterKnife.bind in the ViewHolder constructor, which finds this class by its
     * name.
     */
    public OngoingMatchesAdapter$ViewHolder_ViewBinding(OngoingMatchesAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field if the id is absent from the
        // row or the view is not of the given class.
        target.team1Image = Utils.findRequiredViewAsType(source, R.id.team1Image, "field 'team1Image'", CircularImageView.class);
        target.team2Image = Utils.findRequiredViewAsType(source, R.id.team2Image, "field 'team2Image'", CircularImageView.class);
        target.team1Name = Utils.findRequiredViewAsType(source, R.id.team1Name, "field 'team1Name'", TextView.class);
        target.team2Name = Utils.findRequiredViewAsType(source, R.id.team2Name, "field 'team2Name'", TextView.class);
        target.team1Score = Utils.findRequiredViewAsType(source, R.id.team1Score, "field 'team1Score'", TextView.class);
        target.team2Score = Utils.findRequiredViewAsType(source, R.id.team2Score, "field 'team2Score'", TextView.class);
        target.team1Overs = Utils.findRequiredViewAsType(source, R.id.team1Overs, "field 'team1Overs'", TextView.class);
        target.team2Overs = Utils.findRequiredViewAsType(source, R.id.team2Overs, "field 'team2Overs'", TextView.class);
        // The quoted names are field names, which can differ from the ids, as with team1_ytb and
        // team1Ytb.
        target.team1Ytb = Utils.findRequiredViewAsType(source, R.id.team1_ytb, "field 'team1Ytb'", TextView.class);
        target.team2Ytb = Utils.findRequiredViewAsType(source, R.id.team2_ytb, "field 'team2Ytb'", TextView.class);
        // The prediction layout is bound from ongoing_matches_match_rate_layout, an id that does
        // not match the field name.
        target.predictionLayout = Utils.findRequiredViewAsType(source, R.id.ongoing_matches_match_rate_layout, "field 'predictionLayout'", LinearLayout.class);
        target.team1Prediction = Utils.findRequiredViewAsType(source, R.id.team1Predicts, "field 'team1Prediction'", TextView.class);
        target.team2Prediction = Utils.findRequiredViewAsType(source, R.id.team2Predicts, "field 'team2Prediction'", TextView.class);
        target.requiredRunsLayout = Utils.findRequiredViewAsType(source, R.id.required_runs_layout, "field 'requiredRunsLayout'", LinearLayout.class);
        target.batTeam = Utils.findRequiredViewAsType(source, R.id.batting_team, "field 'batTeam'", TextView.class);
        target.reqRuns = Utils.findRequiredViewAsType(source, R.id.req_runs, "field 'reqRuns'", TextView.class);
        target.remBalls = Utils.findRequiredViewAsType(source, R.id.rem_balls, "field 'remBalls'", TextView.class);
    }

    @Override
    public void unbind() {
        OngoingMatchesAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a repeated unbind throws instead of running twice.
        this.target = null;

        // The list must match the constructor: a field added there needs a null here too.
        target.team1Image = null;
        target.team2Image = null;
        target.team1Name = null;
        target.team2Name = null;
        target.team1Score = null;
        target.team2Score = null;
        target.team1Overs = null;
        target.team2Overs = null;
        target.team1Ytb = null;
        target.team2Ytb = null;
        target.predictionLayout = null;
        target.team1Prediction = null;
        target.team2Prediction = null;
        target.requiredRunsLayout = null;
        target.batTeam = null;
        target.reqRuns = null;
        target.remBalls = null;
    }
}
