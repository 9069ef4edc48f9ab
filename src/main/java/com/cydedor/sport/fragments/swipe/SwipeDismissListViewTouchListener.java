package com.cydedor.sport.fragments.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lets the rows of a list be swiped away: a row dragged sideways past half its width (or flung)
 * slides out and collapses, and the callbacks learn which positions went, in descending order, once
 * all running dismiss animations have ended.
 */
public class SwipeDismissListViewTouchListener implements View.OnTouchListener {

    private final int slop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final long animationTime;

    private final ListView listView;
    private final DismissCallbacks callbacks;
    /**
     * Starts at 1 and is replaced by the list's width on the first touch.
     */
    private int viewWidth = 1;

    /**
     * Rows whose collapse has ended, held until every running dismiss has finished.
     */
    private final List<PendingDismissData> pendingDismisses = new ArrayList<>();
    /**
     * Counts the dismisses from the start of the slide-out to the end of the collapse. The
     * callbacks fire only when it is back at 0, so they report all of those positions in one call.
     */
    private int dismissAnimationRefCount = 0;

    private float downX;
    private float downY;
    private boolean swiping;
    private int swipingSlop;
    private VelocityTracker velocityTracker;
    private int downPosition;
    private View downView;
    private boolean paused;

    /** Decides which rows may be swiped and receives the ones that were. */
    public interface DismissCallbacks {
        /**
         * Asked on touch down. False leaves the row unswipeable for that whole gesture.
         */
        boolean canDismiss(int position);

        /**
         * Positions come high to low, so removing them in that order keeps the lower ones valid.
         */
        void onDismiss(ListView listView, int[] reverseSortedPositions);
    }

    public SwipeDismissListViewTouchListener(ListView listView, DismissCallbacks callbacks) {
        ViewConfiguration vc = ViewConfiguration.get(listView.getContext());
        slop = vc.getScaledTouchSlop();
        // The minimum fling speed is sixteen times the system's. Only fast flings dismiss a row
        // that was not dragged past half its width.
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        animationTime = listView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.listView = listView;
        this.callbacks = callbacks;
    }

    /** Turns swiping on or off, as while the list scrolls. */
    public void setEnabled(boolean enabled) {
        paused = !enabled;
    }

    /** A scroll listener that stops swiping while the list scrolls. */
    public AbsListView.OnScrollListener makeScrollListener() {
        return new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Touch scrolling pauses swiping. The idle and fling states turn it back on.
                setEnabled(scrollState != AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        };
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Re-read while below 2, so a list that is not yet laid out (width 0) is measured again on
        // the next touch.
        if (viewWidth < 2) {
            viewWidth = listView.getWidth();
        }

        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // While paused a new gesture is not tracked, so no row can be swiped until
                // scrolling stops.
                if (paused) {
                    return false;
                }
                Rect rect = new Rect();
                int childCount = listView.getChildCount();
                int[] listViewCoords = new int[2];
                listView.getLocationOnScreen(listViewCoords);
                // Raw screen coordinates minus the list's screen position give the point in list
                // coordinates, which the children's hit rects use.
                int x = (int) motionEvent.getRawX() - listViewCoords[0];
                int y = (int) motionEvent.getRawY() - listViewCoords[1];
                for (int i = 0; i < childCount; i++) {
                    View child = listView.getChildAt(i);
                    child.getHitRect(rect);
                    if (rect.contains(x, y)) {
                        downView = child;
                        break;
                    }
                }

                if (downView != null) {
                    downX = motionEvent.getRawX();
                    downY = motionEvent.getRawY();
                    downPosition = listView.getPositionForView(downView);
                    if (callbacks.canDismiss(downPosition)) {
                        velocityTracker = VelocityTracker.obtain();
                        velocityTracker.addMovement(motionEvent);
                    } else {
                        downView = null;
                    }
                }
                // Returns false so the list still gets the down event and can scroll or click.
                return false;
            }

