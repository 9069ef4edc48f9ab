/*
 * Base for cards shown one at a time in a LinearLayout inside a bottom sheet. Showing a card
 * raises the sheet's peek height by the card's height, and dismissing it lowers the height again.
 * present dismisses any card already shown, and isDismissed ensures a card's height is taken off
 * only once.
 */
package com.cydedor.ui.views.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public abstract class MessageCard extends ConstraintLayout {

    private boolean isDismissed;

    public MessageCard(Context context) {
        this(context, null);
    }

    public MessageCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Runs inside the constructor, before subclass field initializers, so implementations must
        // not rely on their own initialized fields.
        initView(context, attrs);
    }

    protected abstract void initView(Context context, AttributeSet attrs);

    public MessageCard setDialogBackgroundColor(int resId) {
        this.setBackgroundColor(ContextCompat.getColor(getContext(), resId));
        return this;
    }

    /**
     * Takes the card off without changing the peek height or isDismissed, and collapses the sheet
     * instead.
     */
    public void dismissWithoutHeightChange(BottomSheetBehavior sheetBehavior, LinearLayout rootView) {
        rootView.removeView(this);
        rootView.setVisibility(GONE);
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    public void dismiss(BottomSheetBehavior sheetBehavior, LinearLayout rootView) {
        if (isDismissed) {
            return;
        }

        rootView.removeView(this);
        rootView.setVisibility(GONE);
        // The height is recomputed here, so it offsets what present added only if getCardHeight
        // returns the same value. For example, a peek of 300 with a 96 px card leaves 204.
        sheetBehavior.setPeekHeight(sheetBehavior.getPeekHeight() - getCardHeight());

        isDismissed = true;
    }

    public void present(BottomSheetBehavior sheetBehavior, LinearLayout rootView) {
        // Walks backwards because each dismissed card removes itself, which would shift later
        // indices.
        for (int i = rootView.getChildCount() - 1; i >= 0; i--) {
            if (rootView.getChildAt(i) instanceof MessageCard) {
                ((MessageCard) rootView.getChildAt(i)).dismiss(sheetBehavior, rootView);
            }
        }
        // Reset after the loop, since this card may have been among the children and just been
        // dismissed.
        isDismissed = false;
        rootView.removeAllViews();
        rootView.addView(this);
        rootView.setVisibility(VISIBLE);
        // Each present adds the height; a card still shown is dismissed first, so its height is
        // removed before this one is added.
        sheetBehavior.setPeekHeight(sheetBehavior.getPeekHeight() + getCardHeight());
    }

    public abstract int getCardHeight();
}
