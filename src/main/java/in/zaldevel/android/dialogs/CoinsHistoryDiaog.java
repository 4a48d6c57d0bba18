/*
 * Lets the user choose which coin-history categories to show with seven check boxes, one of which
 * stands for all, and returns the choice to CoinsFilterListener as a list of string keys. The
 * constructor copies the caller's keys. onCreate inflates the layout, binds the boxes through
 * ButterKnife and ticks the boxes those keys name. Click handlers keep the all box in step with
 * the six single boxes. Save turns the box states back into keys, reports them and dismisses,
 * while cancel dismisses without reporting.
 */
package in.zaldevel.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import app.callback.listener.CoinsFilterListener;

import in.zaldevel.android.R;

import java.util.ArrayList;

public class CoinsHistoryDiaog extends Dialog {

    /**
     * These are filled by CoinsHistoryDiaog_ViewBinding when ButterKnife.bind runs in onCreate, so
     * they are null before that and after unbind.
     */
    CheckBox mAllCv;
    CheckBox mSentCv;
    CheckBox mReceivedCv;
    CheckBox mRedeemedCv;
    CheckBox mMultiBetCv;
    CheckBox mOrderHistoryCv;
    CheckBox mCoinsPurchasedCv;


    private ArrayList<String> selectedFilters;
    private CoinsFilterListener listener;

    public CoinsHistoryDiaog(Context context, CoinsFilterListener listener, ArrayList<String> selectedFilters) {
        super(context);
        this.listener = listener;
        // Copying into a new list keeps clear and add in onClickSaveTv from touching the caller's
        // list. A null argument throws from addAll.
        this.selectedFilters = new ArrayList<>();
        this.selectedFilters.clear();
        this.selectedFilters.addAll(selectedFilters);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android throws if a window feature is
        // requested after content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_coin_history_filter);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, height);

        setupFilters();
    }

    private void setupFilters() {
        prepareFilters();

        applySavedFilters();

    }

    private void prepareFilters() {

    }

    // Restores the check state of each box from the filters passed in.
    private void applySavedFilters() {
        // Keys must match exactly, including case, and unknown keys are ignored. Nothing is
        // unticked here, so duplicate keys change nothing and boxes not named keep their state
        // from the layout.
        for (String filter : selectedFilters) {
            switch (filter) {
                case "ALL":
                    mAllCv.setChecked(true);
                    mSentCv.setChecked(true);
                    mReceivedCv.setChecked(true);
                    mRedeemedCv.setChecked(true);
                    mMultiBetCv.setChecked(true);
                    mOrderHistoryCv.setChecked(true);
                    break;
                case "SENT":
                    mSentCv.setChecked(true);
                    break;
                case "RECEIVED":
                    mReceivedCv.setChecked(true);
                    break;
                case "REDEEMED":
                    mRedeemedCv.setChecked(true);
                    break;
                case "MULTIBET":
                    mMultiBetCv.setChecked(true);
                    break;
                case "ORDER_HISTORY":
                    mOrderHistoryCv.setChecked(true);
                    break;
                case "COINS_PURCHASED":
                    mCoinsPurchasedCv.setChecked(true);
                    break;

            }
        }
    }

    /**
     * A CheckBox flips its own state before its click listener runs, so isChecked already gives
     * the new state, and every box is set to match it. For example, ticking all when it was
     * unticked leaves all seven ticked.
     */
    public void onClickAllCv() {
        if (!mAllCv.isChecked()) {
            mAllCv.setChecked(false);
            mSentCv.setChecked(false);
            mReceivedCv.setChecked(false);
            mRedeemedCv.setChecked(false);
            mMultiBetCv.setChecked(false);
            mOrderHistoryCv.setChecked(false);
            mCoinsPurchasedCv.setChecked(false);
        } else {
            mAllCv.setChecked(true);
            mSentCv.setChecked(true);
            mReceivedCv.setChecked(true);
            mRedeemedCv.setChecked(true);
            mMultiBetCv.setChecked(true);
            mOrderHistoryCv.setChecked(true);
            mCoinsPurchasedCv.setChecked(true);
        }
        if (mSentCv.isChecked() && mReceivedCv.isChecked() && mRedeemedCv.isChecked()
                && mMultiBetCv.isChecked() && mOrderHistoryCv.isChecked() && mCoinsPurchasedCv.isChecked()) {
            mAllCv.setChecked(true);
        }
    }

