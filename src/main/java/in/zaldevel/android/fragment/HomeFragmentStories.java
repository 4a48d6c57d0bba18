/*
 * Hosts four story tabs, News, Videos, Blogs and Articles, in a ViewPager with a SmartTabLayout
 * strip above it. After the views are bound, it builds the tab list, gives it to a
 * FragmentTabAdapter on the child fragment manager, and opens the first tab. Through selectTab,
 * other code can switch tabs with a smooth scroll.
 */
package in.zaldevel.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import app.callback.listener.MatchTabController;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.FragmentTabAdapter;
import in.zaldevel.android.adapters.FragmentTabAdapter.FragmentFactory;
import in.zaldevel.android.adapters.FragmentTabAdapter.TabItem;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentStories extends Fragment implements MatchTabController {

    ViewPager viewpager;
    SmartTabLayout viewpagertab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_stories,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        setUpPager();
    }

    /**
     * The order of entries sets tab positions 0 to 3, which are the indexes selectTab uses. Each
     * entry holds a factory rather than a fragment, so each page is a new instance returned by
     * createFragment.
     */
    private List<TabItem> createTabs() {
        final List<TabItem> pages = new ArrayList<>();
        pages.add(new TabItem("News", new FragmentFactory() {
            @Override
            public Fragment createFragment() {
                return new HomeNewsFragment();
            }
        }));
        pages.add(new TabItem("Videos", new FragmentFactory() {
            @Override
            public Fragment createFragment() {
                return new HomeVideoFragment();
            }
        }));
        pages.add(new TabItem("Blogs", new FragmentFactory() {
            @Override
            public Fragment createFragment() {
                return new HomeBlogFragment();
            }
        }));
        pages.add(new TabItem("Articles", new FragmentFactory() {
            @Override
            public Fragment createFragment() {
                return new HomeArticleFragment();
            }
        }));
        return pages;
    }

    private void setUpPager() {
        final List<FragmentTabAdapter.TabItem> pages = createTabs();
        final FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager(), pages);
        viewpager.setAdapter(adapter);
        // With four pages, a limit of 3 keeps every other page alive beside the current one, so no
        // tab is destroyed when the user swipes.
        viewpager.setOffscreenPageLimit(3);
        viewpagertab.setViewPager(viewpager);
        viewpager.setCurrentItem(0);
    }

    @Override
    public void selectTab(int tab) {
        viewpager.setCurrentItem(tab, true);
    }
}
