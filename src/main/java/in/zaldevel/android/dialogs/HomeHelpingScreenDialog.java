/*
 * Holds an image view field and its click handler, both wired up by
 * HomeHelpingScreenDialog_ViewBinding.
 */
package in.zaldevel.android.dialogs;

import android.app.Dialog;
import android.widget.ImageView;

public class HomeHelpingScreenDialog extends Dialog {

    ImageView mHelpingScreenIv;

    public void onClickIv() {
        throw null;
    }

    protected HomeHelpingScreenDialog() {
        super(null);
    }
}
