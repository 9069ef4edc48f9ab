/*
 * A registration screen that collects personal details, a birth date, login credentials and
 * consent checkboxes, checks them, and sends a RegisterUserRequest through the injected
 * RegisterPresenter. ButterKnife binds the views and Dagger injects the presenter in onCreate.
 * onResume hands this view to the presenter, and onDestroy calls the presenter's onDestroy. The
 * presenter answers through showReponse, which turns result codes into messages and opens OTP
 * verification on success, or through showError. Two callbacks set the state that register later
 * reads: dateOfBirth comes from the date picker and captchaToken from the reCAPTCHA check.
 */
package com.cydedor.ui.acivities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.gms.safetynet.SafetyNet;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.models.user.registration.RegisterUserRequest;
import com.cydedor.ui.presenters.RegisterPresenter;
import com.cydedor.ui.utils.RegisterConstants;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.inject.Inject;

public class RegisterActivity extends RootActivity implements RegisterPresenter.View, DatePickerDialog.OnDateSetListener {

    @BindView(R.id.content_register_club)
    FrameLayout contentRegisterClub;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.first_name)
    EditText firstName;

    @BindView(R.id.last_name)
    EditText lastName;

    @BindView(R.id.birth_date)
    Button birthDate;

    @BindView(R.id.email)
    EditText email;

    @BindView(R.id.username)
    EditText username;

    @BindView(R.id.repeat_email)
    EditText repeatEmail;

    @BindView(R.id.phone)
    EditText phone;

    @BindView(R.id.secret_question)
    EditText secretQuestion;

    @BindView(R.id.secret_question_answer)
    EditText secretQuestionAnswer;

    @BindView(R.id.password)
    EditText password;

    @BindView(R.id.promo_code)
    EditText promoCode;

    @BindView(R.id.repeat_password)
    EditText repeatPassword;

    @BindView(R.id.accept_terms)
    CheckBox acceptTerms;

    @BindView(R.id.i_am_not_robot)
    CheckBox iAmNotRobot;

    @BindView(R.id.promotional)
    CheckBox promotional;

    /**
     * Injected in onCreate after the views are bound, so it is null before that point.
     */
    @Inject
    RegisterPresenter presenter;

    @BindView(R.id.accept_privacy)
    CheckBox acceptPrivacy;

    @BindView(R.id.accept_cookie)
    CheckBox acceptCookies;

    /**
     * Holds the token from the last successful reCAPTCHA check and is null until then. register
     * sends whatever it holds, and unticking the box does not clear it.
     */
    String captchaToken;

    /**
     * Runs on every check change of the robot box. When the box is ticked, it asks SafetyNet for a
     * reCAPTCHA: success stores the token, and failure unticks the box so validateData blocks
     * registration. That untick arrives here with false, so it does not start a new check.
     */
    @OnCheckedChanged(R.id.i_am_not_robot)
    public void iAmRobot(boolean isChecked) {
        if (isChecked) {
            SafetyNet.getClient(getApplicationContext())
                    .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                    .addOnSuccessListener(response -> {
                        captchaToken = response.getTokenResult();
                    })
                    .addOnFailureListener(e -> {
                        iAmNotRobot.setChecked(false);
                    });

        }
    }

    /**
     * Birth date in request format dd/MM/yyyy, set only by onDateSet. It stays null until the user
     * picks a date, and validateData rejects null.
     */
    String dateOfBirth;

    @OnClick(R.id.register)
    public void register() {
        // validateData stops at the first bad field, so the request is built only after every
        // check has passed.
        if (validateData()) {
            // The progress bar shown here is hidden again by showReponse or showError.
            progressBar.setVisibility(android.view.View.VISIBLE);
            RegisterUserRequest registerUserRequest = new RegisterUserRequest();
            registerUserRequest.setFirstName(firstName.getText().toString());
            registerUserRequest.setLastName(lastName.getText().toString());
            registerUserRequest.setDateOfBirth(dateOfBirth);
            // The email is lowercased only in the request. Validation and the repeat-email
            // comparison used the text exactly as typed.
            registerUserRequest.setEmail(email.getText().toString().toLowerCase());
            registerUserRequest.setSecretQuestion(secretQuestion.getText().toString());
            registerUserRequest.setSecretAnswer(secretQuestionAnswer.getText().toString());
            registerUserRequest.setUsername(username.getText().toString());
            registerUserRequest.setPassword(password.getText().toString());
            registerUserRequest.setCaptchaToken(captchaToken);
            registerUserRequest.setActivePromo(promotional.isChecked());
            registerUserRequest.setPhone(phone.getText().toString());
            // When a promo code is entered, the same uppercased code fills both affiliate setters.
            // When none is entered, the promo code is sent as an empty string instead of being
            // left unset.
            if (!TextUtils.isEmpty(promoCode.getText().toString())) {
                registerUserRequest.setPromoCode(promoCode.getText().toString());
                registerUserRequest.setAffiliateTag(registerUserRequest.getPromoCode().toUpperCase());
                registerUserRequest.setAffilaiteTag(registerUserRequest.getPromoCode().toUpperCase());
            } else {
                registerUserRequest.setPromoCode("");
            }
            presenter.register(registerUserRequest);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_user);
        ButterKnife.bind(this);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);

        // The toolbar field must already be bound by ButterKnife before it can become the action
        // bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.registration);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);

        // When isSerbia is true and the field is empty, the field is filled with +381 and the
        // cursor moved to the end, so typing continues after the prefix.
        if (presenter.isSerbia() && phone.getText().toString().isEmpty()) {
            phone.setText("+381");
            Selection.setSelection(phone.getText(), phone.getText().length());
        }

        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit that removes the +381 prefix resets the field to the bare prefix,
                // cursor at the end. This happens only when presenter.isSerbia returns true.
                if (presenter.isSerbia() && !editable.toString().startsWith("+381")) {
                    // setText fires afterTextChanged again. The new text starts with +381, so the
                    // nested call changes nothing and the loop ends.
                    phone.setText("+381");
                    Selection.setSelection(phone.getText(), phone.getText().length());
                }
            }
        });
    }

    /**
     * Shows the bundled registration_terms.html asset in a WebView inside an AlertDialog, loading
     * the page after the dialog is shown. Any exception is only printed, so the screen stays as it
     * was.
     */
    @OnClick(R.id.terms)
    public void viewTerms() {
        try {
            WebView wv = new WebView(this);

            ContextThemeWrapper contextThemeWrapper =
                    new ContextThemeWrapper(this, R.style.MozzartTheme_NoActionBar);
            AlertDialog.Builder builder = new AlertDialog.Builder(contextThemeWrapper);
            builder.setView(wv);
            builder.setNegativeButton(getResources().getString(R.string.close), (di, i) -> di.dismiss());
            AlertDialog dialog = builder.create();
            dialog.show();
            wv.loadUrl("file:///android_asset/registration_terms.html");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @OnClick(R.id.birth_date)
    public void pickBirthDate() {
        Calendar now = Calendar.getInstance();
        ContextThemeWrapper contextThemeWrapper =
                new ContextThemeWrapper(this, R.style.MozzartTheme_NoActionBar);

        // The picker opens on today's date moved back 18 years and cannot go later than that. For
        // example, if today is day D of month M in year Y, the latest date it allows is day D of
        // month M in year Y minus 18.
        DatePickerDialog dpd = new DatePickerDialog(contextThemeWrapper, this,
                now.get(Calendar.YEAR) - 18,
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        dpd.setTitle(R.string.date_of_birth);
        // now is moved back only after its fields have been passed to the constructor. The max
        // date is this instant 18 years earlier, including the current time of day.
        now.set(Calendar.YEAR, now.get(Calendar.YEAR) - 18);
        dpd.getDatePicker().setMaxDate(now.getTimeInMillis());

        dpd.show();
    }

    public static void launchRegistration(final Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void showReponse(String response, String userId, String phone) {
        progressBar.setVisibility(android.view.View.GONE);

        // Known codes are replaced with localized text before being shown as a long toast, and
        // unknown codes are shown as received. Only OK_RESPONSE moves on, opening
        // OTPCodeVerificationActivity with the returned userId and phone while the success toast
        // is shown.
        if (response.equals(RegisterConstants.OK_RESPONSE)) {
            response = getString(R.string.success_registering);
            OTPCodeVerificationActivity.launch(this, userId, phone);
        } else if (response.equals(RegisterConstants.EMAIL_TAKEN_RESPONSE)) {
            response = getString(R.string.email_taken);
        } else if (response.equals(RegisterConstants.INVALID_AGE_RESPONSE)) {
            response = getString(R.string.invalid_age);
        } else if (response.equals(RegisterConstants.PASSWORD_USERNAME_MATCH_RESPONSE)) {
            response = getString(R.string.password_and_username_match);
        } else if (response.equals(RegisterConstants.OIB_NOT_VALID)) {
            response = getString(R.string.password_and_username_match);
        } else if (response.equals(RegisterConstants.USERNAME_TAKEN_RESPONSE)) {
            response = getString(R.string.username_taken);
        } else if (response.equals("INVALID_PHONE_NUMBER_FORMAT")) {
            response = getString(R.string.phone_number_must_be);
        } else if (response.equals("PHONE_NUMBER_ALREADY_EXIST")) {
            response = getString(R.string.phone_number_exists);
        }
        Toast.makeText(this, response, Toast.LENGTH_LONG).show();
    }

    /**
     * Clears old errors, then checks the fields in screen order and returns false at the first
     * failure, focusing that field and showing one message. The presenter decides the rules for
     * name, surname, email, username and password. This method itself checks only that a birth
     * date is set, that the repeat fields match exactly, that the phone is not empty, and that all
     * consent boxes and the robot box are ticked.
     */
    private boolean validateData() {
        clearAllErrors();

        if (!presenter.isFirstNameValid(firstName.getText().toString())) {
            showInputFieldError(firstName, getString(R.string.name_not_valid));
            return false;
        }

        if (!presenter.isLastNameValid(lastName.getText().toString())) {
            showInputFieldError(lastName, getString(R.string.surname_not_valid));
            return false;
        }

        if (dateOfBirth == null || dateOfBirth.isEmpty()) {
            birthDate.requestFocus();
            birthDate.setError(getString(R.string.no_birth_date));
            Toast.makeText(this, getString(R.string.no_birth_date), Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!presenter.isEmailValid(email.getText().toString())) {
            showInputFieldError(email, getString(R.string.email_not_valid));
            return false;
        }

        if (!email.getText().toString().equals(repeatEmail.getText().toString())) {
            showInputFieldError(repeatEmail, getString(R.string.email_not_matching));
            return false;
        }

        // Only emptiness is checked here. In the +381 case the bare prefix passes, and the phone
        // format is left to the INVALID_PHONE_NUMBER_FORMAT code handled in showReponse.
        if (TextUtils.isEmpty(phone.getText().toString())) {
            showInputFieldError(phone, getString(R.string.error_field_empty));
            return false;
        }

        if (!presenter.isUsernameValid(username.getText().toString())) {
            showInputFieldError(username, getString(R.string.username_not_valid));
            return false;
        }

        if (!presenter.isPasswordValid(password.getText().toString())) {
            showInputFieldError(password, getString(R.string.password_not_valid));
            return false;
        }

        if (!password.getText().toString().equals(repeatPassword.getText().toString())) {
            showInputFieldError(repeatPassword, getString(R.string.password_not_matching));
            return false;
        }

        // One message covers all three boxes, and focus goes to acceptTerms even when a different
        // box is the one left unticked.
        if (!acceptTerms.isChecked() || !acceptCookies.isChecked() || !acceptPrivacy.isChecked()) {
            acceptTerms.requestFocus();
            Toast.makeText(this, getString(R.string.accept_terms_error), Toast.LENGTH_SHORT).show();
            return false;
        }

        // Only the checkbox state is tested; captchaToken is not looked at here.
        if (!iAmNotRobot.isChecked()) {
            Toast.makeText(this, getString(R.string.must_confirm_not_robot), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Removes error marks left by an earlier attempt, so that only the current failure is shown.
     */
    private void clearAllErrors() {
        firstName.setError(null);
        lastName.setError(null);
        birthDate.setError(null);
        email.setError(null);
        username.setError(null);
        repeatEmail.setError(null);
        secretQuestion.setError(null);
        secretQuestionAnswer.setError(null);
        password.setError(null);
        repeatPassword.setError(null);
        acceptTerms.setError(null);
        phone.setError(null);
    }

    @Override
    public void showError() {
        // Hides the progress bar shown in register and reports a generic connection error in place
        // of any server code.
        progressBar.setVisibility(android.view.View.GONE);
        Toast.makeText(this, getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
    }

    private void showInputFieldError(EditText field, String errorMessage) {
        field.requestFocus();
        field.setError(errorMessage);
    }

    /**
     * The picker's month is zero-based, as GregorianCalendar expects, so it is passed through
     * unchanged. For example, month 0 and day 5 give 05/01/yyyy for the request and 05.01.yyyy. on
     * the button.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        SimpleDateFormat requestFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat displayFormat = new SimpleDateFormat("dd.MM.yyyy.");
        Calendar date = new GregorianCalendar(year, month, dayOfMonth);
        dateOfBirth = requestFormat.format(date.getTime());
        birthDate.setText(displayFormat.format(date.getTime()));
    }

    @OnClick(R.id.privacy)
    public void viewPrivacyPolicy() {
        try {
            // Opens the URL from the presenter in whichever app handles ACTION_VIEW. Any failure,
            // such as no app being able to open it, is only printed.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(presenter.getPrivacyPolicy()));
            startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @OnClick(R.id.cookie)
    public void viewCookiePolicy() {
        try {
            // Works the same way as viewPrivacyPolicy, using the presenter's cookie policy URL.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(presenter.getCookiePolicy()));
            startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
