/*
 * Base for cards that can be built in code or from XML. Every constructor chains to the
 * three-argument one, which calls initView once the layout is constructed. Subclasses inflate
 * their content there and report through getCardHeight how tall the card must be.
 */
package com.cydedor.greektombo.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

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

    /**
     * Runs inside the base constructor, before the subclass's own field initializers, so a value
     * set here on a field that has an initializer would be overwritten.
     */
    protected abstract void initView(Context context, AttributeSet attrs);

    public abstract int getCardHeight();
}
