package in.zaldevel.android.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import in.zaldevel.android.R;
import in.zaldevel.android.fragment.HistoryFragment;
import in.zaldevel.android.view.WindowStyler;

/**
 * The full results list, opened from the "view more" row of the recent results. It hosts the
 * matches screen's HistoryFragment, which pages the results, opens a score card on a tap and
 * handles the filter item of the menu inflated here.
 */
public class MatchHistoryActivity extends MapperActivity {

  private void setupToolbar() {
    getSupportActionBar().setTitle("Results");
    Drawable d = getResources().getDrawable(R.drawable.app_color_gradient);
    getSupportActionBar().setBackgroundDrawable(d);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    WindowStyler.apply(getWindow());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_match_results);
    setupToolbar();
    // A recreated activity gets its fragment back from the fragment manager.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.match_results_frame, new HistoryFragment())
          .commit();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // Cleared first so that preparing the menu again adds no second filter item.
    menu.clear();
    getMenuInflater().inflate(R.menu.all_bets, menu);
    return true;
  }
}
