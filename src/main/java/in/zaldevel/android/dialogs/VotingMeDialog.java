package in.zaldevel.android.dialogs;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

public class VotingMeDialog extends Dialog {
    ImageView mBackIv;

    TextView mVoteNowTv;

    // The click handlers are not implemented and always throw.
    public void onClickBackIv() {
        throw null;
    }

    public void onClickVoteTv() {
        throw null;
    }

    /**
     * Protected, so only subclasses or this package can create it.
     */
    protected VotingMeDialog() {
        super(null);
    }
}
