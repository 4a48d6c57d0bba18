/*
 * Lists FAQ entries as rows whose answer can be shown or hidden, and remembers each row's open
 * state by adapter position so that the state survives view recycling. A tap toggles the row's
 * views directly and records the new state, and onBindViewHolder redraws each row from that
 * record. updateFaqs replaces the content and forgets every open state.
 */
package in.zaldevel.android.adapters;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import in.zaldevel.android.R;
import in.zaldevel.android.models.FAQContent;

import java.util.ArrayList;

public class FAQAdapter extends RecyclerView.Adapter<FAQAdapter.FAQHolder> {

    private ArrayList<FAQContent> faqs;

    /**
     * Keyed by adapter position; a position that was never toggled reads as false, which means
     * collapsed.
     */
    private final SparseBooleanArray expandedPositions = new SparseBooleanArray();

    public FAQAdapter(Context context, ArrayList<FAQContent> faqContents) {
        // The adapter keeps its own list, so later additions or removals in the caller's list do
        // not change the rows.
        faqs = new ArrayList<>();
        faqs.clear();
        faqs.addAll(faqContents);
    }


    @Override
    public FAQHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_faq_item, parent, false);
        return new FAQHolder(view);
    }

    @Override
    public void onBindViewHolder(FAQHolder holder, int position) {
        holder.faqItemQuestionTv.setText(faqs.get(position).getQuestion());
        holder.faqItemAnswerTv.setText(faqs.get(position).getAnswer());

        // Arrow and answer visibility are redrawn from the state stored for this FAQ item's
        // position.
        holder.expanded = expandedPositions.get(position);
        if (holder.expanded == true) {
            holder.faqExapndiv.setImageResource(R.drawable.ic_arrow_up);
            holder.faqItemAnswerTv.setVisibility(View.VISIBLE);
        } else {
            holder.faqExapndiv.setImageResource(R.drawable.ic_arrow_down);
            holder.faqItemAnswerTv.setVisibility(View.GONE);
        }
    }

    public void updateFaqs(ArrayList<FAQContent> faqItems) {
        faqs.clear();
        faqs.addAll(faqItems);
        // Open states are cleared because they are keyed by position, and after a replacement
        // position 2 may hold a different question.
        expandedPositions.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }


    public class FAQHolder extends RecyclerView.ViewHolder {
        /**
         * Mirrors the open state of the item currently bound, and is overwritten on every bind.
         */
        boolean expanded = false;

        TextView faqItemQuestionTv;

        TextView faqItemAnswerTv;

        ImageView faqExapndiv;

        public void onClickExpandIv() {

            if (expanded == true) {
                expanded = false;
                faqExapndiv.setImageResource(R.drawable.ic_arrow_down);
                faqItemAnswerTv.setVisibility(View.GONE);
            } else {
                expanded = true;
                faqExapndiv.setImageResource(R.drawable.ic_arrow_up);
                faqItemAnswerTv.setVisibility(View.VISIBLE);
            }
            // NO_POSITION means the holder is not tied to a current item, for example while it is
            // being removed. In that case the toggle is shown but not stored, and the next bind
            // redraws the stored state.
            int pos = getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                expandedPositions.put(pos, expanded);
            }
        }

        public FAQHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
