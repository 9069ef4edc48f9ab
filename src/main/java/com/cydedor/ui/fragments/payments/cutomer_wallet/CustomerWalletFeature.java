/*
 * Wraps the blocking MoneyRepository calls for customer-wallet deposit, withdrawal and tax preview
 * in RxJava 1 Observables for the presenter. Each Observable does nothing until it is subscribed
 * to. Then the repository call runs on the io scheduler, its single result is emitted, and the
 * stream completes. Emissions reach subscribers on the Android main thread, so view callbacks can
 * update widgets.
 */
package com.cydedor.ui.fragments.payments.cutomer_wallet;

import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.dto.payments.CustomerWalletResponse;
import com.cydedor.dto.payments.CustomerWalletTaxPreviewResponse;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CustomerWalletFeature {

    private final MoneyRepository moneyRepository;

    public CustomerWalletFeature(MoneyRepository moneyRepository) {
        this.moneyRepository = moneyRepository;
    }

    /**
     * subscribeOn moves the repository call to an io thread wherever it sits in the chain, and
     * observeOn moves onNext and onCompleted to the main thread; every subscription makes a new
     * repository call.
     */
    Observable<CustomerWalletResponse> deposit(double amount, String paymentChannel) {
        return Observable.create((Subscriber<? super CustomerWalletResponse> subscriber)
                -> performDeposit(subscriber, amount, paymentChannel))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    Observable<CustomerWalletResponse> withdraw(double amount, String paymentChannel) {
        return Observable.create((Subscriber<? super CustomerWalletResponse> subscriber)
                -> performWithdraw(subscriber, amount, paymentChannel))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    Observable<CustomerWalletTaxPreviewResponse> getWithdrawTax(double amount) {
        return Observable.create((Subscriber<? super CustomerWalletTaxPreviewResponse> subscriber)
                -> getWithdrawTax(subscriber, amount))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Runs on the io thread, so the blocking repository call stays off the main thread; it emits
     * one response, then completes.
     */
    private void performDeposit(Subscriber<? super CustomerWalletResponse> subscriber, double amount, String paymentChannel) {
        subscriber.onNext(
                moneyRepository.customerWalletDeposit(amount, paymentChannel)
        );
        subscriber.onCompleted();
    }

    private void performWithdraw(Subscriber<? super CustomerWalletResponse> subscriber, double amount, String paymentChannel) {
        subscriber.onNext(
                moneyRepository.customerWalletWithdraw(amount, paymentChannel)
        );
        subscriber.onCompleted();
    }

    /**
     * This private overload takes the subscriber; the public getWithdrawTax above wraps it in an
     * Observable.
     */
    private void getWithdrawTax(Subscriber<? super CustomerWalletTaxPreviewResponse> subscriber, double amount) {
        subscriber.onNext(
                moneyRepository.getCustomerWalletTaxPreview(amount)
        );
        subscriber.onCompleted();
    }
}
