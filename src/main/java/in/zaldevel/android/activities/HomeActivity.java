/*
 * Runs the home screen. onCreate binds the views, then setUpScreen loads the stored login and
 * shows the home fragment. It also subscribes to socket events and starts several requests whose
 * callbacks fill the match carousel, the menu badges and the update dialogs. Ongoing matches first
 * come from loadOngoingMatches and are later replaced by decrypted socket pushes; both paths write
 * ongoingMatches, which refreshMatchList copies into matches for PromotionalMatchesAdapter. Socket
 * listeners are reattached in initSocket on create and on each resume, and removed in onDestroy.
 * App updates are checked twice, through the server version in onVersion and through the store in
 * checkForAppUpdate.
 */
package in.zaldevel.android.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.reflect.TypeToken;
import com.wooplr.spotlight.SpotlightView;
import com.wooplr.spotlight.utils.SpotlightListener;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import app.callback.response.VersionCallback;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.PromotionalMatchesAdapter;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.dialogs.VersionUpdateDialog;
import in.zaldevel.android.fragment.HomeFragmentUpdated;
import in.zaldevel.android.models.LoginData;
import in.zaldevel.android.models.Match;
import in.zaldevel.android.models.PredictionResponse;
import in.zaldevel.android.models.Promotion;
import in.zaldevel.android.models.RedeemStatus;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.UpdateFCM;
import in.zaldevel.android.models.User;
import in.zaldevel.android.models.Version;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.services.ShimmerLayout;
import in.zaldevel.android.services.api.RedeemStatusCallback;
import in.zaldevel.android.services.api.VersionUpdateCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.CountFormatter;
import in.zaldevel.android.utils.helpers.AesCipher;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.view.BadgeUtils;
import in.zaldevel.android.view.WindowStyler;

import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements VersionCallback so that fetchSettings can pass this activity as the receiver of
 * onVersion.
 */
public class HomeActivity extends MapperActivity implements VersionCallback {

    /**
     * Application-wide socket fetched in initSocket; the two listeners below are attached to it
     * and detached again in onDestroy.
     */
    private Socket socket;
    /**
     * Stored session, read in loadSession and again in each onResume, and given the server's user
     * in the update callbacks; its token authorizes the requests made here.
     */
    public LoginData loginData;
    /**
     * Created with a 5 second period in each onResume and cancelled in onPause.
     */
    public Timer refreshTimer;

    private String fcmToken;
    private PromotionalMatchesAdapter adapter;
    /**
     * Set to 2 by the spotlight listener when its Coins target is clicked.
     */
    private int pageIndex;

    /**
     * Adapter's list: a separate copy of ongoingMatches, or null when there are none, in which
     * case refreshPager leaves the adapter that is already attached.
     */
    private ArrayList<Match> matches;

    /**
     * toolbar, scrollView, mHomeFrame and shimmerHomeActivity are assigned by
     * HomeActivity_ViewBinding when onCreate calls ButterKnife.bind.
     */
    Toolbar toolbar;
    DiscreteScrollView scrollView;
    FrameLayout mHomeFrame;
    ShimmerLayout shimmerHomeActivity;

    /**
     * Latest ongoing matches from the REST load or a socket push; null until a load succeeds with
     * a non-null list or a push arrives.
     */
    List<Match> ongoingMatches;

    ImageView menuDot;

    /**
     * Application context set in loadSession and used to build the adapter and
     * RedeemStatusCallback.
     */
    private Context context;
    /**
     * Signup reward from the redeem status; stays 0 until that response arrives, and goes into the
     * referral share text.
     */
    private int signupBonus;

    /**
     * Looks for a referral link only while preferences record that no referral has been sent.
     */
    private void processReferralIfNew() {
        if (!AppPreferences.isReferralSent())
            handleDynamicLink();
    }

    /**
     * Resolves the dynamic link carried by the launch intent asynchronously; the success listener
     * is registered against this activity, so its lifecycle scopes it.
     */
    private void handleDynamicLink() {
        // One-element array so that the anonymous listener can store the code, since a captured
        // local must be effectively final.
        String[] referral = {""};
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        Uri deepLink = null;
                        // The link data is null when the intent carries no dynamic link.
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                        }

