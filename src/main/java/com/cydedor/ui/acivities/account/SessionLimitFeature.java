/*
 * Wraps the account repository's blocking session-limit calls as RxJava observables that run on
 * the IO scheduler and deliver on the Android main thread. Each observable is cold: every
 * subscribe repeats the repository call, and nothing is cached between calls.
 */
package com.cydedor.ui.acivities.account;

import com.cydedor.data.repository.entities.AccountRepository;
import com.cydedor.dto.account.SessionLimitResponse;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SessionLimitFeature {

    private final AccountRepository accountRepository;

    public SessionLimitFeature(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    public Observable<List<String>> loadSessionLimits() {
        return Observable.<List<String>>create(this::performRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits one list and then completes. If the repository throws, neither onNext nor onCompleted
     * is reached here.
     */
    private void performRequest(Subscriber<? super List<String>> subscriber) {
        subscriber.onNext(accountRepository.getDefinedSessionLimits().getSessionDurations());
        subscriber.onCompleted();
    }

    public Observable<SessionLimitResponse> saveSessionLimit(String sessionDuration) {
        return Observable.<SessionLimitResponse>create(subscriber -> performSubmitRequest(subscriber, sessionDuration))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the repository's response as it is, whatever its status, and leaves its meaning to the
     * caller.
     */
    private void performSubmitRequest(Subscriber<? super SessionLimitResponse> subscriber, String sessionDuration) {
        subscriber.onNext(accountRepository.saveSessionLimit(sessionDuration));
        subscriber.onCompleted();
    }
}
