/*
 * Binds a ChatHolder's message text and image fields to the views in one inflated chat row and
 * clears them again on unbind. Both lookups throw if the id is missing or the view has another
 * type, and a second unbind throws IllegalStateException.
 */
package in.zaldevel.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class ConversationAdapter$ChatHolder_ViewBinding implements Unbinder {
  private ConversationAdapter.ChatHolder target;

  public ConversationAdapter$ChatHolder_ViewBinding(ConversationAdapter.ChatHolder target,
      View source) {
    this.target = target;

    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
    target.imageIv = Utils.findRequiredViewAsType(source, R.id.chat_image_iv, "field 'imageIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConversationAdapter.ChatHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTv = null;
    target.imageIv = null;
  }
}
