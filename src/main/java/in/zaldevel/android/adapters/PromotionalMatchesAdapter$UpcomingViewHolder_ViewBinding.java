/*
 * Connects an UpcomingViewHolder to its row. Nine views are found by id and stored in the holder's
 * fields. Taps anywhere on root_view call onClickedUpcomingMatch through a
 * DebouncingOnClickListener. Each lookup throws if the id is missing or the view has a different
 * type. unbind nulls the fields and detaches the listener, and calling it twice throws
 * IllegalStateException. The holder's countdownRunnable is not touched here, so stopping a
 * countdown is left to the adapter's Handler.
 */
package in.zaldevel.android.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.github.siyamed.shapeimageview.CircularImageView;

import in.zaldevel.android.R;

public class PromotionalMatchesAdapter$UpcomingViewHolder_ViewBinding implements Unbinder {
    private PromotionalMatchesAdapter.UpcomingViewHolder target;

    /**
     * root_view has no holder field, so this reference is the only way unbind can reach it to
     * clear its listener.
     */
    private View rootView;

    public PromotionalMatchesAdapter$UpcomingViewHolder_ViewBinding(final PromotionalMatchesAdapter.UpcomingViewHolder target, View source) {
        this.target = target;

        target.team1NameTv = Utils.findRequiredViewAsType(source, R.id.team1Name, "field 'team1NameTv'", TextView.class);
        target.team2NameTv = Utils.findRequiredViewAsType(source, R.id.team2Name, "field 'team2NameTv'", TextView.class);
        target.oversTv = Utils.findRequiredViewAsType(source, R.id.overs_tv, "field 'oversTv'", TextView.class);
        target.stadiumTv = Utils.findRequiredViewAsType(source, R.id.stadium_tv, "field 'stadiumTv'", TextView.class);
        // Both team image views must be CircularImageView in the layout, since the adapter passes
        // them to ImageLoader.loadCircularImage.
        target.team1Iv = Utils.findRequiredViewAsType(source, R.id.team1Image, "field 'team1Iv'", CircularImageView.class);
        target.team2Iv = Utils.findRequiredViewAsType(source, R.id.team2Image, "field 'team2Iv'", CircularImageView.class);
        target.countDownHourTv = Utils.findRequiredViewAsType(source, R.id.count_down_hour_tv, "field 'countDownHourTv'", TextView.class);
        target.countDownMinuteTv = Utils.findRequiredViewAsType(source, R.id.count_down_minute_tv, "field 'countDownMinuteTv'", TextView.class);
        target.countDownSecondTv = Utils.findRequiredViewAsType(source, R.id.count_down_second_tv, "field 'countDownSecondTv'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.root_view, "method 'onClickedUpcomingMatch'");
        rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedUpcomingMatch();
            }
        });
    }

    @Override
    public void unbind() {
        PromotionalMatchesAdapter.UpcomingViewHolder target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.team1NameTv = null;
        target.team2NameTv = null;
        target.oversTv = null;
        target.stadiumTv = null;
        target.team1Iv = null;
        target.team2Iv = null;
        target.countDownHourTv = null;
        target.countDownMinuteTv = null;
        target.countDownSecondTv = null;

        // Removing the listener means a tap after unbind no longer reaches a holder whose view
        // fields are now null.
        rootView.setOnClickListener(null);
        rootView = null;
    }
}
