/*
 * Base for bottom message cards. Each constructor chains to the three-argument one, which calls
 * the subclass's initView before the subclass constructor body runs. Subclasses build their views
 * in initView and report a height through getCardHeight.
 */
package com.cydedor.lucky6.ui.views.cards;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

public abstract class MessageCard extends ConstraintLayout {

    public MessageCard(Context context) {
        this(context, null);
    }

    public MessageCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    protected abstract void initView(Context context, AttributeSet attrs);


    public abstract int getCardHeight();

    /**
     * Takes a color resource id, resolves it against the context, and returns this for chaining.
     */
    public MessageCard setDialogBackgroundColor(int textColor) {
        setBackgroundColor(ContextCompat.getColor(getContext(), textColor));
        return this;
    }

}
