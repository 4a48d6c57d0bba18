/*
 * Keeps its own list of chats, filled only through setChats, and binds one row per entry from a
 * layout inflated with the given context. Each bind resets every view it touches, so a recycled
 * row shows nothing left over from the previous chat.
 */
package in.zaldevel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.ImageLoader;
import in.zaldevel.android.models.MatchChat;
import in.zaldevel.android.utils.helpers.DateFormatter;

import java.util.ArrayList;

/**
 * Rows of a match chat in list order: the sender's picture and name, the message, its local time
 * and an optional image.
 */
public class MatchChatAdapter extends RecyclerView.Adapter<MatchChatAdapter$ChatHolder> {

    private Context context;
    /**
     * The adapter owns this list: setChats copies the given entries into it, so later changes to
     * the caller's list show only after setChats is called again.
     */
    private ArrayList<MatchChat> chats;

    public MatchChatAdapter(Context context) {
        this.context = context;
        this.chats = new ArrayList<>();
    }

    @Override
    public MatchChatAdapter$ChatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MatchChatAdapter$ChatHolder(LayoutInflater.from(context).inflate(R.layout.layout_match_chat_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MatchChatAdapter$ChatHolder holder, int position) {
        MatchChat chat = chats.get(position);
        if (chat.getUser() != null) {
            // The last name is appended with a space only when present; for example, a last name
            // of null gives the first name alone.
            holder.nameTv.setText(chat.getUser().getFirstname() + (chat.getUser().getLastname() != null ? " " + chat.getUser().getLastname() : ""));
            ImageLoader.loadCircularImage(chat.getUser().getImageId(), holder.userIv, context);
        } else {
            // A chat without a sender clears the name and picture, so a recycled row keeps no
            // earlier sender.
            holder.nameTv.setText("");
            holder.userIv.setImageDrawable(null);
        }
        holder.messageTv.setText("" + chat.getMessage());
        if (chat.getCreated_at() != null) {
            // created_at arrives as server UTC text and is shown converted to local time.
            holder.timeTv.setText(DateFormatter.convertToLocalTime(chat.getCreated_at()));
        }
        // A null image id hides the image view, so a recycled row does not show a leftover image.
        if (chat.getImage_id() != null) {
            holder.imageIv.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(chat.getImage_id(), holder.imageIv, context);
        } else
            holder.imageIv.setVisibility(View.GONE);
    }

    public void setChats(ArrayList<MatchChat> chats) {
        this.chats.clear();
        this.chats.addAll(chats);
        // Every row is redrawn, since no per-item change is worked out.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count follows the owned list, so it stays 0 until setChats is first called.
        return chats.size();
    }
}
