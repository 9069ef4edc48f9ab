/*
 * Collects loyalty-club activation data and sends it to the injected presenter as an
 * ActivateClubRequest. The data is nationality, residence country and city, address, a
 * 13-character personal card number and whether tax is paid in Romania. The presenter is attached
 * in onResume, paused in onPause and destroyed in onDestroy, and on resume it is asked for
 * countries until a non-empty list has arrived. setCountries fills both country spinners and ties
 * country selection to a city lookup, and setCities puts the result into the third spinner. The
 * answer comes back through showReponse or showError, which hide the progress bar; only an OK
 * answer opens the main content and closes this screen.
 */
package com.cydedor.ui.acivities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.dto.CityDTO;
import com.cydedor.dto.OneCountryDTO;
import com.cydedor.models.user.registration.ActivateClubRequest;
import com.cydedor.models.user.registration.Nationality;
import com.cydedor.models.user.registration.ResidenceCountry;
import com.cydedor.service.TopicRegistrationService;
import com.cydedor.ui.presenters.RomaniaActivateClubPresenter;
import com.cydedor.ui.utils.RegisterConstants;

import java.util.List;

import javax.inject.Inject;

public class RomaniaActivateClubActivity extends RootActivity implements RomaniaActivateClubPresenter.View {
    @BindView(R.id.nationality)
    Spinner nationalityChooser;
    @BindView(R.id.country)
    Spinner countryChooser;
    @BindView(R.id.city)
    Spinner cityChooser;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.personal_card_number)
    EditText personalCardNumber;
    @BindView(R.id.yes)
    RadioButton yes;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @Inject
    RomaniaActivateClubPresenter presenter;
    /**
     * setCountries sets this to whether the last list was non-empty; while it is false, each
     * onResume requests the countries again.
     */
    private boolean countriesLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_romania_activate_club);
        ButterKnife.bind(this);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick(R.id.submit)
    public void register() {
        // Validation runs before anything else, so the progress bar appears only for a request
        // that is actually sent.
        if (validateData()) {
            progressBar.setVisibility(View.VISIBLE);

            ActivateClubRequest request = new ActivateClubRequest();
            // The casts expect the OneCountryDTO items supplied by setCountries; getSelectedItem
            // returns null until a spinner has an adapter.
            request.getloyaltyClub().setNationality(new Nationality((OneCountryDTO) nationalityChooser.getSelectedItem()));
            request.getloyaltyClub().setResidenceCountry(new ResidenceCountry((OneCountryDTO) countryChooser.getSelectedItem()));

            // City is optional, because the city list may be empty or not yet loaded; then
            // residence city stays unset on the request.
            if (cityChooser.getSelectedItem() != null) {
                request.getloyaltyClub().setResidenceCity(((CityDTO) cityChooser.getSelectedItem()).getName());
            }
            request.getloyaltyClub().setResidenceAddress(address.getText().toString());
            request.getloyaltyClub().setPersonalCardNumber(personalCardNumber.getText().toString());
            // Only the yes radio button is read, so any state where it is unchecked is sent as
            // false.
            request.getloyaltyClub().setPayingTaxInRomania(yes.isChecked());

            presenter.romaniaActivateClub(request);
        }
    }

    /**
     * Stops at the first failing check, so at most one field shows an error and takes focus. The
     * checks run in this order: address not empty, card number not empty, card number exactly 13
     * characters.
     */
    private boolean validateData() {
        // Errors from the previous attempt are cleared first, so a corrected field no longer shows
        // its old message.
        clearAllErrors();

        if (address.getText().toString().isEmpty()) {
            showInputFieldError(address, getString(R.string.error_field_empty));
            return false;
        }
        if (personalCardNumber.getText().toString().isEmpty()) {
            showInputFieldError(personalCardNumber, getString(R.string.email_not_valid));
            return false;
        }
        // A 12- or 14-character entry is rejected here; an empty one was already caught by the
        // check above.
        if (personalCardNumber.getText().toString().length() != 13) {
            showInputFieldError(personalCardNumber, "Câmpul CNP trebuie să fie numeric și să conțină exact 13 cifre");
            return false;
        }
        return true;
    }

    private void clearAllErrors() {
        address.setError(null);
        personalCardNumber.setError(null);
    }

    private void showInputFieldError(EditText editText, String errorText) {
        editText.requestFocus();
        editText.setError(errorText);
    }

    @OnClick(R.id.terms)
    public void viewTerms() {
        try {
            // The WebView is built with the activity context and placed in the dialog, and the
            // bundled asset page is loaded into it after the dialog is shown.
            WebView webView = new WebView(this);

            ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.MozzartTheme_NoActionBar);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ctw);
            dialogBuilder.setTitle("CONDIȚII DE PARIERE PRIN AVANS");
            dialogBuilder.setView(webView);
            dialogBuilder.setNegativeButton(getResources().getString(R.string.close), (dialog, id) -> dialog.dismiss());

            AlertDialog alert = dialogBuilder.create();
            alert.show();

            webView.loadUrl("file:///android_asset/activation_terms.html");

        } catch (Exception e) {
            // Any exception while building the dialog or loading the page is only printed, so the
            // tap then shows nothing.
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
        // Countries are requested until a list arrives, so returning to the screen keeps the
        // adapters and selections.
        if (!countriesLoaded) {
            presenter.getCountries();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    public static void launchClubActivation(Context context) {
        Intent intent = new Intent(context, RomaniaActivateClubActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setCountries(List<OneCountryDTO> countries) {
        countriesLoaded = !countries.isEmpty();
        // The nationality and country spinners get separate adapters over the same list, so their
        // positions match and one index selects in both.
        ArrayAdapter<OneCountryDTO> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, countries);
        nationalityChooser.setAdapter(adapter);
        countryChooser.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, countries));

        // Each selection the spinner reports asks the presenter for the cities of that country.
        countryChooser.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // i indexes the captured countries list, which lines up with the adapter because
                // both were built from it.
                presenter.getCities(countries.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // indexOf uses OneCountryDTO's equals to find the entry matching id 153 and name
        // "Romania", and that position is preselected in both spinners.
        int rsIndex = countries.indexOf(new OneCountryDTO(153L, "Romania"));
        nationalityChooser.setSelection(rsIndex);
        countryChooser.setSelection(rsIndex);
    }

    @Override
    public void setCities(List<CityDTO> cities) {
        // Setting a new adapter replaces the cities of the previously selected country.
        ArrayAdapter<CityDTO> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities);
        cityChooser.setAdapter(adapter);
    }

    @Override
    public void showReponse(String response) {
        progressBar.setVisibility(View.GONE);
        String ret = "";
        // Codes are compared to RegisterConstants ignoring case; a known code becomes a localized
        // message and anything else is shown as the raw response. A null response throws
        // NullPointerException here.
        if (response.equalsIgnoreCase(RegisterConstants.OK)) {
            ret = getString(R.string.ok_lc);
        } else if (response.equalsIgnoreCase(RegisterConstants.FAILED)) {
            ret = getString(R.string.failed_lc);
        } else if (response.equalsIgnoreCase(RegisterConstants.LOYALTY_CLUB_DATA_WRONG)) {
            ret = getString(R.string.loyalty_club_data_wrong_lc);
        } else if (response.equalsIgnoreCase(RegisterConstants.LOYALTY_CARD_EXISTS)) {
            ret = getString(R.string.loyalty_card_exists_lc);
        } else if (response.equalsIgnoreCase(RegisterConstants.IDENTITY_NUMBER_EXISTS)) {
            ret = getString(R.string.identity_number_exists_lc);
        } else if (response.equalsIgnoreCase(RegisterConstants.IDENTITY_NUMBER_VALIDATION)) {
            ret = getString(R.string.identity_number_validation_lc);
        } else if (response.equalsIgnoreCase(RegisterConstants.BANK_ACCOUNT_NOT_VALID)) {
            ret = getString(R.string.bank_account_not_valid_lc);
        } else if (response.equalsIgnoreCase(RegisterConstants.OMEGA_GAMING_NOT_AVAILABLE)) {
            ret = getString(R.string.omega_gaming_not_available_lc);
        } else if (response.equalsIgnoreCase(RegisterConstants.COUNTRY_NOT_EXISTS)) {
            ret = getString(R.string.country_not_exists_lc);
        } else if (response.equalsIgnoreCase(RegisterConstants.IDENTITY_NUMBER_AGE_NOT_VALID)) {
            ret = getString(R.string.identity_number_age_not_valid_lc);
        } else {
            ret = response;
        }
        Toast.makeText(this, ret, Toast.LENGTH_SHORT).show();

        // Only OK moves on: it starts TopicRegistrationService.startSegmentUser, opens the main
        // content and finishes this activity, so back does not return to the form.
        if (response.equalsIgnoreCase(RegisterConstants.OK)) {
            TopicRegistrationService.startSegmentUser(this);
            ContentLandingActivity.launchMainContent(RomaniaActivateClubActivity.this);
            RomaniaActivateClubActivity.this.finish();
        }
    }

    @Override
    public void showError() {
        progressBar.setVisibility(View.GONE);
        // A failure without a code shows the generic connection error, and the filled form stays
        // as it is for another try.
        Toast.makeText(this, getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
    }
}
