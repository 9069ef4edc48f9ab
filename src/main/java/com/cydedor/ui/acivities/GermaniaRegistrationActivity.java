package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityGermaniaRegistrationBinding;
import com.cydedor.ui.presenters.GermaniaRegistrationPresenter;

import javax.inject.Inject;

/**
 * The registration form of the Germania market: username, email and password (each password and
 * email twice), the terms, privacy and cookie confirmations, the promotions choice and the
 * reCAPTCHA check. The service's answer is shown as it comes.
 */
public class GermaniaRegistrationActivity extends RootActivity implements GermaniaRegistrationPresenter.View {

    /** Thrown by a field check when the field is empty; the check has already marked the field. */
    public static class FieldEmptyException extends Exception {
    }

    @Inject
    GermaniaRegistrationPresenter presenter;

    private ActivityGermaniaRegistrationBinding binding;
    /** The reCAPTCHA token, set once the check succeeds. */
    private String userResponseToken;

    public static void launchRegistration(Context context) {
        context.startActivity(new Intent(context, GermaniaRegistrationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGermaniaRegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.submit.setOnClickListener(v -> submit());
        binding.privacy.setOnClickListener(v -> openLink(presenter.getPrivacyPolicy()));
        binding.cookie.setOnClickListener(v -> openLink(presenter.getCookiePolicy()));
        // The check runs only when the box gets ticked. Unticking does not clear an earlier token,
        // but validate() also needs the box ticked, so a token alone does not pass.
        binding.notRobot.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                verifyNotRobot();
            }
        });
    }

    /**
     * If no app can open the link, or the address is bad, the error is logged and the tap does
     * nothing, so the form stays open.
     */
    private void openLink(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void submit() {
        if (!validate()) {
            return;
        }
        // The progress bar and the disabled button stay until the presenter calls showMessage or
        // resetCaptcha. Those are the only places that enable submit again. Only the email is
        // lowercased before it is sent.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.submit.setEnabled(false);
        // The presenter hands its arguments on in this order as the feature's username, email,
        // password, captcha response and promotions choice.
        presenter.submit(binding.username.getText().toString(),
                binding.email.getText().toString().toLowerCase(),
                binding.password.getText().toString(),
                userResponseToken,
                binding.promotional.isChecked());
    }

    /** Stops at the first field that fails, so one error shows at a time. */
    private boolean validate() {
        // All errors are cleared first, so a field that has been fixed loses its old mark.
        binding.usernameWrapper.setError(null);
        binding.emailWrapper.setError(null);
        binding.repeatEmailWrapper.setError(null);
        binding.passwordWrapper.setError(null);
        binding.repeatPasswordWrapper.setError(null);
        try {
            // The order of the checks is the order of the fields. The first empty field gets the
            // mark and the focus, and the check stops there.
            checkEmpty(binding.username, binding.usernameWrapper);
            checkEmpty(binding.email, binding.emailWrapper);
            checkEmpty(binding.repeatEmail, binding.repeatEmailWrapper);
            checkEmpty(binding.password, binding.passwordWrapper);
            checkEmpty(binding.repeatPassword, binding.repeatPasswordWrapper);
        } catch (FieldEmptyException e) {
            return false;
        }
        // The texts must match exactly, case included: "Ann@x" against "ann@x" fails here, even
        // though the address is lowercased later on submit.
        if (!binding.email.getText().toString().equals(binding.repeatEmail.getText().toString())) {
            binding.repeatEmailWrapper.setError(getString(R.string.email_not_matching));
            return false;
        }
        if (!binding.password.getText().toString().equals(binding.repeatPassword.getText().toString())) {
            binding.repeatPasswordWrapper.setError(getString(R.string.password_not_matching));
            return false;
        }
        if (!binding.acceptTerms.isChecked() || !binding.acceptPrivacy.isChecked() || !binding.acceptCookie.isChecked()) {
            Toast.makeText(this, getString(R.string.accept_terms_error), Toast.LENGTH_SHORT).show();
            return false;
        }
        // The token stays null until the success listener fires, so a submit while the check is
        // still running stops here.
        if (!binding.notRobot.isChecked() || userResponseToken == null) {
            Toast.makeText(this, getString(R.string.must_confirm_not_robot), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Only a field with no text at all counts as empty; a field holding just spaces passes.
     */
    private void checkEmpty(EditText editText, TextInputLayout wrapper) throws FieldEmptyException {
        if (TextUtils.isEmpty(editText.getText().toString())) {
            wrapper.setError(getString(R.string.error_field_empty));
            editText.requestFocus();
            throw new FieldEmptyException();
        }
    }

    private void verifyNotRobot() {
        SafetyNet.getClient(this).verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                .addOnSuccessListener(response -> userResponseToken = response.getTokenResult())
                .addOnFailureListener(e -> {
                    // Unticking fires the box's listener with isChecked false, so no new check
                    // starts; the user has to tick again.
                    binding.notRobot.setChecked(false);
                    userResponseToken = null;
                    Toast.makeText(this, R.string.error_communication, Toast.LENGTH_SHORT).show();
                    Log.d("CAPTCHA", "Error: " + e.getMessage());
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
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

    @Override
    public void showMessage(String message) {
        binding.progressBar.setVisibility(View.GONE);
        binding.submit.setEnabled(true);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void resetCaptcha() {
        binding.progressBar.setVisibility(View.GONE);
        binding.submit.setEnabled(true);
        binding.notRobot.setChecked(false);
        userResponseToken = null;
        Toast.makeText(this, getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
