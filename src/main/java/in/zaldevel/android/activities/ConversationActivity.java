/*
 * Shows one chat conversation, keeps it refreshed, and sends text or image messages. onCreate
 * binds the views and runs initViews, which loads the login token, sets up the message list,
 * writes an "isActive" flag to default shared preferences and starts a handler loop. While that
 * flag stays true, the loop reloads the conversation every 10 seconds; onPause and onDestroy clear
 * the flag, and onResume sets it and restarts the loop. The send button sends the typed text, or,
 * when the field is empty, opens a crop screen whose image is uploaded on a background thread and
 * then sent by its returned id. Server results arrive in onConversation and onConversationStatus,
 * which replace the adapter's messages.
 */
package in.zaldevel.android.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.callback.response.ConversationCallback;
import app.callback.response.ConversationStatusCallback;
import app.callback.response.ToggleCallback;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.ConversationAdapter;
import in.zaldevel.android.models.Conversation;
import in.zaldevel.android.models.ConversationRequest;
import in.zaldevel.android.models.ImageUploadResponse;
import in.zaldevel.android.models.LoginData;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.services.api.ConversationMessageCallback;
import in.zaldevel.android.services.api.ConversationReadCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.view.WindowStyler;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class ConversationActivity extends MapperActivity implements ConversationCallback,
        ToggleCallback, ConversationStatusCallback {

    /**
     * These three views are assigned by ConversationActivity_ViewBinding when ButterKnife.bind
     * runs in onCreate, so they are null before that call; they are package-private so the binding
     * class in this package can set them.
     */
    RecyclerView conversationRv;
    EditText messageEt;
    ImageView sendBtn;

    private ConversationAdapter adapter;
    private MapperActivity activity;
    private Context context;
    private LoginData loginData;
    private String token;
    /**
     * Latest conversation from the server. It starts as an empty Conversation in initFields and is
     * replaced by each successful load or send result; markRead reads its id.
     */
    private Conversation conversation;
    /**
     * Id of an uploaded image to attach to the next message, or null for text only. uploadImage
     * sets it and onConversationStatus clears it after every send result.
     */
    private String imageId;
    /**
     * Kept as a field so each startPolling call can cancel the loop queued by the previous call.
     */
    private final Handler pollHandler = new Handler();

    /**
     * Clearing the flag stops the polling runnable at its next tick, because the runnable reads
     * the flag back from preferences through isActive.
     */
    private void markInactive() {
        PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putBoolean("isActive", false).apply();
    }

    /**
     * This must run before startPolling, because the runnable checks isActive before fetching and
     * would otherwise stop on its first tick.
     */
    private void markActive() {
        PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putBoolean("isActive", true).apply();
    }

    /**
     * Opens the crop library's screen with guidelines shown; its result comes back to
     * onActivityResult under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void openImagePicker() {
        CropImage.ActivityBuilder crop = CropImage.activity();
        crop.setGuidelines(CropImageView.Guidelines.ON);
        crop.start(this);
    }

    private void setupRecyclerView() {
        adapter = new ConversationAdapter(context, new ArrayList<>());
        conversationRv.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Fills the list from the bottom, so the newest messages, which sit at the end of the
        // adapter, stay in view when the list is short.
        layoutManager.setStackFromEnd(true);
        conversationRv.setLayoutManager(layoutManager);
        conversationRv.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v,
                                       int left,
                                       int top,
                                       int right,
                                       int bottom,
                                       int oldLeft,
                                       int oldTop,
                                       int oldRight,
                                       int oldBottom) {
                // A smaller bottom than before means the list got shorter. After 100 ms the list
                // scrolls to the last item so the newest message stays visible; an empty adapter
                // is skipped because position -1 is not valid.
                if (bottom < oldBottom) {
                    conversationRv.postDelayed(() -> {
                        if (adapter.getItemCount() > 0) {
                            conversationRv.smoothScrollToPosition(adapter.getItemCount() - 1);
                        }
                    }, 100);
                }
            }
        });
    }

    private void setupToolbar() {
        WindowStyler.apply(getWindow());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
    }

    // Reloads the conversation every 10 seconds while the screen is active.
    private void startPolling() {
        // The handler is bound to the main thread, where the activity is created, so every
        // fetch starts there. Any loop already queued is dropped so only one runs.
        pollHandler.removeCallbacksAndMessages(null);
        Runnable runnable = new Runnable() {
            public void run() {
                // The flag is checked on every tick, so after markInactive the loop neither
                // fetches nor reschedules.
                if (isActive()) {
                    fetchConversation();
                    pollHandler.postDelayed(this, 10000);
                }
            }
        };
        // A zero delay makes the first fetch run on the next main-loop pass instead of waiting 10
        // seconds.
        pollHandler.postDelayed(runnable, 0);
    }

    /**
     * Reads the whole body as a string and maps it with the app's Gson into
     * ServerResponse<ImageUploadResponse>. The TypeToken subclass keeps the generic argument that
     * a plain class literal would lose. It returns null when the body cannot be read, and an
     * exception from fromJson reaches the caller's catch.
     */
    private ServerResponse<ImageUploadResponse> parseUploadResponse(Response response) {
        String responseBody;
        try {
            responseBody = response.body().string();
        } catch (Exception e) {
            return null;
        }
        Type type = new TypeToken<ServerResponse<ImageUploadResponse>>() {
        }.getType();
        return PincodeClient.createGson().fromJson(responseBody, type);
    }

    /**
     * Posts the cropped file as form field "random_image" with the token header. The call runs on
     * a new thread because execute() blocks. A non-2xx status, a false success flag, an unreadable
     * body or any exception all end in showUploadError.
     */
    private void uploadImage(Uri resultUri) {
        progressDialog.show();
        final OkHttpClient client = new OkHttpClient();
        String filePath = resultUri.getPath();
        File file = new File(filePath);
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("random_image", file.getName(),
                        RequestBody.create(MediaType.parse("image/jpg"), file))
                .build();

        // The zaldevel.image.url system property overrides the endpoint; without it, the fixed
        // default is used.
        final Request request = new Request.Builder()
                .url(System.getProperty("zaldevel.image.url", "https://api.sportsapp.example/imagerest"))
                .post(requestBody)
                .addHeader("x-auth-token", token)
                .build();


        Thread thread = new Thread(() -> {
            // try-with-resources closes the response and its body on every path, including the
            // early return after a successful upload.
            try (Response response = client.newCall(request).execute()) {
                if (response.isSuccessful()) {
                    ServerResponse<ImageUploadResponse> uploadResponse = parseUploadResponse(response);
                    if (uploadResponse != null
                            && uploadResponse.isSuccess()) {
                        progressDialog.dismiss();
                        // The id is turned into text for ConversationRequest. Once it is non-null,
                        // sendMessage sends even when the text field is empty.
                        imageId = String.valueOf(uploadResponse.getObject().getImage_id());
                        // sendMessage reads and changes views, so it is posted to the UI thread.
                        runOnUiThread(() -> sendMessage());
                        return;
                    }
                }
                showUploadError();
            } catch (Exception e) {
                showUploadError();
            }
        });
        thread.start();
    }

    /**
     * Rejects the empty string and whitespace-only text; for example, "  " trims to length 0 and
     * fails.
     */
    private boolean isValidMessage(String message) {
        return !message.equalsIgnoreCase("") &&
                message.trim()
                        .length() >= 1;
    }

    private void fetchConversation() {
        in.zaldevel.android.services.api.ConversationCallback service = new in.zaldevel.android.services.api.ConversationCallback(context, activity, this);
        service.loadConversation(token);
    }

    /**
     * Sends when the text has non-blank content or an image id is pending, so an image can go out
     * with empty text. The button stays unclickable until onConversationStatus re-enables it,
     * which blocks a second tap while the request is in flight.
     */
    private void sendMessage() {
        String message = messageEt.getText().toString();
        if (isValidMessage(message) || imageId != null) {
            sendBtn.setClickable(false);
            ConversationRequest request = new ConversationRequest();
            request.setMessage(message);
            request.setImage_id(imageId);
            ConversationMessageCallback callback = new ConversationMessageCallback(context, activity, this);
            callback.sendMessage(token, request);
        }
    }

    /**
     * Called only from onConversation, after conversation has been replaced by the loaded result,
     * so the id comes from the server.
     */
    private void markRead() {
        ConversationReadCallback callback = new ConversationReadCallback(context, activity, this);
        callback.markConversationRead(token, conversation.getId());
    }

    /**
     * Called from the upload thread, so dismissing the dialog and showing the toast are posted to
     * the UI thread.
     */
    private void showUploadError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                Toast.makeText(context, "Unable to upload image", Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }

    /**
     * Order matters here. initFields comes first because setupRecyclerView uses context and the
     * first poll uses token, and markActive must come before startPolling so the first tick passes
     * its flag check.
     */
    private void initViews() {
        initFields();
        setupToolbar();
        setupRecyclerView();
        markActive();
        startPolling();
    }

    /**
     * The token is read once here and reused by every request this screen makes.
     */
    private void initFields() {
        context = this;
        activity = this;
        loginData = AppPreferences.getLoginData();
        token = loginData.getToken();
        conversation = new Conversation();
    }

    /**
     * Returns false when the key has never been written.
     */
    private boolean isActive() {
        return PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("isActive", false);
    }

    /**
     * Handles the result of a send. The text field, the pending image id and the button lock are
     * reset whether or not the send succeeded; only on success does the returned conversation
     * replace the list.
     */
    @Override
    public void onConversationStatus(boolean isStatusUpdated, Conversation result) {
        sendBtn.setClickable(true);
        messageEt.setText("");
        imageId = null;
        if (isStatusUpdated) {
            conversation = result;
            adapter.setMessages(conversation.getMessages());
        }
    }

    @Override
    public void onToggle(boolean isToggled) {

    }

    /**
     * Runs for every poll. A loaded result replaces the messages, and an unread value equal to
     * "1", ignoring case, triggers markRead.
     */
    @Override
    public void onConversation(boolean isLoaded, Conversation result) {
        if (isLoaded) {
            conversation = result;
            adapter.setMessages(conversation.getMessages());
            if (result.getUnread()
                    .equalsIgnoreCase("1")) {
                markRead();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // result of the crop screen started by openImagePicker()
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                CropImageView.CropResult result = CropImage.getActivityResult(data);
                // The crop result is read before the OK check; when the crop screen is cancelled,
                // nothing is uploaded.
                if (resultCode == RESULT_OK) {
                    Uri resultUri = result.getUri();
                    uploadImage(resultUri);
                }
        }
    }

    /**
     * One button does two jobs. Any text, even whitespace only, goes to sendMessage, which sends
     * nothing for blank text unless an image is pending; an empty field opens the image picker
     * instead.
     */
    public void onClickedSendBtn() {
        if (messageEt.getText()
                .toString()
                .length() > 0)
            sendMessage();
        else
            openImagePicker();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        ButterKnife.bind(this);

        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.conversation_menu, menu);
        return true;
    }

    /**
     * Clears the flag so a loop still queued on the handler stops at its next tick.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        markInactive();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar's up arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Leaving the screen stops polling: the next tick sees the cleared flag and neither fetches
     * nor reschedules.
     */
    @Override
    public void onPause() {
        super.onPause();
        markInactive();
    }

    /**
     * This also runs right after onCreate, so startPolling is called twice on first start; the
     * removeCallbacksAndMessages call at its start leaves only one loop running.
     */
    @Override
    protected void onResume() {
        super.onResume();
        markActive();
        startPolling();
    }

    /**
     * Called by the text watcher on every change. The icon shows send when there is text and the
     * camera when the field is empty, matching what onClickedSendBtn will do.
     */
    public void onTextChangedMessageEt() {
        if (messageEt.getText()
                .toString()
                .length() > 0) {
            sendBtn.setImageResource(R.drawable.ic_send);
        } else {
            sendBtn.setImageResource(R.drawable.ic_menu_camera);
        }
    }
}