            case MotionEvent.ACTION_CANCEL: {
                if (velocityTracker == null) {
                    break;
                }
                // A cancelled swipe slides the row back and makes it opaque again.
                if (downView != null && swiping) {
                    downView.animate().translationX(0).alpha(1).setDuration(animationTime).setListener(null);
                }
                resetTracking();
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (velocityTracker == null) {
                    break;
                }

                float deltaX = motionEvent.getRawX() - downX;
                velocityTracker.addMovement(motionEvent);
                // Velocity in pixels per second, the same units as the fling limits.
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                float absVelocityX = Math.abs(velocityX);
                float absVelocityY = Math.abs(velocityTracker.getYVelocity());
                boolean dismiss = false;
                boolean dismissRight = false;
                // A drag longer than half the width dismisses whatever the speed. For example, on
                // a 1080 px list any drag over 540 px does.
                if (Math.abs(deltaX) > viewWidth / 2 && swiping) {
                    dismiss = true;
                    dismissRight = deltaX > 0;
                } else if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity
                        && absVelocityY < absVelocityX && swiping) {
                    // A fling counts only in the direction of the drag.
                    dismiss = (velocityX < 0) == (deltaX < 0);
                    dismissRight = velocityTracker.getXVelocity() > 0;
                }
                // With an invalid position the row only springs back.
                if (dismiss && downPosition != ListView.INVALID_POSITION) {
                    // Copied, since resetTracking below clears the fields before the animation
                    // ends.
                    final View dismissView = downView;
                    final int dismissPosition = downPosition;
                    // Counted from the start of the slide, so a collapse that ends meanwhile does
                    // not report early.
                    ++dismissAnimationRefCount;
                    downView.animate()
                            .translationX(dismissRight ? viewWidth : -viewWidth)
                            .alpha(0)
                            .setDuration(animationTime)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    performDismiss(dismissView, dismissPosition);
                                }
                            });
                } else if (downView != null) {
                    downView.animate().translationX(0).alpha(1).setDuration(animationTime).setListener(null);
                }
                resetTracking();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (velocityTracker == null || paused) {
                    break;
                }

                velocityTracker.addMovement(motionEvent);
                float deltaX = motionEvent.getRawX() - downX;
                float deltaY = motionEvent.getRawY() - downY;
                // A swipe starts once the horizontal motion passes the slop and the vertical
                // motion is under half of it. For example, with a slop of 8 and dx of 20, a dy of
                // 9 starts a swipe and a dy of 10 does not.
                if (Math.abs(deltaX) > slop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    swiping = true;
                    // The slop is taken off the translation so the row does not jump when the
                    // swipe starts.
                    swipingSlop = (deltaX > 0 ? slop : -slop);
                    // Keeps the parents from taking the gesture for their own scrolling.
                    listView.requestDisallowInterceptTouchEvent(true);

                    // Cancels the list's own handling of the touch.
                    MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL
                            | (motionEvent.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    listView.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }

                if (swiping) {
                    downView.setTranslationX(deltaX - swipingSlop);
                    // Alpha falls from 1 to 0 as the drag reaches half the width. For example, on
                    // a 1080 px list a 270 px drag gives 0.5.
                    downView.setAlpha(Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaX) / viewWidth)));
                    // Consumes the move so the list does not scroll while a row is dragged.
                    return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * Ends one gesture. The tracker is set to null after recycling, so it is never used again.
     */
    private void resetTracking() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = null;
        downX = 0;
        downY = 0;
        downView = null;
        downPosition = ListView.INVALID_POSITION;
        swiping = false;
    }

    private static class PendingDismissData implements Comparable<PendingDismissData> {
        final int position;
        final View view;

        PendingDismissData(int position, View view) {
            this.position = position;
            this.view = view;
        }

        @Override
        public int compareTo(PendingDismissData other) {
            // Sorts by descending position.
            return other.position - position;
        }
    }

    /** Collapses the dismissed row; once every running dismiss has ended, tells the callbacks. */
    private void performDismiss(final View dismissView, final int dismissPosition) {
        final ViewGroup.LayoutParams lp = dismissView.getLayoutParams();
        final int originalHeight = dismissView.getHeight();

        // Collapses the row from its current height down to 1 px over the short animation time.
        ValueAnimator animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(animationTime);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                --dismissAnimationRefCount;
                if (dismissAnimationRefCount == 0) {
                    // Descending position, by PendingDismissData.compareTo.
                    Collections.sort(pendingDismisses);

                    int[] dismissPositions = new int[pendingDismisses.size()];
                    for (int i = pendingDismisses.size() - 1; i >= 0; i--) {
                        dismissPositions[i] = pendingDismisses.get(i).position;
                    }
                    callbacks.onDismiss(listView, dismissPositions);

                    // Resets the collapsed rows, which the list reuses.
                    downPosition = ListView.INVALID_POSITION;
                    for (PendingDismissData pendingDismiss : pendingDismisses) {
                        pendingDismiss.view.setAlpha(1f);
                        pendingDismiss.view.setTranslationX(0);
                        ViewGroup.LayoutParams params = pendingDismiss.view.getLayoutParams();
                        params.height = originalHeight;
                        pendingDismiss.view.setLayoutParams(params);
                    }
                    pendingDismisses.clear();
                }
            }
        });

        animator.addUpdateListener(valueAnimator -> {
            lp.height = (Integer) valueAnimator.getAnimatedValue();
            dismissView.setLayoutParams(lp);
        });

        // Added before the collapse starts, so the row is in the list when its end runs.
        pendingDismisses.add(new PendingDismissData(dismissPosition, dismissView));
        animator.start();
    }
}
