/*
 * Backs the pay-in screen: it lists the available pay-in methods, checks the result of a card
 * payment, and runs account checks that send the View to personal-data or verification screens.
 * Only the card-status subscription is kept, so onDestroy can cancel it when it detaches the view.
 * The other requests are not kept and skip the view when it is null. onResume must come before
 * getPayinMethodsAvailable, which reads the context from the view.
 */
package com.cydedor.ui.presenters;

import android.content.Context;

import com.cydedor.data.support.MarketConfig;
import com.cydedor.models.financialtransactions.NestpayTransaction;
import com.cydedor.models.financialtransactions.NestpayTransactionStatusResponse;
import com.cydedor.ui.adapters.models.PayinPayoutItem;
import com.cydedor.ui.features.CardPaymentFeature;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.PayinFeature;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import rx.Subscription;

public class PayinPresenter {

    private PayinFeature payinFeature;
    private View view;
    private MarketConfig marketConfig;
    private LoginFeature loginFeature;
    private CardPaymentFeature cardPaymentFeature;
    /**
     * Holds the latest card-status request. A second check replaces the reference, so only the
     * newest request is cancelled in onDestroy.
     */
    private Subscription subscription;

    public PayinPresenter(PayinFeature payinFeature, MarketConfig marketConfig, LoginFeature loginFeature, CardPaymentFeature cardPaymentFeature) {
        this.payinFeature = payinFeature;
        this.marketConfig = marketConfig;
        this.loginFeature = loginFeature;
        this.cardPaymentFeature = cardPaymentFeature;
    }

    public ArrayList<PayinPayoutItem> getPayinMethodsAvailable() {
        return payinFeature.getPayinMethodsAvailable(view.getContext());
    }

    public void onResume(View view) {
        this.view = view;
    }

    public void onDestroy() {
        this.view = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Turns the transaction into display strings: the time as day.month.year. hour:minute:second
     * and the amount with two decimals in US format, so 12.5 becomes 12.50. SUCCESS or FAILED
     * selects the matching view call with these values and the transaction id. Any other status
     * shows the unknown state.
     */
    public void checkCardPaymentTransactionStatus() {
        subscription = cardPaymentFeature.checkCardPaymentTransactionStatus().subscribe(new DefaultSubscriber<NestpayTransactionStatusResponse>() {
            @Override
            public void onNext(NestpayTransactionStatusResponse nestpayTransactionStatusResponse) {
                super.onNext(nestpayTransactionStatusResponse);
                NestpayTransaction data = nestpayTransactionStatusResponse.getTransaction();
                SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy. HH:mm:ss");
                String formattedAmount = String.format(Locale.US, "%.2f", data.getAmount());
                if(data.getStatus().equals("SUCCESS")) {
                    view.showSuccessfullTransactionStatus(sdf.format(data.getTime()), formattedAmount, data.getId());
                } else if(data.getStatus().equals("FAILED")) {
                    view.showFailedTransactionStatus(sdf.format(data.getTime()), formattedAmount, data.getId());
                } else {
                    view.showUnknownTransactionStatus();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showError();
            }
        });
    }

    public String getCurrency() {
        return cardPaymentFeature.getCurrency();
    }

    /**
     * Runs only when isNigeria holds. The dialog opens when the first and last name are reported
     * as not provided, and errors are only printed.
     */
    public void checkFirstAndLastNameProvided() {
        if (isNigeria()) {
            loginFeature.checkFirstAndLastNameProvided().subscribe(provided -> {
                if(view != null && !provided) {
                    view.showPersonalDataDialog();
                }
            }, throwable -> {
                throwable.printStackTrace();
            });
        }
    }

    private boolean isNigeria() {
        // True only when MarketConfig's country id is 137.
        return marketConfig.getCountryId() == 137;
    }

    public void saveFirstAndLastName(String firstName, String lastName) {
        loginFeature.saveFirstAndLastName(firstName, lastName);
    }

    /**
     * Maps the verification status to a screen. NEW, EXPIRED or REJECTED opens verification, and
     * ERROR or MAX_ATTEMPT_REACHED reopens it with the status as the error text. VERIFIED does
     * nothing, while SUCCESS or any other value shows the success message. Failures are only
     * printed.
     */
    public void checkGermaniaNeedsVerification() {
        loginFeature.checkGermaniaNeedsVerification()
                .subscribe(status -> {
                    if (view != null) {
                        if ("NEW".equals(status) || "EXPIRED".equals(status) || "REJECTED".equals(status)) {
                            view.openVerification();
                        } else if ("SUCCESS".equals(status)) {
                            view.showSuccessMessage();
                        } else if ("ERROR".equals(status)) {
                            view.openErrorVerificationAgain(status);
                        } else if ("MAX_ATTEMPT_REACHED".equals(status)) {
                            view.openErrorVerificationAgain(status);
                        } else if (status.equals("VERIFIED")) {
                            //nastavi dalje

                        } else {
                            view.showSuccessMessage();
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });

    }

    /**
     * True only for groupation id 8, the same test that PayoutPresenter.isGermania uses.
     */
    public boolean isIxrerexVerificationEnabled() {
        return marketConfig.getGroupationId() == 8;
    }

    public interface View {
        void openErrorVerificationAgain(String error);
        void showSuccessfullTransactionStatus(String transactionTime, String amount, long orderId);
        void showFailedTransactionStatus(String transactionTime, String amount, long orderId);
        void showUnknownTransactionStatus();
        void openVerification();
        void showError();
        void showSuccessMessage();
        void showPersonalDataDialog();

        Context getContext();
    }

}
