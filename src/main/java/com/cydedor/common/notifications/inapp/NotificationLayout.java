/*
 * LinearLayout container that shows at most one in-app notification card at a time. A caller fills
 * a Builder and passes it to inAppNotification, which builds the notification and picks a display
 * method by CardType. That method inflates the error or success layout, sets its texts and click
 * callback, and replaces any existing card. A layout transition set up at construction slides
 * cards in and out as children are added and removed. dismiss removes the card, and CardType
 * values other than ERROR and SUCCESS show nothing.
 */
package com.cydedor.common.notifications.inapp;

import android.animation.AnimatorInflater;
import android.animation.LayoutTransition;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydedor.common.R;
import com.cydedor.models.update.ApplicationSettings;

public class NotificationLayout extends LinearLayout {

    public NotificationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NotificationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Both constructors run this. Each loadAnimator call returns its own animator, so the four
     * transition slots do not share one instance: the appearing slots use the slide-in animation
     * and the disappearing slots use slide-out.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {

        LayoutTransition layoutTransition = new LayoutTransition();

        layoutTransition.setAnimator(LayoutTransition.APPEARING,
                AnimatorInflater.loadAnimator(context, R.animator.notification_slide_in));

        layoutTransition.setAnimator(LayoutTransition.CHANGE_APPEARING,
                AnimatorInflater.loadAnimator(context, R.animator.notification_slide_in));

        layoutTransition.setAnimator(LayoutTransition.DISAPPEARING,
                AnimatorInflater.loadAnimator(context, R.animator.notification_slide_out));

        layoutTransition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING,
                AnimatorInflater.loadAnimator(context, R.animator.notification_slide_out));

        setLayoutTransition(layoutTransition);
    }

    /**
     * The type must be set with ofType first: an unset type is null, and switching on a null enum
     * throws NullPointerException.
     */
    public void inAppNotification(Builder builder) {
        InAppNotification notification = builder.build();
        switch (notification.getType()) {
            case ERROR: {
                displayErrorInAppNotification(notification);
                break;
            }
            case SUCCESS: {
                displaySuccessInAppNotification(notification);
                break;
            }
        }
    }

    private void displaySuccessInAppNotification(InAppNotification notification) {
        // The card is inflated with attachToRoot false, so this layout's params are applied but
        // adding the view is left to the replace step below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.include_in_app_success_message, this, false);
        view.setVisibility(VISIBLE);

        // The callback is checked at click time. With no callback the button stays visible and
        // does nothing when tapped.
        view.findViewById(R.id.action_success).setOnClickListener(v -> {
            if (notification.getCallback() != null) {
                notification.getCallback().onAction(v);
            }
        });

        // A title resource of 0 means none, so the layout's own text stays.
        if (notification.getTitleRes() != 0) {
            ((TextView) view.findViewById(R.id.info)).setText(notification.getTitleRes());
        }

        // Runs after the resource title, so a non-empty string wins. With both withTitle(int) and
        // withTitle("Saved") set, the card shows "Saved".
        if (!TextUtils.isEmpty(notification.getTitleString())) {
            ((TextView) view.findViewById(R.id.info)).setText(notification.getTitleString());
        }

        // Builder defaults this to common_ok. Passing 0 to withActionTitle keeps the button text
        // from the layout file instead.
        if (notification.getActionTitleRes() != 0) {
            ((TextView) view.findViewById(R.id.action_success)).setText(notification.getActionTitleRes());
        }

        // Clearing before adding keeps a single card. With the layout transition set, the old card
        // slides out while the new one slides in.
        removeAllViews();
        addView(view);
    }

    /**
     * Follows the same steps as the success path, with the error layout's ids, and does not call
     * setVisibility on the inflated view.
     */
    private void displayErrorInAppNotification(InAppNotification notification) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.include_in_app_error_message, this, false);
        view.findViewById(R.id.action_error).setOnClickListener(v -> {
            if (notification.getCallback() != null) {
                notification.getCallback().onAction(v);
            }
        });

        if (notification.getTitleRes() != 0) {
            ((TextView) view.findViewById(R.id.error)).setText(notification.getTitleRes());
        }

        if (!TextUtils.isEmpty(notification.getTitleString())) {
            ((TextView) view.findViewById(R.id.error)).setText(notification.getTitleString());
        }

        if (notification.getActionTitleRes() != 0) {
            ((TextView) view.findViewById(R.id.action_error)).setText(notification.getActionTitleRes());
        }

        removeAllViews();
        addView(view);
    }

    /**
     * Removing the card runs the slide-out animation.
     */
    public void dismiss() {
        removeAllViews();
    }

    public enum CardType {
        ERROR, INFO, SUCCESS, WARNING, FAST_TICKET_PAYMENT, MULTI_ROW_TICKET_INFO, LIVE_BET_TICKET_PAYMENT, ERROR_WITH_ACTION, WARNING_WITH_ACTION
    }

    public enum ExtraArgument {
        VALUES_CHANGED, TICKET_PAYMENT_FAILED, MINIMAL_PAYMENT_ERROR, SERVICE_ERROR, AUTH_SUCCESS, AUTH_FAILED
    }

    /**
     * Receives the button view that was clicked.
     */
    public interface Callback {
        void onAction(View v);
    }

    /**
     * Fields left unset stay 0, null or false, except the action title, which starts as common_ok.
     */
    public static class Builder {

        private CardType type;
        private Callback callback;
        private int titleRes;
        private String titleString;
        private int actionTitleRes = R.string.common_ok;
        private double amount;
        private double quota;
        private double payout;
        private boolean extendedLayout;
        private int rows;
        private ApplicationSettings settings;

        public Builder ofType(CardType type) {
            this.type = type;
            return this;
        }

        public Builder withTitle(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        public Builder withTitle(String titleString) {
            this.titleString = titleString;
            return this;
        }

        public Builder withActionTitle(int actionTitleRes) {
            this.actionTitleRes = actionTitleRes;
            return this;
        }

        public Builder withAction(Callback callback) {
            this.callback = callback;
            return this;
        }

        public Builder withAmount(double amount) {
            this.amount = amount;
            return this;
        }

        /**
         * The parameter is named amount but sets payout.
         */
        public Builder withPayout(double amount) {
            this.payout = amount;
            return this;
        }

        public Builder withExtendedLayout(boolean extendedLayout) {
            this.extendedLayout = extendedLayout;
            return this;
        }

        public Builder withRows(int rows) {
            this.rows = rows;
            return this;
        }

        public Builder withQuota(double quota) {
            this.quota = quota;
            return this;
        }

        public Builder withSettings(ApplicationSettings settings) {
            this.settings = settings;
            return this;
        }

        /**
         * Each call makes a new notification from the builder's current values, so one builder can
         * produce several cards.
         */
        public InAppNotification build() {
            return new InAppNotification(type, callback, titleRes, actionTitleRes, amount, quota, payout, rows, titleString, settings, extendedLayout);
        }
    }
}
