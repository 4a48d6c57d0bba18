/*
 * Lists chat messages, putting those whose sender type is USER in the left-hand layout and all
 * others in the right-hand one. getItemViewType picks the type, onCreateViewHolder maps it to a
 * layout, and onBindViewHolder fills in the text and an optional image. The adapter keeps its own
 * copy of the list, and setMessages swaps its contents and redraws.
 */
package in.zaldevel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.ImageLoader;
import in.zaldevel.android.models.ConversationMessage;

import java.util.ArrayList;

public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ChatHolder> {

	private Context context;
	private ArrayList<ConversationMessage> messages;

	public ConversationAdapter(Context context, ArrayList<ConversationMessage> messages) {
		this.context = context;
		this.messages = new ArrayList<>();
		this.messages.addAll(messages);
	}

	@Override
	public void onBindViewHolder(ChatHolder holder, int position) {
		ConversationMessage message = messages.get(position);

		// Without an image id the image view is hidden, so a recycled row does not keep an earlier
		// picture.
		if (message.getImage_id() != null) {
			holder.imageIv.setVisibility(View.VISIBLE);
			ImageLoader.loadImage(message.getImage_id(), holder.imageIv, context);
		} else
			holder.imageIv.setVisibility(View.GONE);

		// Concatenation turns a null message into the text "null".
		holder.messageTv.setText("" + message.getMessage());
	}

	public void setMessages(ArrayList<ConversationMessage> messages) {
		this.messages.clear();
		this.messages.addAll(messages);
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return messages.size();
	}

	@Override
	public int getItemViewType(int position) {
		// The match ignores case, so "user" counts too; every other sender gets the default type
		// 0.
		if (messages.get(position).getSender_type().equalsIgnoreCase("USER"))
			return 1;
		return super.getItemViewType(position);
	}

	@Override
	public ChatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The right layout is inflated first and replaced only for type 1, so any other type still
		// gets a view.
		View view = LayoutInflater.from(context).inflate(R.layout.admin_conversation_right_message_item, parent, false);
		if (viewType == 1)
			view = LayoutInflater.from(context).inflate(R.layout.admin_conversation_left_message_item, parent, false);

		return new ChatHolder(view);
	}

	public class ChatHolder extends RecyclerView.ViewHolder {

		TextView messageTv;
		ImageView imageIv;

		public ChatHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
