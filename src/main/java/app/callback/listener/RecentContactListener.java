package app.callback.listener;

import in.zaldevel.android.models.RecentContact;

/**
 * The contact picked from the recent transfers list.
 */
public interface RecentContactListener {
    void onRecentContactSelected(RecentContact recentContact);
}
