/*
 * Runs the home screen. It reads the stored session, then fills a horizontal list with promotions,
 * ongoing matches and upcoming matches from REST calls, keeps ongoing matches current from socket
 * pushes, and shows the user's coins and an unread-notification badge. The promotions and
 * ongoing-match responses end the shimmer placeholder. Once matches arrive they start a chain of
 * runOnboarding, the two-step showcase tutorial, checkDailyBonus and checkDailyCoinStatus, which
 * may open the daily bonus dialog. State shared across these steps lives in fields: loginData and
 * appStates from preferences, the adapter and the match list it shows, and the daily coin history;
 * initHomeScreen fixes the start-up order, and loadSessionData must run before anything that reads
 * those fields.
 */
package in.zaldevel.android.activities;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;

import butterknife.ButterKnife;

import app.callback.response.MatchInfoListCallback;
import app.callback.response.VersionCallback;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.reflect.TypeToken;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import io.socket.client.Socket;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.PromotionalMatchesAdapter;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.dialogs.DailyAppBonusDialog;
import in.zaldevel.android.dialogs.DialogGuestUser;
import in.zaldevel.android.dialogs.VersionUpdateDialog;
import in.zaldevel.android.fragment.HomeFragmentStories;
import in.zaldevel.android.fragment.HomeFragmentUpdated;
import in.zaldevel.android.models.AppStates;
import in.zaldevel.android.models.DailyCoinRedeemProgress;
import in.zaldevel.android.models.LoginData;
import in.zaldevel.android.models.Match;
import in.zaldevel.android.models.MatchInfo;
import in.zaldevel.android.models.Promotion;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.UpdateFCM;
import in.zaldevel.android.models.User;
import in.zaldevel.android.models.Version;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.rest.RestApiService;
import in.zaldevel.android.services.ShimmerLayout;
import in.zaldevel.android.services.api.MatchesCallback;
import in.zaldevel.android.services.api.RedeemStatusCallback;
import in.zaldevel.android.services.api.VersionUpdateCallback;
import in.zaldevel.android.services.backgroundServices.NotificationFetcher;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.CountFormatter;
import in.zaldevel.android.utils.helpers.AesCipher;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.view.BadgeUtils;
import in.zaldevel.android.view.BadgeUtils.BadgeConfig;
import in.zaldevel.android.view.WindowStyler;

import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements VersionCallback so the server version check started in fetchAppConfig reports back to
 * this activity through onVersion.
 */
public class HomeNewActivity extends MapperActivity implements VersionCallback {


    IndefinitePagerIndicator indicator;

    Toolbar toolbar;

    RecyclerView scrollView;

    FrameLayout mHomeFrame;
    TextView mTotalCoinValTv;

    ShimmerLayout shimmerHomeActivity;

    BottomNavigationView mNavigationView;

    FloatingActionButton floatingActionButton;

    public LoginData loginData;
    public AppStates appStates;
    /**
     * Latest ongoing matches, replaced as a whole by each REST response or socket push; a separate
     * list from displayedMatches, which the adapter holds.
     */
    List<Match> ongoingMatches;
    /**
     * Holds the unread notification count, not a coin balance; onCreateOptionsMenu and
     * updateNotificationBadge both reload it from preferences.
     */
    int coins = 0;
    /**
     * Null until onCreateOptionsMenu runs, so onResume checks it before touching the badge.
     */
    MenuItem notificationItem = null;

    FrameLayout mStoriesFrame;

    private Context context;
    private Socket socket;
    /**
     * Kept in a field so onDestroy can remove exactly these listener instances from the socket
     * shared through the application.
     */
    private io.socket.emitter.Emitter.Listener ongoingMatchListener;
    private io.socket.emitter.Emitter.Listener predictionListener;
    private String fcmToken;

    private PromotionalMatchesAdapter promotionalAdapter;
    private List<Promotion> promotions;
    /**
     * The same list instance is handed to the adapter; handleOngoingMatches clears and refills it
     * in place rather than creating a new list.
     */
    private ArrayList<Match> displayedMatches;

    /**
     * Daily bonus history from preferences; checkDailyCoinStatus appends today's entry at the end,
     * and checkDailyBonus compares the last element with today and yesterday.
     */
    private ArrayList<DailyCoinRedeemProgress> dailyCoinProgress;

