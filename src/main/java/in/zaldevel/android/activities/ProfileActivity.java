/*
 * Runs the profile screen for both new and existing users: it loads the user from the server,
 * fills an editable form, validates it and sends the changes back. A changed profile image goes
 * through pick, square crop and multipart upload before the stored login data is updated. Login
 * data, app states and the current User are shared fields that the server callbacks replace and
 * persist through AppPreferences. For a new user, saving chains an optional referral submission,
 * the profile PUT, a password setup call and finally onDualFlag, which marks registration complete
 * and opens the home screen.
 */
package in.zaldevel.android.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.NetworkPolicy;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import com.soundcloud.android.crop.Crop;

import app.callback.response.DualFlagCallback;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import in.zaldevel.android.R;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.models.AddReferral;
import in.zaldevel.android.models.AppStates;
import in.zaldevel.android.models.ChangePasswordRequest;
import in.zaldevel.android.models.GENDER;
import in.zaldevel.android.models.ImageFilePath;
import in.zaldevel.android.models.LoginData;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.User;
import in.zaldevel.android.models.UserImageId;
import in.zaldevel.android.services.api.ChangePasswordCallback;
import in.zaldevel.android.services.api.ReferralCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.CountFormatter;
import in.zaldevel.android.utils.helpers.InputValidator;
import in.zaldevel.android.utils.helpers.UserPreferences;
import in.zaldevel.android.utils.FileNameUtils;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.view.WindowStyler;

import io.blackbox_vision.datetimepickeredittext.view.DatePickerEditText;

import org.joda.time.DateTime;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Validator.ValidationListener receives the result of validator.validate() from the update button,
 * and DualFlagCallback receives the outcome of the password setup started for new users.
 */
public class ProfileActivity extends MapperActivity implements Validator.ValidationListener, DualFlagCallback {

    /**
     * Reads the Saripaar annotations on the EditText fields below; it is created in onCreate after
     * the views are available.
     */
    Validator validator;
    /**
     * Loaded from AppPreferences in initServices and written back whenever a callback replaces the
     * user or its image id.
     */
    LoginData loginData;
    AppStates appStates;
    /**
     * Read from the "isNewuser" intent extra; it changes what the toolbar, header, form prefill
     * and save flow do.
     */
    boolean isNewUser;
    private Context context;
    /**
     * Holds the registration values (contact, email, username, password) that a new user entered
     * before this screen.
     */
    UserPreferences userPreferences;

    @NotEmpty
    EditText txtFirstName;
    EditText txtLastName;
    EditText txtUsername;

    /**
     * The sequence values make Saripaar check emptiness first, so an empty field reports the empty
     * prompt rather than the format error.
     */
    @NotEmpty(messageResId = R.string.prompt_email_empty, sequence = 1)
    @Email(messageResId = R.string.error_invalid_email, sequence = 2)
    EditText txtEmail;

    /**
     * Must be non-empty and at least 10 characters long, so a 9-digit entry fails validation and
     * nothing is sent.
     */
    @NotEmpty @Length(min = 10)
    EditText txtMobileNumber;

    TextView mTotalCoinValTv,
            profile_name,
            profile_number,
            btnUpdate,
            change_password
            ;
    LinearLayout mUserNameLayout,
            mMobileLayout,
            mEmailLayout,
            mFirstNameLayout,
            mLastNameLayout,
            mDOBLayout,
            changePasswordLayout
            ;

    View    mUserNameview,
            mMobileview,
            mEmailview,
            mFirstNameview,
            mLastNameview,
            mDOBview;

    /**
     * Starts as the user from stored login data and is replaced by the server copy;
     * submitProfileUpdate writes the form values into this object before sending it.
     */
    User user;

    /**
     * Kept so the upload callback can show the cropped image via Crop.getOutput after the request
     * returns; cleared on upload error.
     */
    Intent cropResultIntent;
    /**
     * Destination of the crop, in the cache directory; the upload reads this file, so it must be
     * set by startCrop before the crop result arrives.
     */
    File imageFile;


