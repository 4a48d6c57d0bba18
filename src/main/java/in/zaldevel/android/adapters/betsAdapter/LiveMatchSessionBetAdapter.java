/*
 * Shows one row per Session with its over range and YES/NO rates, and an expandable bet panel
 * holding a custom numeric keypad for entering coins. onBindViewHolder resets a row's input when
 * the row is reused for a different session id, then enables or greys out the rates from the
 * session status and the match status. A bet flows from the place-bet click through a bet-limit
 * fetch, validateAndPlaceBet and submitBet to the onCode result, which refreshes the match screen
 * on success. The adapter-level fields betInProgress, freeBetEnabled, claimCoinsEnabled and the
 * pending-rate fields are shared by all rows. betInProgress blocks any further submission until a
 * result code arrives.
 */
package in.zaldevel.android.adapters.betsAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback.response.CodeCallback;
import app.callback.listener.MatchTabController;
import app.callback.listener.MatchRefreshListener;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.EarnCoinsActivity;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.activities.MatchActivity;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.dialogs.DialogGuestUser;
import in.zaldevel.android.models.Session;
import in.zaldevel.android.models.SessionBet;
import in.zaldevel.android.services.api.BetLimitCallback;
import in.zaldevel.android.services.api.SessionBetCallback;
import in.zaldevel.android.utils.AppPreferences;

import java.util.List;

public class LiveMatchSessionBetAdapter extends RecyclerView.Adapter<LiveMatchSessionBetAdapter.LiveMatchSessionBetHolder> {

  /**
   * Used to load button drawables and to show the guest dialog.
   */
  private Context context;
  /**
   * Used for toasts and action messages, and as the host for both network callbacks.
   */
  private MapperActivity activity;
  private MatchTabController tabController;

  /**
   * The caller's list object is stored as is; updateSessions clears and refills this same object,
   * so the caller sees those changes too.
   */
  private List<Session> sessions;

  /**
   * "1" makes every row grey and shows the ball-running label; any other value leaves the rates to
   * the session status.
   */
  private String matchStatus;
  private MatchRefreshListener refreshListener;

  /**
   * One flag for the whole adapter, so an in-flight bet from any row blocks placing bets from
   * every row.
   */
  private boolean betInProgress;

  private boolean freeBetEnabled = false;
  private boolean claimCoinsEnabled = false;
  /**
   * The pending-rate trio is written by selectPendingRate and consumed by the first bind at
   * pendingPosition where the session status is non-null and not "0".
   */
  private boolean hasPendingRate = false;
  private int pendingPosition = -1;
  private String pendingRate = "";

  /**
   * If the row at position binds with a closed or null status, hasPendingRate stays true and the
   * selection waits for a later bind.
   */
  public void selectPendingRate(String pendingRate, int position) {
    this.pendingRate = pendingRate;
    this.hasPendingRate = true;
    this.pendingPosition = position;

    notifyDataSetChanged();
  }

  /**
   * Replaces the contents in place and redraws every row; rows bound to the same session id keep
   * their typed coins and open panel.
   */
  public void updateSessions(List<Session> sessions, String matchStatus, boolean isFreeBetEnabled) {
    this.sessions.clear();
    this.sessions.addAll(sessions);

    this.matchStatus = matchStatus;

    this.freeBetEnabled = isFreeBetEnabled;

    notifyDataSetChanged();
  }

  /**
   * No redraw is needed, because this flag is read only when a low-balance bet is validated.
   */
  public void setClaimCoinsEnabled(boolean claimCoinsEnabled) {
    this.claimCoinsEnabled = claimCoinsEnabled;
  }

  public void noOpFlagChange(boolean changed) {

  }

  /**
   * Redraws all rows so that each one shows or hides its free-bet checkbox.
   */
  public void setFreeBetEnabled(boolean freeBetEnabled) {
    this.freeBetEnabled = freeBetEnabled;
    notifyDataSetChanged();
  }

  /**
   * The host must be a MatchActivity, because the activity is cast to it to get the tab
   * controller, and the cast throws for any other type.
   */
  public LiveMatchSessionBetAdapter(final Context context, MapperActivity activity, List<Session> sessions, View view, MatchRefreshListener refreshListener,
      boolean claimCoinsEnabled, boolean firstBet) {
    this.context = context;
    this.activity = activity;
    this.tabController = (MatchActivity)activity;
    this.refreshListener = refreshListener;
    this.sessions = sessions;
    this.claimCoinsEnabled = claimCoinsEnabled;
    // Starts as "0" so the status check in onBindViewHolder does not hit a null before
    // updateSessions runs.
    matchStatus = "0";
  }

