/*
 * Wraps the two Depozitron payout calls on moneyRepository in Observables that read the current
 * user's JWT when subscribed, run on the background scheduler and deliver on the main one.
 * payoutInitDepozitron and payoutDepozitron each emit one repository response.
 */
package com.cydedor.ui.features;

import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.dto.DepozitronInitResponse;
import com.cydedor.dto.DepozitronPayoutResponse;
import com.cydedor.internal.executor.ApplicationExecutor;

import rx.Observable;
import rx.Subscriber;

public class DepozitronFeature {

    private ApplicationExecutor applicationExecutor;
    private UserRepository userRepository;
    private MoneyRepository moneyRepository;

    public DepozitronFeature(ApplicationExecutor applicationExecutor, UserRepository userRepository, MoneyRepository moneyRepository) {
        this.applicationExecutor = applicationExecutor;
        this.userRepository = userRepository;
        this.moneyRepository = moneyRepository;
    }


    public Observable<DepozitronInitResponse> payoutInitDepozitron(double amount, String market, boolean isInternational) {
        return Observable.create((Subscriber<? super DepozitronInitResponse> subscriber) -> {
            // The token is read inside the create block, so it reflects the user at subscription
            // time and is fetched again on every subscription.
            String jwt = userRepository.getCurrentUser().getJwt();
            subscriber.onNext(moneyRepository.payoutInitDepozitron(jwt, amount, market, isInternational));
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }


    public Observable<DepozitronPayoutResponse> payoutDepozitron(long pin, double amount, String market) {
        return Observable.create((Subscriber<? super DepozitronPayoutResponse> subscriber) -> {
            // The argument order here is pin, amount, jwt, market, unlike the init call, which
            // passes the jwt first.
            DepozitronPayoutResponse response = moneyRepository.payoutDepozitron(pin,  amount, userRepository.getCurrentUser().getJwt(), market);
            subscriber.onNext(response);
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

}
