/*
 * Drives the Okto cash screen on top of SkrillPayinPresenter, reusing its session check and its
 * parentView for errors and authentication. The view is kept twice, as parentView and as the
 * narrower oktoView; onResume sets both and onPause clears both. Each callback checks for null
 * first, so results that arrive while no view is attached are dropped. submitOctoCash validates
 * the session first, then submits the payment and turns a SUCCESS response into two decoded images
 * for the view.
 */
package com.cydedor.ui.fragments.payments.oktopay;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.payments.OktoCashAmountDTO;
import com.cydedor.dto.payments.OktoCashResponse;
import com.cydedor.ui.features.SkrillFeature;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.presenters.SkrillPayinPresenter;

import java.util.List;

public class OktoPayPresenter extends SkrillPayinPresenter {

    protected OktoView oktoView;

    private final OktoPayFeature oktoPayFeature;

    public OktoPayPresenter(
            final StartApplicationFeature startApplicationFeature,
            final SkrillFeature feature,
            final OktoPayFeature oktoPayFeature,
            final ApplicationSettingsFeature settingsFeature,
            final MarketConfig marketConfig) {
        super(startApplicationFeature, feature, settingsFeature, marketConfig);

        this.oktoPayFeature = oktoPayFeature;
    }


    @Override
    public void onResume(SkrillPayinPresenter.View view) {

        // Throws ClassCastException if the view does not also implement OktoView.
        this.oktoView = (OktoView) view;
        this.parentView = view;
    }

    public void onPause() {
        oktoView = null;
        parentView = null;
    }


    public void submitOctoCash(long id) {
        // The payment is sent only after the session check succeeds. A failed check shows the
        // authentication dialog instead.
        startApplicationFeature.validateSession().subscribe(user -> {

            oktoPayFeature.submit(id).subscribe(new BaseSubscriber<OktoCashResponse>() {
                @Override
                public void onNext(OktoCashResponse response) {
                    if (parentView == null || oktoView == null) {
                        return;
                    }

                    // A null status or any other status is shown as an error. Calling equals on
                    // the literal avoids a null check.
                    if ("SUCCESS".equals(response.getStatus())) {
                        // Flag 0 is Base64.DEFAULT. If the bytes are not an image, decodeByteArray
                        // returns null and the view receives a null bitmap.
                        byte[] imageBytes = Base64.decode(response.getQrCodeBase64(), 0);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                        byte[] epayBytes = Base64.decode(response.getEpayGS1codeBase64(), 0);
                        Bitmap epayBitmap = BitmapFactory.decodeByteArray(epayBytes, 0, epayBytes.length);
                        oktoView.showOktoInfo(bitmap, response.getOktoCashCode(), epayBitmap, response.getEpayCodeShort(), response.getEpayCodeLong());
                    } else {
                        parentView.showError();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (parentView != null) {
                        parentView.showError();
                    }
                }
            });

        }, error -> {
            error.printStackTrace();

            if (parentView != null) {
                parentView.showAuthenticationDialog();
            }
        });
    }

    public void availableAmounts() {

        oktoPayFeature.availableAmounts().subscribe(
                new BaseSubscriber<List<OktoCashAmountDTO>>() {
                    @Override
                    public void onNext(List<OktoCashAmountDTO> octoCashAmountDTOS) {
                        // The cast relies on onResume, which only accepts views that implement
                        // OktoView.
                        if (parentView != null) {
                            ((OktoView) parentView).showAmounts(octoCashAmountDTOS);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view is not told about a failure, so the error is left to
                        // BaseSubscriber.
                        super.onError(e);
                    }
                }
        );

    }

    /**
     * Adds the two Okto callbacks to the parent presenter's view contract.
     */
    public interface OktoView extends View {
        void showOktoInfo(Bitmap bitmap, String code, Bitmap epayBitam, String msg, String code2);

        void showAmounts(List<OktoCashAmountDTO> octoAmounts);
    }

}
