/*
 * Links the customer-wallet fragment to CustomerWalletFeature. The fragment registers itself as
 * the View in onResume and clears it in onPause, and every result callback checks that reference,
 * so results that arrive while no view is attached are dropped. The presenter supplies a fixed
 * list of four mobile-money networks, reads the minimum amount from application settings, and
 * turns deposit, withdrawal and tax-preview responses into View calls. Requests are subscribed to
 * and then forgotten; no subscription is kept or cancelled here.
 */
package com.cydedor.ui.fragments.payments.cutomer_wallet;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.dto.payments.CustomerWalletResponse;
import com.cydedor.dto.payments.CustomerWalletTaxPreviewResponse;

import java.util.Arrays;
import java.util.List;

public class CustomerWalletPresenter {

    private final CustomerWalletFeature feature;
    private final ApplicationSettingsFeature settingsFeature;

    /**
     * Holds one view at a time; a later onResume replaces it, and onPause sets it to null.
     */
    private View parentView;

    public CustomerWalletPresenter(CustomerWalletFeature feature,
                                   ApplicationSettingsFeature settingsFeature) {
        this.feature = feature;
        this.settingsFeature = settingsFeature;
    }

    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    public void onPause() {
        this.parentView = null;
    }

    public void loadNetworkTypes() {
        // Arrays.asList gives a fixed-size list; the first string is shown in the spinner and the
        // second is sent as the payment channel.
        List<NetworkType> networkTypes = Arrays.asList(
                new NetworkType("Airtel Money", "AIRTEL_MONEY"),
                new NetworkType("Tigo Cash", "TIGO_CASH"),
                new NetworkType("MTN Mobile Money", "MTN_MOBILE_MONEY"),
                new NetworkType("Vodafone Cash", "VODAFONE_CASH")
        );
        // The list is not cached, so a view must be attached before this is called or the list is
        // lost.
        if (parentView != null) {
            parentView.displayNetworkTypes(networkTypes);
        }

    }

    public double getCustomerWalletMinimum() {
        // The fragment checks both deposit and withdrawal amounts against this one setting.
        return settingsFeature.getSettings().getAppsNmobileMinPayin();
    }

    public void submitCustomerWalletDeposit(double amount, String paymentChannel) {
        feature.deposit(amount, paymentChannel).subscribe(new BaseSubscriber<CustomerWalletResponse>() {
            @Override
            public void onNext(CustomerWalletResponse response) {
                if (parentView != null) {
                    // Putting the literal first handles a null status, which, like any non-"OK"
                    // status, goes to the error branch.
                    if ("OK".equals(response.getStatus())) {
                        parentView.showSuccess();
                    } else {
                        parentView.showError(response.getMessage().getDescription());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures in the stream itself get the no-argument showError, whose text the
                // fragment picks by mode.
                if (parentView != null) {
                    parentView.showError();
                }
            }
        });
    }

    public void getWithdrawTax(double amount) {
        // A failed preview shows the generic error, which in withdraw mode is the reservation
        // error text.
        feature.getWithdrawTax(amount).subscribe(response -> {
            if (parentView != null) {
                parentView.showCalculationResult(response);
            }
        }, error -> {
            error.printStackTrace();
            if (parentView != null) {
                parentView.showError();
            }
        });
    }

    public void submitCustomerWalletWithdraw(double amount, String paymentChannel) {
        feature.withdraw(amount, paymentChannel).subscribe(new BaseSubscriber<CustomerWalletResponse>() {
            @Override
            public void onNext(CustomerWalletResponse response) {
                if (parentView != null) {
                    // Two withdrawal statuses map to fixed English messages instead of the server
                    // description; any other non-OK status falls through to the description.
                    if ("OK".equals(response.getStatus())) {
                        parentView.showSuccess();
                    } else if("SUM_OF_PAYOUTS_EXCEEDED".equals(response.getStatus())) {
                        parentView.showError("The maximum withdrawal amount per day is GHS 30,000");
                    } else if("ACTIVE_ORCHARD_PAYOUTS".equals(response.getStatus())) {
                        parentView.showError("It is not possible to make a withdrawal of funds because the first reservation is still being processed. When the created reservation is processed, you can make a new withdrawal.");
                    }else {
                        parentView.showError(response.getMessage().getDescription());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (parentView != null) {
                    parentView.showError();
                }
            }
        });
    }

    /**
     * Callbacks the presenter calls as results arrive on the main thread; showError() carries no
     * text, so the implementer chooses it.
     */
    public interface View {

        void displayNetworkTypes(List<NetworkType> networkTypes);

        void showError();

        void showSuccess();

        void showError(String message);

        void showCalculationResult(CustomerWalletTaxPreviewResponse response);
    }

    /**
     * Pairs a display name with the channel code sent to the server.
     */
    public static class NetworkType {
        public String name;
        public String type;

        public NetworkType(String name, String type) {
            this.name = name;
            this.type = type;
        }

        /**
         * ArrayAdapter labels items with toString, so this sets the text the spinner shows.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
