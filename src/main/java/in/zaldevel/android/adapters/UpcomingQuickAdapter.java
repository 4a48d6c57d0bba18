/*
 * Binds one upcoming match per row. It shows both teams' short names, the stadium and the
 * formatted date, and loads both team images through Picasso from URLs built from each team's
 * image id.
 */
package in.zaldevel.android.adapters;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.CircularImageView;

import in.zaldevel.android.R;
import in.zaldevel.android.models.MatchInfo;
import in.zaldevel.android.utils.DateUtils;

public class UpcomingQuickAdapter extends BaseQuickAdapter<MatchInfo, BaseViewHolder> {

    protected UpcomingQuickAdapter() {
        super(0);
    }


    /**
     * Scales the image to 512 by 512 and centre-crops it to fill the circular view. The launcher
     * foreground shows while loading and again if the load fails. Picasso cancels any earlier
     * request for the same view.
     */
    private void loadImage(String imageName, CircularImageView circularImageView) {
        String imageUrl = "https://api.app.example/imagerest/" + imageName;
        RequestCreator requestCreator = Picasso.with(mContext).load(imageUrl);
        requestCreator.resize(512, 512);
        requestCreator.placeholder(R.mipmap.ic_launcher_foreground);
        requestCreator.error(R.mipmap.ic_launcher_foreground);
        requestCreator.centerCrop();
        requestCreator.into(circularImageView);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, MatchInfo matchInfo) {
        baseViewHolder.setText(R.id.team1Name, "" + matchInfo.getTeamA().getShort_name());
        baseViewHolder.setText(R.id.team2Name, "" + matchInfo.getTeamB().getShort_name());
        baseViewHolder.setText(R.id.list_item_description, "Stadium: " + matchInfo.getStadium());
        // A null timestamp clears the time text, so a recycled row never keeps another match's
        // date.
        if (matchInfo.getMatch_timestamp() != null) {
            baseViewHolder.setText(R.id.time, "" + DateUtils.formatDate(matchInfo.getMatch_timestamp().getMillis()));
        } else {
            baseViewHolder.setText(R.id.time, "");
        }

        loadImage(matchInfo.getTeamA().getImage_id(), baseViewHolder.getView(R.id.team1Image));
        loadImage(matchInfo.getTeamB().getImage_id(), baseViewHolder.getView(R.id.team2Image));
    }
}
