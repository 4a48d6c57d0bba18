/*
 * Gives every RecyclerView item the same padding on all four sides, so two neighbours end up twice
 * the spacing apart: 8 px yields 16 px between items and 8 px at the list edges.
 */
package in.zaldevel.android.activities;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * Here spacing is a dimension resource id, converted to whole pixels before delegating.
     */
    public SpacingItemDecoration(Context context, int spacing) {
        this(context.getResources().getDimensionPixelSize(spacing));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        outRect.set(spacing, spacing, spacing, spacing);
    }
}
