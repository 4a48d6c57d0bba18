/*
 * Connects an UpcomingMatchesHolder to its item layout. The constructor looks up each required
 * view by id, casts it to the field's type, stores it on the holder and routes clicks on the item
 * layout to onClickUpcomingMatch. unbind undoes all of this and may be called only once.
 */
package in.zaldevel.android.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class UpcomingMatchesAdapter$UpcomingMatchesHolder_ViewBinding implements Unbinder {
    private UpcomingMatchesAdapter.UpcomingMatchesHolder target;

    private View clickView;

    public UpcomingMatchesAdapter$UpcomingMatchesHolder_ViewBinding(final UpcomingMatchesAdapter.UpcomingMatchesHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is missing from the layout.
        // The description string names the field and method in that message.
        view = Utils.findRequiredView(source, R.id.upcoming_match_item_layout, "field 'mLayout' and method 'onClickUpcomingMatch'");
        target.mLayout = Utils.castView(view, R.id.upcoming_match_item_layout, "field 'mLayout'", LinearLayout.class);
        // Kept so unbind can remove the click listener later.
        clickView = view;
        // A debounced listener turns quick repeated taps into one onClickUpcomingMatch call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUpcomingMatch();
            }
        });
        target.mViewMoreLayout = Utils.findRequiredViewAsType(source, R.id.upcoming_match_view_more_layout, "field 'mViewMoreLayout'", LinearLayout.class);
        target.mUpcomingMatchLayout = Utils.findRequiredViewAsType(source, R.id.upcoming_match_layout, "field 'mUpcomingMatchLayout'", LinearLayout.class);
        target.homeFixturesMatchesDateTv = Utils.findRequiredViewAsType(source, R.id.home_fixtures_matches_date_tv, "field 'homeFixturesMatchesDateTv'", TextView.class);
        target.homeFixturesMatchesMonthTv = Utils.findRequiredViewAsType(source, R.id.home_fixtures_matches_month_tv, "field 'homeFixturesMatchesMonthTv'", TextView.class);
        target.homeFixturesMatchTeamNamesTv = Utils.findRequiredViewAsType(source, R.id.home_fixtures_match_team_names_tv, "field 'homeFixturesMatchTeamNamesTv'", TextView.class);
        target.homeFixturesMatchesText1Tv = Utils.findRequiredViewAsType(source, R.id.home_fixtures_matches_text1_tv, "field 'homeFixturesMatchesText1Tv'", TextView.class);
        target.homeFixturesMatchesText2Tv = Utils.findRequiredViewAsType(source, R.id.home_fixtures_matches_text2_tv, "field 'homeFixturesMatchesText2Tv'", TextView.class);
    }

    @Override
    public void unbind() {
        UpcomingMatchesAdapter.UpcomingMatchesHolder target = this.target;
        // A second unbind fails here because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field stops the holder from keeping the views after unbind.
        target.mLayout = null;
        target.mViewMoreLayout = null;
        target.mUpcomingMatchLayout = null;
        target.homeFixturesMatchesDateTv = null;
        target.homeFixturesMatchesMonthTv = null;
        target.homeFixturesMatchTeamNamesTv = null;
        target.homeFixturesMatchesText1Tv = null;
        target.homeFixturesMatchesText2Tv = null;

        // Removing the listener drops the view's reference to the holder through the anonymous
        // listener.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