    /**
     * Handles the initial profile fetch from onCreate: it stores the returned user in login data,
     * persists it, then fills the form.
     */
    Callback<ServerResponse<User>> getUserCallback = new Callback<ServerResponse<User>>() {
        @Override
        public void onResponse(Call<ServerResponse<User>> call, Response<ServerResponse<User>> response) {
            dismissProgressDialog();
            // Any path that does not reach the return below, such as an HTTP error, a false
            // isSuccess or a null user, ends in the server error alert.
            if(response.isSuccessful()) {
                ServerResponse<User> serverResponse = response.body();
                if(serverResponse.isSuccess()) {
                    User user = serverResponse.getObject();
                    if(user != null) {
                        ProfileActivity.this.user = user;
                        loginData.setUser(ProfileActivity.this.user);
                        AppPreferences.saveLoginData(loginData);
                        if(ProfileActivity.this.user != null) {
                            showUser(user);
                        }
                        return;
                    }
                }
            }
            showServerErrorAlert();

        }


        // A transport failure, not a server rejection, so the no-connection alert is shown
        // instead.
        @Override
        public void onFailure(Call<ServerResponse<User>> call, Throwable t) {
            dismissProgressDialog();
            showNoInternetAlert();
        }
    };

    /**
     * Handles the profile PUT: on success the returned user replaces the local one and the profile
     * step is marked as shown, so it is saved before any next step runs.
     */
    Callback<ServerResponse<User>> updateUserCallback = new Callback<ServerResponse<User>>() {

        @Override
        public void onResponse(Call<ServerResponse<User>> call, Response<ServerResponse<User>> response) {

            dismissProgressDialog();
            if(response.isSuccessful()) {
                ServerResponse<User> serverResponse = response.body();
                if(serverResponse.isSuccess()) {

                    User user = serverResponse.getObject();
                    if(user != null) {
                        ProfileActivity.this.user = user;
                        loginData.setUser(ProfileActivity.this.user);
                        AppPreferences.saveLoginData(loginData);
                        appStates.setProfileDisplayed(true);
                        AppPreferences.saveAppStates(appStates);

                        // A new user still has to store the password chosen at registration, so
                        // finishing waits for onDualFlag instead.
                        if(isNewUser)
                            requestPasswordSetup();
                        else
                            showSuccessAndFinish();

                        return;
                    }
                }
            }
            showServerErrorAlert();
        }

        @Override
        public void onFailure(Call<ServerResponse<User>> call, Throwable t) {
            dismissProgressDialog();
            showNoInternetAlert();
        }
    };

    /**
     * Sends the registration-complete analytics event, using the registration values kept in
     * UserPreferences and a fixed "OTP" method.
     */
    public void logCompleteRegistration() {
        Bundle parameters = new Bundle();
        parameters.putString("Username", userPreferences.getString("username"));
        parameters.putString("Email", userPreferences.getString("email"));
        parameters.putString("Contact", userPreferences.getString("contact"));
        parameters.putString("fb_registration_method", "OTP");
        BetGuruApplication.getAppEventsLogger().logEvent("fb_mobile_complete_registration", parameters);
    }

    /**
     * Called by ChangePasswordCallback after requestPasswordSetup; if either flag is false nothing
     * happens here and the user stays on the screen.
     */
    @Override
    public void onDualFlag(boolean success, boolean apiSuccess) {

        if(success && apiSuccess) {
            logCompleteRegistration();
            userPreferences.setRegistered(true);
            // The password is set on the server now, so the device keeps it no longer.
            userPreferences.putString("password", null);
            // Both steps are recorded as displayed and saved before the dialog appears, so they
            // are already stored even if the screen is left without tapping OK.
            appStates.setProfileDisplayed(true);
            appStates.setPasswordDisplayed(true);
            AppPreferences.saveAppStates(appStates);
            showSuccessAndFinish();
        }
    }

    /**
     * Only existing users get the up arrow; a new user has to finish the profile to leave through
     * the success dialog.
     */
    private void setupToolbar() {
        WindowStyler.apply(getWindow());
        getSupportActionBar().setTitle("My Profile");
        if(!isNewUser)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
    }

