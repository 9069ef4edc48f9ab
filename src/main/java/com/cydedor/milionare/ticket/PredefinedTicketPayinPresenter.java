package com.cydedor.milionare.ticket;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.milionare.login.LoginFeature;
import com.cydedor.milionare.login.LoginPresenter;
import com.cydedor.milionare.login.LoginView;
import com.cydedor.milionare.offer.feature.MilionareTicketFeature;
import com.cydedor.milionare.ticket.adapter.items.AbstractTicketRowItem;
import com.cydedor.milionare.ticket.adapter.items.TicketAdapterPresenter;
import com.cydedor.models.milionare.PredefinedDraftTicket;
import com.cydedor.models.payments.SportTicketPayInResponse;
import com.cydedor.models.tickets.MatchRow;
import com.cydedor.data.support.MarketConfig;

import java.util.List;

/**
 * Pay-in of the Jackpot Millionaire draft ticket: its rows (a row can be removed), the stake and
 * the payout it gives, and the pay-in itself, which needs a logged-in user; after a pay-in the
 * draft ticket is cleared and the balance read again.
 */
public class PredefinedTicketPayinPresenter extends LoginPresenter implements TicketAdapterPresenter, MilionareTicketFeature.TicketObserver {

    private final MilionareTicketFeature ticketFeature;
    private final PreferenceWrapper preferenceWrapper;
    private final MarketConfig marketConfig;
    private final MoneyInputFormat moneyInputFormat;
    private final LoginFeature loginFeature;

    private View parentView;

    public PredefinedTicketPayinPresenter(LoginFeature loginFeature,
                                          MilionareTicketFeature ticketFeature,
                                          ApplicationSettingsFeature applicationSettingsFeature,
                                          PreferenceWrapper preferenceWrapper,
                                          MarketConfig marketConfig,
                                          MoneyInputFormat moneyInputFormat,
                                          LoginFeature sessionFeature) {
        super(loginFeature, applicationSettingsFeature, moneyInputFormat);
        this.ticketFeature = ticketFeature;
        this.preferenceWrapper = preferenceWrapper;
        this.marketConfig = marketConfig;
        this.moneyInputFormat = moneyInputFormat;
        this.loginFeature = sessionFeature;
    }

    /**
     * The view is attached before observing and loading, so callbacks that arrive at once can find
     * it.
     */
    public void onResume(View view) {
        this.parentView = view;
        ticketFeature.addTicketObserver(this);
        checkSessionStatus(view, false);
        loadTicket();
    }

    public void onPause() {
        // Once parentView is null, every callback below drops its result.
        ticketFeature.removeTicketObserver(this);
        this.parentView = null;
    }

    void loadTicket() {
        ticketFeature.load(this).subscribe(new BaseSubscriber<List<AbstractTicketRowItem>>() {
            @Override
            public void onNext(List<AbstractTicketRowItem> rows) {
                // Rows and the calculation are shown only while a view is attached.
                if (parentView != null) {
                    parentView.displayRows(rows);
                    displayCalculation(ticketFeature.getDraftTicket());
                }
            }
        });
    }

    /**
     * The recalculated ticket comes back through onNext and is shown from there.
     */
    public void setAmount(double amount) {
        ticketFeature.setAmount(amount).subscribe(new BaseSubscriber<PredefinedDraftTicket>() {
            @Override
            public void onNext(PredefinedDraftTicket ticket) {
                displayCalculation(ticket);
            }
        });
    }

    private void displayCalculation(PredefinedDraftTicket ticket) {
        // A null ticket leaves the shown values as they are, rather than showing zeros.
        if (parentView != null && ticket != null) {
            parentView.displayCalculation(moneyInputFormat.formatPayout(ticket.getAmount()),
                    moneyInputFormat.formatPayout(ticket.getPayout()), ticketFeature.isTicketValid());
        }
    }

    public void payIn() {
        if (parentView == null) return;

        // A user who is not logged in is sent to log in instead of paying.
        if (!loginFeature.isUserLoggedIn()) {
            parentView.launchLoginActivity();
            return;
        }
        // Progress is shown before the request. displaySuccessPayment or paymentFailed hides it.
        parentView.displayPaymentInProgress();
        ticketFeature.payIn().subscribe(new BaseSubscriber<SportTicketPayInResponse>() {
            @Override
            public void onNext(SportTicketPayInResponse response) {
                if (parentView != null) {
                    // The draft is cleared only on success, and only while a view is still
                    // attached.
                    ticketFeature.clearTicket();
                    parentView.displaySuccessPayment(response != null ? response.getTicketId() : null);
                    // The session is checked again after paying, here with true where onResume
                    // passes false.
                    checkSessionStatus(parentView, true);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber handles the error first. The view then gets the throwable's
                // message, which may be null.
                super.onError(e);
                if (parentView != null) {
                    parentView.paymentFailed(e.getMessage());
                }
            }
        });
    }

    public void clearTicket() {
        ticketFeature.clearTicket();
        // Reloads so the emptied ticket is shown.
        loadTicket();
    }

    @Override
    public void clearRow(int adapterPosition, MatchRow row) {
        // The row leaves the draft first, then the list at adapterPosition.
        ticketFeature.removeRow(row);
        if (parentView != null) {
            parentView.removeRow(adapterPosition);
        }
    }

    @Override
    public void ticketChanged(PredefinedDraftTicket draftTicket) {
        displayCalculation(draftTicket);
    }

    /**
     * Amounts given to displayCalculation are already formatted by formatPayout.
     */
    public interface View extends LoginView {
        void displayRows(List<AbstractTicketRowItem> rows);
        void removeRow(int adapterPosition);
        void displayCalculation(String amount, String payout, boolean ticketValid);
        void displayPaymentInProgress();
        void displaySuccessPayment(String ticketId);
        void paymentFailed(String message);
        void launchLoginActivity();
    }
}
