/*
 * A message card with a text line and an OK button, which reports its height by measuring both.
 * The base constructor calls initView, so the bound fields are set before getCardHeight can be
 * used.
 */
package com.cydedor.greektombo.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.common.utility.SizeUtils;
import com.cydedor.greektombo.R;

public class InfoMessageCard extends MessageCard {

    @BindView(R.id.text_ok)
    TextView text;
    @BindView(R.id.action_ok)
    Button action;

    public InfoMessageCard(Context context) {
        super(context);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
        View v = LayoutInflater.from(context).inflate(R.layout.merge_bottom_card_info_greek_tombo, this, true);
        ButterKnife.bind(this, v);
        // Keeps the card at least 48dp tall, even with short content.
        setMinimumHeight(SizeUtils.dpToPx(48));
    }

    @Override
    public int getCardHeight() {
        // The views are measured within the screen width, so a long message wraps and the
        // heights count every line.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(
                getResources().getDisplayMetrics().widthPixels - getPaddingLeft() - getPaddingRight(),
                View.MeasureSpec.AT_MOST);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        text.measure(widthSpec, unspecified);
        action.measure(widthSpec, unspecified);
        // Adds the text and button heights and a fixed 140 pixels, then takes away 16dp converted
        // to pixels.
        return text.getMeasuredHeight() + 140 + action.getMeasuredHeight() - SizeUtils.dpToPx(16);
    }
}
