/*
 * Shows upcoming matches with BaseQuickAdapter, which inflates the list_item_upcoming_matches row
 * and calls convert once per item to fill it. Each row gets both team names and images, the
 * stadium and the formatted start time. A tap on the row serialises the whole MatchInfo to JSON
 * and passes it to MatchInfoActivity, so that screen is built from the tapped object rather than a
 * fresh lookup.
 */
package in.zaldevel.android.adapters;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.gson.reflect.TypeToken;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.ImageLoader;
import in.zaldevel.android.activities.MatchInfoActivity;
import in.zaldevel.android.models.MatchInfo;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.DateUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class MatchesQuickAdapter extends BaseQuickAdapter<MatchInfo, BaseViewHolder> {



    /**
     * The list is handed to the base class, which then owns the data the rows are built from.
     */
    public MatchesQuickAdapter(ArrayList<MatchInfo> data) {
        super(R.layout.list_item_upcoming_matches, data);
    }

    private void loadImage(String teamImage, CircularImageView imageView) {
        // mContext is the base adapter's context.
        ImageLoader.loadCircularImage(teamImage, imageView, mContext);
    }


    @Override
    protected void convert(BaseViewHolder holder, final MatchInfo item) {

        // The "" + forces a String, so a null name appears as the text "null".
        holder.setText(R.id.team1Name, "" + item.getTeamA().getName());
        holder.setText(R.id.team2Name, "" + item.getTeamB().getName());

        // The stadium is concatenated unchecked, so a missing value also reads "null".
        holder.setText(R.id.list_item_description,"Stadium: "+item.getStadium());

        // The time is only written when a timestamp exists; otherwise it is cleared.
        if (item.getMatch_timestamp() != null)
            holder.setText(R.id.time, ""+DateUtils.formatDate(item.getMatch_timestamp().toDate()));
        else
            holder.setText(R.id.time, "");

        loadImage(item.getTeamA().getImage_id(), (CircularImageView) holder.getView(R.id.team1Image));
        loadImage(item.getTeamB().getImage_id(), (CircularImageView) holder.getView(R.id.team2Image));

        holder.setOnClickListener(R.id.upcoming_match_item_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent matchInfoIntent = new Intent(mContext, MatchInfoActivity.class);
                // The anonymous TypeToken subclass captures MatchInfo as a runtime Type for Gson.
                Type type = new TypeToken<MatchInfo>() {
                }.getType();
                // Uses the project's Gson set-up so MatchInfoActivity can parse the string back
                // with the same settings.
                String matchInfoObject = PincodeClient.createGson().toJson(item, type);
                // NEW_TASK lets startActivity work when mContext is not an Activity.
                matchInfoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // "match_object" is the key MatchInfoActivity must read.
                matchInfoIntent.putExtra("match_object", matchInfoObject);
                mContext.startActivity(matchInfoIntent);
            }
        });
    }
}
