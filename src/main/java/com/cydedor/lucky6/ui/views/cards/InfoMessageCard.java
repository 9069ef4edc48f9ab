/*
 * Bottom info card with a message and one action button, bound by ButterKnife from its merge
 * layout. setMessage and setAction return the card, so calls chain after construction.
 * getCardHeight estimates the height the card needs before layout.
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

public class InfoMessageCard extends MessageCard {


    private long dismissAfter = 3500;
    private OnClickListener onDismissListener;

    @BindView(R.id.action)
    Button action;
    @BindView(R.id.text)
    TextView text;


    public InfoMessageCard(Context context) {
        super(context);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.merge_bottom_card_info,
                this, true));
        setMinimumHeight(UIUtils.dpToPx(48));
    }

    /**
     * Takes a string resource id; an unknown id makes getString throw Resources.NotFoundException.
     */
    public InfoMessageCard setMessage(int messageId) {
        text.setText(getContext().getString(messageId));
        return this;
    }

    /**
     * id is a string resource for the button label, and the listener replaces any earlier one.
     */
    public InfoMessageCard setAction(int id, OnClickListener onClickListener) {

        action.setText(id);
        action.setOnClickListener(onClickListener);
        return this;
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
        // 140 is added as raw pixels, unscaled, while 16dp is converted and then subtracted.
        // Example: at 1dp = 2px, a 50px text and a 96px button give 140 + 50 + 96 - 32 = 254px.
        return 140 + text.getMeasuredHeight() + action.getMeasuredHeight() - UIUtils.dpToPx(16);
    }

    public void setOnDissmissAction(OnClickListener onClickListener) {
        this.onDismissListener = onClickListener;
    }
}
