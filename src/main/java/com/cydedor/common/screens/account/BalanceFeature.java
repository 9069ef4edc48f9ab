/*
 * Exposes the user's loyalty balance as an RxJava Observable, fetching it from UserRepository on a
 * background thread.
 */
package com.cydedor.common.screens.account;

import com.cydedor.data.repository.entities.CasinoRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.models.user.LoyaltyBalance;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BalanceFeature {

    private final UserRepository userRepository;

    private final CasinoRepository casinoRepository;

    public BalanceFeature(final UserRepository userRepository, final CasinoRepository casinoRepository) {
        this.userRepository = userRepository;
        this.casinoRepository = casinoRepository;
    }


    public Observable<LoyaltyBalance> getLoyaltyBalance() {
        // Nothing is fetched until subscription. Each subscriber triggers its own blocking
        // repository call with a fixed endpoint string, then receives that one value followed by
        // completion.
        return Observable.<LoyaltyBalance>create(subscriber -> {
            subscriber.onNext(userRepository.getLoyaltyBalance("http://203.0.113.10:8080/balance/member/"));
            subscriber.onCompleted();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
