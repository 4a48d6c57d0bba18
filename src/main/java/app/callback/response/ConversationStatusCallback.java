/*
 * Callback passing a success flag with a Conversation, via onConversationStatus.
 */
package app.callback.response;

import in.zaldevel.android.models.Conversation;

public interface ConversationStatusCallback {
    void onConversationStatus(boolean success, Conversation conversation);
}
