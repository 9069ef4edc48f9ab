/*
 * Drives an account transactions screen by forwarding the feature's streams to whichever view is
 * bound at the time. These streams are the days of a month that have transactions, pagination
 * changes and loaded pages of transaction rows. All view calls are null-checked, because onPause
 * clears the view and bind sets it again. A page load shows a loader first. A success then shows
 * the bottom pagination and the rows, a NoTransactionsException shows the empty state, and an
 * authentication error triggers one silent login followed by a reload of the same date and page.
 * loadMarathonTickets fetches player tickets on the IO scheduler, caches their IDs in the
 * repository and delivers the result on the Android main thread.
 */
package com.cydedor.common.screens.account;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.screens.account.adapter.TransactionRowItem;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.MarathonRepository;
import com.cydedor.dto.marathon.PlayerTicketsDTO;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.exceptions.NoTransactionsException;
import com.cydedor.models.transactions.Pagination;

import java.util.Calendar;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountTransactionsPresenter {


    private final AccountTransactionsFeature feature;
    private final MarathonRepository marathonRepository;
    private final ApplicationSettingsFeature settingsFeature;
    /**
     * Null from onPause until the next bind, so every callback checks it before touching the view.
     */
    private TransactionsView<TransactionRowItem> parentView;
    /**
     * Set while a load is retried after a silent login, so a repeated authentication error sends
     * the user to the login screen instead of logging in again.
     */
    private boolean silentLoginRetried;


    AccountTransactionsPresenter(final AccountTransactionsFeature feature,
                                 final MarathonRepository marathonRepository,
                                 final ApplicationSettingsFeature settingsFeature) {
        this.feature = feature;
        this.marathonRepository = marathonRepository;
        this.settingsFeature = settingsFeature;
    }

    protected void bind(final TransactionsView<TransactionRowItem> parentView) {
        this.parentView = parentView;
    }

    protected void onPause() {
        parentView = null;
    }

    /**
     * Each emitted list of days reaches the view only while one is bound; lists emitted during a
     * pause are dropped, not queued.
     */
    void observeMonthDays() {
        feature.observeMonthDays().subscribe(new BaseSubscriber<List<Integer>>() {
            @Override
            public void onNext(List<Integer> integers) {
                if (parentView != null) {
                    parentView.displayDaysWithTransactions(integers);
                }
            }
        });
    }

    void observePagination() {
        feature.observerPaginationChanges().subscribe(new BaseSubscriber<Pagination>() {
            @Override
            public void onNext(Pagination pagination) {
                super.onNext(pagination);
                if (parentView != null) {
                    parentView.changePaginationData(pagination);
                }
            }
        });
    }


    /**
     * Call bind first, so that the loader and the results reach a view.
     */
    void loadTransactions(final Calendar date, final int currentPage) {
        if (parentView != null) {
            parentView.showLoader();
        }
        feature.loadTransactions(date, currentPage).subscribe(new BaseSubscriber<List<TransactionRowItem>>() {
            @Override
            public void onNext(List<TransactionRowItem> transactions) {
                super.onNext(transactions);
                // A successful load clears the flag, so a later authentication error gets a fresh
                // silent-login attempt.
                silentLoginRetried = false;

                if (parentView != null) {
                    parentView.showBottomPagination();
                    parentView.displayTransactions(transactions);
                }
            }

            @Override
            public void onError(final Throwable e) {
                super.onError(e);
                if (e instanceof NoTransactionsException) {
                    silentLoginRetried = false;
                    if (parentView != null) {
                        parentView.displayEmptyTransactions();
                    }
                } else if (e instanceof APIAuthenticationException) {
                    // Authentication handling runs only while a view is bound; otherwise the error
                    // is ignored and the flag is left as it was.
                    if (parentView != null) {
                        // Second authentication failure in a row: the first error set the flag,
                        // the silent login succeeded, and the reload failed again, so the flag is
                        // cleared and the user is sent to log in.
                        if (silentLoginRetried) {
                            silentLoginRetried = false;
                            parentView.reAuthenticate();
                            return;
                        }
                        silentLoginRetried = true;
                        // On success the reload reuses the captured date and page, so the retry
                        // fetches the same page; a null user or a login error goes straight to
                        // reAuthenticate.
                        feature.authenticateSilently().subscribe(user -> {
                            if (user != null) {
                                loadTransactions(date, currentPage);
                            } else {
                                if (parentView != null) {
                                    parentView.reAuthenticate();
                                }
                            }
                        }, error -> {
                            error.printStackTrace();
                            if (parentView != null) {
                                parentView.reAuthenticate();
                            }
                        });
                    }
                }
            }
        });
    }


    public Observable<PlayerTicketsDTO> loadMarathonTickets() {
        // Deferred, so the request runs only on subscription and on an IO thread; the IDs are
        // cached on that thread before the DTO is delivered on the main thread.
        return Observable.<PlayerTicketsDTO>create(this::performPlayerTicketsRequest)
                .doOnNext(dto -> marathonRepository.cachePlayerTickets(dto.getTicketIds()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void performPlayerTicketsRequest(final Subscriber<? super PlayerTicketsDTO> subscriber) {
        // A blocking call on the subscriber's thread that passes the marathon ticket setting from
        // the current application settings, then completes after one item.
        subscriber.onNext(marathonRepository.playerTickets(settingsFeature.getSettings().getMarathonPlayerTickets()));
        subscriber.onCompleted();
    }
}
