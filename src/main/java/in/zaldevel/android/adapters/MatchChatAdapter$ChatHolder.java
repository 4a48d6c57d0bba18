/*
 * Holds the views of one chat row. On construction, ButterKnife finds
 * MatchChatAdapter$ChatHolder_ViewBinding by this class's name and fills the five package-private
 * fields.
 */
package in.zaldevel.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;

public class MatchChatAdapter$ChatHolder extends RecyclerView.ViewHolder {
    CircularImageView userIv;
    TextView nameTv;
    TextView messageTv;
    TextView timeTv;
    ImageView imageIv;

    protected MatchChatAdapter$ChatHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
