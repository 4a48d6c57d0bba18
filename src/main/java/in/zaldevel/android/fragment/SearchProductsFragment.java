package in.zaldevel.android.fragment;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A simple {@link Fragment} subclass.
 */
public class SearchProductsFragment extends Fragment {

    /**
     * Set by SearchProductsFragment_ViewBinding and nulled by its unbind.
     */
    RecyclerView mSearchProductRv;
    public SearchProductsFragment() {
        // Required empty public constructor
    }

}
