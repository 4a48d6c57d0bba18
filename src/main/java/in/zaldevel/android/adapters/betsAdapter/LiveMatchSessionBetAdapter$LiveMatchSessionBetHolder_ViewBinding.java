/*
 * Binds one session-rate row view to its LiveMatchSessionBetHolder. The constructor finds each
 * required child view by resource id and stores it in the holder's fields. It then attaches
 * debounced click listeners, plus one text watcher, that forward user actions to the holder's
 * handler methods. Each view that carries a listener is also kept in this binding's own fields so
 * that unbind can detach it later. unbind clears the holder's fields, removes those listeners and
 * drops the kept views; a second call finds target already null and throws.
 */
package in.zaldevel.android.adapters.betsAdapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class LiveMatchSessionBetAdapter$LiveMatchSessionBetHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views and the forwarded events; set to null by unbind, and that null is
   * what marks the bindings as cleared.
   */
  private LiveMatchSessionBetAdapter.LiveMatchSessionBetHolder target;

  /**
   * Kept only so unbind can remove the click listener from the NO rate view; the holder holds its
   * own reference in mSessionRateNoBtn.
   */
  private View viewNoBtn;

  private View viewYesBtn;

  /**
   * The three quick-amount coin views are kept here for the same reason: their listeners must be
   * removed in unbind.
   */
  private View viewCoin1000;

  private View viewCoin2000;

  private View viewCoin5000;

  private View viewPlaceBet;

  /**
   * Coin entry view, kept because it carries both a click listener and a text watcher, and unbind
   * must detach both.
   */
  private View viewCoinsEt;

  /**
   * The watcher instance must be kept, because removeTextChangedListener only removes the exact
   * object that was added.
   */
  private TextWatcher viewCoinsEtTextWatcher;

  private View viewFreeBetCb;

  /**
   * The keypad digit views exist only to carry listeners; the holder has no field for them, so
   * this binding is the only place that references them.
   */
  private View viewNumberOne;

  private View viewNumberTwo;

  private View viewNumberThree;

  private View viewNumberFour;

  private View viewNumberFive;

  private View viewNumberSix;

  private View viewNumberSeven;

  private View viewNumberEight;

  private View viewNumberNine;

  private View viewNumberZero;

  private View viewNumberCut;

  private View viewOkButton;

  /**
   * Must be given the inflated row view as source. Each lookup throws if its id is missing from
   * that layout, and the description string is used to name the field or method in that error.
   */
  public LiveMatchSessionBetAdapter$LiveMatchSessionBetHolder_ViewBinding(LiveMatchSessionBetAdapter.LiveMatchSessionBetHolder target, View source) {
    this.target = target;

    View view;
    // Views that only need a holder field and no listener are looked up and cast in one step.
    target.customeNumericKeyboard = Utils.findRequiredViewAsType(source, R.id.custom_numeric_keyboard_session_rate, "field 'customeNumericKeyboard'", LinearLayout.class);
    target.mYesLayout = Utils.findRequiredViewAsType(source, R.id.live_match_session_rate_yes_layout, "field 'mYesLayout'", LinearLayout.class);
    target.mNoLayout = Utils.findRequiredViewAsType(source, R.id.live_match_session_rate_no_layout, "field 'mNoLayout'", LinearLayout.class);
    target.mBallRunningTv = Utils.findRequiredViewAsType(source, R.id.live_match_session_ball_running_tv, "field 'mBallRunningTv'", TextView.class);
    target.mSessionRatePlaceBetLayout = Utils.findRequiredViewAsType(source, R.id.live_match_session_rate_place_bet_layout, "field 'mSessionRatePlaceBetLayout'", RelativeLayout.class);
    // Views that get both a field and a listener are found once, cast for the holder's field, kept
    // for unbind, and then given a listener that calls the named holder method.
    view = Utils.findRequiredView(source, R.id.live_session_rate_no_val_tv, "field 'mSessionRateNoBtn' and method 'onClickSessionRateNoBtn'");
    target.mSessionRateNoBtn = Utils.castView(view, R.id.live_session_rate_no_val_tv, "field 'mSessionRateNoBtn'", TextView.class);
    viewNoBtn = view;
    // The debounced listener collapses rapid repeat taps, so one tap cannot trigger the NO handler
    // twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSessionRateNoBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.live_session_rate_yes_val_tv, "field 'mSessionRateYesBtn' and method 'onClickSessionRateYesBtn'");
    target.mSessionRateYesBtn = Utils.castView(view, R.id.live_session_rate_yes_val_tv, "field 'mSessionRateYesBtn'", TextView.class);
    viewYesBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSessionRateYesBtn();
      }
    });
    target.mSessionRateOverTv = Utils.findRequiredViewAsType(source, R.id.live_match_session_rate_over_val_tv, "field 'mSessionRateOverTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_match_session_coin_1000_tv, "field 'mSessionRate1000Tv' and method 'onClickSessionRate1000Tv'");
    target.mSessionRate1000Tv = Utils.castView(view, R.id.live_match_session_coin_1000_tv, "field 'mSessionRate1000Tv'", TextView.class);
    viewCoin1000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSessionRate1000Tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.live_match_session_coin_2000_tv, "field 'mSessionRate2000Tv' and method 'onClickSessionRate2000Tv'");
    target.mSessionRate2000Tv = Utils.castView(view, R.id.live_match_session_coin_2000_tv, "field 'mSessionRate2000Tv'", TextView.class);
    viewCoin2000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSessionRate2000Tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.live_match_session_coin_5000_tv, "field 'mSessionRate5000Tv' and method 'onClickSessionRate5000Tv'");
    target.mSessionRate5000Tv = Utils.castView(view, R.id.live_match_session_coin_5000_tv, "field 'mSessionRate5000Tv'", TextView.class);
    viewCoin5000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSessionRate5000Tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.live_match_session_rate_place_bet_tv, "field 'mSessionRatePlaceBetTv' and method 'onClickSessionRatePlaceBetTv'");
    target.mSessionRatePlaceBetTv = Utils.castView(view, R.id.live_match_session_rate_place_bet_tv, "field 'mSessionRatePlaceBetTv'", TextView.class);
    viewPlaceBet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSessionRatePlaceBetTv();
      }
    });
    // The coin entry view gets two callbacks: a click that opens the custom keypad and a text
    // watcher that recomputes the won and loss labels.
    view = Utils.findRequiredView(source, R.id.live_match_session_rate_place_coins_et, "field 'mSessionRateCoinEt', method 'onClickSessionBetCoins', and method 'onTextChangedSessionBetCoins'");
    // Cast to TextView, so any TextView subclass in the layout satisfies the binding.
    target.mSessionRateCoinEt = Utils.castView(view, R.id.live_match_session_rate_place_coins_et, "field 'mSessionRateCoinEt'", TextView.class);
    viewCoinsEt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSessionBetCoins();
      }
    });
    // Only onTextChanged forwards to the holder. It fires on every change, including the holder's
    // own setText calls from the keypad, the coin buttons and clearInput.
    viewCoinsEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangedSessionBetCoins();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewCoinsEtTextWatcher);
    target.mSessionRateWonValTv = Utils.findRequiredViewAsType(source, R.id.live_match_session_won_val_tv, "field 'mSessionRateWonValTv'", TextView.class);
    target.mSessionRateLossValTv = Utils.findRequiredViewAsType(source, R.id.live_match_session_lose_val_tv, "field 'mSessionRateLossValTv'", TextView.class);
    target.mSessionRateErrMsg = Utils.findRequiredViewAsType(source, R.id.live_match_session_rate_err_msg_tv, "field 'mSessionRateErrMsg'", TextView.class);
    // A click listener is used rather than a checked-change listener. A CompoundButton toggles
    // before its click listeners run, so onClickFreeBetCB reads the new checked state.
    view = Utils.findRequiredView(source, R.id.live_match_session_rate_free_bet_cb, "field 'mFreeBetCB' and method 'onClickFreeBetCB'");
    target.mFreeBetCB = Utils.castView(view, R.id.live_match_session_rate_free_bet_cb, "field 'mFreeBetCB'", CheckBox.class);
    viewFreeBetCb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFreeBetCB();
      }
    });
    target.mFreeBetlayout = Utils.findRequiredViewAsType(source, R.id.live_match_session_rate_free_bet_layout, "field 'mFreeBetlayout'", RelativeLayout.class);
    // Keypad digit buttons from here to the OK button are bound for their methods only; each
    // appends to or edits the coin text through the holder.
    view = Utils.findRequiredView(source, R.id.number_one, "method 'onClickNumberOne'");
    viewNumberOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumberOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.number_two, "method 'onClickNumberTwo'");
    viewNumberTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumberTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.number_three, "method 'onClickNumberThree'");
    viewNumberThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumberThree();
      }
    });
    view = Utils.findRequiredView(source, R.id.number_four, "method 'onClickNumberFour'");
    viewNumberFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumberFour();
      }
    });
    view = Utils.findRequiredView(source, R.id.number_five, "method 'onClickNumberFive'");
    viewNumberFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumberFive();
      }
    });
    view = Utils.findRequiredView(source, R.id.number_six, "method 'onClickNumberSix'");
    viewNumberSix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumberSix();
      }
    });
    view = Utils.findRequiredView(source, R.id.number_seven, "method 'onClickNumberSeven'");
    viewNumberSeven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumberSeven();
      }
    });
    view = Utils.findRequiredView(source, R.id.number_eight, "method 'onClickNumberEight'");
    viewNumberEight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumberEight();
      }
    });
    view = Utils.findRequiredView(source, R.id.number_nine, "method 'onClickNumberNine'");
    viewNumberNine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumberNine();
      }
    });
    view = Utils.findRequiredView(source, R.id.number_zero, "method 'onClickNumberZero'");
    viewNumberZero = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumberZero();
      }
    });
    // The cut button removes the last digit through onClickNumberCut.
    view = Utils.findRequiredView(source, R.id.number_cut, "method 'onClickNumberCut'");
    viewNumberCut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumberCut();
      }
    });
    // OK only hides the keypad; it does not place the bet.
    view = Utils.findRequiredView(source, R.id.ok_button, "method 'onClickOkBtn'");
    viewOkButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOkBtn();
      }
    });
  }

  /**
   * Must be called at most once per binding. After it runs, the holder's view fields are null and
   * any handler that touches them would fail.
   */
  @Override
  public void unbind() {
    // Copy to a local before clearing the field, so the guard and the clearing can both use the
    // same reference.
    LiveMatchSessionBetAdapter.LiveMatchSessionBetHolder target = this.target;
    // A repeated unbind lands here because the previous call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binding is marked done even if a later step throws.
    this.target = null;

    // Null every holder field that the constructor set, so the holder no longer references the
    // row's views.
    target.customeNumericKeyboard = null;
    target.mYesLayout = null;
    target.mNoLayout = null;
    target.mBallRunningTv = null;
    target.mSessionRatePlaceBetLayout = null;
    target.mSessionRateNoBtn = null;
    target.mSessionRateYesBtn = null;
    target.mSessionRateOverTv = null;
    target.mSessionRate1000Tv = null;
    target.mSessionRate2000Tv = null;
    target.mSessionRate5000Tv = null;
    target.mSessionRatePlaceBetTv = null;
    target.mSessionRateCoinEt = null;
    target.mSessionRateWonValTv = null;
    target.mSessionRateLossValTv = null;
    target.mSessionRateErrMsg = null;
    target.mFreeBetCB = null;
    target.mFreeBetlayout = null;

    // Each listener is removed before its view reference is dropped, otherwise the view would keep
    // calling into the holder.
    viewNoBtn.setOnClickListener(null);
    viewNoBtn = null;
    viewYesBtn.setOnClickListener(null);
    viewYesBtn = null;
    viewCoin1000.setOnClickListener(null);
    viewCoin1000 = null;
    viewCoin2000.setOnClickListener(null);
    viewCoin2000 = null;
    viewCoin5000.setOnClickListener(null);
    viewCoin5000 = null;
    viewPlaceBet.setOnClickListener(null);
    viewPlaceBet = null;
    // The coin view's click listener and its watcher are both removed; the watcher is removed by
    // the same instance that was added.
    viewCoinsEt.setOnClickListener(null);
    ((TextView) viewCoinsEt).removeTextChangedListener(viewCoinsEtTextWatcher);
    // Watcher and view references are dropped only after the watcher has been removed, since
    // removal needs both.
    viewCoinsEtTextWatcher = null;
    viewCoinsEt = null;
    viewFreeBetCb.setOnClickListener(null);
    viewFreeBetCb = null;
    viewNumberOne.setOnClickListener(null);
    viewNumberOne = null;
    viewNumberTwo.setOnClickListener(null);
    viewNumberTwo = null;
    viewNumberThree.setOnClickListener(null);
    viewNumberThree = null;
    viewNumberFour.setOnClickListener(null);
    viewNumberFour = null;
    viewNumberFive.setOnClickListener(null);
    viewNumberFive = null;
    viewNumberSix.setOnClickListener(null);
    viewNumberSix = null;
    viewNumberSeven.setOnClickListener(null);
    viewNumberSeven = null;
    viewNumberEight.setOnClickListener(null);
    viewNumberEight = null;
    viewNumberNine.setOnClickListener(null);
    viewNumberNine = null;
    viewNumberZero.setOnClickListener(null);
    viewNumberZero = null;
    viewNumberCut.setOnClickListener(null);
    viewNumberCut = null;
    viewOkButton.setOnClickListener(null);
    viewOkButton = null;
  }
}
