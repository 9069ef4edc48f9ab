/*
 * Wraps the mobile-money payout and payin calls of the money repository as RxJava observables that
 * do their work on the background executor and deliver on the main executor. Payout builds a
 * request from the current user, submits it, then polls the status document while it reads
 * "Accepted" until a time limit passes. Payin submits one request and maps the response to its
 * status string. Both emit null without a network call when the user's loyalty card id is "0", and
 * the code itself only ever calls onNext, never onCompleted.
 */
package com.cydedor.ui.features;

import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.dto.MPesaPayinRequest;
import com.cydedor.dto.MPesaPayinResponse;
import com.cydedor.dto.MPesaPayoutRequest;
import com.cydedor.dto.MPesaPayoutResponse;
import com.cydedor.internal.executor.ApplicationExecutor;

import java.util.UUID;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class MPesaFeature {
    private UserRepository userRepository;
    private ApplicationExecutor applicationExecutor;
    private MoneyRepository moneyRepository;

    public MPesaFeature(UserRepository userRepository, ApplicationExecutor applicationExecutor, MoneyRepository moneyRepository) {
        this.userRepository = userRepository;
        this.applicationExecutor = applicationExecutor;
        this.moneyRepository = moneyRepository;
    }

    /**
     * Emits one status string for the given request id and amount; the phone number sent is the
     * current user's username.
     */
    public Observable<String> payout(final String id, final double amount) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                MPesaPayoutRequest request = new MPesaPayoutRequest();
                request.setAmount(amount);
                request.setOrigin("Android");
                request.setId(id);
                request.setPhoneNumber(userRepository.getCurrentUser().getUsername());
                String status = null;

                // The "0" card id check runs after the request is built but before any network
                // call, so such users get a null status.
                if (userRepository.getCurrentUser().getLoyaltyCardId().equals("0")) {
                    subscriber.onNext(null);
                    return;
                }

                MPesaPayoutResponse response = moneyRepository.initiateMPesaPayout("https://api-gateway.payments.example/safari-money/payout/initiate", request);

                status = response.getStatus();
                // Total milliseconds slept; each pass sleeps, adds 5000, and breaks once the total
                // exceeds 120000, so at most 24 status fetches happen and a payout still
                // "Accepted" after about 125 seconds is emitted as "Accepted".
                long sum = 0;

                // Poll the payout status every 5 seconds for at most 2 minutes
                while (status.equals("Accepted")) {
                    try {
                        // An interrupt is only printed; the loop keeps counting 5000 ms for that
                        // pass.
                        Thread.sleep(5000l);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    sum += 5000l;
                    if (sum > (2 * 60 * 1000)) {
                        break;
                    }
                    // Each poll re-reads the status from the document id returned by the initiate
                    // call.
                    status = moneyRepository.getMPesaDocument("https://api-gateway.payments.example/safari-money/payout/status/" + response.getDocumentId()).getStatus();
                }


                // Emits the last status seen, which may be the timed-out "Accepted".
                subscriber.onNext(status);
            }
        }).observeOn(applicationExecutor.getMainExecutor()).subscribeOn(applicationExecutor.getBackgroundExecutros());
    }

    /**
     * Each call gets a fresh random UUID as its request id.
     */
    public Observable<String> payin(final double amount) {
        return Observable.create(new Observable.OnSubscribe<MPesaPayinResponse>() {
            @Override
            public void call(Subscriber<? super MPesaPayinResponse> subscriber) {
                MPesaPayinRequest request = new MPesaPayinRequest();
                request.setId(UUID.randomUUID().toString());
                request.setOrigin("Android");
                request.setAmount(amount);
                // The card id is parsed to a long before the "0" check, so a non-numeric id throws
                // here rather than emitting null.
                request.setLcMemberId(Long.parseLong(userRepository.getCurrentUser().getLoyaltyCardId()));
                request.setMobileNumber(userRepository.getCurrentUser().getUsername());
                if (userRepository.getCurrentUser().getLoyaltyCardId().equals("0")) {
                    subscriber.onNext(null);
                    return;
                }
                MPesaPayinResponse response = moneyRepository.payinMpesa("https://api-gateway.payments.example/safari-money/advance-payin-online", request);
                subscriber.onNext(response);
            }
        }).map(new Func1<MPesaPayinResponse, String>() {
            @Override
            public String call(MPesaPayinResponse response) {
                return response == null ? null : response.getStatus();
            }
        }).observeOn(applicationExecutor.getMainExecutor()).subscribeOn(applicationExecutor.getBackgroundExecutros());

    }
}
