/*
 * A RecyclerView row holder with one TextView field, faqtv, and a click method, onClickFaqItem,
 * that its view binding invokes.
 */
package in.zaldevel.android.adapters;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class FaqListAdapter$FaqHolder extends RecyclerView.ViewHolder {

    TextView faqtv;

    public void onClickFaqItem() {
        throw null;
    }

    protected FaqListAdapter$FaqHolder() {
        super(null);
    }
}
