/*
 * Fragment with one RecyclerView field and no layout or lifecycle code.
 */
package in.zaldevel.android.fragment;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public class MatchInfoFragment extends Fragment {
    RecyclerView mRecyclerView;
}
