/*
 * Starts a debit-card pay-in for an amount and drives the view through it. Progress is shown
 * first, then the browser is opened at the redirection URL the response carries, and a status
 * other than OK is reported as an error. The view is attached in onResume and cleared in onPause
 * and onDestroy. The callbacks skip the view once it is cleared.
 */
package com.cydedor.ui.presenters;

import android.text.TextUtils;

import com.cydedor.ui.features.BankTransferFeature;

/**
 * Presenter for bosna bank transfer operations
 */
public class BosnaBankTransferPresenter {

    private View parentView;
    private BankTransferFeature feature;

    public BosnaBankTransferPresenter(BankTransferFeature feature) {
        this.feature = feature;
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


    public void submit(double amount){

        // The view is used here without a null check, so submit must only be called while a view
        // is attached.
        parentView.setProgressVisibility(true);
        feature.payinBosnaDebitCard(amount).subscribe(bosnaPayinDebitCardResponse -> {
            if(parentView != null){


                if(bosnaPayinDebitCardResponse != null){
                    if(!TextUtils.isEmpty(bosnaPayinDebitCardResponse.getBrowserRedirectionURL())){
                        parentView.openWebPage(bosnaPayinDebitCardResponse.getBrowserRedirectionURL());
                    }
                }

                parentView.setProgressVisibility(false);

                // The error is shown after the redirect has already been opened, and presentError
                // receives the raw status text.
                if(bosnaPayinDebitCardResponse != null) {
                    String status = bosnaPayinDebitCardResponse.getStatus();
                    if (!status.equals("OK")) {
                        parentView.presentError(status);
                    }
                }
            }
        }, throwable -> {
            if(parentView != null) {
                parentView.setProgressVisibility(false);
            }
            throwable.printStackTrace();
        });
    }

    public interface View {
        void openWebPage(String url);
        void presentError(String message);

        void setProgressVisibility(boolean visible);
    }
}
