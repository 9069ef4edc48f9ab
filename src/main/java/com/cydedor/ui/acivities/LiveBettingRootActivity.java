package com.cydedor.ui.acivities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.cydedor.R;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.ui.features.LiveBetContentFeature;
import com.cydedor.ui.presenters.LiveBettingRootPresenter;
import com.cydedor.ui.presenters.ticket.CalculationResult;
import com.cydedor.ui.utils.CalculationVisibilityWrapper;

/**
 * Base of the live betting screens (the live offer and a live match): a pager of pages above the
 * live ticket's bottom sheet, which shows the ticket's rows count, odd, stake, payout, bonus and
 * taxes, the odds-change acceptance options and the pay-in buttons. Subclasses set their layout,
 * bind their views (their binding binds these fields too) and hand their presenter to
 * {@link #setup}; they show the offer, the subclass-specific half of the presenter's View.
 */
public abstract class LiveBettingRootActivity extends RootActivity implements LiveBettingRootPresenter.View {

    /** The pager's page of the ticket. */
    protected static final int TICKET_PAGE = 1;

    Toolbar toolbar;
    TextView title;
    ViewPager container;
    ConstraintLayout bottomPaymentInfo;
    View selectPeek;
    View payinButton;
    View payinGroup;
    TextView payInAmount;
    TextView payoutAmountPotential;
    TextView bonusAmount;
    TextView taxAmount;
    TextView perCombinationAmount;
    TextView quota;
    LinearLayout messageHolder;
    LinearLayout fastMessageHolder;
    TextView number;
    View bonusHolder;
    FrameLayout livePaymentLayout;
    TextView combinationAmount;
    TextView fastQuota;
    TextView numberOfRows;
    ImageView searchClear;
    AutoCompleteTextView searchBox;
    ProgressBar fastPayProgress;
    ProgressBar payInProgress;
    TextView payin;
    TextView makeFastPayin;
    TextView ticket_payin;
    TextView ticket_makeFastPayin;
    View singleQuotaView;
    View multiQuotaView;
    LinearLayout acceptOddsHolder;
    RadioButton acceptHigherOdds;
    RadioButton acceptAllOdds;
    RadioButton acceptNone;
    RelativeLayout tabLayout;

    /** The options menu, null until it is created. */
    protected Menu menu;
    /** The toolbar's navigation icon to restore when search closes. */
    protected Drawable navigationIcon;
    /** The pager's current page. */
    protected int currentPage;
    /** Set when the code (not a swipe) moves the pager; the page change clears it. */
    protected boolean explicitNavigation;
    /** Whether the ticket bar is shown (the ticket has rows). */
    protected boolean isTicketDisplayed;
    protected BottomSheetBehavior<View> bottomBehavior;

    private LiveBettingRootPresenter rootPresenter;
    private CalculationVisibilityWrapper visibility = new CalculationVisibilityWrapper();