    /**
     * A tap on the row does not flip the box, so this reads the current state and inverts it. The
     * same new state goes to sent, received, redeemed, multi-bet and order history.
     */
    public void onClickAllLayout() {
        if (mAllCv.isChecked()) {
            mAllCv.setChecked(false);
            mSentCv.setChecked(false);
            mReceivedCv.setChecked(false);
            mRedeemedCv.setChecked(false);
            mMultiBetCv.setChecked(false);
            mOrderHistoryCv.setChecked(false);
        } else {
            mAllCv.setChecked(true);
            mSentCv.setChecked(true);
            mReceivedCv.setChecked(true);
            mRedeemedCv.setChecked(true);
            mMultiBetCv.setChecked(true);
            mOrderHistoryCv.setChecked(true);
        }
        mCoinsPurchasedCv.setChecked(false);

        if (mSentCv.isChecked() && mReceivedCv.isChecked() && mRedeemedCv.isChecked()
                && mMultiBetCv.isChecked() && mOrderHistoryCv.isChecked() && mCoinsPurchasedCv.isChecked()) {
            mAllCv.setChecked(true);
        }

    }

    public void onClickCancelTv() {
        dismiss();
    }

    /**
     * Each category has a box handler and a row handler, and both pass that category's box to
     * toggleFilter.
     */
    public void onClickCoinsPurchasedCv() {
        toggleFilter(mCoinsPurchasedCv);
    }

    public void onClickCoinsPurchasedLayout() {
        toggleFilter(mCoinsPurchasedCv);
    }

    public void onClickMultiBetCv() {
        toggleFilter(mMultiBetCv);
    }

    public void onClickMultiBetLayout() {
        toggleFilter(mMultiBetCv);
    }

    public void onClickOrderHistoryCv() {
        toggleFilter(mOrderHistoryCv);
    }

    public void onClickOrderHistoryLayout() {
        toggleFilter(mOrderHistoryCv);
    }

    public void onClickReceivedCv() {
        toggleFilter(mReceivedCv);
    }

    public void onClickReceivedLayout() {
        toggleFilter(mReceivedCv);
    }

    public void onClickRedeemedCv() {
        toggleFilter(mRedeemedCv);
    }

    public void onClickRedeemedLayout() {
        toggleFilter(mRedeemedCv);
    }

    /**
     * Rebuilds the key list from the current box states. When all is ticked, only "ALL" is sent.
     * Otherwise each ticked box adds its key in fixed order, so sent and redeemed ticked gives
     * [SENT, REDEEMED], and nothing ticked gives an empty list.
     */
    public void onClickSaveTv() {

        selectedFilters.clear();
        if (mAllCv.isChecked()) {
            selectedFilters.add("ALL");
        } else {
            if (mSentCv.isChecked()) {
                selectedFilters.add("SENT");
            }
            if (mReceivedCv.isChecked()) {
                selectedFilters.add("RECEIVED");
            }
            if (mRedeemedCv.isChecked()) {
                selectedFilters.add("REDEEMED");
            }
            if (mMultiBetCv.isChecked()) {
                selectedFilters.add("MULTIBET");
            }
            if (mOrderHistoryCv.isChecked()) {
                selectedFilters.add("ORDER_HISTORY");
            }
            if (mCoinsPurchasedCv.isChecked()) {
                selectedFilters.add("COINS_PURCHASED");
            }
        }

        // The listener receives this dialog's own list, so a later save on the same dialog clears
        // and refills the list it was handed.
        listener.onFiltersSelected(selectedFilters);
        dismiss();
    }

    public void onClickSentCv() {
        toggleFilter(mSentCv);
    }

    public void onClickSentLayout() {
        toggleFilter(mSentCv);
    }

    // Keeps the "all" box in sync with the single filter boxes.
    private void toggleFilter(CheckBox checkBox) {
        // Reads the box state as it is when called. An unticked box also unticks all, because not
        // every category is then chosen.
        if (!checkBox.isChecked()) {
            mAllCv.setChecked(false);
            checkBox.setChecked(false);
        } else {
            checkBox.setChecked(true);
        }

        // When all six single boxes are ticked, all is ticked too. For example, ticking coins
        // purchased last, with the other five already ticked, turns all on.
        if (mSentCv.isChecked() && mReceivedCv.isChecked() && mRedeemedCv.isChecked()
                && mMultiBetCv.isChecked() && mOrderHistoryCv.isChecked() && mCoinsPurchasedCv.isChecked()) {
            mAllCv.setChecked(true);
        }
    }
}
