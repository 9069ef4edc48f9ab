/*
 * A bottom sheet card with a message and one button that can dismiss itself after a delay. present
 * shows it through the base class and then schedules a dismiss on the main thread; a manual
 * dismiss or a later present cancels that run. Each dismiss notifies an optional listener, and the
 * height is measured from the wrapped message and button.
 */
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

public class InfoMessageCard extends MessageCard {

    @BindView(R.id.text)
    TextView text;

    @BindView(R.id.action)
    Button action;

    /**
     * Auto-dismiss delay in milliseconds. It is 3500 unless dismissAfter changes it, and 0 turns
     * the timer off.
     */
    private long dismissAfter = 3500;

    private OnClickListener onDismissListener;

    /**
     * Posts to the main looper, so the timed dismiss runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The scheduled dismiss, or null; it is kept so it can be removed from the handler.
     */
    private Runnable pendingDismiss;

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

    public InfoMessageCard setAction(int buttonTextResId, View.OnClickListener actionListener) {
        action.setText(buttonTextResId);
        action.setOnClickListener(actionListener);

        return this;
    }

    public InfoMessageCard dismissAfter(long millis) {
        dismissAfter = millis;

        return this;
    }

    @Override
    public void present(BottomSheetBehavior sheetBehavior, LinearLayout rootView) {
        super.present(sheetBehavior, rootView);

        // If this card was already in rootView, super.present has just dismissed it, which clears
        // this field. The check here covers a callback still pending while the card was not a
        // child.
        if (pendingDismiss != null) {
            handler.removeCallbacks(pendingDismiss);
            pendingDismiss = null;
        }

        if (dismissAfter != 0) {
            // The posted dismiss is cancelled on a manual dismiss or a later present.
            pendingDismiss = () -> dismiss(sheetBehavior, rootView);
            handler.postDelayed(pendingDismiss, dismissAfter);
        }
    }

    @Override
    public void dismiss(BottomSheetBehavior sheetBehavior, LinearLayout rootView) {
        if (pendingDismiss != null) {
            handler.removeCallbacks(pendingDismiss);
            pendingDismiss = null;
        }
        super.dismiss(sheetBehavior, rootView);

        // The listener runs on every call, even when the base class returned early because the
        // card was already dismissed.
        if (onDismissListener != null) {
            onDismissListener.onClick(this);
        }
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

        // The fixed part uses sdpToPx with the context rather than dpToPx. For example, if it
        // yields 64, a 120 px message and a 96 px button give 280.
        return UIUtils.sdpToPx(getContext(), 32) + text.getMeasuredHeight() + action.getMeasuredHeight();
    }

    public void setOnDissmissAction(OnClickListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