    /**
     * Takes the presenter and prepares the ticket's bottom sheet; the subclass calls it once its
     * views are bound.
     */
    protected void setup(LiveBettingRootPresenter presenter) {
        this.rootPresenter = presenter;
        try {
            bottomBehavior = BottomSheetBehavior.from((View) bottomPaymentInfo);
            bottomBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    handleRadioButtons(newState);
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {
                }
            });
        } catch (RuntimeException notASheet) {
            // Without a sheet (no view, or one outside a CoordinatorLayout) the ticket stays as laid out.
            bottomBehavior = new BottomSheetBehavior<>();
        }
        if (makeFastPayin != null) {
            makeFastPayin.setOnClickListener(v -> fastPayIn());
        }
        if (ticket_makeFastPayin != null) {
            ticket_makeFastPayin.setOnClickListener(v -> fastPayIn());
        }
        if (payinButton != null) {
            payinButton.setOnClickListener(v -> fastPayIn());
        }
    }

    private void fastPayIn() {
        if (rootPresenter == null) {
            return;
        }
        if (!rootPresenter.isSessionAlive()) {
            rootPresenter.validateSession();
            return;
        }
        rootPresenter.logGenericTicketPayin();
        rootPresenter.fastLivePayIn();
    }

    /** The odds-change options show only while the ticket's sheet is open. */
    protected void handleRadioButtons(int state) {
        if (acceptOddsHolder != null) {
            acceptOddsHolder.setVisibility(state == BottomSheetBehavior.STATE_EXPANDED ? View.VISIBLE : View.GONE);
        }
    }

    /** Checks the option that matches how the ticket accepts changed odds. */
    protected void handleAcceptance() {
        if (rootPresenter == null || acceptAllOdds == null) {
            return;
        }
        boolean all = rootPresenter.areWeAcceptingAllOdds();
        boolean higher = rootPresenter.areWeAcceptingHigherOdds();
        acceptAllOdds.setChecked(all);
        acceptHigherOdds.setChecked(!all && higher);
        acceptNone.setChecked(!all && !higher);
    }

    /** Shows the calculation lines the market's settings show, and the pay-in if it is enabled. */
    protected void setVisibility(CalculationVisibilityWrapper wrapper) {
        this.visibility = wrapper;
        if (bonusHolder != null) {
            bonusHolder.setVisibility(wrapper.bonusVisible ? View.VISIBLE : View.GONE);
        }
        if (taxAmount != null) {
            taxAmount.setVisibility(wrapper.taxInVisible || wrapper.taxOutVisible ? View.VISIBLE : View.GONE);
        }
        if (payoutAmountPotential != null) {
            payoutAmountPotential.setVisibility(wrapper.winVisible || wrapper.winPlusBonusVisible ? View.VISIBLE : View.GONE);
        }
        if (payinButton != null) {
            payinButton.setEnabled(wrapper.payinEnabled);
        }
    }

    /** The ticket's stake, payout, bonus and taxes, as calculated. */
    protected void displayTaxInfo(CalculationResult result) {
        if (result == null) {
            return;
        }
        if (payInAmount != null) {
            payInAmount.setText(moneyInputFormat.formatPayout(result.brutoPayin));
        }
        if (payoutAmountPotential != null) {
            payoutAmountPotential.setText(moneyInputFormat.formatPayout(visibility.winPlusBonusVisible ? result.win + result.bonus : result.win));
        }
        if (bonusAmount != null) {
            bonusAmount.setText(moneyInputFormat.formatPayout(result.bonus));
        }
        if (taxAmount != null) {
            taxAmount.setText(moneyInputFormat.formatPayout(visibility.taxOutVisible ? result.payoutTax : result.payinTax));
        }
        if (perCombinationAmount != null) {
            perCombinationAmount.setText(moneyInputFormat.formatPayout(result.stakePerCombination));
        }
        if (combinationAmount != null) {
            combinationAmount.setText(String.valueOf(result.combinations));
        }
        if (quota != null) {
            quota.setText(moneyInputFormat.formatQuota(result.quota));
        }
    }

    /**
     * The options menu's account item: it shows the user's balance and opens the account screen.
     */
    protected void setMoneyAmountInfo(Menu menu) {
        this.menu = menu;
        android.view.MenuItem account = menu != null ? menu.findItem(R.id.action_account) : null;
        if (account != null && account.getActionView() != null) {
            account.getActionView().setOnClickListener(v -> MyAccountActivity.launchActivity(this));
        }
        reloadMoney();
    }

    /** A swipe (not a tap) brought the user to the ticket page. */
    protected void reportSwipeToTicket() {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("LIVE_BETTING_TICKET_OPENED_SWIPE"));
    }

    // ButterKnife click handlers (bound by LiveBettingRootActivity_ViewBinding)

    void goToTicket() {
        if (container != null) {
            explicitNavigation = true;
            container.setCurrentItem(TICKET_PAGE);
            MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("LIVE_BETTING_TICKET_OPENED_EXPLICIT_CLICK_BOTTOM"));
        }
    }

    void acceptHigher() {
        if (rootPresenter != null) {
            rootPresenter.handleAcceptAll(false);
            rootPresenter.handleAcceptHigher(true);
        }
    }

    void acceptAll() {
        if (rootPresenter != null) {
            rootPresenter.handleAcceptHigher(false);
            rootPresenter.handleAcceptAll(true);
        }
    }

    void acceptNone() {
        if (rootPresenter != null) {
            rootPresenter.handleAcceptAll(false);
            rootPresenter.handleAcceptHigher(false);
        }
    }

    void clearTicket() {
        if (rootPresenter != null) {
            rootPresenter.clearDraftTicket();
        }
    }

    /** A tap on the stake: the ticket's sheet opens to edit it. */
    void moneyInputChanged() {
        if (bottomBehavior != null) {
            bottomBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    // LiveBettingRootPresenter.View: the ticket's half

    @Override
    public void sessionExpired() {
        Toast.makeText(this, R.string.session_expired, Toast.LENGTH_LONG).show();
        LoginScreenActivity.launchWithAction(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void authenticationSuccessful() {
        reloadMoney();
    }

    @Override
    public void authenticationFailed() {
        LoginScreenActivity.launchWithAction(this);
    }

    @Override
    public void reloadMoney() {
        if (menu != null && rootPresenter != null) {
            android.view.MenuItem account = menu.findItem(R.id.action_account);
            if (account != null && account.getActionView() != null) {
                TextView money = account.getActionView().findViewById(R.id.money);
                if (money != null) {
                    rootPresenter.getUserMoney(money);
                }
            }
        }
    }

    @Override
    public void paymentStarted() {
        updateProgress(false);
    }

    @Override
    public void paymentFinished() {
        updateProgress(true);
        Toast.makeText(this, R.string.ticket_paid_success_message, Toast.LENGTH_LONG).show();
        reloadMoney();
    }

    @Override
    public void paymentError() {
        updateProgress(true);
        Toast.makeText(this, R.string.betslip_payment_error_message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void ticketEmpty() {
        isTicketDisplayed = false;
        if (livePaymentLayout != null) {
            livePaymentLayout.setVisibility(View.GONE);
        }
        if (container != null) {
            container.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void goToOffer() {
        if (container != null) {
            explicitNavigation = true;
            container.setCurrentItem(0);
        }
    }

    /** Enabled false: a payment runs, the pay-in buttons wait behind their progress. */
    @Override
    public void updateProgress(boolean enabled) {
        if (fastPayProgress != null) {
            fastPayProgress.setVisibility(enabled ? View.GONE : View.VISIBLE);
        }
        if (payInProgress != null) {
            payInProgress.setVisibility(enabled ? View.GONE : View.VISIBLE);
        }
        if (payinButton != null) {
            payinButton.setEnabled(enabled && visibility.payinEnabled
                    && (messageHolder == null || messageHolder.getChildCount() == 0));
        }
        if (makeFastPayin != null) {
            makeFastPayin.setEnabled(enabled);
        }
        if (ticket_makeFastPayin != null) {
            ticket_makeFastPayin.setEnabled(enabled);
        }
    }

    /** The ticket bar: its rows count and odd; shown while the ticket has rows. */
    @Override
    public void displayDraftTicket(DraftTicket ticketObject) {
        int rows = ticketObject != null && ticketObject.getLiveRows() != null ? ticketObject.getLiveRows().size() : 0;
        isTicketDisplayed = rows > 0;
        if (numberOfRows != null) {
            numberOfRows.setText(String.valueOf(rows));
        }
        if (number != null) {
            number.setText(String.valueOf(rows));
        }
        if (fastQuota != null && ticketObject != null) {
            fastQuota.setText(moneyInputFormat.formatQuota(ticketObject.getQuota()));
        }
        if (singleQuotaView != null) {
            singleQuotaView.setVisibility(rows == 1 ? View.VISIBLE : View.GONE);
        }
        if (multiQuotaView != null) {
            multiQuotaView.setVisibility(rows > 1 ? View.VISIBLE : View.GONE);
        }
        if (livePaymentLayout != null && currentPage != TICKET_PAGE) {
            livePaymentLayout.setVisibility(isTicketDisplayed ? View.VISIBLE : View.GONE);
        }
        if (!isTicketDisplayed) {
            ticketEmpty();
        }
    }

    /**
     * The ticket's changes (odds, special values, bet stops) as messages above the pay-in, which
     * stays disabled while there are any; dismissed changes clear them.
     */
    @Override
    public void displayTicketMessages(LiveBetContentFeature.TicketChange ticketObject) {
        if (messageHolder == null) {
            return;
        }
        messageHolder.removeAllViews();
        if (fastMessageHolder != null) {
            fastMessageHolder.removeAllViews();
        }
        if (ticketObject != null && !ticketObject.dismissChanges) {
            if (ticketObject.betstop) {
                addMessage(getString(R.string.bet_stop_explained));
            }
            if (ticketObject.subgameValueChangeChanged || ticketObject.subgameSpecialValueChanged) {
                addMessage(getString(R.string.confirm_odds_changed));
            }
        }
        if (payinButton != null) {
            payinButton.setEnabled(messageHolder.getChildCount() == 0 && visibility.payinEnabled);
        }
    }

    private void addMessage(String text) {
        TextView message = (TextView) LayoutInflater.from(this).inflate(android.R.layout.simple_list_item_1, messageHolder, false);
        message.setText(text);
        message.setOnClickListener(v -> {
            if (rootPresenter != null) {
                rootPresenter.acceptChangesOnDraftTicket();
            }
        });
        messageHolder.addView(message);
        if (fastMessageHolder != null) {
            TextView fastMessage = (TextView) LayoutInflater.from(this).inflate(android.R.layout.simple_list_item_1, fastMessageHolder, false);
            fastMessage.setText(text);
            fastMessageHolder.addView(fastMessage);
        }
    }

    @Override
    public void displayGeneralInfo(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
