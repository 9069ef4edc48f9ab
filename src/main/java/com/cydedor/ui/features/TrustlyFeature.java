/*
 * Wraps the Trustly payin and payout calls of MoneyRepository as single-response observables. On
 * subscription each runs the repository request on the background executor, emits its
 * TrustlyResponse and completes, and the result is delivered on the main executor. Nothing is
 * caught inside the blocks, so a thrown exception reaches the subscriber's onError.
 */
package com.cydedor.ui.features;

import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.dto.TrustlyPayinRequest;
import com.cydedor.dto.TrustlyPayoutRequest;
import com.cydedor.dto.TrustlyResponse;
import com.cydedor.internal.executor.ApplicationExecutor;

import rx.Observable;

public class TrustlyFeature {

    private ApplicationExecutor applicationExecutor;
    private MoneyRepository moneyRepository;
    private UserRepository userRepository;

    public TrustlyFeature(UserRepository userRepository, ApplicationExecutor applicationExecutor,
                          MoneyRepository moneyRepository) {
        this.userRepository = userRepository;
        this.applicationExecutor = applicationExecutor;
        this.moneyRepository = moneyRepository;

    }

    public Observable<TrustlyResponse> trustlyPayin(String trustlyAccountNumber, TrustlyPayinRequest payin) {
        return Observable.<TrustlyResponse>create(subscriber -> {
            subscriber.onNext(moneyRepository.payinTrustly(trustlyAccountNumber, payin));
            subscriber.onCompleted();
        }).observeOn(applicationExecutor.getMainExecutor())
                .subscribeOn(applicationExecutor.getBackgroundExecutros());

    }

    public Observable<TrustlyResponse> trustlyPayout(String trustlyAccountNumber, TrustlyPayoutRequest payout) {
        return Observable.<TrustlyResponse>create(subscriber -> {
            subscriber.onNext(moneyRepository.payoutTrustly(trustlyAccountNumber, payout));
            subscriber.onCompleted();
        }).observeOn(applicationExecutor.getMainExecutor())
                .subscribeOn(applicationExecutor.getBackgroundExecutros());
    }

}
