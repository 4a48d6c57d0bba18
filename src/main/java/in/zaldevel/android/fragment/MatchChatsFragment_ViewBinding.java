/*
 * Connects MatchChatsFragment to its layout. The constructor fills five view fields by id and
 * makes taps on the send image call onClickSendMessageIv, with rapid repeat taps debounced. unbind
 * reverses this once and throws if called again.
 */
package in.zaldevel.android.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class MatchChatsFragment_ViewBinding implements Unbinder {
  private MatchChatsFragment target;

  private View sendButtonView;

  /**
   * Throws IllegalStateException naming the field if any id is missing or holds a view of the
   * wrong class.
   */
  public MatchChatsFragment_ViewBinding(final MatchChatsFragment target, View source) {
    this.target = target;

    View view;
    target.matchChatRv = Utils.findRequiredViewAsType(source, R.id.messageRecyclerView, "field 'matchChatRv'", RecyclerView.class);
    target.guestInformLayout = Utils.findRequiredViewAsType(source, R.id.guest_inform_layout, "field 'guestInformLayout'", RelativeLayout.class);
    target.enterMessageLayout = Utils.findRequiredViewAsType(source, R.id.enter_message_layout, "field 'enterMessageLayout'", ConstraintLayout.class);
    target.messageEt = Utils.findRequiredViewAsType(source, R.id.editTextMessage, "field 'messageEt'", EditText.class);
    // Found untyped first, so the click listener attaches to the raw view, then cast for the
    // sendButton field.
    view = Utils.findRequiredView(source, R.id.buttonMessage, "field 'sendButton' and method 'onClickSendMessageIv'");
    target.sendButton = Utils.castView(view, R.id.buttonMessage, "field 'sendButton'", ImageView.class);
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendMessageIv();
      }
    });
  }

  @Override
  public void unbind() {
    MatchChatsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchChatRv = null;
    target.guestInformLayout = null;
    target.enterMessageLayout = null;
    target.messageEt = null;
    target.sendButton = null;

    // Removing the listener drops the anonymous class that holds the fragment, so this view no
    // longer keeps the fragment reachable.
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
