/*
 * Runs a payout for an amount and currency through PayoutFeature and fills in the user's phone
 * number from LoginFeature. Results go to a View attached in onResume and cleared in onPause or
 * onDestroy. getMinPayout reads the limit from the application settings synchronously.
 * getPhoneNumber wraps a direct getter in an Observable so that the getter runs on the io
 * scheduler instead of the caller's thread.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.dto.AircashPayoutResponse;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.PayoutFeature;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AircashPayoutPresenter {

    private final ApplicationSettingsFeature settingsFeature;
    private final PayoutFeature payoutFeature;
    private final LoginFeature loginFeature;
    private View parentView;

    public interface View {

        void showResponse(AircashPayoutResponse response);

        void showError();

        void setPhoneNumber(String phone);
    }

    public AircashPayoutPresenter(ApplicationSettingsFeature settingsFeature,
                                  PayoutFeature payoutFeature, LoginFeature loginFeature) {

        this.settingsFeature = settingsFeature;
        this.payoutFeature = payoutFeature;
        this.loginFeature = loginFeature;
    }


    public void aircashPayout(double amount, String currency) {

        // The response object is handed to the view whole; errors are printed and shown only as
        // the generic error.
        payoutFeature.aircashPayout(amount, currency).subscribe(response -> {
            if(parentView != null)
                parentView.showResponse(response);
        },
                throwable -> {
                    throwable.printStackTrace();
                    if(parentView !=null)
                        parentView.showError();
                });
    }

    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    public void onPause() {
        this.parentView = null;
    }

    public void onDestroy() {
        this.parentView = null;
    }

    public double getMinPayout(){
        return settingsFeature.getSettings().getAircashMinPayout();
    }

    public void getPhoneNumber(){
        // The Observable emits the getter's single result and then completes. subscribeOn(io) runs
        // the getter on a background thread, and observeOn(mainThread) delivers the value where
        // the view can be updated.
        rx.Observable.create(sub -> {
            sub.onNext(loginFeature.getPhoneNumber());
            sub.onCompleted();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if(parentView != null) {
                // The cast is needed because create, called here with no target type, infers
                // Observable<Object>.
                parentView.setPhoneNumber((String) response);
            }
        }, err->{
            // Errors are only printed, so the phone field keeps whatever it showed before.
            err.printStackTrace();
        });
    }

}
