package com.cydedor.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.cydedor.common.utility.UIUtils;

public class ScrollViewWithMaxHeight extends ScrollView {

    /**
     * Passing this to setMaxHeight removes the cap, leaving the parent's height as is.
     */
    public static int WITHOUT_MAX_HEIGHT_VALUE = -1;
    /**
     * Default cap is 90dp, converted to pixels when the view is created.
     */
    private int maxHeight = UIUtils.dpToPx(90);

    public ScrollViewWithMaxHeight(Context context) {
        super(context);
    }

    public ScrollViewWithMaxHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewWithMaxHeight(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            int height = View.MeasureSpec.getSize(heightMeasureSpec);
            // A parent that leaves the height open (UNSPECIFIED) gives no space to keep to, only the cap.
            boolean open = View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED;

        /*
        * The visible height of the scrollview is the space left on the screen, capped at
        * the max height (unless no max height is set); beyond that it becomes scrollable.
        * */
            height = maxHeight == WITHOUT_MAX_HEIGHT_VALUE || (height <= maxHeight && !open) ? height : maxHeight;
            // AT_MOST lets the content be shorter than the cap instead of always filling it; with
            // neither a space nor a cap the height stays open.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, open && maxHeight == WITHOUT_MAX_HEIGHT_VALUE ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.AT_MOST);

        } catch (Exception e){
            e.printStackTrace();
        }finally {
            // Runs in finally so the view is always measured, even if the capping step throws.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
