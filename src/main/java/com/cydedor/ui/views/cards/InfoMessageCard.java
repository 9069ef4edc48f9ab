package com.cydedor.ui.views.cards;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.cydedor.R;
import com.cydedor.common.utility.UIUtils;

/**
 * Message card with one action that dismisses itself after dismissAfter milliseconds when
 * presented.
 */
public class InfoMessageCard extends MessageCard {

    @BindView(R.id.text)
    TextView text;

    @BindView(R.id.action)
    Button action;

    private long dismissAfter = 3500;

    private OnClickListener onDismissListener;

    public InfoMessageCard(Context context) {
        super(context);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.merge_bottom_card_info, this, true));
        setMinimumHeight(UIUtils.dpToPx(48));
    }

    public InfoMessageCard setMessage(String message) {
        text.setText(message);

        return this;
    }

    public InfoMessageCard setMessage(int resId) {
        text.setText(getContext().getString(resId));

        return this;
    }

    public InfoMessageCard setAction(int buttonTextResId, View.OnClickListener onTryAgainClickListener) {
        action.setText(buttonTextResId);
        action.setOnClickListener(onTryAgainClickListener);

        return this;
    }

    public InfoMessageCard dismissAfter(long millis) {
        dismissAfter = millis;

        return this;
    }

    @Override
    public void present(BottomSheetBehavior sheetBehavior, LinearLayout rootView) {
        // Also done by super.present; repeated here before the superclass call.
        rootView.removeAllViews();
        super.present(sheetBehavior, rootView);

        // A delay of zero turns off auto-dismiss; the default is 3500 ms.
        if (dismissAfter != 0) {
            Handler handler = new Handler(Looper.getMainLooper());
            // The posted dismiss is never cancelled, so it still runs after a manual dismiss or a
            // later present; the base dismiss returns early if already dismissed, but the listener
            // below still fires.
            handler.postDelayed(() -> dismiss(sheetBehavior, rootView), dismissAfter);
        }
    }

    @Override
    public void dismiss(BottomSheetBehavior sheetBehavior, LinearLayout rootView) {
        super.dismiss(sheetBehavior, rootView);

        // Called after the base dismiss even when that dismiss returned early because the card was
        // already dismissed.
        if (onDismissListener != null) {
            onDismissListener.onClick(this);
        }
    }

    @Override
    public int getCardHeight() {
        int unspecified = ViewGroup.MeasureSpec.makeMeasureSpec(0, ViewGroup.MeasureSpec.UNSPECIFIED);
        text.measure(unspecified, unspecified);
        action.measure(unspecified, unspecified);

        // Uses sdpToPx for the padding, unlike the dpToPx in the other cards.
        return UIUtils.sdpToPx(getContext(), 32) + text.getMeasuredHeight() + action.getMeasuredHeight();
    }

    public void setOnDissmissAction(OnClickListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
