/*
 * Binds an FAQ row's question text, answer text and expand icon into FAQHolder. Both the icon and
 * the whole item layout call onClickExpandIv, so a tap on either one toggles the answer. unbind
 * clears the three fields and both listeners, and throws if the bindings were already cleared.
 */
package in.zaldevel.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class FAQAdapter$FAQHolder_ViewBinding implements Unbinder {
    private FAQAdapter.FAQHolder target;

    private View expandIconView;
    /**
     * Holds the item layout only so unbind can detach its listener; the holder has no field for
     * this layout.
     */
    private View itemLayoutView;

    public FAQAdapter$FAQHolder_ViewBinding(final FAQAdapter.FAQHolder target, View source) {
        this.target = target;

        target.faqItemQuestionTv = Utils.findRequiredViewAsType(source, R.id.faq_item_question_tv, "field 'faqItemQuestionTv'", TextView.class);
        target.faqItemAnswerTv = Utils.findRequiredViewAsType(source, R.id.faq_item_answer_tv, "field 'faqItemAnswerTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.faq_expand_iv, "field 'faqExapndiv' and method 'onClickExpandIv'");
        target.faqExapndiv = Utils.castView(view, R.id.faq_expand_iv, "field 'faqExapndiv'", ImageView.class);
        expandIconView = view;
        // Debounced so that a tap landing before the previous one is processed does not toggle the
        // answer twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickExpandIv();
            }
        });
        // This lookup is required, so binding throws if the row layout lacks faq_item_layout.
        view = Utils.findRequiredView(source, R.id.faq_item_layout, "method 'onClickExpandIv'");
        itemLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickExpandIv();
            }
        });
    }

    @Override
    public void unbind() {
        FAQAdapter.FAQHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.faqItemQuestionTv = null;
        target.faqItemAnswerTv = null;
        target.faqExapndiv = null;

        expandIconView.setOnClickListener(null);
        expandIconView = null;
        itemLayoutView.setOnClickListener(null);
        itemLayoutView = null;
    }
}