    /**
     * Bound to the coin button by the view binding. A guest gets the guest-user dialog instead of
     * the redeem screen, and no analytics events are logged for that tap.
     */
    public void onClickedFab() {
        if (!AppPreferences.getAppStates().isGuestUser()) {
            navigateTo(RedeemCoinActivity.class, false);
            BetGuruApplication.logFirebaseEvent("coin_icon");
            BetGuruApplication.logFacebookEvent("coin_icon");
        } else {
            new DialogGuestUser(this, false).show();
        }
    }

    /**
     * Handle referral code flow from dynamic link
     */
    private void handleReferralIfNeeded() {
        // Once the referral is marked as sent, the dynamic link is no longer read on later
        // launches.
        if (!AppPreferences.isReferralSent()) {
            readDynamicLinkReferral();
        }
    }

    /**
     * Read referral code from Firebase Dynamic Link
     */
    private void readDynamicLinkReferral() {

        // A one-element array lets the anonymous listener write the code, since a captured local
        // must be effectively final.
        final String[] referralCode = {""};

        FirebaseDynamicLinks dynamicLinks = FirebaseDynamicLinks.getInstance();
        dynamicLinks
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData data) {
                        Uri deepLink = null;
                        if (data != null) {
                            deepLink = data.getLink();
                        }

                        // getBooleanQueryParameter returns false when efr is absent or equals
                        // "false" or "0", so only another value is stored as the referral code; a
                        // launch without a link leaves the stored code unchanged.
                        if (deepLink != null && deepLink.getBooleanQueryParameter("efr", false)) {
                            referralCode[0] = deepLink.getQueryParameter("efr");
                            AppPreferences.setReferralCode(referralCode[0]);
                        }
                    }
                });
    }

    /**
     * The caller must ensure notificationItem is set. A count of 0 hides the badge and any other
     * count shows it; the formatted text is set in both cases.
     */
    private void updateNotificationBadge() {
        coins = AppPreferences.getUnreadNotificationCount();
        if (coins == 0) {
            BadgeUtils.getBadgeView(notificationItem).setVisibility(View.GONE);
        } else {
            BadgeUtils.getBadgeView(notificationItem).setVisibility(View.VISIBLE);
        }
        BadgeUtils.getBadgeView(notificationItem).setText(CountFormatter.formatCount(coins));
    }


    /**
     * Decides whether to ask the server about today's bonus. With no history it checks at once; if
     * the last entry is today it stops; if it is yesterday the history is kept as a run of
     * consecutive days; any older date clears the stored history and reloads the now-empty list
     * before checking. Guests never reach the check.
     */
    private void checkDailyBonus() {
        if (appStates.isGuestUser()) {
            return;
        }
        // Uses the same pattern as the entries written by checkDailyCoinStatus, so the string
        // comparisons below line up; they also ignore case.
        SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy");
        Calendar cal = Calendar.getInstance();
        String todayFormat = format.format(cal.getTime());
        // Subtracting a day through Calendar rolls back across month and year ends, so yesterday's
        // string is right on the first of a month.
        cal.add(Calendar.DAY_OF_MONTH, -1);
        String yesterdayFormat = format.format(cal.getTime());

        int size = dailyCoinProgress.size();
        if (size != 0) {
            String leastRecentDay = dailyCoinProgress.get(size - 1).getDate();
            if (leastRecentDay.equalsIgnoreCase(todayFormat)) {
                return;
            } else if (!leastRecentDay.equalsIgnoreCase(yesterdayFormat)) {
                AppPreferences.clearDailyCoinRedeems();
                dailyCoinProgress = AppPreferences.getDailyCoinRedeems();
            }
        }

        checkDailyCoinStatus();

    }

    /**
     * Called after each successful ongoing-match load. The first run shows the coins tutorial;
     * after that the adapter shows the prediction showcase on item 1 until its flag is set; only
     * when both flags are set does the daily bonus check run from here.
     */
    private void runOnboarding() {
        if (!AppPreferences.getFlag("helpingHomeCoins")) {
            showCoinsTutorial();
        } else if (AppPreferences.getFlag("helpingHomeCoins") && !AppPreferences.getFlag("helpingPrediction")) {
            promotionalAdapter.showHelpingShowcase(1, new ShowcaseView.Builder(this));
        } else {
            checkDailyBonus();
        }
    }

    /**
     * Ends the loading state started by fetchHomeData; whichever of its two requests finishes
     * first calls this, and the other calls it again harmlessly.
     */
    private void showContent() {
        shimmerHomeActivity.stopShimmerAnimation();
        mHomeFrame.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
        mStoriesFrame.setVisibility(View.VISIBLE);
    }

    /**
     * 1 while the coins step is showing; set to 0 once that step is hidden or skipped, so the next
     * hide counts as the prediction step finishing.
     */
    private int helpStep = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_home);

        // Views must be bound after the layout is set and before initHomeScreen, which uses them
        // straight away.
        ButterKnife.bind(this);

        initHomeScreen();

        // Each tab opens its own activity; returning true marks the tab as selected, and onResume
        // moves the check back to the first item.
        mNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.matches:
                        navigateTo(AllMatches.class, false);
                        break;
                    case R.id.all_bets:
                        navigateTo(AllBetsNewActivity.class, false);
                        break;
                    case R.id.more_actions:
                        navigateTo(MoreActivity.class, false);
                        break;
                }
                return true;
            }
        });

    }

    /**
     * Order matters: loadSessionData fills the fields later calls read, setupPromotionsList
     * creates the adapter the fetch callbacks write into, and fetchHomeData hides the content
     * until a reply arrives. initSocket runs before the adapter list exists, which is why
     * handleOngoingMatches checks displayedMatches for null.
     */
    private void initHomeScreen() {
        loadSessionData();
        setupToolbar();
        showHomeFragment();
        printKeyHash();
        initSocket();
        handleReferralIfNeeded();
        registerFcmTokenIfChanged();
        checkForAppUpdate();
        setupPromotionsList();
        fetchHomeData();
        fetchMatchList();
        fetchAppConfig();
        // refreshUserData starts a server fetch, while refreshUser shows the stored coin count at
        // once; userCallback overwrites that text when the fetch returns.
        refreshUserData();
        refreshUser();

        WindowStyler.apply(getWindow());

        startNotificationServiceIfNeeded();

        showStoriesFragment();
    }

    private void loadSessionData() {
        appStates = AppPreferences.getAppStates();
        loginData = AppPreferences.getLoginData();
        // May be null when no token is available yet; registerFcmTokenIfChanged skips the upload
        // in that case.
        fcmToken = FirebaseInstanceId.getInstance().getToken();
        // The application context is kept here and passed to the adapter, layout manager, match
        // and redeem callbacks, and the service intent.
        context = BetGuruApplication.getInstance();
        dailyCoinProgress = AppPreferences.getDailyCoinRedeems();
    }

    private void setupToolbar() {
        setupToolbar(toolbar, "Guru Cricket", null, false);
    }

    /**
     * Points a showcase at the coin button. Its hide listener drives the tutorial: the first hide
     * stores the coins flag and passes the same showcase to the adapter for the prediction step,
     * and the next hide stores the prediction flag and moves on to the daily bonus.
     */
    private void showCoinsTutorial() {
        final ShowcaseView showcase = new ShowcaseView.Builder(this)
                .build();

        showcase.setStyle(R.style.HelpingTheme);
        showcase.setHideOnTouchOutside(true);
        showcase.setOnShowcaseEventListener(new OnShowcaseEventListener() {
            @Override
            public void onShowcaseViewTouchBlocked(MotionEvent e) {
            }

            @Override
            public void onShowcaseViewDidHide(ShowcaseView showcaseView) {
            }

            @Override
            public void onShowcaseViewHide(ShowcaseView showcaseView) {
                if (helpStep == 1) {
                    helpStep = 0;
                    AppPreferences.setFlag("helpingHomeCoins");
                    // helpStep is now 0, so when the adapter's step later hides this same view,
                    // the else branch runs.
                    promotionalAdapter.setHelpingShowcase(1, showcaseView);
                } else {
                    AppPreferences.setFlag("helpingPrediction");
                    checkDailyBonus();
                }


            }

            @Override
            public void onShowcaseViewShow(ShowcaseView showcaseView) {
            }
        });
        // The exit button skips the whole tutorial; hiding it asks for the daily bonus. Setting
        // both flags makes runOnboarding go straight to the daily bonus from then on.
        showcase.overrideButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //exit tutorial
                helpStep = 0;
                showcase.hide();
                AppPreferences.setFlag("helpingHomeCoins");
                AppPreferences.setFlag("helpingPrediction");
            }
        });
        com.github.amlcurran.showcaseview.targets.ViewTarget target = new com.github.amlcurran.showcaseview.targets.ViewTarget(floatingActionButton);
        showcase.setShowcase(target, true);
        showcase.setContentTitle("Coins");
        showcase.setContentText("Total User Coins");
        showcase.show();
    }

    private void openStorePage() {
        String appPackageName = getApplicationContext().getPackageName();
        // The store URL is a string resource with the package name appended.
        String storeLink = getString(R.string.gpvch_google_play_url) + appPackageName;
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)));
    }

    /**
     * Builds the bell icon with a red count badge. The unread count is reloaded here, and the
     * badge is only updated when the menu actually contains the notification item.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        notificationItem = menu.findItem(R.id.action_notification);
        coins = AppPreferences.getUnreadNotificationCount();
        BadgeConfig badgeConfig = new BadgeConfig();
        badgeConfig.setIcon(ContextCompat.getDrawable(this, R.drawable.bell_icon));
        badgeConfig.setIconSize(-1);
        badgeConfig.setTextColor(Color.parseColor("#FFFFFF"));
        badgeConfig.setBackgroundColor(Color.RED);
        BadgeUtils.setupBadge(this, notificationItem, badgeConfig);
        if (notificationItem != null) {
            updateNotificationBadge();
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_notification) {
            navigateTo(NotificationsActivity.class, false);
        } else if (id == R.id.action_refresh) {
            fetchHomeData();
            fetchMatchList();
            showHomeFragment();
            showStoriesFragment();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Also runs right after onCreate on first start, so the user fetch and match list load again
     * there; on later returns they pick up changes made in other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshUserData();
        fetchMatchList();
        if (notificationItem != null) {
            updateNotificationBadge();
        }
        // Re-checks the first item so the selection shown does not stay on the tab tapped before
        // leaving.
        mNavigationView.getMenu().getItem(0).setChecked(true);
    }

    @Override
    protected void onDestroy() {
        // The socket is shared through the application, so only this screen's two listeners are
        // removed and the connection itself is left alone.
        if (socket != null) {
            socket.off("on_going_match_update", ongoingMatchListener);
            socket.off("match_prediction_update", predictionListener);
        }
        // Detaching the adapter stops the upcoming-match countdowns it posts every second.
        scrollView.setAdapter(null);
        super.onDestroy();
    }

    private void showVersionUpdateDialog() {
        VersionUpdateDialog dialog = new VersionUpdateDialog(getApplicationContext(), HomeNewActivity.this);
        dialog.show();
    }

    /**
     * A failed call, a missing object or a null version is ignored. Only a whole-number version
     * above the installed version code opens the dialog.
     */
    @Override
    public void onVersion(boolean success, ServerResponse<Version> versionResponse) {
        if (success && versionResponse.isSuccess() && versionResponse.getObject() != null) {
            String version = versionResponse.getObject().getVersion();
            if (version != null) {
                try {
                    // Example: a server version "42" with installed code 41 opens the dialog; "41"
                    // shows nothing, and "1.4" is dropped through NumberFormatException.
                    int latestVersion = Integer.valueOf(version);
                    int installed = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                    if (latestVersion > installed) {
                        showVersionUpdateDialog();
                    }
                } catch (NumberFormatException | PackageManager.NameNotFoundException e) {
                }
            }
        }
    }

    /**
     * Uploads only for a signed-in user whose token is known and differs from the one stored on
     * the user, including when none is stored yet.
     */
    private void registerFcmTokenIfChanged() {
        if (!appStates.isGuestUser()) {
            if (fcmToken != null) {
                if (loginData.getUser().getFcmId() == null ||
                        !loginData.getUser().getFcmId().equals(fcmToken)) {
                    uploadFcmToken(fcmToken);
                }
            }
        }
    }

    /**
     * Each call swaps in a fresh fragment; commit throws if it runs after the activity has saved
     * its state, unlike the commit used for the stories fragment.
     */
    private void showHomeFragment() {
        HomeFragmentUpdated homeFragment = new HomeFragmentUpdated();
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.home_frame, homeFragment);
        transaction.commit();
    }

    /**
     * Creates the empty lists and the adapter before any fetch fills them. The adapter receives
     * displayedMatches and promotions by reference; later data goes in through setMatches,
     * setPromotions and setUpcomingMatches.
     */
    private void setupPromotionsList() {
        ongoingMatches = new ArrayList<>();
        promotions = new ArrayList<>();
        displayedMatches = new ArrayList<>();
        promotionalAdapter = new PromotionalMatchesAdapter(displayedMatches, promotions, context);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        scrollView.setLayoutManager(mLayoutManager);
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(context, R.dimen.mar_3);
        scrollView.addItemDecoration(itemDecoration);
        scrollView.setItemAnimator(new DefaultItemAnimator());
        scrollView.setAdapter(promotionalAdapter);
        indicator.attachToRecyclerView(scrollView);
    }

    private void registerSocketListeners() {
        ongoingMatchListener = new io.socket.emitter.Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // args[0] carries a Base64 string; the decoded bytes go to AesCipher.decrypt,
                // whose text is the JSON read by handleOngoingMatches.
                byte[] data = Base64.decode(args[0].toString(), Base64.DEFAULT);
                String dec = AesCipher.decrypt(data);
                handleOngoingMatches(dec);
            }
        };
        socket.on("on_going_match_update", ongoingMatchListener);

        predictionListener = new io.socket.emitter.Emitter.Listener() {
            @Override
            public void call(Object... args) {
                byte[] data = Base64.decode(args[0].toString(), Base64.DEFAULT);
                AesCipher.decrypt(data);
            }
        };
        socket.on("match_prediction_update", predictionListener);
    }

    private void showStoriesFragment() {
        HomeFragmentStories fragment = new HomeFragmentStories();
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.home_frame2, fragment);
        // commitAllowingStateLoss lets the swap go ahead even after state is saved, but the change
        // is not kept if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }


    /**
     * Shows the stored coin balance, or 0 when no user is stored.
     */
    private void refreshUser() {
        if (AppPreferences.getLoginData().getUser() == null) {
            mTotalCoinValTv.setText("0");
        } else {
            long coins = AppPreferences.getLoginData().getUser().getCoins();
            mTotalCoinValTv.setText(CountFormatter.formatCount(coins));
        }

    }

    /**
     * Starts NotificationFetcher only when isLoginDisplayed is set and no instance of it is
     * already running.
     */
    private void startNotificationServiceIfNeeded() {
        if (AppPreferences.getAppStates().isLoginDisplayed()) {
            if (!isServiceRunning(NotificationFetcher.class)) {
                Intent i = new Intent(context, NotificationFetcher.class);
                startService(i);
            }
        }
    }

    private void initSocket() {
        socket = BetGuruApplication.getSocket();
        registerSocketListeners();
    }

    /**
     * Checks whether the given service is currently running.
     *
     * @param service
     */
    private boolean isServiceRunning(Class<?> service) {
        boolean serviceRun = false;
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service; the loop stops at the first one whose
        // class name equals the given class's name.
        List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo runningService : runningServices) {
            if (service.getName().equals(runningService.service.getClassName())) {
                serviceRun = true;
                break;
            }
        }
        return serviceRun;
    }

    /**
     * Sends the token with the user id and auth token. A successful reply carrying a user replaces
     * the stored user; a failed call is ignored, so the upload happens again on a later start
     * while the tokens still differ.
     */
    private void uploadFcmToken(String fcmToken) {
        UpdateFCM object = new UpdateFCM();
        object.setUser_id(loginData.getUser().getId());
        object.setFcm_id(fcmToken);
        RestApiService service = PincodeClient.getService();
        service.updateFcm(loginData.getToken(), object)
                .enqueue(new Callback<ServerResponse<User>>() {
                    @Override
                    public void onResponse(Call<ServerResponse<User>> call,
                                           Response<ServerResponse<User>> response) {
                        if (response.isSuccessful()) {
                            ServerResponse<User> resp = response.body();
                            User user = resp.getObject();
                            if (user != null) {
                                if (loginData == null) {
                                    loginData = new LoginData();
                                }
                                loginData.setUser(user);
                                AppPreferences.saveLoginData(loginData);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ServerResponse<User>> call, Throwable t) {
                    }
                });
    }


    /**
     * Runs on the socket's callback thread: the text is parsed as JSON, written back out and read
     * by Gson as a ServerResponse holding a list of Match, and a JSONException is logged and the
     * update dropped. Only the field and adapter changes are posted to the UI thread.
     */
    private void handleOngoingMatches(String decString) {
        try {
            JSONObject object = new JSONObject(decString);

            Type responseType = new TypeToken<ServerResponse<List<Match>>>() {
            }.getType();
            ServerResponse<List<Match>> matchList = PincodeClient.createGson()
                    .fromJson(object.toString(), responseType);

            final List<Match> updatedMatches = new ArrayList<>(matchList.getObject());

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ongoingMatches = updatedMatches;
                    // Null only before setupPromotionsList has run, so a push that arrives that
                    // early is dropped.
                    if (displayedMatches != null) {
                        displayedMatches.clear();
                        displayedMatches.addAll(ongoingMatches);

                        promotionalAdapter.setMatches(displayedMatches);
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The window starts 5 h 30 min before now and ends 12 h after that start; at 14:00 it runs
     * from 08:30 to 20:30.
     */
    private void fetchMatchList() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR, -5);
        calendar.add(Calendar.MINUTE, -30);
        org.joda.time.DateTime from = new org.joda.time.DateTime(calendar.getTimeInMillis());
        calendar.add(Calendar.HOUR, 12);
        org.joda.time.DateTime to = new org.joda.time.DateTime(calendar.getTimeInMillis());
        new MatchesCallback(context, new MatchInfoListCallback() {
            @Override
            public void onMatchInfoList(List<MatchInfo> matchInfo) {
                // progressDialog comes from the parent activity and is dismissed whether or not a
                // list came back.
                progressDialog.dismiss();
                if (matchInfo != null) {
                    promotionalAdapter.setUpcomingMatches(matchInfo);
                }
            }
        }, this).loadMatches("",
                0, 10, from, to);

    }

    /**
     * Asks the server for today's bonus status with the stored token. When daily_coins is "0",
     * today's reward is appended to the history using the date pattern checkDailyBonus compares
     * against, and the bonus dialog opens with the whole history.
     */
    private void checkDailyCoinStatus() {
        SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy");
        Calendar cal = Calendar.getInstance();
        final String todayFormat = format.format(cal.getTime());
        String token = AppPreferences.getLoginData().getToken();
        new RedeemStatusCallback(context, status -> {
            if (status != null && status.getDaily_coins().equalsIgnoreCase("0")) {
                DailyCoinRedeemProgress tempProgressObject = new DailyCoinRedeemProgress();
                tempProgressObject.setCoins(String.valueOf(status.getDaily_coins_reward_value()));
                tempProgressObject.setDate(todayFormat);
                dailyCoinProgress.add(tempProgressObject);
                new DailyAppBonusDialog(this, this, dailyCoinProgress).show();
            }
        }, this).loadRedeemStatus(token);
    }

    /**
     * Created with the activity and reused by every refreshUserData call. A successful response
     * with a user saves it and updates the coin text; any failed call shows the no-internet
     * dialog.
     */
    private Callback<ServerResponse<User>> userCallback = new Callback<ServerResponse<User>>() {
        @Override
        public void onResponse(Call<ServerResponse<User>> call, Response<ServerResponse<User>> response) {
            if (response.isSuccessful()) {
                ServerResponse<User> resp = response.body();
                if (resp.isSuccess()) {
                    User user = resp.getObject();
                    if (user != null) {
                        loginData.setUser(user);
                        AppPreferences.saveLoginData(loginData);
                        mTotalCoinValTv.setText(CountFormatter.formatCount(loginData.getUser().getCoins()));
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<ServerResponse<User>> call, Throwable t) {
            AlertDialogHelper.showNoInternetDialog(HomeNewActivity.this);
        }
    };

    private void refreshUserData() {
        loginData = AppPreferences.getLoginData();
        // Preferences are re-read first so a user saved by other screens is used; without a stored
        // user id no request is sent.
        if (loginData.getUser() == null || loginData.getUser().getId() == null) return;

        RestApiService service = PincodeClient.getService();
        service.getUsers(loginData.getToken(), loginData.getUser().getId())
                .enqueue(userCallback);
    }


    /**
     * The result arrives in onVersion, because this activity is passed as the callback.
     */
    private void fetchAppConfig() {
        VersionUpdateCallback version = new VersionUpdateCallback(getApplicationContext(), this);
        version.checkVersionUpdate(loginData.getToken());

    }

    /**
     * Hides the content behind the shimmer and starts two requests in parallel. Each success or
     * failure calls showContent, so the content comes back with the first reply; each failure also
     * shows the server error alert. Only a successful ongoing-match response with a list continues
     * to runOnboarding.
     */
    private void fetchHomeData() {
        shimmerHomeActivity.startShimmerAnimation();
        mHomeFrame.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        mStoriesFrame.setVisibility(View.GONE);

        RestApiService service = PincodeClient.getService();

        service.getPromotions(loginData.getToken()).enqueue(new Callback<ServerResponse<List<Promotion>>>() {
            @Override
            public void onResponse(Call<ServerResponse<List<Promotion>>> call,
                                   Response<ServerResponse<List<Promotion>>> response) {
                if (response.isSuccessful()) {
                    showContent();
                    ServerResponse<List<Promotion>> resp = response.body();
                    promotions = resp.getObject();
                    if (promotions != null) {
                        promotionalAdapter.setPromotions(promotions);
                    }
                }
            }

            @Override
            public void onFailure(Call<ServerResponse<List<Promotion>>> call, Throwable t) {
                showContent();
                progressDialog.dismiss();
                showServerErrorAlert();
            }
        });

        service.getOngoingMatchesForHome("6", loginData.getToken()).enqueue(new Callback<ServerResponse<List<Match>>>() {
            @Override
            public void onResponse(Call<ServerResponse<List<Match>>> call,
                                   Response<ServerResponse<List<Match>>> response) {
                if (response.isSuccessful()) {
                    showContent();
                    ServerResponse<List<Match>> resp = response.body();
                    ongoingMatches = resp.getObject();
                    if(ongoingMatches != null) {
                        promotionalAdapter.setMatches(ongoingMatches);
                        // Runs on every successful match load, including each manual refresh, so
                        // the flags in runOnboarding decide which step shows.
                        runOnboarding();
                    }
                }
            }

            @Override
            public void onFailure(Call<ServerResponse<List<Match>>> call, Throwable t) {
                showContent();
                progressDialog.dismiss();
                showServerErrorAlert();
            }
        });
    }

    /**
     * Computes a SHA digest of each signing certificate of the package and logs it Base64-encoded;
     * any failure is only logged, and start-up continues.
     */
    private void printKeyHash(){
        // Logs the SHA hash of each signing certificate
        try {
            PackageInfo info = getPackageManager().getPackageInfo("in.zaldevel.android",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("hash key", new String(Base64.encode(md.digest(), Base64.DEFAULT)));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("name not found", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("no such an algorithm", e.toString());
        } catch (Exception e){
            Log.e("exception", e.toString());
        }
    }

    @Override
    public void onBackPressed() {
        // Not cancelable, so back or an outside tap cannot close it; Yes finishes the activity and
        // No only closes the dialog.
        Dialog confirmDailog = new cn.pedant.SweetAlert.SweetAlertDialog(this, cn.pedant.SweetAlert.SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Exit!")
                .setContentText("Are you sure want to exit?")
                .setConfirmText("Yes")
                .setConfirmClickListener(dialog -> {
                    dialog.dismiss();
                    finish();
                })
                .setCancelText("No")
                .setCancelClickListener(dialog -> dialog.dismiss());
        confirmDailog.setCancelable(false);
        confirmDailog.show();
    }

    /**
     * The ALWAYS strategy checks on every call; when an update is needed, a non-cancelable dialog
     * offers to open the store page.
     */
    protected void checkForAppUpdate() {
        com.robohorse.gpversionchecker.GPVersionChecker.Builder gpVersionChecker = new com.robohorse.gpversionchecker.GPVersionChecker.Builder(this);

        // setting frequency and callback
        gpVersionChecker.setCheckingStrategy(com.robohorse.gpversionchecker.domain.CheckingStrategy.ALWAYS);

        gpVersionChecker.setVersionInfoListener(versionInfo -> {
            if (versionInfo != null && versionInfo.isNeedToUpdate()) {
                Dialog confirmDailog = new cn.pedant.SweetAlert.SweetAlertDialog(this, cn.pedant.SweetAlert.SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("Update available!")
                        .setContentText("New version "+versionInfo.getNewVersionCode()+" is available")
                        .setConfirmText("Update")
                        .setConfirmClickListener(dialog -> {
                            dialog.dismiss();
                            openStorePage();
                        })
                        .setCancelText("Cancel")
                        .setCancelClickListener(dialog -> dialog.dismiss());
                confirmDailog.setCancelable(false);
                confirmDailog.show();
            }
        });
        // create builds the checker from the settings above, so the strategy and listener must be
        // set before this call.
        gpVersionChecker.create();

    }
}
