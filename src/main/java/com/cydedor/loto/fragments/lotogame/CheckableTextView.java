package com.cydedor.loto.fragments.lotogame;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A lotto ball that can be picked: the checkable text view of the settings screens, under the name
 * the lotto layouts use.
 */
public class CheckableTextView extends com.cydedor.settings.CheckableTextView {

    /**
     * All three constructors only pass through, so the ball can be built in code and from layouts,
     * with or without a style.
     */
    public CheckableTextView(Context context) {
        super(context);
    }

    public CheckableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
