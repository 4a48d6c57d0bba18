/*
 * Binds VotingMeDialog's back image and vote text views. Each is looked up once by id, cast into
 * the matching dialog field and given a click listener that calls the dialog's handler. unbind
 * clears both fields and both listeners, and it throws if called twice.
 */
package in.zaldevel.android.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class VotingMeDialog_ViewBinding implements Unbinder {
    /**
     * Holds the dialog from construction until unbind sets it to null.
     */
    private VotingMeDialog target;

    private View backView;
    private View voteView;

    public VotingMeDialog_ViewBinding(final VotingMeDialog target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, as the description string names
        // both.
        view = Utils.findRequiredView(source, R.id.popup_voting_back_iv, "field 'mBackIv' and method 'onClickBackIv'");
        // castView throws if the view is not an ImageView and names the field in the message.
        target.mBackIv = Utils.castView(view, R.id.popup_voting_back_iv, "field 'mBackIv'", ImageView.class);
        // The same view is kept so unbind() can detach its listener.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBackIv();
            }
        });
        view = Utils.findRequiredView(source, R.id.popup_voting_btn_tv, "field 'mVoteNowTv' and method 'onClickVoteTv'");
        target.mVoteNowTv = Utils.castView(view, R.id.popup_voting_btn_tv, "field 'mVoteNowTv'", TextView.class);
        voteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickVoteTv();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the dialog's fields can be cleared after this.target is nulled.
        VotingMeDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mBackIv = null;
            target.mVoteNowTv = null;
            backView.setOnClickListener(null);
            backView = null;
            voteView.setOnClickListener(null);
            voteView = null;
        }
    }
}
