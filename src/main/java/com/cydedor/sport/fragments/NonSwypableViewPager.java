package com.cydedor.sport.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The screens' page holder: pages change only through setCurrentItem (the page events and the back
 * key), never by swiping.
 */
public class NonSwypableViewPager extends ViewPager {

    public NonSwypableViewPager(Context context) {
        super(context);
    }

    public NonSwypableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Never intercepts, so touches reach the page's children and a drag never starts a page
     * change.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Consumes nothing, so touches the children leave unhandled go to the parent instead of moving
     * pages.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
