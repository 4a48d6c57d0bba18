package in.zaldevel.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import app.callback.listener.SearchQueryListener;

import in.zaldevel.android.R;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.fragment.ProductListFragment;
import in.zaldevel.android.fragment.SearchHistoryFragment;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.view.WindowStyler;

import java.util.ArrayList;

/**
 * Shows search history until the key has at least three characters, then the product list driven
 * by the typed key.
 */
public class SearchProductActivity extends BaseDialogActivity {

    EditText mSearchKeyEt;
    ImageView voiceSearchbtn;
    private SearchQueryListener searchQueryListener;
    private ProductListFragment productListFragment;
    private boolean searchActive = false,historyShown = false;
    private String lastSearchKey = "";

    /**
     * Each fragment shown here gets a bundle tagged activityTag "searchActivity" and is placed in
     * the search_frame container.
     */
    private void showFragment(Fragment fragment) {
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        bundle.putString("activityTag", "searchActivity");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.search_frame,fragment);
        transaction.commitNow();
    }

    private void initViews() {
        initProductList();
        showFragment(new SearchHistoryFragment());
        WindowStyler.applyStyle(getWindow());
    }

    /**
     * searchQueryListener and productListFragment are the same object, so queries sent through
     * searchQueryListener reach the product list that is shown.
     */
    private void initProductList() {
        BetGuruApplication.getInstance();
        productListFragment = new ProductListFragment();
        searchQueryListener = productListFragment;
    }

    /**
     * Request code 1234 is the one onActivityResult matches to take the spoken text.
     */
    private void startVoiceSearch() {
        Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        i.putExtra(RecognizerIntent.EXTRA_PROMPT, "Voice searching...");
        startActivityForResult(i, 1234);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the first recognition result is used. Setting it as text fires the text watcher,
        // which runs the search.
        if(requestCode == 1234 && resultCode == RESULT_OK){
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if(!result.isEmpty()){
               String query = result.get(0);
               mSearchKeyEt.setText(query);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onClickBackIv() {
        finish();
    }

    /**
     * Clearing the text also runs onTextChangedSearchKeyEt. The explicit call shows history
     * whatever historyShown holds.
     */
    public void onClickSearchKeyClearIv() {
        mSearchKeyEt.setText("");
        showFragment(new SearchHistoryFragment());
    }

    public void onClickVoiceSearch(){
        startVoiceSearch();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_product);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Typing "c" then "cr" shows history once. "cri" switches to the product list and queries.
     * "cric" queries again because the key changed from "cri" to "cric".
     */
    public void onTextChangedSearchKeyEt() {
        String searchKey = mSearchKeyEt.getText().toString();
        if (searchKey.isEmpty() || searchKey.length()<3) {
            searchActive = false;

            //show history
            if(!historyShown){
                historyShown = true;
                showFragment(new SearchHistoryFragment());
            }

        } else {
            if(!searchActive){
                searchActive = true;
                historyShown = false;

                //show search product list and fire search query here
                showFragment(productListFragment);
                DebugLog.log("SearchKey",searchKey);
                searchQueryListener.onSearchQueryChanged(searchKey);
            }else{
                // A query is resent whenever the key differs from the last one, including
                // same-length replacements.
                if(!searchKey.equals(lastSearchKey)){
                    DebugLog.log("SearchKey Else",searchKey);
                    searchQueryListener.onSearchQueryChanged(searchKey);
                }
            }
        }
        // Recorded on every call, short keys included, so the next comparison uses the latest
        // key.
        lastSearchKey = searchKey;
    }
}
