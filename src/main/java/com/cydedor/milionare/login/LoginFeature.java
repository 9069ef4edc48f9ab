/*
 * Wraps the user repository for session checks, balance loading and silent re-login.
 * getUserBalance defers the repository call until subscription, runs it on the io scheduler and
 * delivers the result on the Android main thread. A balance without a currency code is filled in
 * from the market config.
 */
package com.cydedor.milionare.login;

import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.repository.specifications.BalanceCriteria;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.UserBalance;
import com.cydedor.models.user.User;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginFeature {
    private final UserRepository userRepository;
    private final MarketConfig marketConfig;

    public LoginFeature(UserRepository userRepository, MarketConfig marketConfig) {
        this.userRepository = userRepository;
        this.marketConfig = marketConfig;
    }

    public boolean isUserLoggedIn() {
        return userRepository.isSessionAlive();
    }

    public Observable<UserBalance> getUserBalance(final boolean forceFetch) {
        return Observable.create((Observable.OnSubscribe<UserBalance>) subscriber -> performRequest(subscriber, forceFetch))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits exactly one balance and then completes. For example, a balance whose currency code is
     * null is sent with marketConfig.getCurrency() set on it.
     */
    private void performRequest(Subscriber<? super UserBalance> subscriber, boolean forceFetch) {
        // forceFetch is passed straight into the criteria; what it changes is up to the
        // repository.
        BalanceCriteria balanceCriteria = new BalanceCriteria(forceFetch);
        UserBalance balance = userRepository.getUserBalance(balanceCriteria);

        if (balance.getCurrencyCode() == null) {
            balance.setCurrencyCode(marketConfig.getCurrency());
        }
        subscriber.onNext(balance);
        subscriber.onCompleted();
    }

    /**
     * Returned just as the repository gives it; unlike getUserBalance, no schedulers are applied
     * here.
     */
    public Observable<User> authenticateSilently() {
        return userRepository.authenticateUserWithRememberedCredentials();
    }
}
