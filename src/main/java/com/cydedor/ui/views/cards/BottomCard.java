/*
 * Shows a message with one button and two checkboxes in a bottom sheet card. Chained setters
 * configure it, and each returns the card. Its views are inflated and bound when the base
 * constructor calls initView, and the height it reports stays the same whatever the checkboxes
 * show.
 */
package com.cydedor.ui.views.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;
import com.cydedor.common.utility.UIUtils;

public class BottomCard extends MessageCard {

    @BindView(R.id.text)
    TextView text;

    @BindView(R.id.action)
    Button action;

    @BindView(R.id.checkBox)
    CheckBox acceptAll;

    @BindView(R.id.checkBox2)
    CheckBox acceptUpper;


    public BottomCard(Context context) {
        super(context);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
        // Inflating with this card as parent and attach set to true adds the layout's views to the
        // card itself, and bind then fills the four annotated fields from them.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.merge_bottom_card_action, this, true));

        setMinimumHeight(UIUtils.dpToPx(64));
    }

    public BottomCard setAction(int resId, View.OnClickListener onClickListener) {
        action.setOnClickListener(onClickListener);
        action.setText(resId);

        return this;
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE and applies it to both checkboxes.
     */
    public BottomCard setCheckboxesVisible(int visible) {
        acceptAll.setVisibility(visible);
        acceptUpper.setVisibility(visible);

        return this;
    }

    public BottomCard setText(String message) {
        text.setText(message);

        return this;
    }

    @Override
    public int getCardHeight() {
        // Fixed at 80 dp and run through dpToPx, like the minimum height set in initView.
        return UIUtils.dpToPx(80);
    }
}
