/*
 * A bottom sheet card with a message, a main button and a second, text-style action, configured
 * through chained setters. Its height is measured from the message and the main button at the
 * current screen width, so the sheet's peek height grows as the message wraps onto more lines.
 */
package com.cydedor.ui.views.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;
import com.cydedor.common.utility.UIUtils;

public class FastTicketCard extends MessageCard {

    @BindView(R.id.text)
    TextView text;

    @BindView(R.id.action)
    Button action;

    @BindView(R.id.action2)
    TextView action2;

    public FastTicketCard(Context context) {
        super(context);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.merge_bottom_card_fast_ticket, this, true));
        setMinimumHeight(UIUtils.dpToPx(48));
    }

    public FastTicketCard setMessage(int resId) {
        text.setText(getContext().getString(resId));

        return this;
    }

    public FastTicketCard setAction(int buttonTextResId, View.OnClickListener actionListener) {
        action.setText(buttonTextResId);
        action.setOnClickListener(actionListener);

        return this;
    }

    /**
     * The first parameter is literal text, not a resource id.
     */
    public FastTicketCard setSecondAction(String buttonText, View.OnClickListener actionListener) {
        action2.setText(buttonText);
        action2.setOnClickListener(actionListener);

        return this;
    }

    @Override
    public int getCardHeight() {
        // The width is capped at the screen width minus the card's horizontal padding, and the
        // height is left open, so the measured heights include every wrapped line.
        int widthSpec = ViewGroup.MeasureSpec.makeMeasureSpec(
                getResources().getDisplayMetrics().widthPixels - getPaddingLeft() - getPaddingRight(),
                ViewGroup.MeasureSpec.AT_MOST);
        int unspecified = ViewGroup.MeasureSpec.makeMeasureSpec(0, ViewGroup.MeasureSpec.UNSPECIFIED);
        text.measure(widthSpec, unspecified);
        action.measure(widthSpec, unspecified);

        // action2 is not measured and adds nothing. For example, if dpToPx(28) is 56, a 90 px
        // message and a 100 px button give 246.
        return UIUtils.dpToPx(28) + text.getMeasuredHeight() + action.getMeasuredHeight();
    }
}
