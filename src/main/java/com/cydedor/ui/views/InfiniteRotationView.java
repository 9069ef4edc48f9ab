package com.cydedor.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list that keeps rotating its items (the casino lobby's jackpots): while it is attached to
 * the window and has more than one item, it scrolls on to the next item every ROTATION_DELAY_MS and starts
 * again from the first after the last.
 */
public class InfiniteRotationView extends RecyclerView {

    static final long ROTATION_DELAY_MS = 3000;

    private final Runnable rotate = new Runnable() {
        @Override
        public void run() {
            Adapter<?> adapter = getAdapter();
            LayoutManager manager = getLayoutManager();
            if (adapter != null && adapter.getItemCount() > 1 && manager instanceof LinearLayoutManager) {
                int current = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                // With 5 items, position 4 wraps to 0; NO_POSITION (-1), before anything is laid
                // out, also leads to 0.
                int next = current + 1 >= adapter.getItemCount() ? 0 : current + 1;
                if (next == 0) {
                    // The jump back to the first item is instant, so the list does not sweep back
                    // across every item.
                    scrollToPosition(0);
                } else {
                    smoothScrollToPosition(next);
                }
            }
            // Reposted even when nothing scrolled, so rotation starts once items arrive; only
            // detaching stops it.
            postDelayed(this, ROTATION_DELAY_MS);
        }
    };

    public InfiniteRotationView(@NonNull Context context) {
        this(context, null);
    }

    public InfiniteRotationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfiniteRotationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first leaves a single pending rotation if attach runs again without a detach.
        removeCallbacks(rotate);
        postDelayed(rotate, ROTATION_DELAY_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(rotate);
        super.onDetachedFromWindow();
    }
}
