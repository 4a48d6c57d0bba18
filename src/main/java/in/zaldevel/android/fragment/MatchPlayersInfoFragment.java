/*
 * Scrollable fragment with a nested scroll view and an expandable layout set by its generated
 * binding; it never reports vertical scrollability and ignores fling-over.
 */
package in.zaldevel.android.fragment;

import androidx.core.widget.NestedScrollView;

import iammert.com.expandablelib.ExpandableLayout;

public class MatchPlayersInfoFragment extends ScrollableFragment {

    NestedScrollView nestedSV;
    ExpandableLayout expandableLayout;

    @Override
    public boolean canScrollVertically(int position) {
        return false;
    }

    @Override
    public void onFlingOver(int i, long id) {

    }
}
