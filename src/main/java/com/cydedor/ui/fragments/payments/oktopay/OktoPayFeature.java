/*
 * Wraps two blocking MoneyRepository calls as RxJava Observables: an Okto cash payment by id, and
 * the list of amounts the user can pick. Each Observable does its call on the io scheduler,
 * delivers the result on the Android main thread, and emits one value before completing. The
 * repository call runs only once something subscribes.
 */
package com.cydedor.ui.fragments.payments.oktopay;

import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.dto.payments.OktoCashAmountDTO;
import com.cydedor.dto.payments.OktoCashResponse;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OktoPayFeature {

    private final MoneyRepository moneyRepository;

    public OktoPayFeature(MoneyRepository moneyRepository) {
        this.moneyRepository = moneyRepository;
    }

    public Observable<OktoCashResponse> submit(final long id) {
        // subscribeOn moves the blocking repository call off the main thread, and observeOn brings
        // onNext back to it so the presenter can touch views.
        return Observable.<OktoCashResponse>create(subscriber -> performRequest(subscriber, id))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    private void performRequest(Subscriber<? super OktoCashResponse> subscriber, long id) {
        OktoCashResponse response = moneyRepository.oktoCashPayment(id);
        subscriber.onNext(response);
        subscriber.onCompleted();
    }

    public Observable<List<OktoCashAmountDTO>> availableAmounts() {
        return Observable.<List<OktoCashAmountDTO>>create(this::performAmountsRequest).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    private void performAmountsRequest(Subscriber<? super List<OktoCashAmountDTO>> subscriber) {
        subscriber.onNext(moneyRepository.oktoCashAmounts());
        subscriber.onCompleted();
    }
}
