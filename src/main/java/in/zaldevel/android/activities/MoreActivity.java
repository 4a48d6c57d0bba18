/*
 * Menu of account and app options. setupScreen styles the action bar, loads app states, builds
 * eight options for a MoreOptionsAdapter, and starts loading coin-exchange numbers. The WhatsApp
 * number among them arrives later through onCoinExchangeNumbers. onItemClick acts by list
 * position, so it depends on buildOptions adding its entries in a fixed order. For a guest, the
 * options that need an account, and Login, reset the app and return to the start page instead of
 * opening a screen.
 */
package in.zaldevel.android.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import app.util.WhatsAppHelper;
import app.callback.response.CoinExchangeNumbersCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.MoreOptionsAdapter;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.models.AppStates;
import in.zaldevel.android.models.CoinExchangeNumber;
import in.zaldevel.android.models.ContactType;
import in.zaldevel.android.models.LoginData;
import in.zaldevel.android.models.MoreOptions;
import in.zaldevel.android.models.User;
import in.zaldevel.android.services.api.CoinExchangeCallback2;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.view.WindowStyler;

import java.util.ArrayList;

public class MoreActivity extends MapperActivity implements AdapterView.OnItemClickListener, CoinExchangeNumbersCallback {

    RecyclerView moreOptionsRv;
    Context context;
    MoreOptionsAdapter optionsAdapter;
    ArrayList<MoreOptions> options;
    AppStates appStates;
    /**
     * Null until onCoinExchangeNumbers supplies a WhatsApp number; until then the WhatsApp option
     * does nothing.
     */
    private String whatsappNumber;

    /**
     * Appends to options rather than building a new list, so it needs initFields to have created
     * options and appStates first, and each call adds eight more entries. Positions 0 to 7 match
     * the cases in onItemClick; only the label at position 7 depends on guest status.
     */
    private ArrayList<MoreOptions> buildOptions() {
        options.add(new MoreOptions("Profile", R.drawable.ic_person_black));
        options.add(new MoreOptions("Change Password", R.drawable.ic_password_icon));
        options.add(new MoreOptions("Customer Care", R.drawable.ic_call_black));
        options.add(new MoreOptions("Join Whatsapp", R.drawable.ic_whatsapp));

        options.add(new MoreOptions("Buy Coins", R.drawable.ic_add_coins));
        options.add(new MoreOptions("About Us", R.drawable.ic_aboutus_black));
        options.add(new MoreOptions("FAQ", R.drawable.faq_icon));

        if (appStates.isGuestUser()) {
            options.add(new MoreOptions("Login", R.drawable.ic_login_icon));
        } else {
            options.add(new MoreOptions("Logout", R.drawable.logout_icon));
        }

        return options;
    }

    private void setupRecyclerView() {
        optionsAdapter = new MoreOptionsAdapter(context, buildOptions(), this);
        moreOptionsRv.setLayoutManager(new LinearLayoutManager(this));
        moreOptionsRv.setAdapter(optionsAdapter);
    }

    private void setupToolbar() {
        WindowStyler.apply(getWindow());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
    }

    private void fetchCoinExchangeNumbers() {
        CoinExchangeCallback2 coinExchangeCallback = new CoinExchangeCallback2(context, this, this);
        coinExchangeCallback.loadCoinExchangeNumbers();
    }

    private String buildShareMessage() {
        StringBuilder sb = new StringBuilder();
        if (appStates.isGuestUser()) {
            sb.append("Hello, I am a guest user.");
            sb.append("\n");
        } else {
            LoginData loginData = AppPreferences.getLoginData();
            User user = loginData.getUser();
            sb.append("Hello, I am");
            sb.append("\n");
            sb.append("User Id");
            sb.append(" - ");
            sb.append(user.getId());
            sb.append("\n");
            sb.append("Name");
            sb.append(" - ");
            sb.append(user.getFirstname());
            if (user.getLastname() != null) {
                sb.append(" ");
                sb.append(user.getLastname());
            }
            sb.append("\n");
            sb.append("Username");
            sb.append(" - ");
            sb.append(user.getUsername());
            sb.append("\n");
            sb.append("Contact");
            sb.append(" - ");
            sb.append(user.getContact());
            sb.append("\n");
        }
        return sb.toString();
    }

    private void setupScreen() {
        setupToolbar();
        // initFields must run before setupRecyclerView, because buildOptions appends to the list
        // it creates.
        initFields();
        setupRecyclerView();
        // Runs asynchronously; the WhatsApp option stays inert until the answer arrives.
        fetchCoinExchangeNumbers();
    }

    private void initFields() {
        context = BetGuruApplication.getInstance();
        appStates = AppPreferences.getAppStates();
        options = new ArrayList<>();
    }

    private void logoutUser() {
        //to initial state
        AppPreferences.saveLoginData(null);
        AppPreferences.saveAppStates(null);
        // Daily coin redeems are cleared as well. StarterPage is then started, and finishAffinity
        // closes this activity and every activity below it in the task.
        AppPreferences.clearDailyCoinRedeems();
        Intent i = new Intent(this, StarterPage.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finishAffinity();
    }

    private void confirmLogout() {
        Dialog dialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Logout ?")
                .setContentText("Are you sure want to logout?")
                .setConfirmText("Yes")
                .setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    logoutUser();
                })
                .setCancelText("No")
                .setCancelClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                });
        // Back and outside taps do not close the dialog, so the user must pick Yes or No; only Yes
        // logs out.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stays null for cases handled in place, so only the screen-opening cases reach
        // navigateTo.
        Class aClass = null;
        switch (position) {
            case 0:
                if (appStates.isGuestUser()) {
                    logoutUser();
                } else {
                    aClass = ProfileViewActivity.class;
                }
                break;
            case 1:
                if (appStates.isGuestUser()) {
                    logoutUser();
                } else {
                    aClass = ChangePasswordActivity.class;
                }
                break;
            case 2:
                if (appStates.isGuestUser()) {
                    logoutUser();
                } else {
                    aClass = ConversationActivity.class;
                }
                break;
            case 3:
                // Without a loaded number the tap is ignored.
                if (whatsappNumber != null) {
                    WhatsAppHelper.shareToWhatsApp(context, whatsappNumber, buildShareMessage());

                }
                break;
            case 4:
                if (appStates.isGuestUser()) {
                    logoutUser();
                } else {
                    //coins on paytm
                    aClass = PaytmPurchaseActivity.class;
                }
                break;
            case 5:
                aClass = AboutActivity.class;
                break;
            case 6:
                aClass = FAQActivity.class;
                break;
            // For a guest this entry reads Login, and logoutUser takes them to the start page. A
            // signed-in user sees Logout and must confirm first.
            case 7:
                if (appStates.isGuestUser()) {
                    logoutUser();
                } else {
                    confirmLogout();
                }
                break;
        }
        if (aClass != null) {
            navigateTo(aClass, true);
        }
    }

    @Override
    public void onCoinExchangeNumbers(boolean status, ArrayList<CoinExchangeNumber> coinExchangeNumbers) {
        if (status) {
            // If several WhatsApp entries arrive, the last one wins. With status false,
            // whatsappNumber keeps its previous value.
            for (CoinExchangeNumber coinExchangeNumber : coinExchangeNumbers) {
                if (coinExchangeNumber.getType() == ContactType.WHATSAPP) {
                    this.whatsappNumber = coinExchangeNumber.getNumber();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        ButterKnife.bind(this);
        setupScreen();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
