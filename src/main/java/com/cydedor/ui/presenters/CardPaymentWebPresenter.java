/*
 * Returns two strings from the card payment feature, the web payment data and the redirection base
 * URL. The view is held from onResume until onDestroy.
 */
package com.cydedor.ui.presenters;

import com.cydedor.ui.features.CardPaymentFeature;

public class CardPaymentWebPresenter {

    public interface View {

    }

    private View view;
    private CardPaymentFeature feature;

    public CardPaymentWebPresenter(CardPaymentFeature feature) {
        this.feature = feature;
    }

    public void onResume(View view) {
        this.view = view;
    }

    public void onDestroy() {
        view = null;
    }

    public String getCardPaymentWebData() {
        return feature.getCardPaymentWebData();
    }

    public String getRedirectionBaseUrl() {
        return feature.getRedirectionBaseUrl();
    }
}
