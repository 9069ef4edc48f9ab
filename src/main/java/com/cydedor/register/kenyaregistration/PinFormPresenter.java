/*
 * Connects a PIN form view to PinFormFeature. validatePin subscribes to the feature's Observable
 * and sends an "OK" reply to finalizeRegistration and any other string to showError. A stream
 * error shows the fixed key COMMUNICATION_ERROR instead. setView must be called before a result
 * arrives, and destroy cancels the pending request and drops the view.
 */
package com.cydedor.register.kenyaregistration;

import android.content.Context;

import com.cydedor.MozzartApplication;
import com.cydedor.util.CrashlyticsWrapper;

import javax.inject.Inject;

import rx.Subscription;

public class PinFormPresenter {
    @Inject
    PinFormFeature feature;
    private View view;
    private Subscription subscription;

    public PinFormPresenter(Context context) {

        ((MozzartApplication)context.getApplicationContext()).
                getApplicationComponent().inject(this);
    }


    /**
     * Always returns true; the outcome arrives later through the View callbacks, on the main
     * thread.
     */
    public boolean validatePin(String phone,String password, String pin) {

        // A second call cancels the first before replacing the stored subscription, so only the
        // latest may report to the view.
        if(subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = feature.validatePin(phone,password,pin).subscribe(response -> {

            // The comparison ignores case, so "ok" also finalizes the registration. Any login
            // error message lands in the else branch.
            if(response.equalsIgnoreCase("OK")) {
                view.finalizeRegistration();
            }
            else {
                view.showError(response);
            }

        }, throwable -> {
            // Reached only when the PIN request itself fails; login failures arrive as messages
            // through onNext instead.
            view.showError("COMMUNICATION_ERROR");
            CrashlyticsWrapper.logException(throwable);
            throwable.printStackTrace();
        });

        return true;
    }

    public void destroy() {
        if(subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        view = null;
    }

    public void setView(View view) {
        this.view = view;
    }

    public interface View {
        void showError(String message);
        void finalizeRegistration();
    }
}
