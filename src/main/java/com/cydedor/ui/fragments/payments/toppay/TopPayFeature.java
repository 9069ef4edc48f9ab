/*
 * Fetches a TopPay payment response from the money repository as an Observable. The repository
 * call runs on the IO scheduler and the result is delivered on the Android main thread.
 */
package com.cydedor.ui.fragments.payments.toppay;

import android.text.TextUtils;

import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.dto.payments.TopPayResponse;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopPayFeature {

    private final MoneyRepository moneyRepository;

    public TopPayFeature(MoneyRepository moneyRepository) {
        this.moneyRepository = moneyRepository;
    }

    public Observable<TopPayResponse> loadQrCode(String endpoint) {
        return Observable.create((Observable.OnSubscribe<TopPayResponse>) subscriber -> {
            performRequest(subscriber, endpoint);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private void performRequest(Subscriber<? super TopPayResponse> subscriber, String endpoint) {
        // A null or empty endpoint from the caller is replaced with a fixed default, so the
        // repository always gets a non-empty address.
        if (TextUtils.isEmpty(endpoint))
            endpoint = "https://payments.example/toppay/client/qrCode";

        TopPayResponse response = moneyRepository.topPayPayment(endpoint);
        // Exactly one response is emitted, and then the stream completes.
        subscriber.onNext(response);
        subscriber.onCompleted();
    }
}
