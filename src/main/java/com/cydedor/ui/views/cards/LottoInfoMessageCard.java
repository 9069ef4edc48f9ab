package com.cydedor.ui.views.cards;

import android.content.Context;
import android.view.ViewGroup;

import com.cydedor.common.utility.UIUtils;

public class LottoInfoMessageCard extends InfoMessageCard {

    /**
     * Mutable static shared by all instances; changing it affects every card of this type.
     */
    private static int VIRTUAL_JEZICAK_HEIGHT = 138;

    public LottoInfoMessageCard(Context context) {
        super(context);
    }

    @Override
    public int getCardHeight() {
        int unspecified = ViewGroup.MeasureSpec.makeMeasureSpec(0, ViewGroup.MeasureSpec.UNSPECIFIED);
        text.measure(unspecified, unspecified);
        action.measure(unspecified, unspecified);

        // The base of 138 is added unconverted while 16 dp is converted and subtracted.
        return VIRTUAL_JEZICAK_HEIGHT + text.getMeasuredHeight() + action.getMeasuredHeight() - UIUtils.dpToPx(16);
    }
}
