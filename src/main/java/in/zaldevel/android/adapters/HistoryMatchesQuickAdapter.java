/*
 * Fills each match-history row from a MatchInfo with the team short names, the result text when
 * present, the stadium, the formatted match time and both team logos, loaded with Picasso. Tapping
 * the row's content layout opens ScoreCardActivity with the match id and the result text as
 * extras.
 */
package in.zaldevel.android.adapters;

import android.content.Intent;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.CircularImageView;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.ScoreCardActivity;
import in.zaldevel.android.models.MatchInfo;
import in.zaldevel.android.utils.DateUtils;

public class HistoryMatchesQuickAdapter extends BaseQuickAdapter<MatchInfo, BaseViewHolder> {

    private void loadTeamImage(String image_id, CircularImageView teamImage) {
        RequestCreator request = Picasso.with(mContext).load("https://api.scores.example/imagerest/" + image_id);
        // Each logo is resized to 512 by 512 before center cropping, which Picasso needs for
        // centerCrop, and shows the app icon while loading and on failure.
        request.resize(512, 512);
        request.placeholder(R.mipmap.ic_app_icon);
        request.error(R.mipmap.ic_app_icon);
        request.centerCrop();
        request.into(teamImage);

    }

    @Override
    protected void convert(BaseViewHolder helper, final MatchInfo item) {
        helper.setText(R.id.team1Name, "" + item.getTeamA().getShort_name());
        helper.setText(R.id.team2Name, "" + item.getTeamB().getShort_name());
        // The result line is shown only when both the result and its win string exist; otherwise
        // it is hidden so a recycled row does not keep an old result.
        if (item.getResult() != null && item.getResult().getWin_string() != null) {
            helper.getView(R.id.finalResult).setVisibility(View.VISIBLE);
            helper.setText(R.id.finalResult, "" + item.getResult().getWin_string());
        } else
            helper.getView(R.id.finalResult).setVisibility(View.GONE);

        helper.setText(R.id.list_item_description, "Stadium: " + item.getStadium());
        // A null timestamp writes an empty string rather than leaving the previous row's time in
        // place.
        if (item.getMatch_timestamp() != null)
            helper.setText(R.id.time, "" + DateUtils.formatDateTime(item.getMatch_timestamp().getMillis()));
        else
            helper.setText(R.id.time, "");
        // The listener is replaced on every bind, so it captures the item now shown rather than
        // the one the recycled row held before.
        helper.setOnClickListener(R.id.content_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Defaults to empty so that the activity always receives a match_result extra,
                // even when the match has no result.
                String winString = "";
                if (item.getResult() != null) {
                    if (item.getResult().getWin_string() != null) {
                        winString = item.getResult().getWin_string();
                    }
                }
                Intent intent = new Intent(mContext, ScoreCardActivity.class);
                intent.putExtra("match_id", item.getId());
                intent.putExtra("match_result", winString);
                mContext.startActivity(intent);
            }
        });

        loadTeamImage(item.getTeamA().getImage_id(), (CircularImageView) helper.getView(R.id.team1Image));
        loadTeamImage(item.getTeamB().getImage_id(), (CircularImageView) helper.getView(R.id.team2Image));

    }

    protected HistoryMatchesQuickAdapter() {
        super(0);
    }
}
