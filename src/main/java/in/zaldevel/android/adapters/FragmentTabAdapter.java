/*
 * Backs a swipeable tab pager in which each TabItem pairs a tab title with a factory. The pager
 * asks for titles by position and calls the factory when it needs a page's Fragment. A null tab
 * list gives zero pages, but the title and page lookups expect a non-null list.
 */
package in.zaldevel.android.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class FragmentTabAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private final List<TabItem> tabs;

    public FragmentTabAdapter(FragmentManager fm, List<TabItem> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return tabs != null ? tabs.size(): 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).title;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a fresh Fragment through the tab's factory.
        return tabs.get(position).factory.createFragment();
    }

    /**
     * Supplies the page Fragment for one tab; getItem calls it.
     */
    public interface FragmentFactory {
        Fragment createFragment();
    }

    public static class TabItem {
        final String title;
        final FragmentFactory factory;

        public TabItem(String title, FragmentFactory factory) {
            this.title = title;
            this.factory = factory;
        }
    }
}
