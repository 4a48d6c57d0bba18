/*
 * Connects a match-history row's child views to the fields of its MatchHistoryHolder by resource
 * id, and sends clicks on the row layout to the holder's onClickRecentMatch. The constructor does
 * every lookup at once, so a layout missing any listed id fails when the holder is built, not
 * later during binding. unbind undoes the work: it nulls each field and detaches the click
 * listener, and it may run only once per instance.
 */
package in.zaldevel.android.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;

import in.zaldevel.android.R;

public class MatchHistoryAdapter$MatchHistoryHolder_ViewBinding implements Unbinder {

    /**
     * Kept so unbind clears the same holder that was filled; null after unbind marks the bindings
     * as already cleared.
     */
    private MatchHistoryAdapter.MatchHistoryHolder target;

    /**
     * Kept only so unbind can remove the click listener set on this view.
     */
    private View layoutView;


    public MatchHistoryAdapter$MatchHistoryHolder_ViewBinding(final MatchHistoryAdapter.MatchHistoryHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, when the id is absent or
        // the view has another type, so the layout file and the holder's fields must change
        // together.
        target.matchHistoryDateTv = Utils.findRequiredViewAsType(source, R.id.match_history_date_tv, "field 'matchHistoryDateTv'", TextView.class);

        // One lookup serves both the field and the click handler, and the description names both
        // so a missing view reports each use.
        View view = Utils.findRequiredView(source, R.id.recent_match_item_layout, "field 'mLayout' and method 'onClickRecentMatch'");
        // castView checks that the view found above really is a LinearLayout before it is stored.
        target.mLayout = Utils.castView(view, R.id.recent_match_item_layout, "field 'mLayout'", LinearLayout.class);
        this.layoutView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap does not open the score card twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // target is a final parameter so the listener can capture it; the view therefore
                // references the holder until unbind clears the listener.
                target.onClickRecentMatch();
            }
        });

        target.matchHistorySeriesTypeTv = Utils.findRequiredViewAsType(source, R.id.match_history_series_type_tv, "field 'matchHistorySeriesTypeTv'", TextView.class);
        target.matchHistorySeriesTypeValTv = Utils.findRequiredViewAsType(source, R.id.match_history_series_type_val_tv, "field 'matchHistorySeriesTypeValTv'", TextView.class);
        target.homeRecentMatchTeam1Iv = Utils.findRequiredViewAsType(source, R.id.home_recent_match_team1_iv, "field 'homeRecentMatchTeam1Iv'", CircularImageView.class);
        target.homeRecentMatchTeam1NameTv = Utils.findRequiredViewAsType(source, R.id.home_recent_match_team1_name_tv, "field 'homeRecentMatchTeam1NameTv'", TextView.class);
        target.matchHistoryTeam1ScoreTv = Utils.findRequiredViewAsType(source, R.id.match_history_team1_score_tv, "field 'matchHistoryTeam1ScoreTv'", TextView.class);
        target.matchHistoryTeam1OversTv = Utils.findRequiredViewAsType(source, R.id.match_history_team1_overs_tv, "field 'matchHistoryTeam1OversTv'", TextView.class);
        target.matchHistoryTeam2ScoreTv = Utils.findRequiredViewAsType(source, R.id.match_history_team2_score_tv, "field 'matchHistoryTeam2ScoreTv'", TextView.class);
        target.matchHistoryTeam2OversTv = Utils.findRequiredViewAsType(source, R.id.match_history_team2_overs_tv, "field 'matchHistoryTeam2OversTv'", TextView.class);
        target.homeRecentMatchTeam2Iv = Utils.findRequiredViewAsType(source, R.id.home_recent_match_team2_iv, "field 'homeRecentMatchTeam2Iv'", CircularImageView.class);
        target.homeRecentMatchTeam2NameTv = Utils.findRequiredViewAsType(source, R.id.home_recent_match_team2_name_tv, "field 'homeRecentMatchTeam2NameTv'", TextView.class);
        target.matchHistoryWinningStringTv = Utils.findRequiredViewAsType(source, R.id.match_history_winning_string_tv, "field 'matchHistoryWinningStringTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be cleared after this.target has already been set to null.
        MatchHistoryAdapter.MatchHistoryHolder target = this.target;

        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {

            this.target = null;

            target.matchHistoryDateTv = null;
            target.mLayout = null;
            target.matchHistorySeriesTypeTv = null;
            target.matchHistorySeriesTypeValTv = null;
            target.homeRecentMatchTeam1Iv = null;
            target.homeRecentMatchTeam1NameTv = null;
            target.matchHistoryTeam1ScoreTv = null;
            target.matchHistoryTeam1OversTv = null;
            target.matchHistoryTeam2ScoreTv = null;
            target.matchHistoryTeam2OversTv = null;
            target.homeRecentMatchTeam2Iv = null;
            target.homeRecentMatchTeam2NameTv = null;
            target.matchHistoryWinningStringTv = null;

            // The listener is removed before the reference is dropped; otherwise the view would
            // keep the anonymous listener, and through it the holder, alive.
            this.layoutView.setOnClickListener(null);
            this.layoutView = null;
        }
    }
}
