/*
 * AppBarLayout behavior that ends a fling (a non-touch nested scroll) once the app bar has reached
 * its limit in the fling's direction. Both nested-scroll callbacks run the default handling first
 * and then test the edge. onNestedScroll tests with the leftover distance, and onNestedPreScroll
 * with the full requested distance.
 */
package com.cydedor.livebet.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public FixAppBarLayoutBehavior() {
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Touch scrolls are never stopped. Upward motion (dy below 0) stops at offset 0, fully
     * expanded; downward motion stops at minus the total scroll range, fully collapsed. With a
     * range of 300, an offset of -300 and a dy of 12 end the fling.
     */
    private void stopFlingAtEdge(int dyUnconsumed, AppBarLayout appBarLayout, View target, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int topAndBottomOffset = getTopAndBottomOffset();
            if (dyUnconsumed < 0 && topAndBottomOffset == 0 || dyUnconsumed > 0 && topAndBottomOffset == -appBarLayout.getTotalScrollRange()) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                               View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed, int type) {
        // Calling super first lets the app bar move, so the edge is tested against its updated
        // offset.
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed,
                dyConsumed, dxUnconsumed, dyUnconsumed, type);

        stopFlingAtEdge(dyUnconsumed, child, target, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);

        stopFlingAtEdge(dy, child, target, type);
    }
}