                        // getBooleanQueryParameter is false when efr is missing or equals "false"
                        // or "0", so efr=AB12 passes the code AB12 on, while efr=0 is ignored.
                        if (deepLink != null
                                && deepLink.getBooleanQueryParameter("efr", false)) {

                            referral[0] = deepLink.getQueryParameter("efr");
                            handleReferral(referral[0]);
                        }
                    }
                });
    }

    /**
     * Builds a new adapter over the current matches with an empty promotion list and attaches it;
     * matches must be non-null. Above two matches the off-screen count is size minus one, e.g. 5
     * matches give 4, and with one or two the view keeps its default.
     */
    private void applyAdapter() {
        adapter = new PromotionalMatchesAdapter(matches, new ArrayList<Promotion>(), context);
        scrollView.setAdapter(adapter);
        if (matches.size() > 2) {
            scrollView.setOffscreenItems(matches.size() - 1);
        }
    }


    /**
     * loadSession must run first because it sets loginData, fcmToken and context, which
     * registerFcmToken, loadOngoingMatches, fetchSettings and fetchSignupBonus read.
     */
    private void setUpScreen() {
        loadSession();
        setupToolbar();
        showHomeFragment();

        printKeyHash();

        initSocket();
        processReferralIfNew();
        registerFcmToken();
        checkForAppUpdate();
        loadOngoingMatches();
        readUserContact();
        fetchSettings();
        fetchSignupBonus();
        WindowStyler.applyStyle(getWindow());

    }


    /**
     * Only a non-null matches rebuilds the adapter; otherwise the pager keeps showing its previous
     * content.
     */
    private void refreshPager() {
        if (matches != null) {
            applyAdapter();
        }
    }

    /**
     * Copies into a fresh list so that the clear and addAll on matches in onMatchesUpdate do not
     * empty ongoingMatches itself.
     */
    private void buildMatchList() {
        matches = new ArrayList<>();
        matches.addAll(ongoingMatches);
    }

    private void setupToolbar() {
        setupToolbar(toolbar, "Score Arena", null, false);
    }

    private void loadSession() {
        loginData = AppPreferences.getLoginData();
        // The token can still be null at this point, which registerFcmToken checks before sending
        // it.
        fcmToken = FirebaseInstanceId.getInstance().getToken();
        context = BetGuruApplication.getInstance();
    }

    /**
     * Appends the package name to the store URL prefix from resources and opens the result with
     * ACTION_VIEW.
     */
    private void openPlayStore() {
        final String appPackageName = getApplicationContext().getPackageName();

        String googlePlayUrl = getString(R.string.gpvch_google_play_url);

        googlePlayUrl = googlePlayUrl + appPackageName;

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(googlePlayUrl));
        startActivity(intent);

    }

    /**
     * Opened from onVersion when the server reports a higher version code.
     */
    private void showVersionUpdateDialog() {
        VersionUpdateDialog dialog = new VersionUpdateDialog(getApplicationContext(), HomeActivity.this);
        dialog.show();
    }

    /**
     * Sends the token only when the stored user's fcm id is null or a different string; an equal
     * token skips the request. Since updateFcmId ignores failures, the next launch still sees a
     * mismatch and retries.
     */
    private void registerFcmToken() {

        if (fcmToken != null && (loginData.getUser().getFcmId() == null || !loginData.getUser().getFcmId().equals(fcmToken))) {
            updateFcmId(fcmToken);
        }
    }

    private void readUserContact() {
        AppPreferences.getLoginData().getUser().getContact();
    }

    /**
     * Puts a new HomeFragmentUpdated into home_frame, replacing whatever fragment was there.
     */
    private void showHomeFragment() {
        HomeFragmentUpdated homeFragment = new HomeFragmentUpdated();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.home_frame, homeFragment);
        transaction.commit();
    }

    private void registerSocketListeners() {
        socket.on("on_going_match_update", matchUpdateListener);

        socket.on("match_prediction_update", predictionUpdateListener);
    }

    /**
     * Handles pushed match lists. The payload in args[0] is Base64 text, which is decoded to bytes
     * and decrypted by AesCipher into JSON for onMatchesUpdate.
     */
    private final Emitter.Listener matchUpdateListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            DebugLog.log("Current_tag", args[0].toString());
            String json = AesCipher.decrypt(Base64.decode(args[0].toString(), Base64.DEFAULT));
            onMatchesUpdate(json);
        }
    };

    /**
     * Same decoding as the match listener, but the JSON goes to onPredictionUpdate.
     */
    private final Emitter.Listener predictionUpdateListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            DebugLog.log("Current_tag", args[0].toString());
            String json = AesCipher.decrypt(Base64.decode(args[0].toString(), Base64.DEFAULT));
            onPredictionUpdate(json);
        }
    };

    /**
     * Removing both listeners before adding them means that calls from onCreate and every onResume
     * leave one registration per event instead of stacking duplicates.
     */
    private void initSocket() {
        socket = BetGuruApplication.getSocket();
        socket.off("on_going_match_update", matchUpdateListener);
        socket.off("match_prediction_update", predictionUpdateListener);
        registerSocketListeners();
    }

    /**
     * Shows a coach mark over the given view, using the bundled font and dismissable by touch or
     * back. The listener compares the reported id with "Coins", the id passed from
     * onCreateOptionsMenu.
     */
    private void showSpotlight(String heading, String subHeading, String usageId, View view) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        new SpotlightView.Builder(this)
                .introAnimationDuration(400)
                .enableRevealAnimation(true)
                .performClick(true)
                .fadeinTextDuration(400)
                .headingTvColor(Color.parseColor("#ffffff"))
                .headingTvSize(16)
                .headingTvText(heading)
                .subHeadingTvColor(Color.parseColor("#ffffff"))
                .subHeadingTvSize(12)
                .subHeadingTvText(subHeading)
                .maskColor(Color.parseColor("#dc000000"))
                .target(view)
                .lineAnimDuration(400)
                .lineAndArcColor(Color.parseColor("#0f63fe"))
                .dismissOnTouch(true)
                .dismissOnBackPress(true)
                .enableDismissAfterShown(true)
                .setListener(new SpotlightListener() {
                    @Override
                    public void onUserClicked(String s) {
                        if (s.equalsIgnoreCase("Coins")) {
                            pageIndex = 2;
                        }
                    }
                })
                .setTypeface(typeface)
                .usageId(usageId)
                .show().setDismissOnTouch(true);
    }


    /**
     * True switches to the dotted menu icon and shows menuDot; false restores the plain icon and
     * hides it. menuDot is checked for null in both branches.
     */
    private void updateNavigationIcon(boolean newPointsEligibility) {
        if (newPointsEligibility) {
            toolbar.setNavigationIcon(R.drawable.menu_icon_red_dot);
            if (menuDot != null)
                menuDot.setVisibility(View.VISIBLE);
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_menu);
            if (menuDot != null)
                menuDot.setVisibility(View.GONE);
        }
    }

    private void handleReferral(String referral) {
        // Null or empty codes return at once.
        if (referral == null || referral.isEmpty()) {
            return;
        }
        String token = loginData.getToken();
    }

    /**
     * Posts the user id with the new token. On a successful HTTP response carrying a user, that
     * user replaces the one in loginData and is persisted; transport failures are ignored.
     */
    private void updateFcmId(String fcm) {

        UpdateFCM updateFCM = new UpdateFCM();
        updateFCM.setUser_id(loginData.getUser().getId());
        updateFCM.setFcm_id(fcm);

        PincodeClient.getService().updateFcm(loginData.getToken(), updateFCM).enqueue(new Callback<ServerResponse<User>>() {
            @Override
            public void onResponse(Call<ServerResponse<User>> call, Response<ServerResponse<User>> response) {
                if (response.isSuccessful()) {
                    User user = response.body().getObject();
                    if (user != null) {
                        // Guards against loginData having become null, so the user can still be
                        // saved.
                        if (HomeActivity.this.loginData == null) {
                            HomeActivity.this.loginData = new LoginData();
                        }
                        HomeActivity.this.loginData.setUser(user);
                        AppPreferences.saveLoginData(HomeActivity.this.loginData);
                    }
                }
            }

            @Override
            public void onFailure(Call<ServerResponse<User>> call, Throwable t) {

            }
        });
    }

    /**
     * Used by onResume to refresh the user. When the body reports success it persists the user,
     * and once the menu exists (coinsItem set in onCreateOptionsMenu) it updates the coins badge.
     * Any transport failure shows the no-internet dialog.
     */
    Callback<ServerResponse<User>> userCallback = new Callback<ServerResponse<User>>() {
        @Override
        public void onResponse(Call<ServerResponse<User>> call, Response<ServerResponse<User>> response) {
            if (response.isSuccessful()) {
                ServerResponse<User> serverResponse = response.body();
                if (serverResponse.isSuccess()) {
                    User user = serverResponse.getObject();
                    if (user != null) {
                        loginData.setUser(user);
                        AppPreferences.saveLoginData(loginData);
                        if (coinsItem != null)
                            BadgeUtils.getBadgeView(coinsItem).setText(CountFormatter.formatCount(loginData.getUser().getCoins()));
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<ServerResponse<User>> call, Throwable t) {
            AlertDialogHelper.showNoInternetDialog(HomeActivity.this);
        }
    };


    /**
     * The JSON passes through JSONObject first, which rejects malformed text with JSONException
     * (printed and dropped); its toString then feeds Gson. The adapter update runs on the UI
     * thread and is skipped until applyAdapter has created an adapter.
     */
    private void onPredictionUpdate(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            Type type = new TypeToken<PredictionResponse>() {
            }.getType();
            PredictionResponse predictionResponse = PincodeClient.createGson().fromJson(jsonObject.toString(), type);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adapter != null && predictionResponse != null) {
                        adapter.updatePredictions(predictionResponse);
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * ongoingMatches, matches and the adapter are changed only on the UI thread. If matches is
     * still null (no initial load yet, or it was empty), the UI is
     * left as is.
     */
    private void onMatchesUpdate(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // The anonymous TypeToken subclass keeps the full generic type
            // ServerResponse<List<Match>> for Gson, which a plain class literal would erase.
            Type type = new TypeToken<ServerResponse<List<Match>>>() {
            }.getType();
            ServerResponse<List<Match>> serverResponse = PincodeClient.createGson().fromJson(jsonObject.toString(), type);

            List<Match> updated = serverResponse.getObject();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ongoingMatches == null)
                        ongoingMatches = new ArrayList<>();
                    // ongoingMatches is refilled in place rather than reassigned, so other holders
                    // of this list see the new contents.
                    ongoingMatches.clear();
                    ongoingMatches.addAll(updated);
                    if (matches != null) {
                        matches.clear();
                        matches.addAll(ongoingMatches);
                        if (adapter != null)
                            adapter.setMatches(matches);
                        int pageCount = matches.size();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the token from preferences rather than from loginData. A non-null status sets the menu
     * icon and signupBonus; a null status changes nothing. Runs at setup and on every resume.
     */
    private void fetchSignupBonus() {
        String token = AppPreferences.getLoginData().getToken();
        new RedeemStatusCallback(context, new app.callback.response.RedeemStatusCallback() {
            @Override
            public void onRedeemStatus(RedeemStatus status) {
                if (status != null) {
                    updateNavigationIcon(status.newPointsEligibility());
                    HomeActivity.this.signupBonus = status.getSignup_bonus_reward_value();
                }
            }
        },
                this).loadRedeemStatus(token);
    }

    /**
     * The result arrives in onVersion.
     */
    private void fetchSettings() {
        new VersionUpdateCallback(getApplicationContext(), this)
                .checkVersionUpdate(loginData.getToken());
    }

    /**
     * While the request runs, the shimmer plays and the frame and carousel are hidden. Every
     * outcome shows both views again. A non-2xx response restarts the shimmer, while a transport
     * failure stops it and shows the error dialog.
     */
    private void loadOngoingMatches() {
        shimmerHomeActivity.start();
        mHomeFrame.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);

        PincodeClient.getService().getOngoingMatchesForHome("6",
                loginData.getToken()).enqueue(new Callback<ServerResponse<List<Match>>>() {
            @Override
            public void onResponse(Call<ServerResponse<List<Match>>> call, Response<ServerResponse<List<Match>>> response) {
                shimmerHomeActivity.stop();
                mHomeFrame.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.VISIBLE);

                if (response.isSuccessful()) {
                    ServerResponse<List<Match>> serverResponse = response.body();
                    // A null object leaves ongoingMatches null and skips refreshMatchList, so the
                    // carousel keeps its current state.
                    ongoingMatches = serverResponse.getObject();
                    if (ongoingMatches != null) {
                        refreshMatchList();
                        int pageCount = ongoingMatches.size();
                    }
                } else {
                    shimmerHomeActivity.start();
                    mHomeFrame.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ServerResponse<List<Match>>> call, Throwable t) {
                shimmerHomeActivity.stop();
                mHomeFrame.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.VISIBLE);
                AlertDialogHelper.showErrorDialog(HomeActivity.this);
            }
        });
    }

    /**
     * For each signing certificate of the app's own package, logs the Base64 of its SHA-1 digest
     * at error level; any failure is logged and swallowed.
     */
    private void printKeyHash() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo("in.zaldevel.android", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("hash key", new String(Base64.encode(md.digest(), Base64.DEFAULT)));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("name not found", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("no such an algorithm", e.toString());
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }
    }

    /**
     * The dialog opens only when the call succeeded and the reported version parses as an integer
     * above the installed version code. For example, with version code 72, "73" opens it; "72",
     * "abc" or null do nothing.
     */
    @Override
    public void onVersion(boolean success, ServerResponse<Version> versionResponse) {
        if (success && versionResponse.isSuccess()) {
            Version version = versionResponse.getObject();
            if (version != null) {
                String versionText = version.getVersion();
                if (versionText != null) {
                    try {
                        int latestVersion = Integer.valueOf(versionText);
                        int installed = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                        if (latestVersion > installed) {
                            showVersionUpdateDialog();
                        }
                    } catch (NumberFormatException | PackageManager.NameNotFoundException e) {

                    }
                }
            }
        }
    }

    /**
     * Asks before leaving: Yes ends the whole process instead of only this activity, and No just
     * closes the dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(HomeActivity.this);
        alertDialog.setTitle("Exit!");
        alertDialog.setMessage("Are you sure?");
        alertDialog.setPositiveButton("Yes", (dialog, which) -> {
            dialog.dismiss();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
            finish();
        });
        alertDialog.setNegativeButton("No", (dialog, which) -> dialog.dismiss());
        alertDialog.show();
    }

    /**
     * ButterKnife.bind must come before setUpScreen, which uses the bound toolbar, scrollView,
     * mHomeFrame and shimmerHomeActivity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        setUpScreen();
    }

    /**
     * Reset to 0 in every onResume; when balanceItem is set, a zero count hides its badge.
     */
    int coins = 0;
    MenuItem balanceItem = null;
    MenuItem coinsItem = null;

    /**
     * Sets up the coins item as a badge showing the stored coin count. The spotlight is posted
     * with zero delay, so it runs only after this method has returned and the menu is in place.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        coinsItem = menu.findItem(R.id.action_notification);

        BadgeUtils.BadgeConfig coinsConfig = new BadgeUtils.BadgeConfig();
        coinsConfig.setIcon(ContextCompat.getDrawable(this, R.drawable.coins));
        coinsConfig.setIconPadding(-1);
        coinsConfig.setTextColor(Color.parseColor("#FFFFFF"));
        coinsConfig.setBackgroundColor(-65536);
        BadgeUtils.setupBadge(this, coinsItem, coinsConfig);
        BadgeUtils.getBadgeView(coinsItem).setText(CountFormatter.formatCount(loginData.getUser().getCoins()));

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSpotlight("Coins", "Click here to earn coins.", "Coins", coinsItem.getActionView());
            }
        }, 0);

        return true;
    }

    @Override
    protected void onDestroy() {
        // socket is null only if initSocket never ran.
        if (socket != null) {
            socket.off("on_going_match_update", matchUpdateListener);
            socket.off("match_prediction_update", predictionUpdateListener);
        }
        // Detaching the adapter stops the upcoming-match countdowns it posts every second.
        scrollView.setAdapter(null);
        super.onDestroy();
    }

    /**
     * The coins item opens the redemption screen and logs an analytics event. The refresh item
     * shares the text from getReferralMessage through a chooser. Any other item goes to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.action_notification:
                navigateTo(RedeemCoinActivity.class, false);
                BetGuruApplication.logFacebookEvent("coin_icon");
                return true;
            case R.id.action_refresh:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");

                String shareMsg = getReferralMessage();

                String sub = "PitchPal";
                intent.putExtra(Intent.EXTRA_SUBJECT, sub);
                intent.putExtra(Intent.EXTRA_TEXT, shareMsg);
                startActivity(Intent.createChooser(intent, "Share Via"));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * A cancelled Timer cannot be scheduled again, which is why onResume creates a new one each
     * time.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (refreshTimer != null)
            refreshTimer.cancel();
    }

    /**
     * Reattaches socket listeners and reloads the session from preferences. The user is requested
     * only when the stored user and its id exist, and the redeem status is fetched again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initSocket();
        loginData = AppPreferences.getLoginData();
        if (loginData.getUser() != null && loginData.getUser().getId() != null)
            PincodeClient.getService().getUsers(loginData.getToken(), loginData.getUser().getId()).enqueue(userCallback);
        refreshTimer = new Timer();
        refreshTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {

            }
        }, 0, 5000);
        coins = 0;
        int notifications = AppPreferences.getUnreadNotificationCount();
        if (balanceItem != null) {
            if (coins == 0) {
                BadgeUtils.getBadgeView(balanceItem).setVisibility(View.GONE);
            } else {
                BadgeUtils.getBadgeView(balanceItem).setVisibility(View.VISIBLE);
            }
            BadgeUtils.getBadgeView(balanceItem).setText(CountFormatter.formatCount(coins));
        }
        fetchSignupBonus();
    }

    /**
     * When ongoingMatches is null or empty, matches becomes null and the pager is left alone.
     * Otherwise matches becomes a fresh copy and a new adapter is built.
     */
    public void refreshMatchList() {
        if (ongoingMatches != null && !ongoingMatches.isEmpty()) {
            buildMatchList();
        } else {
            matches = null;
        }

        refreshPager();
    }

    /**
     * Builds share text from the stored invite code and signupBonus; invite code AB12 with a bonus
     * of 50 gives "...referral code AB12 and earn 50 coins...".
     */
    public String getReferralMessage() {
        String shareMsg = "Register on Score Arena with referral code "
                + AppPreferences.getLoginData().getUser().getInviteCode() + " and earn "
                + signupBonus
                + " coins. Download from https://play.google.com/store/apps/details?id=in.zaldevel.android";
        return shareMsg;
    }

    /**
     * Checks the store on every start, using the ALWAYS strategy. When a newer build exists it
     * shows a dialog that cannot be cancelled by back or outside touch, whose Update button opens
     * the store through openPlayStore. The strategy and listener are set before create().
     */
    protected void checkForAppUpdate() {
        com.robohorse.gpversionchecker.GPVersionChecker.Builder gpVersionChecker = new com.robohorse.gpversionchecker.GPVersionChecker.Builder(this);
        gpVersionChecker.setCheckingStrategy(com.robohorse.gpversionchecker.domain.CheckingStrategy.ALWAYS);
        gpVersionChecker.setVersionInfoListener(versionInfo -> {
            if (versionInfo != null && versionInfo.isNeedToUpdate()) {
                Dialog dialog = new SweetAlertDialog(HomeActivity.this, SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("Update available!")
                        .setContentText("New version " + versionInfo.getNewVersionCode() + " is available")
                        .setConfirmText("Update")
                        .setConfirmClickListener(sweetAlertDialog -> {
                            sweetAlertDialog.dismiss();
                            openPlayStore();
                        })
                        .setCancelText("Cancel")
                        .setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss());
                dialog.setCancelable(false);
                dialog.show();
            }
        });
        gpVersionChecker.create();


    }

}
