/*
 * Bottom message card for fast tickets, inflated from its own merge layout. Its text and two
 * actions are bound by ButterKnife. getCardHeight estimates the height the card needs before it is
 * laid out.
 */
package com.cydedor.lucky6.ui.views.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.lucky6.R;
import com.cydedor.common.utility.UIUtils;

public class FastTicketCard extends MessageCard {

    @BindView(R.id.action)
    Button action;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.action2)
    TextView action2;


    /**
     * initView runs from the MessageCard constructor, so the bound views are ready once this
     * constructor returns.
     */
    public FastTicketCard(Context context) {
        super(context);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.merge_lucky_bottom_card_fast_ticket,
                this, true));
        setMinimumHeight(UIUtils.dpToPx(48));
    }

    @Override
    public int getCardHeight() {
        // Measures within the screen width before layout, so a long message wraps and every line
        // counts.
        int widthSpec = ViewGroup.MeasureSpec.makeMeasureSpec(
                getResources().getDisplayMetrics().widthPixels - getPaddingLeft() - getPaddingRight(),
                ViewGroup.MeasureSpec.AT_MOST);
        int unspecified = ViewGroup.MeasureSpec.makeMeasureSpec(0, ViewGroup.MeasureSpec.UNSPECIFIED);
        text.measure(widthSpec, unspecified);
        action.measure(widthSpec, unspecified);
        // Adds 28dp of fixed spacing to the measured heights of the text and the button. Example:
        // at 1dp = 3px, a 60px text and a 120px button give 84 + 60 + 120 = 264px.
        return UIUtils.dpToPx(14 + 14) + text.getMeasuredHeight() + action.getMeasuredHeight();
    }
}
