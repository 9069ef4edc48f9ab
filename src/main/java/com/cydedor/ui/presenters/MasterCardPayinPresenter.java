/*
 * Presenter for a card payin screen that attaches a View between onResume and onPause/onDestroy.
 * It loads saved cards from the bank transfer feature and reads the minimum payin and the casino
 * wagering bonus flag from settings. It submits a payin whose response the view opens as a web
 * page.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.dto.CorvusPayinResponse;
import com.cydedor.dto.SavedCard;
import com.cydedor.ui.features.BankTransferFeature;

import java.util.List;

public class MasterCardPayinPresenter {

    private View parentView;

    public interface View{
        void showSavedCards(List<SavedCard> savedCards);

        void setProgressVisibility(boolean visibility);

        void openWebPage(CorvusPayinResponse response);

        void noSavedCardsAvailable();
    }
    private ApplicationSettingsFeature settingsFeature;
    private BankTransferFeature feature;
    private SavedCard selectedCard;


    public MasterCardPayinPresenter(BankTransferFeature bankTransferFeature,ApplicationSettingsFeature settingsFeature) {
        feature = bankTransferFeature;
        this.settingsFeature = settingsFeature;
    }

    public void onResume(View view) {
        parentView = view;
    }

    public void onPause() {
        parentView = null;
    }

    public void onDestroy() {
        parentView = null;
    }

    public void loadSavedCards() {
        
        // An empty card list calls noSavedCardsAvailable instead of showSavedCards; a load error
        // is only logged and leaves the view unchanged.
        feature.loadSavedCards()
                .subscribe(cards -> {
                    if(cards.isEmpty()){
                        if(parentView != null){
                            parentView.noSavedCardsAvailable();
                        }
                    } else {
                        if(parentView != null){
                            parentView.showSavedCards(cards);
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    public void cardSelected(SavedCard savedCard) {
        selectedCard = savedCard;
    }

    public double getMinimalPayinAmount() {
        return settingsFeature.getSettings().getPaymentCardMinimumPayin();
    }

    public boolean hasCasinoWageringBonus(){
        return settingsFeature.getSettings().getHasCasinoWageringBonus();
    }

    /**
     * Progress is hidden on both success and failure. Only success opens the web page with the
     * payin response, and the second argument sent is the fixed string "master".
     */
    public void submit(double payin, String cardType) {

        feature.payinCorvus(payin, "master")
                .subscribe(corvusPayinResponse -> {
                    if(parentView != null){
                        parentView.setProgressVisibility(false);
                        parentView.openWebPage(corvusPayinResponse);
                    }
                }, throwable -> {
                    if(parentView != null){
                        parentView.setProgressVisibility(false);
                    }
                    throwable.printStackTrace();
                });

    }
}
