package com.cydedor.livebet.cashout;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.screens.account.AccountTransactionsFeature;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.cashout.CashoutTicketResponse;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.livebet.cashout.adapter.items.BaseCashoutTicketItem;
import com.cydedor.livebet.cashout.adapter.items.CashoutTicketItem;
import com.cydedor.livebet.cashout.feature.CashoutFeature;
import com.cydedor.livebet.login.LoginFeature;
import com.cydedor.livebet.login.LoginPresenter;
import com.cydedor.livebet.login.LoginView;
import com.cydedor.livebet.offer.features.LiveBetDraftTicketFeature;
import com.cydedor.models.cashout.LiveCashoutTicket;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The user's live tickets that can be cashed out: loads them when the screen shows, keeps them
 * fresh from the cash-out stream while it is on screen, and cashes a ticket out for the amount it
 * shows, after which the balance and the list are loaded again. A user who is not logged in is
 * sent to the login screen.
 */
public class CashoutTicketsPresenter extends LoginPresenter {

    private final CashoutFeature cashoutFeature;
    private final AccountTransactionsFeature accountTransactionsFeature;
    /**
     * One pool holds the stream, the loads and the cash-outs. onPause clears it, so a cash-out
     * still running then is no longer delivered. clear() leaves the pool usable for the next
     * onResume.
     */
    private final CompositeSubscription subscriptionsPool = new CompositeSubscription();

    /**
     * Not null only between onResume and onPause; every callback checks it before use.
     */
    private View parentView;

    public CashoutTicketsPresenter(LoginFeature loginFeature,
                                   CashoutFeature cashoutFeature,
                                   AccountTransactionsFeature accountTransactionsFeature,
                                   ApplicationSettingsFeature applicationSettingsFeature,
                                   LiveBetDraftTicketFeature liveBetDraftTicketFeature,
                                   MoneyInputFormat moneyInputFormat) {
        super(loginFeature, applicationSettingsFeature, liveBetDraftTicketFeature, moneyInputFormat);
        this.cashoutFeature = cashoutFeature;
        this.accountTransactionsFeature = accountTransactionsFeature;
    }

    public void onResume(View view) {
        parentView = view;
        // Connecting and subscribing here pair with clearing and disconnecting in onPause.
        cashoutFeature.connect();
        subscriptionsPool.add(cashoutFeature.cashoutStream().subscribe(new BaseSubscriber<List<LiveCashoutTicket>>() {
            @Override
            public void onNext(List<LiveCashoutTicket> liveCashoutTickets) {
                displayTickets(liveCashoutTickets);
            }
        }));
        // A full load runs on every resume, besides the stream, so the list does not wait for the
        // first push.
        checkSessionStatus(view);
        loadTickets();
    }

    public void onPause() {
        parentView = null;
        subscriptionsPool.clear();
        cashoutFeature.disconnect();
    }

    public void checkSessionStatus() {
        checkSessionStatus(parentView);
    }

    void loadTickets() {
        // Without a view the spinner is skipped, but the request still runs.
        if (parentView != null) {
            parentView.displayLoading();
        }
        Subscription subscription = cashoutFeature.loadCashoutTickets()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<LiveCashoutTicket>>() {
                    @Override
                    public void onNext(List<LiveCashoutTicket> liveCashoutTickets) {
                        displayTickets(liveCashoutTickets);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (parentView != null) {
                            // An authentication failure opens the login screen; any other error
                            // shows an empty list.
                            if (e instanceof APIAuthenticationException) {
                                parentView.launchLoginActivity();
                            } else {
                                parentView.displayTickets(new ArrayList<>());
                            }
                        }
                    }
                });
        subscriptionsPool.add(subscription);
    }

    public void cashOutTicket(LiveCashoutTicket liveCashoutTicket) {
        // Without a view no cash-out is started.
        if (parentView == null) return;

        parentView.displayCashoutInProgress();
        Subscription subscription = cashoutFeature.cashoutTicket(liveCashoutTicket)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CashoutTicketResponse>() {
                    @Override
                    public void onNext(CashoutTicketResponse response) {
                        if (parentView == null) return;
                        // A null response counts as declined, the same as one that is not
                        // approved.
                        if (response != null && response.isApproved()) {
                            parentView.displayCashoutSuccess();
                            // After approval the balance and the list are both loaded again.
                            checkSessionStatus(parentView, true);
                            loadTickets();
                        } else {
                            parentView.displayCashoutFailed(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (parentView != null) {
                            parentView.displayCashoutFailed(e.getMessage());
                        }
                    }
                });
        subscriptionsPool.add(subscription);
    }

    /**
     * A null list shows as empty. Each item holds this presenter and the money format.
     */
    private void displayTickets(List<LiveCashoutTicket> liveCashoutTickets) {
        if (parentView == null) return;

        List<BaseCashoutTicketItem> items = new ArrayList<>();
        if (liveCashoutTickets != null) {
            for (LiveCashoutTicket ticket : liveCashoutTickets) {
                items.add(new CashoutTicketItem(ticket, moneyInputFormat, this));
            }
        }
        parentView.displayTickets(items);
    }

    public interface View extends LoginView {
        void displayLoading();
        void displayTickets(List<BaseCashoutTicketItem> tickets);
        void displayCashoutInProgress();
        void displayCashoutSuccess();
        void displayCashoutFailed(String message);
    }
}
