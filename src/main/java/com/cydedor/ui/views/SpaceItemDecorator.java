package com.cydedor.ui.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the given space (in pixels) between a list's items: below each item of a vertical list,
 * to the right of each item of a horizontal one (and of a grid's columns, too), none after the
 * last item.
 */
public class SpaceItemDecorator extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecorator(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With no adapter the count is 0, so every "before the last" test below fails and no space
        // is added.
        int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Checked before LinearLayoutManager, because GridLayoutManager is a LinearLayoutManager
        // and would otherwise take the horizontal or vertical branch.
        if (layoutManager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            // Columns are counted from the position alone, each item as one cell. With 3 columns,
            // positions 2, 5 and 8 get no right space.
            if ((position + 1) % spanCount != 0) {
                outRect.right = space;
            }
            // Only items before the last spanCount positions get bottom space: 9 items in 3
            // columns gives it to positions 0–5.
            if (position < count - spanCount) {
                outRect.bottom = space;
            }
        } else if (layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
            if (position < count - 1) {
                outRect.right = space;
            }
        } else if (position < count - 1) {
            outRect.bottom = space;
        }
    }
}
