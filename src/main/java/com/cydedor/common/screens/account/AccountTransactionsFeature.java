/*
 * Loads a day's account transactions from the repository on an IO thread and turns them into list
 * rows or ticket overview items delivered on the main thread. Each request also pushes side
 * results into two subjects. Pagination goes to a PublishSubject, seen only by current observers,
 * and days of the month with transactions go to a BehaviorSubject, which replays its latest value
 * to new observers. Rows get a cancel listener that calls the user repository and toasts the
 * outcome. Observers must subscribe to the subjects before triggering a load to see that load's
 * pagination.
 */
package com.cydedor.common.screens.account;

import android.text.TextUtils;
import android.widget.Toast;

import com.cydedor.common.R;
import com.cydedor.common.screens.account.adapter.TransactionAvansRowItem;
import com.cydedor.common.screens.account.adapter.TransactionRowItem;
import com.cydedor.common.screens.tickets.adapter.TicketOverviewItem;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.repository.entities.AccountRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.repository.specifications.TransactionsCriteria;
import com.cydedor.dto.CancelTransactionResponse;
import com.cydedor.dto.DashboardTransactionsResponse;
import com.cydedor.exceptions.NoTransactionsException;
import com.cydedor.models.transactions.IncomeOutcomeFlag;
import com.cydedor.models.transactions.Pagination;
import com.cydedor.models.transactions.Status;
import com.cydedor.models.transactions.Transaction;
import com.cydedor.models.user.User;

