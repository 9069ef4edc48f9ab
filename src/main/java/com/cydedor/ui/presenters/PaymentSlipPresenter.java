/*
 * Holds the payment-slip screen's View between onResume and onDestroy, and offers one market
 * check, isFbih, which is true only when MarketConfig's country id is 280.
 */
package com.cydedor.ui.presenters;

import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.PayinFeature;

public class PaymentSlipPresenter {

    private PayinFeature feature;
    private MarketConfig marketConfig;
    private View view;

    public PaymentSlipPresenter(PayinFeature feature, MarketConfig marketConfig) {
        this.feature = feature;
        this.marketConfig = marketConfig;
    }

    public void onResume(View view) {
        this.view = view;
    }

    public void onDestroy() {
        this.view = null;
    }


    public boolean isFbih() {
        return marketConfig.getCountryId() == 280;
    }

    public interface View {

    }
}
