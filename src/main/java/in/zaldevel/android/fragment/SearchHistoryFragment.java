/*
 * Shows product categories in a four-column grid. Once the view is bound, initScreen takes the
 * contexts, builds the adapter and grid, and then requests the categories with the stored login
 * token. The response callback hands a successful, non-null list to the adapter.
 */
package in.zaldevel.android.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback.response.ProductCategoriesCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.adapters.coin_market_place_Adapters.ProductCategoryAdapter;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.models.ProductCategory;
import in.zaldevel.android.services.api.ProductCategoryCallback;
import in.zaldevel.android.utils.AppPreferences;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class SearchHistoryFragment extends Fragment {

    private Context context;
    private BaseDialogActivity activity;
    /**
     * Set by SearchHistoryFragment_ViewBinding during onViewCreated; null before that.
     */
    RecyclerView mBrowseHistoryRv;

    private ProductCategoryAdapter adapter;

    public SearchHistoryFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_search_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before initScreen, which uses mBrowseHistoryRv.
        ButterKnife.bind(this, view);
        initScreen();
    }

    private void initScreen(){
        initContext();
        // The adapter must exist before loadCategories, whose callback writes to it.
        setupRecyclerView();
        loadCategories();
    }

    private void initContext(){
        // Unlike ProductListFragment, the adapter and API callback get the application context
        // here, not the fragment's own.
        context = BetGuruApplication.getAppContext();
        activity = (BaseDialogActivity) getActivity();
    }

    private void setupRecyclerView(){
        adapter = new ProductCategoryAdapter(context, activity);
        // Four category cells per row.
        mBrowseHistoryRv.setLayoutManager(new GridLayoutManager(context, 4));
        mBrowseHistoryRv.setItemAnimator(new DefaultItemAnimator());
        mBrowseHistoryRv.setAdapter(adapter);
    }

    private void loadCategories(){
        String authToken = AppPreferences.getLoginData().getToken();
        new ProductCategoryCallback(context, activity, new ProductCategoriesCallback() {
            @Override
            public void onProductCategories(boolean success, ArrayList<ProductCategory> list) {
                // A failed request or a null list leaves the grid as it was, which on first load
                // means empty, with no message shown.
                if (success){
                    if (list != null){
                        adapter.setItems(list);
                    }
                }
            }
        }).fetchProductCategories(authToken);
    }

}
