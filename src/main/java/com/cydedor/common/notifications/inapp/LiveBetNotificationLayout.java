/*
 * Shows one bet-ticket card at a time (fast payment, multi-row ticket info or live-bet payment)
 * and keeps that card up to date as the bet progresses. inAppNotification chooses the card from
 * the notification type. Each card is inflated once and tagged with its type; later calls find it
 * by that tag and change it in place. The other public methods also find cards by tag, then switch
 * the progress, success, error and no-action-error containers and enable or disable the amount and
 * payment fields. Taps and amount edits go back through the notification's callback. A
 * delayed-insert runnable is shared by the display methods and dismiss so that a queued card can
 * be cancelled. The system chooser is built from a SystemListener, which must be set before
 * presentSystems runs.
 */
package com.cydedor.common.notifications.inapp;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.transition.TransitionManager;

import com.cydedor.common.R;
import com.cydedor.common.di.CommonApplicationInjector;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.utility.DrawableUtils;
import com.cydedor.common.views.VoucherHeaderView;
import com.cydedor.models.update.ApplicationSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Never holds more than one card as a child. Each path that adds a card first calls removeAllViews
 * and cancels any queued insert. So the searches by card tag, and the searches by id on this
 * container, reach the current card's views.
 */
public class LiveBetNotificationLayout extends NotificationLayout {

    /**
     * The runnable that the multi-row and fast-payment paths post to add their card 250 ms later.
     * It is kept so that a newer display call, or dismiss, can remove it from the handler before
     * it runs. Without that, a stale card could be added after a newer one.
     */
    private Runnable delayedInsert;

    /**
     * Injected by the two-argument constructor. It formats every amount, quota and payout shown
     * here and parses the typed stake when the keyboard's Done action fires.
     */
    @Inject MoneyInputFormat moneyInputFormat;
    /**
     * Set only when a live-bet card is inflated, along with systemDescription and systemHolder.
     * presentSystems checks systemHolder before using the other two.
     */
    private FlowLayout systemChooser;
    private TextView systemDescription;
    /**
     * Owns the selection of systems. It is set through addSystemListener and cleared through
     * removeSystemListener. initSystem and formatSystem call it without a null check, so it must
     * be set before the chooser is built.
     */
    private SystemListener listener;
    private View systemHolder;
    /**
     * Cached from the last inflated live-bet card. setBetSelectListener uses this reference
     * instead of searching the current children.
     */
    private VoucherHeaderView voucherHeaderView;

    /**
     * Replaced by each notification passed to inAppNotification. It stays in effect for later
     * calls such as updatePayinInformation, which decide from it whether to show the payin tax
     * row.
     */
    private ApplicationSettings settings;