  @NonNull @Override public LiveMatchSessionBetHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_live_match_session_rate_item, parent, false);
    return new LiveMatchSessionBetHolder(view);
  }

  @Override public void onBindViewHolder(@NonNull final LiveMatchSessionBetHolder holder, final int position) {
    // Shows the session range, e.g. min 10 and max 15 give "10-15".
    String overRange = sessions.get(position).getMin() + "-" + sessions.get(position).getMax();
    holder.mSessionRateOverTv.setText(overRange);
    holder.mSessionRateYesBtn.setText(sessions.get(position).getScore_max() + "");
    holder.mSessionRateNoBtn.setText(sessions.get(position).getScore_min() + "");

    String sessionId = String.valueOf(sessions.get(position).getId());
    // Input is reset only when the row now shows a different session. Plain redraws of the same
    // session keep the typed coins, the open panel and the free-bet tick.
    if (!sessionId.equals(holder.boundSessionId)) {
      holder.boundSessionId = sessionId;
      holder.mSessionRatePlaceBetLayout.setVisibility(View.GONE);
      holder.customeNumericKeyboard.setVisibility(View.GONE);
      holder.clearInput();
      holder.mFreeBetCB.setChecked(false);
      holder.freeBetChecked = false;
    }

    // Status "0" closes the rates and hides the panel. Any other non-null value opens them, and a
    // null status leaves rateOpen and the backgrounds as they were from the last bind.
    String status = sessions.get(position).getStatus();
    if (status != null) {
      if (status.equalsIgnoreCase("0")) {
        holder.rateOpen = false;
        holder.mSessionRateYesBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_background_gray));
        holder.mSessionRateNoBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_background_gray));
        holder.mSessionRatePlaceBetLayout.setVisibility(View.GONE);
        holder.customeNumericKeyboard.setVisibility(View.GONE);
      } else {
        holder.rateOpen = true;
        holder.mSessionRateYesBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.round_button_background_green));
        holder.mSessionRateNoBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.round_button_background_red));
        // Consumed here, once, so later redraws do not reopen or close the panel again.
        if (hasPendingRate && position == pendingPosition) {
          hasPendingRate = false;
          holder.selectRate(pendingRate);
        }
      }
    }

    // Checked after the session status so that a running ball overrides an open rate and closes
    // that row's panel.
    if (matchStatus.equalsIgnoreCase("1")) {
      holder.rateOpen = false;
      holder.mBallRunningTv.setVisibility(View.VISIBLE);
      holder.mSessionRateYesBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_background_gray));
      holder.mSessionRateNoBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_background_gray));
      holder.mSessionRatePlaceBetLayout.setVisibility(View.GONE);
      holder.customeNumericKeyboard.setVisibility(View.GONE);
    } else {
      holder.mBallRunningTv.setVisibility(View.GONE);
    }

    if (freeBetEnabled) {
      holder.mFreeBetlayout.setVisibility(View.VISIBLE);
    } else {
      holder.mFreeBetlayout.setVisibility(View.GONE);
    }
  }

  @Override public int getItemCount() {
    return sessions.size();
  }

  /**
   * Receives the bet result through onCode. The holder reads the adapter's fields directly,
   * because it is an inner class.
   */
  public class LiveMatchSessionBetHolder extends RecyclerView.ViewHolder implements CodeCallback {
    LinearLayout customeNumericKeyboard;

    LinearLayout mYesLayout;

    LinearLayout mNoLayout;

    TextView mBallRunningTv;

    RelativeLayout mSessionRatePlaceBetLayout;

    TextView mSessionRateNoBtn;

    TextView mSessionRateYesBtn;

    TextView mSessionRateOverTv;

    TextView mSessionRate1000Tv;

    TextView mSessionRate2000Tv;

    TextView mSessionRate5000Tv;

    TextView mSessionRatePlaceBetTv;

    TextView mSessionRateCoinEt;

    TextView mSessionRateWonValTv;

    TextView mSessionRateLossValTv;

    TextView mSessionRateErrMsg;

    CheckBox mFreeBetCB;

    RelativeLayout mFreeBetlayout;

    /**
     * Stays null until the first YES or NO tap; it then holds "YES" or "NO" and decides both the
     * submitted rate and the place button's colour.
     */
    String selectedRate;

    /**
     * Gates opening the panel in selectRate; onBindViewHolder sets it from the session status and
     * the match status.
     */
    boolean rateOpen = false;

    boolean freeBetChecked = false;

    /**
     * Session id this row last reset its input for; it is also used to find the session again when
     * the limit response arrives.
     */
    String boundSessionId;

    public LiveMatchSessionBetHolder(@NonNull View itemView) {
      super(itemView);

      ButterKnife.bind(this, itemView);
    }

    /**
     * Guest users get a dialog instead of a selection.
     */
    public void onClickSessionRateNoBtn() {
      if (AppPreferences.getAppStates().isGuestUser()) {
        new DialogGuestUser(context, true).show();
      } else {
        selectRate("NO");
      }
    }

    public void onClickSessionRateYesBtn() {
      if (AppPreferences.getAppStates().isGuestUser()) {
        new DialogGuestUser(context, true).show();
      } else {
        selectRate("YES");
      }
    }

    public void onClickSessionRate1000Tv() {
      addCoins(1000);
    }

    public void onClickSessionRate2000Tv() {
      addCoins(2000);
    }

    public void onClickSessionRate5000Tv() {
      addCoins(5000);
    }

    /** An amount too long for an int is left as it is. */
    private void addCoins(int amount) {
      String enteredCoins = mSessionRateCoinEt.getText().toString().trim();
      int coins = amount;
      if (!enteredCoins.isEmpty()) {
        try {
          coins += Integer.valueOf(enteredCoins);
        } catch (NumberFormatException e) {
          return;
        }
      }
      // This setText already fires the text watcher; the two labels below are then set again to
      // the same value.
      mSessionRateCoinEt.setText(coins + "");

      mSessionRateWonValTv.setText(coins + "");
      mSessionRateLossValTv.setText(coins + "");
    }

    public void onClickSessionRatePlaceBetTv() {

      fetchBetLimits();
    }

    /**
     * Limits are fetched again on every place tap; if the request fails or returns no limit,
     * nothing is shown and no bet is sent.
     */
    private void fetchBetLimits() {
      // Fetch Bet Limits then validate and place bet
      String token = AppPreferences.getLoginData().getToken();
      new BetLimitCallback(context, (success, betLimit) -> {
        if (success && betLimit != null) {
          validateAndPlaceBet(Long.parseLong(betLimit.getLower_limit()), Long.parseLong(betLimit.getUpper_limit()));
        }
      }, activity).fetchBetLimit(token);
    }

    /**
     * The rate comes from the session for the chosen side: score_max for YES and score_min for NO.
     * With neither side selected, the bet is returned without a rate.
     */
    private SessionBet buildSessionBet(@NonNull String placeCoins, int index ) {

      SessionBet sessionBet = new SessionBet();
      sessionBet.setSession_id(sessions.get(index).getId());
      sessionBet.setMatch_id(sessions.get(index).getMatch_id());
      sessionBet.setCoins_placed(placeCoins);
       if (selectedRate.equalsIgnoreCase("YES")) {
        sessionBet.setSession_rate(""+sessions.get(index).getScore_max());
      } else if (selectedRate.equalsIgnoreCase("NO")) {
        sessionBet.setSession_rate(""+sessions.get(index).getScore_min());
      } else {
        return sessionBet;
      }
      return  sessionBet;

    }

    /**
     * Linear search by id as a string. It returns -1 when the session is no longer in the list,
     * for example after updateSessions replaced it while the limit request was in flight.
     */
    private int indexOfSession(String sessionId) {
      for (int i = 0; i < sessions.size(); i++) {
        if (String.valueOf(sessions.get(i).getId()).equals(sessionId)) {
          return i;
        }
      }
      return -1;
    }

    private void validateAndPlaceBet(long lowerLimit, long upperLimit) {
      String placeCoins;

      // The session is looked up, by the id this row shows, when the limit response arrives.
      int index = indexOfSession(boundSessionId);

      // The server's rejection message from an earlier attempt is hidden before each new check.
      mSessionRateErrMsg.setVisibility(View.GONE);

      placeCoins = mSessionRateCoinEt.getText().toString().trim();

      // An empty entry or a missing session returns silently, as does a bet that is already in
      // flight.
      if (betInProgress || placeCoins.isEmpty() || index < 0) {
        return;
      }

      // A digit string beyond the long range cannot be within the limits.
      long coinsToPlace;
      try {
        coinsToPlace = Long.parseLong(placeCoins);
      } catch (NumberFormatException e) {
        activity.showMessage(activity, "Minimum " + lowerLimit + " and maximum " + upperLimit + " coins required for bet placing.");
        return;
      }
      // Both limits are inclusive: with limits 100 and 50000, the amounts 100 and 50000 pass and
      // 99 is rejected.
      if (coinsToPlace >= lowerLimit && coinsToPlace <= upperLimit) {

        SessionBet sessionBet = buildSessionBet(placeCoins,index);

        if (sessionBet == null) {
          return;
        }
        sessionBet.setUser_id(AppPreferences.getLoginData().getUser().getId());

        // A bet is free only when the adapter allows free bets and this row's box is ticked; free
        // bets skip the balance check.
        if (freeBetEnabled && freeBetChecked) {
          sessionBet.setIs_free_bet(true);
        } else {
          sessionBet.setIs_free_bet(false);
          // The balance is taken from the locally stored login data, not fetched fresh.
          if (AppPreferences.getLoginData().getUser().getCoins() < coinsToPlace) {
            if (claimCoinsEnabled) {
              // The Claim action opens EarnCoinsActivity as a new task and finishes the current
              // activity.
              activity.showActionMessage(activity, "Low on balance, Claim coins now!", "Claim", view -> {
                Intent intent = new Intent(activity, EarnCoinsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
              });
            } else {
              activity.showMessage(activity, "Low on balance to place Session Bet!");
            }
            return;
          }
        }
        submitBet(sessionBet);

      } else {
        activity.showMessage(activity, "Minimum " + lowerLimit + " and maximum " + upperLimit + " coins required for bet placing.");
      }

    }

    /**
     * Sets the shared flag before sending; only onCode clears it, so a request that never calls
     * back leaves every row unable to bet.
     */
    private void submitBet(SessionBet sessionBet) {
      betInProgress = true;
      String token = AppPreferences.getLoginData().getToken();
      new SessionBetCallback(context, activity, this).placeSessionBet(sessionBet, token);
    }

    /**
     * An empty entry shows "0000" and a grey place button. Otherwise the won and loss labels
     * mirror the entry, and the button is green for YES and red for NO.
     */
    public void onTextChangedSessionBetCoins() {
      mSessionRateErrMsg.setVisibility(View.GONE);
      String placeCoins = mSessionRateCoinEt.getText().toString().trim();

      if (placeCoins.isEmpty()) {
        mSessionRateWonValTv.setText("0000");
        mSessionRateLossValTv.setText("0000");
        this.mSessionRatePlaceBetTv.setBackground(ContextCompat.getDrawable(context, R.drawable.round_btn_background_gray));
      } else {
        // The comparison ignores case, so it matches the "YES" set by selectRate.
        if (selectedRate.equalsIgnoreCase("Yes")) {
          this.mSessionRatePlaceBetTv.setBackground(ContextCompat.getDrawable(context, R.drawable.round_button_background_green));
        } else {
          this.mSessionRatePlaceBetTv.setBackground(ContextCompat.getDrawable(context, R.drawable.round_button_background_red));
        }
        mSessionRateWonValTv.setText(placeCoins + "");
        mSessionRateLossValTv.setText(placeCoins + "");
      }
    }

    public void onClickSessionBetCoins() {
      customeNumericKeyboard.setVisibility(View.VISIBLE);
    }

    public void onClickFreeBetCB() {
      freeBetChecked = mFreeBetCB.isChecked();
    }

    public void onClickOkBtn() {
      customeNumericKeyboard.setVisibility(View.GONE);
    }

    /**
     * Digits are appended as text; the length is not capped here.
     */
    public void onClickNumberOne() {
      mSessionRateCoinEt.setText(mSessionRateCoinEt.getText() + "1");
    }

    public void onClickNumberTwo() {
      mSessionRateCoinEt.setText(mSessionRateCoinEt.getText() + "2");
    }

    public void onClickNumberThree() {
      mSessionRateCoinEt.setText(mSessionRateCoinEt.getText() + "3");
    }

    public void onClickNumberFour() {
      mSessionRateCoinEt.setText(mSessionRateCoinEt.getText() + "4");
    }

    public void onClickNumberFive() {
      mSessionRateCoinEt.setText(mSessionRateCoinEt.getText() + "5");
    }

    public void onClickNumberSix() {
      mSessionRateCoinEt.setText(mSessionRateCoinEt.getText() + "6");
    }

    public void onClickNumberSeven() {
      mSessionRateCoinEt.setText(mSessionRateCoinEt.getText() + "7");
    }

    public void onClickNumberEight() {
      mSessionRateCoinEt.setText(mSessionRateCoinEt.getText() + "8");
    }

    public void onClickNumberNine() {
      mSessionRateCoinEt.setText(mSessionRateCoinEt.getText() + "9");
    }

    /**
     * A leading zero is refused: with an empty entry a 0 tap does nothing, while "5" becomes "50".
     */
    public void onClickNumberZero() {
      int length = mSessionRateCoinEt.getText().toString().length();
      if (length > 0) {
        mSessionRateCoinEt.setText(mSessionRateCoinEt.getText() + "0");
      }
    }

    /**
     * Deletes the last character and does nothing on an empty entry; the text watcher then updates
     * the labels.
     */
    public void onClickNumberCut() {
      String originalInput = mSessionRateCoinEt.getText().toString();
      int length = originalInput.length();
      if (length != 0) {
        StringBuilder input = new StringBuilder(originalInput);
        input.deleteCharAt(length - 1);
        mSessionRateCoinEt.setText(input.toString());
      }
    }

    /**
     * Clearing the text also fires the watcher, which sets the same "0000" labels and the grey
     * button.
     */
    private void clearInput() {
      mSessionRateCoinEt.setText("");
      mSessionRateWonValTv.setText("0000");
      mSessionRateLossValTv.setText("0000");
    }

    /**
     * Acts as a toggle. It opens the panel and keypad when the rate is open and the panel is
     * hidden, and closes both when the panel is visible, whichever side was tapped. In every other
     * case it only records the side.
     */
    public void selectRate(String rate) {
      selectedRate = rate;

      if (rateOpen && mSessionRatePlaceBetLayout.getVisibility() == View.GONE) {
        customeNumericKeyboard.setVisibility(View.VISIBLE);
        mSessionRatePlaceBetLayout.setVisibility(View.VISIBLE);
      } else if (mSessionRatePlaceBetLayout.getVisibility() == View.VISIBLE) {
        mSessionRatePlaceBetLayout.setVisibility(View.GONE);
        customeNumericKeyboard.setVisibility(View.GONE);
      } else return;

      // Input is cleared on both opening and closing, but not when the call only records the side.
      clearInput();
    }

    // Result codes of the session bet request: 3 placed, 0 no coins, 1 rejected, 2 last over
    @Override public void onCode(int code) {
      // Cleared first, for every code including unknown ones, so the next bet can be placed.
      betInProgress = false;
      switch (code) {
        // On success the entry shows "XXXX" and the panel closes. The message's View action
        // switches to tab 1, and the flag is reset before the match screen is refreshed.
        case 3:
          mSessionRateCoinEt.setText("");
          mSessionRateWonValTv.setText("XXXX");
          mSessionRateLossValTv.setText("XXXX");
          mSessionRatePlaceBetLayout.setVisibility(View.GONE);
          customeNumericKeyboard.setVisibility(View.GONE);
          activity.showActionMessage(activity, "Your Bet is Placed Successfully.", "View", v -> tabController.selectTab(1));
          BetGuruApplication.clearFlag("session_bets");
          BetGuruApplication.setFlag("session_bets");
          refreshListener.onRefresh(true);
          break;

        case 0:
          activity.showMessage(activity, "Coins Not Available.");
          break;
        case 1:
          // The row's error text stays visible until the next text change or the next validation
          // hides it.
          mSessionRateErrMsg.setVisibility(View.VISIBLE);
          break;
        case 2:
          activity.showMessage(activity, "You can't place bet in last over of session!");
          break;
        default:
          break;
      }
    }
  }

}
