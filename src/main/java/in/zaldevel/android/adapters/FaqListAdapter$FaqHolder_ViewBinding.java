/*
 * Binds the single faqitemtv text view into FaqListAdapter$FaqHolder and makes taps on it call
 * onClickFaqItem through a debouncing listener. unbind releases the field and the listener, and
 * can run only once.
 */
package in.zaldevel.android.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class FaqListAdapter$FaqHolder_ViewBinding implements Unbinder {
    private FaqListAdapter$FaqHolder target;

    /**
     * Refers to the bound text view and is kept so unbind can remove its listener after faqtv has
     * been nulled.
     */
    private View itemView;

    public FaqListAdapter$FaqHolder_ViewBinding(final FaqListAdapter$FaqHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.faqitemtv, "field 'faqtv' and method 'onClickFaqItem'");
        target.faqtv = Utils.castView(view, R.id.faqitemtv, "field 'faqtv'", TextView.class);
        itemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFaqItem();
            }
        });
    }

    @Override
    public void unbind() {
        FaqListAdapter$FaqHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.faqtv = null;

        itemView.setOnClickListener(null);
        itemView = null;
    }
}
