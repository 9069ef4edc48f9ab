/*
 * Item decoration that gives each RecyclerView item a one-dp inset on every side, so neighbouring
 * items sit two dp apart.
 */
package com.cydedor.common.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridMarginDecoration extends RecyclerView.ItemDecoration {

    private int margin;

    public GridMarginDecoration(Context context) {
        // Truncated to whole pixels: density 1.5 gives 1 px, density 3 gives 3 px.
        margin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(margin, margin, margin, margin);
    }

}
