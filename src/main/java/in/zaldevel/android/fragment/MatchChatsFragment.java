package in.zaldevel.android.fragment;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.response.BaseCallback;

import butterknife.BindView;

import in.zaldevel.android.R;

/**
 * Fragment whose view fields are filled by MatchChatsFragment_ViewBinding and reset to null when
 * that binding is unbound.
 */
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

    public void onClickSendMessageIv() {
        throw null;
    }
}
