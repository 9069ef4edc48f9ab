/*
 * Shows the signed-in user's profile and loyalty-club details for editing and sends the changes
 * through an injected presenter, which answers through the View callbacks below. onCreate binds
 * the views, injects the presenter and attaches this screen to it. It then calls populateFields
 * and only afterwards getUserData, because displayData casts the spinners' adapters and needs them
 * to exist. The reply lands in displayData, which fills the views and stores it as oldWebData.
 * Submit builds a new body from a copy of that data plus the trimmed field text and passes both to
 * presenter.submitData; errorInfo, displaySuccess and errorLoadingData report the outcome.
 */
package com.cydedor.ui.acivities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.dto.WebUserEditDataResponseDTO;
import com.cydedor.dto.WebUserEditResponseDTO;
import com.cydedor.ui.presenters.GermaniaEditUserDataPresenter;

import javax.inject.Inject;

public class GermaniaEditUserDataActivity extends RootActivity implements GermaniaEditUserDataPresenter.View{

    @BindView(R.id.first_name)
    TextView firstName;
    @BindView(R.id.first_name_layout)
    TextInputLayout firstNameLayout;
    @BindView(R.id.last_name)
    TextView lastName;
    @BindView(R.id.last_name_layout)
    TextInputLayout lastNameLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.address_layout)
    TextInputLayout addressLayout;
    @BindView(R.id.zip_code)
    TextView zipCode;
    @BindView(R.id.zip_code_layout)
    TextInputLayout zipCodeLayout;
    @BindView(R.id.new_password)
    TextView newPassword;
    @BindView(R.id.new_password_layout)
    TextInputLayout newPasswordLayout;
    @BindView(R.id.repeat_password)
    TextView repeatPassword;
    @BindView(R.id.repeat_password_layout)
    TextInputLayout repeatPasswordLayout;
    /**
     * birthdate, oib and username are only filled by displayData; the submit handler never reads
     * them, so they cannot change the request.
     */
    @BindView(R.id.birthdate)
    TextView birthdate;
    @BindView(R.id.oib)
    TextView oib;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.email_layout)
    TextInputLayout emailLayout;
    @BindView(R.id.bank_account)
    TextView bankAccount;
    @BindView(R.id.bank_account_layout)
    TextInputLayout bankAccountLayout;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.phone_number_layout)
    TextInputLayout phoneNumberLayout;
    /**
     * Its checked state is sent as the activePromo flag on submit.
     */
    @BindView(R.id.active_promo)
    SwitchCompat activePromo;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.citizenship)
    TextView citizenship;
    @BindView(R.id.citizenship_layout)
    TextInputLayout citizenshipLayout;
    @BindView(R.id.issuer)
    TextView issuer;
    @BindView(R.id.issuer_layout)
    TextInputLayout issuerLayout;
    @BindView(R.id.polotical_involvement)
    SwitchCompat politicalInvolvement;
    /**
     * The three political spinners are shown only while politicalInvolvement is checked, and
     * submit reads them only in that state.
     */
    @BindView(R.id.political_involvement_type)
    AppCompatSpinner politicalInvolvementType;
    @BindView(R.id.political_involvement_type_layout)
    LinearLayout politicalInvolvementTypeLayout;
    @BindView(R.id.political_role)
    AppCompatSpinner politicalRole;
    @BindView(R.id.political_role_layout)
    LinearLayout politicalRoleLayout;
    @BindView(R.id.residence_city)
    TextView residenceCity;
    @BindView(R.id.residence_city_layout)
    TextInputLayout residenceCityLayout;
    @BindView(R.id.document_number)
    TextView documentNumber;
    @BindView(R.id.document_number_layout)
    TextInputLayout documentNumberLayout;

    /**
     * Its choices come from populateSourcesOfProperty; displayData then selects the saved value if
     * it is among them.
     */
    @BindView(R.id.source_of_property)
    AppCompatSpinner sourceOfProperty;
    @BindView(R.id.source_of_property_layout)
    LinearLayout sourceOfPropertyLayout;

    /**
     * Comes from the "key:password" extra that openEdit puts on the intent; it is null if that
     * extra is absent. Submit sends it both as the old password and as the password.
     */
    private String password;
    /**
     * Order matters: views are bound and the presenter injected before any presenter call, and the
     * switch listener is set before getUserData so loaded data drives the layout visibility.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_germania_edit_user);
        ButterKnife.bind(this);
        ((WolfgangApplication)getApplicationContext()).getWolfgangApplicationComponent().inject(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        applyHomeColor();

        // Attaches this view before the presenter is asked for anything; the onResume below
        // attaches it again when the activity resumes.
        presenter.onResume(this);

        // Must run before getUserData, since displayData calls getAdapter on the spinners and uses
        // it straight away.
        presenter.populateFields();

        password = getIntent().getStringExtra("key:password");

        // Does nothing until displayData has stored oldWebData, so a tap before the data loads
        // sends no request.
        submit.setOnClickListener(view -> {
            if (oldWebData != null) {
                // A fresh body is filled from the form, while the loyalty-club part starts as a
                // clone of the old one, so values this form does not set, such as the identity
                // number, are carried over.
                WebUserEditDataResponseDTO body = new WebUserEditDataResponseDTO();

                try {
                    body.setLoyaltyClub(oldWebData.getLoyaltyClub().clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                // sanitizeData turns a blank field into null instead of an empty string.
                body.setFirstName(sanitizeData(firstName));
                body.setLastName(sanitizeData(lastName));
                body.getLoyaltyClub().setResidenceAddress(sanitizeData(address));
                // This is parsed without sanitizing, so an empty or non-numeric field keeps the
                // city id copied from the old data.
                try {
                    body.getLoyaltyClub().setCityId(Integer.parseInt(zipCode.getText().toString()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                body.getLoyaltyClub().setBankAccount(sanitizeData(bankAccount));
                body.getLoyaltyClub().setPhoneNumber(sanitizeData(phone));
                body.getLoyaltyClub().setCitizenship(sanitizeData(citizenship));
                body.getLoyaltyClub().setDocumentAuthorityName(sanitizeData(issuer));
                // The involvement flag is always taken from the switch, even when it is off.
                body.getLoyaltyClub().setPoliticalInvolvment(politicalInvolvement.isChecked());
                body.getLoyaltyClub().setResidenceCity(sanitizeData(residenceCity));
                body.getLoyaltyClub().setDocumentNumber(sanitizeData(documentNumber));
                // When the switch is off these three values are not overwritten and keep what the
                // clone copied from the old data.
                if (politicalInvolvement.isChecked()){
                    body.getLoyaltyClub().setPoliticalInvolvementType(politicalInvolvementType.getSelectedItem().toString());
                    body.getLoyaltyClub().setSourceOfProperty(sourceOfProperty.getSelectedItem().toString());
                    body.getLoyaltyClub().setPoliticalRole(politicalRole.getSelectedItem().toString());
                }
                body.setOldPassword(password);
                body.setNewPassword(sanitizeData(newPassword));
                // The check compares the raw, untrimmed text, while the value sent is trimmed. For
                // example "abc " and "abc" fail here, yet both would send "abc". Two empty fields
                // pass and send a null new password. On a mismatch the error is shown and nothing
                // is submitted.
                if (!newPassword.getText().toString().equals(repeatPassword.getText().toString())) {
                    repeatPasswordLayout.setError(getString(R.string.wrong_password));
                    return;
                }

                body.setEmail(sanitizeData(email));
                body.setActivePromo(activePromo.isChecked());
                body.setPassword(password);

                // Passes the previous data alongside the edited body.
                presenter.submitData(body, oldWebData);
            }
        });

        // Shows or hides all three political layouts together. setChecked in displayData also
        // fires this when the state changes, which is why it is registered before getUserData.
        politicalInvolvement.setOnCheckedChangeListener((compoundButton, b) -> {
            politicalInvolvementTypeLayout.setVisibility(b ? View.VISIBLE : View.GONE);
            politicalRoleLayout.setVisibility(b ? View.VISIBLE : View.GONE);
            sourceOfPropertyLayout.setVisibility(b ? View.VISIBLE : View.GONE);
        });

        presenter.getUserData();
    }

    /**
     * Trims the text and returns null when nothing is left. For example "  Ana " gives "Ana", and
     * "   " gives null.
     */
    private String sanitizeData(TextView textView) {
        return textView.getText().toString().trim().length() == 0? null : textView.getText().toString().trim();
    }

    /**
     * Pairs with onPause below, so the presenter has this view only while the screen is in the
     * foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }
    /**
     * Null until displayData runs; it gates submit and supplies the loyalty-club copy and the old
     * data for the request.
     */
    private WebUserEditDataResponseDTO oldWebData;

    /**
     * Fills every view from the loaded data and keeps it for submit. The political spinners are
     * restored by position lookup, and lookups that miss leave the current selection alone.
     */
    @Override
    public void displayData(WebUserEditDataResponseDTO body) {
        oldWebData = body;
        firstName.setText(body.getFirstName());
        lastName.setText(body.getLastName());
        address.setText(body.getLoyaltyClub().getResidenceAddress());
        birthdate.setText(body.getDateOfBirth());
        username.setText(body.getUsername());
        oib.setText(body.getLoyaltyClub().getIdentityNumber());
        // The city id is written as its decimal text, so submit can parse it back with
        // Integer.parseInt.
        zipCode.setText(String.valueOf(body.getLoyaltyClub().getCityId()));
        email.setText(body.getEmail());
        bankAccount.setText(body.getLoyaltyClub().getBankAccount());
        phone.setText(body.getLoyaltyClub().getPhoneNumber());
        activePromo.setChecked(body.isActivePromo());
        citizenship.setText(body.getLoyaltyClub().getCitizenship());
        issuer.setText(body.getLoyaltyClub().getDocumentAuthorityName());
        politicalInvolvement.setChecked(body.getLoyaltyClub().getPoliticalInvolvment());
        residenceCity.setText(body.getLoyaltyClub().getResidenceCity());
        documentNumber.setText(body.getLoyaltyClub().getDocumentNumber());

        // ArrayAdapter.getPosition returns -1 when the saved value is not in the list, so an
        // unknown or null type leaves the spinner where it was.
        int selectedPoliticalType = ((ArrayAdapter) politicalInvolvementType.getAdapter()).getPosition(body.getLoyaltyClub().getPoliticalInvolvementType());
        if (selectedPoliticalType >= 0) {
            politicalInvolvementType.setSelection(selectedPoliticalType);
        }

        // Each displayData call replaces this listener. It keeps the body it was created with, so
        // restoring the role uses the data most recently displayed.
        politicalInvolvementType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Refill the roles for the chosen involvement type, then restore the saved role
                switch (i) {
                    // Only positions 0, 1 and 2 refill the role list; any other position keeps the
                    // previous list.
                    case 0: presenter.populatePoliticalRolesOne(); break;
                    case 1: presenter.populatePoliticalRolesTwo(); break;
                    case 2: presenter.populatePoliticalRolesThree(); break;
                }

                // The saved role is reselected after every type change. If it is not in the new
                // list, the selection the adapter set is kept.
                int politicalPosition = ((ArrayAdapter) politicalRole.getAdapter()).getPosition(body.getLoyaltyClub().getPoliticalRole());
                if (politicalPosition >= 0) {
                    politicalRole.setSelection(politicalPosition);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The same -1 check applies, so a source that is not among the choices keeps the default
        // selection.
        int selectedSourceOfProperty = ((ArrayAdapter) sourceOfProperty.getAdapter()).getPosition(body.getLoyaltyClub().getSourceOfProperty());
        if (selectedSourceOfProperty >= 0) {
            sourceOfProperty.setSelection(selectedSourceOfProperty);
        }
    }

    /**
     * Marks the one field named in the response with the same field_not_changed message. A field
     * value that is not listed here marks nothing.
     */
    @Override
    public void errorInfo(WebUserEditResponseDTO body) {
        switch (body.getField()) {
            case FIRST_NAME: firstNameLayout.setError(getString(R.string.field_not_changed)); break;
            case LAST_NAME: lastNameLayout.setError(getString(R.string.field_not_changed)); break;
            case EMAIL: emailLayout.setError(getString(R.string.field_not_changed)); break;
            case RESIDENCE_ADDRESS: addressLayout.setError(getString(R.string.field_not_changed)); break;
            case BANK_ACCOUNT: bankAccountLayout.setError(getString(R.string.field_not_changed)); break;
            case PASSWORD: newPasswordLayout.setError(getString(R.string.field_not_changed)); break;
            case CITY_CODE: zipCodeLayout.setError(getString(R.string.field_not_changed)); break;
            case PHONE_NUMBER: phoneNumberLayout.setError(getString(R.string.field_not_changed)); break;
            case DOCUMENT_AUTHORITY_NAME: issuerLayout.setError(getString(R.string.field_not_changed)); break;
            case RESIDENCE_CITY: residenceCityLayout.setError(getString(R.string.field_not_changed)); break;
            case DOCUMENT_NUMBER: documentNumberLayout.setError(getString(R.string.field_not_changed)); break;
        }
    }

    /**
     * Confirming the dialog dismisses it and leaves the screen through onBackPressed.
     */
    @Override
    public void displaySuccess() {
        new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog)
                .setTitle(R.string.data_edit_title)
                .setMessage(R.string.data_change_success)
                .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        onBackPressed();
                    }
                }).create().show();
    }

    /**
     * Same dialog shape as displaySuccess with a load-error message; confirming also leaves the
     * screen, because there is no data to edit.
     */
    @Override
    public void errorLoadingData() {
        new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog)
                .setTitle(R.string.data_edit_title)
                .setMessage(R.string.error_loading_data)
                .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        onBackPressed();
                    }
                }).create().show();
    }

    /**
     * Each call installs a new adapter, replacing the previous choices and selection.
     */
    @Override
    public void populatePoliticalTypes(String[] arr) {
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.item_simple_text_layout, arr);
        politicalInvolvementType.setAdapter(adapter);
    }

    @Override
    public void populateSourcesOfProperty(String[] arr) {
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.item_simple_text_layout, arr);
        sourceOfProperty.setAdapter(adapter);
    }

    /**
     * Replacing the adapter drops the current selection, which is why the type listener looks up
     * the saved role again after each refill.
     */
    @Override
    public void populatePoliticalRoles(String[] arr) {
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.item_simple_text_layout, arr);
        politicalRole.setAdapter(adapter);
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }

    /**
     * Set by the component's inject call in onCreate and null before it.
     */
    @Inject
    GermaniaEditUserDataPresenter presenter;

    /**
     * Starts the screen with the given password under the key that onCreate reads back.
     */
    public static void openEdit(Activity activity, String password) {
        Intent intent = new Intent(activity, GermaniaEditUserDataActivity.class);
        intent.putExtra("key:password", password);
        activity.startActivity(intent);
    }
}
