/*
 * Shows the signed-in user's profile read-only and keeps it in sync with the server. onCreate
 * binds the views and loads the stored login session, then sets up the toolbar and coin count and
 * starts a user fetch. It also sends any pending referral code once. userCallback writes a fetched
 * user into both the activity and the saved login data, then fills the views; onResume repeats the
 * fetch. The copy and edit handlers are wired up by the matching view binding.
 */
package in.zaldevel.android.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import in.zaldevel.android.R;
import in.zaldevel.android.models.LoginData;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.User;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.CountFormatter;
import in.zaldevel.android.utils.helpers.ToastHelper;
import in.zaldevel.android.view.WindowStyler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileViewActivity extends BaseDialogActivity {
    @Length(min = 10)
    @NotEmpty
    TextView txtGender;
    @NotEmpty
    TextView txtFirstName;
    @Email(sequence = 2, messageResId = R.string.error_invalid_email)
    @NotEmpty(sequence = 1, messageResId = R.string.prompt_email_empty)
    TextView txtEmail;
    CircularImageView profileImage;
    TextView profileNumber;
    User user;
    LoginData loginData;
    TextView profileName;
    TextView txtUsername;
    TextView mReferCodeValTv;
    TextView mTotalCoinValTv;
    LinearLayout mFirstNameLayout, mMobileLayout, mEmailLayout, mUserNameLayout;

    LinearLayout mDOBLayout;
    TextView datePickerDob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_profile);

        // Binding must happen before initialize(), which writes into the bound TextViews.
        ButterKnife.bind(this);
        initialize();

        // A stored referral code is still pending; loginData is usable here only because
        // initialize() already ran loadSession().
        String invitecode = AppPreferences.getReferralCode();
        if (invitecode != null) {
            PincodeClient.getService().sendReferralCode(loginData.getUser().getId(), loginData.getToken(), invitecode).enqueue(new Callback<in.zaldevel.android.models.ServerResponse<Void>>() {
                @Override
                public void onResponse(Call<in.zaldevel.android.models.ServerResponse<Void>> call, Response<in.zaldevel.android.models.ServerResponse<Void>> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().isSuccess()) {
                            // Cleared only when the server reports success, so a failed or
                            // rejected send leaves the code stored and it is sent again on the
                            // next onCreate.
                            AppPreferences.setReferralCode(null);
                        }
                    }
                }

                @Override
                public void onFailure(Call<in.zaldevel.android.models.ServerResponse<Void>> call, Throwable t) {
                    // do nothing
                }
            });
        }
    }

    /**
     * Copies whatever the refer-code view currently shows, which bindUser filled from the user's
     * invite code.
     */
    public void onClickCopyIv() {
        String code = mReferCodeValTv.getText().toString();
        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Refer Code", code);
        // Without a clipboard service the method returns quietly, with no toast.
        if (manager == null)
            return;
        manager.setPrimaryClip(clipData);
        ToastHelper.showToast(getApplicationContext(), "Refer Code Copied");
    }

    /**
     * Opens the editable profile screen; when the user returns, onResume fetches the profile again
     * so edits show up.
     */
    public void onClickEditBtn() {
        Intent intent = new Intent(getApplicationContext(), ProfileActivity.class);
        intent.putExtra("isNewuser", true);
        intent.putExtra("isNewuser", false);
        startActivity(intent);

    }

    /**
     * Both memory and network caches are bypassed, so a changed picture at the same URL is fetched
     * fresh each time. The image is center-cropped to the given size, with the fallback drawable
     * on error and no fade-in.
     */
    private void loadProfileImage(int width, int hieght, CircularImageView iv, String path) {
        RequestCreator creator = Picasso.with(this).load(path);
        creator.memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0]);
        creator.networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0]);
        creator.centerCrop();
        creator.resize(width, hieght);
        creator.error(R.drawable.guru_icon);
        creator.noFade();
        creator.into(iv);
    }

    /**
     * Only null is skipped; an empty string still replaces the view's current text.
     */
    private void setTextIfNotEmpty(TextView tv, String value) {
        if (value != null) {
            tv.setText("" + value);
        }
    }

    private void bindUser(User user) {
        // First name plus the last name after a space when it exists, e.g. first "X" and last "Y"
        // give "X Y", and first "X" with no last name gives "X".
        String name = user.getFirstname() + (user.getLastname() != null ? (" " + user.getLastname()) : "");
        profileName.setText(name);
        // Reads the contact from loginData rather than the argument; userCallback stores the
        // fetched user into loginData before it calls this, so both hold the same user.
        profileNumber.setText(loginData.getUser().getContact());
        mReferCodeValTv.setText(user.getInviteCode());

        setTextIfNotEmpty(txtFirstName, name);
        setTextIfNotEmpty(txtUsername, user.getUsername());
        setTextIfNotEmpty(txtEmail, user.getEmail());
        // A missing gender becomes "", which is non-null and so clears the field instead of
        // leaving the old text.
        setTextIfNotEmpty(txtGender, user.getGender() != null ? user.getGender().toString() : "");

        // Shows the date of birth as, for example, "Mar 05, 1990", or blanks the picker when none
        // is stored.
        datePickerDob.setText(loginData.getUser().getDob() != null ? "" + loginData.getUser().getDob().toString("MMM dd, yyyy") : "");
    }

    private void showUserDetails(User user) {

        if (user != null)
            bindUser(user);

        if (user != null && user.getImageId() != null) {
            // The URL base comes from the zaldevel.image.url system property when set, else the
            // built-in default, and the image id is appended directly, so the base must end with a
            // slash.
            String imageUrl = System.getProperty("zaldevel.image.url", "https://api.sportsapp.example/imagerest/") + user.getImageId();
            loadProfileImage(96, 96, profileImage, imageUrl);
        }
    }

    /**
     * A single callback instance serves every fetch, both from onCreate and from each onResume.
     */
    private Callback<ServerResponse<User>> userCallback = new Callback<ServerResponse<User>>() {
        @Override
        public void onResponse(Call<ServerResponse<User>> call, Response<ServerResponse<User>> response) {
            // Dismissed first so the dialog closes on every outcome.
            dismissProgressDialog();

            if (response.isSuccessful() && response.body().isSuccess()) {
                User user = response.body().getObject();
                if (user != null) {
                    // The fetched user replaces the in-memory user, goes into loginData and is
                    // persisted, so other screens that read the saved login data see it.
                    ProfileViewActivity.this.user = user;
                    ProfileViewActivity.this.loginData.setUser(user);
                    AppPreferences.saveLoginData(ProfileViewActivity.this.loginData);

                    if (ProfileViewActivity.this.user != null) {
                        showUserDetails(ProfileViewActivity.this.user);
                    }

                    return;
                }
            }
            // Reached when the HTTP call failed, the server reported failure, or no user object
            // came back.
            showServerErrorAlert();
        }

        @Override
        public void onFailure(Call<ServerResponse<User>> call, Throwable t) {
            dismissProgressDialog();
            showNoInternetAlert();
        }
    };

    private void fetchUserDetails() {
        // Shown before the request; userCallback dismisses it in both onResponse and onFailure.
        progressDialog.show();
        PincodeClient.getService().getUsers(loginData.getToken(), loginData.getUser().getId()).enqueue(userCallback);
    }

    private void initialize() {
        // Order matters: loadSession must set loginData before setupCoinsView and fetchUserDetails
        // use it.
        setupToolbar();
        loadSession();
        setupCoinsView();

        fetchUserDetails();
    }

    private void loadSession() {
        // Assumes a saved session exists; loginData and its user are dereferenced right away and
        // in later steps.
        loginData = AppPreferences.getLoginData();
        AppPreferences.refresh();
        user = loginData.getUser();
    }

    private void setupToolbar() {
        getSupportActionBar().setTitle("Profile");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0.0f);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
        WindowStyler.applyTo(getWindow());
    }

    private void setupCoinsView() {
        // Reads the coin count from the saved login data, so it reflects the last persisted user,
        // not the fetch that is still pending.
        long coins = AppPreferences.getLoginData().getUser().getCoins();
        mTotalCoinValTv.setText(CountFormatter.formatCount(coins));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow enabled in setupToolbar closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the activity returns to the foreground, e.g. after editing in
        // ProfileActivity.
        fetchUserDetails();
    }
}
