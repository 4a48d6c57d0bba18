/*
 * Holds the invite code text field and its apply handler, both wired up by
 * InviteCodeDialog_ViewBinding.
 */
package in.zaldevel.android.dialogs;

import android.app.Dialog;
import android.widget.EditText;

public class InviteCodeDialog extends Dialog {

    EditText mCodeEt;

    public void onClickApplyBtn() {
        throw null;
    }

    protected InviteCodeDialog() {
        super(null);
    }
}
