/*
 * Collects a user's personal, address, document, bank and political-involvement details, checks
 * them, and passes them to the presenter's activate call. Each text field re-checks itself on
 * every change through checkEmpty plus a few format rules. submit repeats the checks, requires a
 * chosen birth date and country, and packs the values into an HrWebUserLoyaltyClubDTO inside an
 * HrInitializeClubDTO. The presenter supplies countries through showCountries and reports the
 * outcome through showResponse, which opens the home screen on "OK". The presenter is attached in
 * onResume and released in onDestroy.
 */
package com.cydedor.ui.acivities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.dto.HrInitializeClubDTO;
import com.cydedor.dto.HrWebUserLoyaltyClubDTO;
import com.cydedor.dto.OneCountryDTO;
import com.cydedor.ui.presenters.GermaniaActivateClubPresenter;
import com.cydedor.ui.utils.RegisterConstants;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class GermaniaActivateClub extends RootActivity implements GermaniaActivateClubPresenter.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.country_chooser)
    Spinner countryChooser;
    @BindView(R.id.political_type_chooser)
    Spinner politicalTypeSpinner;
    @BindView(R.id.role_chooser)
    Spinner politicalRoleSpinner;
    @BindView(R.id.source_chooser)
    Spinner incomeSourceSpinner;

    @BindView(R.id.personal_card)
    RadioButton personalCard;
    @BindView(R.id.passport)
    RadioButton passport;
    @BindView(R.id.political_yes)
    RadioButton politicalYes;
    @BindView(R.id.political_no)
    RadioButton politicalNo;

    @BindView(R.id.first_name_wrapper)
    TextInputLayout firstNameWrapper;
    @BindView(R.id.last_name_wrapper)
    TextInputLayout lastNameWrapper;
    @BindView(R.id.oib_wrapper)
    TextInputLayout oibWrapper;
    @BindView(R.id.bank_account_wrapper)
    TextInputLayout bankAccountWrapper;
    @BindView(R.id.street_wrapper)
    TextInputLayout streetWrapper;
    @BindView(R.id.place_wrapper)
    TextInputLayout placeWrapper;
    @BindView(R.id.origin_place_wrapper)
    TextInputLayout originPlaceWrapper;
    @BindView(R.id.phone_wrapper)
    TextInputLayout phoneWrapper;
    @BindView(R.id.identity_card_number_wrapper)
    TextInputLayout identityCardNumberWrapper;
    @BindView(R.id.identity_card_maker_wrapper)
    TextInputLayout identityCardMakerWrapper;
    @BindView(R.id.identity_card_country_wrapper)
    TextInputLayout identityCardCountryWrapper;
    @BindView(R.id.bank_name_wrapper)
    TextInputLayout bankNameWrapper;

    @BindView(R.id.first_name)
    EditText firstName;
    @BindView(R.id.last_name)
    EditText lastName;
    @BindView(R.id.oib)
    EditText oib;
    @BindView(R.id.bank_account)
    EditText bankAccount;
    @BindView(R.id.street)
    EditText street;
    @BindView(R.id.place)
    EditText place;
    @BindView(R.id.origin_place)
    EditText origin;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.identity_card_number)
    EditText identityCardNumber;
    @BindView(R.id.identity_card_maker)
    EditText identityCardMaker;
    @BindView(R.id.identity_card_country)
    EditText identityCardCountry;
    @BindView(R.id.bank_name)
    EditText bankName;
    @BindView(R.id.birth_date)
    Button birthDate;

    @Inject
    GermaniaActivateClubPresenter presenter;
    /**
     * Starts false, so the first onResume after creation requests countries; the flag lives only
     * as long as this activity instance.
     */
    private boolean countriesLoaded;

    /**
     * Gives a two-digit day and month and a four-digit year; this same text is shown on the button
     * and sent as the date of birth.
     */
    private SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");

    @OnCheckedChanged(R.id.political_no)
    public void onNo(CompoundButton v, boolean checked) {
        politicalTypeSpinner.setEnabled(!checked);
        politicalRoleSpinner.setEnabled(!checked);
        incomeSourceSpinner.setEnabled(!checked);
        findViewById(R.id.political_group).setVisibility(checked ? View.GONE : View.VISIBLE);
    }

    @OnTextChanged(R.id.first_name)
    public void firstNameChanged() {
        try {
            // Each text handler first clears its own error, so a corrected field loses the old
            // message. checkEmpty then sets the empty-field error and throws, and the catch only
            // prints the exception.
            firstNameWrapper.setError(null);
            checkEmpty(firstName, firstNameWrapper);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @OnTextChanged(R.id.last_name)
    public void lastNameChanged() {
        try {
            lastNameWrapper.setError(null);
            checkEmpty(lastName, lastNameWrapper);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @OnTextChanged(R.id.oib)
    public void oibChanged() {
        try {
            oibWrapper.setError(null);
            checkEmpty(oib, oibWrapper);
            // Reached only when the field is not empty, because checkEmpty throws otherwise; the
            // pattern accepts only the ASCII digits 0 to 9.
            if(oib.getText().toString().matches("^[0-9]*$") == false){
                oibWrapper.setError("Samo brojevi");
                return;
            }

            // Requires exactly 11 characters, and digits are checked first: 12345 gets the length
            // error, while 12a gets the digits error.
            if(oib.getText().toString().length() != 11) {
                oibWrapper.setError("Minimalno 11 znakova ");
                return;
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @OnTextChanged(R.id.bank_account)
    public void bankAccountChanged() {
        try {
            bankAccountWrapper.setError(null);
            checkEmpty(bankAccount, bankAccountWrapper);

            // The bank account must be exactly 21 characters long; both 20 and 22 set the format
            // error.
            if (bankAccount.getText().toString().length() != 21) {
                bankAccountWrapper.setError(getString(R.string.bank_account_format));
                return;
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @OnTextChanged(R.id.street)
    public void streetChanged() {
        try {
            streetWrapper.setError(null);
            checkEmpty(street, streetWrapper);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @OnTextChanged(R.id.place)
    public void placeChanged() {
        try {
            placeWrapper.setError(null);
            checkEmpty(place, placeWrapper);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @OnTextChanged(R.id.origin_place)
    public void originPlaceChanged() {
        try {
            originPlaceWrapper.setError(null);
            checkEmpty(origin, originPlaceWrapper);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @OnTextChanged(R.id.phone)
    public void phoneChanged() {
        try {
            phoneWrapper.setError(null);
            checkEmpty(phone, phoneWrapper);

            // Only the prefix is checked, so any text that starts with 385 passes, whatever its
            // length.
            if(phone.getText().toString().startsWith("385") == false) {
                phoneWrapper.setError("Pogrešan format (385XXXXXXXXX)");
                return;
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @OnTextChanged(R.id.identity_card_number)
    public void identityCardNumberChanged() {
        try {
            identityCardNumberWrapper.setError(null);
            checkEmpty(identityCardNumber, identityCardNumberWrapper);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @OnTextChanged(R.id.identity_card_maker)
    public void identityCardMakerChanged() {
        try {
            identityCardMakerWrapper.setError(null);
            checkEmpty(identityCardMaker, identityCardMakerWrapper);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @OnTextChanged(R.id.identity_card_country)
    public void identityCardCountryChanged() {
        try {
            identityCardCountryWrapper.setError(null);
            checkEmpty(identityCardCountry, identityCardCountryWrapper);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @OnTextChanged(R.id.bank_name)
    public void bankNameChanged() {
        try {
            bankNameWrapper.setError(null);
            checkEmpty(bankName, bankNameWrapper);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @OnClick(R.id.submit)
    public void submit() {
        firstNameWrapper.setError(null);
        lastNameWrapper.setError(null);
        oibWrapper.setError(null);
        bankAccountWrapper.setError(null);
        streetWrapper.setError(null);
        placeWrapper.setError(null);
        originPlaceWrapper.setError(null);
        phoneWrapper.setError(null);
        identityCardNumberWrapper.setError(null);
        identityCardMakerWrapper.setError(null);
        identityCardCountryWrapper.setError(null);
        bankNameWrapper.setError(null);


        try {
            // Checking stops at the first empty field: checkEmpty marks it and throws, and the
            // catch returns. Later empty fields get no error until the earlier one is filled.
            checkEmpty(firstName, firstNameWrapper);
            checkEmpty(lastName, lastNameWrapper);
            checkEmpty(oib, oibWrapper);
            checkEmpty(bankAccount, bankAccountWrapper);
            // A bank account that is not 21 characters long ends submit, with the format error
            // shown on that field.
            if (bankAccount.getText().toString().length() != 21) {
                bankAccountWrapper.setError(getString(R.string.bank_account_format));
                return;
            }
            checkEmpty(street, streetWrapper);
            checkEmpty(place, placeWrapper);
            checkEmpty(origin, originPlaceWrapper);
            checkEmpty(phone, phoneWrapper);
            checkEmpty(identityCardNumber, identityCardNumberWrapper);
            checkEmpty(identityCardMaker, identityCardMakerWrapper);
            checkEmpty(identityCardCountry, identityCardCountryWrapper);
            checkEmpty(bankName, bankNameWrapper);
        } catch (Exception exc) {
            return;
        }

        // If the button still shows the choose_date text, no accepted date has been picked; this
        // includes the case where the picker rejected an under-age date.
        if (getString(R.string.choose_date).equals(birthDate.getText().toString())) {
            Toast.makeText(this, R.string.choose_date, Toast.LENGTH_SHORT).show();
            return;
        }
        // With no selected country, for example before the presenter has delivered the list,
        // submit returns without any message.
        if (countryChooser.getSelectedItem() == null) {
            return;
        }


        HrInitializeClubDTO data = new HrInitializeClubDTO();

        HrWebUserLoyaltyClubDTO hrWebUserLoyaltyClubDTO = new HrWebUserLoyaltyClubDTO();
        hrWebUserLoyaltyClubDTO.setFirstName(firstName.getText().toString());
        hrWebUserLoyaltyClubDTO.setLastName(lastName.getText().toString());
        hrWebUserLoyaltyClubDTO.setDateOfBirth(birthDate.getText().toString());
        hrWebUserLoyaltyClubDTO.setOib(oib.getText().toString());
        hrWebUserLoyaltyClubDTO.setBankAccount(bankAccount.getText().toString());
        hrWebUserLoyaltyClubDTO.setResidenceAddress(street.getText().toString());
        hrWebUserLoyaltyClubDTO.setResidenceCity(place.getText().toString());
        // The selected item is the OneCountryDTO passed to showCountries, and its id is converted
        // to int for the residence state.
        hrWebUserLoyaltyClubDTO.setResidenceState((int) (long) ((OneCountryDTO) countryChooser
                .getSelectedItem()).getId());
        hrWebUserLoyaltyClubDTO.setCitizenship(origin.getText().toString());
        hrWebUserLoyaltyClubDTO.setPhoneNumber(phone.getText().toString());
        // Sends document type 1 when personalCard is checked; otherwise it sends 2, which covers
        // passport being checked.
        hrWebUserLoyaltyClubDTO.setDocumentType(personalCard.isChecked() ? 1 : 2);
        hrWebUserLoyaltyClubDTO.setDocumentNumber(identityCardNumber.getText().toString());
        hrWebUserLoyaltyClubDTO.setDocumentIssuingState(identityCardCountry.getText().toString());
        hrWebUserLoyaltyClubDTO
                .setDocumentIssuingAuthority(identityCardMaker.getText().toString());
        hrWebUserLoyaltyClubDTO.setBankName(bankName.getText().toString());
        // Involvement is true whenever no is unchecked, even if yes is also unchecked.
        hrWebUserLoyaltyClubDTO.setPoliticalInvolvment(!politicalNo.isChecked());

        // The spinner texts are copied only when yes is checked; otherwise these three political
        // fields are not set here.
        if (politicalYes.isChecked()) {
            hrWebUserLoyaltyClubDTO.setPoliticalInvolvementType(politicalTypeSpinner
                    .getSelectedItem().toString());
            hrWebUserLoyaltyClubDTO
                    .setPoliticalRole(politicalRoleSpinner.getSelectedItem().toString());
            hrWebUserLoyaltyClubDTO.setSourceOfProperty(incomeSourceSpinner
                    .getSelectedItem().toString());
        }

        data.setHrLoyaltyClub(hrWebUserLoyaltyClubDTO);

        presenter.activate(data);
    }

    @OnClick(R.id.birth_date)
    public void openDateChooser() {
        // The cutoff is the current moment minus 18 years. The picker opens on that date, and the
        // callback compares the chosen date against it.
        final Calendar minimalBirthDate = Calendar.getInstance();
        minimalBirthDate.add(Calendar.YEAR, -18);
        DatePickerDialog datePicker = new DatePickerDialog(this,
                AlertDialog.THEME_DEVICE_DEFAULT_DARK, (v, year, month, day) -> {
            // Starts from the current time and replaces only year, month and day, so the time of
            // day is the moment of picking.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DATE, day);

            // A date after the cutoff means the user is younger than 18. The button goes back to
            // the choose_date text, which submit treats as no date chosen.
            if (calendar.compareTo(minimalBirthDate) > 0) {
                birthDate.setText(R.string.choose_date);
                Toast.makeText(this, R.string.not_old_enough, Toast.LENGTH_SHORT).show();
            } else {
                birthDate.setText(format.format(calendar.getTime()));
            }
        },
                minimalBirthDate.get(Calendar.YEAR), minimalBirthDate.get(Calendar.MONTH),
                minimalBirthDate.get(Calendar.DATE));

        datePicker.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_germania_activate_club);
        ButterKnife.bind(this);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent()
                .inject(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The three political spinners are filled from fixed string arrays; submit sends the text
        // of the selected entry.
        politicalTypeSpinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.political_involvment_arr)));
        politicalRoleSpinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.duty_arr)));
        incomeSourceSpinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.income_arr)));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Attaches this view on every resume, before getCountries is called.
        presenter.onResume(this);
        // Countries are requested once, so a resume does not reset the chosen country.
        if (!countriesLoaded) {
            countriesLoaded = true;
            presenter.getCountries();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the presenter. There is no matching onPause call, so the presenter stays
        // attached while the activity is paused.
        presenter.onDestroy();
    }

    public static void launchClubActivation(Activity parent) {
        // Starts the activity with no extras; all its data comes from the user and the presenter.
        parent.startActivity(new Intent(parent, GermaniaActivateClub.class));
    }

    @Override
    public void showCountries(List<OneCountryDTO> countries) {
        countryChooser.setPopupBackgroundResource(R.color.gray);
        // ArrayAdapter shows each country by its toString, and getSelectedItem later returns the
        // OneCountryDTO itself.
        countryChooser.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1,
                countries));
    }

    @Override
    public void showResponse(String result) {
        // An invalid OIB shows only its own message and then returns. The other three known codes
        // show their message and carry on; since they are not "OK", the raw result is shown as
        // well. Any unknown result is shown as it is.
        if (result.equals(RegisterConstants.OIB_NOT_VALID)) {
            Toast.makeText(this, getString(R.string.id_not_valid), Toast.LENGTH_SHORT).show();
            return;
        } else if (result.equals(RegisterConstants.OIB_EXISTS)) {
            Toast.makeText(this, getString(R.string.oib_exists), Toast.LENGTH_SHORT).show();
        } else if (result.equals(RegisterConstants.POLITICAL_INFO_NOT_PROVIDED)) {
            Toast.makeText(this, getString(R.string.political_info_not_provided),
                    Toast.LENGTH_SHORT).show();
        } else if (result.equals(RegisterConstants.PHONE_NUMBER_EXISTS)) {
            Toast.makeText(this, getString(R.string.phone_number_exists),
                    Toast.LENGTH_SHORT).show();
        }

        // Only the exact string OK opens the home screen, and this activity is not finished here.
        if ("OK".equals(result)) {
            HomeScreenActivity.launchHomeScreen(this);
        } else {
            Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    private void checkEmpty(EditText editText, TextInputLayout til) throws
            GermaniaRegistrationActivity.FieldEmptyException {
        // Tests the text's string form, so input of only spaces counts as filled. The error is set
        // on the wrapper before throwing, so callers do not need to set it.
        if (TextUtils.isEmpty(editText.getText().toString())) {
            til.setError(getString(R.string.error_field_empty));
            throw new
                    GermaniaRegistrationActivity.FieldEmptyException();
        }
    }

    @Override
    protected boolean homeIconAsLogo() {
        return true;
    }
}
