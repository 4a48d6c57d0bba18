/*
 * Binds one daily-bonus row's views into the adapter's ViewHolder and sends taps on the claim
 * button to its onClickClaimStatus. The constructor looks up each view by id in the inflated row
 * and assigns it to a holder field. unbind reverses this by nulling those fields and detaching the
 * click listener, and it can run only once.
 */
package in.zaldevel.android.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class DailyAppBonusAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DailyAppBonusAdapter.ViewHolder target;

    /**
     * Kept only so unbind can detach the listener from the claim view after the holder's own field
     * has been cleared.
     */
    private View claimStatusView;

    public DailyAppBonusAdapter$ViewHolder_ViewBinding(final DailyAppBonusAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or belongs to a view of another type, so
        // the row layout must contain all six views named here.
        target.dailyBonusDate = Utils.findRequiredViewAsType(source, R.id.day_count_date, "field 'dailyBonusDate'", TextView.class);
        target.dailyBonusAmount = Utils.findRequiredViewAsType(source, R.id.day_count_amount, "field 'dailyBonusAmount'", TextView.class);
        target.dailyBonusDay = Utils.findRequiredViewAsType(source, R.id.day_count_text_val, "field 'dailyBonusDay'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.claim_status, "field 'dailyBonusClaimNow' and method 'onClickClaimStatus'");
        target.dailyBonusClaimNow = Utils.castView(view, R.id.claim_status, "field 'dailyBonusClaimNow'", TextView.class);
        claimStatusView = view;
        // The debouncing listener drops a tap that arrives before the previous one has been
        // handled, so a quick double tap starts only one claim request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClaimStatus();
            }
        });
        target.coinsLayout = Utils.findRequiredViewAsType(source, R.id.coins_amount_layout, "field 'coinsLayout'", LinearLayout.class);
        target.dayCountLayout = Utils.findRequiredViewAsType(source, R.id.day_count_rl, "field 'dayCountLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DailyAppBonusAdapter.ViewHolder target = this.target;
        // Clearing target first makes a second unbind call fail here rather than touching fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dailyBonusDate = null;
        target.dailyBonusAmount = null;
        target.dailyBonusDay = null;
        target.dailyBonusClaimNow = null;
        target.coinsLayout = null;
        target.dayCountLayout = null;

        claimStatusView.setOnClickListener(null);
        claimStatusView = null;
    }
}
