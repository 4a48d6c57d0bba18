/*
 * Shows matches in three swipeable tabs, Live, Fixtures and History, under a SmartTabLayout.
 * onCreate binds the pager and tab strip, then initialize() styles the toolbar and connects a
 * FragmentTabAdapter built from the tab list. Each tab holds a factory that creates its fragment,
 * not a ready-made fragment. The home button leaves the screen.
 */
package in.zaldevel.android.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.FragmentTabAdapter;
import in.zaldevel.android.fragment.HistoryFragment;
import in.zaldevel.android.fragment.OngoingFragment;
import in.zaldevel.android.fragment.UpcomingFragment;
import in.zaldevel.android.view.WindowStyler;

import java.util.ArrayList;
import java.util.List;

public class AllMatches extends MapperActivity {

  ViewPager viewpager;
  SmartTabLayout tabLayout;

  /**
   * Tab order here is the pager position order, so Live is position 0, the tab selected in
   * setupViewPager.
   */
  private List<FragmentTabAdapter.TabItem> createTabItems() {
    List<FragmentTabAdapter.TabItem> tabs = new ArrayList<>(2);
    FragmentTabAdapter.FragmentFactory fact =
        new FragmentTabAdapter.FragmentFactory() {
          @Override
          public Fragment createFragment() {
            return new OngoingFragment();
          }
        };
    FragmentTabAdapter.TabItem tabItem = new FragmentTabAdapter.TabItem("Live", fact);
    tabs.add(tabItem);
    fact =
        new FragmentTabAdapter.FragmentFactory() {
          @Override
          public Fragment createFragment() {
            return new UpcomingFragment();
          }
        };
    tabItem = new FragmentTabAdapter.TabItem("Fixtures", fact);
    tabs.add(tabItem);
    fact =
        new FragmentTabAdapter.FragmentFactory() {
          @Override
          public Fragment createFragment() {
            return new HistoryFragment();
          }
        };
    tabItem = new FragmentTabAdapter.TabItem("History", fact);
    tabs.add(tabItem);
    return tabs;
  }

  private void initialize() {
    setupToolbar();
    setupViewPager();
  }

  private void setupToolbar() {
    getSupportActionBar().setTitle("Matches");
    Drawable d = getResources().getDrawable(R.drawable.app_color_gradient);
    getSupportActionBar().setBackgroundDrawable(d);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    WindowStyler.apply(getWindow());
  }

  /**
   * The adapter must be set on the pager before tabLayout.setViewPager, because the tab strip
   * builds its tabs from the pager's adapter.
   */
  private void setupViewPager() {
    FragmentManager fm = getSupportFragmentManager();
    FragmentTabAdapter tabAdapter = new FragmentTabAdapter(fm, createTabItems());
    viewpager.setAdapter(tabAdapter);
    tabLayout.setViewPager(viewpager);
    viewpager.setCurrentItem(0, true);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_all_matches);
    ButterKnife.bind(this);
    initialize();
  }

  /**
   * Home calls onBackPressed and then finish(); other items fall through to the superclass.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      onBackPressed();
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Clearing and then inflating on each prepare keeps the items from repeating; returning true
   * keeps the menu shown.
   */
  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    menu.clear();
    getMenuInflater().inflate(R.menu.all_bets, menu);
    return true;
  }
}
