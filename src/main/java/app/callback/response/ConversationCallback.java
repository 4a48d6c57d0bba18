/*
 * Callback passing a success flag together with one Conversation value.
 */
package app.callback.response;

import in.zaldevel.android.models.Conversation;

public interface ConversationCallback {
    void onConversation(boolean success, Conversation conversation);
}
