/*
 * A filter screen for a bet list. It receives a BetsFilters object as JSON in the "filters" extra
 * and checks the boxes that match it. Rows toggle their checkboxes when clicked. Apply rebuilds
 * the filter lists from the boxes and returns them as JSON with result code 550. Two tabs share
 * the screen: tab 1 holds the bet-type boxes and tab 2 the result boxes. showFilterTab hides both
 * tabs and then shows the chosen one.
 */
package in.zaldevel.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;

import in.zaldevel.android.R;
import in.zaldevel.android.models.BET_TYPE;
import in.zaldevel.android.models.BetsFilters;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.view.WindowStyler;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AllBetsFilters extends AppCompatActivity {

  /**
   * Read only by initialize, so the type tab is always shown first.
   */
  int selectedTab = 1;
  Button type_filter_btn;
  RelativeLayout result_layout;
  RelativeLayout type_layout;
  Button result_filter_btn;
  CheckBox sessionRateCb;
  CheckBox matchRateCb;
  CheckBox wonCb;
  CheckBox lostCb;
  CheckBox refundCb;
  CheckBox pendingCb;
  private ArrayList<String> resultFilters;
  private ArrayList<BET_TYPE> betTypeFilters;
  private BetsFilters filters;

  private void toggleCheckBox(CheckBox cb) {
    boolean isChecked = cb.isChecked();
    cb.setChecked(!isChecked);
  }

  /**
   * Both tabs start hidden with border backgrounds, so a tab number other than 1 or 2 leaves
   * nothing visible.
   */
  private void showFilterTab(int tab) {
    result_layout.setVisibility(View.GONE);
    type_layout.setVisibility(View.GONE);

    type_filter_btn.setBackgroundResource(R.drawable.background_bottom_border);
    result_filter_btn.setBackgroundResource(R.drawable.background_bottom_border);

    switch (tab) {
      case 1:
        // parseInt(String.valueOf(c)) returns the same int c; for example, -1 becomes "-1" and
        // then -1 again.
        type_filter_btn.setBackgroundColor(
            Integer.parseInt(String.valueOf(getResources().getColor(R.color.white))));
        type_layout.setVisibility(View.VISIBLE);
        break;
      case 2:
        result_filter_btn.setBackgroundColor(
            Integer.parseInt(String.valueOf(getResources().getColor(R.color.white))));
        result_layout.setVisibility(View.VISIBLE);
        break;
    }
  }

  /**
   * Only sets boxes to checked and never unchecks them, so it relies on the newly inflated boxes
   * starting unchecked.
   */
  private void restoreSelections(int selected) {
    showFilterTab(selected);

    if (betTypeFilters.size() > 0) {
      if (betTypeFilters.contains(BET_TYPE.SESSION_BET)) {
        sessionRateCb.setChecked(true);
      }
      if (betTypeFilters.contains(BET_TYPE.MATCH_BET)) {
        matchRateCb.setChecked(true);
      }
    }

    if (resultFilters.size() > 0) {
      if (resultFilters.contains("1")) {
        wonCb.setChecked(true);
      }
      if (resultFilters.contains("0")) {
        lostCb.setChecked(true);
      }
      if (resultFilters.contains("2")) {
        refundCb.setChecked(true);
      }
      if (resultFilters.contains("NULL")) {
        pendingCb.setChecked(true);
      }
    }
  }

  private void clearSelections() {
    sessionRateCb.setChecked(false);
    matchRateCb.setChecked(false);
    wonCb.setChecked(false);
    lostCb.setChecked(false);
    refundCb.setChecked(false);
    pendingCb.setChecked(false);
  }

  private void initialize() {
    setupWindow();
    readFilters();
    restoreSelections(this.selectedTab);
  }

  private void readFilters() {
    // The caller must supply this extra; the rest of the screen assumes filters and both lists are
    // non-null.
    String filterJson = getIntent().getStringExtra("filters");

    Type filterType = new TypeToken<BetsFilters>() {
    }.getType();
    filters = PincodeClient.createGson().fromJson(filterJson, filterType);

    // The lists are kept by reference, and collectFilters later clears and refills these same list
    // objects.
    this.resultFilters = filters.getFilterResultList();
    this.betTypeFilters = filters.getFiletrTypeList();
  }

  private void collectFilters() {
    // A new BetsFilters carries only the two lists, so any other values from the incoming filters
    // are not returned.
    filters = new BetsFilters();
    betTypeFilters.clear();
    resultFilters.clear();

    // Lists are rebuilt in a fixed order, session before match. With only won and pending checked,
    // the result list is ["1", "NULL"].
    if (sessionRateCb.isChecked()) {
      betTypeFilters.add(BET_TYPE.SESSION_BET);
    }
    if (matchRateCb.isChecked()) {
      betTypeFilters.add(BET_TYPE.MATCH_BET);
    }

    // Result codes: "1" won, "0" lost, "2" refunded, "NULL" pending
    if (wonCb.isChecked()) {
      resultFilters.add("1");
    }
    if (lostCb.isChecked()) {
      resultFilters.add("0");
    }
    if (refundCb.isChecked()) {
      resultFilters.add("2");
    }
    if (pendingCb.isChecked()) {
      resultFilters.add("NULL");
    }

    filters.setFiletrTypeList(betTypeFilters);
    filters.setFilterResultList(resultFilters);
  }

  private void setupWindow() {
    WindowStyler.styleWindow(getWindow());
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
  }

  public void closeBtnClicked() {
    // The default back action finishes without calling setResult, so the caller does not get code
    // 550 and the filters stay as they were.
    onBackPressed();
  }

  public void onClickedApplyFiltersBtn() {
    collectFilters();

    Type filterType = new TypeToken<BetsFilters>() {
    }.getType();
    String filterJson = PincodeClient.createGson().toJson(filters, filterType);

    Intent i = new Intent();
    i.putExtra("filters", filterJson);
    // The caller has to check for code 550 to tell an applied result apart from a cancel.
    setResult(550, i);
    finish();
  }

  public void onClickedFilterResultBtn() {
    showFilterTab(2);
  }

  public void onClickedFilterTypeBtn() {
    showFilterTab(1);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_all_bets_filters);
    ButterKnife.bind(this);
    initialize();
  }

  /**
   * Each row click flips its own box, so clicking the same row twice brings the box back to its
   * earlier state.
   */
  public void onLostCoinsClicked() {
    toggleCheckBox(lostCb);
  }

  public void onMatchRateClicked() {
    toggleCheckBox(matchRateCb);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.clear_all_filters:
        // Clear only unchecks the boxes; nothing is returned until apply collects the empty
        // selection.
        clearSelections();
        return true;
      case android.R.id.home:
        finish();
        return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // Clearing first means that repeated prepare calls do not stack duplicate menu items.
    menu.clear();
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.clear_filters, menu);
    return true;
  }

  public void onRefundCoinsClicked() {
    toggleCheckBox(refundCb);
  }

  public void onSessionRateClicked() {
    toggleCheckBox(sessionRateCb);
  }

  public void onStatusPendingClicked() {
    toggleCheckBox(pendingCb);
  }

  public void onWonCoinsClicked() {
    toggleCheckBox(wonCb);
  }
}
