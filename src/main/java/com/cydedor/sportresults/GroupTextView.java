package com.cydedor.sportresults;

import android.content.Context;
import android.util.AttributeSet;

import com.cydedor.settings.CheckableTextView;

/**
 * The header of a results group: the competition or game name, checked while the group is
 * expanded.
 */
public class GroupTextView extends CheckableTextView {

    /**
     * All three constructors only pass through, so inflating from XML works with or without a
     * style.
     */
    public GroupTextView(Context context) {
        super(context);
    }

    public GroupTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
