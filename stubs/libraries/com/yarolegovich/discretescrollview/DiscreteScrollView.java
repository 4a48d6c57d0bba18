// Stand-in for DiscreteScrollView (com.yarolegovich:discrete-scrollview, served by no registry
// here): a horizontal RecyclerView that snaps one item into place after each swipe.
// setOffscreenItems keeps that many items beyond the screen built and ready.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DiscreteScrollView extends RecyclerView {

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public void setOffscreenItems(int items) {
        setItemViewCacheSize(items);
    }
}
