/*
 * Runs the two promotion requests for EasterPromoActivity and reports their results through View.
 * onResume stores the view and onPause clears it; every result checks for a stored view and is
 * dropped when none is attached, so a response that arrives after a pause changes nothing.
 * claimReward maps the save response onto displayChoice, showAlreadyExists or showError, and maps
 * errors onto showNotLogged or showError. getCurrentPromotion shows only a non-null promotion and
 * leaves its errors to BaseSubscriber.
 */
package com.cydedor.ui.acivities.easter;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.dto.Promotion;
import com.cydedor.dto.SaveCasinoPromotionResponse;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.ui.features.CasinoFeature;

import java.util.concurrent.TimeUnit;

public class EasterPromoPresenter {

    private final CasinoFeature casinoFeature;

    private View parentView;

    public EasterPromoPresenter(CasinoFeature casinoFeature) {
        this.casinoFeature = casinoFeature;
    }

    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    public void onPause() {
        this.parentView = null;
    }

    public void claimReward() {

        // delaySubscription holds back the request itself for two seconds, which keeps the
        // activity's arrow animation running in the meantime.
        this.casinoFeature.savePromotionForToday(0).delaySubscription(2, TimeUnit.SECONDS).subscribe(new BaseSubscriber<SaveCasinoPromotionResponse>() {
            @Override
            public void onNext(SaveCasinoPromotionResponse saveCasinoPromotionResponse) {
                if (parentView != null) {
                    // Status strings are compared constant-first, so a null status falls through
                    // to showError instead of throwing.
                    if ("OK".equals(saveCasinoPromotionResponse.getStatus())) {
                        parentView.displayChoice(saveCasinoPromotionResponse.getPromotion());
                    } else if ("PROMOTION_ALREADY_EXISTS".equals(saveCasinoPromotionResponse.getStatus())) {
                        parentView.showAlreadyExists();
                    } else {
                        parentView.showError();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if (parentView != null) {
                    // An authentication failure is told apart from other errors, so the user is
                    // asked to log in instead of seeing a generic error.
                    if (e instanceof APIAuthenticationException) {
                        parentView.showNotLogged();
                    } else {
                        parentView.showError();
                    }
                }
            }
        });
    }

    public void getCurrentPromotion() {
        this.casinoFeature.getPromotionForToday().subscribe(new BaseSubscriber<Promotion>() {
            @Override
            public void onNext(Promotion promotion) {
                if (parentView != null && promotion != null) {
                    parentView.displayChoice(promotion);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    public interface View {

        void showError();

        void showAlreadyExists();

        void showNotLogged();

        void displayChoice(Promotion promotion);
    }
}
