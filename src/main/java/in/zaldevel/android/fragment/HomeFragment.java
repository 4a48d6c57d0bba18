package in.zaldevel.android.fragment;

import androidx.recyclerview.widget.RecyclerView;

public class HomeFragment extends ScrollableFragment {

    /**
     * Bound from R.id.recyclerView by HomeFragment_ViewBinding.
     */
    RecyclerView mRecyclerView;

}
