/*
 * Drives the ticket overview screen. It loads one page of ticket items for a date, and passes
 * calendar days with transactions and pagination changes on to the bound view. When a load fails
 * authentication it retries once after a silent login before asking the view to open the login
 * screen. Each callback checks parentView, which is set by bind and cleared by onPause, so results
 * that arrive while paused are dropped. Separately, loadMarathonTickets fetches the player's
 * marathon tickets in the background and caches their ids.
 */
package com.cydedor.common.screens.tickets;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.screens.account.AccountTransactionsFeature;
import com.cydedor.common.screens.account.TransactionsView;
import com.cydedor.common.screens.tickets.adapter.TicketOverviewItem;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.repository.entities.MarathonRepository;
import com.cydedor.dto.marathon.PlayerTicketsDTO;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.exceptions.NoTransactionsException;
import com.cydedor.models.transactions.Pagination;

import java.util.Calendar;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TicketOverviewPresenter {

    private final AccountTransactionsFeature accountTransactionsFeature;
    private final MoneyInputFormat moneyInputFormat;
    private final MarathonRepository marathonRepository;
    private final ApplicationSettingsFeature settingsFeature;

    /**
     * Null between onPause and the next bind. Every view call first checks that it is non-null.
     */
    private TransactionsView parentView;

    /**
     * Set while a load is being retried after a silent login, so a repeated authentication error
     * sends the user to the login screen instead of logging in again.
     */
    private boolean silentLoginRetried;

    public TicketOverviewPresenter(
            AccountTransactionsFeature accountTransactionsFeature,
            MoneyInputFormat moneyInputFormat,
            ApplicationSettingsFeature settingsFeature,
            MarathonRepository marathonRepository) {
        this.accountTransactionsFeature = accountTransactionsFeature;
        this.moneyInputFormat = moneyInputFormat;
        this.marathonRepository = marathonRepository;
        this.settingsFeature = settingsFeature;
    }

    public void bind(TransactionsView view) {
        parentView = view;
    }

    public void onPause() {
        parentView = null;
    }

    /**
     * Each update replaces the days the view uses to mark dates in the date picker.
     */
    public void observeMonthDays() {
        accountTransactionsFeature.observeMonthDays()
                .subscribe(new BaseSubscriber<List<Integer>>() {
                    @Override
                    public void onNext(List<Integer> days) {
                        if (parentView != null) {
                            parentView.displayDaysWithTransactions(days);
                        }
                    }
                });
    }

    public void observePagination() {
        accountTransactionsFeature.observerPaginationChanges()
                .subscribe(new BaseSubscriber<Pagination>() {
                    @Override
                    public void onNext(Pagination result) {
                        super.onNext(result);
                        if (parentView != null) {
                            parentView.changePaginationData(result);
                        }
                    }
                });
    }

    /**
     * Shows the loader, then asks the feature for one page of the given date. A success clears
     * silentLoginRetried and shows the items with pagination. NoTransactionsException shows the
     * empty state. For example, on the first APIAuthenticationException the flag is false, so it
     * becomes true, a silent login runs and the same date and page load again. If that load also
     * fails authentication, the flag is found true, it is cleared, and the view is sent to the
     * login screen. Any other error gets only the handling in BaseSubscriber.
     */
    void loadTransactions(Calendar date, final int page) {
        if (parentView != null) {
            parentView.showLoader();
        }

        accountTransactionsFeature.loadTicketItems(date, page)
                .subscribe(new BaseSubscriber<List<TicketOverviewItem>>() {
                    @Override
                    public void onNext(List<TicketOverviewItem> items) {
                        silentLoginRetried = false;
                        if (parentView != null) {
                            parentView.showBottomPagination();
                            parentView.displayTransactions(items);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        if (error instanceof NoTransactionsException) {
                            silentLoginRetried = false;
                            if (parentView != null) {
                                parentView.displayEmptyTransactions();
                            }
                        } else if (error instanceof APIAuthenticationException && parentView != null) {
                            if (silentLoginRetried) {
                                silentLoginRetried = false;
                                parentView.reAuthenticate();
                                return;
                            }
                            silentLoginRetried = true;
                            // A null user and an error from the silent login both lead to
                            // reAuthenticate. Only a non-null user retries the load.
                            accountTransactionsFeature.authenticateSilently()
                                    .subscribe(user -> {
                                        if (user != null) {
                                            // Retries with the same date and page; if
                                            // authentication fails again, the view is asked to
                                            // send the user to the login screen.
                                            loadTransactions(date, page);
                                            return;
                                        }
                                        if (parentView != null) {
                                            parentView.reAuthenticate();
                                        }
                                    }, e -> {
                                        e.printStackTrace();
                                        if (parentView != null) {
                                            parentView.reAuthenticate();
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Runs the request on the io scheduler. doOnNext caches the ticket ids on that same thread,
     * before the switch to the main thread. The result is not passed to the view. The Subscription
     * is returned so the caller can unsubscribe.
     */
    public Subscription loadMarathonTickets() {
        return Observable.<PlayerTicketsDTO>create(this::performPlayerTicketsRequest)
                .doOnNext(ticketsDTO ->
                        marathonRepository.cachePlayerTickets(ticketsDTO.getTicketIds()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<>());
    }

    /**
     * A blocking call that reads the marathon id from settings and emits a single result followed
     * by completion.
     */
    private void performPlayerTicketsRequest(Subscriber<? super PlayerTicketsDTO> subscriber) {
        String marathonId = settingsFeature.getSettings().getMarathonPlayerTickets();
        subscriber.onNext(marathonRepository.playerTickets(marathonId));
        subscriber.onCompleted();
    }
}
