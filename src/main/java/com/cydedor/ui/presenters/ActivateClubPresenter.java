/*
 * Backs a loyalty club activation form whose View, attached in onResume, receives the country and
 * city lists, the activation status and documents as Base64 text. readDocument copies the bytes
 * behind a content Uri on the io scheduler and Base64-encodes them. It then returns the string on
 * the main thread through saveDocument. Country of residence and the isSrbija and isMakedonija
 * checks come from the market config's groupation id, 1 or 2. Most callbacks null-check view, so
 * results after onDestroy are dropped.
 */
package com.cydedor.ui.presenters;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.CityDTO;
import com.cydedor.dto.ImageDataDTO;
import com.cydedor.dto.OneCountryDTO;
import com.cydedor.models.user.registration.ActivateClubResponse;
import com.cydedor.models.user.registration.LoyaltyClub;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.RegisterFeature;
import com.cydedor.ui.features.registration.UploadDocumentFeature;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivateClubPresenter {

    private final RegisterFeature feature;
    private final UploadDocumentFeature uploadDocumentFeature;
    private final MarketConfig marketConfig;
    private ActivateClubPresenter.View view;

    public ActivateClubPresenter(RegisterFeature feature, MarketConfig marketConfig, UploadDocumentFeature uploadDocumentFeature) {
        this.feature = feature;
        this.uploadDocumentFeature = uploadDocumentFeature;
        this.marketConfig = marketConfig;
    }

    public interface View {
        void showReponse(String status);

        void showError();

        void showCountries(List<OneCountryDTO> countryDTOList);

        void saveDocument(String code);

        void showCities(List<CityDTO> cities);

        void showCountryResidence(String resId);

        /**
         * Supplies the ContentResolver that readTextFromUri opens the Uri with, so the view must
         * stay attached while a document is read.
         */
        Context getParentContext();
    }

    public void onResume(ActivateClubPresenter.View v) {
        this.view = v;
    }

    public void onDestroy() {
        this.view = null;
    }

    public void activateClub(LoyaltyClub loyaltyClub, HashMap<String, String> optionalValues) {
        feature.activateClub(loyaltyClub,optionalValues).subscribe(new DefaultSubscriber<ActivateClubResponse>() {
            @Override
            public void onNext(ActivateClubResponse r) {
                super.onNext(r);
                if(view != null)
                    view.showReponse(r.getStatus());
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Any activation failure shows the generic error; the status text reaches the view
                // only through onNext.
                if(view !=null)
                    view.showError();
            }
        });
    }

    /**
     * Errors are only printed; the view is never told that the country list failed.
     */
    public void getCountries() {
        feature.getRegistrationCountries().subscribe(
                list -> {
                    if(view != null)
                        view.showCountries(list);
                },
                throwable -> {
                    throwable.printStackTrace();
                }
        );
    }

    public int getCountryId() {
        return marketConfig.getCountryId();
    }

    public void readDocument(Uri uri) {

        // The pipeline reads the bytes into a Latin-1 string, turns that string back into the same
        // bytes and Base64-encodes them. Example: a file holding 0xFF 0x00 becomes a two-char
        // string and then /wA= followed by the line break that Base64.DEFAULT appends.
        rx.Observable.just(uri)
                .map(this::readTextFromUri)
                .map(text ->
                        Base64.encodeToString(text.getBytes(StandardCharsets.ISO_8859_1),Base64.DEFAULT))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
            @Override
            public void onNext(String value) {
                if(view != null)
                    view.saveDocument(value);
            }

            @Override
            public void onError(Throwable throwable) {
                if(view !=null)
                    view.showError();
            }
        });

    }

    /**
     * Any IOException is printed and rethrown as a bare RuntimeException. Because this runs inside
     * map, Rx routes it to onError in readDocument and the view shows its generic error.
     */
    private String readTextFromUri(Uri uri) throws RuntimeException {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            InputStream inputStream = view.getParentContext().getContentResolver().openInputStream(uri);
            // Reads in 8192-byte chunks. Only the first read bytes of each chunk are decoded, so a
            // short final chunk adds no stale bytes.
            byte[] buffer = new byte[8192];
            int read;
            // Each byte is kept as one ISO-8859-1 char, so the caller gets the exact file bytes back.
            while ((read = inputStream.read(buffer)) != -1) {
                stringBuilder.append(new String(buffer, 0, read, StandardCharsets.ISO_8859_1));
            }
            inputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException();
        }
        return stringBuilder.toString();
    }


    /**
     * Both callbacks only defer to BaseSubscriber, so the view hears nothing about upload success
     * or failure.
     */
    public void uploadDocuments(ArrayList<String> documentsList) {
        uploadDocumentFeature.uploadDocument(documentsList).subscribe(new BaseSubscriber<ImageDataDTO>(){

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onNext(ImageDataDTO imageDataDTO) {
                super.onNext(imageDataDTO);
            }
        });
    }

    /**
     * Failures are left to BaseSubscriber with no view call, so the city list simply stays as it
     * was.
     */
    public void loadCities() {
        feature.getCities().subscribe(new BaseSubscriber<List<CityDTO>>(){
            @Override
            public void onNext(List<CityDTO> cityDTOS) {
               if(view != null)
                   view.showCities(cityDTOS);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    /**
     * Group 1 shows Srbija and group 2 shows Македонија, and any other id leaves the view
     * untouched. The view is called without a null check, so this must run while it is attached.
     */
    public void loadCountryOfResidence() {
        int groupId = marketConfig.getGroupationId();
        switch(groupId) {
            case 1:
                view.showCountryResidence("Srbija");
                break;
            case 2:
                view.showCountryResidence("Македонија");
                break;
        }
    }


    public boolean isMakedonija() {
        return marketConfig.getGroupationId() == 2;
    }

    /**
     * Reads the current user's flag synchronously, with no network call.
     */
    public boolean checkForNewActivateClub() {
        return feature.getCurrentUser().isClubActivated();
    }

    public boolean isSrbija() {
        return marketConfig.getGroupationId() == 1;
    }
}
