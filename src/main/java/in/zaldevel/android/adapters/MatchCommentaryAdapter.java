/*
 * Lists match commentary lines in a RecyclerView, with one inflated row per MatchCommentary held
 * in the adapter's own list. setCommentaries replaces that list and redraws every row.
 * onBindViewHolder shows the commentary text, the ball's notation in a colored badge, and the over
 * and ball number. Colors are read through Base.getContext() rather than the adapter's context.
 */
package in.zaldevel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.thefinestartist.Base;

import butterknife.ButterKnife;

import com.libRG.CustomTextView;

import in.zaldevel.android.R;
import in.zaldevel.android.models.MatchCommentary;
import in.zaldevel.android.utils.helpers.ScoreNotationHelper;

import java.util.ArrayList;

public class MatchCommentaryAdapter extends RecyclerView.Adapter<MatchCommentaryAdapter.CommentaryHolder> {

    private Context context;
    private ArrayList<MatchCommentary> commentaries;

    public MatchCommentaryAdapter(Context context) {
        this.context = context;
        this.commentaries = new ArrayList<>();
    }

    @Override
    public CommentaryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.live_match_commentary_item, parent, false);
        return new CommentaryHolder(view);
    }

    @Override
    public void onBindViewHolder(CommentaryHolder holder, int position) {
        MatchCommentary commentary = commentaries.get(position);
        holder.match_commentary_tv.setText(commentary.getCommentary());
        holder.scored_tv.setText(ScoreNotationHelper.getBallNotation(commentary));
        // The notation sets the badge colors: 4 or 6 gets green and w or W gets red, both with
        // white text, and anything else gets a white badge with black text and border. Each branch
        // sets all three colors, so a recycled row never keeps an earlier ball's colors.
        if (ScoreNotationHelper.getBallNotation(commentary).equalsIgnoreCase("4")
                || ScoreNotationHelper.getBallNotation(commentary).equalsIgnoreCase("6")) {
            int color = androidx.core.content.ContextCompat.getColor(Base.getContext(), R.color.green);
            holder.scored_tv.setBackgroundColor(color);
            holder.scored_tv.setBorderColor(color);
            int whiteColor = androidx.core.content.ContextCompat.getColor(Base.getContext(), R.color.white);
            holder.scored_tv.setTextColor(whiteColor);

        } else if (ScoreNotationHelper.getBallNotation(commentary).equalsIgnoreCase("w")) {
            int redColor = androidx.core.content.ContextCompat.getColor(Base.getContext(), R.color.red);
            holder.scored_tv.setBackgroundColor(redColor);
            holder.scored_tv.setBorderColor(redColor);
            int whiteColor = androidx.core.content.ContextCompat.getColor(Base.getContext(), R.color.white);
            holder.scored_tv.setTextColor(whiteColor);
        } else {
            int whiteColor = androidx.core.content.ContextCompat.getColor(Base.getContext(), R.color.white);
            holder.scored_tv.setBackgroundColor(whiteColor);
            int blackColor = androidx.core.content.ContextCompat.getColor(Base.getContext(), R.color.black);
            holder.scored_tv.setTextColor(blackColor);
            holder.scored_tv.setBorderColor(blackColor);
        }
        // The over and ball are joined by a dot, so over 12 and ball 3 show as 12.3.
        holder.over_tv.setText(commentary.getOver() + "." + commentary.getBall());
    }

    /**
     * Copies the given items into the adapter's own list. A null argument makes addAll throw after
     * the old items have been cleared.
     */
    public void setCommentaries(ArrayList<MatchCommentary> commentaries) {
        this.commentaries.clear();
        this.commentaries.addAll(commentaries);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return commentaries.size();
    }

    public class CommentaryHolder extends RecyclerView.ViewHolder {

        TextView match_commentary_tv;
        CustomTextView scored_tv;
        TextView over_tv;

        public CommentaryHolder(View itemView) {
            super(itemView);
            // ButterKnife finds MatchCommentaryAdapter$CommentaryHolder_ViewBinding by this
            // class's name and fills the three fields above.
            ButterKnife.bind(this, itemView);
        }
    }
}
