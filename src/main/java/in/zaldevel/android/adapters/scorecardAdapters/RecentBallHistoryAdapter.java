/*
 * Feeds a RecyclerView with one short text label per delivery, plus a separator after the last
 * ball of each over. The adapter keeps its own copy of the ball list. Each time that copy changes,
 * computeOverBoundaries recalculates the separator positions before the list is redrawn.
 * onBindViewHolder turns a ball's run, extra and wicket fields into the label and hands balls with
 * extras to describeBall.
 */
package in.zaldevel.android.adapters.scorecardAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import in.zaldevel.android.R;
import in.zaldevel.android.utils.l.BallEvent;

import java.util.ArrayList;

public class RecentBallHistoryAdapter extends RecyclerView.Adapter<RecentBallHistoryAdapter.RecentBallHistoryHolder> {

    private ArrayList<BallEvent> balls;
    /**
     * Row positions that show the over separator. This must be recomputed whenever balls changes,
     * or separators land on the wrong rows.
     */
    private ArrayList<Integer> overStartIndices;

    public RecentBallHistoryAdapter(Context context, ArrayList<BallEvent> balls) {
        this.balls = new ArrayList<>();
        overStartIndices = new ArrayList<>();
        // Copies the caller's list so that later edits to it do not change the adapter unnoticed.
        // A null list throws here.
        this.balls.addAll(balls);
        computeOverBoundaries();
    }

    @Override
    public RecentBallHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.layout_recent_ball_item, parent, false);
        return new RecentBallHistoryHolder(v);
    }

    // Builds the extras label of a delivery (no ball, byes, leg byes, wides, penalty runs).
    private String describeBall(BallEvent ball) {
        String status = "";
        // Integer.parseInt throws NumberFormatException when a field is not a plain integer.
        int extra = Integer.parseInt(ball.getExtra());
        int run = Integer.parseInt(ball.getRun());
        // The flags are tested in this order and the first match wins, so a ball flagged as both
        // no ball and bye is labelled only as a no ball. If no flag matches, the label is empty.
        if (ball.getNo_ball().equalsIgnoreCase("1")) {
            if (run < 1)
                status = "nb";
            else
                status = run + "nb";
        } else if (ball.getBye().equalsIgnoreCase("1")) {
            status = extra + "b";
        } else if (ball.getLbye().equalsIgnoreCase("1")) {
            status = extra + "lb";
        } else if (ball.getWide_ball().equalsIgnoreCase("1")) {
            // A wide's extra counts the wide itself, so an extra of 3 shows as 2wd and an extra of
            // 1 as plain wd.
            if (extra == 1)
                status = "wd";
            else
                status = (extra - 1) + "wd";
        } else if (ball.getPenalty().equalsIgnoreCase("5")) {
            if (run < 1)
                status = "5P";
            else
                status = run + "+5P";
        }
        return status;
    }

    // Records the positions after which an over separator is shown, i.e. where the over number drops.
    private void computeOverBoundaries() {
        overStartIndices.clear();
        if (balls != null && balls.size() > 0) {
            // Balls are expected newest first, so the over number falls as the index grows. For
            // overs 5, 5, 4, 4, the drop at index 2 records position 1, the last ball of over 5.
            int currentOver = Integer.valueOf(balls.get(0).getOver());
            for (int i = 0; i < balls.size(); i++) {
                BallEvent ball = balls.get(i);
                if (currentOver > Integer.valueOf(ball.getOver())) {
                    overStartIndices.add(i - 1);
                    currentOver = Integer.valueOf(ball.getOver());
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(RecentBallHistoryHolder holder, int position) {
        // Visibility is set in both branches because a recycled holder keeps whatever state the
        // previous row left.
        if (overStartIndices.contains(position))
            holder.mViewLayout.setVisibility(View.VISIBLE);
        else
            holder.mViewLayout.setVisibility(View.GONE);

        BallEvent ball = balls.get(position);
        int run = Integer.parseInt(ball.getRun());
        boolean isWicket = ball.getWicket().equalsIgnoreCase("1");
        String status = "";
        // Worked cases: no extra and no wicket with run 4 gives 4. No extra with a wicket gives W
        // for 0 runs or 1W for 1 run. A wide with extra 1 and a wicket gives wdW.
        if (Integer.parseInt(ball.getExtra()) < 1 && !isWicket)
            status = "" + run;
        else if (Integer.parseInt(ball.getExtra()) < 1 && isWicket)
            status = run >= 1 ? (run + "W") : "W";
        else if (isWicket)
            status = describeBall(ball) + "W";
        else
            status = describeBall(ball);
        holder.statusTv.setText(status);
    }

    public void setBalls(ArrayList<BallEvent> balls) {
        this.balls.clear();
        this.balls.addAll(balls);
        computeOverBoundaries();
        // The whole list is redrawn because both the rows and the separator positions may change
        // at once.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return balls.size();
    }

    public class RecentBallHistoryHolder extends RecyclerView.ViewHolder {

        TextView statusTv;
        RelativeLayout mViewLayout;

        public RecentBallHistoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
