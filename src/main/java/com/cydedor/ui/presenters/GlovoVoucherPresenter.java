/*
 * Submits a voucher code for payment and turns the outcome into one of three view reactions: a
 * server error message, a non-OK status text, or success. A communication failure shows a fixed
 * error string resource instead. The view is attached in onResume and cleared in onPause or
 * onDestroy, and results that arrive without a view are dropped.
 */
package com.cydedor.ui.presenters;

import android.text.TextUtils;

import com.cydedor.R;
import com.cydedor.ui.features.VoucherPayinService;

public class GlovoVoucherPresenter {

    private VoucherPayinService voucherPayinService;

    public interface View {
        void showSuccess();
        void showMessage(int messageRes);
        void showMessage(String message);
    }

    private View parentView;

    public GlovoVoucherPresenter(
            VoucherPayinService voucherPayinService) {
        this.voucherPayinService = voucherPayinService;
    }

    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    public void onPause() {
        parentView = null;
    }

    public void onDestroy() {
        parentView = null;
    }

    public void submitCode(String code) {

        voucherPayinService.glovoPayin(code).subscribe(response -> {
            if (parentView != null) {
                // Checks run in order. A non-empty error message wins even when status is "OK".
                // Otherwise any status other than exactly "OK", including null, is shown as the
                // message. With errorMessage null and status "OK", the view gets showSuccess.
                if (!TextUtils.isEmpty(response.getErrorMessage())){
                    parentView.showMessage(response.getErrorMessage());
                } else if (!"OK".equals(response.getStatus())){
                    parentView.showMessage(response.getStatus());
                } else {
                    parentView.showSuccess();
                }
            }
        }, e -> {
            if (parentView != null) {
                parentView.showMessage(R.string.error_communication);
            }
        });


    }
}
