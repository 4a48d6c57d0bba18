/*
 * Binds team info rows of two types. Type 1 is a String header. Type 2 is a player with name,
 * description and a rounded photo that Picasso loads from a URL built from the player's image id.
 */
package in.zaldevel.android.adapters;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.RoundedImageView;

import in.zaldevel.android.R;
import in.zaldevel.android.models.Player;
import in.zaldevel.android.models.TeamInfoMultipleItem;

public class TeamInfoMultipleItemQuickAdapter
        extends BaseMultiItemQuickAdapter<TeamInfoMultipleItem, BaseViewHolder> {

    protected TeamInfoMultipleItemQuickAdapter() {
        super(null);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, TeamInfoMultipleItem teamInfoMultipleItem) {
        int viewType = baseViewHolder.getItemViewType();
        switch (viewType){
            case 1:
                baseViewHolder.setText(R.id.header,(String) teamInfoMultipleItem.getContent());
                break;
            // Content must be a Player for this type.
            case 2:

                Player player = (Player) teamInfoMultipleItem.getContent();

                baseViewHolder.setText(R.id.list_item_name,player.getName());
                baseViewHolder.setText(R.id.list_item_description,player.getDescription());

                String imageUrl = "https://api.app.example/imagerest/" + player.getImage_id();

                // Picasso loads the image asynchronously, scaled to 150 by 150. It shows the
                // launcher foreground while loading and again if the load fails. Calling into on a
                // recycled view cancels that view's earlier request, so an old player's photo does
                // not land on a new row.
                RequestCreator requestCreator = Picasso.with(mContext).load(imageUrl);
                requestCreator.resize(150, 150);
                requestCreator.placeholder(R.mipmap.ic_launcher_foreground);
                requestCreator.error(R.mipmap.ic_launcher_foreground);
                requestCreator.into((RoundedImageView) baseViewHolder.getView(R.id.list_item_icon));
                break;
        }
    }
}
