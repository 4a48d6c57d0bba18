// Stand-in for IndefinitePagerIndicator (com.ryanjeffreybrooks:indefinitepagerindicator, served by
// no registry here): a View drawing one dot per item of the attached RecyclerView's adapter, the
// dot of the selected item larger and darker. The selection follows the first fully visible item
// as the list scrolls; onPageSelected sets it directly.
package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws one dot for every adapter item, with fixed radii, spacing and grey colours, and reads no
 * layout attributes. The real IndefinitePagerIndicator shows only a set number of dots (five by
 * default) and shrinks the dots near its edges. It also takes its dot radii, separation and
 * colours from layout attributes.
 */
public class IndefinitePagerIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float selectedDotRadius;
    private final float dotSeparation;
    private RecyclerView recyclerView;
    /** The adapter the observer is registered with (the list may have another one by now). */
    private RecyclerView.Adapter<?> adapter;
    private int selected;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    public IndefinitePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotRadius = 3f * density;
        selectedDotRadius = 4.5f * density;
        dotSeparation = 8f * density;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(observer);
        }
        this.recyclerView = recyclerView;
        adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (view.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) view.getLayoutManager();
                    int position = manager.findFirstCompletelyVisibleItemPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        position = manager.findFirstVisibleItemPosition();
                    }
                    if (position != RecyclerView.NO_POSITION) {
                        onPageSelected(position);
                    }
                }
            }
        });
        selected = 0;
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        selected = position;
        invalidate();
    }

    private int itemCount() {
        return recyclerView == null || recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = itemCount();
        int width = (int) Math.ceil(getPaddingLeft() + getPaddingRight()
                + (count > 0 ? count * 2 * dotRadius + (count - 1) * dotSeparation + 2 * (selectedDotRadius - dotRadius) : 0));
        int height = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + 2 * selectedDotRadius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemCount();
        if (count == 0) {
            return;
        }
        float step = 2 * dotRadius + dotSeparation;
        float total = (count - 1) * step;
        float startX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f - total / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            boolean isSelected = i == Math.min(selected, count - 1);
            paint.setColor(isSelected ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(startX + i * step, cy, isSelected ? selectedDotRadius : dotRadius, paint);
        }
    }
}
