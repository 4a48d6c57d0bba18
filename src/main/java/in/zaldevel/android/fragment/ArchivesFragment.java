/*
 * Holds one RecyclerView that ArchivesFragment_ViewBinding assigns and later clears.
 */
package in.zaldevel.android.fragment;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public class ArchivesFragment extends Fragment {

    RecyclerView mRecyclerView;
}
