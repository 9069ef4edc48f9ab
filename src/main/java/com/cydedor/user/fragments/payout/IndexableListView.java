package com.cydedor.user.fragments.payout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The indexed business unit list of the payout page: the shared indexable list view, under the
 * name the payout layouts use.
 */
public class IndexableListView extends com.cydedor.ui.utils.IndexableListView {

    public IndexableListView(Context context) {
        super(context);
    }

    public IndexableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
