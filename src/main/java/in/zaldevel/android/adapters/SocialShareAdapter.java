/*
 * Lists share options. Each row shows the type name and a coin reward, and its logo is found as a
 * drawable resource by the name the model gives.
 */
package in.zaldevel.android.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.CircularImageView;

import in.zaldevel.android.R;
import in.zaldevel.android.models.SocialShare;

import java.util.List;

public class SocialShareAdapter extends BaseQuickAdapter<SocialShare, BaseViewHolder> {

    public SocialShareAdapter(List<SocialShare> data) {
        super(R.layout.list_item_share, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, SocialShare socialShare) {
        baseViewHolder.setText(R.id.socialType,socialShare.getSocialType());
        // A referral coin value of 50 shows as "50 Coins".
        baseViewHolder.setText(R.id.coins,socialShare.getReferralCoin()+" Coins");
        CircularImageView logoIv = (CircularImageView) baseViewHolder.getView(R.id.team1Image);
        // getIdentifier looks up a drawable whose name equals getLogo() in this app's package. It
        // returns 0 when no such drawable exists.
        logoIv.setImageResource(mContext.getResources().getIdentifier(socialShare.getLogo(), "drawable", mContext.getPackageName()));

        baseViewHolder.setOnClickListener(R.id.content_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = baseViewHolder.getAdapterPosition();
            }
        });
    }
}
