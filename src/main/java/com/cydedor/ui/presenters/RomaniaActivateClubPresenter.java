/*
 * Drives the club activation form through RegisterFeature. It sends an ActivateClubRequest, loads
 * the country list and loads the city list for a given country. Each result reaches the View only
 * while one is attached. onPause and onDestroy both detach the view, so callbacks that arrive
 * later are dropped.
 */
package com.cydedor.ui.presenters;

import com.cydedor.dto.CityDTO;
import com.cydedor.dto.OneCountryDTO;
import com.cydedor.models.user.registration.ActivateClubRequest;
import com.cydedor.models.user.registration.ActivateClubResponse;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.RegisterFeature;

import java.util.ArrayList;
import java.util.List;

public class RomaniaActivateClubPresenter {

    public interface View {

        void showError();

        void showReponse(String status);

        void setCountries(List<OneCountryDTO> list);

        void setCities(List<CityDTO> list);
    }

    private View parentView;
    private RegisterFeature feature;

    public RomaniaActivateClubPresenter(RegisterFeature feature) {
        this.feature = feature;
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

    /**
     * Success passes only the response status string to the view; failure calls showError without
     * any details.
     */
    public void romaniaActivateClub(ActivateClubRequest request){
        feature.romaniaActivateClub(request).subscribe(new DefaultSubscriber<ActivateClubResponse>() {
            @Override
            public void onNext(ActivateClubResponse response) {
                super.onNext(response);
                if (parentView != null) parentView.showReponse(response.getStatus());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (parentView != null) parentView.showError();
            }
        });
    }

    public void getCountries() {
        feature.getCountries().subscribe(countryDTOList -> {
                    if(parentView != null) {
                        parentView.setCountries(countryDTOList);
                    }
                },
                throwable -> {
                    // A failed load still hands the view an empty list, so setCountries is called
                    // on both success and failure.
                    throwable.printStackTrace();
                    if(parentView != null) {
                        parentView.setCountries(new ArrayList<>());
                    }
                }
        );
    }

    public void getCities(OneCountryDTO country) {

        feature.getCities(country).subscribe(cities -> {
                    if(parentView != null) {
                        parentView.setCities(cities);
                    }
                },
                throwable -> {
                    // As with countries, a failure gives the view an empty city list.
                    throwable.printStackTrace();
                    if(parentView != null) {
                        parentView.setCities(new ArrayList<>());
                    }
                }
        );
    }
}
