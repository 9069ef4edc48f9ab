package com.cydedor.ui.acivities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.safetynet.SafetyNet;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityRomaniaRegistrationBinding;
import com.cydedor.models.user.registration.BosnaRegisterRequest;
import com.cydedor.ui.presenters.RomaniaRegistrationPresenter;
import com.cydedor.ui.utils.RegisterConstants;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.inject.Inject;

/**
 * The registration form of the Romanian market: username, email, password (twice), name, surname
 * and date of birth, the accepted terms and the reCAPTCHA check. The presenter validates the
 * fields and sends the request; its answer is shown, and a successful one opens the login screen.
 */
public class RomaniaRegistrationActivity extends RootActivity implements RomaniaRegistrationPresenter.View {

    @Inject
    RomaniaRegistrationPresenter presenter;

    private ActivityRomaniaRegistrationBinding binding;

    /** dd/MM/yyyy, as the request takes it; null until a date is picked. */
    private String dateOfBirth;
    /** The reCAPTCHA token, set once the check succeeds. */
    private String userResponseToken;

    public static void launchRegistration(Context context) {
        context.startActivity(new Intent(context, RomaniaRegistrationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRomaniaRegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.submit.setOnClickListener(v -> register());
        binding.birthDate.setOnClickListener(v -> pickBirthDate());
        binding.terms.setOnClickListener(v -> viewTerms());
        // Only checking the box starts the reCAPTCHA check. Unchecking leaves any token already
        // set, but validateData still requires the box to be checked.
        binding.notRobot.setOnCheckedChangeListener((buttonView, isChecked) -> iAmNotRobot(isChecked));
    }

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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void register() {
        // Nothing is sent, and no progress is shown, until every field passes.
        if (!validateData()) {
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        BosnaRegisterRequest request = new BosnaRegisterRequest();
        request.getWebUserDTO().setFirstName(binding.name.getText().toString());
        request.getWebUserDTO().setLastName(binding.surname.getText().toString());
        request.getWebUserDTO().setDateOfBirth(dateOfBirth);
        // The email is lower-cased only for sending. Validation saw the text as typed.
        request.getWebUserDTO().setEmail(binding.email.getText().toString().toLowerCase());
        request.getWebUserDTO().setUsername(binding.username.getText().toString());
        request.getWebUserDTO().setPassword(binding.password.getText().toString());
        // This can still be null when the box is checked but the check has not yet succeeded.
        request.getReCaptchaDTO().setResponse(userResponseToken);
        request.setLocale("ro_RO");
        // acceptTerms also sets activePromo. It is always true here, since validateData requires
        // it.
        request.getWebUserDTO().setActivePromo(binding.acceptTerms.isChecked());
        presenter.romaniaRegister(request);
    }

    /** Stops at the first field that fails, so one error shows at a time. */
    private boolean validateData() {
        // Errors from the previous attempt are cleared first, so only the current failure shows.
        clearAllErrors();
        if (!presenter.isUsernameValid(binding.username.getText().toString())) {
            showInputFieldError(binding.username, getString(R.string.username_not_valid));
            return false;
        }
        if (!presenter.isEmailValid(binding.email.getText().toString())) {
            showInputFieldError(binding.email, getString(R.string.email_not_valid));
            return false;
        }
        // The empty checks come before isPasswordValid, so an empty field gets the empty-field
        // message.
        if (TextUtils.isEmpty(binding.password.getText().toString())) {
            showInputFieldError(binding.password, getString(R.string.error_field_empty));
            return false;
        }
        if (TextUtils.isEmpty(binding.repeatPassword.getText().toString())) {
            showInputFieldError(binding.repeatPassword, getString(R.string.error_field_empty));
            return false;
        }
        if (!presenter.isPasswordValid(binding.password.getText().toString())) {
            showInputFieldError(binding.password, getString(R.string.password_not_valid));
            return false;
        }
        // Exact, case-sensitive comparison of the two password fields.
        if (!binding.password.getText().toString().equals(binding.repeatPassword.getText().toString())) {
            showInputFieldError(binding.repeatPassword, getString(R.string.password_not_matching));
            return false;
        }
        if (TextUtils.isEmpty(binding.name.getText().toString())) {
            showInputFieldError(binding.name, getString(R.string.error_field_empty));
            return false;
        }
        if (TextUtils.isEmpty(binding.surname.getText().toString())) {
            showInputFieldError(binding.surname, getString(R.string.error_field_empty));
            return false;
        }
        // The birth date field only gets text from the picker, so the stored value is checked, not
        // the view.
        if (TextUtils.isEmpty(dateOfBirth)) {
            binding.birthDate.requestFocus();
            binding.birthDate.setError(getString(R.string.no_birth_date));
            Toast.makeText(this, getString(R.string.no_birth_date), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!binding.acceptTerms.isChecked()) {
            binding.acceptTerms.requestFocus();
            Toast.makeText(this, getString(R.string.accept_terms_error), Toast.LENGTH_SHORT).show();
            return false;
        }
        // This checks the box, not the token. See the note on the token in register.
        if (!binding.notRobot.isChecked()) {
            binding.notRobot.requestFocus();
            Toast.makeText(this, getString(R.string.must_confirm_not_robot), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void clearAllErrors() {
        binding.username.setError(null);
        binding.email.setError(null);
        binding.password.setError(null);
        binding.repeatPassword.setError(null);
        binding.name.setError(null);
        binding.surname.setError(null);
        binding.birthDate.setError(null);
    }

    private void showInputFieldError(EditText field, String error) {
        field.requestFocus();
        field.setError(error);
    }

    private void viewTerms() {
        try {
            WebView webView = new WebView(this);
            // The themed context gives the dialog the app theme. The WebView is loaded after the
            // dialog is shown.
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.MozzartTheme_NoActionBar));
            builder.setView(webView);
            builder.setNegativeButton(getResources().getString(R.string.close), (dialog, which) -> dialog.dismiss());
            builder.create().show();
            // The terms come from a bundled asset, so the file must ship in assets.
            webView.loadUrl("file:///android_asset/registration_terms.html");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The picker opens 18 years back from today. */
    private void pickBirthDate() {
        // The month and day of today are kept. If the year is Y, the picker opens at the same day
        // in year Y − 18.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(new ContextThemeWrapper(this, R.style.MozzartTheme_NoActionBar),
                (view, year, month, dayOfMonth) -> {
                    // Month is 0-based in both the picker and GregorianCalendar, so it passes
                    // through unchanged. For day 5, month 2, year 2000 it stores "05/03/2000" and
                    // shows "05.03.2000.".
                    Calendar picked = new GregorianCalendar(year, month, dayOfMonth);
                    dateOfBirth = new SimpleDateFormat("dd/MM/yyyy").format(picked.getTime());
                    // The shown format differs from the stored one. Only dateOfBirth is sent.
                    binding.birthDate.setText(new SimpleDateFormat("dd.MM.yyyy.").format(picked.getTime()));
                },
                calendar.get(Calendar.YEAR) - 18, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        picker.setTitle(R.string.date_of_birth);
        picker.show();
    }

    private void iAmNotRobot(boolean checked) {
        if (!checked) {
            return;
        }
        SafetyNet.getClient(this).verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                .addOnSuccessListener(response -> userResponseToken = response.getTokenResult())
                .addOnFailureListener(e -> {
                    // On failure the box is unchecked and the token dropped, so validation blocks
                    // submitting until a new check succeeds.
                    binding.notRobot.setChecked(false);
                    userResponseToken = null;
                    Toast.makeText(this, R.string.error_communication, Toast.LENGTH_SHORT).show();
                    Log.d("CAPTCHA", "Error: " + e.getMessage());
                });
    }

    @Override
    public void showReponse(String status) {
        binding.progressBar.setVisibility(View.GONE);
        String response = status;
        // Known codes map to localized messages. Any other status is shown as received.
        if (status.equals(RegisterConstants.OK_RESPONSE)) {
            response = getString(R.string.success_registering);
        } else if (status.equals(RegisterConstants.EMAIL_TAKEN_RESPONSE) || status.equals(RegisterConstants.EMAIL_TAKEN)) {
            response = getString(R.string.email_taken);
        } else if (status.equals(RegisterConstants.INVALID_AGE_RESPONSE)) {
            response = getString(R.string.invalid_age);
        } else if (status.equals(RegisterConstants.PASSWORD_USERNAME_MATCH_RESPONSE)) {
            response = getString(R.string.password_and_username_match);
        } else if (status.equals(RegisterConstants.USERNAME_TAKEN_RESPONSE) || status.equals(RegisterConstants.USERNAME_TAKEN)) {
            response = getString(R.string.username_taken);
        } else if (status.equals(RegisterConstants.BAD_CAPTCHA)) {
            // A rejected captcha resets the box and token, so the user must pass the check again
            // before resubmitting.
            response = getString(R.string.must_confirm_not_robot);
            binding.notRobot.setChecked(false);
            userResponseToken = null;
        }
        Toast.makeText(this, response, Toast.LENGTH_SHORT).show();
        // Only success opens the login screen. This form is not finished here.
        if (status.equals(RegisterConstants.OK_RESPONSE)) {
            LoginScreenActivity.launchScreen(this);
        }
    }

    @Override
    public void showError() {
        // The progress bar is hidden on failure too, so the form can be submitted again.
        binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(this, getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
