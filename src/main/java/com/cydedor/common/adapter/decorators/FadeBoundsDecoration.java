/*
 * Draws fade drawables over the left and right edges of a RecyclerView when items exist beyond the
 * visible ones on that side. The drawables and the strip width are loaded once from resources.
 */
package com.cydedor.common.adapter.decorators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.common.R;

public class FadeBoundsDecoration extends RecyclerView.ItemDecoration {

    private Drawable fadeDrawableEnd;
    private Drawable fadeDrawableStart;
    private int size;

    public FadeBoundsDecoration(Context context) {
        fadeDrawableEnd = ContextCompat.getDrawable(context, R.drawable.drw_fade_bounds_end);
        fadeDrawableStart = ContextCompat.getDrawable(context, R.drawable.drw_fade_bounds_start);
        size = context.getResources().getDimensionPixelSize(R.dimen.fade_bounds_size);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With no children there is no first or last view to read positions from.
        if (parent.getChildCount() == 0) {
            return;
        }

        c.save();

        int lastVisible = parent.getChildCount() - 1;
        final int lastPosition = parent.getLayoutManager().getPosition(parent.getChildAt(lastVisible));
        final int firstPosition = parent.getLayoutManager().getPosition(parent.getChildAt(0));

        // Example: with 10 items and positions 3 to 6 on screen, 6 is not 9, so the end fade is
        // drawn; 3 is not 0, so the start fade is drawn too.
        if (lastPosition != state.getItemCount() - 1) {
            fadeDrawableEnd.setBounds(parent.getWidth() - size, 0, parent.getWidth(), parent.getHeight());
            fadeDrawableEnd.draw(c);
        }

        if (firstPosition != 0) {
            fadeDrawableStart.setBounds(0, 0, size, parent.getHeight());
            fadeDrawableStart.draw(c);
        }

        c.restore();
    }

}
