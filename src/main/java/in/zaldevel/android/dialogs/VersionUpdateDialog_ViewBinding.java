/*
 * Wires the two buttons of VersionUpdateDialog's layout to onClickUpdateBtn and onClickRemindBtn.
 * No dialog fields are set, and unbind detaches both listeners and may run only once.
 */
package in.zaldevel.android.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class VersionUpdateDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private VersionUpdateDialog target;

    /**
     * These views are kept only so that unbind() can clear their listeners.
     */
    private View updateButtonView;
    private View remindButtonView;

    public VersionUpdateDialog_ViewBinding(final VersionUpdateDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id, naming the handler method in the message.
        view = Utils.findRequiredView(source, R.id.version_update_update_btn, "method 'onClickUpdateBtn'");
        updateButtonView = view;
        // Debounced, so taps in quick succession reach onClickUpdateBtn once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickUpdateBtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.version_update_remind_later_btn, "method 'onClickRemindBtn'");
        remindButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRemindBtn();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws rather than touching views that are already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            updateButtonView.setOnClickListener(null);
            updateButtonView = null;
            remindButtonView.setOnClickListener(null);
            remindButtonView = null;
        }
    }
}
