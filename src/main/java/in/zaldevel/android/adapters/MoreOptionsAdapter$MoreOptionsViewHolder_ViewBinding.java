/*
 * Connects an options row's icon and label views to the holder's fields and sends clicks on
 * more_option_view to the holder's onMoreOptionClicked. The constructor fails at once on a missing
 * or wrongly typed view, and unbind clears the fields and the listener and may run only once.
 */
package in.zaldevel.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class MoreOptionsAdapter$MoreOptionsViewHolder_ViewBinding implements Unbinder {

    private MoreOptionsAdapter.MoreOptionsViewHolder target;

    /**
     * Kept only so unbind can detach the listener set on it.
     */
    private View moreOptionView;


    public MoreOptionsAdapter$MoreOptionsViewHolder_ViewBinding(final MoreOptionsAdapter.MoreOptionsViewHolder target, View source) {
        this.target = target;

        target.moreOptionIv = Utils.findRequiredViewAsType(source, R.id.more_option_iv, "field 'moreOptionIv'", ImageView.class);
        target.moreOptionTv = Utils.findRequiredViewAsType(source, R.id.more_option_tv, "field 'moreOptionTv'", TextView.class);

        // This view is found only for its click handler, so it is not cast or stored in the
        // holder.
        View view = Utils.findRequiredView(source, R.id.more_option_view, "method 'onMoreOptionClicked'");
        this.moreOptionView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onMoreOptionClicked();
            }
        });
    }


    @Override
    public void unbind() {
        MoreOptionsAdapter.MoreOptionsViewHolder target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {

            this.target = null;

            target.moreOptionIv = null;
            target.moreOptionTv = null;

            // Removing the listener keeps the view from holding the holder alive after unbind.
            this.moreOptionView.setOnClickListener(null);
            this.moreOptionView = null;
        }
    }
}
