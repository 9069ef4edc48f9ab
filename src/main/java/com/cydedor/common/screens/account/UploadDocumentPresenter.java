/*
 * Sends one document image through RegisterFeature and reports the result to the View attached
 * between onResume and onPause. Results that arrive while no view is attached are dropped.
 */
package com.cydedor.common.screens.account;

import com.cydedor.dto.ImageDataDTO;

public class UploadDocumentPresenter {

    private View view;
    private RegisterFeature registerFeature;

    public UploadDocumentPresenter(RegisterFeature registerFeature) {
        this.registerFeature = registerFeature;
    }

    public void onResume(View view) {
        this.view = view;
    }

    public void onPause() {
        view = null;
    }

    public void upload(ImageDataDTO personalDoc) {

        registerFeature.uploadImage(personalDoc)
                .subscribe(o -> {
                    // The field is read once into a local so the null check and the call use the
                    // same reference.
                    View view = this.view;
                    if (view != null) view.success();
                }, e -> {
                    e.printStackTrace();
                    View view = this.view;
                    if (view != null) view.error();
                });
    }

    public interface View {
        void success();
        void error();
    }
}
