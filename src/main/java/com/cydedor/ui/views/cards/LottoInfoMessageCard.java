/*
 * An InfoMessageCard whose height adds a fixed constant to the measured message and button, less
 * 16 dp. Timing, dismissal and views come from the parent.
 */
package com.cydedor.ui.views.cards;

import android.content.Context;
import android.view.ViewGroup;

import com.cydedor.common.utility.UIUtils;

public class LottoInfoMessageCard extends InfoMessageCard {

    private static int VIRTUAL_JEZICAK_HEIGHT = 138;

    public LottoInfoMessageCard(Context context) {
        super(context);
    }

    @Override
    public int getCardHeight() {
        // Bounded by the screen width, so a long message wraps and every line counts.
        int widthSpec = ViewGroup.MeasureSpec.makeMeasureSpec(
                getResources().getDisplayMetrics().widthPixels - getPaddingLeft() - getPaddingRight(),
                ViewGroup.MeasureSpec.AT_MOST);
        int unspecified = ViewGroup.MeasureSpec.makeMeasureSpec(0, ViewGroup.MeasureSpec.UNSPECIFIED);
        text.measure(widthSpec, unspecified);
        action.measure(widthSpec, unspecified);

        // For example, with a 100 px message, an 80 px button and dpToPx(16) of 32, this gives 138
        // + 100 + 80 - 32 = 286.
        return VIRTUAL_JEZICAK_HEIGHT + text.getMeasuredHeight() + action.getMeasuredHeight() - UIUtils.dpToPx(16);
    }
}
