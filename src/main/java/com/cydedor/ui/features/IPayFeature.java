/*
 * Submits an iPay pay-in, made of captcha data, amount, payer name and city, through the money
 * repository on the background executor and delivers the IPayResponse on the main executor. It
 * also exposes the pay-in limits from the application settings and the market currency.
 */
package com.cydedor.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.models.financialtransactions.IPayResponse;
import com.cydedor.models.financialtransactions.ReCaptchaDTO;

import rx.Observable;
import rx.Subscriber;

public class IPayFeature {

    private ApplicationExecutor applicationExecutor;
    private MarketConfig marketConfig;
    private MoneyRepository moneyRepository;
    private final ApplicationSettingsFeature settingsFeature;

    public IPayFeature(MarketConfig marketConfig, MoneyRepository moneyRepository, ApplicationExecutor applicationExecutor, ApplicationSettingsFeature settingsFeature) {
        this.applicationExecutor = applicationExecutor;
        this.marketConfig = marketConfig;
        this.moneyRepository = moneyRepository;
        this.settingsFeature = settingsFeature;
    }

    public Observable<IPayResponse>continuePayment(ReCaptchaDTO reCaptchaDTO, double amount, String firstName, String lastName, String city) {
       return Observable.<IPayResponse>create(subscriber -> makeIPayPayin(subscriber, reCaptchaDTO, amount, firstName, lastName, city)).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Emits the single repository response and then completes. Any exception goes to onError
     * instead of escaping the create function, so the subscriber's error handler receives it on
     * the main executor.
     */
    private void makeIPayPayin(Subscriber<? super IPayResponse> subscriber, ReCaptchaDTO reCaptchaDTO, double amount, String firstName, String lastName, String city) {
        try {
            subscriber.onNext(moneyRepository.makeIPayPayin(reCaptchaDTO, amount, firstName, lastName, city));
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    /**
     * The minimum and maximum are read from settingsFeature on every call rather than cached in
     * this object.
     */
    public double getMinimumPayin() {
        return settingsFeature.getSettings().getIpay_minimum_payin();
    }

    public double getMaximumPayin() {
        return settingsFeature.getSettings().getIpayCardMaximumPayin();
    }

    public String getCurrency() {
        return marketConfig.getCurrency();
    }
}