    /**
     * The application context must implement CommonApplicationInjector; otherwise the cast throws
     * ClassCastException while the view is being created. Injection has to happen here, before any
     * display method uses moneyInputFormat.
     */
    public LiveBetNotificationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((CommonApplicationInjector) context.getApplicationContext()).getCommonComponent().inject(this);
    }

    public LiveBetNotificationLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Builds the notification, records its settings, then builds or refreshes the matching card
     * before passing the builder to the parent class. The card therefore already exists when the
     * parent runs its own handling of the notification.
     */
    @Override
    public void inAppNotification(Builder builder) {

        InAppNotification notification = builder.build();
        settings = notification.getSettings();

        // Types other than these three get no card from this class. Only the parent handling runs
        // for them.
        switch (notification.getType()) {
            case FAST_TICKET_PAYMENT:
                displayFastPaymentNotification(notification);
                break;
            case MULTI_ROW_TICKET_INFO:
                displayMultiRowTicketInfo(notification);
                break;
            case LIVE_BET_TICKET_PAYMENT:
                displayLiveTicketPayment(notification);
        }
        super.inAppNotification(builder);
    }

    /**
     * Refreshes an existing live-bet card, or builds a new one. Unlike the other two card types, a
     * new live-bet card is added straight away rather than after a 250 ms delay.
     */
    private void displayLiveTicketPayment(InAppNotification notification) {
        View notificationView = findViewWithTag(notification.getType());

        // Update path: rewrites rows, quota, stake and payout on the existing card. The row count
        // goes through %d with the default locale, so the digits follow the device locale.
        if (notificationView != null) {
            ((TextView) notificationView.findViewById(R.id.row_count)).setText(String.format(Locale.getDefault(), "%d", notification.getRows()));
            ((TextView) notificationView.findViewById(R.id.value)).setText(moneyInputFormat.formatSumQuota(notification.getQuota()));
            ((TextView) notificationView.findViewById(R.id.amount)).setText(moneyInputFormat.formatInput(notification.getAmount()));
            ((TextView) notificationView.findViewById(R.id.payout)).setText(moneyInputFormat.formatPayout(notification.getPayout()));

            ((RadioGroup) notificationView.findViewById(R.id.acceptance_check_group)).setOnCheckedChangeListener((radioGroup, id) -> {
                // The listener is attached again on each update, so the callback of the newest
                // notification receives the chosen acceptance option as the checked radio button
                // view.
                notification.getCallback().onAction(radioGroup.findViewById(id));
            });

            // When the success container is already showing, a refresh keeps the payment button
            // disabled and its container dimmed to 0.6 alpha. This stops a second payment from the
            // same card.
            if (!successNotificationNotVisible(notificationView)) {
                notificationView.findViewById(R.id.payment_field).setEnabled(false);
                notificationView.findViewById(R.id.payment_container).setAlpha(0.6f);
            }

            // If the layout has no payin_tax_holder, findViewById returns null and setVisibility
            // throws a NullPointerException. The catch only logs it, so the rest of the update
            // still completes.
            try {
                if(settings != null && settings.isTaxInVisible()){
                    View payinHolder = notificationView.findViewById(R.id.payin_tax_holder);
                    payinHolder.setVisibility(View.VISIBLE);
                }
            } catch (Exception e){
                e.printStackTrace();
            }

        } else {
            // Inflated with attachToRoot false so it can be added after the existing children are
            // removed. The tag is what findViewWithTag matches when later calls search with
            // CardType.LIVE_BET_TICKET_PAYMENT.
            View layout = LayoutInflater.from(getContext()).inflate(R.layout.include_livebet_ticket_payment_layout, this, false);
            layout.setTag(notification.getType());

            // The payment, success and error buttons each pass the tapped view to the callback.
            // The receiver can read the ExtraArgument tag that displaySuccess, the error methods
            // and enablePayment place on action_success and action_error to tell which state was
            // on screen.
            layout.findViewById(R.id.payment_field).setOnClickListener(v -> notification.getCallback().onAction(v));
            layout.findViewById(R.id.action_success).setOnClickListener(v -> notification.getCallback().onAction(v));
            layout.findViewById(R.id.action_error).setOnClickListener(v -> notification.getCallback().onAction(v));

            ((TextView) layout.findViewById(R.id.row_count)).setText(String.format(Locale.getDefault(), "%d", notification.getRows()));
            ((TextView) layout.findViewById(R.id.value)).setText(moneyInputFormat.formatSumQuota(notification.getQuota()));
            ((TextView) layout.findViewById(R.id.amount)).setText(moneyInputFormat.formatInput(notification.getAmount()));
            ((TextView) layout.findViewById(R.id.payout)).setText(moneyInputFormat.formatPayout(notification.getPayout()));

            ((RadioGroup) layout.findViewById(R.id.acceptance_check_group)).setOnCheckedChangeListener((radioGroup, id) -> {
                notification.getCallback().onAction(radioGroup.findViewById(id));
            });

            // Cast to EditText in the listeners below, so the layout's amount view must be an
            // EditText or those listeners throw ClassCastException.
            TextView amountView = layout.findViewById(R.id.amount);

            // The system views are captured only here. Until a live-bet card has been built,
            // setSystemHolderVisibility and presentSystems do nothing.
            systemHolder = layout.findViewById(R.id.system_holder);
            systemChooser = layout.findViewById(R.id.system_chooser);
            systemDescription = layout.findViewById(R.id.system_description);
            // Tapping the wrapper around the amount field focuses the amount, selects all of its
            // text and asks the input method to show the keyboard. Selecting all lets a new stake
            // replace the old one in a single entry.
            layout.findViewById(R.id.amount_field).setOnClickListener(v -> {
                    amountView.performClick();
                    amountView.requestFocus();
                    ((EditText)amountView).selectAll();
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(amountView, InputMethodManager.SHOW_IMPLICIT);
            });


            // On any focus change, whether gained or lost, the wrapper is clicked 500 ms later.
            // That repeats the focus, select-all and keyboard sequence above.
            amountView.setOnFocusChangeListener((view, b) -> {
                view.postDelayed(() -> layout.findViewById(R.id.amount_field).performClick(), 500);
            });

            amountView.setOnClickListener(v -> ((EditText)amountView).selectAll());
            // Each edit to the stake notifies the callback, including text set by code, such as
            // the Done normalisation below and updateAmountValuesInformation.
            amountView.addTextChangedListener(new TicketAmountTextWatcher(amountView, notification.getCallback()));
            // On Done, the typed text is parsed and written back in the input format, and focus
            // moves to the wrapper. The rewrite fires the text watcher once more, so the callback
            // sees the normalised value. Returning false lets the TextView's own Done handling run
            // as well.
            amountView.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    double amount = moneyInputFormat.parse(v.getText().toString());

                    v.setText(moneyInputFormat.formatInput(amount));
                    layout.findViewById(R.id.amount_field).requestFocus();

                }
                return false;
            });

            // The header toggles the payout tax breakdown between shown and gone. The null check
            // covers layouts that have no breakdown.
            layout.findViewById(R.id.top_header_layout).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    View taxInfo = layout.findViewById(R.id.payout_tax_info_layout);
                    if (taxInfo != null) {
                        taxInfo.setVisibility(taxInfo.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                    }
                }
            });

            voucherHeaderView = layout.findViewById(R.id.voucher_layout);
            try {
                // Same guarded reveal of the payin tax row as in the update path. A missing row is
                // caught and logged instead of stopping the card from being added.
                if(settings != null && settings.isTaxInVisible()){
                    View payinHolder = layout.findViewById(R.id.payin_tax_holder);
                    payinHolder.setVisibility(View.VISIBLE);
                }
            } catch (Exception e){
                e.printStackTrace();
            }

            // Cancels a fast-payment or multi-row card still waiting to be added. Otherwise that
            // card would appear 250 ms later next to, or instead of, this one. getHandler is null
            // while the view is detached, and then no removal is tried.
            if (delayedInsert != null && getHandler() != null) {
                getHandler().removeCallbacks(delayedInsert);
            }
            removeAllViews();
            addView(layout);
            // A new card starts collapsed: the expand control is visible and the expandable
            // content is gone until the user opens it.
            layout.findViewById(R.id.expandor).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.expandable_content).setVisibility(View.GONE);

            // Each tap flips the content between visible and gone, based on its current
            // visibility.
            layout.findViewById(R.id.expandor).setOnClickListener(v -> {

                View content = layout.findViewById(R.id.expandable_content);
                if(content.getVisibility() != VISIBLE){
                    content.setVisibility(View.VISIBLE);
                } else {
                    content.setVisibility(View.GONE);
                }
            });

        }
    }

    /**
     * The update path sets the select action and the row and quota values again on the existing
     * card. The new path removes the current card at once and queues the new one for 250 ms later,
     * so the container is empty during that gap.
     */
    private void displayMultiRowTicketInfo(InAppNotification notification) {
        View notificationView = findViewWithTag(CardType.MULTI_ROW_TICKET_INFO);
        if (notificationView != null) {
            notificationView.findViewById(R.id.select).setOnClickListener(v -> {
                notification.getCallback().onAction(v);
            });
            ((TextView) notificationView.findViewById(R.id.row_count)).setText(String.format(Locale.getDefault(), "%d", notification.getRows()));
            ((TextView) notificationView.findViewById(R.id.value)).setText(moneyInputFormat.formatSumQuota(notification.getQuota()));
        } else {
            View layout = LayoutInflater.from(getContext()).inflate(R.layout.include_multi_row_ticket, this, false);
            layout.setTag(notification.getType());

            layout.findViewById(R.id.select).setOnClickListener(v -> notification.getCallback().onAction(v));
            ((TextView) layout.findViewById(R.id.row_count)).setText(String.format(Locale.getDefault(), "%d", notification.getRows()));
            ((TextView) layout.findViewById(R.id.value)).setText(moneyInputFormat.formatSumQuota(notification.getQuota()));

            removeAllViews();

            // Only the newest queued insert survives. Any earlier runnable is removed before
            // delayedInsert is replaced, and dismiss can cancel this one.
            if (delayedInsert != null && getHandler() != null) {
                getHandler().removeCallbacks(delayedInsert);
            }
            delayedInsert = () -> addView(layout);
            postDelayed(delayedInsert, 250);
        }
    }

    /**
     * Same refresh-or-build pattern for the fast-payment card. The extended variant also shows the
     * multi-row section, with quota from formatQuota and the row count as plain digits. The update
     * path never hides that section again, so once an extended notification shows it, it stays.
     */
    private void displayFastPaymentNotification(InAppNotification notification) {
        View notificationView = findViewWithTag(notification.getType());
        if (notificationView != null) {
            ((TextView) notificationView.findViewById(R.id.amount)).setText(moneyInputFormat.formatInput(notification.getAmount()));
            ((TextView) notificationView.findViewById(R.id.payout)).setText(moneyInputFormat.formatPayout(notification.getPayout()));
            if (notification.isExtendedLayout()) {
                notificationView.findViewById(R.id.multi_row_layout).setVisibility(View.VISIBLE);
                ((TextView) notificationView.findViewById(R.id.value)).setText(moneyInputFormat.formatQuota(notification.getQuota()));
                ((TextView) notificationView.findViewById(R.id.row_count)).setText(String.valueOf(notification.getRows()));
            }

            // As in the live-bet path, a visible success state keeps payment disabled when the
            // card is refreshed.
            if (!successNotificationNotVisible(notificationView)) {
                notificationView.findViewById(R.id.payment_field).setEnabled(false);
                notificationView.findViewById(R.id.payment_container).setAlpha(0.6f);
            }
        } else {
            // The fast-payment card is inflated, tagged and wired like the live-bet card. It has
            // no radio group, expand control, tax header or system views.
            View layout = LayoutInflater.from(getContext()).inflate(R.layout.include_fast_payment, this, false);
            layout.setTag(notification.getType());

            layout.findViewById(R.id.payment_field).setOnClickListener(v -> notification.getCallback().onAction(v));
            layout.findViewById(R.id.action_success).setOnClickListener(v -> notification.getCallback().onAction(v));
            layout.findViewById(R.id.action_error).setOnClickListener(v -> notification.getCallback().onAction(v));

            ((TextView) layout.findViewById(R.id.amount)).setText(moneyInputFormat.formatInput(notification.getAmount()));
            ((TextView) layout.findViewById(R.id.payout)).setText(moneyInputFormat.formatPayout(notification.getPayout()));
            if (notification.isExtendedLayout()) {
                layout.findViewById(R.id.multi_row_layout).setVisibility(View.VISIBLE);
                // The select action is wired only on the extended variant, the only one that shows
                // the multi-row section.
                layout.findViewById(R.id.select).setOnClickListener(v -> notification.getCallback().onAction(v));
                ((TextView) layout.findViewById(R.id.value)).setText(moneyInputFormat.formatQuota(notification.getQuota()));
                ((TextView) layout.findViewById(R.id.row_count)).setText(String.valueOf(notification.getRows()));
            }
            // The stake field behaves as on the live-bet card: tapping the wrapper focuses it and
            // selects all text, each edit notifies the callback, and Done reformats the text. This
            // card has no 500 ms focus-change re-click.
            TextView amountView = layout.findViewById(R.id.amount);
            layout.findViewById(R.id.amount_field).setOnClickListener(v -> {
                amountView.performClick();
                amountView.requestFocus();
                ((EditText)amountView).selectAll();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(amountView, InputMethodManager.SHOW_IMPLICIT);
            });
            amountView.setOnClickListener(v -> ((EditText)amountView).selectAll());
            amountView.addTextChangedListener(new TicketAmountTextWatcher(amountView, notification.getCallback()));
            amountView.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    double amount = moneyInputFormat.parse(v.getText().toString());
                    v.setText(moneyInputFormat.formatInput(amount));
                    layout.findViewById(R.id.amount_field).requestFocus();
                }
                return false;
            });

            // The old card is removed at once and the new one is queued for 250 ms later,
            // replacing any insert still pending.
            removeAllViews();

            if (delayedInsert != null && getHandler() != null) {
                getHandler().removeCallbacks(delayedInsert);
            }
            delayedInsert = () -> addView(layout);
            postDelayed(delayedInsert, 250);
        }
    }

    /**
     * Cancels a queued card before the parent dismisses, so a card posted just before dismissal
     * does not reappear afterwards.
     */
    @Override
    public void dismiss() {
        if (delayedInsert != null && getHandler() != null) {
            getHandler().removeCallbacks(delayedInsert);
        }

        super.dismiss();
    }

    /**
     * Uses the live-bet waiting message.
     */
    public void progressStart() {
        progressStart(R.string.please_wait_live_bet);
    }

    /**
     * Each card found by tag is locked: amount and payment are disabled and dimmed, progress shows
     * the given message, and every other state container is hidden. The live-bet card also
     * disables its three acceptance options so the choice cannot change during the request.
     * progressStop or enablePayment undoes this.
     */
    public void progressStart(int message) {
        View notificationView = findViewWithTag(CardType.FAST_TICKET_PAYMENT);
        if (notificationView != null) {
            notificationView.findViewById(R.id.amount_field).setEnabled(false);
            notificationView.findViewById(R.id.payment_field).setEnabled(false);
            notificationView.findViewById(R.id.payment_container).setAlpha(0.6f);

            notificationView.findViewById(R.id.progress_container).setVisibility(View.VISIBLE);
            ((TextView) notificationView.findViewById(R.id.progress_message)).setText(message);
            notificationView.findViewById(R.id.success_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.error_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.error_no_action_container).setVisibility(View.GONE);
            TransitionManager.beginDelayedTransition(this);
        }
        notificationView = findViewWithTag(CardType.LIVE_BET_TICKET_PAYMENT);
        if (notificationView != null) {
            notificationView.findViewById(R.id.amount_field).setEnabled(false);
            notificationView.findViewById(R.id.payment_field).setEnabled(false);
            notificationView.findViewById(R.id.payment_container).setAlpha(0.6f);

            notificationView.findViewById(R.id.progress_container).setVisibility(View.VISIBLE);
            ((TextView) notificationView.findViewById(R.id.progress_message)).setText(message);
            notificationView.findViewById(R.id.success_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.error_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.error_no_action_container).setVisibility(View.GONE);

            notificationView.findViewById(R.id.accept_all).setEnabled(false);
            notificationView.findViewById(R.id.accept_higher).setEnabled(false);
            notificationView.findViewById(R.id.accept_none).setEnabled(false);

            TransitionManager.beginDelayedTransition(this);
        }
    }

    /**
     * Hides only the progress container. Fields stay disabled until enablePayment or another state
     * method runs.
     */
    public void progressStop() {
        View notificationView = findViewWithTag(CardType.FAST_TICKET_PAYMENT);
        if (notificationView != null) {
            notificationView.findViewById(R.id.progress_container).setVisibility(View.GONE);
            TransitionManager.beginDelayedTransition(this);
        }

        notificationView = findViewWithTag(CardType.LIVE_BET_TICKET_PAYMENT);
        if (notificationView != null) {
            notificationView.findViewById(R.id.progress_container).setVisibility(View.GONE);
            TransitionManager.beginDelayedTransition(this);
        }
    }

    /**
     * Keeps whatever tag action_success already has, because a null argument is not stored.
     */
    public void displaySuccess(int successMessage) {
        displaySuccess(successMessage, null);
    }

    /**
     * Shows the success container with the given text and keeps the card locked, as in
     * progressStart. A non-null extra argument becomes the tag of the success button, so the
     * callback that receives that button can read it.
     */
    public void displaySuccess(int successMessage, ExtraArgument extraArgument) {
        View notificationView = findViewWithTag(CardType.FAST_TICKET_PAYMENT);
        if (notificationView != null) {
            notificationView.findViewById(R.id.amount_field).setEnabled(false);
            notificationView.findViewById(R.id.payment_field).setEnabled(false);
            notificationView.findViewById(R.id.payment_container).setAlpha(0.6f);

            ((TextView) notificationView.findViewById(R.id.info)).setText(successMessage);
            if (extraArgument != null) {
                notificationView.findViewById(R.id.action_success).setTag(extraArgument);
            }
            notificationView.findViewById(R.id.progress_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.success_container).setVisibility(View.VISIBLE);
            notificationView.findViewById(R.id.error_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.error_no_action_container).setVisibility(View.GONE);
            TransitionManager.beginDelayedTransition(this);
        }

        notificationView = findViewWithTag(CardType.LIVE_BET_TICKET_PAYMENT);
        if (notificationView != null) {
            notificationView.findViewById(R.id.amount_field).setEnabled(false);
            notificationView.findViewById(R.id.payment_field).setEnabled(false);
            notificationView.findViewById(R.id.payment_container).setAlpha(0.6f);

            ((TextView) notificationView.findViewById(R.id.info)).setText(successMessage);
            if (extraArgument != null) {
                notificationView.findViewById(R.id.action_success).setTag(extraArgument);
            }
            notificationView.findViewById(R.id.progress_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.success_container).setVisibility(View.VISIBLE);
            notificationView.findViewById(R.id.error_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.error_no_action_container).setVisibility(View.GONE);

            notificationView.findViewById(R.id.accept_all).setEnabled(false);
            notificationView.findViewById(R.id.accept_higher).setEnabled(false);
            notificationView.findViewById(R.id.accept_none).setEnabled(false);

            TransitionManager.beginDelayedTransition(this);
        }
    }

    /**
     * Shows the actionable error with the given texts and tags its button AUTH_FAILED. That tag
     * makes authNotificationNotVisible false, so displayValuesChanged cannot cover this error
     * until enablePayment changes the tag again.
     */
    public void updateNotAuthenticated(int errorMessage, int actionMessage) {
        View notificationView = findViewWithTag(CardType.FAST_TICKET_PAYMENT);
        if (notificationView != null) {
            notificationView.findViewById(R.id.amount_field).setEnabled(false);
            notificationView.findViewById(R.id.payment_field).setEnabled(false);
            notificationView.findViewById(R.id.payment_container).setAlpha(0.6f);

            notificationView.findViewById(R.id.progress_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.success_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.error_container).setVisibility(View.VISIBLE);
            notificationView.findViewById(R.id.error_no_action_container).setVisibility(View.GONE);
            ((TextView) notificationView.findViewById(R.id.error)).setText(errorMessage);
            ((TextView) notificationView.findViewById(R.id.action_error)).setText(actionMessage);
            notificationView.findViewById(R.id.action_error).setTag(ExtraArgument.AUTH_FAILED);

            TransitionManager.beginDelayedTransition(this);
        }

        notificationView = findViewWithTag(CardType.LIVE_BET_TICKET_PAYMENT);
        if (notificationView != null) {
            notificationView.findViewById(R.id.amount_field).setEnabled(false);
            notificationView.findViewById(R.id.payment_field).setEnabled(false);
            notificationView.findViewById(R.id.payment_container).setAlpha(0.6f);

            notificationView.findViewById(R.id.progress_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.success_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.error_container).setVisibility(View.VISIBLE);
            notificationView.findViewById(R.id.error_no_action_container).setVisibility(View.GONE);
            ((TextView) notificationView.findViewById(R.id.error)).setText(errorMessage);
            ((TextView) notificationView.findViewById(R.id.action_error)).setText(actionMessage);
            notificationView.findViewById(R.id.action_error).setTag(ExtraArgument.AUTH_FAILED);

            TransitionManager.beginDelayedTransition(this);
        }
    }

    /**
     * Same as enablePayment(false): the success state is kept if it is showing.
     */
    public void enablePayment() {
        enablePayment(false);
    }

    /**
     * Unlocks the stake and clears progress and error states. Payment is re-enabled only if
     * success is hidden or forceSuccess is true. With forceSuccess false and success showing,
     * payment stays disabled and success stays visible. With forceSuccess true, payment is enabled
     * and success is hidden. Setting the error button tag to VALUES_CHANGED removes any
     * AUTH_FAILED or SERVICE_ERROR marker, so displayValuesChanged can show again.
     */
    public void enablePayment(boolean forceSuccess) {
        View notificationView = findViewWithTag(CardType.FAST_TICKET_PAYMENT);
        if (notificationView != null) {
            notificationView.findViewById(R.id.amount_field).setEnabled(true);
            notificationView.findViewById(R.id.amount).setEnabled(true);
            // Only the fast-payment card moves focus back to the stake wrapper. The live-bet card
            // below does not.
            notificationView.findViewById(R.id.amount_field).requestFocus();
            if (successNotificationNotVisible(notificationView) || forceSuccess) {
                notificationView.findViewById(R.id.payment_field).setEnabled(true);
                notificationView.findViewById(R.id.payment_container).setAlpha(1f);
            }
            notificationView.findViewById(R.id.progress_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.success_container).setVisibility(forceSuccess ? View.GONE : notificationView.findViewById(R.id.success_container).getVisibility());
            notificationView.findViewById(R.id.error_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.error_no_action_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.action_error).setTag(ExtraArgument.VALUES_CHANGED);

            // The null check lets this run on a card that has no acceptance options.
            if (notificationView.findViewById(R.id.accept_all) != null) {
                notificationView.findViewById(R.id.accept_all).setEnabled(true);
                notificationView.findViewById(R.id.accept_higher).setEnabled(true);
                notificationView.findViewById(R.id.accept_none).setEnabled(true);
            }

            TransitionManager.beginDelayedTransition(this);
        }
        notificationView = findViewWithTag(CardType.LIVE_BET_TICKET_PAYMENT);
        if (notificationView != null) {
            notificationView.findViewById(R.id.amount_field).setEnabled(true);
            notificationView.findViewById(R.id.amount).setEnabled(true);
            if (successNotificationNotVisible(notificationView) || forceSuccess) {
                notificationView.findViewById(R.id.payment_field).setEnabled(true);
                notificationView.findViewById(R.id.payment_container).setAlpha(1f);
            }
            notificationView.findViewById(R.id.progress_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.success_container).setVisibility(forceSuccess ? View.GONE : notificationView.findViewById(R.id.success_container).getVisibility());
            notificationView.findViewById(R.id.error_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.error_no_action_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.action_error).setTag(ExtraArgument.VALUES_CHANGED);

            if (notificationView.findViewById(R.id.accept_all) != null) {
                notificationView.findViewById(R.id.accept_all).setEnabled(true);
                notificationView.findViewById(R.id.accept_higher).setEnabled(true);
                notificationView.findViewById(R.id.accept_none).setEnabled(true);
            }

            TransitionManager.beginDelayedTransition(this);
        }
    }

    /**
     * Fills the tax breakdown with zero winning and zero taxed amounts.
     */
    public void updatePayoutInformation(double payout) {
        updatePayoutInformation(payout, 0D, 0D);
    }

    /**
     * Applies only to a live-bet card whose layout has a net payin row. It shows the net and tax
     * payin rows and their dividers, and both values use the payout format. The tax row itself
     * becomes visible only when the current settings ask for it.
     */
    public void updatePayinInformation(double neto, double taxAmount) {
        View notificationView = findViewWithTag(CardType.LIVE_BET_TICKET_PAYMENT);

        if (notificationView != null && notificationView.findViewById(R.id.payin_neto_holder) != null) {
            notificationView.findViewById(R.id.payin_neto_holder).setVisibility(VISIBLE);
            notificationView.findViewById(R.id.divider1).setVisibility(VISIBLE);

            notificationView.findViewById(R.id.divider2).setVisibility(VISIBLE);

            if(settings != null && settings.isTaxInVisible()) {
                View payinHolder = notificationView.findViewById(R.id.payin_tax_holder);
                payinHolder.setVisibility(View.VISIBLE);
            }
            ((TextView) notificationView.findViewById(R.id.payin_neto)).setText(
                    moneyInputFormat.formatPayout(neto));
            ((TextView) notificationView.findViewById(R.id.payin_tax)).setText(
                    moneyInputFormat.formatPayout(taxAmount));
        }
    }

    /**
     * Sets the payout on whichever card exists. The tax rows are searched from this container, not
     * from the card, and only when a tax breakdown exists. taxed_amount and taxed_withdrawal both
     * receive taxedWithdrawal.
     */
    public void updatePayoutInformation(double payout, double taxedWithdrawal, double winningAmount) {
        View notification = findViewWithTag(CardType.FAST_TICKET_PAYMENT);
        if (notification != null) {
            ((TextView) notification.findViewById(R.id.payout)).setText(
                    moneyInputFormat.formatPayout(payout));
            if(findViewById(R.id.payout_tax_info_layout) != null) {
                ((TextView) findViewById(R.id.winning_amount)).setText(moneyInputFormat.formatPayout(winningAmount));
                ((TextView) findViewById(R.id.taxed_amount)).setText(moneyInputFormat.formatPayout(taxedWithdrawal));
                if (findViewById(R.id.taxed_withdrawal) != null) {
                    ((TextView) findViewById(R.id.taxed_withdrawal)).setText(moneyInputFormat.formatPayout(taxedWithdrawal));
                }
            }
        }

        notification = findViewWithTag(CardType.LIVE_BET_TICKET_PAYMENT);
        if (notification != null) {
            ((TextView) notification.findViewById(R.id.payout)).setText(
                    moneyInputFormat.formatPayout(payout));
            if(findViewById(R.id.payout_tax_info_layout) != null) {
                ((TextView) findViewById(R.id.winning_amount)).setText(moneyInputFormat.formatPayout(winningAmount));
                ((TextView) findViewById(R.id.taxed_amount)).setText(moneyInputFormat.formatPayout(taxedWithdrawal));
                if (findViewById(R.id.taxed_withdrawal) != null) {
                    ((TextView) findViewById(R.id.taxed_withdrawal)).setText(moneyInputFormat.formatPayout(taxedWithdrawal));
                }
            }
        }
    }

    /**
     * The fast-payment card is filled as in updatePayoutInformation and ignores
     * taxedWithdrawalWinning. On the live-bet card, that value controls the taxed-amount row. With
     * 0 or less, the row's parent is hidden. With a positive value, the row shows it and becomes
     * visible.
     */
    public void updatePayoutInformationWithBonus(double payout, double taxedWithdrawal, double taxedWithdrawalWinning, double winningAmount) {
        View notification = findViewWithTag(CardType.FAST_TICKET_PAYMENT);
        if (notification != null) {
            ((TextView) notification.findViewById(R.id.payout)).setText(
                    moneyInputFormat.formatPayout(payout));
            if(findViewById(R.id.payout_tax_info_layout) != null) {
                ((TextView) findViewById(R.id.winning_amount)).setText(moneyInputFormat.formatPayout(winningAmount));
                ((TextView) findViewById(R.id.taxed_amount)).setText(moneyInputFormat.formatPayout(taxedWithdrawal));
                if (findViewById(R.id.taxed_withdrawal) != null) {
                    ((TextView) findViewById(R.id.taxed_withdrawal)).setText(moneyInputFormat.formatPayout(taxedWithdrawal));
                }
            }
        }

        notification = findViewWithTag(CardType.LIVE_BET_TICKET_PAYMENT);
        if (notification != null) {
            ((TextView) notification.findViewById(R.id.payout)).setText(
                    moneyInputFormat.formatPayout(payout));
            if(findViewById(R.id.payout_tax_info_layout) != null) {
                ((TextView) findViewById(R.id.winning_amount)).setText(moneyInputFormat.formatPayout(winningAmount));
                if(taxedWithdrawalWinning > 0) {
                    ((TextView) findViewById(R.id.taxed_amount)).setText(moneyInputFormat.formatPayout(taxedWithdrawalWinning));
                    ((View)findViewById(R.id.taxed_amount).getParent()).setVisibility(View.VISIBLE);
                } else {
                    ((View)findViewById(R.id.taxed_amount).getParent()).setVisibility(View.GONE);
                }
                if (findViewById(R.id.taxed_withdrawal) != null) {
                    ((TextView) findViewById(R.id.taxed_withdrawal)).setText(moneyInputFormat.formatPayout(taxedWithdrawal));
                }
            }
        }
    }

    /**
     * Shows the values-changed error only when no other state is on screen: no no-action error,
     * auth error, success, service error or progress. The first check reads
     * error_no_action_container, not error_container. An earlier values-changed error, tagged
     * VALUES_CHANGED, passes both tag checks and can be replaced by a newer one.
     */
    public void displayValuesChanged(int errorMessage, int actionMessage) {
        View notificationView = findViewWithTag(CardType.FAST_TICKET_PAYMENT);
        if (notificationView != null &&
                errorNotificationNotVisible(notificationView) &&
                authNotificationNotVisible(notificationView) &&
                successNotificationNotVisible(notificationView) &&
                serviceErrorNotificationNotVisible(notificationView) &&
                progressNotificationNotVisible(notificationView)) {
            notificationView.findViewById(R.id.amount_field).setEnabled(false);
            notificationView.findViewById(R.id.amount).setEnabled(false);
            notificationView.findViewById(R.id.payment_field).setEnabled(false);
            notificationView.findViewById(R.id.payment_container).setAlpha(0.6f);

            notificationView.findViewById(R.id.progress_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.success_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.error_container).setVisibility(View.VISIBLE);
            notificationView.findViewById(R.id.error_no_action_container).setVisibility(View.GONE);
            ((TextView) notificationView.findViewById(R.id.error)).setText(errorMessage);
            ((TextView) notificationView.findViewById(R.id.action_error)).setText(actionMessage);
            notificationView.findViewById(R.id.action_error).setTag(ExtraArgument.VALUES_CHANGED);

            TransitionManager.beginDelayedTransition(this);
        }

        notificationView = findViewWithTag(CardType.LIVE_BET_TICKET_PAYMENT);
        if (notificationView != null &&
                errorNotificationNotVisible(notificationView) &&
                authNotificationNotVisible(notificationView) &&
                successNotificationNotVisible(notificationView) &&
                serviceErrorNotificationNotVisible(notificationView) &&
                progressNotificationNotVisible(notificationView)) {
            notificationView.findViewById(R.id.amount_field).setEnabled(false);
            notificationView.findViewById(R.id.amount).setEnabled(false);
            notificationView.findViewById(R.id.payment_field).setEnabled(false);
            notificationView.findViewById(R.id.payment_container).setAlpha(0.6f);

            notificationView.findViewById(R.id.progress_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.success_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.error_container).setVisibility(View.VISIBLE);
            notificationView.findViewById(R.id.error_no_action_container).setVisibility(View.GONE);
            ((TextView) notificationView.findViewById(R.id.error)).setText(errorMessage);
            ((TextView) notificationView.findViewById(R.id.action_error)).setText(actionMessage);
            notificationView.findViewById(R.id.action_error).setTag(ExtraArgument.VALUES_CHANGED);

            TransitionManager.beginDelayedTransition(this);
        }
    }

    /**
     * These two checks compare the error button's tag by identity with the constant set by
     * updateNotAuthenticated or displayServiceError.
     */
    private boolean authNotificationNotVisible(View notificationView) {
        return notificationView.findViewById(R.id.action_error).getTag() != ExtraArgument.AUTH_FAILED;
    }

    private boolean serviceErrorNotificationNotVisible(View notificationView) {
        return notificationView.findViewById(R.id.action_error).getTag() != ExtraArgument.SERVICE_ERROR;
    }

    /**
     * These three checks read the current visibility of one state container each. A hidden or gone
     * container both count as not visible.
     */
    private boolean errorNotificationNotVisible(View notificationView) {
        return notificationView.findViewById(R.id.error_no_action_container).getVisibility() != VISIBLE;
    }

    private boolean successNotificationNotVisible(View notificationView) {
        return notificationView.findViewById(R.id.success_container).getVisibility() != VISIBLE;
    }

    private boolean progressNotificationNotVisible(View notificationView) {
        return notificationView.findViewById(R.id.progress_container).getVisibility() != VISIBLE;
    }

    /**
     * Shows the state with no action button. The message resource is formatted with the minimal
     * amount and the currency string as its two arguments. A visible no-action container makes
     * errorNotificationNotVisible false, so displayValuesChanged leaves this message in place.
     */
    public void displayMinimalPaymentError(int errorMessage, String minimal) {
        View notificationView = findViewWithTag(CardType.FAST_TICKET_PAYMENT);
        if (notificationView != null) {
            notificationView.findViewById(R.id.amount_field).setEnabled(false);
            notificationView.findViewById(R.id.payment_field).setEnabled(false);
            notificationView.findViewById(R.id.payment_container).setAlpha(0.6f);

            notificationView.findViewById(R.id.progress_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.success_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.error_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.error_no_action_container).setVisibility(View.VISIBLE);
            ((TextView) notificationView.findViewById(R.id.error_no_action)).setText(
                    notificationView
                            .getResources()
                            .getString(
                                    errorMessage,
                                    minimal,
                                    notificationView.getResources().getString(R.string.currency)
                            )
            );

            TransitionManager.beginDelayedTransition(this);
        }

        notificationView = findViewWithTag(CardType.LIVE_BET_TICKET_PAYMENT);
        if (notificationView != null) {
            notificationView.findViewById(R.id.amount_field).setEnabled(false);
            notificationView.findViewById(R.id.payment_field).setEnabled(false);
            notificationView.findViewById(R.id.payment_container).setAlpha(0.6f);

            notificationView.findViewById(R.id.progress_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.success_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.error_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.error_no_action_container).setVisibility(View.VISIBLE);
            ((TextView) notificationView.findViewById(R.id.error_no_action)).setText(
                    notificationView
                            .getResources()
                            .getString(
                                    errorMessage,
                                    minimal,
                                    notificationView.getResources().getString(R.string.currency)
                            )
            );
            TransitionManager.beginDelayedTransition(this);
        }
    }

    /**
     * The message arrives as a String instead of a resource id. The SERVICE_ERROR tag stops
     * displayValuesChanged from covering it until enablePayment changes the tag again.
     */
    public void displayServiceError(String errorMessage, int actionMessage) {
        View notificationView = findViewWithTag(CardType.FAST_TICKET_PAYMENT);
        if (notificationView != null) {
            notificationView.findViewById(R.id.amount_field).setEnabled(false);
            notificationView.findViewById(R.id.payment_field).setEnabled(false);
            notificationView.findViewById(R.id.payment_container).setAlpha(0.6f);

            notificationView.findViewById(R.id.progress_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.success_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.error_container).setVisibility(View.VISIBLE);
            notificationView.findViewById(R.id.error_no_action_container).setVisibility(View.GONE);
            ((TextView) notificationView.findViewById(R.id.error)).setText(errorMessage);
            ((TextView) notificationView.findViewById(R.id.action_error)).setText(actionMessage);
            notificationView.findViewById(R.id.action_error).setTag(ExtraArgument.SERVICE_ERROR);

            TransitionManager.beginDelayedTransition(this);
        }

        notificationView = findViewWithTag(CardType.LIVE_BET_TICKET_PAYMENT);
        if (notificationView != null) {
            notificationView.findViewById(R.id.amount_field).setEnabled(false);
            notificationView.findViewById(R.id.payment_field).setEnabled(false);
            notificationView.findViewById(R.id.payment_container).setAlpha(0.6f);

            notificationView.findViewById(R.id.progress_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.success_container).setVisibility(View.GONE);
            notificationView.findViewById(R.id.error_container).setVisibility(View.VISIBLE);
            notificationView.findViewById(R.id.error_no_action_container).setVisibility(View.GONE);
            ((TextView) notificationView.findViewById(R.id.error)).setText(errorMessage);
            ((TextView) notificationView.findViewById(R.id.action_error)).setText(actionMessage);
            notificationView.findViewById(R.id.action_error).setTag(ExtraArgument.SERVICE_ERROR);

            TransitionManager.beginDelayedTransition(this);
        }
    }

    /**
     * Both cards get the row count and the summed quota. The live-bet card also shows the row
     * count as its ticket count, with the same quota in the payout format as the sum of tickets.
     */
    public void updateRowValuesInformation(int rows, double quota) {
        View notificationView = findViewWithTag(CardType.FAST_TICKET_PAYMENT);
        if (notificationView != null) {
            ((TextView) notificationView.findViewById(R.id.row_count)).setText(String.valueOf(rows));
            ((TextView) notificationView.findViewById(R.id.value)).setText(moneyInputFormat.formatSumQuota(quota));
        }

        notificationView = findViewWithTag(CardType.LIVE_BET_TICKET_PAYMENT);
        if (notificationView != null) {
            ((TextView) notificationView.findViewById(R.id.row_count)).setText(String.valueOf(rows));
            ((TextView) notificationView.findViewById(R.id.value)).setText(moneyInputFormat.formatSumQuota(quota));
            ((TextView) notificationView.findViewById(R.id.ticket_count)).setText(String.valueOf(rows));
            ((TextView) notificationView.findViewById(R.id.sum_of_tickets_value)).setText(moneyInputFormat.formatPayout(quota));
        }
    }

    /**
     * Only the live-bet stake is updated. Setting the text fires the text watcher, so the callback
     * runs as it does for a user edit.
     */
    public void updateAmountValuesInformation(double amount) {
        View notificationView = findViewWithTag(CardType.LIVE_BET_TICKET_PAYMENT);
        if (notificationView != null && notificationView.findViewById(R.id.amount) != null) {
            ((TextView) notificationView.findViewById(R.id.amount)).setText(moneyInputFormat.formatInput(amount));
        }
    }

    /**
     * Locks only the live-bet payment button and hides progress. The stake field keeps its current
     * state.
     */
    public void disablePayment() {
        View notificationView = findViewWithTag(CardType.LIVE_BET_TICKET_PAYMENT);
        if (notificationView != null) {
            notificationView.findViewById(R.id.payment_field).setEnabled(false);
            notificationView.findViewById(R.id.payment_container).setAlpha(0.6f);
            notificationView.findViewById(R.id.progress_container).setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the jackpot strip. The gradient is applied to the label on every call, even
     * when the strip is hidden.
     */
    public void displayJackpotLabel(boolean set) {
        View notificationView = findViewWithTag(CardType.LIVE_BET_TICKET_PAYMENT);
        if (notificationView != null) {
            notificationView.findViewById(R.id.livebet_jackpot_top_info).setVisibility(set ? View.VISIBLE : View.GONE);
            DrawableUtils.gradientText((TextView) notificationView.findViewById(R.id.jackpot_label));
        }
    }

    /**
     * Searched from this container at call time, so it reaches whichever voucher header the
     * current card holds.
     */
    public void refreshVoucherView() {
        VoucherHeaderView voucherHeaderView = findViewById(R.id.voucher_layout);
        if(voucherHeaderView != null) {
            voucherHeaderView.refreshView();
        }
    }

    /**
     * Looks up the voucher header at call time. setBetSelectListener instead uses the reference
     * cached at the last live-bet inflation.
     */
    public void setOnBetTypeSelectedListener(VoucherHeaderView.OnBetTypeSelected typedSelected) {
        VoucherHeaderView voucherHeaderView = findViewById(R.id.voucher_layout);
        if(voucherHeaderView != null) {
            voucherHeaderView.setOnBetTypeListener(typedSelected);
        }
    }

    public void setSystemHolderVisibility(boolean visible) {
        if (systemHolder != null) {
            systemHolder.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Rebuilds the chooser from scratch: one checkbox for each available system string from the
     * listener, then a description using the listener's maximum. The listener is used without a
     * null check, so it must be set once a live-bet card exists.
     */
    public void presentSystems() {
        if (systemHolder != null) {
            systemChooser.removeAllViews();
            for (String systemDef : listener.getAvailableSystems()) {
                initSystem(systemDef);
            }
            formatSystem(listener.getMaxSystem());
        }
    }

    public void addSystemListener(SystemListener listener) {
        this.listener = listener;
    }

    public void removeSystemListener() {
        this.listener = null;
    }

    /**
     * The number before the first slash becomes the system id, and the whole string is the label;
     * for example "3/5" gives id 3 and the text "3/5". A prefix that is not an integer throws
     * NumberFormatException. The listener decides the starting checked state, and each click
     * toggles the selection and rewrites the description.
     */
    public void initSystem(String systemString) {
        int system = Integer.parseInt(systemString.split("/")[0]);
        CheckBox cb = (CheckBox) LayoutInflater.from(getContext())
                                               .inflate(R.layout.item_system, systemChooser, false);

        cb.setText(systemString);
        cb.setOnClickListener(v -> {
            // Checked at click time because removeSystemListener can clear the listener after the
            // box was built.
            if (listener != null) {
                if (listener.isSystemSelected(system)) {
                    listener.removeSystem(system);
                } else {
                    listener.addSystem(system);
                }
                formatSystem(listener.getMaxSystem());
            }

        });
        cb.setChecked(listener.isSystemSelected(system));
        systemChooser.addView(cb);
    }

    /**
     * Empty selection gives an empty description. Otherwise the text is the system label and ": ",
     * the sorted ids each followed by ", ", then the last separator removed and the "from" text
     * and maximum appended. For example, ids [4, 2] with maximum 5 give label ": 2, 4", then the
     * "from" text, then 5.
     */
    private void formatSystem(int maxSystem) {
        StringBuilder sb = new StringBuilder();
        List<Integer> selectedSystems = listener.getSelectedSystems();

        if (selectedSystems.isEmpty()) {
            systemDescription.setText("");
            return;
        }

        sb.append(getContext().getString(R.string.system));
        sb.append(": ");

        // Sorts the list returned by the listener in place.
        Collections.sort(selectedSystems);

        for (int system : selectedSystems) {
            sb.append(system);
            sb.append(", ");
        }

        // Drop the trailing separator before appending the maximum
        if (sb.length() > 2) {
            sb.setLength(sb.length() - 2);
            sb.append(getContext().getString(R.string.from));
            sb.append(maxSystem);
        }

        systemDescription.setText(sb.toString());
    }

    public void setBetSelectListener(VoucherHeaderView.OnBetTypeSelected listener) {
        if (voucherHeaderView != null) {
            voucherHeaderView.setOnBetTypeListener(listener);
        }
    }

    /**
     * Implemented by the owner of the selection. This layout only reads and toggles the selection
     * through these calls and keeps none of it.
     */
    public interface SystemListener {
        boolean isSystemSelected(Integer system);
        ArrayList<String> getAvailableSystems();
        List<Integer> getSelectedSystems();
        void addSystem(int system);
        void removeSystem(int system);
        int getMaxSystem();
    }

    /**
     * Sends the amount view to the callback after each completed edit, so the receiver reads the
     * current text from the view. A null callback is ignored.
     */
    private class TicketAmountTextWatcher implements TextWatcher {

        private final Callback callback;
        private final TextView amountEditText;
        private CharSequence previousSequence;

        public TicketAmountTextWatcher(TextView amountEditText, Callback callback) {
            this.callback = callback;
            this.amountEditText = amountEditText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            this.previousSequence = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (callback  != null) {
                callback.onAction(amountEditText);
            }
        }
    }

    public void setVoucherViewVisibility(boolean visible) {

    }
}
