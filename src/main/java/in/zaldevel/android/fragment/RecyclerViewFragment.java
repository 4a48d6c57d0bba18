/*
 * Holds a single RecyclerView field that RecyclerViewFragment_ViewBinding fills and clears.
 */
package in.zaldevel.android.fragment;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewFragment extends Fragment {
    RecyclerView mRecyclerView;
}
