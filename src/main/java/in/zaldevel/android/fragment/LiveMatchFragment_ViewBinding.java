/*
 * Binds the live match screen's layout to LiveMatchFragment. The constructor looks up each view by
 * resource id, stores it in a field of the fragment, and attaches click and text listeners that
 * forward to the fragment's handler methods. Views that receive listeners are also kept in private
 * fields here, so unbind can detach those same listeners later. The constructor runs once against
 * the inflated layout before the fragment uses its view fields. unbind may run only once; a second
 * call throws.
 */
package in.zaldevel.android.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.libRG.CustomTextView;

import in.zaldevel.android.R;

/**
 * Implements ButterKnife's Unbinder, so the fragment holds this object only through that interface
 * and calls unbind when its view is torn down.
 */
public class LiveMatchFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private LiveMatchFragment target;

  /**
   * The view references below exist only so unbind can remove the listeners set on them. Where the
   * fragment also has a field for the view, both refer to the same object.
   */
  private View matchRateLayBtnView;

  private View matchRateBackBtnView;

  private View matchRate1000View;

  private View matchRate2000View;

  private View matchRate5000View;

  private View matchRatePlaceBetView;

  private View matchRateCoinEtView;

  /**
   * Kept because removeTextChangedListener needs the very instance that was added. A fresh watcher
   * would not match, and the original would stay attached.
   */
  private TextWatcher matchRateCoinEtTextWatcher;

  private View freeBetCbView;

  /**
   * The numeric keypad keys, zero to nine, have no field in the fragment, and neither do ok and
   * cut. These references are the only handle unbind has on them.
   */
  private View numberOneView;

  private View numberTwoView;

  private View numberThreeView;

  private View numberFourView;

  private View numberFiveView;

  private View numberSixView;

  private View numberSevenView;

  private View numberEightView;

  private View numberNineView;

  private View numberZeroView;

  private View okButtonView;

  private View numberCutView;

  /**
   * source is the root that every id is searched under. Lookups run in order, and the first
   * missing or mistyped view throws IllegalStateException. That leaves the fragment partly bound:
   * fields set before the failure stay set, and listeners attached before it stay attached.
   */
  public LiveMatchFragment_ViewBinding(final LiveMatchFragment target, View source) {
    this.target = target;

    // One scratch reference is reused for each view that gets a listener, so the same found object
    // is cast into the fragment field and also given the listener.
    View view;
    // findRequiredViewAsType does the lookup and the type check in one step. The quoted text only
    // appears in the exception message, when the id is absent or the class does not match.
    target.customNumericMatchRateKeyboard = Utils.findRequiredViewAsType(source, R.id.custom_numeric_keyboard_match_rate, "field 'customNumericMatchRateKeyboard'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.live_match_layout, "field 'rootView'", CoordinatorLayout.class);
    target.mMatchRatePlaceBetLayout = Utils.findRequiredViewAsType(source, R.id.live_match_match_rate_place_bet_layout, "field 'mMatchRatePlaceBetLayout'", RelativeLayout.class);
    target.mMatchRateLayout = Utils.findRequiredViewAsType(source, R.id.live_match_match_rate_layout, "field 'mMatchRateLayout'", RelativeLayout.class);
    target.mMatchRateBackLayout = Utils.findRequiredViewAsType(source, R.id.live_match_match_rate_back_layout, "field 'mMatchRateBackLayout'", LinearLayout.class);
    target.mMatchRateLayLayout = Utils.findRequiredViewAsType(source, R.id.live_match_match_rate_lay_layout, "field 'mMatchRateLayLayout'", LinearLayout.class);
    target.mMatchRateCoinLayout = Utils.findRequiredViewAsType(source, R.id.live_match_match_rate_coin_layout, "field 'mMatchRateCoinLayout'", LinearLayout.class);
    target.mMatchRateEnterCoinLayout = Utils.findRequiredViewAsType(source, R.id.live_match_match_rate_enter_coin_layout, "field 'mMatchRateEnterCoinLayout'", LinearLayout.class);
    // Views with a click handler are first found untyped, so the listener goes on the raw View;
    // castView then checks the type for the fragment field. The description names both the field
    // and the method, so a failure reports everything that depended on this id.
    view = Utils.findRequiredView(source, R.id.live_match_match_rate_lay_val_tv, "field 'mMatchRateLayBtn' and method 'onClickMatchRateLayBtn'");
    target.mMatchRateLayBtn = Utils.castView(view, R.id.live_match_match_rate_lay_val_tv, "field 'mMatchRateLayBtn'", TextView.class);
    matchRateLayBtnView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has finished
    // being handled, so a quick double tap calls onClickMatchRateLayBtn once. The anonymous class
    // captures target, which is why unbind must clear this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMatchRateLayBtn();
      }
    });
    // Same pattern as the lay value: the field gets the TextView and taps go to
    // onClickMatchRateBackBtn.
    view = Utils.findRequiredView(source, R.id.live_match_match_rate_back_val_tv, "field 'mMatchRateBackBtn' and method 'onClickMatchRateBackBtn'");
    target.mMatchRateBackBtn = Utils.castView(view, R.id.live_match_match_rate_back_val_tv, "field 'mMatchRateBackBtn'", TextView.class);
    matchRateBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMatchRateBackBtn();
      }
    });
    target.mMatchRateFavTeam = Utils.findRequiredViewAsType(source, R.id.live_match_fav_team_name_tv, "field 'mMatchRateFavTeam'", TextView.class);
    target.mSessionRateRv = Utils.findRequiredViewAsType(source, R.id.live_match_sesion_rate_rv, "field 'mSessionRateRv'", RecyclerView.class);
    // Each of the three coin buttons forwards to its own handler with no argument, so what each
    // one does is decided entirely in the fragment.
    view = Utils.findRequiredView(source, R.id.live_match_coin_1000_tv, "field 'mMatchRate1000Tv' and method 'onClickMatchRate1000Tv'");
    target.mMatchRate1000Tv = Utils.castView(view, R.id.live_match_coin_1000_tv, "field 'mMatchRate1000Tv'", TextView.class);
    matchRate1000View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMatchRate1000Tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.live_match_coin_2000_tv, "field 'mMatchRate2000Tv' and method 'onClickMatchRate2000Tv'");
    target.mMatchRate2000Tv = Utils.castView(view, R.id.live_match_coin_2000_tv, "field 'mMatchRate2000Tv'", TextView.class);
    matchRate2000View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMatchRate2000Tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.live_match_coin_5000_tv, "field 'mMatchRate5000Tv' and method 'onClickMatchRate5000Tv'");
    target.mMatchRate5000Tv = Utils.castView(view, R.id.live_match_coin_5000_tv, "field 'mMatchRate5000Tv'", TextView.class);
    matchRate5000View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMatchRate5000Tv();
      }
    });
    // Tapping the place bet text calls onClickMatchRatePlaceBetTv; any checks before a bet is sent
    // live in that handler, not here.
    view = Utils.findRequiredView(source, R.id.live_match_match_rate_place_bet_tv, "field 'mMatchRatePlaceBetTv' and method 'onClickMatchRatePlaceBetTv'");
    target.mMatchRatePlaceBetTv = Utils.castView(view, R.id.live_match_match_rate_place_bet_tv, "field 'mMatchRatePlaceBetTv'", TextView.class);
    matchRatePlaceBetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMatchRatePlaceBetTv();
      }
    });
    // The coin entry field carries two listeners: a click listener for taps and a TextWatcher for
    // edits. It is stored as a TextView, and the later casts to TextView rely on castView having
    // already checked that type.
    view = Utils.findRequiredView(source, R.id.live_match_match_rate_place_coins_et, "field 'mMatchrateCoinEt', method 'onMatchRateCoinsTvClicked', and method 'onTextChangedEditText'");
    target.mMatchrateCoinEt = Utils.castView(view, R.id.live_match_match_rate_place_coins_et, "field 'mMatchrateCoinEt'", TextView.class);
    matchRateCoinEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMatchRateCoinsTvClicked();
      }
    });
    // Only onTextChanged forwards; beforeTextChanged and afterTextChanged are left empty. Android
    // calls the watcher on every change, including text set from code, so onTextChangedEditText
    // also runs when the fragment writes into this field itself.
    matchRateCoinEtTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The changed text and its positions are not passed on, so the handler receives no detail
        // of the edit.
        target.onTextChangedEditText();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(matchRateCoinEtTextWatcher);
    // A long run of display-only lookups follows. The score, batsman, bowler, partnership and
    // summary views get fields but no listeners, so unbind only nulls them.
    target.mMatchRateWonValTv = Utils.findRequiredViewAsType(source, R.id.live_match_won_val_tv, "field 'mMatchRateWonValTv'", TextView.class);
    target.mMatchRateLossValTv = Utils.findRequiredViewAsType(source, R.id.live_match_lose_val_tv, "field 'mMatchRateLossValTv'", TextView.class);
    target.mMatchRRRValTv = Utils.findRequiredViewAsType(source, R.id.live_match_rrr_val_tv, "field 'mMatchRRRValTv'", TextView.class);
    target.mMatchRRRLayout = Utils.findRequiredViewAsType(source, R.id.live_match_rrr_layout, "field 'mMatchRRRLayout'", LinearLayout.class);
    target.mMatchCRRValTv = Utils.findRequiredViewAsType(source, R.id.live_match_crr_val_tv, "field 'mMatchCRRValTv'", TextView.class);
    target.mMatchCRRLayout = Utils.findRequiredViewAsType(source, R.id.live_match_crr_layout, "field 'mMatchCRRLayout'", LinearLayout.class);
    target.mStrikerRunTv = Utils.findRequiredViewAsType(source, R.id.live_match_striker_run, "field 'mStrikerRunTv'", TextView.class);
    target.mStrikerNameTv = Utils.findRequiredViewAsType(source, R.id.live_match_striker_name, "field 'mStrikerNameTv'", TextView.class);
    target.mStrikerBallTv = Utils.findRequiredViewAsType(source, R.id.live_match_striker_ball, "field 'mStrikerBallTv'", TextView.class);
    target.mStrikerFoursTv = Utils.findRequiredViewAsType(source, R.id.live_match_striker_fours, "field 'mStrikerFoursTv'", TextView.class);
    target.mStrikerSixesTv = Utils.findRequiredViewAsType(source, R.id.live_match_striker_sixes, "field 'mStrikerSixesTv'", TextView.class);
    target.mStrikerSRTv = Utils.findRequiredViewAsType(source, R.id.live_match_striker_sr, "field 'mStrikerSRTv'", TextView.class);
    target.mNStrikerRunTv = Utils.findRequiredViewAsType(source, R.id.live_match_nstriker_run, "field 'mNStrikerRunTv'", TextView.class);
    target.mNStrikerNameTv = Utils.findRequiredViewAsType(source, R.id.live_match_nstriker_name, "field 'mNStrikerNameTv'", TextView.class);
    target.mNStrikerBallTv = Utils.findRequiredViewAsType(source, R.id.live_match_nstriker_ball, "field 'mNStrikerBallTv'", TextView.class);
    target.mNStrikerFoursTv = Utils.findRequiredViewAsType(source, R.id.live_match_nstriker_fours, "field 'mNStrikerFoursTv'", TextView.class);
    target.mNStrikerSixesTv = Utils.findRequiredViewAsType(source, R.id.live_match_nstriker_sixes, "field 'mNStrikerSixesTv'", TextView.class);
    target.mNStrikerSRTv = Utils.findRequiredViewAsType(source, R.id.live_match_nstriker_sr, "field 'mNStrikerSRTv'", TextView.class);
    target.mBowlerNameTv = Utils.findRequiredViewAsType(source, R.id.live_match_bowler_name, "field 'mBowlerNameTv'", TextView.class);
    target.mBowlerOverTv = Utils.findRequiredViewAsType(source, R.id.live_match_bowler_over, "field 'mBowlerOverTv'", TextView.class);
    target.mBowlerRunTv = Utils.findRequiredViewAsType(source, R.id.live_match_bowler_run, "field 'mBowlerRunTv'", TextView.class);
    target.mBowlerMaidenTv = Utils.findRequiredViewAsType(source, R.id.live_match_bowler_maiden, "field 'mBowlerMaidenTv'", TextView.class);
    target.mBowlerWicketTv = Utils.findRequiredViewAsType(source, R.id.live_match_bowler_wicket, "field 'mBowlerWicketTv'", TextView.class);
    target.mBowlerERTv = Utils.findRequiredViewAsType(source, R.id.live_match_bowler_er, "field 'mBowlerERTv'", TextView.class);
    target.mMatchPartnershipValTv = Utils.findRequiredViewAsType(source, R.id.live_match_partnetship_val_tv, "field 'mMatchPartnershipValTv'", TextView.class);
    target.mLastWicketNameTv = Utils.findRequiredViewAsType(source, R.id.live_match_last_wicket_val_tv, "field 'mLastWicketNameTv'", TextView.class);
    target.mRecentBallHistoryRv = Utils.findRequiredViewAsType(source, R.id.live_match_recent_ball_rv, "field 'mRecentBallHistoryRv'", RecyclerView.class);
    target.mMatchRateErrMsg = Utils.findRequiredViewAsType(source, R.id.live_match_match_rate_erroe_msg_tv, "field 'mMatchRateErrMsg'", TextView.class);
    target.mBatsmanHeadingLayout = Utils.findRequiredViewAsType(source, R.id.live_match_batsman_heading_layout, "field 'mBatsmanHeadingLayout'", LinearLayout.class);
    target.mBowlerHeadingLayout = Utils.findRequiredViewAsType(source, R.id.live_match_bowler_layout, "field 'mBowlerHeadingLayout'", LinearLayout.class);
    target.mBowlerValLayout = Utils.findRequiredViewAsType(source, R.id.live_match_bowler_val_layout, "field 'mBowlerValLayout'", LinearLayout.class);
    target.mPartnershipLayout = Utils.findRequiredViewAsType(source, R.id.live_match_partnership_layout, "field 'mPartnershipLayout'", LinearLayout.class);
    target.mStrikerScoreLayout = Utils.findRequiredViewAsType(source, R.id.live_match_striker_score_layout, "field 'mStrikerScoreLayout'", LinearLayout.class);
    target.mNStrikerScoreLayout = Utils.findRequiredViewAsType(source, R.id.live_match_nstriker_score_layout, "field 'mNStrikerScoreLayout'", LinearLayout.class);
    target.mLastWicketLayout = Utils.findRequiredViewAsType(source, R.id.live_match_last_wicket_layout, "field 'mLastWicketLayout'", LinearLayout.class);
    target.mFreeBetLayout = Utils.findRequiredViewAsType(source, R.id.live_match_match_rate_free_bet_layout, "field 'mFreeBetLayout'", RelativeLayout.class);
    // Bound with a click listener, not a checked-change listener, so onClickFreeBetCB runs on user
    // taps only. Calling setChecked from code changes the box without invoking it.
    view = Utils.findRequiredView(source, R.id.live_match_match_rate_free_bet_cb, "field 'mFreeBetCb' and method 'onClickFreeBetCB'");
    target.mFreeBetCb = Utils.castView(view, R.id.live_match_match_rate_free_bet_cb, "field 'mFreeBetCb'", CheckBox.class);
    freeBetCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFreeBetCB();
      }
    });
    target.live_match_match_rate = Utils.findRequiredViewAsType(source, R.id.live_match_match_rate_cv, "field 'live_match_match_rate'", CardView.class);
    target.matchCommentaryRv = Utils.findRequiredViewAsType(source, R.id.commentary_rv, "field 'matchCommentaryRv'", RecyclerView.class);
    target.match_commentary_tv = Utils.findRequiredViewAsType(source, R.id.match_commentary_tv, "field 'match_commentary_tv'", TextView.class);
    // scored_tv is typed as the library's CustomTextView, so the layout must use that class at
    // this id or the type check throws.
    target.scored_tv = Utils.findRequiredViewAsType(source, R.id.scored_tv, "field 'scored_tv'", CustomTextView.class);
    target.over_tv = Utils.findRequiredViewAsType(source, R.id.over_tv, "field 'over_tv'", TextView.class);
    target.recent_top_commentary = Utils.findRequiredViewAsType(source, R.id.recent_commentary, "field 'recent_top_commentary'", CardView.class);
    // line is looked up untyped, so any View class is accepted at this id.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.matchBetSummaryCv = Utils.findRequiredViewAsType(source, R.id.match_bets_summary, "field 'matchBetSummaryCv'", CardView.class);
    target.team1WinsTv = Utils.findRequiredViewAsType(source, R.id.if_team1_wins_tv, "field 'team1WinsTv'", TextView.class);
    target.team2WinsTv = Utils.findRequiredViewAsType(source, R.id.if_team2_wins_tv, "field 'team2WinsTv'", TextView.class);
    target.team1ProfitTv = Utils.findRequiredViewAsType(source, R.id.team1_profit_tv, "field 'team1ProfitTv'", TextView.class);
    target.team2ProfitTv = Utils.findRequiredViewAsType(source, R.id.team2_profit_tv, "field 'team2ProfitTv'", TextView.class);
    // Keypad keys are bound by method only. The description mentions no field, and nothing is
    // written into the fragment except through the handler; only the local reference for unbind is
    // kept.
    view = Utils.findRequiredView(source, R.id.number_one, "method 'onClickNumberOne'");
    numberOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumberOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.number_two, "method 'onClickNumberTwo'");
    numberTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumberTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.number_three, "method 'onClickNumberThree'");
    numberThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumberThree();
      }
    });
    view = Utils.findRequiredView(source, R.id.number_four, "method 'onClickNumberFour'");
    numberFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumberFour();
      }
    });
    view = Utils.findRequiredView(source, R.id.number_five, "method 'onClickNumberFive'");
    numberFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumberFive();
      }
    });
    view = Utils.findRequiredView(source, R.id.number_six, "method 'onClickNumberSix'");
    numberSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumberSix();
      }
    });
    view = Utils.findRequiredView(source, R.id.number_seven, "method 'onClickNumberSeven'");
    numberSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumberSeven();
      }
    });
    view = Utils.findRequiredView(source, R.id.number_eight, "method 'onClickNumberEight'");
    numberEightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumberEight();
      }
    });
    view = Utils.findRequiredView(source, R.id.number_nine, "method 'onClickNumberNine'");
    numberNineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumberNine();
      }
    });
    view = Utils.findRequiredView(source, R.id.number_zero, "method 'onClickNumberZero'");
    numberZeroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumberZero();
      }
    });
    // The ok key of the same keypad forwards to onClickOkBtn, with the same debouncing as the
    // digits.
    view = Utils.findRequiredView(source, R.id.ok_button, "method 'onClickOkBtn'");
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOkBtn();
      }
    });
    // Last lookup. If every id above resolved, the fragment is fully bound once this listener is
    // set.
    view = Utils.findRequiredView(source, R.id.number_cut, "method 'onClickNumberCut'");
    numberCutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumberCut();
      }
    });
  }

  /**
   * Copies target into a local before clearing the field, so the rest of the method can still null
   * the fragment's fields. Clearing this.target first makes a second call throw instead of calling
   * methods on the view references, which are null by then.
   */
  @Override
  public void unbind() {
    LiveMatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the destroyed view hierarchy be collected while the
    // fragment instance lives on. Fragment code that runs after this sees null in every one of
    // these fields.
    target.customNumericMatchRateKeyboard = null;
    target.rootView = null;
    target.mMatchRatePlaceBetLayout = null;
    target.mMatchRateLayout = null;
    target.mMatchRateBackLayout = null;
    target.mMatchRateLayLayout = null;
    target.mMatchRateCoinLayout = null;
    target.mMatchRateEnterCoinLayout = null;
    target.mMatchRateLayBtn = null;
    target.mMatchRateBackBtn = null;
    target.mMatchRateFavTeam = null;
    target.mSessionRateRv = null;
    target.mMatchRate1000Tv = null;
    target.mMatchRate2000Tv = null;
    target.mMatchRate5000Tv = null;
    target.mMatchRatePlaceBetTv = null;
    target.mMatchrateCoinEt = null;
    target.mMatchRateWonValTv = null;
    target.mMatchRateLossValTv = null;
    target.mMatchRRRValTv = null;
    target.mMatchRRRLayout = null;
    target.mMatchCRRValTv = null;
    target.mMatchCRRLayout = null;
    target.mStrikerRunTv = null;
    target.mStrikerNameTv = null;
    target.mStrikerBallTv = null;
    target.mStrikerFoursTv = null;
    target.mStrikerSixesTv = null;
    target.mStrikerSRTv = null;
    target.mNStrikerRunTv = null;
    target.mNStrikerNameTv = null;
    target.mNStrikerBallTv = null;
    target.mNStrikerFoursTv = null;
    target.mNStrikerSixesTv = null;
    target.mNStrikerSRTv = null;
    target.mBowlerNameTv = null;
    target.mBowlerOverTv = null;
    target.mBowlerRunTv = null;
    target.mBowlerMaidenTv = null;
    target.mBowlerWicketTv = null;
    target.mBowlerERTv = null;
    target.mMatchPartnershipValTv = null;
    target.mLastWicketNameTv = null;
    target.mRecentBallHistoryRv = null;
    target.mMatchRateErrMsg = null;
    target.mBatsmanHeadingLayout = null;
    target.mBowlerHeadingLayout = null;
    target.mBowlerValLayout = null;
    target.mPartnershipLayout = null;
    target.mStrikerScoreLayout = null;
    target.mNStrikerScoreLayout = null;
    target.mLastWicketLayout = null;
    target.mFreeBetLayout = null;
    target.mFreeBetCb = null;
    target.live_match_match_rate = null;
    target.matchCommentaryRv = null;
    target.match_commentary_tv = null;
    target.scored_tv = null;
    target.over_tv = null;
    target.recent_top_commentary = null;
    target.line = null;
    target.matchBetSummaryCv = null;
    target.team1WinsTv = null;
    target.team2WinsTv = null;
    target.team1ProfitTv = null;
    target.team2ProfitTv = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners hold
    // target, so leaving them on views that are still referenced elsewhere would keep the fragment
    // reachable.
    matchRateLayBtnView.setOnClickListener(null);
    matchRateLayBtnView = null;
    matchRateBackBtnView.setOnClickListener(null);
    matchRateBackBtnView = null;
    matchRate1000View.setOnClickListener(null);
    matchRate1000View = null;
    matchRate2000View.setOnClickListener(null);
    matchRate2000View = null;
    matchRate5000View.setOnClickListener(null);
    matchRate5000View = null;
    matchRatePlaceBetView.setOnClickListener(null);
    matchRatePlaceBetView = null;
    // The coin field needs both its click listener and its watcher removed. The watcher is
    // detached before matchRateCoinEtTextWatcher is nulled, because removal needs that same
    // instance.
    matchRateCoinEtView.setOnClickListener(null);
    ((TextView) matchRateCoinEtView).removeTextChangedListener(matchRateCoinEtTextWatcher);
    matchRateCoinEtTextWatcher = null;
    matchRateCoinEtView = null;
    freeBetCbView.setOnClickListener(null);
    freeBetCbView = null;
    // Keypad keys only ever had click listeners, so clearing those and dropping the reference
    // fully releases them.
    numberOneView.setOnClickListener(null);
    numberOneView = null;
    numberTwoView.setOnClickListener(null);
    numberTwoView = null;
    numberThreeView.setOnClickListener(null);
    numberThreeView = null;
    numberFourView.setOnClickListener(null);
    numberFourView = null;
    numberFiveView.setOnClickListener(null);
    numberFiveView = null;
    numberSixView.setOnClickListener(null);
    numberSixView = null;
    numberSevenView.setOnClickListener(null);
    numberSevenView = null;
    numberEightView.setOnClickListener(null);
    numberEightView = null;
    numberNineView.setOnClickListener(null);
    numberNineView = null;
    numberZeroView.setOnClickListener(null);
    numberZeroView = null;
    okButtonView.setOnClickListener(null);
    okButtonView = null;
    numberCutView.setOnClickListener(null);
    numberCutView = null;
  }
}
