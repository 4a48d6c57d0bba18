/*
 * Shows a summary card of one match's bet result for the logged-in user and lets the user share it
 * as an image. The caller passes the signed coin total and the match as JSON in the arguments.
 * onViewCreated binds the views, then initFields decodes these and creates the Facebook objects
 * before populateViews fills the card. The generic share captures captureView to a bitmap, saves
 * it and hands the file to ShareHelper once storage permission is granted. The Facebook share
 * picks the native share dialog, a publish-permission request or a login, and login results come
 * back through onActivityResult to callbackManager.
 */
package in.zaldevel.android.dialogs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import app.util.media.share.ScreenshotHelper;
import app.util.media.share.ShareHelper;

import butterknife.ButterKnife;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.facebook.share.widget.ShareDialog;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.github.siyamed.shapeimageview.CircularImageView;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.ImageLoader;
import in.zaldevel.android.models.Constants;
import in.zaldevel.android.models.Match;
import in.zaldevel.android.models.User;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.DateUtils;
import in.zaldevel.android.utils.helpers.PermissionHelper;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Arrays;

public class ShareBetsSummaryDialog extends DialogFragment {

    /**
     * Assigned by ShareBetsSummaryDialog_ViewBinding, so they stay package-private and are null
     * before binding and after unbind.
     */
    LinearLayout captureView;
    TextView nameTv;
    CircularImageView profileIv;
    TextView totalCoinsTv;
    TextView resultCoinsTv;
    CircularImageView team1Iv;
    CircularImageView team2Iv;
    TextView team1NameTv;
    TextView team2NameTv;
    TextView dateTv;
    TextView seriesTv;

    private Context context;
    /**
     * Signed result: a negative value means coins were lost, and only its absolute value is
     * displayed.
     */
    private int totalCoins;
    private Match match;

    private ShareDialog shareDialog;
    /**
     * Created in initFields; onActivityResult dereferences it, so it must exist before any
     * activity result arrives.
     */
    private CallbackManager callbackManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.share_bet_summary, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first because populateViews writes to the bound fields.
        ButterKnife.bind(this, view);
        initialize();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to callbackManager so the FacebookCallback registered in
        // loginWithFacebook receives its outcome.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; when storage is granted, the share that
        // onClickShareTv could not start goes ahead here.
        if (requestCode == Constants.STORAGE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareImage();
            } else {
                Toast.makeText(context, "Grant Storage Permission to share this image!", Toast.LENGTH_SHORT).show();
            }
        }
    }


    private void initialize() {
        // initFields must run first, because populateViews reads the match, totalCoins and context
        // that it sets.
        initFields();
        populateViews();
    }

    private void initFields() {
        context = getContext();
        // getArguments() must be non-null; a missing key yields 0 from Bundle.getInt.
        totalCoins = getArguments().getInt("total_coins_result");
        String matchStr = getArguments().getString("match");
        Type type = new com.google.gson.reflect.TypeToken<Match>() {
        }.getType();
        match = PincodeClient.createGson().fromJson(matchStr, type);
        // The ShareDialog is tied to this fragment, so its activity results are delivered to this
        // fragment's onActivityResult.
        shareDialog = new ShareDialog(this);
        callbackManager = CallbackManager.Factory.create();
    }

    public void onClickShareOnFbTv() {
        shareToFacebook();
    }

    private void loginWithFacebook() {
        // The button is never added to the layout; it only drives the login flow, which
        // performClick below starts.
        LoginButton loginButton = new LoginButton(context);
        loginButton.setPermissions(Arrays.asList("email"));
        loginButton.setFragment(this);
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Storing the token lets a later shareToFacebook call take the valid-token branch.
                AccessToken.setCurrentAccessToken(loginResult.getAccessToken());
                requestPublishPermissions();
            }

            @Override
            public void onCancel() {
                Toast.makeText(context, "Login Cancelled", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(context, "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        loginButton.performClick();
    }

    private void requestPublishPermissions() {
        LoginManager loginManager = LoginManager.getInstance();
        loginManager.logInWithPublishPermissions(this, Arrays.asList("publish_actions"));
    }

    public void onClickShareTv() {
        // If the check returns false, nothing is shared here; shareImage then runs only from
        // onRequestPermissionsResult once storage is granted.
        if (PermissionHelper.checkStoragePermission(context, ShareBetsSummaryDialog.this)) {
            shareImage();
        }
    }

    private void shareImage() {
        // Captures captureView as it is rendered now, so the card must already be populated.
        Bitmap bitmap = ScreenshotHelper.captureBitmap(captureView);
        File file = ScreenshotHelper.saveBitmap(bitmap);
        ShareHelper.shareFile(context, file);
    }

    private void populateViews() {
        User user = AppPreferences.getLoginData().getUser();
        if (user != null) {
            // The last name is appended with a leading space only when it is non-null; otherwise
            // the first name stands alone.
            nameTv.setText(user.getFirstname() + (user.getLastname() != null ? " " + user.getLastname() : ""));
            ImageLoader.loadCircularImage(user.getImageId(), profileIv, context);
        }
        // Only a loss changes the label; for a win or zero the layout's own text stays. Example:
        // -150 shows "Lost Coins:" and 150.
        if (totalCoins < 0) {
            resultCoinsTv.setText("Lost Coins:");
        }
        // Concatenating with "" passes a String; setText with a bare int would be read as a
        // resource id.
        totalCoinsTv.setText("" + Math.abs(totalCoins));
        ImageLoader.loadCircularImage(match.getTeamA().getImage_id(), team1Iv, context);
        ImageLoader.loadCircularImage(match.getTeamB().getImage_id(), team2Iv, context);
        team1NameTv.setText(match.getTeamA().getShort_name() + "");
        team2NameTv.setText(match.getTeamB().getShort_name() + "");
        dateTv.setText(DateUtils.formatDateTime(match.getMatch_timestamp().getMillis()) + "");
        seriesTv.setText(match.getSeries_id().getName() + "");
    }

    /**
     * Takes a fresh capture of captureView and attaches it in memory with a fixed hashtag; unlike
     * shareImage, no file is written.
     */
    private SharePhotoContent buildSharePhotoContent() {
        Bitmap bitmap = ScreenshotHelper.captureBitmap(captureView);
        ShareHashtag shareHashtag = new ShareHashtag.Builder()
                .setHashtag("#ZaldeVel")
                .build();
        SharePhoto sharePhoto = new SharePhoto.Builder()
                .setBitmap(bitmap)
                .build();
        SharePhotoContent sharePhotoContent = new SharePhotoContent.Builder()
                .addPhoto(sharePhoto)
                .setShareHashtag(shareHashtag)
                .build();
        return sharePhotoContent;
    }

    private void shareToFacebook() {
        // Fallback order: the share dialog if it can show photo content, else a publish-permission
        // request when a current token exists and has not expired, else a full login whose success
        // leads to the same request.
        if (ShareDialog.canShow(SharePhotoContent.class)) {
            shareDialog.show(buildSharePhotoContent(), ShareDialog.Mode.AUTOMATIC);
        } else if (AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired()) {
            requestPublishPermissions();
        } else {
            loginWithFacebook();
        }
    }
}
