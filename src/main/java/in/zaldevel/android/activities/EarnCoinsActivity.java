/*
 * Shows the user's coin balance and a two-column grid of ways to earn coins. onCreate and onResume
 * both request the redeem status. When the status arrives, onRedeemStatus refills earnCoins from
 * its reward values and flags, creates a new adapter over that list, and then loads the
 * conversation. An unread value of "2" in that conversation resets the adapter. onReload(true)
 * runs the whole screen setup again, and guest users see a zero balance and a guest dialog.
 */
package in.zaldevel.android.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback.listener.ReloadListener;
import app.callback.response.ConversationCallback;
import app.callback.response.RedeemStatusCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.coin_market_place_Adapters.EarnCoinsAdapter;
import in.zaldevel.android.dialogs.DialogGuestUser;
import in.zaldevel.android.models.Conversation;
import in.zaldevel.android.models.EarnCoins;
import in.zaldevel.android.models.LoginData;
import in.zaldevel.android.models.RedeemStatus;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.CountFormatter;
import in.zaldevel.android.view.WindowStyler;

import java.util.ArrayList;

/**
 * Activity class for earning coins.
 */

public class EarnCoinsActivity extends MapperActivity implements RedeemStatusCallback, ReloadListener, ConversationCallback {
	
	/**
	 * Assigned by EarnCoinsActivity_ViewBinding during ButterKnife.bind in onCreate.
	 */
	RecyclerView mEarnCoinRv;
	TextView mYourCoinValTv;
	ConstraintLayout mRootView;
	
	private EarnCoinsAdapter adapter;
	/**
	 * Passed to each new adapter; buildEarnCoinsList clears and refills it.
	 */
	private ArrayList<EarnCoins> earnCoins;
	private String token;
	private Context context;
	private LoginData loginData;
	
	/**
	 * Each entry holds a two-part label, an icon, its reward value as an int and the matching flag
	 * from RedeemStatus. The buy entries carry 0 and null. Clearing first means a repeated status
	 * load replaces the items instead of appending to them.
	 */
	private void buildEarnCoinsList(RedeemStatus status) {
		earnCoins.clear();
		earnCoins.add(new EarnCoins("Buy", "Coins", R.drawable.buy_coins, 0, null));
		earnCoins.add(new EarnCoins("Buy", "Coins", R.drawable.buy_coins, 0, null));
		earnCoins.add(new EarnCoins("Sign up", "Bonus", R.drawable.signup_bonus_icon, status.getSignup_bonus_reward_value().intValue(), status.getSignup_bonus()));
		earnCoins.add(new EarnCoins("Daily App", "Open", R.drawable.daily_app_open_icon, status.getDaily_coins_reward_value().intValue(), status.getDaily_coins()));
		earnCoins.add(new EarnCoins("Refer & ", "Earn", R.drawable.refer_and_earn_icon, status.getReferral_reward_value().intValue(), status.getReferral_reward()));
		earnCoins.add(new EarnCoins("Rate", "Us", R.drawable.rate_us_icon, status.getRate_app_reward_value().intValue(), status.getRate_app_reward()));
		earnCoins.add(new EarnCoins("First", "Bet", R.drawable.first_bet_icon, status.getFirst_bet_reward_value().intValue(), status.getFirst_bet()));
	}
	
	private void fetchConversation() {
		in.zaldevel.android.services.api.ConversationCallback service = new in.zaldevel.android.services.api.ConversationCallback(context, this, this);
		service.loadConversation(token);
	}
	
	private void fetchRedeemStatus() {
		in.zaldevel.android.services.api.RedeemStatusCallback service = new in.zaldevel.android.services.api.RedeemStatusCallback(context, this, this);
		service.loadRedeemStatus(token);
	}
	
	/**
	 * This must run after ButterKnife.bind, because showCoinBalance writes to mYourCoinValTv.
	 * setupToolbar comes first because it also sets the token and list that fetchRedeemStatus and
	 * onRedeemStatus use.
	 */
	private void initScreen() {
		setupToolbar();
		getSupportActionBar().setTitle("Earn Coins");
		getSupportActionBar().setElevation(0.0F);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
		showCoinBalance();
		fetchRedeemStatus();
		WindowStyler.apply(getWindow());
	}
	
	/**
	 * Besides setting up the action bar, this fills the fields the rest of the screen relies on:
	 * context, a fresh earnCoins list and the token from stored login data.
	 */
	private void setupToolbar() {
		getSupportActionBar().setTitle(" Earn Coins");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
		context = this;
		earnCoins = new ArrayList<>();
		loginData = AppPreferences.getLoginData();
		token = loginData.getToken();
	}
	
	/**
	 * Called on every status result, so a new adapter replaces the previous one each time.
	 */
	private void setupRecyclerView() {
		adapter = new EarnCoinsAdapter(context, earnCoins, this, this, mRootView);
		mEarnCoinRv.setLayoutManager(new GridLayoutManager(context, 2));
		mEarnCoinRv.setItemAnimator(new DefaultItemAnimator());
		mEarnCoinRv.setAdapter(adapter);
	}
	
	/**
	 * The balance comes from saved login data, not from the server call, and CountFormatter
	 * formats it for display.
	 */
	private void showCoinBalance() {
		if (AppPreferences.getAppStates()
				.isGuestUser()) {
			mYourCoinValTv.setText("0");
			DialogGuestUser dialogGuestUser = new DialogGuestUser(this, false);
			dialogGuestUser.show();
		} else {
			long val = AppPreferences.getLoginData()
					.getUser()
					.getCoins();
			mYourCoinValTv.setText(CountFormatter.format(val));
		}
	}
	
	/**
	 * A null status leaves the grid unchanged. The conversation is fetched only after the adapter
	 * exists, because onConversation calls adapter.reset.
	 */
	@Override
	public void onRedeemStatus(RedeemStatus status) {
		if (status != null) {
			buildEarnCoinsList(status);
			setupRecyclerView();
			adapter.onRedeemStatusChanged(status);
			fetchConversation();
		}
	}
	
	@Override
	public void onReload(boolean status) {
		if (status)
			initScreen();
	}
	
	/**
	 * Only a loaded conversation whose unread value equals "2", ignoring case, resets the adapter;
	 * every other case changes nothing.
	 */
	@Override
	public void onConversation(boolean isLoaded, Conversation result) {
		if (isLoaded) {
			if (result.getUnread()
					.equalsIgnoreCase("2")) {
				adapter.reset();
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_earn_coins);
		ButterKnife.bind(this);
		initScreen();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * This also runs right after onCreate, so on first start the status is requested twice and the
	 * grid is rebuilt on each result.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		fetchRedeemStatus();
	}
}
