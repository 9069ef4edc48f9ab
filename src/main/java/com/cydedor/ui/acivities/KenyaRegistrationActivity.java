package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityKenyaRegistrationBinding;
import com.cydedor.ui.presenters.KenyaRegistrationPresenter;

import javax.inject.Inject;

/**
 * Registration with a phone number: the number and a password (twice), the terms, age, privacy
 * and cookie confirmations. Once the service accepts them (or knows the number already), the SMS
 * PIN screen completes the registration.
 */
public class KenyaRegistrationActivity extends RootActivity implements KenyaRegistrationPresenter.View {

    /**
     * Keys under which openPinCode passes the credentials to RegistrationPinCodeActivity.
     */
    public static final String EXTRA_USERNAME = "USERNAME";
    public static final String EXTRA_PASSWORD = "PASSWORD";
    /**
     * Set only when the number was already known.
     */
    private static final String EXTRA_MESSAGE = "MESSAGE";

    @Inject
    KenyaRegistrationPresenter presenter;

    private ActivityKenyaRegistrationBinding binding;

    public static void launchRegistration(Context context) {
        context.startActivity(new Intent(context, KenyaRegistrationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKenyaRegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.register.setOnClickListener(v -> register());
        binding.privacy.setOnClickListener(v -> openLink(presenter.getPrivacyPolicy()));
        binding.cookie.setOnClickListener(v -> openLink(presenter.getCookiePolicy()));
    }

    /**
     * A failure to start a viewer, such as no app for the link or a bad address, is only logged,
     * and the screen stays as it is.
     */
    private void openLink(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The checks run in order and stop at the first failure, so only one error shows at a time.
     * The errors from the last attempt are cleared first.
     */
    private void register() {
        binding.usernameWrapper.setError(null);
        binding.passwordWrapper.setError(null);
        binding.repeatPasswordWrapper.setError(null);
        // The phone number is trimmed, but the password is taken as typed. Spaces in it count, and
        // the repeat must match it exactly.
        String phone = binding.username.getText().toString().trim();
        String password = binding.password.getText().toString();
        if (!presenter.isUsernameValid(phone)) {
            binding.usernameWrapper.setError(getString(R.string.invalid_phone_number));
        } else if (!presenter.isPasswordValid(password)) {
            binding.passwordWrapper.setError(getString(R.string.invalid_password_format));
        } else if (!password.equals(binding.repeatPassword.getText().toString())) {
            binding.repeatPasswordWrapper.setError(getString(R.string.password_not_matching));
        } else if (!binding.acceptTerms.isChecked() || !binding.over18Years.isChecked()
                || !binding.acceptPrivacy.isChecked() || !binding.acceptCookie.isChecked()) {
            // All four boxes must be checked; a single toast covers any that are missing.
            Toast.makeText(this, getString(R.string.error_accepting_terms), Toast.LENGTH_SHORT).show();
        } else {
            // The button stays disabled while the request runs, so it can't be sent twice.
            // failureResponse enables it again, and both success paths close this screen.
            binding.register.setEnabled(false);
            binding.progressBar.setVisibility(View.VISIBLE);
            presenter.register(phone, password);
        }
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
    public void failureResponse(String reason) {
        binding.register.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);
        // The presenter's "COMMUNICATION_ERROR" code becomes the localized message; any other
        // reason is shown as received.
        String message = "COMMUNICATION_ERROR".equals(reason) ? getString(R.string.communication_error) : reason;
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void successResponse(String userName, String password) {
        openPinCode(userName, password, null);
    }

    @Override
    public void usernameTakenResponse(String userName, String password) {
        // A number the service already knows still goes to the PIN screen, with a note saying so.
        openPinCode(userName, password, getString(R.string.username_taken));
    }

    /** The SMS PIN screen completes the registration with these credentials. */
    private void openPinCode(String userName, String password, String message) {
        binding.progressBar.setVisibility(View.GONE);
        Intent intent = new Intent(this, RegistrationPinCodeActivity.class);
        intent.putExtra(EXTRA_USERNAME, userName);
        intent.putExtra(EXTRA_PASSWORD, password);
        if (message != null) {
            intent.putExtra(EXTRA_MESSAGE, message);
        }
        startActivity(intent);
        // The form leaves the back stack, so back from the PIN screen doesn't return to it.
        finish();
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
