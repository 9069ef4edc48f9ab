/*
 * Starts an IPS payment for an amount by passing it to the money repository together with the
 * current user's JWT, on the background executor, and delivers the IPSResponse on the main
 * executor.
 */
package com.cydedor.ui.features;

import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.dto.IPSResponse;
import com.cydedor.internal.executor.ApplicationExecutor;

import rx.Observable;

public class IPSFeature {

    private ApplicationExecutor applicationExecutor;
    private UserRepository userRepository;
    private MoneyRepository moneyRepository;

    public IPSFeature(ApplicationExecutor applicationExecutor, UserRepository userRepository, MoneyRepository moneyRepository) {
        this.applicationExecutor = applicationExecutor;
        this.userRepository = userRepository;
        this.moneyRepository = moneyRepository;
    }

    public Observable<IPSResponse> ipsInit(double amount) {
        Observable<IPSResponse> observableInit = Observable.create(subscriber -> {
            // The JWT is read inside create, so it is fetched on the background executor at each
            // subscription rather than when ipsInit is called.
            subscriber.onNext(moneyRepository.ipsInit(amount, userRepository.getCurrentUser().getJwt()));
        });

        return observableInit.subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());
    }
}
