/*
 * Starts a card pay-in through the bank transfer feature and hands the server's response to the
 * view to open as a web page. It also exposes a settings flag and a fixed minimum amount. The view
 * is attached in onResume and cleared in onDestroy, and a response that arrives after that is
 * dropped.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.dto.CorvusPayinResponse;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.features.BankTransferFeature;

public class CardPayinPresenter {

    public interface View extends AuthUIComponent.AuthView{
        void openWebPage(CorvusPayinResponse cardPaymentResponse);
    }

    private View view;
    private BankTransferFeature feature;
    private ApplicationSettingsFeature settingsFeature;

    public CardPayinPresenter(BankTransferFeature feature, ApplicationSettingsFeature applicationSettingsFeature) {
        this.feature = feature;
        this.settingsFeature = applicationSettingsFeature;
    }

    public void onResume(View view) {
        this.view = view;
    }

    public void onDestroy() {
        view = null;
    }

    public void continuePayment(double amount, String cardId) {
        // The card type sent is the literal "visa". Failures are only printed, so the view gets no
        // error callback.
        feature.payinCorvus(amount, "visa")
                .subscribe(response -> {
                   if(view != null) view.openWebPage(response);
                },throwable -> {
                    throwable.printStackTrace();
                });
    }

    public boolean hasCasinoWageringBonus() {
        return settingsFeature.getSettings().getHasCasinoWageringBonus();
    }

    public int getMinimumAmount()
    {
       return 5;
    }
}