    /**
     * Fills the header from stored login data, so it needs initServices to have run; the coin
     * count is formatted by CountFormatter.
     */
    private void showProfileInfo() {
        long totalbalance = AppPreferences.getLoginData().getUser().getCoins();
        mTotalCoinValTv.setText(CountFormatter.formatCount(totalbalance));

        // The last name is appended with a space only when it is non-null, so firstname "Asha"
        // with a null last name shows "Asha".
        profile_name.setText(loginData.getUser().getFirstname() +
                (loginData.getUser().getLastname() != null ? " " + loginData.getUser().getLastname() : "")
        );

        // A new user's number comes from the registration values, the change-password entry is
        // hidden and the invite code field is shown.
        if(isNewUser) {
            profile_number.setText(userPreferences.getString("contact"));
            changePasswordLayout.setVisibility(View.GONE);
            inviteCodeEt.setVisibility(View.VISIBLE);
        } else
            profile_number.setText(loginData.getUser().getContact());
    }

    /**
     * Ends the edit flow; on OK a new user is sent to HomeNewActivity, and both kinds of user then
     * close this screen.
     */
    private void showSuccessAndFinish() {
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("Done!")
                .setContentText("Successfully updated profile.")
                .setConfirmText("OK!")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        if(isNewUser) {
                            startActivity(new Intent(ProfileActivity.this, HomeNewActivity.class));
                        }
                        finish();
                    }
                }).show();
    }

    /**
     * Copies the trimmed form values into the shared user and PUTs it with the login token; the
     * result is handled by updateUserCallback.
     */
    private void submitProfileUpdate() {

        progressDialog.setTitleText("Please wait...");
        progressDialog.show();

        String   mobileNo   = txtMobileNumber.getText().toString().trim();
        String   email      = txtEmail.getText().toString().trim();
        String   username   = txtUsername.getText().toString().trim();
        String   firstName  = txtFirstName.getText().toString().trim();
        String   lastName  = txtLastName.getText().toString().trim();
        // The picker date is converted to a Joda DateTime through its epoch milliseconds.
        Date date =  datePickerDob.getDate();
        DateTime dateValue = new DateTime(date.getTime());

        // The spinner items are GENDER values from the adapter set in onCreate, so the cast
        // matches them.
        GENDER selectedGender = (GENDER)gender.getSelectedItem();

        user.setContact(mobileNo);
        user.setEmail(email);
        user.setUsername(username);
        user.setFirstname(firstName);
        user.setLastname(lastName);
        user.setDob(dateValue);
        user.setGender(selectedGender);

        String token = loginData.getToken();
        PincodeClient.getService().putUser(user, token).enqueue(updateUserCallback);
    }

    /**
     * Loads the given image URL into the circular view at the given size, skipping Picasso's
     * memory and disk caches so a newly uploaded image is fetched again.
     */
    private void loadProfileImage(int width, int height, CircularImageView imageView, String imageUrl) {
        String url = "https://api.sports-app.example/imagerest/" + imageUrl;
        RequestCreator imageRequest = Picasso.with(this).load(imageUrl);
        imageRequest.resize(width, height);
        imageRequest.memoryPolicy(MemoryPolicy.NO_CACHE);
        imageRequest.networkPolicy(NetworkPolicy.NO_CACHE);
        imageRequest.centerCrop();
        imageRequest.placeholder(R.drawable.guru_icon);
        imageRequest.noFade();
        imageRequest.into(imageView);
    }

    /**
     * Uploads the cropped file when the crop succeeded and the file exists; a crop error shows its
     * message and any other result code, such as a cancel, does nothing.
     */
    private void handleCropResult(int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {

            cropResultIntent = result;

            if(imageFile != null && imageFile.exists()) {
                progressDialog.setTitleText("Saving profile 0% ...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                // Sends the file as a multipart form part named "random_image" with the image/jpg
                // media type and the cached file's name.
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), imageFile);
                MultipartBody.Part imagePart = MultipartBody.Part.createFormData("random_image",imageFile.getName(), requestFile);

                PincodeClient.getService().imageUploadRequest(loginData.getToken(), imagePart).enqueue(new Callback<ServerResponse<UserImageId>>() {
                    @Override
                    public void onResponse(Call<ServerResponse<UserImageId>> call, Response<ServerResponse<UserImageId>> response) {
                        // The image id is stored whenever the HTTP call succeeds and returns an
                        // object; isSuccess only selects the toast text.
                        if(response.isSuccessful()) {
                            progressDialog.dismiss();
                            User user = loginData.getUser();
                            if(response.body().getObject() != null) {
                                user.setImageId(response.body().getObject().getImage_id());
                                loginData.setUser(user);
                                AppPreferences.saveLoginData(loginData);
                            }
                            Toast.makeText(ProfileActivity.this, response.body().isSuccess() ? "Profile image update successfully!" : "Invalid Image Format!", Toast.LENGTH_LONG).show();
                            // The new image is shown from the local crop output, not downloaded
                            // again, so it appears even when no image id came back.
                            RequestCreator imageRequest = Picasso.with(ProfileActivity.this).load(Crop.getOutput(cropResultIntent));
                            imageRequest.resize(96, 96);
                            imageRequest.centerCrop();
                            imageRequest.placeholder(R.drawable.guru_icon);
                            imageRequest.noFade();
                            imageRequest.into(profileImage);
                        } else {
                            showUploadError();
                        }

                    }

                    @Override
                    public void onFailure(Call<ServerResponse<UserImageId>> call, Throwable t) {
                        showUploadError();
                    }
                });

            }


        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The pick result starts the crop and returns; the crop result, whether success or error, goes
     * to handleCropResult.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {

        if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            startCrop(result.getData());
            return;
        }

        if(requestCode == Crop.REQUEST_CROP) {
            handleCropResult(resultCode, result);
        }

    }

    CircularImageView profileImage;
    EditText          inviteCodeEt;
    DatePickerEditText datePickerDob;
    Spinner gender;



    boolean imagePickPending;
    /**
     * Names the crop destination after the picked file's display name, placed in the app cache
     * directory, and starts a square crop that reports back through onActivityResult.
     */
    private void startCrop(Uri uri) {

        String fileName = new File(FileNameUtils.getFileName(this, uri)).getName();
        imageFile = new File(getCacheDir(), fileName);
        new ImageFilePath().setFile(imageFile);
        Crop crop = Crop.of(uri, Uri.fromFile(imageFile));
        crop.asSquare();
        crop.start(this);
    }

    /**
     * Views and adapter are set before initialize, which reads them; the validator and listeners
     * are set before the fetch so the user can save once data arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.content_profile_edit);
        ButterKnife.bind(this);

        ArrayAdapter<GENDER> adapter = new ArrayAdapter<GENDER>(this,
                android.R.layout.simple_spinner_dropdown_item, GENDER.values());

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gender.setAdapter(adapter);

        initialize();

        change_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateTo(ChangePasswordActivity.class, false);
            }
        });
        validator = new Validator(this);

        validator.setValidationListener(this);

        btnUpdate.setOnClickListener(view -> validator.validate());

        // Shown here and dismissed by getUserCallback on both success and failure.
        progressDialog.show();

        PincodeClient.getService().getUsers(loginData.getToken(), loginData.getUser().getId()).enqueue(getUserCallback);


        // send referral code if it exists local
        String referralCode = AppPreferences.getReferralCode();
        // The stored code is cleared only when the server reports success, so a failed or rejected
        // send leaves it to be tried on a later visit.
        if(referralCode != null) {
            PincodeClient
                    .getService()
                    .sendReferralCode(loginData.getUser().getId(), loginData.getToken(), referralCode)
                    .enqueue(new Callback<ServerResponse<Void>>() {
                        @Override
                        public void onResponse(Call<ServerResponse<Void>> call, Response<ServerResponse<Void>> response) {
                            if(response.isSuccessful() && response.body() != null) {
                                if(response.body().isSuccess()) {
                                    AppPreferences.setReferralCode(null);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ServerResponse<Void>> call, Throwable t) {

                        }
                    });
        }

        // Shows the stored image before the fetch returns; the base URL can be overridden by the
        // zaldevel.image.url system property and the image id is appended.
        if(loginData.getUser().getImageId() != null) {
            String url = System.getProperty("zaldevel.image.url", "https://api.sports-app.example/"
                    + "imagerest/")
                    + loginData.getUser().getImageId();
            loadProfileImage(96, 96, profileImage, url);
        }

        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagePickPending = true;
                Crop.pickImage(ProfileActivity.this);
            }
        });
    }

    /**
     * Resets the upload state so a new pick starts clean.
     */
    private void showUploadError() {
        progressDialog.dismiss();
        Toast.makeText(ProfileActivity.this, "Some error occurred!", Toast.LENGTH_LONG).show();
        imageFile = null;
        cropResultIntent = null;
    }

    /**
     * Order matters: the new-user flag and the shared data must be loaded before the header and
     * toolbar read them.
     */
    private void initialize() {

        readNewUserFlag();
        initServices();
        setupDatePicker();
        showProfileInfo();
        setupToolbar();
    }

    /**
     * Limits the date of birth to today and selects today as the start value; populateFields later
     * replaces it with the stored date.
     */
    private void setupDatePicker() {

        datePickerDob.setManager(getSupportFragmentManager());

        datePickerDob.setDateFormat(DateFormat.getMediumDateFormat(getApplicationContext()));
        Calendar now = Calendar.getInstance();
        Calendar newCalenderInstance = Calendar.getInstance();
        // Only the date fields are set; the time of day stays that of now, and the dd/MM/yyyy
        // format drops it anyway.
        newCalenderInstance.set(now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH));
        Date now_date = newCalenderInstance.getTime();

        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        String now_string = format.format(now_date);

        datePickerDob.setMaxDate(now_string);
        datePickerDob.setDate(newCalenderInstance);
    }

    private void initServices() {

        context = this;
        loginData = AppPreferences.getLoginData();
        appStates = AppPreferences.getAppStates();
        user = loginData.getUser();
        userPreferences = new UserPreferences(context);
    }

    /**
     * A null leaves the field's current text unchanged, so a missing server value does not clear
     * what is already shown.
     */
    private void setTextIfNotNull(TextView view, String text) {
        if(text != null)
            view.setText(text + "");
    }

    /**
     * For a new user, contact, email and username come from the registration values; names, birth
     * date and gender always come from the passed user.
     */
    private void populateFields(User user) {

        if(isNewUser) {
            setTextIfNotNull(txtMobileNumber, userPreferences.getString("contact"));
            setTextIfNotNull(txtEmail, userPreferences.getString("email"));
            setTextIfNotNull(txtUsername, userPreferences.getString("username"));
        } else {
            setTextIfNotNull(txtMobileNumber, user.getContact());
            setTextIfNotNull(txtEmail, user.getEmail());
            setTextIfNotNull(txtUsername, user.getUsername());
        }

        setTextIfNotNull(txtFirstName, user.getFirstname());
        setTextIfNotNull(txtLastName, user.getLastname());
        if (user.getDob() != null) {
            Date date = user.getDob().toDate();
            datePickerDob.setDate(date);
        }

        // Positions must match the order of GENDER.values() used by the adapter: FEMALE gives 1,
        // TRANS 2 and any other value 0.
        if (user.getGender() != null) {
            int position = user.getGender().equals(GENDER.FEMALE) ? 1 : 0;
            position = user.getGender().equals(GENDER.TRANS) ? 2 : position;
            gender.setSelection(position);
        }
    }

    /**
     * Fills the form and, when the user has an image id, loads the image using the same URL rule
     * as onCreate.
     */
    private void showUser(User user) {

        if(user != null) populateFields(user);
        if(user != null && user.getImageId() != null) {
            String url = System.getProperty("zaldevel.image.url", "https://api.sports-app.example/imagerest/") + user.getImageId();
            loadProfileImage(96, 96, profileImage, url);
        }


    }

    /**
     * Each focus handler below colours its field and its underline view with the primary dark
     * colour while focused and black otherwise.
     */
    public void onDOBFocusChange() {
        if (datePickerDob.isFocused()) {
            datePickerDob.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            mDOBview.setBackground(getResources().getDrawable(R.color.colorPrimaryDark));
        } else {
            datePickerDob.setTextColor(getResources().getColor(R.color.black));
            mDOBview.setBackground(getResources().getDrawable(R.color.black));
        }
    }


    public void onEmailFocusChange() {
        if (txtEmail.isFocused()) {
            txtEmail.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            mEmailview.setBackground(getResources().getDrawable(R.color.colorPrimaryDark));
        } else {
            txtEmail.setTextColor(getResources().getColor(R.color.black));
            mEmailview.setBackground(getResources().getDrawable(R.color.black));
        }

    }


    public void onFirstNameFocusChange() {
        if (txtFirstName.isFocused()) {
            txtFirstName.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            mFirstNameview.setBackground(getResources().getDrawable(R.color.colorPrimaryDark));
        } else {
            txtFirstName.setTextColor(getResources().getColor(R.color.black));
            mFirstNameview.setBackground(getResources().getDrawable(R.color.black));
        }


    }


    public void onLastNameFocusChange() {
        if (txtLastName.isFocused()) {
            txtLastName.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            mLastNameview.setBackground(getResources().getDrawable(R.color.colorPrimaryDark));
        } else {
            txtLastName.setTextColor(getResources().getColor(R.color.black));
            mLastNameview.setBackground(getResources().getDrawable(R.color.black));
        }


    }

    public void onMobileFocusChange() {
        if (txtMobileNumber.isFocused()) {
            txtMobileNumber.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            mMobileview.setBackground(getResources().getDrawable(R.color.colorPrimaryDark));
        } else {
            txtMobileNumber.setTextColor(getResources().getColor(R.color.black));
            mMobileview.setBackground(getResources().getDrawable(R.color.black));
        }


    }

    /**
     * Sends the invite code with the first name; the profile update runs only when the server
     * accepts the code, otherwise just the error message is shown.
     */
    private void submitReferralCode(String refCode) {
        if(refCode == null || refCode.isEmpty())
            return;

        String token = AppPreferences.getLoginData().getToken();
        String name = txtFirstName.getText().toString();

        AddReferral addReferral = new AddReferral();
        addReferral.setInviteCode(refCode);
        addReferral.setName(name);

        ReferralCallback callback = new ReferralCallback(context, status -> {
            if(status) {
                showMessage(context, "Referral Added Successfully!");
                submitProfileUpdate();
            } else {
                showMessage(context, "Invalid Referral Code!");
            }
        });

        callback.sendReferralCode2(token, addReferral);
    }

    /**
     * Sends the password saved at registration as the new password; ChangePasswordCallback reports
     * the outcome back through onDualFlag on this activity.
     */
    private void requestPasswordSetup() {
        String token = AppPreferences.getLoginData().getToken();
        String pass  = userPreferences.getString("password");
        ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
        changePasswordRequest.setOld_password("");
        changePasswordRequest.setNew_password(pass);

        ChangePasswordCallback callback = new ChangePasswordCallback(context,
                this,
                this,
                true);

        callback.changePassword(token, changePasswordRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home arrow is only shown to existing users, see setupToolbar.
        if(item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void readNewUserFlag() {

        getIntent().getBooleanExtra("isNewuser", false);
        isNewUser = getIntent().getBooleanExtra("isNewuser", false);
    }

    /**
     * Runs after the Saripaar checks pass; the extra name check can still stop the save before
     * anything is sent.
     */
    @Override
    public void onValidationSucceeded() {

        if(! InputValidator.validateName(txtFirstName))
            return;

        // A new user with an invite code goes through submitReferralCode, which starts the profile
        // update itself once the code is accepted.
        if(isNewUser) {
            String inviteCode = inviteCodeEt.getText().toString();
            if(inviteCode != null && !inviteCode.isEmpty()) {
                submitReferralCode(inviteCode);
                return;
            }
        }

        submitProfileUpdate();
    }

    /**
     * The errors are passed on to the superclass.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {

        super.onValidationFailed(errors);

    }



}
