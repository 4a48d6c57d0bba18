/*
 * Shows a leaderboard as two swipeable tabs, TODAY and WEEKLY, each backed by a
 * LeaderboardFragment built on demand by a factory. The tabs differ only in their arguments: TODAY
 * gets an empty bundle, and WEEKLY gets a "from" value holding the epoch-seconds time from seven
 * days ago. onCreate sets the layout and binds the views first, then styles the window and
 * connects the ViewPager to the adapter and the tab strip.
 */
package in.zaldevel.android.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.FragmentTabAdapter;
import in.zaldevel.android.fragment.LeaderboardFragment;
import in.zaldevel.android.view.WindowStyler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LeaderboardActivity extends MapperActivity {


    /**
     * Both views are assigned by ButterKnife.bind in onCreate and stay null until then, so
     * setupViewPager must not run before binding.
     */
    SmartTabLayout tabLayout;
    ViewPager viewPager;

    private List<FragmentTabAdapter.TabItem> buildTabs() {
        // Capacity 2 matches the two tabs added below.
        List<FragmentTabAdapter.TabItem> items = new ArrayList<>(2);

        // TODAY passes empty arguments, so the fragment gets no "from" value.
        items.add(new FragmentTabAdapter.TabItem(
                "TODAY", new FragmentTabAdapter.FragmentFactory() {
            @Override
            public Fragment createFragment() {
                Fragment fragment = new LeaderboardFragment();
                fragment.setArguments(new Bundle());
                return fragment;
            }
        }
        ));

        // The factory computes the week-ago value each time it creates a fragment, not once when
        // the tab is built.
        items.add(new FragmentTabAdapter.TabItem(
                "WEEKLY", new FragmentTabAdapter.FragmentFactory() {
            @Override
            public Fragment createFragment() {
                Fragment fragment = new LeaderboardFragment();
                Bundle bundle = new Bundle();
                bundle.putString("from", weekAgoTimestamp());
                fragment.setArguments(bundle);
                return fragment;
            }
        }
        ));
        return items;
    }

    private String weekAgoTimestamp() {
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so a negative day rolls back into the previous month;
        // for example, day 3 becomes 3 - 7 = -4, which lands on the 24th of a 28-day February. The
        // hour, minute and second of now are kept.
        calendar.set(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH) - 7
        );
        // Milliseconds are divided by 1000, so the value is whole epoch seconds, sent as a decimal
        // string.
        return String.valueOf(calendar.getTimeInMillis() / 1000);
    }

    /**
     * Setup UI for various UI elements
     */
    private void setupUi() {
        applyWindowStyle();
        setupViewPager();
    }

    /**
     * Apply the shared window styling to the window and to the support action bar
     */
    private void applyWindowStyle() {
        WindowStyler.applyStyle(getWindow());
        WindowStyler.applyStyle(getSupportActionBar());
    }

    /**
     * Setup ViewPager and TabLayout
     */
    private void setupViewPager() {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), buildTabs());
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        // Opens on the first tab, TODAY.
        viewPager.setCurrentItem(0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This replaces the layout that MapperActivity.onCreate set just before.
        setContentView(R.layout.activity_leaderboard);
        // Binding must come after setContentView so the ids resolve, and before setupUi, which
        // uses tabLayout and viewPager.
        ButterKnife.bind(this);
        setupUi();
    }
}
