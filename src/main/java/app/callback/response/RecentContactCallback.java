/*
 * Callback passing a success flag together with a RecentContactResponse value.
 */
package app.callback.response;

import in.zaldevel.android.models.RecentContactResponse;

public interface RecentContactCallback {
    void onRecentContacts(boolean success, RecentContactResponse recentContactResponse);
}
