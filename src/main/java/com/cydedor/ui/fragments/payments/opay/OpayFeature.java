/*
 * Builds the Opay deposit, wallet phone validation and withdrawal calls as RxJava 1 Observables
 * around synchronous MoneyRepository methods. Each Observable runs its body on the io scheduler
 * when something subscribes, emits a single response on the Android main thread and then
 * completes. Nothing is sent until a subscriber attaches, and each new subscription sends a new
 * request.
 */
package com.cydedor.ui.fragments.payments.opay;

import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.dto.payments.opay.OpayDepositRequest;
import com.cydedor.dto.payments.opay.OpayDepositResponse;
import com.cydedor.dto.payments.opay.OpayValidateWalletRequest;
import com.cydedor.dto.payments.opay.OpayWithdrawRequest;
import com.cydedor.exceptions.OpayWalletInvalidException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OpayFeature {

    /**
     * Carries out the actual calls; each method hands it a fixed endpoint URL together with a
     * request object it has just filled.
     */
    private final MoneyRepository moneyRepository;
    /**
     * Read on every deposit, so the request carries the locale the settings hold when the
     * Observable is subscribed, not when this object was built.
     */
    private final LocaleSettings localeSettings;

    public OpayFeature(MoneyRepository moneyRepository, LocaleSettings localeSettings) {
        this.moneyRepository = moneyRepository;
        this.localeSettings = localeSettings;
    }

    public Observable<OpayDepositResponse> submitDeposit(double amount) {
        // subscribeOn moves the create body onto the io scheduler wherever it sits in the chain,
        // while observeOn hands onNext and onCompleted to the main thread.
        return Observable.<OpayDepositResponse>create(subscriber -> performDepositRequest(subscriber, amount))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    private void performDepositRequest(Subscriber<? super OpayDepositResponse> subscriber, double amount) {
        OpayDepositRequest request = new OpayDepositRequest();
        request.setAmount(amount);
        request.setFailUrl("payments.example/fail");
        request.setSuccessUrl("payments.example/success");
        request.setLocale(localeSettings.getSettingsLocale().getLanguage());
        // onCompleted is reached only when the repository returns; if it throws, both calls are
        // skipped and RxJava passes the exception to the subscriber's onError.
        subscriber.onNext(moneyRepository.opayDepositRequest("https://payment.sportsbook.example/opay/deposit", request));
        subscriber.onCompleted();
    }


    public Observable<OpayDepositResponse> validatePhone(String phone) {
        return Observable.<OpayDepositResponse>create(subscriber -> {
            OpayValidateWalletRequest request = new OpayValidateWalletRequest();
            request.setPhoneNumber(phone);

            OpayDepositResponse response = moneyRepository.opayValidateWallet("https://payment.sportsbook.example/opay/withdraw/validate-opay-wallet", request);

            // A null status, or any status other than exactly "OK", counts as invalid; putting the
            // constant first avoids a null-pointer failure on a missing status. The thrown
            // exception arrives at the subscriber's onError, so no response is emitted.
            if("OK".equals(response.getStatus())){
                subscriber.onNext(response);
                subscriber.onCompleted();
            }else
                throw new OpayWalletInvalidException("Phone is not valid");
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The wallet's phone number and the amount are sent on the request.
     */
    public Observable<OpayDepositResponse> withdraw(String phoneRes, double amount) {
        // Unlike validatePhone, this emits the response whatever status it carries, so the caller
        // has to inspect it.
        return Observable.create(new Observable.OnSubscribe<OpayDepositResponse>() {
            @Override
            public void call(Subscriber<? super OpayDepositResponse> subscriber) {
                OpayWithdrawRequest request = new OpayWithdrawRequest();
                request.setPhoneNumber(phoneRes);
                request.setAmount(amount);
                OpayDepositResponse response = moneyRepository.opayWithdrawRequest("https://payment.sportsbook.example/opay/withdraw", request);
                subscriber.onNext(response);
                subscriber.onCompleted();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
