/*
 * Binds one notification row into a NotificationItemViewHolder and later releases that binding.
 * The constructor finds the title, description and date text views by id in the row and stores
 * them on the holder. It also attaches a click listener to the row layout that calls the holder's
 * onClickedNotification. unbind clears the holder's fields and the listener, and it can run only
 * once.
 */
package in.zaldevel.android.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class NotificationItemAdapter$NotificationItemViewHolder_ViewBinding implements Unbinder {
    private NotificationItemAdapter.NotificationItemViewHolder target;

    /**
     * Kept only so that unbind can remove the click listener it set.
     */
    private View notificationItemLayout;

    public NotificationItemAdapter$NotificationItemViewHolder_ViewBinding(final NotificationItemAdapter.NotificationItemViewHolder holder, View source) {
        this.target = holder;

        holder.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        holder.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        holder.list_item_added_on = Utils.findRequiredViewAsType(source, R.id.list_item_added_on, "field 'list_item_added_on'", TextView.class);

        // The quoted text names the handler method in the exception thrown when the id is missing
        // from the row.
        View view = Utils.findRequiredView(source, R.id.notification_item_layout, "method 'onClickedNotification'");
        notificationItemLayout = view;
        // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession,
        // so one tap opens or broadcasts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                holder.onClickedNotification();
            }
        });
    }

    @Override
    public void unbind() {
        NotificationItemAdapter.NotificationItemViewHolder holder = target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a second unbind hits the exception above instead of
        // touching the views again.
        target = null;

        holder.title = null;
        holder.description = null;
        holder.list_item_added_on = null;

        notificationItemLayout.setOnClickListener(null);
        notificationItemLayout = null;
    }
}
