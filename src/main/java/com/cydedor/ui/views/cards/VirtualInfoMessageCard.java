/*
 * An InfoMessageCard whose height adds its own fixed constant to the measured message and button,
 * less 16 dp. All other behaviour comes from the parent.
 */
package com.cydedor.ui.views.cards;

import android.content.Context;
import android.view.ViewGroup;

import com.cydedor.common.utility.UIUtils;

public class VirtualInfoMessageCard extends InfoMessageCard {

    private static int VIRTUAL_JEZICAK_HEIGHT = 112;

    public VirtualInfoMessageCard(Context context) {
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

        // For example, with a 100 px message, an 80 px button and dpToPx(16) of 32, this gives 112
        // + 100 + 80 - 32 = 260.
        return VIRTUAL_JEZICAK_HEIGHT + text.getMeasuredHeight() + action.getMeasuredHeight() - UIUtils.dpToPx(16);
    }
}
