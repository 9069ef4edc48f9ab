/*
 * Fetches the registration country list and submits club activation parameters, forwarding results
 * to a view attached in onResume. The view is cleared only in onDestroy, since there is no onPause
 * here, so results that arrive while the screen is paused still reach it. Errors from either
 * request are printed and the view is not notified.
 */
package com.cydedor.ui.presenters;

import com.cydedor.dto.HrInitializeClubDTO;
import com.cydedor.dto.OneCountryDTO;
import com.cydedor.ui.features.GermaniaRegistrationFeature;
import com.cydedor.ui.features.LoginFeature;

import java.util.List;

public class GermaniaActivateClubPresenter {

    private LoginFeature loginFeature;
    private GermaniaRegistrationFeature feature;

    public interface View {

        void showCountries(List<OneCountryDTO> countries);
        void showResponse(String message);

    }

    private View parentView;

    public GermaniaActivateClubPresenter(
            LoginFeature loginFeature,
            GermaniaRegistrationFeature feature) {
        this.loginFeature = loginFeature;
        this.feature = feature;
    }

    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    public void onDestroy() {
        parentView = null;
    }

    public void getCountries() {
        feature.getRegistrationCountries().subscribe(countries -> {
            if (parentView != null) {
                parentView.showCountries(countries);
            }
        }, e -> {
            e.printStackTrace();
        });
    }

    /**
     * The message returned by activation is passed to the view as is, with no check of its
     * content.
     */
    public void activate(HrInitializeClubDTO parameters) {
        feature.activateClub(parameters).subscribe(message -> {
            if (parentView != null) {
                parentView.showResponse(message);
            }
        }, e -> {
            e.printStackTrace();
        });

    }
}