import java.util.Calendar;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class AccountTransactionsFeature {
    private final AccountRepository accountRepository;
    private final UserRepository userRepository;
    private PublishSubject<Pagination> paginationSubscriber;
    private BehaviorSubject<List<Integer>> monthDaysSubscriber;

    private final MoneyInputFormat moneyInputFormat;

    AccountTransactionsFeature(AccountRepository accountRepository,
                               UserRepository userRepository,
                               MoneyInputFormat moneyInputFormat) {
        this.accountRepository = accountRepository;
        this.userRepository = userRepository;
        paginationSubscriber = PublishSubject.create();
        monthDaysSubscriber = BehaviorSubject.create();
        this.moneyInputFormat = moneyInputFormat;
    }


    /**
     * Each transaction becomes one row, and toList gathers them into a single list emitted once
     * when the request completes. An error from the request, including NoTransactionsException for
     * an empty day, reaches the subscriber's error path instead of an empty list.
     */
    Observable<List<TransactionRowItem>> loadTransactions(Calendar calendar, int page) {
        return loadRawTransactions(calendar, page)
                .map(transaction -> mapTransactionsToItems(transaction))
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    private Observable<Transaction> loadRawTransactions(Calendar calendar, int page) {
        return createObservable(calendar, page)
                .flatMap(transactions -> Observable.from(transactions))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Keeps only transactions whose slip type is present and not NSOFT_LUCKY6 and that are either
     * outgoing or of type BENEFIT_TICKET_PAY_IN; the null filter must stay first because the next
     * one dereferences the slip type. Example: an incoming transaction with a slip type passes
     * only if its type is BENEFIT_TICKET_PAY_IN.
     */
    public Observable<List<TicketOverviewItem>> loadTicketItems(Calendar calendar, int page) {
        return loadRawTransactions(calendar, page)
                .filter(transaction -> transaction.getSlipType() != null)
                .filter(transaction -> !transaction.getSlipType().equals("NSOFT_LUCKY6"))
                .filter(transaction -> transaction.getFlag() == IncomeOutcomeFlag.OUTCOME
                        || "BENEFIT_TICKET_PAY_IN".equals(transaction.getType()))
                .map(transaction -> new TicketOverviewItem(transaction, moneyInputFormat))
                .toList();
    }

    private TransactionRowItem mapTransactionsToItems(Transaction transaction) {
        // The listener captures this transaction. The repository call runs on an IO thread and the
        // toast on the main thread. Known server messages map to localized strings, any other
        // non-empty message is shown as is, and an empty or null message counts as success.
        TransactionRowItem.CancelTransactionListener cancelTransactionListener = (transactionModel, context) -> {

            Observable.create(new Observable.OnSubscribe<CancelTransactionResponse>() {
                @Override
                public void call(Subscriber<? super CancelTransactionResponse> subscriber) {
                    subscriber.onNext(userRepository.cancelTransaction(transaction));
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(cancelTransactionResponse -> {
                        if ("REQUEST_FOR_CANCELLING_ADVANCE_WITHDRAWAL_ALREADY_SENT".equals(cancelTransactionResponse.getMessage())) {
                            Toast.makeText(context, R.string.request_for_cancel_already_sent, Toast.LENGTH_SHORT)
                                    .show();
                        } else if ("RESERVATION_IS_ALREADY_CANCELED".equals(cancelTransactionResponse.getMessage())) {
                            Toast.makeText(context, R.string.reservation_already_canceled, Toast.LENGTH_SHORT)
                                    .show();
                        } else if ("RESERVATION_IS_BEING_CANCELED".equals(cancelTransactionResponse.getMessage())) {
                            Toast.makeText(context, R.string.reservation_is_being_cancelled, Toast.LENGTH_SHORT)
                                    .show();
                        } else if ("LIMIT_FOR_CANCEL_RESERVATION_EXCEEDED".equals(cancelTransactionResponse.getMessage())) {
                            Toast.makeText(context, R.string.limit_for_cancel_exceeded, Toast.LENGTH_SHORT)
                                    .show();
                        } else if ("CANCELING_RESERVATION_BY_PLAYER_IS_NOT_ALLOWED".equals(cancelTransactionResponse.getMessage())) {
                            Toast.makeText(context, R.string.canceling_transaction_not_allowed, Toast.LENGTH_SHORT).show();
                        } else if ("CANCELING_RESERVATION_BY_PLAYER_IS_NOT_ALLOWED".equals(cancelTransactionResponse.getMessage())) {
                            Toast.makeText(context, R.string.canceling_by_player_not_allowed, Toast.LENGTH_SHORT).show();
                        } else if ("RESERVATION_IS_ALREADY_RESOLVED".equals(cancelTransactionResponse.getMessage())) {
                            Toast.makeText(context, R.string.canceling_already_resolved, Toast.LENGTH_SHORT).show();
                        } else if ("TIME_LIMIT_FOR_CANCEL_RESERVATION_EXCEEDED".equals(cancelTransactionResponse.getMessage())) {
                            Toast.makeText(context, R.string.canceling_time_limit_exceeded, Toast.LENGTH_SHORT).show();
                        } else if (!TextUtils.isEmpty(cancelTransactionResponse.getMessage())) {
                            Toast.makeText(context, cancelTransactionResponse.getMessage(), Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            Toast.makeText(context, R.string.transaction_success_cancel, Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }, throwable -> {
                        // Any exception thrown by cancelTransaction lands here and shows the
                        // generic failure toast.
                        Toast.makeText(context, R.string.transaction_failed_to_cancel, Toast.LENGTH_SHORT)
                                .show();
                        throwable.printStackTrace();
                    });
        };
        TransactionRowItem retVal;
        // ADVANCE_RESERVATION rows use the advance subclass and every other type gets the plain
        // row, both with the same cancel listener. A null type makes the String switch throw,
        // which inside map fails the whole list.
        switch (transaction.getType()) {

            case "ADVANCE_RESERVATION":
                retVal = new TransactionAvansRowItem(transaction, moneyInputFormat);
                ((TransactionAvansRowItem) retVal).setListener(cancelTransactionListener);
                break;
            default:
                retVal = new TransactionRowItem(transaction, moneyInputFormat);
                retVal.setListener(cancelTransactionListener);
                break;
        }

        return retVal;

    }


    private Observable<List<Transaction>> createObservable(Calendar calendar, int page) {
        // The request runs once per subscription, so each subscriber to loadTransactions or
        // loadTicketItems triggers its own repository call.
        return Observable.create(subscriber -> performTransactionRequest(subscriber, calendar, page));

    }

    private void performTransactionRequest(Subscriber<? super List<Transaction>> subscriber, Calendar calendar, int page) {
        try {
            // Asks for up to 20 transactions for the calendar's time and the given page number;
            // callers pass 1 for the first page.
            TransactionsCriteria criteria = new TransactionsCriteria(calendar.getTime(), 20, page);

            DashboardTransactionsResponse response = accountRepository.getAccountTransactions(criteria);
            // For an empty day only the month days are pushed, so observers still learn which days
            // have data, and the stream fails with NoTransactionsException; pagination is left
            // unchanged.
            if(response.getStatus().equals(Status.NO_TRANSACTIONS)) {
                monthDaysSubscriber.onNext(response.getDaysInMonthWithTransactions());
                subscriber.onError(new NoTransactionsException("Nema transakcija za odabrani period"));
            } else {
                // Both subjects are fed before the list is emitted, so pagination and month days
                // are pushed before the rows.
                paginationSubscriber.onNext(response.getPagination());
                monthDaysSubscriber.onNext(response.getDaysInMonthWithTransactions());
                subscriber.onNext(response.getTransactions());
                subscriber.onCompleted();
            }
        } catch (Exception e) {
           // Any repository failure, including a null response or status, becomes onError on this
           // request's stream.
           subscriber.onError(e);
        }

    }

    /**
     * Returns the shared subject, so every observer sees the same days, and a new observer at once
     * gets the last pushed list.
     */
    public Observable<List<Integer>> observeMonthDays() {
        return monthDaysSubscriber
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Only pagination pushed after subscribing is delivered.
     */
    public Observable<Pagination> observerPaginationChanges() {
        return paginationSubscriber
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<User> authenticateSilently() {
        return userRepository.authenticateUserWithRememberedCredentials();
    }
}
