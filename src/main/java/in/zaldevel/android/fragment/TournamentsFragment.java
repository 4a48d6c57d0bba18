/*
 * Fragment holding only a RecyclerView reference, which TournamentsFragment_ViewBinding assigns
 * and clears.
 */
package in.zaldevel.android.fragment;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public class TournamentsFragment extends Fragment {
    RecyclerView mRecyclerView;
}
