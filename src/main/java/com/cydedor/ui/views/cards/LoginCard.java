/*
 * A bottom sheet card with a message, a button and a second action, inflated and bound in
 * initView, with no setters of its own. Its height is fixed rather than measured and depends only
 * on whether the second action is visible.
 */
package com.cydedor.ui.views.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;
import com.cydedor.common.utility.UIUtils;

public class LoginCard extends MessageCard {

    @BindView(R.id.text)
    TextView text;

    @BindView(R.id.action)
    Button action;

    @BindView(R.id.action2)
    TextView action2;

    public LoginCard(Context context) {
        super(context);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.merge_bottom_card_login, this, true));
        setMinimumHeight(UIUtils.dpToPx(48));
    }

    @Override
    public int getCardHeight() {
        int secondActionSpace = 0;

        // Only VISIBLE counts. INVISIBLE and GONE both leave 80 dp, while a visible action2 gives
        // dpToPx(104).
        if (action2.getVisibility() == VISIBLE) {
            secondActionSpace = 24;
        }

        // Values are in dp, converted to pixels for the current screen density.
        return UIUtils.dpToPx(80 + secondActionSpace);
    }
}
