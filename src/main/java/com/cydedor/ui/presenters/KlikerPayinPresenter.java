/*
 * Submits a voucher pay-in code with a phone number and reports the outcome to an attached View,
 * which can also show the authentication dialog. When the market id is 17, onResume also loads tax
 * amounts and hands one of them to the view.
 */
package com.cydedor.ui.presenters;

import com.cydedor.R;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.features.VoucherPayinService;
import com.cydedor.ui.utils.CrashlyticsWrapper;

public class KlikerPayinPresenter {

    private MarketConfig marketConfig;
    private StartApplicationFeature feature;
    private VoucherPayinService voucherPayinService;
    private View view;

    public interface View extends AuthUIComponent.AuthView {
        void showResponse(int response);

        void report(boolean paymentComplete);

        void setTaxInfoForBosna(Double tax);

        void showError();
    }

    public KlikerPayinPresenter(MarketConfig marketConfig, StartApplicationFeature feature, VoucherPayinService voucherPayinService) {
        this.marketConfig = marketConfig;
        this.feature = feature;
        this.voucherPayinService = voucherPayinService;
    }

    /**
     * The service emits a string resource id; the view shows it, and the payment counts as
     * complete only when that id is success_sms_payin. Every error reports false. Authentication
     * errors open the login dialog without logging; other errors are printed, logged and shown,
     * but only while a view is attached.
     */
    public void submit(String code, String phone) {
        voucherPayinService.klikerPayin(code, phone).subscribe(
                response -> {
                    if(view != null) {
                        view.showResponse(response);
                        view.report(response == R.string.success_sms_payin);
                    }
                },
                error -> {
                    if (error instanceof APIAuthenticationException) {
                        if(view != null) view.showAuthenticationDialog();
                    }
                    else if(view != null) {
                        error.printStackTrace();
                        CrashlyticsWrapper.logException(error);
                        view.showError();
                    }
                    if(view != null) view.report(false);
                }
        );
    }

    public void onResume(View view) {
        this.view = view;
        // 17 is the Bosnia market
        if(marketConfig.getCountryId() == 17) {
            // Passes the amount stored under key 148 to the view; the view field is read again
            // inside the callback because it may have been cleared in the meantime.
            voucherPayinService.loadBosnaSMSVoucherTaxAmounts().subscribe(
                    response -> {if(this.view != null) this.view.setTaxInfoForBosna(response.get("148"));},
                    error -> error.printStackTrace()
            );
        }
    }

    public void onDestroy() {
        this.view = null;
    }
}
