/*
 * A ScrollableFragment whose canScrollVertically always returns false and whose onFlingOver does
 * nothing.
 */
package in.zaldevel.android.fragment;

import androidx.recyclerview.widget.RecyclerView;

public class HomeFragment extends ScrollableFragment {

    RecyclerView mRecyclerView;

    @Override
    public boolean canScrollVertically(int position) {
        return false;
    }

    @Override
    public void onFlingOver(int i, long id) {

    }
}
