/*
 * Connects ShareBetsSummaryDialog to its inflated layout. The constructor looks up each required
 * view by id, stores it in the dialog's package-private fields and wires the two share clicks to
 * the dialog's handlers. ButterKnife.bind in the dialog creates it, and unbind undoes every
 * assignment, so unbind may run only once.
 */
package in.zaldevel.android.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;

import in.zaldevel.android.R;

public class ShareBetsSummaryDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private ShareBetsSummaryDialog target;

    /**
     * The click views are kept so unbind() can detach their listeners later.
     */
    private View shareOnFbView;
    private View shareView;

    public ShareBetsSummaryDialog_ViewBinding(final ShareBetsSummaryDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the quoted field if the id is absent or the view
        // has another type, so a layout mismatch surfaces at bind time.
        target.captureView = Utils.findRequiredViewAsType(source, R.id.capture_view, "field 'captureView'", LinearLayout.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTv'", TextView.class);
        target.profileIv = Utils.findRequiredViewAsType(source, R.id.profile, "field 'profileIv'", CircularImageView.class);
        target.totalCoinsTv = Utils.findRequiredViewAsType(source, R.id.win_coins, "field 'totalCoinsTv'", TextView.class);
        target.resultCoinsTv = Utils.findRequiredViewAsType(source, R.id.result_coins_tv, "field 'resultCoinsTv'", TextView.class);
        target.team1Iv = Utils.findRequiredViewAsType(source, R.id.team1, "field 'team1Iv'", CircularImageView.class);
        target.team2Iv = Utils.findRequiredViewAsType(source, R.id.team2, "field 'team2Iv'", CircularImageView.class);
        target.team1NameTv = Utils.findRequiredViewAsType(source, R.id.team1text, "field 'team1NameTv'", TextView.class);
        target.team2NameTv = Utils.findRequiredViewAsType(source, R.id.team2text, "field 'team2NameTv'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTv'", TextView.class);
        target.seriesTv = Utils.findRequiredViewAsType(source, R.id.series, "field 'seriesTv'", TextView.class);
        // No dialog field receives this view; it is found only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.share_on_fb_tv, "method 'onClickShareOnFbTv'");
        shareOnFbView = view;
        // The listener captures the final target parameter, so it holds the dialog until unbind()
        // removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShareOnFbTv();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_tv, "method 'onClickShareTv'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShareTv();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is kept so the dialog's fields can still be cleared after this.target is
        // nulled.
        ShareBetsSummaryDialog target = this.target;
        if (target == null) {
            // A second unbind throws instead of passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Nulling the fields stops the dialog from holding views of a layout that is gone.
            target.captureView = null;
            target.nameTv = null;
            target.profileIv = null;
            target.totalCoinsTv = null;
            target.resultCoinsTv = null;
            target.team1Iv = null;
            target.team2Iv = null;
            target.team1NameTv = null;
            target.team2NameTv = null;
            target.dateTv = null;
            target.seriesTv = null;
            shareOnFbView.setOnClickListener(null);
            shareOnFbView = null;
            shareView.setOnClickListener(null);
            shareView = null;
        }
    }
}
