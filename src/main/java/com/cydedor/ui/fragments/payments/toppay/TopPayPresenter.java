/*
 * Loads the TopPay QR code from the deposit URL in settings and turns the response into a bitmap
 * or an error for the attached View. onResume and onPause attach and detach the view, and both
 * callbacks ignore results while no view is attached. On success, the second comma-separated part
 * of the first QR string is Base64-decoded into a Bitmap. API errors are unwrapped to the server's
 * message code when one exists.
 */
package com.cydedor.ui.fragments.payments.toppay;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.dto.payments.QRCodeResponse;
import com.cydedor.dto.payments.TopPayResponse;
import com.cydedor.exceptions.APIException;
import com.cydedor.models.error.ErrorBody;

public class TopPayPresenter {

    private final ApplicationSettingsFeature settingsFeature;

    private final TopPayFeature topPayFeature;

    private View parentView;

    public TopPayPresenter(ApplicationSettingsFeature settingsFeature, TopPayFeature topPayFeature) {
        this.settingsFeature = settingsFeature;
        this.topPayFeature = topPayFeature;
    }

    public void onResume(View deskFragment) {
        this.parentView = deskFragment;
    }

    public void onPause() {
        this.parentView = null;
    }

    public void loadQrCode() {
        topPayFeature.loadQrCode(settingsFeature.getSettings().getTopPayDepositUrl()).subscribe(new BaseSubscriber<TopPayResponse>() {
            @Override
            public void onNext(TopPayResponse topPayResponse) {
                super.onNext(topPayResponse);
                if (parentView != null) {
                    if ("SUCCESS".equals(topPayResponse.getStatus())) {
                        // Only the first QR code in the list is used. A SUCCESS status with a null
                        // or empty list is treated as an error.
                        if (topPayResponse.getQrCodes() != null && topPayResponse.getQrCodes().size() > 0) {
                            String qrCode = ((QRCodeResponse) topPayResponse.getQrCodes().get(0)).getQr_code();
                            // The string is split on commas and only the part at index 1 is
                            // decoded; for "prefix,QUJD", "QUJD" is the part passed to Base64.
                            byte[] decodedString = Base64.decode(qrCode.split(",")[1], Base64.DEFAULT);
                            // decodeByteArray returns null when the bytes are not a decodable
                            // image, and that null is passed on to showQrCode.
                            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                            parentView.showQrCode(decodedByte);
                        } else
                            parentView.showError();
                    } else
                        parentView.showError();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (parentView != null) {
                    if (e instanceof APIException) {
                        // The body is parsed as ErrorBody, and its message, such as
                        // USER_UNVERIFIED, lets the view pick a localized text. A missing body or
                        // empty message falls back to the generic error.
                        ErrorBody errorBody = ((APIException) e).getErrorBody(ErrorBody.class);
                        if (errorBody != null && !TextUtils.isEmpty(errorBody.getMessage()))
                            parentView.showError(errorBody.getMessage());
                        else
                            parentView.showError();
                    } else
                        parentView.showError();
                }
            }
        });
    }

    public interface View {

        void showQrCode(Bitmap bitmap);

        void showError();

        void showError(String message);
    }
}
