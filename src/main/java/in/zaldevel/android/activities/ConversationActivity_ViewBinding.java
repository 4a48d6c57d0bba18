/*
 * Connects ConversationActivity to its inflated layout. The constructor finds the list, the
 * message field and the send button by id and assigns them to the activity's fields. It then
 * attaches a text watcher that forwards to onTextChangedMessageEt and a click listener that
 * forwards to onClickedSendBtn. unbind reverses all of this by clearing the fields and detaching
 * both listeners.
 */
package in.zaldevel.android.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class ConversationActivity_ViewBinding implements Unbinder {
	private ConversationActivity target;
	
	private View messageView;
	private TextWatcher textWatcher;
	private View sendView;
	
	public ConversationActivity_ViewBinding(final ConversationActivity target, View view) {
		this.target = target;
		
		target.conversationRv = Utils.findRequiredViewAsType(view, R.id.conversation_rv, "field 'conversationRv'", RecyclerView.class);
		// findRequiredView fails when the id is missing from the layout, and this description
		// string names the field and method in that error.
		View viewSource = Utils.findRequiredView(view, R.id.message_et, "field 'messageEt' and method 'onTextChangedMessageEt'");
		target.messageEt = Utils.castView(viewSource, R.id.message_et, "field 'messageEt'", EditText.class);
		messageView = viewSource;
		// Only onTextChanged forwards to the activity; the other two callbacks are empty.
		textWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}
			
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				target.onTextChangedMessageEt();
			}
			
			@Override
			public void afterTextChanged(Editable editable) {
			}
		};
		((TextView) viewSource).addTextChangedListener(textWatcher);
		viewSource = Utils.findRequiredView(view, R.id.send_btn, "field 'sendBtn' and method 'onClickedSendBtn'");
		target.sendBtn = Utils.castView(viewSource, R.id.send_btn, "field 'sendBtn'", ImageView.class);
		sendView = viewSource;
		// The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches
		// onClickedSendBtn once.
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClickedSendBtn();
			}
		});
	}
	
	@Override
	public void unbind() {
		ConversationActivity target = this.target;
		// target is nulled on the first call, so a second unbind throws.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		
		target.conversationRv = null;
		target.messageEt = null;
		target.sendBtn = null;
		
		((TextView) messageView).removeTextChangedListener(textWatcher);
		textWatcher = null;
		messageView = null;
		sendView.setOnClickListener(null);
		sendView = null;
	}
}
