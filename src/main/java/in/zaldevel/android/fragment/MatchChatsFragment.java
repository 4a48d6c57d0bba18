/*
 * Shows the chat for one match in a list pinned to the bottom, and lets non-guest users post to
 * it. onViewCreated binds the views, reads the match id from the arguments, sets up the adapter,
 * hides the message box for guests and then fetches the messages. Sending posts the text; on
 * success it clears the box and fetches again. The match id is shared by both requests. Both
 * requests are asynchronous Retrofit calls, and their failures are ignored.
 */
package in.zaldevel.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.response.BaseCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.MatchChatAdapter;
import in.zaldevel.android.models.MatchChat;
import in.zaldevel.android.models.MatchChatRequest;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.AppPreferences;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchChatsFragment extends Fragment implements BaseCallback {
    @BindView(R.id.messageRecyclerView)
    RecyclerView matchChatRv;
    @BindView(R.id.guest_inform_layout)
    RelativeLayout guestInformLayout;
    @BindView(R.id.enter_message_layout)
    ConstraintLayout enterMessageLayout;
    @BindView(R.id.editTextMessage)
    EditText messageEt;
    @BindView(R.id.buttonMessage)
    ImageView sendButton;

    private String matchId;
    private MatchChatAdapter chatAdapter;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_match_chats, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Guests read the chat; the message box is replaced by the guest notice.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ButterKnife.bind finds MatchChatsFragment_ViewBinding for this class. That class fills
        // the @BindView fields and wires the send button to onClickSendMessageIv.
        unbinder = ButterKnife.bind(this, view);
        // The arguments must be set. Without them this throws NullPointerException, and a missing
        // match_id key leaves matchId null for both requests.
        matchId = getArguments().getString("match_id");
        chatAdapter = new MatchChatAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // With stack from end, the list is pinned to its last item, so a short chat sits at the
        // bottom next to the input box.
        layoutManager.setStackFromEnd(true);
        matchChatRv.setLayoutManager(layoutManager);
        matchChatRv.setAdapter(chatAdapter);
        boolean isGuest = AppPreferences.getAppStates().isGuestUser();
        guestInformLayout.setVisibility(isGuest ? View.VISIBLE : View.GONE);
        enterMessageLayout.setVisibility(isGuest ? View.GONE : View.VISIBLE);
        loadMessages();
    }

    /**
     * The latest 50 messages, oldest first. A failed request leaves the list as it is.
     */
    private void loadMessages() {
        PincodeClient.getService().getMatchChat(matchId, 0, 50).enqueue(new Callback<ServerResponse<ArrayList<MatchChat>>>() {
            @Override
            public void onResponse(Call<ServerResponse<ArrayList<MatchChat>>> call, Response<ServerResponse<ArrayList<MatchChat>>> response) {
                // All four checks must pass: HTTP success, a parsed body, the server's own success
                // flag and a non-null list. If any fails, the adapter is left as it was.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getObject() != null) {
                    chatAdapter.setChats(response.body().getObject());
                }
            }

            @Override
            public void onFailure(Call<ServerResponse<ArrayList<MatchChat>>> call, Throwable t) {
            }
        });
    }

    /**
     * An empty message is not sent. Once the server stores it, the box is cleared and the list
     * reloaded.
     */
    public void onClickSendMessageIv() {
        // Trimmed first, so a message of only spaces counts as empty, and the text sent has no
        // leading or trailing whitespace.
        String message = messageEt.getText().toString().trim();
        if (message.isEmpty()) {
            return;
        }
        MatchChatRequest request = new MatchChatRequest();
        request.setMatch_id(matchId);
        request.setMessage(message);
        // Authenticates with the stored login token. The Integer in the response is never read;
        // only the success flags matter.
        PincodeClient.getService().addMatchChat(AppPreferences.getLoginData().getToken(), request).enqueue(new Callback<ServerResponse<Integer>>() {
            @Override
            public void onResponse(Call<ServerResponse<Integer>> call, Response<ServerResponse<Integer>> response) {
                // messageEt is checked because the reply can arrive after onDestroyView has
                // unbound the views and set it to null. The box is cleared only on success, so a
                // failed send keeps the typed text.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && messageEt != null) {
                    messageEt.setText("");
                    loadMessages();
                }
            }

            @Override
            public void onFailure(Call<ServerResponse<Integer>> call, Throwable t) {
            }
        });
    }
}
