/*
 * Shows accepted referrals as a list of first names with profile pictures. BaseQuickAdapter
 * inflates list_item_referral for each row and calls convert with that row's User.
 */
package in.zaldevel.android.adapters;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import in.zaldevel.android.R;
import in.zaldevel.android.models.User;

import java.util.List;

public class ReferralAdapter extends BaseQuickAdapter<User, BaseViewHolder> {

    public ReferralAdapter(List<User> data) {
        super(R.layout.list_item_referral, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, User item) {
        holder.setText(R.id.accepted_referral_name, item.getFirstname());

        // The picture URL is a fixed base followed by the user's image id; Picasso loads it from
        // there and decodes it at 150 by 150 pixels.
        RequestCreator requestCreator = Picasso.with(mContext).load("https://api.sportsapp.example/imagerest/" + item.getImageId());
        requestCreator.resize(150, 150);
        // centerCrop fills the square and trims the overflow, and noFade shows the image at once
        // instead of fading it in.
        requestCreator.centerCrop();
        requestCreator.noFade();
        // Both callbacks are empty, so a failed load is silently ignored and no retry is made.
        requestCreator.into((ImageView) holder.getView(R.id.accepted_referral_image), new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {
            }
        });
    }
}
