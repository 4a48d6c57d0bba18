/*
 * Links a MatchChatAdapter$ChatHolder to its row layout by looking up five views in source by id:
 * the user picture, name, message, time and attached image. Each lookup throws if the view is
 * missing or has another type, and puts the field name in the message. unbind clears target first
 * and then sets each field to null. A second unbind throws IllegalStateException.
 */
package in.zaldevel.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;

import in.zaldevel.android.R;

public class MatchChatAdapter$ChatHolder_ViewBinding implements Unbinder {

    private MatchChatAdapter$ChatHolder target;

    public MatchChatAdapter$ChatHolder_ViewBinding(MatchChatAdapter$ChatHolder target, View source) {
        this.target = target;

        target.userIv = Utils.findRequiredViewAsType(source, R.id.user_iv, "field 'userIv'", CircularImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.imageIv = Utils.findRequiredViewAsType(source, R.id.chat_image_iv, "field 'imageIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        MatchChatAdapter$ChatHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userIv = null;
        target.nameTv = null;
        target.messageTv = null;
        target.timeTv = null;
        target.imageIv = null;
    }
}
