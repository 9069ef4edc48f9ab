/*
 * Starts a card pay-in through the bank transfer feature while showing progress on the attached
 * view, then hands the response to the view so it can open a web page. It also exposes the minimum
 * pay-in, a bonus flag and a market check.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.CorvusPayinResponse;
import com.cydedor.ui.features.BankTransferFeature;

public class DebitCardPayinPresenter {

    public interface View {
        void setProgressVisibility(boolean visibility);
        void openWebPage(CorvusPayinResponse response);
    }

    private View parentView;

    private BankTransferFeature feature;
    private MarketConfig marketConfig;
    private ApplicationSettingsFeature settingsFeature;

    public DebitCardPayinPresenter(BankTransferFeature feature,
                                   MarketConfig marketConfig,
                                   ApplicationSettingsFeature settingsFeature){
        this.feature = feature;
        this.marketConfig = marketConfig;
        this.settingsFeature = settingsFeature;
    }

    public void onResume(View view){
        parentView = view;
    }

    public void onPause(){
        parentView = null;
    }

    public void onDestroy(){
        parentView = null;
    }

    /**
     * Progress is switched on before the request and off on both success and error, each time only
     * while a view is attached. A response arriving after onPause therefore neither hides progress
     * nor opens the page. Only amount and reference go to the feature.
     */
    public void submit(double amount, String reference, String description){
        if(parentView != null) {
            parentView.setProgressVisibility(true);
        }
        feature.payinCorvus(amount, reference).subscribe(corvusPayinResponse -> {
            if(parentView != null){
                parentView.setProgressVisibility(false);
                parentView.openWebPage(corvusPayinResponse);
            }
        }, e-> {
            e.printStackTrace();
            if(parentView != null){
                parentView.setProgressVisibility(false);
            }
        });
    }

    public double getMinimumPayin(){
        return settingsFeature.getSettings().getPaymentCardMinimumPayin();
    }

    public boolean hasCasinoWageringBonus() {
        return settingsFeature.getSettings().getHasCasinoWageringBonus();
    }

    public boolean isGermania() {
        return marketConfig.getGroupationId() == 8;
    }
}
