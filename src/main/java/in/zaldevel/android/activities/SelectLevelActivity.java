/*
 * Shows a two-column grid of levels inside a dialog-styled activity. onCreate inflates the layout,
 * binds mLevelRv and then builds the list. setupViews takes the application context before the
 * grid is built, because both the adapter and the layout manager are created from that context.
 */
package in.zaldevel.android.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.SelectLevelAdapter;
import in.zaldevel.android.view.WindowStyler;

public class SelectLevelActivity extends BaseDialogActivity {
    RecyclerView mLevelRv;
    private Context context;
    private SelectLevelAdapter adapter;

    private void setupViews(){
        initContext();
        setupRecyclerView();
        WindowStyler.applyStyle(getWindow());
    }

    private void initContext() {
        context = getApplicationContext();
    }

    private void setupRecyclerView() {
        adapter = new SelectLevelAdapter(context);
        // A span count of 2 places items two per row. For example, five levels take three rows,
        // and the last row is half filled.
        mLevelRv.setLayoutManager(new GridLayoutManager(context, 2));
        mLevelRv.setItemAnimator(new DefaultItemAnimator());
        mLevelRv.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_level);
        ButterKnife.bind(this);
        setupViews();
    }
}
